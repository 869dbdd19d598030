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
 * Issue 8, J10: the main screen's entertainment tab is the explore screen (unnamed.ExploreTabFragment): readings from
 * the reading feed, short listening (chem stories), videos (v1/discovery/previews) and books (v1/bookcategories).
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

    @After
    public void resetBackend() {
        backend.BackendServer.stop();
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
}
