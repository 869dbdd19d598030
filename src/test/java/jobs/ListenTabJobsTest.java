package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.StartJobsTest;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.new4english.learnenglish.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** The host's listen tab (app.fragments2.ListeningFragment), opened from the bottom bar as a user opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ListenTabJobsTest {
    private HostActivity host;

    @After
    public void tearDown() {
        if (host != null) host.finish();
        app.analytics.AppPrefs.getInstance().setPrimaryLanguage("en");
        app.analytics.AppPrefs.getInstance().clearRecentLearning();
        unnamed.AppServices quotas = unnamed.AppServices.getInstance();
        quotas.getPrefs().edit().clear().commit();
        quotas.setLockListCache(null);
        BackendServer.stop();
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** The main screen of a user past the first setup, on its listen tab; returns the tab's fragment. */
    private Fragment openListenTab() throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        host = (HostActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), HostActivity.class));
        idle();
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.listen);
        idle();
        Fragment tab = host.getSupportFragmentManager().findFragmentByTag("bottom_nav_" + R.id.listen);
        assertNotNull(tab);
        assertTrue(tab instanceof app.fragments2.ListeningFragment);
        return tab;
    }

    /** Lays a list out on a phone-sized screen, so that its rows are bound. */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + LaunchMain.texts(list));
    }

    /** The listen tab shows the stand-in's listening topics and YouTube channels; a topic opens its pack's detail over
     *  the tabs, a channel opens the channel's video list. */
    @Test
    public void listenTab_topicsAndChannels() throws Exception {
        Fragment tab = openListenTab();
        app.databinding.HomeBinding binding = ((app.fragments2.ListeningFragment) tab).getBinding();
        for (String row : java.util.List.of("Travel English", "Music")) StartJobsTest.idle(host, row);
        RecyclerView topics = layOut(binding.statsOne.recyclerFirst);
        RecyclerView channels = layOut(binding.statsThree.recyclerFirst);
        assertTrue(LaunchMain.texts(topics).toString(), LaunchMain.texts(topics).containsAll(java.util.List.of("Everyday conversations", "Travel English")));
        assertTrue(LaunchMain.texts(channels).toString(), LaunchMain.texts(channels).containsAll(java.util.List.of("Daily Talk", "Music")));

        row(channels, "Daily Talk").performClick();
        idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.evvotec.englisheveryday.features.video.youryoutube.ListVideoSubscribedActivity", opened.getComponent().getClassName());
        assertEquals("daily-talk", opened.getStringExtra("extra_chanel_id"));

        ((View) withText(row(topics, "Travel English"), "Travel English").getParent()).performClick();
        idle();
        Fragment detail = host.getSupportFragmentManager().findFragmentByTag("PodcastPackDetailFragment");
        assertNotNull(detail);
        assertEquals("lp-2", detail.requireArguments().getString("extra_data"));

        // "See all" of the topics opens the listening packs' list; of the channels, the videos.
        binding.statsOne.titleThree.performClick();
        binding.statsThree.titleThree.performClick();
        idle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("ListeningListFragment"));
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("VideoContainerFragment"));
    }

    /** With the app in Vietnamese the shorts show; a free user's short plays while the "listenShort" quota lasts, and
     *  over it the PRO dialog stops it (no player). */
    @Test
    public void listenTab_shortsBehindTheirQuota() throws Exception {
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        app.analytics.AppPrefs.getInstance().setPrimaryLanguage("vi");
        Fragment tab = openListenTab();
        app.databinding.HomeBinding binding = ((app.fragments2.ListeningFragment) tab).getBinding();
        assertEquals(View.VISIBLE, binding.statsTwo.getRoot().getVisibility());
        StartJobsTest.idle(host, "Rain in the city");
        RecyclerView shorts = layOut(binding.statsTwo.recyclerFirst);
        row(shorts, "Rain in the city").performClick();
        idle();
        Intent player = shadowOf(host).getNextStartedActivity();
        assertNotNull(player);
        assertEquals("com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity", player.getComponent().getClassName());
        assertEquals("c-rain-3", player.getStringExtra("extra_item_id"));

        // With the quota's record cleared, three other shorts use up the free ones (the quota's own click path, as the
        // shorts list counts them); this short is then a new one, and it is stopped.
        unnamed.AppServices quotas = unnamed.AppServices.getInstance();
        quotas.getPrefs().edit().clear().commit();
        quotas.setLockListCache(null);
        for (String other : new String[] {"s-a", "s-b", "s-c"}) {
            quotas.onFeatureClick("listenShort", other, () -> { }, () -> { });
        }
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the screens started so far (the player above, the host's own permission request) are set aside
        }
        row(shorts, "Rain in the city").performClick();
        idle();
        for (Intent started; (started = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertTrue(started.toString(), started.getComponent() == null
                    || !started.getComponent().getClassName().endsWith("ChemVideoPlayerActivity"));
        }
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment"));
        host.getSupportFragmentManager().beginTransaction().remove(host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment")).commitNow();

        // "See all" of the shorts opens the stories' screen (its video tab).
        binding.statsTwo.titleThree.performClick();
        idle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("ChemStoriesContainerFragment"));
    }

    /** A signed-out user's last video (kept on the device) shows on the continue-learning card; the card opens the video's
     *  level choice while the "listenVideo" quota lasts, and over it the PRO dialog stops it. */
    @Test
    public void listenTab_continueVideoBehindItsQuota() throws Exception {
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        com.evvotec.englisheveryday.entities.Video video = new com.evvotec.englisheveryday.entities.Video();
        video.setVideoId("yt-local-0001");
        video.setTitle("Ordering coffee in English");
        video.setThumb("https://img.local.test/yt-local-0001.jpg");
        com.evvotec.englisheveryday.entities.dalmezo.LatestVideo latest = new com.evvotec.englisheveryday.entities.dalmezo.LatestVideo();
        latest.setVideo(video);
        app.analytics.AppPrefs.getInstance().setRecentLearning(new com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning(latest));
        Fragment tab = openListenTab();
        app.databinding.HomeBinding binding = ((app.fragments2.ListeningFragment) tab).getBinding();
        StartJobsTest.idle(host, "Ordering coffee in English");
        assertEquals(View.VISIBLE, binding.continueLearningTab.getRoot().getVisibility());
        assertTrue(LaunchMain.texts(binding.continueLearningTab.getRoot()).toString(),
                LaunchMain.texts(binding.continueLearningTab.getRoot()).contains("Ordering coffee in English"));
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the host's own start-up screens (a permission request) are set aside
        }
        binding.continueLearningTab.itemContainer.performClick();
        idle();
        Intent level = shadowOf(host).getNextStartedActivity();
        assertNotNull(level);
        assertEquals("com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity", level.getComponent().getClassName());

        // Three other videos use up the free ones (the quota's own click path); this video is then a new one and is stopped.
        unnamed.AppServices quotas = unnamed.AppServices.getInstance();
        quotas.getPrefs().edit().clear().commit();
        quotas.setLockListCache(null);
        for (String other : new String[] {"v-a", "v-b", "v-c"}) {
            quotas.onFeatureClick("listenVideo", other, () -> { }, () -> { });
        }
        binding.continueLearningTab.itemContainer.performClick();
        idle();
        for (Intent started; (started = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertTrue(started.toString(), started.getComponent() == null
                    || !started.getComponent().getClassName().endsWith("ChooseLevelVideoActivity"));
        }
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment"));
    }

    /** A signed-out user's last audio news shows on the continue-learning card too; the card opens the news' page. */
    @Test
    public void listenTab_continueAudioNews() throws Exception {
        com.evvotec.englisheveryday.entities.NewsV2 news = new com.evvotec.englisheveryday.entities.NewsV2();
        news.setNewId("pod-local-1");
        news.setRawTitle("A morning at the market");
        news.setIsAudio(true);
        app.analytics.AppPrefs.getInstance().setRecentLearning(new com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning(news));
        Fragment tab = openListenTab();
        app.databinding.HomeBinding binding = ((app.fragments2.ListeningFragment) tab).getBinding();
        StartJobsTest.idle(host, "A morning at the market");
        assertEquals(View.VISIBLE, binding.continueLearningTab.getRoot().getVisibility());
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the host's own start-up screens (a permission request) are set aside
        }
        binding.continueLearningTab.itemContainer.performClick();
        idle();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertNotNull(page);
        assertEquals("com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity", page.getComponent().getClassName());
        assertEquals("pod-local-1", page.getStringExtra("extra_news_id"));
    }
}
