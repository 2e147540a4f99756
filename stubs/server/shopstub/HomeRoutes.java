package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Home and articles: the slideshows, the special product groups, the product search (search key,
 * group / discount / bookmark filters, sort by id, name, price or discount, pages) over the seeded
 * catalog, a product's details and its bookmark (kept per user), and the blog's categories, posts
 * and post bodies.
 */
final class HomeRoutes {

    static void register(ShopServer s) {
        s.on("GET", "application/slideshow", r -> slideshow(s, s.seed("home").get("default_slideshow").getAsString()));
        s.on("GET", "application/slideshow/{id}", r -> slideshow(s, r.path("id")));
        s.on("GET", "shop/product-groups/specialgroups", r -> {
            JsonObject results = new JsonObject();
            results.add("groups", s.seed("home").getAsJsonArray("groups"));
            return answer(s, results);
        });
        s.on("POST", "shop/products/search", r -> search(s, r));
        s.on("POST", "shop/products/details", r -> {
            JsonObject product = find(s.seed("home").getAsJsonArray("products"), r.intParam("id", 0));
            if (product == null)
                return s.fail("محصول پیدا نشد");
            JsonObject results = new JsonObject();
            results.add("product", product(product, bookmarks(r)));
            return answer(s, results);
        });
        s.on("GET", "shop/products/{id}/bookmark", r -> {
            int id = Integer.parseInt(r.path("id"));
            if (find(s.seed("home").getAsJsonArray("products"), id) == null)
                return s.fail("محصول پیدا نشد");
            JsonObject user = r.user();
            if (!user.has("bookmarks"))
                user.add("bookmarks", new JsonArray());
            JsonArray bookmarks = user.getAsJsonArray("bookmarks");
            boolean added = !contains(bookmarks, id);
            if (added)
                bookmarks.add(id);
            else
                for (int i = 0; i < bookmarks.size(); i++)
                    if (bookmarks.get(i).getAsInt() == id)
                        bookmarks.remove(i--);
            JsonObject answer = s.ok(added ? "به علاقه‌مندی‌ها اضافه شد" : "از علاقه‌مندی‌ها حذف شد");
            JsonObject results = new JsonObject();
            results.addProperty("is_bookmarked", added ? 1 : 0);
            answer.add("results", results);
            return answer;
        });
        s.on("GET", "blog/categories", r -> {
            JsonObject results = new JsonObject();
            results.add("categories", s.seed("home").getAsJsonArray("blog_categories"));
            return answer(s, results);
        });
        s.on("POST", "blog/posts/search", r -> {
            JsonObject body = r.json() == null ? new JsonObject() : r.json();
            int category = integer(body, "category_id", 0);
            String key = text(body, "search_key");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement e : s.seed("home").getAsJsonArray("posts")) {
                JsonObject post = e.getAsJsonObject();
                if ((category == 0 || post.get("category_id").getAsInt() == category) && post.get("title").getAsString().contains(key)) {
                    JsonObject row = post.deepCopy();
                    row.remove("content");
                    posts.add(row);
                }
            }
            JsonObject results = page(posts, integer(body, "page", 1), integer(body, "per_page", 10), "posts");
            return answer(s, results);
        });
        s.on("GET", "blog/posts/get/{id}", r -> {
            JsonObject post = find(s.seed("home").getAsJsonArray("posts"), Integer.parseInt(r.path("id")));
            if (post == null)
                return s.fail("مطلب پیدا نشد");
            JsonObject results = new JsonObject();
            results.add("post", post);
            return answer(s, results);
        });
    }

    private static JsonObject slideshow(ShopServer s, String id) {
        JsonObject shows = s.seed("home").getAsJsonObject("slideshows");
        if (!shows.has(id))
            return s.fail("اسلایدی پیدا نشد");
        JsonObject results = new JsonObject();
        results.add("slides", shows.get(id));
        return answer(s, results);
    }

    private static JsonObject search(ShopServer s, Req r) {
        JsonObject body = r.json() == null ? new JsonObject() : r.json();
        String key = text(body, "search_key");
        JsonObject filters = body.has("basic_filters") && body.get("basic_filters").isJsonObject() ? body.getAsJsonObject("basic_filters") : new JsonObject();
        JsonArray groups = values(filters, "group_id");
        boolean offer = values(filters, "is_offer") != null;
        boolean bookmarked = values(filters, "is_bookmarked") != null;
        JsonArray bookmarks = bookmarks(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.seed("home").getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("name").getAsString().contains(key))
                continue;
            if (groups != null && groups.size() > 0 && !contains(groups, p.get("group_id").getAsInt()))
                continue;
            if (offer && p.get("discount").getAsInt() == 0)
                continue;
            if (bookmarked && !contains(bookmarks, p.get("id").getAsInt()))
                continue;
            found.add(p);
        }
        String sortBy = text(body, "sort_by");
        String field = sortBy.equals("name") ? "name" : sortBy.equals("price") ? "price" : sortBy.equals("discount") ? "discount" : "id";
        Comparator<JsonObject> order = field.equals("name")
                ? Comparator.comparing(p -> p.get("name").getAsString())
                : Comparator.comparingLong(p -> field.equals("price") ? salePrice(p) : p.get(field).getAsLong());
        found.sort("desc".equals(text(body, "sort_order")) ? order.reversed() : order);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : found)
            rows.add(product(p, bookmarks));
        int page = r.intParam("page", integer(body, "page", 1));
        return answer(s, page(rows, page, integer(body, "per_page", 10), "products"));
    }

    /** The product as the app reads it, with its price block. */
    private static JsonObject product(JsonObject p, JsonArray bookmarks) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "group_id", "name", "description"})
            row.add(k, p.get(k));
        row.addProperty("cover", p.has("cover") ? p.get("cover").getAsString() : "");
        row.addProperty("is_bookmarked", contains(bookmarks, p.get("id").getAsInt()) ? 1 : 0);
        JsonObject price = new JsonObject();
        price.addProperty("sale_price", String.valueOf(p.get("price").getAsLong()));
        price.addProperty("sale_price_with_discount", String.valueOf(salePrice(p)));
        price.addProperty("discount_percent", String.valueOf(p.get("discount").getAsInt()));
        price.addProperty("price_type", p.get("price_type").getAsInt());
        row.add("full_price", price);
        return row;
    }

    private static long salePrice(JsonObject p) {
        return p.get("price").getAsLong() * (100 - p.get("discount").getAsInt()) / 100;
    }

    private static JsonObject page(List<JsonObject> rows, int page, int perPage, String name) {
        page = Math.max(page, 1);
        perPage = perPage > 0 ? perPage : 10;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(rows.size(), page * perPage); i++)
            list.add(rows.get(i));
        JsonObject results = new JsonObject();
        results.add(name, list);
        results.addProperty("page", page);
        results.addProperty("last_page", Math.max(1, (rows.size() + perPage - 1) / perPage));
        results.addProperty("total", rows.size());
        return results;
    }

    private static JsonObject answer(ShopServer s, JsonObject results) {
        JsonObject answer = s.ok("");
        answer.add("results", results);
        return answer;
    }

    /** The caller's bookmarks; empty when the request carries no login. */
    private static JsonArray bookmarks(Req r) {
        try {
            JsonObject user = r.user();
            return user != null && user.has("bookmarks") ? user.getAsJsonArray("bookmarks") : new JsonArray();
        } catch (ShopServer.Unauthorized e) {
            return new JsonArray();
        }
    }

    private static JsonArray values(JsonObject filters, String name) {
        if (!filters.has(name) || !filters.get(name).isJsonObject())
            return null;
        JsonObject f = filters.getAsJsonObject(name);
        return f.has("values") && f.get("values").isJsonArray() ? f.getAsJsonArray("values") : null;
    }

    private static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list)
            if (e.getAsJsonObject().get("id").getAsInt() == id)
                return e.getAsJsonObject();
        return null;
    }

    private static boolean contains(JsonArray list, int id) {
        for (JsonElement e : list)
            if (e.getAsInt() == id)
                return true;
        return false;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString().trim() : "";
    }

    private static int integer(JsonObject o, String name, int def) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : def;
    }
}
