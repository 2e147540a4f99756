package shopstub;

import com.google.gson.JsonObject;

import java.util.UUID;

/** Log in by a texted code: users/send/otp and users/login/otp. A new number is registered. */
final class AuthRoutes {

    static void register(ShopServer s) {
        s.on("POST", "users/send/otp", r -> {
            String mobile = r.param("mobile");
            if (mobile == null || !mobile.matches("09\\d{9}"))
                return s.fail("شماره موبایل معتبر نیست");
            s.newOtp(mobile);
            return s.ok("کد تایید ارسال شد");
        });
        s.on("POST", "users/login/otp", r -> {
            String mobile = r.param("mobile");
            String code = s.otp(mobile);
            if (code == null || !code.equals(r.param("otp")))
                return s.fail("کد تایید اشتباه است");
            JsonObject user = s.users.get(mobile);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", s.nextId());
                user.addProperty("mobile", mobile);
                s.users.put(mobile, user);
            }
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, mobile);
            JsonObject results = new JsonObject();
            results.addProperty("token", token);
            JsonObject authUser = new JsonObject();
            authUser.addProperty("id", user.get("id").getAsInt());
            results.add("user", authUser);
            JsonObject answer = s.ok("خوش آمدید");
            answer.add("results", results);
            return answer;
        });
    }
}
