package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.StartJobsTest;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * J10: the main screen's entertainment tab is the explore screen (unnamed.ExploreTabFragment): readings from
 * the reading feed, short listening (chem stories), videos (v1/discovery/previews) and books (v1/bookcategories).
 * J06: the link open types that NavJobsTest does not cover yet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ExploreJobsTest {
    private static final String PKG = "com.evvotec.englisheveryday.";

    /** The main screen of a user past the first setup, with its tab bar. */
    private static ActivityController<HostActivity> host() throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        ActivityController<HostActivity> screen = Robolectric.buildActivity(HostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)).setup();
        StartJobsTest.idle(screen.get(), null);
        return screen;
    }

    /** Taps the tab bar's entertainment tab and waits for the given text; the tab's fragment. */
    private static Fragment openTab(Activity host, String text) throws Exception {
        ((BottomNavigationView) host.findViewById(LaunchMain.res("id", "bottom_navigation"))).setSelectedItemId(LaunchMain.res("id", "entertainment"));
        StartJobsTest.idle(host, text);
        return ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("bottom_nav_" + LaunchMain.res("id", "entertainment"));
    }

    private static Intent nextScreen(Activity host) {
        Intent next = shadowOf(host).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(host).getNextStartedActivity();
        return next;
    }

    /** The free-use counts (AppServices' lock_prefs: reading and video taps use them) as they were before the test. */
    private java.util.Map<String, ?> savedQuotas;

    @org.junit.Before
    public void keepQuotas() {
        savedQuotas = unnamed.AppServices.getInstance().getPrefs().getAll();
    }

    @After
    public void resetBackend() {
        backend.BackendServer.stop();
        android.content.SharedPreferences.Editor quotas = unnamed.AppServices.getInstance().getPrefs().edit().clear();
        for (java.util.Map.Entry<String, ?> e : savedQuotas.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Integer) quotas.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) quotas.putLong(e.getKey(), (Long) v);
            else if (v instanceof Boolean) quotas.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Float) quotas.putFloat(e.getKey(), (Float) v);
            else if (v instanceof java.util.Set) quotas.putStringSet(e.getKey(), new java.util.HashSet<>((java.util.Set<String>) v));
            else quotas.putString(e.getKey(), (String) v);
        }
        quotas.commit();
    }

    /**
     * J10: the entertainment tab shows the explore screen with the backend's readings, short listening, videos and
     * books; a tapped reading opens the article, a short its player, a video its level choice, a book its detail.
     */
    @Test
    public void j10_exploreTab() throws Exception {
        ActivityController<HostActivity> screen = host();
        HostActivity host = screen.get();
        try {
            Fragment tab = openTab(host, "Alice in Wonderland");
            assertEquals("unnamed.ExploreTabFragment", tab.getClass().getName());
            assertTrue(tab.isVisible());
            // Each row comes from its own request; the books (waited for above) may arrive before the others.
            for (String row : List.of("Why bees matter", "Rain in the city", "Ordering coffee in English")) StartJobsTest.idle(host, row);
            List<String> texts = LaunchMain.texts(tab.getView());
            assertTrue(texts.toString(), texts.containsAll(List.of("Why bees matter", "Rain in the city", "Ordering coffee in English", "Alice in Wonderland", "Robinson Crusoe")));

            assertTrue(StartJobsTest.clickText(host, "Why bees matter"));
            Intent article = nextScreen(host);
            assertEquals(PKG + "features.newsdetail.NewsDetailWebviewActivity", article.getComponent().getClassName());
            assertEquals("r-bees-2", article.getStringExtra("extra_news_id"));

            assertTrue(StartJobsTest.clickText(host, "Rain in the city"));
            Intent story = nextScreen(host);
            assertEquals(PKG + "features.chemstories.ChemVideoPlayerActivity", story.getComponent().getClassName());
            assertEquals("c-rain-3", story.getStringExtra("extra_item_id"));

            assertTrue(StartJobsTest.clickText(host, "Ordering coffee in English"));
            Intent video = nextScreen(host);
            assertEquals(PKG + "features.video.ChooseLevelVideoActivity", video.getComponent().getClassName());
            assertEquals("yt-local-0001", ((com.evvotec.englisheveryday.entities.Video) video.getExtras().get("extra_video")).getVideoId());

            assertTrue(StartJobsTest.clickText(host, "Alice in Wonderland"));
            StartJobsTest.idle(host, "Lewis Carroll");
            Fragment detail = host.getSupportFragmentManager().findFragmentByTag("BookDetailFragment");
            assertNotNull(detail);
            assertTrue(LaunchMain.texts(detail.getView()).containsAll(List.of("Alice in Wonderland", "Lewis Carroll", "Down the rabbit hole she went.")));
        } finally {
            screen.pause().stop().destroy();
            StartJobsTest.idle(host, null);
        }
    }

    /**
     * J10's reload rule: while the explore screen is shown it listens to the default network; when a network becomes
     * available its sections load again (a video the backend added since shows), and once the screen is gone it
     * listens no more.
     */
    @Test
    public void j10_reloadsWhenNetworkReturns() throws Exception {
        ActivityController<HostActivity> screen = host();
        HostActivity host = screen.get();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            Fragment tab = openTab(host, "Ordering coffee in English");
            ConnectivityManager.NetworkCallback callback = null;
            for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
                if (cb instanceof unnamed.NetworkCallbackDispatcher && ((unnamed.NetworkCallbackDispatcher) cb).target == tab) callback = cb;
            }
            assertNotNull("the explore screen listens to the network", callback);
            backend.BackendServer.get().store.insert("videos", com.google.gson.JsonParser.parseString("{\"videoId\": \"yt-local-0099\","
                    + " \"channel\": \"daily-talk\", \"channelName\": \"Daily Talk\", \"title\": \"Cooking rice step by step\","
                    + " \"thumb\": \"\", \"duration\": \"3:10\", \"timeStamp\": 1796300000000, \"videoSubs\": []}").getAsJsonObject());
            StartJobsTest.idle(host, null);
            assertFalse(LaunchMain.texts(tab.getView()).contains("Cooking rice step by step"));
            callback.onAvailable(cm.getActiveNetwork());
            StartJobsTest.idle(host, "Cooking rice step by step");
            assertTrue(LaunchMain.texts(tab.getView()).contains("Cooking rice step by step"));
        } finally {
            screen.pause().stop().destroy();
            StartJobsTest.idle(host, null);
        }
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            assertFalse("no explore callback left after the screen is gone", cb instanceof unnamed.NetworkCallbackDispatcher
                    && ((unnamed.NetworkCallbackDispatcher) cb).kind == 3);
        }
    }

    /** J10: the video card of an hour-long video shows its length hours first (1:04:31). */
    @Test
    public void j10_hourLongVideoLength() throws Exception {
        ActivityController<HostActivity> screen = host();
        HostActivity host = screen.get();
        try {
            backend.BackendServer.get().store.insert("videos", com.google.gson.JsonParser.parseString("{\"videoId\": \"yt-local-0098\","
                    + " \"channel\": \"daily-talk\", \"channelName\": \"Daily Talk\", \"title\": \"A long walk in London\","
                    + " \"thumb\": \"\", \"duration\": \"1:04:31\", \"timeStamp\": 1796300000000, \"videoSubs\": []}").getAsJsonObject());
            Fragment tab = openTab(host, "A long walk in London");
            List<String> texts = LaunchMain.texts(tab.getView());
            assertTrue(texts.toString(), texts.contains("1:04:31"));
        } finally {
            screen.pause().stop().destroy();
            StartJobsTest.idle(host, null);
        }
    }

    /** The main screen opened by a link (https://learn.example/open?open=...), as a device opens it. */
    private static Activity linked(String query) throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Activity host = LaunchMain.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://learn.example/open?open=" + query))
                .setClassName(RuntimeEnvironment.getApplication(), PKG + "presentation_refactor.ui.host.HostActivity"));
        StartJobsTest.idle(host, null);
        return host;
    }

    private static Fragment shown(Activity host, String className) {
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().equals(className) && f.isVisible()) return f;
        }
        return null;
    }

    /**
     * J06, the other open types of a link (HostActivity.openScreenFromDeepLink): each opens its screen with the
     * backend's content (the blogs, all vocabulary packs, a channel's videos, a book's detail over the book list, the
     * exercise packs, a video pack, the explore tab for "game"), or starts its activity (an article; a video's level
     * choice). An exercise's link shows the exercise packs with the upgrade offer over them: the exercise itself stays
     * closed to a free user.
     */
    @Test
    public void j06_moreOpenTypes() throws Exception {
        String[][] screens = {
                {"blog", PKG + "features.home.BlogsFragment", "Ten idioms about weather"},
                {"vocab_pack_all", PKG + "features.home.SelveBexListFragment", "Travel essentials"},
                {"videos_by_channel&id=daily-talk&name=Daily", "unnamed.ChannelVideosFragment", "Ordering coffee in English"},
                {"book&id=bk-alice-1", "app.bookdetail.BookDetailFragment", "Lewis Carroll"},
                {"all_excercise", "unnamed.HiltExerciseFragment", "Present tenses"},
                {"feature_video_pack&id=vp-daily", PKG + "features.video.VideoPackDetailFragment", "Daily talk starter"},
                {"game", "unnamed.ExploreTabFragment", "Alice in Wonderland"}};
        for (String[] c : screens) {
            Activity host = linked(c[0]);
            StartJobsTest.idle(host, c[2]);
            Fragment screen = shown(host, c[1]);
            assertNotNull(c[0], screen);
            assertTrue(c[0], LaunchMain.texts(screen.getView()).contains(c[2]));
            host.finish();
        }
        String[][] activities = {
                {"news&id=n-mars-1", PKG + "features.newsdetail.NewsDetailWebviewActivity", "extra_news_id", "n-mars-1"},
                {"video&id=yt-local-0001&name=Ordering", PKG + "features.video.ChooseLevelVideoActivity", "extra_video", null}};
        for (String[] c : activities) {
            Activity host = linked(c[0]);
            Intent next = nextScreen(host);
            assertNotNull(c[0], next);
            assertEquals(c[0], c[1], next.getComponent().getClassName());
            if (c[3] != null) assertEquals(c[0], c[3], next.getStringExtra(c[2]));
            else assertNotNull(c[0], next.getExtras().get(c[2]));
            host.finish();
        }
        Activity host = linked("excercise&id=ex-simple-1&modeId=1&modeName=Read");
        StartJobsTest.idle(host, "Present tenses");
        assertNotNull(shown(host, "unnamed.HiltExerciseFragment"));
        assertNotNull(((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment"));
        assertEquals(null, nextScreen(host));
        host.finish();
    }

    /**
     * J10, the see-all buttons: the header's browser button opens the translating browser's websites, each section's
     * button its full screen (the reading hub, the stories, the videos, the books).
     */
    @Test
    public void j10_seeAllOpensSections() throws Exception {
        ActivityController<HostActivity> screen = host();
        HostActivity host = screen.get();
        try {
            unnamed.ExploreTabFragment tab = (unnamed.ExploreTabFragment) openTab(host, "Alice in Wonderland");
            unnamed.ScreenBinding view = tab.getBinding();
            Object[][] buttons = {{view.imageView, "unnamed.WebsiteContainerFragment", "Wikipedia"},
                    {view.middleCard.source, "unnamed.ReadingHubFragment", "A1"},
                    {view.bottomCard.source, "unnamed.ChemStoriesContainerFragment", "The clever fox"},
                    {view.footerCard.source, "unnamed.VideoContainerFragment", "Music"},
                    {view.topCard.source, "unnamed.BookContainerFragment", "Classics"}};
            for (Object[] b : buttons) {
                assertTrue(b[1].toString(), ((android.view.View) b[0]).performClick());
                shadowOf(android.os.Looper.getMainLooper()).idle();
                StartJobsTest.idle(host, (String) b[2]);
                Fragment opened = shown(host, (String) b[1]);
                assertNotNull(b[1].toString(), opened);
                assertTrue(b[1].toString(), LaunchMain.texts(opened.getView()).contains(b[2]));
                while (host.getSupportFragmentManager().getBackStackEntryCount() > 0) host.getSupportFragmentManager().popBackStackImmediate();
            }
        } finally {
            screen.pause().stop().destroy();
            StartJobsTest.idle(host, null);
        }
    }

    /**
     * J10's native ads, as the home feed has them: for a free user the explore rows hold an ad after every
     * android_ad_num_per_items_brief items (1 here; native ads on: published unit, fill), each filled from the app's
     * native pool: in the readings row an ad card with its headline, labelled "Ad".
     */
    @Test
    public void j10_nativeAdsInTheRows() throws Exception {
        java.io.File config = new java.io.File(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-local"), "remote-config.json");
        String saved = config.exists() ? java.nio.file.Files.readString(config.toPath()) : null;
        AdsJobsTest.resetGate();
        AdsJobsTest.emptyNativePool();
        config.getParentFile().mkdirs();
        java.nio.file.Files.writeString(config.toPath(), new org.json.JSONObject().put("android_admob_native_id", AdsJobsTest.NATIVE_UNIT)
                .put("android_ad_num_per_items_brief", 1).toString());
        com.evvotec.englisheveryday.RemoteConfigManager.getInstance().fetchRemoteConfig(() -> { });
        com.google.android.gms.ads.AdsMain.fill = true;
        ActivityController<HostActivity> screen = host();
        HostActivity host = screen.get();
        try {
            for (int i = 0; i < 20 && !unnamed.AdsConsentGate.sdkStarted; i++) StartJobsTest.idle(host, null);
            assertFalse(com.evvotec.englisheveryday.App.hasProAccess());
            unnamed.ExploreTabFragment tab = (unnamed.ExploreTabFragment) openTab(host, "Oceans are warming faster");
            androidx.recyclerview.widget.RecyclerView readings = (androidx.recyclerview.widget.RecyclerView) tab.getBinding().middleCard.dispatcher;
            unnamed.InterleavedAdAdapter adapter = (unnamed.InterleavedAdAdapter) readings.getAdapter();
            assertTrue("an ad row after each reading", adapter.getPlan().keys.length > 0);
            List<String> rows = AdsJobsTest.rowsOf(readings);
            for (int i = 0; i < 20 && !rows.contains("Test Ad"); i++) {
                StartJobsTest.idle(host, null);
                rows = AdsJobsTest.rowsOf(readings);
            }
            assertTrue(rows.toString(), rows.containsAll(List.of("Oceans are warming faster", "Test Ad", "Ad")));
        } finally {
            screen.pause().stop().destroy();
            StartJobsTest.idle(host, null);
            com.google.android.gms.ads.AdsMain.fill = false;
            if (saved == null) java.nio.file.Files.writeString(config.toPath(), "{}");
            else java.nio.file.Files.writeString(config.toPath(), saved);
            com.evvotec.englisheveryday.RemoteConfigManager.getInstance().fetchRemoteConfig(() -> { });
            if (saved == null) config.delete();
            StartJobsTest.idle(host, null);
            AdsJobsTest.resetGate();
            AdsJobsTest.emptyNativePool();
        }
    }

    /**
     * J10's reading chips: a topic chip above the readings loads that topic's readings only (the reading feed by topic);
     * the for-you chip brings all of them back.
     */
    @Test
    public void j10_topicChipFiltersReadings() throws Exception {
        ActivityController<HostActivity> screen = host();
        HostActivity host = screen.get();
        try {
            unnamed.ExploreTabFragment tab = (unnamed.ExploreTabFragment) openTab(host, "Oceans are warming faster");
            androidx.recyclerview.widget.RecyclerView chips = (androidx.recyclerview.widget.RecyclerView) tab.getBinding().middleCard.pending;
            chips.scrollToPosition(((List<?>) tab.readingChipAdapter.getItems()).indexOf(new unnamed.ChipKey("topics", "SOCIETY")));
            AdsJobsTest.rowsOf(chips);
            assertTrue(StartJobsTest.clickText(host, host.getString(LaunchMain.res("string", "reading_topic_society"))));
            StartJobsTest.idle(host, "Cities plant more trees");
            List<String> texts = LaunchMain.texts(tab.getView());
            assertTrue(texts.toString(), texts.contains("Cities plant more trees") && !texts.contains("Oceans are warming faster"));
            chips.scrollToPosition(0);
            AdsJobsTest.rowsOf(chips);
            assertTrue(StartJobsTest.clickText(host, host.getString(LaunchMain.res("string", "home_title_for_you"))));
            StartJobsTest.idle(host, "Oceans are warming faster");
            assertTrue(LaunchMain.texts(tab.getView()).contains("Oceans are warming faster"));
        } finally {
            screen.pause().stop().destroy();
            StartJobsTest.idle(host, null);
        }
    }

    /**
     * J06, the landing page's view_sub_collections: a link naming a shared folder's code (object and id) asks the
     * backend which action it leads to (v1/deeplinks: view_sub_collections, with the folder); for a signed-in learner
     * the host opens the folder's preview over the Vocab tab with its words (the owner's, from the backend).
     */
    @Test
    public void j06_linkToSharedFolder() throws Exception {
        backend.Store store = backend.BackendServer.get().store;
        store.insert("vocabShares", com.google.gson.JsonParser.parseString("{\"id\": \"271828\", \"userId\": \"u-friend-1\", \"folderId\": \"f-harbour\"}").getAsJsonObject());
        store.insert("syncOps", com.google.gson.JsonParser.parseString("{\"userId\": \"u-friend-1\", \"category\": \"vocab_folders\", \"op\": \"upsert\","
                + " \"watermark\": 1, \"payload\": {\"id\": \"f-harbour\", \"localizedName\": \"Harbour trip\"}}").getAsJsonObject());
        store.insert("syncOps", com.google.gson.JsonParser.parseString("{\"userId\": \"u-friend-1\", \"category\": \"vocab_words\", \"op\": \"upsert\","
                + " \"watermark\": 2, \"payload\": {\"id\": \"w-harbour\", \"word\": \"harbour\", \"note\": \"a place where ships stay\", \"folderId\": \"f-harbour\"}}").getAsJsonObject());
        AuthJobsTest.registerOnBackend("landing@example.com", "secret12");
        AuthJobsTest.logIn("landing@example.com", "secret12");
        try {
            ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
            Activity host = LaunchMain.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://learn.example/open?object=vocabulary&id=271828"))
                    .setClassName(RuntimeEnvironment.getApplication(), PKG + "presentation_refactor.ui.host.HostActivity"));
            StartJobsTest.idle(host, "harbour");
            Fragment folder = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("VocabularyFolderFragment");
            assertNotNull(folder);
            assertTrue(LaunchMain.texts(folder.getView()).toString(), LaunchMain.texts(folder.getView()).containsAll(List.of("harbour", "a place where ships stay")));
            host.finish();
        } finally {
            unnamed.UserSession.store.clearUser();
        }
    }

    /**
     * J06 excercise, its gate's way through: on the upgrade offer over the exercise packs a free user watches the
     * rewarded ad (its unit from remote config) and, once the ad closes, the linked exercise opens.
     */
    @Test
    public void j06_exerciseLinkAfterRewardedAd() throws Exception {
        java.io.File config = new java.io.File(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-local"), "remote-config.json");
        String saved = config.exists() ? java.nio.file.Files.readString(config.toPath()) : null;
        config.getParentFile().mkdirs();
        java.nio.file.Files.writeString(config.toPath(), new org.json.JSONObject().put("android_admob_reward_ad_id", "ca-app-pub-3940256099942544/5224354917").toString());
        com.evvotec.englisheveryday.RemoteConfigManager.getInstance().fetchRemoteConfig(() -> { });
        Activity host = linked("excercise&id=ex-simple-1&modeId=1&modeName=Read");
        try {
            StartJobsTest.idle(host, "Present tenses");
            androidx.fragment.app.DialogFragment offer = (androidx.fragment.app.DialogFragment) ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment");
            assertNotNull(offer);
            assertEquals(null, nextScreen(host));
            offer.getDialog().findViewById(LaunchMain.res("id", "btn_watch_ads")).performClick();
            Intent exercise = null;
            for (int i = 0; i < 20 && exercise == null; i++) {
                StartJobsTest.idle(host, null);
                exercise = nextScreen(host);
            }
            assertNotNull(exercise);
            assertEquals(PKG + "features.exercise.ExerciseDetailActivity", exercise.getComponent().getClassName());
        } finally {
            host.finish();
            if (saved == null) java.nio.file.Files.writeString(config.toPath(), "{}");
            else java.nio.file.Files.writeString(config.toPath(), saved);
            com.evvotec.englisheveryday.RemoteConfigManager.getInstance().fetchRemoteConfig(() -> { });
            if (saved == null) config.delete();
            StartJobsTest.idle(host, null);
        }
    }
}
