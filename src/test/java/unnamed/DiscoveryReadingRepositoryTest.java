/*
 * Checks the reading repository against a fake ReadingApi that replays fixed JSON strings through
 * Gson. Each test sets only the JSON field its call reads, builds a repository around the fake and
 * blocks on the returned Single. The fake's fields are mutable, so one test can change the server
 * answer between two repository calls and still read which favourite endpoint was hit last. The
 * assertions pin down which feed, vocab and related items the mapping drops, when a response
 * becomes an IllegalStateException, and how setFavorite picks its result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.junit.Test;

/** J35/J36's data layer (v1/discovery/reading): feed and search pages, articles, favourites. */
public class DiscoveryReadingRepositoryTest {

    private static final Gson GSON = new Gson();

    /** Answers each call with the JSON given for it; records the favourite calls. */
    private static final class FakeReadingApi implements ReadingApi {
        /**
         * The default {"code":0} has a success code but no data; the article test relies on this
         * to reach the missing-data failure.
         */
        String feedJson = "{\"code\":0}";
        String articleJson = "{\"code\":0}";
        String favoriteJson = "{\"code\":0}";
        /**
         * Set to "add <id>" or "delete <id>" by the last favourite call, so a test can see which
         * endpoint setFavorite chose for a requested value.
         */
        String lastFavoriteCall;

        @Override
        public Single<DataResponse2> getFeed(String tab, String topic, int page, int size, String levels) {
            return Single.just(GSON.fromJson(feedJson, DataResponse2.class));
        }

        @Override
        public Single<DataResponse2> search(String query, int page, int size) {
            // Search parses the same feedJson as getFeed, so the failing-code test sets only
            // feedJson.
            return Single.just(GSON.fromJson(feedJson, DataResponse2.class));
        }

        @Override
        public Single<ApiDataWrapper> getArticle(String id) {
            return Single.just(GSON.fromJson(articleJson, ApiDataWrapper.class));
        }

        @Override
        public Single<DataResponse4> deleteFavorite(String newsId) {
            lastFavoriteCall = "delete " + newsId;
            return Single.just(GSON.fromJson(favoriteJson, DataResponse4.class));
        }

        @Override
        public Single<DataResponse4> addFavorite(ReadingFavoriteRequest body) {
            lastFavoriteCall = "add " + body.getNewsId();
            return Single.just(GSON.fromJson(favoriteJson, DataResponse4.class));
        }
    }

    private static DiscoveryReadingRepositoryImpl repository(FakeReadingApi api) {
        // Each call wraps the given fake in a new repository, so any state a test checks lives in
        // the fake's fields.
        return new DiscoveryReadingRepositoryImpl(api, new FeedMapper(new CardMapper(0)), new CardModelMapper(new CardMapper(0)));
    }

    @Test
    public void feedPageKeepsCardsWithAnId() {
        FakeReadingApi api = new FakeReadingApi();
        // Two items, one without an id, plus a lead story; total 41 is the server's field and is
        // expected even though only 1 item is kept.
        api.feedJson = "{\"code\":0,\"data\":{\"total\":41,\"page\":1,\"items\":["
                + "{\"id\":\"a1\",\"title\":\"First\",\"topic\":\"science\",\"hasAudio\":true},"
                + "{\"title\":\"No id\"}],"
                + "\"leadStory\":{\"id\":\"lead\",\"title\":\"Lead\"}}}";
        ReadingFeedEntity feed = repository(api).getFeed("for_you", null, 1, 20, null).blockingGet();
        assertEquals(41, feed.getTotal());
        assertEquals(1, feed.getItems().size());
        ReadingCard card = feed.getItems().get(0);
        assertEquals("a1", card.getId());
        // The item's single topic field is expected back as the card's primary topic.
        assertEquals("science", card.getPrimaryTopic());
        assertTrue(card.getHasAudio());
        assertEquals("lead", feed.getLeadStory().getId());
    }

    @Test(expected = IllegalStateException.class)
    public void aCodeOtherThanZeroFailsTheSearch() {
        FakeReadingApi api = new FakeReadingApi();
        // Items are present, so the expected failure comes from code 5 alone, not from empty data.
        api.feedJson = "{\"code\":5,\"data\":{\"items\":[{\"id\":\"a1\"}]}}";
        repository(api).search("climate", 0, 20).blockingGet();
    }

    @Test
    public void articleSectionsComeInOrderAndAudioNeedsDone() {
        FakeReadingApi api = new FakeReadingApi();
        // Sections arrive out of order (2, then 1) with mixed-case types; audioStatus is
        // PROCESSING; one vocab entry has no word and one related item has no id.
        api.articleJson = "{\"code\":0,\"data\":{\"id\":\"n1\",\"title\":\"T\",\"audioUrl\":\"https://a.local.test/n1.mp3\","
                + "\"audioStatus\":\"PROCESSING\",\"favorited\":true,"
                + "\"sections\":[{\"order\":2,\"sectionType\":\"TEXT\",\"content\":\"second\"},"
                + "{\"order\":1,\"sectionType\":\"image\",\"src\":\"https://i.local.test/1.jpg\",\"alt\":\"pic\"}],"
                + "\"suggestedVocab\":[{\"word\":\"thrive\",\"ipa\":\"/θraɪv/\"},{\"ipa\":\"/x/\"}],"
                + "\"related\":[{\"id\":\"r1\",\"title\":\"R\"},{\"title\":\"no id\"}]}}";
        ReadingArticleEntity article = repository(api).getArticle("n1").blockingGet();
        assertEquals("n1", article.getId());
        // An audio URL is sent, but with a status other than done the mapped URL is expected to be
        // null.
        assertNull(article.getAudioUrl());
        assertTrue(article.getFavorited());
        List<ReadingSectionEntity> sections = article.getSections();
        // After ordering, section 1, the image, comes first, so index 0 is the image with its src
        // as imageUrl and index 1 the text.
        assertEquals(1, sections.get(0).getOrder());
        assertTrue(sections.get(0).isImage());
        assertEquals("https://i.local.test/1.jpg", sections.get(0).getImageUrl());
        assertFalse(sections.get(1).isImage());
        assertEquals("second", sections.get(1).getContent());
        // The vocab entry without a word is dropped, leaving 1 of 2; the related item without an
        // id is dropped the same way.
        assertEquals(1, article.getSuggestedVocab().size());
        assertEquals("thrive", article.getSuggestedVocab().get(0).getWord());
        assertEquals(1, article.getRelated().size());
    }

    @Test(expected = IllegalStateException.class)
    public void anArticleResponseWithoutDataFails() {
        // The default article JSON has code 0 but no data, so the expected failure comes from the
        // missing data.
        repository(new FakeReadingApi()).getArticle("n1").blockingGet();
    }

    @Test
    public void favouriteTakesTheServersValueElseTheRequestedOne() {
        FakeReadingApi api = new FakeReadingApi();
        // true is requested while the server answers favorited false: the server's value is the
        // result.
        api.favoriteJson = "{\"code\":0,\"data\":{\"newsId\":\"n1\",\"favorited\":false}}";
        assertFalse(repository(api).setFavorite("n1", true).blockingGet());
        assertEquals("add n1", api.lastFavoriteCall);

        // With no data in the answer the result falls back to the requested false, and because
        // false was requested the call went to delete.
        api.favoriteJson = "{\"code\":0}";
        assertFalse(repository(api).setFavorite("n1", false).blockingGet());
        assertEquals("delete n1", api.lastFavoriteCall);
    }
}
