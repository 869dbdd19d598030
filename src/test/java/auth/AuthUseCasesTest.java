/*
 * Drives the account use cases end to end against BackendServer, which starts on a free port,
 * through real Retrofit and OkHttp clients. Two repositories share one base URL. One sends no
 * credentials. The other adds a bearer header built from the static token field, which the
 * change-password test fills after logging in over plain HTTP. refusal turns a refused call into
 * its HTTP status and the answer body's code, whether the failure surfaces as a Retrofit
 * HttpException or as an ApiException2 wrapped in a RuntimeException. Tests use the seeded
 * accounts or create their own under distinct emails.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import api.response.BaseResponse;
import app.repository.AuthRepositoryImpl;
import app.user2.UserResponseEntity;
import backend.BackendServer;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import mapper.UserEntityMapper;
import network.AuthApi;
import network.CloudFunctionsApi;
import network.request.ForgotRequest;
import network.request.LoginRequest;
import network.request.UpdatePasswordRequest;
import okhttp3.OkHttpClient;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import repository.AuthRepository;

/**
 * The account rules that log in (J11), sign up (J12), the password reset (J13) and change (J14)
 * rest on: the app's use cases and AuthRepositoryImpl over network.AuthApi, against the backend
 * stand-in and the accounts of seed-auth.json.
 */
