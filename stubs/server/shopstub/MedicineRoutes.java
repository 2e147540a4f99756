package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Medicine tab and the user's own data: application/index (the menu config: the medicine screen
 * of the user, the license status, the user, the currency, the wallet), users/profile, users/update
 * (multipart or form; keeps every known part that arrives), shop/orders/list (the medicine list's
 * SearchRequest and the order list's OrderFilterRequest) and the content pages of
 * application/usual/{content}.
 * The medicine screen is the user's "medicine_type" (1 rules, 2 license form, 3 license form of a
 * sent license, 4 request list) and the license status its "auth_status" (0 none, 1 pending,
 * 2 accepted, 3 rejected); tests may set both.
 */
public final class MedicineRoutes {

    public static final int TYPE_RULES = 1, TYPE_AUTH = 2, TYPE_AUTH_SENT = 3, TYPE_REQUEST = 4;
    public static final int STATUS_NONE = 0, STATUS_PENDING = 1, STATUS_ACCEPTED = 2, STATUS_REJECTED = 3;

    private static final List<String> TEXT_PARTS = Arrays.asList("first_name", "last_name", "email", "tel", "birth_date",
            "sheba", "account_number", "reagent_code", "collection_name");
    private static final List<String> NUMBER_PARTS = Arrays.asList("province_id", "city_id", "region_id", "license_type", "license_number");
    private static final List<String> LICENSE_PARTS = Arrays.asList("license_type", "license_number", "collection_name");

