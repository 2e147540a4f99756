package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Medicine request area: the user's addresses of a market (kept on the user under "addresses",
 * shared with the profile's save / delete; a new user starts with the addresses of
 * data/request.json), the user's extra phone numbers (on the user under "more_contacts", starting
 * with the login number), and the multipart medicine request, stored as an order in s.orders
 * with the first status of data/order.json (type 137, awaiting review).
 */
final class RequestRoutes {

    static void register(ShopServer s) {
        s.on("GET", "users/addresses/{market_id}", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : addresses(s, r.user()))
                if (!e.getAsJsonObject().has("market_id") || e.getAsJsonObject().get("market_id").getAsString().equals(r.path("market_id")))
                    list.add(e);
            JsonObject answer = s.ok("");
            answer.add("results", list);
            return answer;
        });
        s.on("POST", "users/morecontact", r -> {
            JsonObject user = r.user();
            JsonArray numbers = contacts(user);
            JsonObject body = r.json();
            if (body != null && body.has("more_contact") && !body.get("more_contact").isJsonNull()) {
                String number = body.get("more_contact").getAsString().trim();
                if (!number.matches("0\\d{9,10}"))
                    return s.fail("شماره معتبر نیست");
                for (JsonElement e : numbers)
                    if (e.getAsString().equals(number))
                        return s.fail("این شماره قبلا ثبت شده است");
                numbers.add(number);
                return s.ok("شماره ثبت شد");
            }
            if (body != null && body.has("delete_more_contact") && !body.get("delete_more_contact").isJsonNull()) {
                String number = body.get("delete_more_contact").getAsString();
                for (int i = 0; i < numbers.size(); i++)
                    if (numbers.get(i).getAsString().equals(number)) {
                        numbers.remove(i);
                        return s.ok("شماره حذف شد");
                    }
                return s.fail("شماره پیدا نشد");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : numbers) {
                JsonObject item = new JsonObject();
                item.addProperty("contact_title", s.seed("request").get("contact_title").getAsString());
                item.addProperty("value", e.getAsString());
                item.addProperty("description", "");
                list.add(item);
            }
            JsonObject answer = s.ok("");
            answer.add("results", list);
            return answer;
        });
        s.on("POST", "shop/orders/medicinerequest", r -> {
            JsonObject user = r.user();
            JsonObject address = null;
            for (JsonElement e : addresses(s, user))
                if (e.getAsJsonObject().get("id").getAsString().equals(r.param("address_id")))
                    address = e.getAsJsonObject();
            if (address == null)
                return s.fail("آدرس را انتخاب کنید");
            String phone = r.param("phone") == null ? "" : r.param("phone").trim();
            if (r.files().isEmpty() && phone.isEmpty())
                return s.fail("تصویر نسخه یا شماره تماس را وارد کنید");
            int id = s.nextId();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("user_id", user.get("id").getAsInt());
            order.addProperty("market_id", r.intParam("market_id", 0));
            order.addProperty("is_medicine_request", 1);
            order.addProperty("tracking_code", String.valueOf(100000 + id));
            order.addProperty("user_description", r.param("user_description"));
            order.addProperty("phone", phone);
            order.addProperty("created_at", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date()));
            order.addProperty("total_price", "0");
            order.addProperty("payable_price", "0");
            order.addProperty("total_discount", "0");
            order.addProperty("total_count", 0);
            order.add("address", address.deepCopy());
            order.add("market", s.seed("request").getAsJsonObject("market").deepCopy());
            order.add("order_status", OrderRoutes.status(s, 1));
            order.add("order_details", new JsonArray());
            JsonArray images = new JsonArray();
            JsonArray files = new JsonArray();
            for (Map.Entry<String, byte[]> file : r.files().entrySet()) {
                images.add(s.baseUrl() + "files/" + id + "/" + images.size() + ".jpg");
                JsonObject meta = new JsonObject();
                meta.addProperty("name", file.getKey());
                meta.addProperty("size", file.getValue().length);
                files.add(meta);
            }
            order.add("version_image", images);
            order.add("files", files);
            s.orders.add(order);
            JsonObject results = new JsonObject();
            results.add("order", order);
            results.add("market", order.get("market"));
            JsonObject answer = s.ok("درخواست شما با کد پیگیری " + order.get("tracking_code").getAsString() + " ثبت شد");
            answer.add("results", results);
            return answer;
        });
    }

    private static JsonArray addresses(ShopServer s, JsonObject user) {
        if (!user.has("addresses")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.seed("request").getAsJsonArray("addresses")) {
                JsonObject address = e.getAsJsonObject().deepCopy();
                address.addProperty("id", s.nextId());
                list.add(address);
            }
            user.add("addresses", list);
        }
        return user.getAsJsonArray("addresses");
    }

    private static JsonArray contacts(JsonObject user) {
        if (!user.has("more_contacts")) {
            JsonArray list = new JsonArray();
            list.add(user.get("mobile").getAsString());
            user.add("more_contacts", list);
        }
        return user.getAsJsonArray("more_contacts");
    }
}
