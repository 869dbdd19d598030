/*
 * Runs the app's Retrofit TransactionApi and FeatureUsageApi against an in-process BackendServer
 * started once per class. Setup registers a fresh account with a plain java.net.http call and
 * reads its token. An OkHttp interceptor then adds that token to every Retrofit request. Each test
 * blocks on the Rx results and checks plans, affiliate pricing, upgrade proofs, QR orders and
 * their move to paid, and the quiz quota with its ad reward.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import api.response.BaseResponse;
import backend.BackendServer;
import com.evvotec.englisheveryday.ApiConfig;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import okhttp3.OkHttpClient;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's purchase and quota APIs (TransactionApi, FeatureUsageApi) against the backend stand-in. */
public class PurchaseApisTest {
    private static TransactionApi transactions;
    private static FeatureUsageApi usage;

    @BeforeClass
    public static void start() throws Exception {
        BackendServer.start(0);
        // An 8-character random suffix gives each run a new email, so registration is not refused
        // as an already-taken address.
        String account = "{\"email\":\"q" + UUID.randomUUID().toString().substring(0, 8) + "@local.test\",\"password\":\"secret12\"}";
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(ApiConfig.BASE_URL + "v1/auth/register"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(account)).build(),
                HttpResponse.BodyHandlers.ofString());
        // Reads data.token from the register answer; if registration failed there is no data
        // object and setup throws, failing every test in the class.
        String token = JsonParser.parseString(r.body()).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // The token goes out as the raw Authorization value with no Bearer prefix.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiConfig.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        transactions = retrofit.create(TransactionApi.class);
        usage = retrofit.create(FeatureUsageApi.class);
    }

    @Test
    public void plansSocialProofAndQrOrder() {
        BaseResponse<TransactionDataModel> plans = transactions.getTransactionPackages().blockingFirst();
        assertEquals(0, plans.getCode());
        // Index 1 of the standard plans is expected to be the one flagged as best choice.
        TransactionPackageModel best = plans.getData().getTransactionPackages().get(1);
        assertEquals("pro_12m", best.getSku());
        assertTrue(best.isBestChoice());
        assertEquals(PackageType.COMBO_AI, PackageType.Companion.fromRaw(plans.getData().getComboAiPackages().get(0).getPackageType()));
        // A code's plans say where their price comes from ("code", what the paywall's coupon label checks) and lower it.
        TransactionPackageModel coded = transactions.getAffiliatePackages("FRIEND10").blockingFirst().getData().getTransactionPackages().get(0);
        assertEquals("code", coded.getApplied());
        assertEquals("89100", coded.getPrice());
        // An unknown code gives an empty plan list rather than an error response.
        assertTrue(transactions.getAffiliatePackages("NOSUCHCODE").blockingFirst().getData().getTransactionPackages().isEmpty());

        // Asks for 2 recent upgrades: the list holds 2 while totalCount still reports all 3.
        RecentUpgradeData proof = transactions.getUpgradeProofs(2).blockingFirst().getData();
        assertEquals(2, proof.getRecent().size());
        assertEquals(Long.valueOf(3), proof.getTotalCount());

        // The last three arguments are left null; the new order carries the plan's price and
        // starts PENDING.
        TransactionQrCodeDataModel qr = transactions.getQrCode("pro_1m", "VN", null, null, null).blockingFirst().getData();
        assertNotNull(qr.getOrderId());
        assertEquals("99000", qr.getPrice());
        assertEquals("PENDING", transactions.getOrderStatus(qr.getOrderId()).blockingFirst().getData().getStatus());
    }

    /** The QR screen marks an order paid only when the server's status reads PAID (OrderStatus), which the bank's notice makes. */
    @Test
    public void qrOrderIsPaidOnlyAfterTheBankNotice() throws Exception {
        TransactionQrCodeDataModel qr = transactions.getQrCode("pro_1m", "VN", null, null, null).blockingFirst().getData();
        // fromRaw maps the server's status text, and both null and unrecognised text map to null
        // rather than to a default.
        OrderStatus before = OrderStatus.fromRaw(transactions.getOrderStatus(qr.getOrderId()).blockingFirst().getData().getStatus());
        assertEquals(OrderStatus.PENDING, before);
        assertNotEquals(OrderStatus.PAID, before);
        assertNull(OrderStatus.fromRaw(null));
        assertNull(OrderStatus.fromRaw("SOMETHING_ELSE"));

        // The bank-transfer notice is posted without the Authorization header and with the order's
        // own price as amount; only after it does the status read PAID.
        HttpResponse<String> notice = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                        URI.create(ApiConfig.BASE_URL + "v1/transaction/orders/" + qr.getOrderId() + "/bank-transfer"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"amount\":\"" + qr.getPrice() + "\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, notice.statusCode());
        assertEquals(OrderStatus.PAID, OrderStatus.fromRaw(transactions.getOrderStatus(qr.getOrderId()).blockingFirst().getData().getStatus()));
    }

    @Test
    public void quizQuotaAndAdReward() {
        // A new account starts with 3 quiz uses and no unlimited flag.
        FeatureUsageItemDto item = usage.fetchUsage("quizVocab").blockingGet().getData().getItems().get("quizVocab");
        assertEquals(Integer.valueOf(3), item.getRemaining());
        assertFalse(item.getUnlimited());
        // Three consumes with distinct ids use up the 3 uses, so the fourth is refused with reason
        // quota_exceeded.
        for (int i = 0; i < 3; i++) {
            assertTrue(usage.recordUsage(new FeatureUsageConsumeRequest("round" + i)).blockingGet().getData().getAllowed());
        }
        FeatureUsageDataDto blocked = usage.recordUsage(new FeatureUsageConsumeRequest("round3")).blockingGet().getData();
        assertFalse(blocked.getAllowed());
        assertEquals("quota_exceeded", blocked.getReason());
        // Claiming an ad reward restores uses: remaining reads 2 afterwards, and the next consume
        // is allowed again.
        FeatureUsageDataDto reward = usage.claimRewardUsage(new FeatureUsageAdRewardRequest("ad-1")).blockingGet().getData();
        assertTrue(reward.getAllowed());
        assertEquals(Integer.valueOf(2), reward.getUsage().getRemaining());
        assertTrue(usage.recordUsage(new FeatureUsageConsumeRequest("round4")).blockingGet().getData().getAllowed());
    }
}
