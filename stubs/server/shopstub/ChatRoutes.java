package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Support chat and inbox: chat/get/messages and chat/send/message keep one thread per user and
 * "support" flag (opened with the seeded welcome line); notifications lists the user's inbox newest
 * first, from a copy of the seeded one kept oldest first that tests may add to.
 */
final class ChatRoutes {

    static void register(ShopServer s) {
        s.on("POST", "chat/get/messages", r -> {
            JsonObject answer = s.ok("");
            answer.add("results", thread(s, r));
            return answer;
        });
        s.on("POST", "chat/send/message", r -> {
            JsonArray thread = thread(s, r);
            String text = r.json() == null || !r.json().has("message") || r.json().get("message").isJsonNull()
                    ? "" : r.json().get("message").getAsString().trim();
            if (text.isEmpty())
                return s.fail("متن پیام خالی است");
            JsonObject message = message(s, text, "me");
            thread.add(message);
            JsonObject answer = s.ok("پیام ارسال شد");
            answer.add("results", message);
            return answer;
        });
        s.on("POST", "notifications", r -> {
            JsonObject user = r.user();
            if (!user.has("notifications"))
                user.add("notifications", s.seed("chat").getAsJsonArray("notifications").deepCopy());
            JsonArray stored = user.getAsJsonArray("notifications");
            JsonArray newestFirst = new JsonArray();
            for (int i = stored.size() - 1; i >= 0; i--)
                newestFirst.add(stored.get(i));
            JsonObject answer = s.ok("");
            answer.add("results", newestFirst);
            return answer;
        });
    }

    private static JsonArray thread(ShopServer s, Req r) {
        JsonObject user = r.user();
        boolean support = r.json() == null || !r.json().has("support") || r.json().get("support").getAsBoolean();
        String key = support ? "chat_support" : "chat_worker";
        if (!user.has(key)) {
            JsonArray thread = new JsonArray();
            thread.add(message(s, s.seed("chat").get("welcome").getAsString(), "other"));
            user.add(key, thread);
        }
        return user.getAsJsonArray(key);
    }

    private static JsonObject message(ShopServer s, String text, String side) {
        JsonObject message = new JsonObject();
        message.addProperty("id", s.nextId());
        message.addProperty("message", text);
        message.addProperty("the_side", side);
        message.addProperty("created_at", new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(new Date()));
        return message;
    }
}
