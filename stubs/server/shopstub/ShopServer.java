/*
 * Stand-in for the shop's REST server, which can't be had here: a small HTTP server on 127.0.0.1
 * that keeps its state in memory, seeded from the JSON files in data/, and answers the endpoints the
 * app calls from that state and the request. The areas register their routes in the *Routes classes.
 */
package shopstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShopServer {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by Req.user() when the request carries no valid token: answered as 401. */
    static final class Unauthorized extends RuntimeException {
    }

    private static ShopServer instance;

    public final Map<String, JsonObject> users = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final JsonArray orders = new JsonArray();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, JsonObject> seeds = new HashMap<>();
    private final List<Object[]> routes = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        AuthRoutes.register(this);
        MedicineRoutes.register(this);
        RequestRoutes.register(this);
        OrderRoutes.register(this);
        HomeRoutes.register(this);
        ProfileRoutes.register(this);
        ChatRoutes.register(this);
        http.start();
    }

    /** The one server of this JVM, started on a free port at first use. */
    public static synchronized ShopServer get() {
        if (instance == null) {
            try {
                instance = new ShopServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String method, String pattern, Handler handler) {
        routes.add(new Object[]{method, pattern.split("/"), handler});
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** The code the server would text to this number, or null when none was asked for. */
    public synchronized String otp(String mobile) {
        return otps.get(mobile);
    }

    synchronized String newOtp(String mobile) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        otps.put(mobile, code);
        System.out.println("shopstub: OTP for " + mobile + " is " + code);
        return code;
    }

    /** The state seeded from data/AREA.json, read once and then kept (and changed) in memory. */
    public synchronized JsonObject seed(String area) {
        return seeds.computeIfAbsent(area, a -> {
            InputStream in = ShopServer.class.getResourceAsStream("data/" + a + ".json");
            if (in == null)
                throw new IllegalStateException("no seed data for " + a);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        });
    }

    public JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        o.addProperty("user_message", message);
        return o;
    }

    public JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 0);
        o.addProperty("user_message", message);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[] parts = path.split("/");
        int status = 200;
        Object answer;
        try {
            Object[] route = null;
            Map<String, String> pathParams = new HashMap<>();
            for (Object[] r : routes) {
                if (!r[0].equals(ex.getRequestMethod()) || ((String[]) r[1]).length != parts.length)
                    continue;
                Map<String, String> params = match((String[]) r[1], parts);
                if (params != null) {
                    route = r;
                    pathParams = params;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                answer = fail("not found: " + path);
            } else {
                synchronized (this) {
                    answer = ((Handler) route[2]).handle(new Req(this, ex, pathParams));
                }
            }
        } catch (Unauthorized e) {
            status = 401;
            answer = fail("unauthorized");
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = fail(String.valueOf(e));
        }
        byte[] body = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", answer instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}"))
                params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
            else if (!pattern[i].equals(parts[i]))
                return null;
        }
        return params;
    }

    static JsonElement toJson(Object o) {
        return instance.gson.toJsonTree(o);
    }
}