public class AuthUseCasesTest {
    /**
     * Sends no Authorization header; every test except the change-password one goes through it.
     */
    private static AuthRepository repository;
    /**
     * The interceptor reads token on each request, so setting token later still applies to every
     * call made after that.
     */
    private static AuthRepository signedIn;
    /**
     * Null until changePasswordNeedsTheSessionAndTheOldPassword sets it; a call through signedIn
     * before then sends "Bearer null".
     */
    private static String token;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server pick any free port, and the returned value becomes part of the
        // URL. Retrofit needs the trailing slash to resolve relative endpoint paths.
        String base = "http://127.0.0.1:" + BackendServer.start(0) + "/";
        repository = repository(base, new OkHttpClient());
        // Change password goes out with the token that sign-in issued, as the header interceptor sends it.
        signedIn = repository(base, new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build());
    }

    /**
     * Gson maps the JSON bodies, and the RxJava3 adapter makes AuthApi return the Rx types that
     * the use cases' blockingGet waits on.
     */
    private static AuthRepository repository(String base, OkHttpClient client) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
        return new AuthRepositoryImpl(retrofit.create(AuthApi.class), retrofit.create(CloudFunctionsApi.class),
                FirebaseAuth.getInstance(), new UserEntityMapper());
    }

    /**
     * Only token, provider, email, password and sub vary. The fixed profile fields include the
     * display name "New Learner" and the "travel" topic that the sign-up test checks.
     */
    private static LoginRequest request(String email, String password, String provider, String token, String sub) {
        return new LoginRequest(token, provider, "android", email, password, "New Learner", "device-1", "vi",
                "Android,35", "", "beginner", "travel", "[travel]", sub, null);
    }

    /**
     * An email and password log-in with empty provider, token and sub. A refusal throws out of
     * blockingGet, where refusal catches it.
     */
    private static UserResponseEntity login(String email, String password) {
        BaseResponse<UserResponseEntity> response = new LoginUseCase(repository)
                .execute(new LoginUseCase.Params(request(email, password, "", "", ""))).blockingGet();
        return response.getData();
    }

    /** The HTTP status and the envelope's code of a call that the backend refused. */
    private static int[] refusal(Runnable call) {
        try {
            call.run();
        } catch (HttpException e) {
            try {
                // The error body can be read only once, so it is parsed in one go into the
                // envelope whose "code" is returned.
                JsonObject body = JsonParser.parseString(e.response().errorBody().string()).getAsJsonObject();
                return new int[]{e.code(), body.get("code").getAsInt()};
            } catch (java.io.IOException io) {
                throw new AssertionError(io);
            }
        } catch (RuntimeException e) {
            // A log-in's, a password change's or a code check's refusal comes as ApiException2: the HTTP status, and the answer's body as its message.
            app.error.ApiException2 api = (app.error.ApiException2) e.getCause();
            // The exception's message is the JSON answer body, so its "code" field gives the same
            // pair as the HttpException branch.
            return new int[]{api.getCode(), JsonParser.parseString(api.message).getAsJsonObject().get("code").getAsInt()};
        }
        // Reached only when the call succeeded. fail throws, so the null is never returned.
        fail("the backend took the call");
        return null;
    }

    @Test
    public void logInWithEmailAndPasswordGivesTheStoredUser() {
        // These values come from the seeded reader account.
        UserResponseEntity user = login("reader@local.test", "readme12");
        assertEquals("u-auth-0001", user.getUserId());
        assertEquals("Rita Reader", user.getDisplayName());
        assertEquals("beginner", user.getSetting().getLevel());
        assertEquals(List.of("business"), user.getSetting().getTopics());
    }

    @Test
    public void aWrongPasswordOrAnUnknownEmailIsRefused() {
        // Example: the seeded email with a wrong password gives {401, 2}, while an unknown email
        // gives {404, 52}.
        int[] wrong = refusal(() -> login("reader@local.test", "readme13"));
        assertEquals(401, wrong[0]);
        assertEquals(2, wrong[1]);
        int[] unknown = refusal(() -> login("nobody@local.test", "readme12"));
        assertEquals(404, unknown[0]);
        assertEquals(52, unknown[1]);
    }

    @Test
    public void signUpWithEmailMakesAnAccountOnce() {
        LoginRequest account = request("new.learner@local.test", "fresh123", "", "", "");
        UserResponseEntity made = new LinkAccountUseCase(repository).execute(new LinkAccountUseCase.Params(account)).blockingGet().getData();
        assertEquals("new.learner@local.test", made.getEmail());
        assertEquals("New Learner", made.getDisplayName());
        assertEquals(List.of("travel"), made.getSetting().getTopics());
        // A second sign-up with the same email is refused with 409, and logging in afterwards
        // returns the id of the account the first sign-up made.
        assertEquals(409, refusal(() -> new LinkAccountUseCase(repository).execute(new LinkAccountUseCase.Params(account)).blockingGet())[0]);
        assertEquals(made.getUserId(), login("new.learner@local.test", "fresh123").getUserId());
        // A password under six characters is not taken.
        assertEquals(400, refusal(() -> new LinkAccountUseCase(repository)
                .execute(new LinkAccountUseCase.Params(request("short@local.test", "abc12", "", "", ""))).blockingGet())[0]);
    }

    @Test
    public void socialSignInFindsTheAccountByProviderOrMakesOne() {
        // The Google sub "g-sub-0002" matches the seeded account u-auth-0002, so sign-in finds it
        // instead of making a new one.
        UserResponseEntity gina = new RegisterUseCase(repository).execute(new RegisterUseCase.Params(
                request(null, "", "google.com", "google-id-token", "g-sub-0002"))).blockingGet().getData();
        assertEquals("u-auth-0002", gina.getUserId());
        LoginRequest fresh = request("fb.friend@local.test", "", "facebook.com", "fb-access-token", "fb-77");
        // The Facebook sub "fb-77" is not seeded; whichever of the two calls creates the account,
        // the other one finds it, so both ids match.
        String first = new ReauthenticateUseCase(repository).execute(new ReauthenticateUseCase.Params(fresh)).blockingGet().getData().getUserId();
        String again = new RegisterUseCase(repository).execute(new RegisterUseCase.Params(fresh)).blockingGet().getData().getUserId();
        assertEquals(first, again);
        // Without the provider's token nothing is signed in.
        assertEquals(400, refusal(() -> new RegisterUseCase(repository).execute(new RegisterUseCase.Params(
                request("x@local.test", "", "google.com", "", "g-x"))).blockingGet())[0]);
        // A social account has no password to log in with.
        assertEquals(401, refusal(() -> login("gina@local.test", ""))[0]);
    }

    @Test
    public void forgotPasswordMailsACodeThatResetsThePassword() {
        String email = "reset.me@local.test";
        new LinkAccountUseCase(repository).execute(new LinkAccountUseCase.Params(request(email, "before1", "", "", ""))).blockingGet();
        new ForgotPasswordUseCase(repository).execute(new ForgotPasswordUseCase.Params(new ForgotRequest(email, null, null, null))).blockingGet();
        String code = null;
        // Reads the mailed code from the server's "outbox" store. If several mails go to this
        // address, the last one wins.
        for (JsonObject mail : BackendServer.get().store.list("outbox")) {
            if (email.equals(mail.get("to").getAsString())) code = mail.get("code").getAsString();
        }
        assertNotNull(code);
        // Picks a code guaranteed to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(400, refusal(() -> new ResendVerificationUseCase(repository)
                .execute(new ResendVerificationUseCase.Params(new ForgotRequest(email, wrong, null, null))).blockingGet())[0]);
        assertTrue(new ResendVerificationUseCase(repository)
                .execute(new ResendVerificationUseCase.Params(new ForgotRequest(email, code, null, null))).blockingGet().getSuccess());
        // An effectively final copy for the lambdas, since code was reassigned in the loop.
        String finalCode = code;
        // The new password and its confirmation must agree.
        assertEquals(400, refusal(() -> new SendResetEmailUseCase(repository)
                .execute(new SendResetEmailUseCase.Params(new ForgotRequest(email, finalCode, "after12", "after13"))).blockingGet())[0]);
        new SendResetEmailUseCase(repository).execute(new SendResetEmailUseCase.Params(new ForgotRequest(email, code, "after12", "after12"))).blockingGet();
        // After the reset the old password is refused and the new one logs in.
        assertEquals(401, refusal(() -> login(email, "before1"))[0]);
        assertEquals(email, login(email, "after12").getEmail());
        // The code is spent.
        assertEquals(400, refusal(() -> new ResendVerificationUseCase(repository)
                .execute(new ResendVerificationUseCase.Params(new ForgotRequest(email, finalCode, null, null))).blockingGet())[0]);
        // Asking for a reset on an email with no account is refused with 404.
        assertEquals(404, refusal(() -> new ForgotPasswordUseCase(repository)
                .execute(new ForgotPasswordUseCase.Params(new ForgotRequest("ghost@local.test", null, null, null))).blockingGet())[0]);
    }

    @Test
    public void changePasswordNeedsTheSessionAndTheOldPassword() throws Exception {
        String email = "change.me@local.test";
        new LinkAccountUseCase(repository).execute(new LinkAccountUseCase.Params(request(email, "first12", "", "", ""))).blockingGet();
        // Logs in with a raw HTTP POST so the session token can be read from data.token in the
        // JSON answer.
        JsonObject answer = JsonParser.parseString(new String(java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(BackendServer.get().url() + "v1/auth/login"))
                        .header("Content-Type", "application/json")
                        .POST(java.net.http.HttpRequest.BodyPublishers.ofString("{\"email\":\"" + email + "\",\"password\":\"first12\"}")).build(),
                java.net.http.HttpResponse.BodyHandlers.ofByteArray()).body())).getAsJsonObject();
        // From here on, every signedIn call carries this token.
        token = answer.getAsJsonObject("data").get("token").getAsString();
        // Without a session the change is refused with 401, even with the right old password.
        assertEquals(401, refusal(() -> new UpdatePasswordUseCase(repository)
                .execute(new UpdatePasswordUseCase.Params(new UpdatePasswordRequest("first12", "second12"))).blockingGet())[0]);
        // With the session but a wrong old password, the change is also refused with 401.
        assertEquals(401, refusal(() -> new UpdatePasswordUseCase(signedIn)
                .execute(new UpdatePasswordUseCase.Params(new UpdatePasswordRequest("wrong12", "second12"))).blockingGet())[0]);
        // A four-character new password like "tiny" is refused with 400.
        assertEquals(400, refusal(() -> new UpdatePasswordUseCase(signedIn)
                .execute(new UpdatePasswordUseCase.Params(new UpdatePasswordRequest("first12", "tiny"))).blockingGet())[0]);
        BaseResponse<Object> changed = new UpdatePasswordUseCase(signedIn)
                .execute(new UpdatePasswordUseCase.Params(new UpdatePasswordRequest("first12", "second12"))).blockingGet();
        // The answer envelope's code is 0 on success.
        assertEquals(0, changed.getCode());
        assertNotEquals(null, login(email, "second12"));
        // The old password no longer logs in; the test only checks that the status is not 200.
        assertFalse(refusal(() -> login(email, "first12"))[0] == 200);
    }
}
