/*
 * Stands in for the backend's sign-up, log-in, password and token service (the AuthApi of the
 * auth host and the "/oauth/token" refresh). Users live in the store's "users" collection with a
 * salted SHA-256 of their password; sessions in "sessions". A call is signed in when its
 * Authorization header (with or without "Bearer ") holds a live session token, or a user's id,
 * which is what the app's older header interceptors send.
 *
 * Bodies are the app's LoginRequest, UpdatePasswordRequest and ForgotRequest (snake_case keys).
 * Answers: the BaseResponse envelope, data = the user (UserResponseModel's keys) plus token,
 * refresh_token and expires_in; the reset steps answer data = {email}. Failures: 400/401/404/409 with code 2 (bad credentials), 50 (a
 * wrong current password or reset code, an e-mail already taken on sign-up or unknown to the forgot-password step, as the
 * change-password, code, sign-up and forgot-password screens read it) or 52 (no such account, as the login screen reads it).
 * Reset codes are not mailed: they go to the "outbox" collection.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Locale;

public final class AuthRoutes {

    static final long TOKEN_SECONDS = 7 * 24 * 3600;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String FACEBOOK_APP_SECRET = "local-facebook-app-secret";
    private static final String[] PRIVATE = {"password", "salt", "resetCode", "providerSub", "lockUsage"};

    private AuthRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("POST", "v1/auth/register", r -> {
            String email = email(r.field("email"));
            String password = r.field("password");
            if (email == null || password == null || password.length() < 6) {
                throw BackendServer.error(400, 2, "An email and a password of 6 or more characters are needed");
            }
            if (store.findBy("users", "email", email) != null) throw BackendServer.error(409, 50, "Email already registered");
            JsonObject user = newUser(r, email, "password");
            setPassword(user, password);
            return signedIn(store, store.insert("users", user));
        });
        s.route("POST", "v1/auth/login", r -> {
            JsonObject user = store.findBy("users", "email", email(r.field("email")));
            if (user == null) throw BackendServer.error(404, 52, "No account with this email");
            if (!user.has("password") || !hash(Store.text(user, "salt"), r.field("password")).equals(Store.text(user, "password"))) {
                throw BackendServer.error(401, 2, "Wrong email or password");
            }
            return signedIn(store, user);
        });
        // Google, Facebook and Firebase sign-in: the provider's token was checked by its SDK on
        // the device; here the account is found by provider and subject (or email) or made. A
        // Facebook token sent alone (the app found no profile) names its account, as Facebook
        // would tell a backend: the stand-in Facebook login's token (facebookUser).
        s.route("POST", "v1/auth/social", r -> {
            String provider = r.field("provider_id");
            String sub = r.field("sub");
            if (isEmpty(sub) && "facebook.com".equals(provider)) sub = facebookUser(r.field("token"));
            String email = email(r.field("email"));
            if (isEmpty(r.field("token")) || isEmpty(provider) || isEmpty(sub) && email == null) {
                throw BackendServer.error(400, 2, "token, provider_id and sub or email are needed");
            }
            JsonObject user = isEmpty(sub) ? null : store.findBy("users", "providerSub", provider + ":" + sub);
            if (user == null && email != null) user = store.findBy("users", "email", email);
            if (user == null) {
                JsonObject fresh = newUser(r, email, provider);
                if (!isEmpty(sub)) fresh.addProperty("providerSub", provider + ":" + sub);
                user = store.insert("users", fresh);
            }
            return signedIn(store, user);
        });
        s.route("POST", "oauth/token", r -> {
            JsonObject session = store.findBy("sessions", "refreshToken", r.field("refresh_token"));
            if (session == null) throw BackendServer.error(401, 10, "Unknown refresh token");
            store.delete("sessions", Store.text(session, "id"));
            JsonObject fresh = newSession(store, Store.text(session, "userId"));
            JsonObject token = new JsonObject();
            token.addProperty("token", Store.text(fresh, "id"));
            token.addProperty("refresh_token", Store.text(fresh, "refreshToken"));
            token.addProperty("expires_in", TOKEN_SECONDS);
            return token;
        });
        s.route("PUT", "v1/auth/password", r -> {
            JsonObject user = r.user();
            String id = Store.text(user, "userId");
            if (user.has("password") && !hash(Store.text(user, "salt"), r.field("old_password")).equals(Store.text(user, "password"))) {
                throw BackendServer.error(401, 50, "Wrong password");
            }
            String next = r.field("new_password");
            if (next == null || next.length() < 6) throw BackendServer.error(400, 2, "The new password is too short");
            setPassword(user, next);
            store.update("users", id, user);
            return BackendServer.ok(null);
        });
        s.route("POST", "v1/auth/password/forgot", r -> {
            JsonObject user = store.findBy("users", "email", email(r.field("email")));
            if (user == null) throw BackendServer.error(404, 50, "No account with this email");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            JsonObject fields = new JsonObject();
            fields.addProperty("resetCode", code);
            store.update("users", Store.text(user, "userId"), fields);
            JsonObject mail = new JsonObject();
            mail.addProperty("to", Store.text(user, "email"));
            mail.addProperty("code", code);
            store.insert("outbox", mail);
            return BackendServer.ok(sentTo(user));
        });
        s.route("POST", "v1/auth/password/reset", r -> {
            JsonObject user = store.findBy("users", "email", email(r.field("email")));
            if (user == null || isEmpty(r.field("code")) || !r.field("code").equals(Store.text(user, "resetCode"))) {
                throw BackendServer.error(400, 50, "Wrong code");
            }
            String next = r.field("new_password");
            if (isEmpty(next)) return BackendServer.ok(sentTo(user)); // code check only (the app sends "" then)
            if (next.length() < 6 || !next.equals(r.field("confirm_password"))) {
                throw BackendServer.error(400, 2, "The passwords differ or are too short");
            }
            JsonObject fields = new JsonObject();
            setPassword(fields, next);
            fields.add("resetCode", JsonNull.INSTANCE);
            store.update("users", Store.text(user, "userId"), fields);
            return BackendServer.ok(sentTo(user));
        });
    }

    /** The data of a reset step's answer (the app counts an answer without data as refused): the account's email. */
    private static JsonObject sentTo(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("email", Store.text(user, "email"));
        return data;
    }

    /**
     * The Facebook user id of a token of the stand-in Facebook login (com.facebook.FacebookActivity in stubs: "id.nonce.
     * signature", signed with the stand-in Facebook app's secret, which both share), or null when the signature fails.
     */
    static String facebookUser(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        return parts.length == 3 && hash(FACEBOOK_APP_SECRET, parts[0] + "." + parts[1]).equals(parts[2]) ? parts[0] : null;
    }

    /** The user that the Authorization header names, or null. */
    static JsonObject userFor(Store store, String authorization) {
        if (isEmpty(authorization)) return null;
        String token = authorization.replaceFirst("(?i)^Bearer\\s+", "").trim();
        JsonObject session = store.find("sessions", token);
        if (session != null && session.get("expiresAt").getAsLong() > System.currentTimeMillis()) {
            return store.find("users", Store.text(session, "userId"));
        }
        return store.find("users", token);
    }

    /** The user as the app reads it, without password, salt or codes. */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String key : PRIVATE) copy.remove(key);
        return copy;
    }

    private static JsonObject newUser(BackendServer.Request r, String email, String provider) {
        JsonObject user = new JsonObject();
        user.addProperty("shortUserId", String.format("%08d", RANDOM.nextInt(100_000_000)));
        user.addProperty("email", email);
        String name = r.field("full_name");
        user.addProperty("displayName", isEmpty(name) && email != null ? email.substring(0, email.indexOf('@')) : name);
        user.addProperty("physicalAvatar", r.field("thumb"));
        user.addProperty("providerData", provider);
        user.addProperty("createAt", System.currentTimeMillis());
        user.addProperty("win", 0);
        user.addProperty("lose", 0);
        user.addProperty("showOxford", true);
        user.addProperty("migratedFirestore", false);
        JsonObject setting = new JsonObject();
        setting.addProperty("level", orEmpty(r.field("level")));
        setting.addProperty("goal", orEmpty(r.field("goal")));
        setting.addProperty("nativeLanguage", orEmpty(r.field("native_language")));
        JsonArray topics = new JsonArray();
        String given = r.field("topics");
        if (!isEmpty(given) && !"null".equals(given)) {
            for (String t : given.replaceAll("[\\[\\]\\s]", "").split(",")) if (!t.isEmpty()) topics.add(t);
        }
        setting.add("topics", topics);
        user.add("setting", setting);
        return user;
    }

    private static JsonObject signedIn(Store store, JsonObject user) {
        JsonObject session = newSession(store, Store.text(user, "userId"));
        JsonObject data = publicUser(user);
        data.addProperty("token", Store.text(session, "id"));
        data.addProperty("refresh_token", Store.text(session, "refreshToken"));
        data.addProperty("expires_in", TOKEN_SECONDS);
        return BackendServer.ok(data);
    }

    private static JsonObject newSession(Store store, String userId) {
        JsonObject session = new JsonObject();
        session.addProperty("id", randomToken());
        session.addProperty("refreshToken", randomToken());
        session.addProperty("userId", userId);
        session.addProperty("expiresAt", System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        return store.insert("sessions", session);
    }

    private static void setPassword(JsonObject user, String password) {
        String salt = randomToken();
        user.addProperty("salt", salt);
        user.addProperty("password", hash(salt, password));
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static String email(String email) {
        return isEmpty(email) || !email.contains("@") ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