    static void register(ShopServer s) {
        JsonObject seed = s.seed("medicine");

        s.on("GET", "application/index", r -> {
            JsonObject user = r.user();
            OrderRoutes.seedFor(s, user);
            JsonObject data = new JsonObject();
            data.addProperty("type", type(seed, user));
            data.addProperty("auth_status", user.has("auth_status") ? user.get("auth_status").getAsInt() : STATUS_NONE);
            data.add("user", publicUser(user));
            data.add("profile", publicUser(user));
            data.add("currency", seed.get("currency"));
            JsonObject results = new JsonObject();
            results.addProperty("wallet_balance", OrderRoutes.balance(user));
            int unread = 0;
            if (user.has("notifications"))
                for (JsonElement e : user.getAsJsonArray("notifications"))
                    if (e.getAsJsonObject().has("is_read") && !e.getAsJsonObject().get("is_read").getAsBoolean())
                        unread++;
            results.addProperty("unread_messages", unread);
            JsonObject answer = s.ok("");
            answer.add("data", data);
            answer.add("results", results);
            return answer;
        });

        s.on("GET", "users/profile", r -> profile(s.ok(""), r.user()));

        s.on("POST", "users/update", r -> {
            JsonObject user = r.user();
            boolean license = r.file("license_image") != null;
            for (String key : LICENSE_PARTS)
                license |= r.param(key) != null;
            String firstName = r.param("first_name") != null ? r.param("first_name") : str(user, "first_name");
            if (license && firstName.trim().isEmpty())
                return s.fail("نام را وارد کنید");
            for (String key : TEXT_PARTS)
                if (r.param(key) != null)
                    user.addProperty(key, r.param(key).trim());
            for (String key : NUMBER_PARTS)
                if (r.param(key) != null && r.param(key).trim().matches("\\d+"))
                    user.addProperty(key, Long.parseLong(r.param(key).trim()));
            if (r.param("gender") != null && r.param("gender").trim().matches("\\d+")) {
                JsonObject gender = new JsonObject();
                gender.addProperty("id", Integer.parseInt(r.param("gender").trim()));
                user.add("gender", gender);
            }
            if ("1".equals(r.param("delete_avatar")))
                user.remove("avatar");
            if (r.file("avatar") != null)
                user.addProperty("avatar", s.baseUrl() + "files/avatar/" + user.get("id").getAsInt() + "/" + s.nextId() + ".jpg");
            if (r.file("license_image") != null)
                user.addProperty("license_image", s.baseUrl() + "files/license/" + user.get("id").getAsInt() + "/" + s.nextId() + ".jpg");
            if (r.param("city_id") != null || r.param("province_id") != null || r.param("region_id") != null)
                ProfileRoutes.fillLocations(s, user);
            if (license) {
                // A sent license waits for the shop's check.
                user.addProperty("auth_status", STATUS_PENDING);
                user.addProperty("medicine_type", TYPE_AUTH_SENT);
            }
            return profile(s.ok(license ? "اطلاعات مجوز ثبت شد" : "اطلاعات شما ذخیره شد"), user);
        });

        s.on("POST", "shop/orders/list", r -> {
            JsonObject user = r.user();
            OrderRoutes.seedFor(s, user);
            JsonObject body = r.json() != null ? r.json() : new JsonObject();
            JsonObject filters = body.has("basic_filters") && body.get("basic_filters").isJsonObject() ? body.getAsJsonObject("basic_filters") : new JsonObject();
            List<Integer> medicine = values(filters, "is_medicine_request");
            List<Integer> statuses = values(filters, "order_status_id");
            String key = body.has("search_key") && !body.get("search_key").isJsonNull() ? body.get("search_key").getAsString().trim() : "";
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.orders) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("user_id") || o.get("user_id").getAsInt() != user.get("id").getAsInt())
                    continue;
                int isMedicine = o.has("is_medicine_request") ? o.get("is_medicine_request").getAsInt() : 0;
                if (medicine != null && !medicine.contains(isMedicine))
                    continue;
                int status = o.has("order_status") && o.get("order_status").isJsonObject() ? o.getAsJsonObject("order_status").get("id").getAsInt() : 0;
                if (statuses != null && !statuses.isEmpty() && !statuses.contains(0) && !statuses.contains(status))
                    continue;
                if (!key.isEmpty() && !(str(o, "tracking_code").contains(key) || str(o, "user_description").contains(key)
                        || str(o, "phone").contains(key)))
                    continue;
                found.add(o);
            }
            boolean asc = body.has("sort_order") && "asc".equals(body.get("sort_order").getAsString());
            found.sort((a, b) -> asc ? a.get("id").getAsInt() - b.get("id").getAsInt() : b.get("id").getAsInt() - a.get("id").getAsInt());
            int perPage = body.has("per_page") && body.get("per_page").getAsInt() > 0 ? body.get("per_page").getAsInt() : 10;
            int page = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
            int lastPage = Math.max(1, (found.size() + perPage - 1) / perPage);
            JsonArray orders = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++)
                orders.add(found.get(i));
            JsonObject paginate = new JsonObject();
            paginate.addProperty("current_page", page);
            paginate.addProperty("last_page", lastPage);
            paginate.addProperty("per_page", perPage);
            paginate.addProperty("total", found.size());
            JsonObject results = new JsonObject();
            results.add("paginate", paginate);
            results.add("orders", orders);
            JsonObject answer = s.ok("");
            answer.add("results", results);
            return answer;
        });

        s.on("GET", "application/usual/{content}", r -> {
            JsonObject pages = seed.getAsJsonObject("content");
            if (!pages.has(r.path("content")))
                return s.fail("صفحه پیدا نشد");
            JsonObject answer = s.ok("");
            answer.add("data", pages.get(r.path("content")));
            return answer;
        });
    }

    /** The medicine screen of the user: a test's or a sent license's choice, else rules. */
    static int type(JsonObject seed, JsonObject user) {
        return user.has("medicine_type") ? user.get("medicine_type").getAsInt() : seed.get("default_type").getAsInt();
    }

    /** The user as the app's User model reads it, without the server's own bookkeeping. */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : Arrays.asList("id", "mobile", "first_name", "last_name", "email", "tel", "birth_date", "avatar",
                "gender", "city", "province", "region", "collection_name", "license_type", "license_number", "license_image"))
            if (user.has(key))
                out.add(key, user.get(key));
        return out;
    }

    private static JsonObject profile(JsonObject answer, JsonObject user) {
        JsonObject results = new JsonObject();
        results.add("user", publicUser(user));
        answer.add("results", results);
        return answer;
    }

    /** The "values" of a filter, or null when the filter is not sent. */
    private static List<Integer> values(JsonObject filters, String name) {
        if (!filters.has(name) || !filters.get(name).isJsonObject() || !filters.getAsJsonObject(name).has("values"))
            return null;
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : filters.getAsJsonObject(name).getAsJsonArray("values"))
            out.add(e.getAsInt());
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
