/*
 * Runs the app's purchase use cases end to end against a backend server started inside the test.
 * signIn registers a fresh account over plain HTTP, then builds a Retrofit PurchaseApi whose
 * OkHttp interceptor adds the token to every request, and wraps it in the PurchaseRepositoryImpl
 * the use cases read from. The call helper sends raw JSON to the same server, and purchaseRecord
 * uses it to load the user's expiry into a PurchaseConfig. playPurchase builds the fields a Play
 * purchase report carries, with either a matching signature or one over a different body.
 */
package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.response.BaseResponse;
import app.mapping.TransactionEntityMapper;
import app.mapping.TransactionQrEntityMapper;
import app.network.PurchaseApi;
import app.payment.TransactionEntity;
import app.payment.TransactionQrEntity;
import app.repository.PurchaseRepositoryImpl;
import backend.BackendServer;
import backend.PurchaseRoutes;
import com.evvotec.englisheveryday.entities.PurchaseConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.OkHttpClient;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * J78-J80 through the app's purchase use cases and PurchaseRepositoryImpl, against the backend
 * stand-in: the plans, a QR order, and a Play purchase sent for the server's check, after which
 * the user's expiry (read as the app reads it, into PurchaseConfig) gives access.
 */
public class PurchaseUseCasesTest {
    /**
     * JUnit makes a new instance for each test, so this starts null and call sends the register
     * request without an Authorization header.
     */
    private String token;
    private PurchaseRepositoryImpl repository;

    @Before
    public void signIn() throws Exception {
        // This test's own stand-in (its class loader's, whose Play key signAsPlay uses): a Robolectric test run before
        // may have set backend.url to its sandbox's server.
        BackendServer.start(0);
        // The random eight-character suffix gives each test its own email, so registering never
        // meets an account left by an earlier test on the same server.
        String account = "{\"email\":\"u" + UUID.randomUUID().toString().substring(0, 8) + "@local.test\",\"password\":\"secret12\"}";
        token = call("POST", "v1/auth/register", account).getAsJsonObject("data").get("token").getAsString();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()))
                .build();
        PurchaseApi api = new Retrofit.Builder().baseUrl(BackendServer.get().url()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(PurchaseApi.class);
        repository = new PurchaseRepositoryImpl(api, new TransactionEntityMapper(), new TransactionQrEntityMapper());
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        // A null json sends no body, as the GET to v2/users/me does.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(BackendServer.get().url() + path)).header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("Authorization", token);
        // The body is parsed as a JSON object whatever the HTTP status, so an error reply must
        // also be JSON.
        return JsonParser.parseString(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** As the app keeps the user's expiry after v2/users/me. */
    private PurchaseConfig purchaseRecord() throws Exception {
        JsonObject me = call("GET", "v2/users/me", null).getAsJsonObject("data");
        PurchaseConfig config = new PurchaseConfig();
        // A user with no expiredTime gets a null expiry, which the second test expects to read as
        // neither purchased nor lifetime.
        config.setPackageExpiredTime(me.has("expiredTime") ? me.get("expiredTime").getAsString() : null);
        return config;
    }

    private static HashMap<String, String> playPurchase(String productId, String purchaseToken, int state, boolean signed) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("productId", productId);
        purchase.addProperty("purchaseToken", purchaseToken);
        purchase.addProperty("purchaseState", state);
        String json = purchase.toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceType", "ANDROID");
        // When signed is false the signature is still valid Play output, but over "{}" instead of
        // purchaseData, so only the mismatch can cause a rejection.
        params.put("signature", signed ? PurchaseRoutes.signAsPlay(json) : PurchaseRoutes.signAsPlay("{}"));
        params.put("purchaseData", json);
        params.put("purchaseToken", purchaseToken);
        params.put("subscriptionPurchase", "true");
        return params;
    }

    @Test
    public void plansAndQrOrder() {
        // The plan list must hold three packages, with the second flagged as the best choice.
        TransactionEntity plans = new FlashSalePackageUseCase(repository).execute(new FlashSalePackageUseCase.Params(true)).blockingFirst().getData();
        assertEquals(3, plans.getTransactionPackages().size());
        assertTrue(plans.getTransactionPackages().get(1).isBestChoice());
        // The "FRIEND10" parameter still yields the same three packages.
        assertEquals(3, new PurchasePackageUseCase(repository).execute(new PurchasePackageUseCase.Params("FRIEND10")).blockingFirst().getData().getTransactionPackages().size());
        // Ordering pro_12m for "VN" returns bank transfer details whose transfer content starts
        // with "LE ".
        TransactionQrEntity qr = new PurchaseToSystemUseCase(repository).execute(new PurchaseToSystemUseCase.Params("pro_12m", "VN", null, null)).blockingFirst().getData();
        assertEquals("Local Test Bank", qr.getBankName());
        assertTrue(qr.getTransferContent().startsWith("LE "));
    }

    @Test
    public void playPurchaseGivesAccessOnlyOnceTheServerVerifiedIt() throws Exception {
        PostBodyUseCase post = new PostBodyUseCase(repository);
        String purchaseToken = "tok-" + UUID.randomUUID();
        // Executing with null params must fail with ApiException2 instead of returning plans.
        new FlashSalePackageUseCase(repository).execute(null).test().await().assertError(app.error.ApiException2.class);

        // All three posts reuse one purchaseToken; this first one fails only because its signature
        // doesn't match the data.
        post.execute(new PostBodyUseCase.Params(playPurchase("pro_1m", purchaseToken, 0, false))).test().await().assertError(Exception.class);
        // A correctly signed purchase in state 4 is refused with a message containing code=71.
        post.execute(new PostBodyUseCase.Params(playPurchase("pro_1m", purchaseToken, 4, true))).test().await()
                .assertError(e -> e.getMessage().contains("code=71"));
        // After both refusals the user's record must grant neither a subscription nor lifetime
        // access.
        assertFalse(purchaseRecord().isPurchased() || purchaseRecord().isLifeTime());

        // Only a signed purchase in state 0 succeeds, returning code 0 and making the record
        // PURCHASED.
        BaseResponse<Object> verified = post.execute(new PostBodyUseCase.Params(playPurchase("pro_1m", purchaseToken, 0, true))).blockingFirst();
        assertEquals(0, verified.getCode());
        assertEquals(PurchaseConfig.PurchaseStatus.PURCHASED, purchaseRecord().purchaseStatus());
    }
}
