package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Orders and payment: an order's view, cancelling and rating it, paying it (cash, wallet or a bank
 * gateway page that returns to the app's deep link), charging the wallet and its transactions.
 * Orders live in s.orders with the owner's id in "user_id"; the wallet is the user's
 * "wallet_balance" with its "transactions".
 */
public final class OrderRoutes {

    static final int PAID = 3, CANCELLED = 4, CLOSED_TYPE = 139, AWAITING_PAYMENT_TYPE = 138;

    /** Gateway payments not yet settled: id -> {order_id | amount, user mobile, deep_link}. */
    private static final Map<String, JsonObject> pending = new HashMap<>();

    static void register(ShopServer s) {
        JsonObject seed = s.seed("order");

        s.on("GET", "shop/orders/statuses", r -> {
            r.user();
            return withResults(s.ok(""), seed.getAsJsonArray("statuses"));
        });

        s.on("GET", "shop/orders/{order_id}/view", r -> {
            JsonObject order = find(s, r.user(), r.path("order_id"));
            if (order == null)
                return s.fail("سفارش پیدا نشد");
            // Orders made elsewhere (medicine requests) get the unpaid pay type and the market's pay types.
            if (!order.has("pay_type") || order.get("pay_type").isJsonNull())
                order.add("pay_type", seed.get("unpaid").deepCopy());
            if (order.has("market") && order.get("market").isJsonObject() && !order.getAsJsonObject("market").has("pay_types"))
                order.getAsJsonObject("market").add("pay_types", seed.getAsJsonArray("pay_types").deepCopy());
            JsonObject results = new JsonObject();
            results.add("order", order);
            results.add("factor_details", factor(order));
            return withResults(s.ok(""), results);
        });

        s.on("POST", "shop/orders/order-cancellation", r -> {
            JsonObject order = find(s, r.user(), r.param("order_id"));
            if (order == null)
                return s.fail("سفارش پیدا نشد");
            if (statusType(order) == CLOSED_TYPE)
                return s.fail("این سفارش قابل لغو نیست");
            order.add("order_status", status(s, CANCELLED));
            return s.ok("سفارش لغو شد");
        });

        s.on("POST", "shop/orders/{order_id}/rate-comment", r -> {
            JsonObject order = find(s, r.user(), r.path("order_id"));
            JsonObject body = r.json();
            if (order == null)
                return s.fail("سفارش پیدا نشد");
            int rate = body != null && body.has("rate") ? body.get("rate").getAsInt() : 0;
            if (rate < 1 || rate > 5)
                return s.fail("امتیاز باید از ۱ تا ۵ باشد");
            if (order.has("comment") && order.get("comment").isJsonObject())
                return s.fail("به این سفارش قبلا امتیاز داده‌اید");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", s.nextId());
            comment.addProperty("rate", rate);
            comment.addProperty("user_comment", body.has("comment") && !body.get("comment").isJsonNull() ? body.get("comment").getAsString() : "");
            order.add("comment", comment);
            return s.ok("نظر شما ثبت شد");
        });

        s.on("GET", "payment/banks", r -> {
            r.user();
            return withResults(s.ok(""), seed.getAsJsonArray("banks"));
        });

        s.on("POST", "payment/pay/order/{order_id}", r -> {
            JsonObject user = r.user();
            JsonObject order = find(s, user, r.path("order_id"));
            JsonObject body = r.json() != null ? r.json() : new JsonObject();
            if (order == null)
                return s.fail("سفارش پیدا نشد");
            if (statusType(order) != AWAITING_PAYMENT_TYPE)
                return s.fail("این سفارش قابل پرداخت نیست");
            int payType = body.has("pay_type") ? body.get("pay_type").getAsInt() : 0;
            int price = factor(order).get("payable_price").getAsInt();
            switch (payType) {
                case 48:
                    settle(s, order, 48);
                    return s.ok("سفارش با پرداخت نقدی ثبت شد");
                case 50:
                case 113:
                    if (balance(user) < price)
                        return s.fail("موجودی کیف پول کافی نیست");
                    addTransaction(s, user, -price, "پرداخت سفارش " + order.get("tracking_code").getAsString());
                    settle(s, order, payType);
                    return s.ok("سفارش از کیف پول پرداخت شد");
                case 49:
                    JsonObject bank = bank(seed, body);
                    if (bank == null)
                        return s.fail("درگاه بانکی معتبر نیست");
                    JsonObject payment = new JsonObject();
                    payment.addProperty("order_id", order.get("id").getAsInt());
                    return gateway(s, user, body, payment, "به درگاه " + bank.get("title").getAsString() + " منتقل می‌شوید");
                default:
                    return s.fail("روش پرداخت معتبر نیست");
            }
        });

        s.on("POST", "payment/wallet/charge", r -> {
            JsonObject user = r.user();
            JsonObject body = r.json() != null ? r.json() : new JsonObject();
            long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
            if (amount <= 0)
                return s.fail("مبلغ معتبر نیست");
            if (bank(seed, body) == null)
                return s.fail("درگاه بانکی معتبر نیست");
            JsonObject payment = new JsonObject();
            payment.addProperty("amount", amount);
            return gateway(s, user, body, payment, "به درگاه بانک منتقل می‌شوید");
        });

        // The bank's page: paying (or cancelling with ?cancel=1) settles the request and sends the
        // browser back to the app's deep link with success and message.
        s.on("GET", "payment/gateway/{pay_id}", r -> {
            JsonObject payment = pending.remove(r.path("pay_id"));
            String link = "storeapp://storeapp?";
            boolean success = false;
            String message = "پرداخت پیدا نشد";
            if (payment != null) {
                link = payment.get("deep_link").getAsString();
                JsonObject user = s.users.get(payment.get("mobile").getAsString());
                if ("1".equals(r.param("cancel"))) {
                    message = "پرداخت لغو شد";
                } else if (payment.has("amount")) {
                    addTransaction(s, user, payment.get("amount").getAsLong(), "شارژ کیف پول");
                    success = true;
                    message = "کیف پول شارژ شد";
                } else {
                    JsonObject order = find(s, user, payment.get("order_id").getAsString());
                    success = order != null && statusType(order) == AWAITING_PAYMENT_TYPE;
                    if (success)
                        settle(s, order, 49);
                    message = success ? "سفارش پرداخت شد" : "این سفارش قابل پرداخت نیست";
                }
            }
            String target = link + (link.endsWith("?") || link.endsWith("&") ? "" : link.contains("?") ? "&" : "?")
                    + "success=" + (success ? 1 : 0) + "&message=" + URLEncoder.encode(message, "UTF-8");
            return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + target + "\"></head>"
                    + "<body><a id=\"back\" href=\"" + target + "\">" + message + "</a></body></html>";
        });

        s.on("GET", "wallet/transactions", r -> {
            JsonObject user = r.user();
            seedFor(s, user);
            return withResults(s.ok(""), user.getAsJsonArray("transactions"));
        });
    }

