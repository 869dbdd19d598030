package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

/** The purchase stand-in's rules: premium comes only with a purchase record. */
public class PurchaseRoutesTest {
    private static final long DAY = 24L * 3600 * 1000;
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = "http://127.0.0.1:" + BackendServer.start(0) + "/";
    }

    private static JsonObject call(String method, String path, String token, String json, int status) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", token);
        HttpResponse<String> r = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), status, r.statusCode());
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private static String newUser() throws Exception {
        String account = "{\"email\":\"p" + UUID.randomUUID().toString().substring(0, 8) + "@local.test\",\"password\":\"secret12\"}";
        return call("POST", "v1/auth/register", null, account, 200).getAsJsonObject("data").get("token").getAsString();
    }

    private static long expiry(String token) throws Exception {
        JsonObject me = call("GET", "v2/users/me", token, null, 200).getAsJsonObject("data");
        return me.has("expiredTime") ? me.get("expiredTime").getAsLong() : 0;
    }

    private static String playBody(String productId, String token, int state, String signature) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("orderId", "GPA.0000-" + token);
        purchase.addProperty("productId", productId);
        purchase.addProperty("purchaseToken", token);
        purchase.addProperty("purchaseState", state);
        String json = purchase.toString();
        JsonObject body = new JsonObject();
        body.addProperty("deviceType", "ANDROID");
        body.addProperty("signature", signature != null ? signature : PurchaseRoutes.signAsPlay(json));
        body.addProperty("purchaseData", json);
        body.addProperty("purchaseToken", token);
        body.addProperty("subscriptionPurchase", "true");
        return body.toString();
    }

    @Test
    public void plansAndAffiliateCode() throws Exception {
        JsonObject data = call("GET", "v7/transactionPackages?deviceType=ANDROID", null, null, 200).getAsJsonObject("data");
        assertEquals(3, data.getAsJsonArray("packages").size());
        assertEquals("combo_ai_12m", data.getAsJsonArray("combo_ai_packages").get(0).getAsJsonObject().get("sku").getAsString());
        JsonObject first = call("GET", "v7/transactionPackages/affiliateCode?deviceType=ANDROID&code=friend10", null, null, 200)
                .getAsJsonObject("data").getAsJsonArray("packages").get(0).getAsJsonObject();
        assertEquals("89100", first.get("price").getAsString());
        assertEquals("FRIEND10", first.get("applied").getAsString());
        call("GET", "v7/transactionPackages/affiliateCode?code=NOPE", null, null, 404);
        assertEquals(3, call("GET", "v1/social-proof/upgrades?limit=5", null, null, 200).getAsJsonObject("data").get("total_count").getAsInt());
    }

    @Test
    public void playPurchaseNeedsAVerifiedSignature() throws Exception {
        String user = newUser();
        String token = "tok-" + UUID.randomUUID();
        call("POST", "v2/transactions/functions/unlock", null, playBody("pro_12m", token, 0, null), 401);
        call("POST", "v2/transactions/functions/unlock", user, playBody("pro_12m", token, 0, "Zm9yZ2Vk"), 400);
        assertEquals(71, call("POST", "v2/transactions/functions/unlock", user, playBody("pro_12m", token, 4, null), 200).get("code").getAsInt());
        assertEquals(0, expiry(user));
        long before = System.currentTimeMillis();
        call("POST", "v2/transactions/functions/unlock", user, playBody("pro_12m", token, 0, null), 200);
        long expiry = expiry(user);
        assertTrue(expiry >= before + 365 * DAY && expiry <= System.currentTimeMillis() + 365 * DAY);
        // The same purchase again changes nothing; another account can't take it.
        call("POST", "v2/transactions/functions/unlock", user, playBody("pro_12m", token, 0, null), 200);
        assertEquals(expiry, expiry(user));
        String other = newUser();
        call("POST", "v2/transactions/functions/unlock", other, playBody("pro_12m", token, 0, null), 409);
        assertEquals(0, expiry(other));
    }

    @Test
    public void qrOrderGrantsOnlyWhenTheBankReportsItPaid() throws Exception {
        String user = newUser();
        JsonObject qr = call("GET", "v1/transaction/qr-code?device_type=ANDROID&sku=pro_1m&country_code=VN", user, null, 200).getAsJsonObject("data");
        String order = qr.get("orderId").getAsString();
        assertEquals("PENDING", call("GET", "v1/transaction/orders/" + order + "/status", user, null, 200).getAsJsonObject("data").get("status").getAsString());
        call("GET", "v1/transaction/orders/" + order + "/status", newUser(), null, 404);
        call("POST", "v1/transaction/orders/" + order + "/bank-transfer", null, "{\"amount\":\"50000\"}", 400);
        assertEquals(0, expiry(user));
        call("POST", "v1/transaction/orders/" + order + "/bank-transfer", null, "{\"amount\":\"99000\"}", 200);
        JsonObject status = call("GET", "v1/transaction/orders/" + order + "/status", user, null, 200).getAsJsonObject("data");
        assertEquals("PAID", status.get("status").getAsString());
        assertTrue(expiry(user) > System.currentTimeMillis() + 29 * DAY);
        call("POST", "v1/transaction/orders/" + order + "/bank-transfer", null, "{\"amount\":\"99000\"}", 409);
    }

    @Test
    public void vouchers() throws Exception {
        String user = newUser();
        JsonObject sale = call("PUT", "v1/vouchers/BIGSALE/active", user, null, 200);
        assertEquals("big_sale", sale.getAsJsonObject("data").get("type").getAsString());
        assertEquals(0, expiry(user));
        assertEquals(30, call("PUT", "v1/vouchers/NOSUCH/active", user, null, 200).get("code").getAsInt());
        assertEquals(30, call("PUT", "v1/vouchers/USEDUP/active", user, null, 200).get("code").getAsInt());
        assertEquals(0, expiry(user));
        assertEquals("become_pro", call("PUT", "v1/vouchers/welcome7/active", user, null, 200).getAsJsonObject("data").get("type").getAsString());
        long expiry = expiry(user);
        assertTrue(expiry > System.currentTimeMillis() + 6 * DAY);
        assertEquals(30, call("PUT", "v1/vouchers/WELCOME7/active", user, null, 200).get("code").getAsInt());
        assertEquals(expiry, expiry(user));
    }

    @Test
    public void freeQuotaAndAdRewards() throws Exception {
        String user = newUser();
        String consume = "{\"key\":\"quizVocab\",\"refId\":\"%s\"}";
        for (int i = 0; i < 3; i++) {
            assertTrue(call("POST", "v1/feature-usage/consume", user, String.format(consume, "q" + i), 200).getAsJsonObject("data").get("allowed").getAsBoolean());
        }
        // The same refId counts once.
        assertTrue(call("POST", "v1/feature-usage/consume", user, String.format(consume, "q0"), 200).getAsJsonObject("data").get("allowed").getAsBoolean());
        JsonObject blocked = call("POST", "v1/feature-usage/consume", user, String.format(consume, "q3"), 200).getAsJsonObject("data");
        assertFalse(blocked.get("allowed").getAsBoolean());
        assertEquals("quota_exceeded", blocked.get("reason").getAsString());
        String ad = "{\"key\":\"quizVocab\",\"rewardId\":\"%s\"}";
        assertEquals(2, call("POST", "v1/feature-usage/ad-reward", user, String.format(ad, "a1"), 200).getAsJsonObject("data").getAsJsonObject("usage").get("remaining").getAsInt());
        call("POST", "v1/feature-usage/ad-reward", user, String.format(ad, "a1"), 200);
        call("POST", "v1/feature-usage/ad-reward", user, String.format(ad, "a2"), 200);
        assertFalse(call("POST", "v1/feature-usage/ad-reward", user, String.format(ad, "a3"), 200).getAsJsonObject("data").get("allowed").getAsBoolean());
        JsonObject item = call("GET", "v1/feature-usage?keys=quizVocab,aiTutor", user, null, 200).getAsJsonObject("data").getAsJsonObject("items").getAsJsonObject("quizVocab");
        assertEquals(4, item.get("remaining").getAsInt());
        assertFalse(item.get("adAvailable").getAsBoolean());
        assertFalse(item.get("unlimited").getAsBoolean());
        assertNull(call("POST", "v1/feature-usage/consume", user, String.format(consume, "q9"), 200).getAsJsonObject("data").get("reason").isJsonNull() ? null : "reason");
        call("POST", "v1/feature-usage/consume", null, String.format(consume, "x"), 401);
    }
}
