package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Profile area: news, the invite text, provinces / cities / regions from data/profile.json, and
 * saving or deleting the user's addresses (kept on the user under "addresses").
 */
final class ProfileRoutes {

    static void register(ShopServer s) {
        s.on("POST", "news/search", r -> {
            JsonArray news = new JsonArray();
            JsonArray seeded = s.seed("profile").getAsJsonArray("news");
            for (int i = seeded.size() - 1; i >= 0; i--)
                news.add(seeded.get(i));
            return withResults(s, "news", news);
        });
        s.on("GET", "application/invite/friends", r -> {
            JsonObject user = r.user();
            if (!user.has("my_reagent_code"))
                user.addProperty("my_reagent_code", "RX" + user.get("id").getAsInt());
            String code = user.get("my_reagent_code").getAsString();
            JsonObject results = new JsonObject();
            results.addProperty("text", String.format(s.seed("profile").get("invite_text").getAsString(), code));
            results.addProperty("reagent_code", code);
            JsonObject answer = s.ok("");
            answer.add("results", results);
            return answer;
        });
        s.on("GET", "locations/cities/exist/worker", r -> {
            JsonArray cities = new JsonArray();
            for (JsonElement id : s.seed("profile").getAsJsonArray("worker_cities"))
                cities.add(find(s, "cities", id.getAsInt()));
            return withResults(s, "cities", cities);
        });
        s.on("GET", "locations/provinces/{country_id}", r -> withResults(s, "provinces", children(s, "provinces", "country_id", r.path("country_id"))));
        s.on("GET", "locations/cities/{province_id}", r -> withResults(s, "cities", children(s, "cities", "province_id", r.path("province_id"))));
        s.on("GET", "locations/regions/{city_id}", r -> withResults(s, "regions", children(s, "regions", "city_id", r.path("city_id"))));
        s.on("POST", "users/addresses/save", r -> {
            JsonObject user = r.user();
            JsonObject body = r.json() != null ? r.json() : new JsonObject();
            String text = str(body, "address");
            JsonObject city = find(s, "cities", num(body, "city_id"));
            if (text.trim().isEmpty() || city == null)
                return s.fail("آدرس و شهر را وارد کنید");
            if (!user.has("addresses"))
                user.add("addresses", new JsonArray());
            JsonObject address = null;
            if (num(body, "id") != 0) {
                for (JsonElement e : user.getAsJsonArray("addresses"))
                    if (e.getAsJsonObject().get("id").getAsInt() == num(body, "id"))
                        address = e.getAsJsonObject();
                if (address == null)
                    return s.fail("آدرس پیدا نشد");
            } else {
                address = new JsonObject();
                address.addProperty("id", s.nextId());
                user.getAsJsonArray("addresses").add(address);
            }
            address.addProperty("market_id", num(body, "market_id"));
            address.addProperty("title", str(body, "title"));
            address.addProperty("address", text);
            address.addProperty("postal_code", str(body, "postal_code"));
            address.addProperty("phone", str(body, "phone"));
            address.add("province", find(s, "provinces", city.get("province_id").getAsInt()));
            address.add("city", city);
            address.add("region", find(s, "regions", num(body, "region_id")));
            JsonArray saved = new JsonArray();
            saved.add(address);
            JsonObject answer = s.ok("آدرس ذخیره شد");
            answer.add("results", saved);
            return answer;
        });
        s.on("GET", "users/addresses/{id}/delete", r -> {
            JsonObject user = r.user();
            JsonArray addresses = user.has("addresses") ? user.getAsJsonArray("addresses") : new JsonArray();
            for (int i = 0; i < addresses.size(); i++) {
                if (addresses.get(i).getAsJsonObject().get("id").getAsString().equals(r.path("id"))) {
                    addresses.remove(i);
                    return s.ok("آدرس حذف شد");
                }
            }
            return s.fail("آدرس پیدا نشد");
        });
    }

    /**
     * Sets the user's "province", "city" and "region" objects from the ids users/update stored
     * ("province_id", "city_id", "region_id"); the province follows the city when only the city
     * was sent.
     */
    static void fillLocations(ShopServer s, JsonObject user) {
        JsonObject city = find(s, "cities", num(user, "city_id"));
        if (city != null) {
            user.add("city", city);
            user.addProperty("province_id", city.get("province_id").getAsInt());
        }
        JsonObject province = find(s, "provinces", num(user, "province_id"));
        if (province != null)
            user.add("province", province);
        JsonObject region = find(s, "regions", num(user, "region_id"));
        user.add("region", region != null && city != null && region.get("city_id").getAsInt() == city.get("id").getAsInt() ? region : null);
    }

    private static JsonObject withResults(ShopServer s, String key, JsonArray list) {
        JsonObject results = new JsonObject();
        results.add(key, list);
        JsonObject answer = s.ok("");
        answer.add("results", results);
        return answer;
    }

    private static JsonArray children(ShopServer s, String kind, String parentKey, String parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seed("profile").getAsJsonArray(kind))
            if (e.getAsJsonObject().get(parentKey).getAsString().equals(parentId))
                list.add(e);
        return list;
    }

    private static JsonObject find(ShopServer s, String kind, int id) {
        for (JsonElement e : s.seed("profile").getAsJsonArray(kind))
            if (e.getAsJsonObject().get("id").getAsInt() == id)
                return e.getAsJsonObject();
        return null;
    }

    private static int num(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
