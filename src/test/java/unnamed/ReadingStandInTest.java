/*
 * Exercises the real ReadingApi through DiscoveryReadingRepositoryImpl, and ReadingPracticeApi
 * directly, against an in-process BackendServer. Setup registers a fresh account and attaches its
 * token to every Retrofit call, the same way as the purchase tests. The tests depend on the
 * server's seeded articles: three in the for_you feed, of which r-ocean-1 and r-bees-2 are named.
 * The practice test changes server state by completing shadowing for r-bees-2. The favourite test
 * toggles r-ocean-1 and sets it back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** J35-J37: the app's ReadingApi and its repository, and ReadingPracticeApi, against the backend stand-in. */
public class ReadingStandInTest {
    private static DiscoveryReadingRepositoryImpl repository;
    private static ReadingPracticeApi practiceApi;

    @BeforeClass
    public static void start() throws Exception {
        BackendServer.start(0);
        String account = "{\"email\":\"r" + UUID.randomUUID().toString().substring(0, 8) + "@local.test\",\"password\":\"secret12\"}";
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(ApiConfig.BASE_URL + "v1/auth/register"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(account)).build(),
                HttpResponse.BodyHandlers.ofString());
        String token = JsonParser.parseString(r.body()).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiConfig.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        // The repository gets the same mapper wiring as the fake-based test, so both tests check
        // one mapping path.
        repository = new DiscoveryReadingRepositoryImpl(retrofit.create(ReadingApi.class),
                new FeedMapper(new CardMapper(0)), new CardModelMapper(new CardMapper(0)));
        practiceApi = retrofit.create(ReadingPracticeApi.class);
    }

    @Test
    public void practiceStartAttemptAndDoneMode() {
        ReadingPracticeMapper mapper = new ReadingPracticeMapper(0);
        // Before any attempt, r-bees-2's practice is ready with three modes, shadowing not done
        // and one fill-blank sentence.
        ReadingPractice practice = mapper.map(practiceApi.fetchPractice("r-bees-2").blockingGet().getData());
        assertEquals(BuildStatus.READY, practice.getStatus());
        assertEquals(3, practice.getAvailableModes().size());
        assertFalse(practice.isDone(PracticeMode.SHADOWING));
        assertEquals(1, practice.sentencesFor(PracticeMode.FILL_BLANK).size());

        // Starting and then submitting a shadowing attempt is what marks the mode done; the final
        // fetch checks that.
        assertEquals(0, practiceApi.startPractice("r-bees-2", "shadowing").blockingGet().getCode());
        java.util.ArrayList<PracticeAttemptSentenceRequest> sentences = new java.util.ArrayList<>();
        // The expected overall 70 and fluency 50 match the averages of the first and fourth scores
        // across both sentences: (80+60)/2 and (60+40)/2.
        sentences.add(new PracticeAttemptSentenceRequest(1, null, null, 80, 90, 70, 60, null));
        sentences.add(new PracticeAttemptSentenceRequest(2, null, null, 60, 70, 50, 40, null));
        AttemptResult result = practiceApi.submitAttempt("r-bees-2", "shadowing", new PracticeAttemptRequest(1L, 2L, false, sentences)).blockingGet();
        // ClientInfoMapper.convert turns the attempt result's data into the entity whose counts
        // and scores are read here.
        PracticeAttemptResultEntity entity = ClientInfoMapper.convert(result.getData());
        assertEquals(Integer.valueOf(2), entity.getTotalCount());
        assertEquals(Integer.valueOf(70), entity.getOverallScores().getOverall());
        assertEquals(Integer.valueOf(50), entity.getOverallScores().getFluency());
        assertTrue(mapper.map(practiceApi.fetchPractice("r-bees-2").blockingGet().getData()).isDone(PracticeMode.SHADOWING));
    }

    @Test
    public void feedPagesAndFilters() {
        // Pages start at 0: with size 2, page 0 holds 2 items and page 1 the remaining 1, while
        // total stays 3.
        ReadingFeedEntity first = repository.getFeed("for_you", null, 0, 2, null).blockingGet();
        assertEquals(3, first.getTotal());
        assertEquals(2, first.getItems().size());
        assertEquals(1, repository.getFeed("for_you", null, 1, 2, null).blockingGet().getItems().size());
        // Filtering by topic science with levels A2,B1 narrows the total to 2.
        ReadingFeedEntity science = repository.getFeed("for_you", "science", 0, 20, "A2,B1").blockingGet();
        assertEquals(2, science.getTotal());
        assertEquals("science", science.getItems().get(0).getPrimaryTopic());
    }

    @Test
    public void searchMatchesTitles() {
        // The title match on bees finds one article; a query that matches nothing gives total 0
        // rather than an error.
        ReadingFeedEntity found = repository.search("bees", 0, 20).blockingGet();
        assertEquals(1, found.getTotal());
        assertEquals("r-bees-2", found.getItems().get(0).getId());
        assertEquals(0, repository.search("nothing like this", 0, 20).blockingGet().getTotal());
    }

    @Test
    public void articleAndFavourite() {
        ReadingArticleEntity article = repository.getArticle("r-ocean-1").blockingGet();
        assertEquals("https://audio.local.test/ocean.mp3", article.getAudioUrl());
        assertEquals(2, article.getSections().size());
        assertTrue(article.getSections().get(1).isImage());
        assertEquals("absorb", article.getSuggestedVocab().get(0).getWord());
        assertEquals("r-bees-2", article.getRelated().get(0).getId());
        assertFalse(article.getFavorited());

        // Each toggle's result and a fresh getArticle agree on the new value, and the test ends
        // with the article unfavourited as it started.
        assertTrue(repository.setFavorite("r-ocean-1", true).blockingGet());
        assertTrue(repository.getArticle("r-ocean-1").blockingGet().getFavorited());
        assertFalse(repository.setFavorite("r-ocean-1", false).blockingGet());
        assertFalse(repository.getArticle("r-ocean-1").blockingGet().getFavorited());
    }
}
