/*
 * Stands in for the backend's purchase service (the app's TransactionApi, PurchaseApi, BillingApi,
 * the voucher call of ApiService and FeatureUsageApi): the plans ("v7/transactionPackages", with
 * an affiliate code), the social proof of recent upgrades, the server check of a Google Play
 * purchase ("v2/transactions/functions/unlock"), the bank-transfer QR order and its status,
 * vouchers, the word game's event codes ("v2/users/me/game"), and the free quotas with their ad rewards ("v1/feature-usage").
 *
 * Premium comes only with a purchase record: a Play purchase whose signature the stand-in's Play
 * key verifies (signAsPlay signs the way Google Play would; nothing else holds the key), a QR
 * order that the bank's notice ("v1/transaction/orders/{id}/bank-transfer", the bank's side) marks
 * paid in full, or a "become_pro" voucher. Each one adds an item to "transactions" and moves the
 * user's expiredTime (read by v2/users/me and the settings) on by the package's days; a combo_ai package (the Master
 * tier) also sets the user's vocabMasterFunction (its expiredTime, no trials), which the AI conversations need.
 * Quotas start again each UTC day. Data: seed-purchase.json ("packages", "affiliateCodes", "upgrades", "vouchers", "gameCodes", "featureUsage").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class PurchaseRoutes {

    static final long DAY = 24L * 3600 * 1000;
    /** How long a QR order may be paid. */
    static final long QR_MILLIS = 15 * 60 * 1000;
    /** Answer code of a Play purchase that is not paid yet (pending): ResponseMapper5 reads it. */
    static final int PENDING = 71;
    /** Answer code of a voucher that can't be used (ApiResponse7.isVoucherFail). */
    static final int VOUCHER_FAIL = 30;
    /** Answer code of a game code the stand-in does not know (not one ApiResponse7 keeps as data). */
    static final int GAME_CODE_UNKNOWN = 40;
    private static final KeyPair PLAY_KEY = playKey();

    private PurchaseRoutes() {
    }

    /** The order's QR code, a base64 PNG of its bank, account, amount and transfer note in plain text. */
    static String qrPng(JsonObject order) {
        String text = Store.text(order, "bankName") + "\nAccount: " + Store.text(order, "accountNumber") + " (" + Store.text(order, "accountName")
                + ")\nAmount: " + Store.text(order, "price") + " " + Store.text(order, "currencySymbol") + "\nNote: " + Store.text(order, "transferContent");
        try {
            // Level M: ZXing's own reader misses about one in twelve of these codes at level L.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, Map.of(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M));
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a purchase's JSON with the stand-in's Play key, as Google Play signs a real one. */
    public static String signAsPlay(String purchaseJson) {
        try {
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initSign(PLAY_KEY.getPrivate());
            s.update(purchaseJson.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(s.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean playSigned(String purchaseJson, String signature) {
        try {
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(PLAY_KEY.getPublic());
            s.update(purchaseJson.getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getDecoder().decode(signature));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * One key for the whole JVM: a Robolectric sandbox loads its own copy of this class, and the server that
     * answers (whose URL backend.url holds) may be another copy's than the signer's.
     */
    private static KeyPair playKey() {
        return (KeyPair) System.getProperties().computeIfAbsent("backend.playKey", k -> newPlayKey());
    }

    private static KeyPair newPlayKey() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            return g.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v7/transactionPackages", r -> BackendServer.ok(packages(store, null)));
        s.route("GET", "v7/transactionPackages/affiliateCode", r -> {
            JsonObject code = store.find("affiliateCodes", r.query("code", "").trim().toUpperCase());
            // GUESS: an unknown code gets no plans; the app's other readers of this answer (OrderStatusCallback 1,
            // app.billing.PurchaseViewModel.copyPurchaseCode) take an empty list as a refused code.
            if (code == null) {
                JsonObject none = new JsonObject();
                none.add("packages", new JsonArray());
                none.add("combo_ai_packages", new JsonArray());
                return BackendServer.ok(none);
            }
            return BackendServer.ok(packages(store, code));
        });
        s.route("GET", "v1/social-proof/upgrades", r -> {
            List<JsonObject> all = store.list("upgrades");
            all.sort((a, b) -> Long.compare(b.get("time_purchase").getAsLong(), a.get("time_purchase").getAsLong()));
            JsonArray recent = new JsonArray();
            for (JsonObject u : all.subList(0, Math.min(all.size(), Math.max(0, r.queryInt("limit", 10))))) {
                u.remove("id");
                recent.add(u);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_count", all.size());
            data.addProperty("server_time", System.currentTimeMillis());
            data.add("recent", recent);
            return BackendServer.ok(data);
        });
        // The Play purchase sent by the app (purchaseData is the purchase's original JSON).
        s.route("POST", "v2/transactions/functions/unlock", r -> {
            JsonObject user = r.user();
            String json = r.field("purchaseData");
            String token = r.field("purchaseToken");
            if (json == null || token == null || r.field("signature") == null || !playSigned(json, r.field("signature"))) {
                throw BackendServer.error(400, 2, "The purchase's signature does not verify");
            }
            JsonObject purchase = JsonParser.parseString(json).getAsJsonObject();
            if (!token.equals(Store.text(purchase, "purchaseToken"))) throw BackendServer.error(400, 2, "Purchase token does not match");
            // Play's purchaseState in the JSON: 0 purchased, 4 pending.
            if (!"0".equals(Store.text(purchase, "purchaseState"))) throw BackendServer.error(200, PENDING, "Purchase is pending");
            // One record a token, whichever of the app's calls for it comes first (its screens may send one purchase twice at once).
            synchronized (store) {
                JsonObject used = store.findBy("transactions", "purchaseToken", token);
                if (used != null) {
                    if (!Store.text(user, "userId").equals(Store.text(used, "userId"))) throw BackendServer.error(409, 409, "Purchase belongs to another account");
                    return BackendServer.ok(AuthRoutes.publicUser(store.find("users", Store.text(user, "userId"))));
                }
                String productId = Store.text(purchase, "productId");
                if (productId == null && purchase.has("productIds")) productId = purchase.getAsJsonArray("productIds").get(0).getAsString();
                JsonObject pack = store.findBy("packages", "product_id", productId);
                // A code's store product (its plans' salePackage) is its plan at the code's price.
                for (JsonObject p : store.list("packages")) for (JsonObject code : store.list("affiliateCodes")) {
                    if (pack == null && codedProduct(Store.text(p, "product_id"), code).equals(productId)) pack = p;
                }
                if (pack == null) throw BackendServer.error(404, 404, "Unknown product " + productId);
                JsonObject record = new JsonObject();
                record.addProperty("purchaseToken", token);
                record.addProperty("source", "google_play");
                return BackendServer.ok(AuthRoutes.publicUser(grant(store, user, pack, record)));
            }
        });
        s.route("GET", "v1/transaction/qr-code", r -> {
            JsonObject user = r.user();
            JsonObject pack = store.findBy("packages", "sku", r.query("sku", null));
            if (pack == null) throw BackendServer.error(404, 404, "Unknown package");
            // The plan's code, which the app sends as src: the order is at the code's price, as its plans are.
            JsonObject code = store.find("affiliateCodes", r.query("src", "").trim().toUpperCase());
            JsonObject order = new JsonObject();
            order.addProperty("userId", Store.text(user, "userId"));
            order.addProperty("sku", Store.text(pack, "sku"));
            order.addProperty("price", code == null ? Store.text(pack, "price") : coded(Store.text(pack, "price"), code));
            order.addProperty("status", "PENDING");
            order.addProperty("expiredAt", System.currentTimeMillis() + QR_MILLIS);
            order = store.insert("orders", order);
            String id = Store.text(order, "id");
            JsonObject data = new JsonObject();
            data.addProperty("bankName", "Local Test Bank");
            data.addProperty("branch", "Head office");
            data.addProperty("accountNumber", "000111222333");
            data.addProperty("accountName", "LEARN ENGLISH LOCAL");
            data.addProperty("transferContent", "LE " + id.substring(0, 8).toUpperCase());
            data.addProperty("orderId", id);
            data.add("expiredAt", order.get("expiredAt"));
            data.add("price", order.get("price"));
            data.add("currencySymbol", pack.get("currency"));
            data.add("originalAmount", pack.get("price"));
            if (code != null) {
                data.addProperty("promoDiscountAmount", String.valueOf(Long.parseLong(Store.text(pack, "price")) - Long.parseLong(Store.text(order, "price"))));
                data.addProperty("appliedDiscount", "PROMO");
            }
            data.addProperty("qrCodeBase64", qrPng(data));
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/transaction/orders/{orderId}/status", r -> {
            JsonObject order = order(store, r.path("orderId"), Store.text(r.user(), "userId"));
            JsonObject data = new JsonObject();
            data.addProperty("orderId", Store.text(order, "id"));
            data.add("status", order.get("status"));
            data.add("price", order.get("price"));
            data.add("expiredAt", order.get("expiredAt"));
            data.add("paidAt", order.get("paidAt"));
            return BackendServer.ok(data);
        });
        // The bank's notice of a transfer (its side, not the app's): an order paid in full, in
        // time, becomes PAID and makes the purchase record.
        s.route("POST", "v1/transaction/orders/{orderId}/bank-transfer", r -> {
            JsonObject order = store.find("orders", r.path("orderId"));
            if (order == null) throw BackendServer.error(404, 404, "No such order");
            order = order(store, r.path("orderId"), Store.text(order, "userId"));
            if (!"PENDING".equals(Store.text(order, "status"))) throw BackendServer.error(409, 409, "Order is " + Store.text(order, "status"));
            if (Double.parseDouble(r.field("amount")) < Double.parseDouble(Store.text(order, "price"))) {
                throw BackendServer.error(400, 2, "Amount is less than the price");
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("status", "PAID");
            fields.addProperty("paidAt", System.currentTimeMillis());
            store.update("orders", r.path("orderId"), fields);
            JsonObject record = new JsonObject();
            record.addProperty("orderId", r.path("orderId"));
            record.addProperty("source", "bank_transfer");
            grant(store, store.find("users", Store.text(order, "userId")), store.findBy("packages", "sku", Store.text(order, "sku")), record);
            return BackendServer.ok(store.find("orders", r.path("orderId")));
        });
        s.route("PUT", "v1/vouchers/{code}/active", r -> {
            JsonObject user = r.user();
            JsonObject voucher = store.find("vouchers", r.path("code").trim().toUpperCase());
            String userId = Store.text(user, "userId");
            String fail = voucher == null ? "This code does not exist"
                    : store.list("transactions", t -> userId.equals(Store.text(t, "userId")) && Store.text(voucher, "code").equals(Store.text(t, "voucher"))).isEmpty()
                    ? null : "You have used this code already";
            if (fail == null && voucher.get("usesLeft").getAsInt() <= 0) fail = "This code has been used up";
            if (fail != null) {
                JsonObject body = BackendServer.ok(null);
                body.addProperty("code", VOUCHER_FAIL);
                body.addProperty("success", false);
                JsonObject data = new JsonObject();
                data.addProperty("message", fail);
                body.add("data", data);
                return body;
            }
            JsonObject left = new JsonObject();
            left.addProperty("usesLeft", voucher.get("usesLeft").getAsInt() - 1);
            store.update("vouchers", Store.text(voucher, "code"), left);
            if ("become_pro".equals(Store.text(voucher, "type"))) {
                JsonObject record = new JsonObject();
                record.addProperty("voucher", Store.text(voucher, "code"));
                record.addProperty("source", "voucher");
                grant(store, user, voucher, record);
            }
            JsonObject data = new JsonObject();
            data.add("type", voucher.get("type"));
            data.add("message", voucher.get("message"));
            data.add("percent", voucher.get("percent"));
            return BackendServer.ok(data);
        });
        // The word game's event code (EnterCodeDialogFragment through JoinGameData): a known code joins the user to its
        // game (kept on the user as gameCode); any other is refused. It grants nothing.
        s.route("PUT", "v2/users/me/game", r -> {
            JsonObject user = r.user();
            JsonObject game = store.find("gameCodes", Store.text(r.body(), "gameCode").trim().toUpperCase());
            if (game == null) {
                JsonObject body = BackendServer.ok(null);
                body.addProperty("code", GAME_CODE_UNKNOWN);
                body.addProperty("success", false);
                body.addProperty("message", "This game code does not exist");
                return body;
            }
            JsonObject joined = new JsonObject();
            joined.add("gameCode", game.get("code"));
            store.update("users", Store.text(user, "userId"), joined);
            return BackendServer.ok(null);
        });
        s.route("GET", "v1/feature-usage", r -> {
            JsonObject user = r.user();
            JsonObject items = new JsonObject();
            for (String key : r.query("keys", "").split(",")) {
                if (store.find("featureUsage", key.trim()) != null) items.add(key.trim(), usage(store, user, key.trim()));
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            return BackendServer.ok(data);
        });
        // One use of a quota; the same refId counts once.
        s.route("POST", "v1/feature-usage/consume", r -> {
            JsonObject user = r.user();
            String key = quotaKey(store, r.field("key"));
            String ref = r.field("refId");
            JsonObject u = used(user, key);
            JsonObject item = usage(store, user, key);
            boolean again = ref != null && u.getAsJsonArray("refs").contains(new com.google.gson.JsonPrimitive(ref));
            boolean allowed = again || item.get("unlimited").getAsBoolean() || item.get("remaining").getAsInt() > 0;
            if (allowed && !again && !item.get("unlimited").getAsBoolean()) {
                u.addProperty("used", u.get("used").getAsInt() + 1);
                if (ref != null) u.getAsJsonArray("refs").add(ref);
                save(store, user, key, u);
            }
            return BackendServer.ok(answer(allowed, usage(store, store.find("users", Store.text(user, "userId")), key), allowed ? null : "quota_exceeded"));
        });
        // A rewarded ad seen to its end: rewardPerAd more uses, up to maxAdsPerDay ads a day.
        s.route("POST", "v1/feature-usage/ad-reward", r -> {
            JsonObject user = r.user();
            String key = quotaKey(store, r.field("key"));
            String reward = r.field("rewardId");
            if (reward == null || reward.isEmpty()) throw BackendServer.error(400, 2, "No rewardId");
            JsonObject u = used(user, key);
            JsonObject limits = store.find("featureUsage", key);
            boolean again = u.getAsJsonArray("rewards").contains(new com.google.gson.JsonPrimitive(reward));
            boolean allowed = again || u.getAsJsonArray("rewards").size() < limits.get("maxAdsPerDay").getAsInt();
            if (allowed && !again) {
                u.addProperty("bonus", u.get("bonus").getAsInt() + limits.get("rewardPerAd").getAsInt());
                u.getAsJsonArray("rewards").add(reward);
                save(store, user, key, u);
            }
            return BackendServer.ok(answer(allowed, usage(store, store.find("users", Store.text(user, "userId")), key), allowed ? null : "ad_limit_reached"));
        });
    }

    /** The plans: the pro list and the combo list; an affiliate code lowers each price by its percent. */
    static JsonObject packages(Store store, JsonObject code) {
        JsonArray pro = new JsonArray();
        JsonArray combo = new JsonArray();
        for (JsonObject p : store.list("packages")) {
            String group = Store.text(p, "group");
            p.remove("id");
            p.remove("group");
            p.remove("days");
            if (code != null) {
                int percent = code.get("percent").getAsInt();
                p.addProperty("strike_price", Store.text(p, "price"));
                p.addProperty("price", coded(Store.text(p, "price"), code));
                if (p.has("monthly_price")) p.addProperty("monthly_price", coded(Store.text(p, "monthly_price"), code));
                p.addProperty("discount", String.valueOf(percent));
                p.addProperty("applied", "code"); // where the price comes from: the app's coupon label looks for "code"
                // The code's price is a store product of its own (products.json): the plan's salePackage, whose
                // product the app shows and buys; the plan keeps its sku, so the user's pick stays.
                JsonObject sale = new JsonObject();
                sale.addProperty("sku", codedProduct(Store.text(p, "product_id"), code));
                sale.addProperty("percent", percent);
                sale.addProperty("event", Store.text(code, "code"));
                p.add("salePackage", sale);
            }
            ("COMBO_AI".equals(group) ? combo : pro).add(p);
        }
        JsonObject data = new JsonObject();
        data.add("packages", pro);
        data.add("combo_ai_packages", combo);
        return data;
    }

    /** A price lowered by an affiliate code's percent, rounded to the dong. */
    static String coded(String price, JsonObject code) {
        return String.valueOf(Math.round(Double.parseDouble(price) * (100 - code.get("percent").getAsInt()) / 100.0));
    }

    /** The store product of a plan at a code's price: the plan's product id and the code, e.g. pro_1m_friend10. */
    static String codedProduct(String productId, JsonObject code) {
        return productId + "_" + Store.text(code, "code").toLowerCase();
    }

    /**
     * The purchase record: adds the transaction and moves the user's expiry on by the package's
     * days, from now or from a later expiry. Returns the user as stored.
     */
    static JsonObject grant(Store store, JsonObject user, JsonObject pack, JsonObject record) {
        String userId = Store.text(user, "userId");
        long now = System.currentTimeMillis();
        long from = Math.max(now, user.has("expiredTime") ? Long.parseLong(Store.text(user, "expiredTime")) : 0);
        long expiry = from + pack.get("days").getAsLong() * DAY;
        record.addProperty("userId", userId);
        record.addProperty("sku", Store.text(pack, "sku") != null ? Store.text(pack, "sku") : Store.text(pack, "code"));
        record.addProperty("time", now);
        record.addProperty("expiredTime", expiry);
        store.insert("transactions", record);
        JsonObject setting = user.has("setting") && user.get("setting").isJsonObject() ? user.getAsJsonObject("setting") : new JsonObject();
        setting.addProperty("expiredTime", String.valueOf(expiry));
        JsonObject fields = new JsonObject();
        fields.addProperty("expiredTime", String.valueOf(expiry));
        fields.add("setting", setting);
        if ("COMBO_AI".equals(Store.text(pack, "package_type"))) {
            // The Master tier (combo_ai) is the user's vocabMasterFunction, which the user-info answer carries.
            JsonObject master = new JsonObject();
            master.addProperty("expiredTime", expiry);
            master.addProperty("numberTrial", 0);
            fields.add("vocabMasterFunction", master);
        }
        return store.update("users", userId, fields);
    }

    private static JsonObject order(Store store, String id, String userId) {
        JsonObject order = store.find("orders", id);
        if (order == null || !Store.text(order, "userId").equals(userId)) throw BackendServer.error(404, 404, "No such order");
        if ("PENDING".equals(Store.text(order, "status")) && order.get("expiredAt").getAsLong() < System.currentTimeMillis()) {
            JsonObject fields = new JsonObject();
            fields.addProperty("status", "EXPIRED");
            order = store.update("orders", id, fields);
        }
        return order;
    }

    private static String quotaKey(Store store, String key) {
        if (key == null || store.find("featureUsage", key) == null) throw BackendServer.error(404, 404, "Unknown feature " + key);
        return key;
    }

    private static boolean premium(JsonObject user) {
        return user.has("expiredTime") && Long.parseLong(Store.text(user, "expiredTime")) > System.currentTimeMillis();
    }

    /** The user's use of a quota today (a daily quota starts again each UTC day). */
    static JsonObject used(JsonObject user, String key) {
        JsonObject all = user.has("featureUsage") ? user.getAsJsonObject("featureUsage") : new JsonObject();
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        JsonObject u = all.has(key) ? all.getAsJsonObject(key) : null;
        if (u == null || !today.equals(Store.text(u, "day"))) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("day", today);
            fresh.addProperty("used", 0);
            fresh.addProperty("bonus", 0);
            fresh.add("refs", new JsonArray());
            fresh.add("rewards", new JsonArray());
            u = fresh;
        }
        return u;
    }

    static void save(Store store, JsonObject user, String key, JsonObject u) {
        JsonObject all = user.has("featureUsage") ? user.getAsJsonObject("featureUsage") : new JsonObject();
        all.add(key, u);
        JsonObject fields = new JsonObject();
        fields.add("featureUsage", all);
        store.update("users", Store.text(user, "userId"), fields);
    }

    /** FeatureUsageItemDto: the limits and the user's use. */
    static JsonObject usage(Store store, JsonObject user, String key) {
        JsonObject item = store.find("featureUsage", key);
        JsonObject u = used(user, key);
        item.remove("key");
        int remaining = item.get("freeLimit").getAsInt() + u.get("bonus").getAsInt() - u.get("used").getAsInt();
        item.addProperty("used", u.get("used").getAsInt());
        item.addProperty("bonus", u.get("bonus").getAsInt());
        item.addProperty("remaining", Math.max(0, remaining));
        item.addProperty("unlimited", premium(user));
        item.addProperty("adAvailable", u.getAsJsonArray("rewards").size() < item.get("maxAdsPerDay").getAsInt());
        return item;
    }

    private static JsonObject answer(boolean allowed, JsonObject usage, String reason) {
        JsonObject data = new JsonObject();
        data.addProperty("allowed", allowed);
        data.add("usage", usage);
        data.addProperty("reason", reason);
        data.addProperty("status", allowed ? "ok" : "blocked");
        return data;
    }
}
