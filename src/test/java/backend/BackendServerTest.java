package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.Test;

public class BackendServerTest {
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

    @Test
    public void signUpLogInAndUseTheToken() throws Exception {
        String account = "{\"email\":\"t@local.test\",\"password\":\"secret12\",\"full_name\":\"Tess\"}";
        call("POST", "v1/auth/register", null, account, 200);
        call("POST", "v1/auth/register", null, account, 409);
        call("POST", "v1/auth/login", null, "{\"email\":\"t@local.test\",\"password\":\"wrong\"}", 401);
        String token = call("POST", "v1/auth/login", null, account, 200).getAsJsonObject("data").get("token").getAsString();
        call("GET", "v2/users/me", null, null, 401);
        call("PUT", "v2/users/me/settings", "Bearer " + token, "{\"level\":\"B2\",\"expiredTime\":\"4102444800000\"}", 200);
        JsonObject me = call("GET", "v2/users/me/", token, null, 200).getAsJsonObject("data");
        assertEquals("Tess", me.get("displayName").getAsString());
        assertEquals("B2", me.getAsJsonObject("setting").get("level").getAsString());
        assertEquals(false, me.getAsJsonObject("setting").has("expiredTime") || me.has("password"));
    }

    @Test
    public void listsAreFilteredAndPaged() throws Exception {
        BackendServer.get().resource("test/words", "testWords").all();
        for (String w : "apple,bread,apricot,cheese,avocado".split(",")) {
            call("POST", "test/words", null, "{\"word\":\"" + w + "\",\"first\":\"" + w.charAt(0) + "\"}", 200);
        }
        JsonObject page = call("GET", "test/words?first=a&page=2&size=2", null, null, 200);
        assertEquals(3, page.get("total").getAsInt());
        JsonObject last = page.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("avocado", last.get("word").getAsString());
        call("DELETE", "test/words/" + last.get("id").getAsString(), null, null, 200);
        call("GET", "test/words/" + last.get("id").getAsString(), null, null, 404);
    }

    @Test
    public void rulesReadTheLearnersWords() {
        assertEquals(true, Rules.reply("i visited my grandmother yesterday").get("reply").getAsString().contains("grandmother"));
        String essay = "Firstly, cities offer jobs. However, rents are high, so many families move away because of costs. ";
        double shortBand = Rules.grade(essay, 250).get("band").getAsDouble();
        assertEquals(true, shortBand < Rules.grade(essay.repeat(6), 250).get("band").getAsDouble());
    }
}