    /**
     * A new user gets a wallet and a few orders (two to pay, one to cancel, paid ones to rate and
     * to page through), once.
     */
    public static synchronized void seedFor(ShopServer s, JsonObject user) {
        if (user.has("orders_seeded"))
            return;
        user.addProperty("orders_seeded", true);
        JsonObject seed = s.seed("order");
        if (!user.has("wallet_balance"))
            user.addProperty("wallet_balance", seed.get("wallet_balance").getAsLong());
        if (!user.has("transactions"))
            user.add("transactions", new JsonArray());
        JsonArray templates = seed.getAsJsonArray("orders");
        for (JsonElement t : templates)
            s.orders.add(newOrder(s, user, t.getAsJsonObject()));
        JsonObject paid = templates.get(templates.size() - 1).getAsJsonObject();
        for (int i = 0; i < seed.get("extra_paid_orders").getAsInt(); i++)
            s.orders.add(newOrder(s, user, paid));
    }

    /** An order of this user from a template: ids, tracking code, status, pay type, market, images. */
    static JsonObject newOrder(ShopServer s, JsonObject user, JsonObject template) {
        JsonObject seed = s.seed("order");
        JsonObject order = template.deepCopy();
        int id = s.nextId();
        order.addProperty("id", id);
        order.addProperty("user_id", user.get("id").getAsInt());
        order.addProperty("tracking_code", "TR" + id);
        order.add("order_status", status(s, order.remove("status").getAsInt()));
        order.add("pay_type", order.has("pay_type") ? payType(seed, order.remove("pay_type").getAsInt()) : seed.get("unpaid").deepCopy());
        JsonObject market = seed.getAsJsonObject("market").deepCopy();
        market.add("pay_types", seed.getAsJsonArray("pay_types").deepCopy());
        order.add("market", market);
        JsonObject address = new JsonObject();
        address.addProperty("id", 1);
        address.addProperty("address", "تهران، خیابان ولیعصر");
        order.add("address", address);
        order.add("comment", null);
        if (!order.has("version_image"))
            order.add("version_image", new JsonArray());
        for (JsonElement d : order.getAsJsonArray("order_details"))
            d.getAsJsonObject().addProperty("id", s.nextId());
        JsonObject f = factor(order);
        order.addProperty("total_count", f.get("total_count").getAsInt());
        order.addProperty("total_price", f.get("total_price").getAsString());
        order.addProperty("total_discount", f.get("total_discount").getAsString());
        order.addProperty("payable_price", f.get("payable_price").getAsString());
        return order;
    }

