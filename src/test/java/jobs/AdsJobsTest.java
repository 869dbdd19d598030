package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdsMain;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.JsonObject;
import com.new4english.learnenglish.R;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import unnamed.AdsGate;
import unnamed.InterstitialAdManager;
import unnamed.RewardedAdManager;

/**
 * The ads part's jobs (J82, J83), as a free user meets them. The ad SDK is the stand-in of stubs/:
 * interstitial, app-open and rewarded loads give an ad; a banner fills only while a test sets AdsMain.fill.
 * The ad units and the frequency values come from the remote config, as the console publishes them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AdsJobsTest {

    private static final String BANNER_UNIT = "ca-app-pub-3940256099942544/6300978111";
    private static final String FULL_UNIT = "ca-app-pub-3940256099942544/1033173712";
    private static final String REWARD_UNIT = "ca-app-pub-3940256099942544/5224354917";

    private String savedConfig;

    private static File configFile() {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-local");
        dir.mkdirs();
        return new File(dir, "remote-config.json");
    }

    /** The remote config as the console publishes it (the given values), fetched by the app; the earlier file is kept. */
    private void publish(JSONObject values) throws Exception {
        File file = configFile();
        if (savedConfig == null) savedConfig = file.exists() ? Files.readString(file.toPath()) : "";
        Files.writeString(file.toPath(), values.toString());
        RemoteConfigManager.getInstance().fetchRemoteConfig(() -> { });
        idle();
    }

    /**
     * The app's native pool (NativeAdPool.pool) is static: an earlier test's no-fill loads leave its 30 s cooldown stamped
     * on that test's SystemClock, which Robolectric starts again near 0 for each test, so the pool would cool down for
     * minutes; its held ads carry the old clock too. Each test starts and ends with an empty pool, the held ads dropped
     * (destroyed) as the pool drops them.
     */
    static void emptyNativePool() {
        unnamed.ThrottledSender pool = unnamed.NativeAdPool.pool;
        while (!pool.pending.isEmpty()) pool.dropHandler.invoke(((unnamed.TimedEntry) pool.pending.removeFirst()).value());
        pool.waiters.clear();
        pool.scheduled = false;
        pool.lastFailureTimeMs = null;
    }

    /** The ad gate's counts as on a fresh day: no full-screen ad shown yet (other classes' screens may have shown some). */
    static void resetGate() {
        AdsGate.setFullScreenBusy(false);
        AdsGate.fullScreenLastAt.writePreference(AdsGate.properties[0], 0L);
        AdsGate.prefs.putInt(0, AdsGate.fullScreenShownToday.value);
        AdsGate.placementCounts.clear();
        AdsGate.placementLog.clear();
        AdsGate.placementFlags.clear();
    }

    /** Each test starts with the gate's counts of a fresh day and an empty native pool. */
    @Before
    public void freshAdsState() {
        resetGate();
        emptyNativePool();
    }

    /** Nothing of the ads' state outlives the test: counters, held ads, the stand-in's switches, the config. */
    @After
    public void cleanUp() throws Exception {
        AdsMain.fill = false;
        RewardedAd.closedEarly = false;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        InterstitialAdManager.lastFailureMillis = 0;
        RewardedAdManager.loadedAds.clear();
        RewardedAdManager.showingAds.clear();
        resetGate();
        if (savedConfig != null) {
            File file = configFile();
            if (savedConfig.isEmpty()) file.delete();
            else Files.writeString(file.toPath(), savedConfig);
            if (savedConfig.isEmpty()) Files.writeString(file.toPath(), "{}");
            RemoteConfigManager.getInstance().fetchRemoteConfig(() -> { });
            if (savedConfig.isEmpty()) file.delete();
        }
        idle();
        unnamed.UserSession.store.clearUser();
        unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
        BackendServer.stop();
        emptyNativePool();
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** The main screen of a user who has finished the first setup (its creation starts the ads SDK). */
    private static HostActivity host() throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit()
                .putBoolean("guideline_shown", true).commit();
        HostActivity host = (HostActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), HostActivity.class));
        for (int i = 0; i < 20 && !unnamed.AdsConsentGate.sdkStarted; i++) idle();
        return host;
    }

    private static int shownToday() {
        return AdsGate.getShownToday();
    }

    /** A chem story opened and left by its back button; whether an interstitial showed on the way out. */
    private static boolean readStoryAndLeave() throws Exception {
        int before = shownToday();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity").putExtra("extra_item_id", "c-fox-1");
        Activity story = LaunchMain.start(intent);
        idle();
        story.findViewById(R.id.back).performClick();
        idle();
        assertTrue("the story screen closes after the back button, ad or not", story.isFinishing());
        return shownToday() == before + 1;
    }

    /**
     * J83 banner: a free user's dictionary screen (AnhVietDictActivity, "banner_dictionaryHome") places a banner of the
     * published banner unit once its frame is measured; with no ad to give (no fill) the frame goes.
     */
    @Test
    public void j83_freeUserSeesBanner() throws Exception {
        publish(new JSONObject().put("android_admob_banner_ad_id", BANNER_UNIT));
        AdsMain.fill = true;
        com.evvotec.englisheveryday.features.dictionary.AnhVietDictActivity.start(RuntimeEnvironment.getApplication(), "apple");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity dict = LaunchMain.start(next);
        idle();
        ViewGroup frame = dict.findViewById(R.id.ad_container);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1, frame.getChildCount());
        AdView banner = (AdView) frame.getChildAt(0);
        assertEquals(BANNER_UNIT, banner.getAdUnitId());
        dict.finish();
        idle();

        // No fill: the banner's failure takes the view and its frame away.
        AdsMain.fill = false;
        AdsGate.placementLog.clear();
        AdsGate.placementFlags.clear();
        Activity again = LaunchMain.start(next);
        idle();
        ViewGroup empty = again.findViewById(R.id.ad_container);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(0, empty.getChildCount());
        again.finish();
    }

    /**
     * J83 interstitial and its rules: a free user leaving a chem story sees the interstitial preloaded when the story
     * opened (published full-ad unit); leaving another story within the published interval between interstitials
     * (ads_timeout_minutes_show_again) shows none; once the interval has passed one shows again; past the daily cap
     * (6 without a serving config) none.
     */
    @Test
    public void j83_interstitialIntervalAndDailyCap() throws Exception {
        publish(new JSONObject().put("android_admob_full_ad_id", FULL_UNIT).put("ads_timeout_minutes_show_again", 2));
        host();
        assertTrue(unnamed.AdsConsentGate.sdkStarted);
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());

        assertTrue("the first story's exit shows the interstitial", readStoryAndLeave());
        assertTrue(AdsGate.getLastFullScreenAt() > 0);
        assertTrue(!AdsGate.isFullScreenBusy());

        assertTrue("within 2 minutes no second interstitial", !readStoryAndLeave());

        // Three minutes later (the gate reads the wall clock: the last showing is set back).
        AdsGate.fullScreenLastAt.writePreference(AdsGate.properties[0], System.currentTimeMillis() - 3 * 60_000L);
        assertTrue("after the interval one shows again", readStoryAndLeave());
        assertEquals(2, shownToday());

        AdsGate.fullScreenLastAt.writePreference(AdsGate.properties[0], System.currentTimeMillis() - 3 * 60_000L);
        AdsGate.prefs.putInt(6, AdsGate.fullScreenShownToday.value);
        assertTrue("past the daily cap none", !readStoryAndLeave());
    }

    /** The app-open ad the app's manager holds (null when none). */
    private static Object heldAppOpenAd(com.evvotec.englisheveryday.ads.AppOpenAdManager manager) throws Exception {
        java.lang.reflect.Field field = com.evvotec.englisheveryday.ads.AppOpenAdManager.class.getDeclaredField("appOpenAd");
        field.setAccessible(true);
        return field.get(manager);
    }

    /** The learner leaves the app (Home) and comes back: the process lifecycle stops and starts again. */
    private static void leaveAndReturn(org.robolectric.android.controller.ActivityController<HostActivity> screen) throws Exception {
        screen.pause().stop();
        for (int i = 0; i < 40 && androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                .isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        screen.restart().resume();
        idle();
    }

    /**
     * J83 app-open ad, as a device runs it: with open ads switched on (enable_open_app_ads) a free user's return to the
     * app (the process lifecycle's ON_START: App counts the open, AppOpenAdManager shows) shows the held app-open ad
     * only after the first-open grace (num_open_home_screen_need_show_ads opens); within it the ad is kept for later.
     */
    @Test
    public void j83_appOpenAfterGrace() throws Exception {
        publish(new JSONObject().put("enable_open_app_ads", true).put("android_admob_open_ads_id", "ca-app-pub-3940256099942544/9257395921")
                .put("num_open_home_screen_need_show_ads", 2));
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        int opens = prefs.getInt("getOpenHomeNum", 0);
        prefs.edit().putInt("getOpenHomeNum", 0).putBoolean("guideline_shown", true).commit();
        org.robolectric.android.controller.ActivityController<HostActivity> screen = null;
        try {
            // Open 1: the app starts with the host; within the grace no ad shows, one is loaded.
            screen = org.robolectric.Robolectric.buildActivity(HostActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)).setup();
            idle();
            com.evvotec.englisheveryday.App app = com.evvotec.englisheveryday.App.getInstance();
            java.lang.reflect.Field field = com.evvotec.englisheveryday.App.class.getDeclaredField("adsManager");
            field.setAccessible(true);
            com.evvotec.englisheveryday.ads.AppOpenAdManager manager = (com.evvotec.englisheveryday.ads.AppOpenAdManager) field.get(app);
            assertNotNull(manager);
            assertEquals(1, prefs.getInt("getOpenHomeNum", 0));
            leaveAndReturn(screen);
            // Open 2: still within the grace, the loaded ad is kept.
            assertEquals(2, prefs.getInt("getOpenHomeNum", 0));
            Object held = heldAppOpenAd(manager);
            assertNotNull(held);

            // Open 3: shown and closed; a new one is loaded for the next return.
            leaveAndReturn(screen);
            assertEquals(3, prefs.getInt("getOpenHomeNum", 0));
            Object after = heldAppOpenAd(manager);
            assertNotNull(after);
            assertTrue("the held ad was shown and replaced", after != held);
        } finally {
            if (screen != null) screen.pause().stop().destroy();
            prefs.edit().putInt("getOpenHomeNum", opens).commit();
        }
    }

    /** The vocabulary-practice answers of the signed-in buyer as the stand-in counts them today. */
    private static JsonObject practiceUsage() {
        return BackendServer.get().store.find("users", unnamed.UserSession.currentUserId())
                .getAsJsonObject("featureUsage").getAsJsonObject("vocabPractice");
    }

    private static android.widget.TextView button(android.app.Dialog popup, String text) {
        return find(popup.getWindow().getDecorView(), text);
    }

    private static android.widget.TextView find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return (android.widget.TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * J82: a free user out of today's vocabulary-practice answers gets the quota popup with "watch an ad"; an ad closed
     * before its end gives nothing (no reward reaches the server, the popup comes back); an ad seen to its end hands
     * the reward, the server's ad-reward top-up (v1/ai-tutor/vocab-practice/ad-reward) gives more answers, and the
     * practice goes on (the popup does not come back).
     */
    @Test
    public void j82_rewardedAdUnlocksPractice() throws Exception {
        ListsJobsTest.signInNewBuyer();
        JsonObject usage = com.google.gson.JsonParser.parseString("{\"vocabPractice\": {\"day\": \""
                + java.time.LocalDate.now(java.time.ZoneOffset.UTC) + "\", \"used\": 5, \"bonus\": 0, \"refs\": [], \"rewards\": []}}").getAsJsonObject();
        JsonObject fields = new JsonObject();
        fields.add("featureUsage", usage);
        BackendServer.get().store.update("users", unnamed.UserSession.currentUserId(), fields);
        publish(new JSONObject().put("android_admob_reward_ad_id", REWARD_UNIT));
        androidx.fragment.app.FragmentActivity caller = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("realtime_config").child("ai_tutor_enabled_android").setValue(true);
        for (int i = 0; i < 40 && !unnamed.AppUtils8.isAppReady(); i++) idle();
        org.robolectric.android.controller.ActivityController<?> practice = null;
        try {
            unnamed.VocabPracticeLauncher.launchVocabPractice(caller, new unnamed.VocabPracticeParams(unnamed.AnalyticsSession.HOME, null, 6), null);
            idle();
            for (int i = 0; i < 20 && shadowOf(caller).peekNextStartedActivity() == null; i++) idle();
            Intent next = shadowOf(caller).getNextStartedActivity();
            assertNotNull(next);
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            practice = org.robolectric.Robolectric.buildActivity(type, next).setup();
            Activity screen = (Activity) practice.get();
            idle();
            idle();
            String watch = screen.getString(R.string.vp_watch_ad);
            for (int i = 0; i < 20 && button(org.robolectric.shadows.ShadowDialog.getLatestDialog(), watch) == null; i++) idle();
            android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(popup);
            assertNotNull(LaunchMain.texts(popup.getWindow().getDecorView()).toString(), button(popup, watch));
            assertNotNull("the popup preloads the rewarded ad", RewardedAdManager.loadedAds.get(REWARD_UNIT));

            // Closed before its end: no reward, nothing more to practise, the popup again.
            RewardedAd.closedEarly = true;
            button(popup, watch).performClick();
            idle();
            idle();
            assertEquals(0, practiceUsage().get("bonus").getAsInt());
            for (int i = 0; i < 20 && (org.robolectric.shadows.ShadowDialog.getLatestDialog() == popup
                    || button(org.robolectric.shadows.ShadowDialog.getLatestDialog(), watch) == null); i++) idle();
            android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(again != popup && again.isShowing());
            assertNotNull(button(again, watch));

            // Seen to its end: the reward reaches the server, which gives more answers; the practice goes on.
            RewardedAd.closedEarly = false;
            for (int i = 0; i < 10 && RewardedAdManager.loadedAds.get(REWARD_UNIT) == null; i++) idle();
            button(again, watch).performClick();
            idle();
            idle();
            for (int i = 0; i < 20 && practiceUsage().get("bonus").getAsInt() == 0; i++) idle();
            assertTrue(practiceUsage().toString(), practiceUsage().get("bonus").getAsInt() > 0);
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() == again);
            assertTrue(!again.isShowing());
        } finally {
            if (practice != null) practice.pause().stop().destroy();
            idle();
        }
    }

    /** The texts of the rows a list shows, laid out at the screen's size. */
    static java.util.List<String> rowsOf(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return LaunchMain.texts(list);
    }

    /**
     * J83 native feed ad: a free user's home feed ("For you", placement native_homeFeed) holds an ad row after every
     * android_ad_num_per_items_brief items (5 by the app's defaults; 1 here, since the stand-in's feed has one item); the
     * row gets its own native ad from the app's native pool (NativeAdPool) and shows it labelled "Ad".
     */
    static final String NATIVE_UNIT = "ca-app-pub-3940256099942544/2247696110";

    /** The main screen of a free user whose home feed holds an ad row after each item (native ads on: published unit, fill). */
    private org.robolectric.android.controller.ActivityController<HostActivity> homeWithFeedAds() throws Exception {
        publish(new JSONObject().put("android_admob_native_id", NATIVE_UNIT).put("android_ad_num_per_items_brief", 1));
        AdsMain.fill = true;
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit()
                .putBoolean("guideline_shown", true).commit();
        org.robolectric.android.controller.ActivityController<HostActivity> screen = org.robolectric.Robolectric.buildActivity(
                HostActivity.class, new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)).setup();
        for (int i = 0; i < 20 && !unnamed.AdsConsentGate.sdkStarted; i++) idle();
        return screen;
    }

    /**
     * J83 native feed ad: a free user's home feed ("For you", placement native_homeFeed) holds an ad row after every
     * android_ad_num_per_items_brief items (5 by the app's defaults; 1 here, since the stand-in's feed has one item); the
     * row gets its own native ad from the app's native pool (NativeAdPool) and shows it labelled "Ad".
     */
    @Test
    public void j83_nativeFeedAd() throws Exception {
        org.robolectric.android.controller.ActivityController<HostActivity> screen = homeWithFeedAds();
        try {
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
            unnamed.HomeFragment home = null;
            for (int i = 0; i < 20 && home == null; i++) {
                for (androidx.fragment.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
                    if (f instanceof unnamed.HomeFragment) home = (unnamed.HomeFragment) f;
                }
                if (home == null) idle();
            }
            assertNotNull(home);
            androidx.recyclerview.widget.RecyclerView feed = home.requireView().findViewById(R.id.rv_for_you);
            for (int i = 0; i < 20 && (feed.getAdapter() == null || feed.getAdapter().getItemCount() == 0); i++) idle();
            unnamed.InterleavedAdAdapter adapter = (unnamed.InterleavedAdAdapter) feed.getAdapter();
            assertTrue("an ad row after the first item", adapter.getPlan().keys.length > 0);
            rowsOf(feed);
            idle();
            java.util.List<String> rows = rowsOf(feed);
            assertTrue(rows.toString(), rows.contains("Test Ad"));
            assertTrue(rows.toString(), rows.contains("Ad"));
        } finally {
            screen.pause().stop().destroy();
            idle();
        }
    }

    /** The image viewer on one picture, closed by its close button; the app's screen it opened on the way out (null: none). */
    private static Intent closeImageViewer() throws Exception {
        Activity caller = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        com.evvotec.englisheveryday.features.home.ActivityViewImage.startWithImages(caller, 0,
                new java.util.ArrayList<>(java.util.Collections.singletonList("https://img.local.test/a.png")));
        org.robolectric.android.controller.ActivityController<Activity> viewer = org.robolectric.Robolectric.buildActivity(
                (Class<Activity>) (Class<?>) com.evvotec.englisheveryday.features.home.ActivityViewImage.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        viewer.get().findViewById(R.id.btn_close).performClick();
        assertTrue("the viewer closes, ad or not", viewer.get().isFinishing());
        Intent next;
        do {
            next = shadowOf(viewer.get()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null); // a permission request is not a screen of the app
        viewer.pause().stop().destroy();
        return next;
    }

    /**
     * J83 full-screen native ad: a free user closing the image viewer while the native pool holds a preloaded ad (the
     * home feed's ads load the next one) gets it full screen (FullScreenAdsActivity), counted as today's full-screen
     * ad; its "go PRO" line opens the paywall, its close button closes it. With no native ad ready the viewer just
     * closes and no ad is counted.
     */
    @Test
    public void j83_fullScreenNativeAd() throws Exception {
        org.robolectric.android.controller.ActivityController<HostActivity> home = homeWithFeedAds();
        org.robolectric.android.controller.ActivityController<Activity> ad = null;
        boolean stopped = false;
        try {
            for (int i = 0; i < 20 && !unnamed.NativeAdPool.hasAvailableAd(); i++) idle();
            assertTrue("a native ad waits in the pool", unnamed.NativeAdPool.hasAvailableAd());
            AdsMain.fill = false;
            // The viewer covers the home, whose feed then binds no row (a row would take the pooled ad).
            home.pause().stop();
            stopped = true;
            assertTrue("a native ad still waits in the pool", unnamed.NativeAdPool.hasAvailableAd());
            Intent next = closeImageViewer();
            assertNotNull(next);
            assertEquals(com.evvotec.englisheveryday.ads.FullScreenAdsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1, shownToday());
            ad = org.robolectric.Robolectric.buildActivity((Class<Activity>) (Class<?>) com.evvotec.englisheveryday.ads.FullScreenAdsActivity.class, next).setup();
            assertTrue(!ad.get().isFinishing());
            assertTrue(LaunchMain.texts(ad.get()).toString(), LaunchMain.texts(ad.get()).contains("Test Ad"));
            assertTrue("the ad left the pool", !unnamed.NativeAdPool.hasAvailableAd());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            ad.get().findViewById(R.id.txt_go_pro).performClick();
            assertEquals(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class.getName(),
                    shadowOf(ad.get()).getNextStartedActivity().getComponent().getClassName());
            ad.get().findViewById(R.id.btn_close).performClick();
            assertTrue(ad.get().isFinishing());

            // Later (past the interval between full-screen ads), no native ad ready: the viewer only closes.
            AdsGate.fullScreenLastAt.writePreference(AdsGate.properties[0], System.currentTimeMillis() - 30 * 60_000L);
            assertEquals(null, closeImageViewer());
            assertEquals(1, shownToday());
        } finally {
            if (ad != null) ad.pause().stop().destroy();
            (stopped ? home : home.pause().stop()).destroy();
            idle();
        }
    }

    /**
     * J81 game code: in the word game's hub a signed-in player enters an event's game code ("enter game code"): the code
     * goes to the server (PUT v2/users/me/game); an unknown one is refused (failure message, the dialog stays for another
     * code, nothing kept), a known one joins the player to its game: success message, the dialog closes and the app keeps
     * the code (its game events carry it). A code grants nothing.
     */
    @Test
    public void j81_gameCode() throws Exception {
        ListsJobsTest.signInNewBuyer();
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        boolean infoSet = prefs.getBoolean("markUpdatedInfoGame", false);
        prefs.edit().putBoolean("markUpdatedInfoGame", true).remove("hasValidGameCode").commit();
        org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.features.game.GameActivity> game =
                org.robolectric.Robolectric.buildActivity(com.evvotec.englisheveryday.features.game.GameActivity.class).setup();
        try {
            androidx.fragment.app.Fragment welcome = IeltsJobsTest.waitFor(() -> game.get().getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment"));
            IeltsJobsTest.tap(welcome.requireView().findViewById(R.id.input_game_code));
            idle();
            unnamed.EnterCodeDialogFragment dialog = (unnamed.EnterCodeDialogFragment) game.get().getSupportFragmentManager().findFragmentByTag("dialogEnterCodeFragment");
            assertNotNull(dialog);
            String failed = game.get().getString(R.string.msg_enter_game_code_failed);

            org.robolectric.shadows.ShadowToast.reset();
            dialog.userNameInput.setText("NOSUCHCODE");
            dialog.btnUpdate.performClick();
            for (int i = 0; i < 30 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) idle();
            assertEquals(failed, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isAdded());
            assertEquals("", prefs.getString("hasValidGameCode", ""));

            org.robolectric.shadows.ShadowToast.reset();
            dialog.userNameInput.setText("summercup");
            dialog.btnUpdate.performClick();
            for (int i = 0; i < 30 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) idle();
            assertEquals(game.get().getString(R.string.msg_enter_game_code_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(!dialog.isAdded());
            assertEquals("summercup", prefs.getString("hasValidGameCode", ""));
            assertEquals("SUMMERCUP", BackendServer.get().store.find("users", unnamed.UserSession.currentUserId()).get("gameCode").getAsString());
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        } finally {
            game.pause().stop().destroy();
            idle();
            prefs.edit().remove("hasValidGameCode").putBoolean("markUpdatedInfoGame", infoSet).commit();
        }
    }

    /**
     * J79 checkout through the Play Store: a user outside Vietnam picks a plan on the paywall and checks out with the
     * store, the only option offered there. The plan has the store's product details, so the store's purchase starts;
     * the store (its stand-in, where no payment can be made) answers billing unavailable: nothing reaches the server,
     * the user stays free.
     */
    @Test
    public void j79_storeCheckoutUnpaid() throws Exception {
        ListsJobsTest.signInNewBuyer();
        android.content.SharedPreferences country = RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0);
        country.edit().putString("key_user_country", "US").commit();
        org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.features.purchase.PurchaseActivity> paywall = null;
        org.robolectric.android.controller.ActivityController<?> options = null;
        try {
            Activity caller = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
            paywall = org.robolectric.Robolectric.buildActivity(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class,
                    com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null)).setup();
            idle();
            unnamed.PurchaseViewModel vm = ((unnamed.PurchaseFragment) paywall.get().getSupportFragmentManager().findFragmentByTag("PurchaseFragment")).getViewModel();
            for (int i = 0; i < 20 && (vm.selectedItem.getValue() == null || vm.selectedItem.getValue().productDetails == null); i++) idle();
            unnamed.TransactionPackageItem plan = vm.selectedItem.getValue();
            assertNotNull(plan);
            vm.selectPackage(plan);
            options = org.robolectric.Robolectric.buildActivity(
                    com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity.class).setup();
            Activity screen = (Activity) options.get();
            idle();
            assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.rb_store_payment)).isChecked());
            assertNotNull(plan.productDetails);
            IeltsJobsTest.tap(screen.findViewById(R.id.btn_checkout));
            idle();
            unnamed.PurchaseViewModel checkout = ((com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity) screen).getViewModel();
            for (int i = 0; i < 20 && checkout.billingResultLiveData.getValue() == null; i++) idle();
            assertEquals(com.android.billingclient.api.BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                    checkout.billingResultLiveData.getValue().getResponseCode());
            assertTrue(BackendServer.get().store.list("transactions",
                    t -> unnamed.UserSession.currentUserId().equals(t.get("userId").getAsString())).isEmpty());
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        } finally {
            if (options != null) options.pause().stop().destroy();
            if (paywall != null) paywall.pause().stop().destroy();
            idle();
            country.edit().remove("key_user_country").commit();
        }
    }

    /**
     * J83 and J79: a buyer sees no full-screen ad. A free user's pool holds a preloaded native ad; the user buys PRO (a
     * Play-signed purchase that the server's check records, through the paywall's restore), and closing the image viewer
     * then only closes it: no ad, none counted, the pooled ad stays unused.
     */
    @Test
    public void j83_noFullScreenAdForPro() throws Exception {
        ListsJobsTest.signInNewBuyer();
        org.robolectric.android.controller.ActivityController<HostActivity> home = homeWithFeedAds();
        org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.features.purchase.PurchaseActivity> paywall = null;
        boolean stopped = false;
        try {
            for (int i = 0; i < 20 && !unnamed.NativeAdPool.hasAvailableAd(); i++) idle();
            assertTrue(unnamed.NativeAdPool.hasAvailableAd());
            // The paywall and the image viewer cover the home, as on a device (its feed rows could take the pooled ad).
            home.pause().stop();
            stopped = true;
            AdsMain.fill = false;
            assertTrue(AdsGate.canShowAd(unnamed.AdPlacement.ON_BACK_IMAGE));

            Activity caller = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
            paywall = org.robolectric.Robolectric.buildActivity(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class,
                    com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null)).setup();
            unnamed.PurchaseViewModel vm = ((unnamed.PurchaseFragment) paywall.get().getSupportFragmentManager().findFragmentByTag("PurchaseFragment")).getViewModel();
            ListsJobsTest.restore(vm, ListsJobsTest.playPurchase("tok-ads-" + System.nanoTime(), true));
            assertTrue(com.evvotec.englisheveryday.App.hasProAccess());

            assertEquals(null, closeImageViewer());
            assertEquals(0, shownToday());
            assertTrue(unnamed.NativeAdPool.hasAvailableAd());
        } finally {
            if (paywall != null) paywall.pause().stop().destroy();
            (stopped ? home : home.pause().stop()).destroy();
            idle();
        }
    }
}