    /** The order with this id of this user, or null; a new user's orders are seeded first. */
    static JsonObject find(ShopServer s, JsonObject user, String id) {
        seedFor(s, user);
        for (JsonElement e : s.orders) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(o.get("id").getAsInt()).equals(id) && o.has("user_id")
                    && o.get("user_id").getAsInt() == user.get("id").getAsInt())
                return o;
        }
        return null;
    }

    /** Totals from the order's items; an order without items keeps its own payable_price. */
    static JsonObject factor(JsonObject order) {
        int count = 0, price = 0, discount = 0;
        JsonArray details = order.has("order_details") && order.get("order_details").isJsonArray()
                ? order.getAsJsonArray("order_details") : new JsonArray();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            int n = d.has("count") ? d.get("count").getAsInt() : 1;
            count += n;
            price += n * number(d, "price");
            discount += n * number(d, "discount");
        }
        if (details.size() == 0) {
            price = number(order, "payable_price");
            count = number(order, "total_count");
        }
        JsonObject f = new JsonObject();
        f.addProperty("total_count", count);
        f.addProperty("total_price", price);
        f.addProperty("total_discount", discount);
        f.addProperty("payable_price", price - discount);
        f.addProperty("total_received_points", 0);
        return f;
    }

    static JsonObject status(ShopServer s, int id) {
        for (JsonElement e : s.seed("order").getAsJsonArray("statuses"))
            if (e.getAsJsonObject().get("id").getAsInt() == id)
                return e.getAsJsonObject().deepCopy();
        throw new IllegalArgumentException("no status " + id);
    }

    private static int statusType(JsonObject order) {
        JsonElement st = order.get("order_status");
        return st != null && st.isJsonObject() ? st.getAsJsonObject().getAsJsonObject("type").get("id").getAsInt() : 0;
    }

    private static JsonObject payType(JsonObject seed, int id) {
        for (JsonElement e : seed.getAsJsonArray("pay_types"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject p = new JsonObject();
                p.addProperty("id", id);
                p.add("title", e.getAsJsonObject().get("title"));
                return p;
            }
        return seed.get("unpaid").getAsJsonObject().deepCopy();
    }

    private static void settle(ShopServer s, JsonObject order, int payType) {
        order.add("order_status", status(s, PAID));
        order.add("pay_type", payType(s.seed("order"), payType));
    }

    private static JsonObject bank(JsonObject seed, JsonObject body) {
        String code = body.has("bank_unique_code") && !body.get("bank_unique_code").isJsonNull() ? body.get("bank_unique_code").getAsString() : "";
        for (JsonElement e : seed.getAsJsonArray("banks"))
            if (e.getAsJsonObject().get("unique_code").getAsString().equals(code) && e.getAsJsonObject().get("enabled").getAsBoolean())
                return e.getAsJsonObject();
        return null;
    }

    private static JsonObject gateway(ShopServer s, JsonObject user, JsonObject body, JsonObject payment, String message) {
        String payId = String.valueOf(s.nextId());
        payment.addProperty("mobile", user.get("mobile").getAsString());
        payment.addProperty("deep_link", body.has("deep_link") && !body.get("deep_link").isJsonNull() ? body.get("deep_link").getAsString() : "storeapp://storeapp?");
        pending.put(payId, payment);
        JsonObject answer = s.ok(message);
        answer.addProperty("bank_url", s.baseUrl() + "payment/gateway/" + payId);
        return answer;
    }

    static long balance(JsonObject user) {
        return user.has("wallet_balance") ? user.get("wallet_balance").getAsLong() : 0;
    }

    private static void addTransaction(ShopServer s, JsonObject user, long amount, String description) {
        seedFor(s, user);
        user.addProperty("wallet_balance", balance(user) + amount);
        JsonObject t = new JsonObject();
        t.addProperty("id", s.nextId());
        t.addProperty("amount", amount);
        t.addProperty("description", description);
        t.addProperty("created_at", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm").format(new java.util.Date()));
        JsonArray list = new JsonArray();
        list.add(t);
        list.addAll(user.getAsJsonArray("transactions"));
        user.add("transactions", list);
    }

    private static int number(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? (int) Double.parseDouble(o.get(key).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject withResults(JsonObject answer, JsonElement results) {
        answer.add("results", results);
        return answer;
    }
}
