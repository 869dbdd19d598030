package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.google.gson.JsonObject;
import com.new4english.learnenglish.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.BackendServer;
import unnamed.MissionManager;
import unnamed.MissionStore;
import unnamed.MissionType;

/** The motivation jobs (J68-J71): streak, daily missions and badges, lucky wheel, campaign popups. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MotivationJobsTest {

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.idleMainLooper();
    }

    private static HostActivity host() {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        return (HostActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), HostActivity.class));
    }

    @After
    public void clearMissions() {
        // The mission caches are statics: the next test's user starts from none.
        MissionStore.dailyMissions = null;
        MissionStore.stats = null;
        MissionManager.reportInFlight = false;
        MissionManager.syncPending = false;
        // The preferences outlive the test (AppPreferences is a static): the next class starts as a fresh install.
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().remove("guideline_shown").commit();
        // The stand-in's data neither: j69_missions' reading stayed done for the badge test after it.
        BackendServer.stop();
    }

    /**
     * J68: study time counts towards today's streak slot. Two minutes in the app, then the app goes to the
     * background: today's slot holds them against the 10-minute goal; a new goal of 15 minutes is kept, and the
     * next start reads today's time back.
     */
    @Test
    public void j68_streak() throws Exception {
        HostActivity host = host();
        idle();
        com.evvotec.englisheveryday.App app = com.evvotec.englisheveryday.App.instance;
        unnamed.StreakManager streak = unnamed.StreakManager.getInstance();
        streak.sessionStartMillis = System.currentTimeMillis() - 120_000L;
        app.onAppBackgrounded();
        com.evvotec.englisheveryday.entities.streak.StreakInfo saved = unnamed.AppPreferences.getInstance().getStreakInfo();
        assertNotNull(saved);
        assertEquals(600, saved.getTargetSec());
        assertTrue(unnamed.StreakManager.getTodaySeconds() >= 120);

        app.onAppForegrounded();
        streak = unnamed.StreakManager.getInstance();
        assertTrue(streak.getLearnedSeconds() >= 120);
        streak.sessionStartMillis = System.currentTimeMillis() - 30_000L;
        streak.updateTargetSec(900);
        assertEquals(900, unnamed.AppPreferences.getInstance().getStreakInfo().getTargetSec());
        host.finish();
    }

    /**
     * J68 goal reached: with the app open past today's 10-minute goal, the streak's periodic check (15 s) counts the
     * day; the host shows the streak-completed overlay, and its "View streak" opens the streak's details.
     */
    @Test
    public void j68_goalReachedShowsTheStreak() throws Exception {
        HostActivity host = host();
        unnamed.StreakManager streak = unnamed.StreakManager.getInstance();
        // The streak is a static: what this test changes is put back.
        long days = streak.days;
        String latestAt = streak.latestAt;
        long target = streak.targetSeconds;
        try {
            idle();
            streak.updateTargetSec(600);
            streak.sessionStartMillis = System.currentTimeMillis() - 11 * 60_000L;
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.SECONDS);
            idle();
            assertEquals(android.view.View.VISIBLE, host.getBinding().streakCompleted.getVisibility());
            assertTrue(host.getBinding().btnViewStreak.isShown());
            host.getBinding().btnViewStreak.performClick();
            idle();
            assertEquals(android.view.View.GONE, host.getBinding().streakCompleted.getVisibility());
            Fragment details = host.getSupportFragmentManager().findFragmentByTag("DialogStreakInfoFragment");
            assertNotNull(details);
            List<String> texts = LaunchMain.texts(details.requireView());
            String oneDay = host.getString(R.string.one_day_streak);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(oneDay)));
        } finally {
            streak.days = days;
            streak.latestAt = latestAt;
            streak.updateTargetSec(target);
            host.finish();
        }
    }

    /**
     * J68 goal: on the profile's streak card the learner opens the goal picker, picks 15 minutes and confirms: the
     * streak's daily goal becomes 900 seconds.
     */
    @Test
    public void j68_goalPickedOnTheProfileStreakCard() throws Exception {
        HostActivity host = host();
        com.google.firebase.database.DatabaseReference tutor = com.google.firebase.database.FirebaseDatabase.getInstance()
                .getReference("realtime_config").child("ai_tutor_enabled_android");
        try {
            // The streak section shows with the AI tutor flag on (AppUtils8.isAppReady).
            tutor.setValue(true);
            for (int i = 0; i < 40 && !unnamed.AppUtils8.isAppReady(); i++) idle();
            assertTrue(unnamed.AppUtils8.isAppReady());
            host.openAccountFragment();
            idle();
            Fragment account = host.getSupportFragmentManager().findFragmentByTag("AccountFragment");
            assertNotNull(account);
            account.requireView().findViewById(R.id.btn_streak_goal).performClick();
            idle();
            androidx.fragment.app.DialogFragment picker = null;
            for (Fragment f : account.getParentFragmentManager().getFragments()) {
                if (f instanceof app.streak.DurationPickerDialog) picker = (androidx.fragment.app.DialogFragment) f;
            }
            assertNotNull(picker);
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            picker.requireView().findViewById(R.id.radio_15).performClick();
            // The learner has studied a minute: a session of 5 s or less saves nothing (StreakManager.updateStreak2).
            unnamed.StreakManager.getInstance().sessionStartMillis = System.currentTimeMillis() - 60_000L;
            picker.requireView().findViewById(R.id.btnOk).performClick();
            idle();
            assertFalse(picker.isAdded());
            assertEquals(900, unnamed.AppPreferences.getInstance().getStreakInfo().getTargetSec());
        } finally {
            unnamed.StreakManager.getInstance().clearLocalCache();
            unnamed.StreakManager.instance = null;
            tutor.removeValue();
            host.finish();
        }
    }

    /**
     * J68 as a device runs it: the app comes to the foreground with the host (the process lifecycle starts the streak's
     * session), the learner stays two minutes, the host closes (the app goes to the background): today's slot holds
     * the two minutes.
     */
    @Test
    public void j68_studyTimeCountsWhileTheAppIsOpen() throws Exception {
        try {
            ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
            org.robolectric.android.controller.ActivityController<HostActivity> screen = org.robolectric.Robolectric
                    .buildActivity(HostActivity.class, new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)).setup();
            idle();
            assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED,
                    androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
            unnamed.StreakManager.getInstance().sessionStartMillis = System.currentTimeMillis() - 120_000L;
            // The learner leaves the app (Home): the host pauses and stops.
            screen.pause().stop();
            for (int i = 0; i < 40 && androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                    .isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED); i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            assertTrue(String.valueOf(unnamed.StreakManager.getTodaySeconds()), unnamed.StreakManager.getTodaySeconds() >= 120);
            screen.destroy();
        } finally {
            unnamed.StreakManager.getInstance().clearLocalCache();
            unnamed.StreakManager.instance = null;
        }
    }

    /**
     * J68 rule: a streak lasts while the learner studied in the last three days. With a 5-day streak last studied two
     * days ago the streak dialog (the host's streak badge) shows it; last studied four days ago it starts again from
     * none (no streak line).
     */
    @Test
    public void j68_streakLapsesAfterThreeDaysAway() throws Exception {
        try {
            HostActivity host = hostAfterStreak(5, 2);
            List<String> texts = streakDialogTexts(host);
            assertTrue(texts.toString(), texts.contains("5" + host.getString(R.string.some_day_streak)));
            host.finish();

            host = hostAfterStreak(5, 4);
            texts = streakDialogTexts(host);
            String streakLine = host.getString(R.string.some_day_streak);
            assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains(streakLine)));
            assertEquals(0, unnamed.StreakManager.getInstance().days);
            host.finish();
        } finally {
            com.evvotec.englisheveryday.App.instance.onAppBackgrounded();
            unnamed.StreakManager.getInstance().clearLocalCache();
            unnamed.StreakManager.instance = null;
        }
    }

    /**
     * J68 for a signed-in learner: the streak goes to the user's document in Firestore (the backend sync is off). A new
     * daily goal is pushed there; with the local cache cleared, the app's next start reads the goal back from it.
     */
    @Test
    public void j68_signedInStreakIsReadBackFromFirestore() throws Exception {
        try {
            VocabJobsTest.signIn();
            HostActivity host = host();
            com.evvotec.englisheveryday.App.instance.onAppForegrounded();
            idle();
            unnamed.StreakManager streak = unnamed.StreakManager.getInstance();
            for (int i = 0; i < 10 && streak.waitingStreakLoad; i++) idle();
            assertTrue(streak.observing && !streak.waitingStreakLoad);
            streak.sessionStartMillis = System.currentTimeMillis() - 60_000L;
            streak.updateTargetSec(1200);
            idle();
            streak.clearLocalCache();
            unnamed.StreakManager.instance = null;
            com.evvotec.englisheveryday.App.instance.onAppForegrounded();
            for (int i = 0; i < 10 && unnamed.StreakManager.getInstance().targetSeconds != 1200; i++) idle();
            assertEquals(1200, unnamed.StreakManager.getInstance().targetSeconds);
            host.finish();
        } finally {
            unnamed.StreakManager.getInstance().clearLocalCache();
            unnamed.StreakManager.instance = null;
            unnamed.UserSession.store.clearUser();
        }
    }

    /**
     * J68: the learner studied 15 minutes on this weekday last week, and the app starts today: today's time starts
     * from none, not from last week's 15 minutes in the cache's slot for this weekday.
     */
    @Test
    public void j68_lastWeeksTimeIsNotToday() throws Exception {
        try {
            java.util.Calendar weekAgo = java.util.Calendar.getInstance();
            weekAgo.add(java.util.Calendar.DATE, -7);
            com.evvotec.englisheveryday.entities.streak.StreakPerDayInfo slot = new com.evvotec.englisheveryday.entities.streak.StreakPerDayInfo(
                    900, new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(weekAgo.getTime()), 600);
            com.evvotec.englisheveryday.entities.streak.StreakInfo info = new com.evvotec.englisheveryday.entities.streak.StreakInfo();
            info.setTargetSec(600);
            info.setCn(slot); info.setT2(slot); info.setT3(slot); info.setT4(slot); info.setT5(slot); info.setT6(slot); info.setT7(slot);
            unnamed.AppPreferences.getInstance().saveStreakInfo(info);
            unnamed.StreakManager.instance = null;
            HostActivity host = host();
            com.evvotec.englisheveryday.App.instance.onAppForegrounded();
            idle();
            long learned = unnamed.StreakManager.getInstance().getLearnedSeconds();
            assertTrue(String.valueOf(learned), learned < 900);
            host.finish();
        } finally {
            com.evvotec.englisheveryday.App.instance.onAppBackgrounded();
            unnamed.StreakManager.getInstance().clearLocalCache();
            unnamed.StreakManager.instance = null;
        }
    }

    /** The host started after a cached streak of the given days, last studied the given number of days ago. */
    private static HostActivity hostAfterStreak(long days, int daysAgo) {
        com.evvotec.englisheveryday.entities.streak.StreakInfo info = new com.evvotec.englisheveryday.entities.streak.StreakInfo();
        info.setDays(days);
        info.setTargetSec(600);
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.add(java.util.Calendar.DATE, -daysAgo);
        info.setLatestAt(new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).format(last.getTime()));
        unnamed.AppPreferences.getInstance().saveStreakInfo(info);
        unnamed.StreakManager.instance = null;
        HostActivity host = host();
        // The app comes to the foreground (the process lifecycle's ON_START, which reads the cached streak; called by
        // hand as in j68_streak).
        com.evvotec.englisheveryday.App.instance.onAppForegrounded();
        idle();
        return host;
    }

    private static List<String> streakDialogTexts(HostActivity host) {
        host.findViewById(R.id.btn_view_streak).performClick();
        idle();
        Fragment dialog = host.getSupportFragmentManager().findFragmentByTag("DialogStreakInfoFragment");
        assertNotNull(dialog);
        List<String> texts = LaunchMain.texts(dialog.requireView());
        ((androidx.fragment.app.DialogFragment) dialog).dismissAllowingStateLoss();
        idle();
        return texts;
    }

    /**
     * J69: on a first launch the home's mission button shows today's missions as the remote flags come in, with no tab
     * switch. A learner reads an article (a reading hub card opens it on the news page: the stand-in counts it for today's
     * reading mission) and comes back home: the button shows how many of today's missions (the stand-in's) are left and opens them.
     */
    @Test
    public void j69_missions() throws Exception {
        com.google.firebase.database.DatabaseReference config = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("realtime_config");
        try {
            // Missions show once the remote flags are on. On a first launch no client config is kept yet (its copy
            // applies from the next start): the flags come from the realtime database, after the home has started.
            ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().remove("client_config_json").commit();
            config.child("ai_tutor_enabled_android").setValue(true);
            config.child("mission_enabled_android").setValue(true);
            ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
            org.robolectric.android.controller.ActivityController<HostActivity> screen = org.robolectric.Robolectric
                    .buildActivity(HostActivity.class, new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)).setup();
            HostActivity host = screen.get();
            for (int i = 0; i < 40 && !unnamed.AppUtils8.isPremiumUser(); i++) idle();
            assertTrue(unnamed.AppUtils8.isPremiumUser());
            Fragment home = host.getSupportFragmentManager().findFragmentByTag("bottom_nav_" + R.id.home);
            android.view.View button = home.requireView().findViewById(R.id.btn_mission);
            for (int i = 0; i < 40 && button.getVisibility() != android.view.View.VISIBLE; i++) idle();
            assertEquals(android.view.View.VISIBLE, button.getVisibility());
            // The reading hub (a home tool) lists the articles; a card opens the news page, read for over 5 s and closed.
            host.openFragment(new unnamed.ReadingHubFragment(), "ReadingHubFragment");
            LaunchMain.waitFor(host, "Oceans are warming faster");
            while (org.robolectric.Shadows.shadowOf(host).getNextStartedActivity() != null) { }
            ((androidx.recyclerview.widget.RecyclerView) host.findViewById(R.id.rvArticles)).getChildAt(0).performClick();
            org.robolectric.android.controller.ServiceController<?> player = MediaJobsTest.playerServiceBinds(); // its audio's player
            screen.pause().stop();
            org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity> news =
                    org.robolectric.Robolectric.buildActivity(com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity.class,
                            org.robolectric.Shadows.shadowOf(host).getNextStartedActivity()).setup();
            for (int i = 0; i < 10 && news.get().news == null; i++) idle();
            assertNotNull(news.get().news);
            Thread.sleep(5100);
            news.pause().stop().destroy();
            player.destroy();
            JsonObject row = null;
            for (int i = 0; i < 40 && row == null; i++) {
                idle();
                row = BackendServer.get().store.list("missionProgress").stream()
                        .filter(p -> p.getAsJsonObject("progress").has("m-reading")).findFirst().orElse(null);
            }
            assertNotNull(row);
            assertEquals(1, row.getAsJsonObject("progress").get("m-reading").getAsInt());

            // Back from the news page, the home resumes and loads today's missions again.
            screen.restart().resume();
            idle();
            assertEquals(android.view.View.VISIBLE, button.getVisibility());
            assertEquals(String.valueOf(MissionStore.dailyMissions.getRemaining()),
                    ((android.widget.TextView) home.requireView().findViewById(R.id.tv_mission_count)).getText().toString());
            // The home's first tour may be showing over it: the learner skips it.
            unnamed.PersonaTourView tour = ((unnamed.HomeFragment) home).tourView;
            if (tour != null) tour.skipButton.performClick();
            button.performClick();
            String reading = host.getString(R.string.mission_item_reading);
            Fragment sheet = null;
            for (int i = 0; i < 40 && (sheet == null || !LaunchMain.texts(sheet.requireView()).contains(reading + "  1/1")); i++) {
                idle();
                sheet = home.getChildFragmentManager().findFragmentByTag("MissionSheet");
            }
            assertNotNull(sheet);
            List<String> texts = LaunchMain.texts(sheet.requireView());
            // Each row shows its count: the article read, no word learned yet of the stand-in's 5.
            assertTrue(texts.toString(), texts.contains(reading + "  1/1"));
            assertTrue(texts.toString(), texts.contains(host.getString(R.string.mission_item_vocab_learn) + "  0/5"));
            // A row's start button shows its words.
            android.widget.TextView start = ((android.view.ViewGroup) sheet.requireView().findViewById(R.id.container_rows)).getChildAt(0).findViewById(R.id.btn_start);
            assertTrue(start.getWidth() > 0 && start.getText().length() > 0);
        } finally {
            config.child("ai_tutor_enabled_android").removeValue();
            config.child("mission_enabled_android").removeValue();
        }
    }

    /**
     * J69 badges: finishing the whole daily set earns the "1 set" badge. Five words learned and a full IELTS test
     * done, the learner starts the reading mission from today's missions (the home's mission sheet) and reads an article
     * in the reader to its end: the mission is done, and shortly after its toast the badge the stand-in awarded for the set shows in its popup;
     * its "view achievements" opens the badge collection, which counts the badge.
     */
    @Test
    public void j69_finishedSetEarnsABadge() throws Exception {
        HostActivity host = host();
        com.google.firebase.database.DatabaseReference config = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("realtime_config");
        try {
            config.child("ai_tutor_enabled_android").setValue(true);
            config.child("mission_enabled_android").setValue(true);
            for (int i = 0; i < 40 && !unnamed.AppUtils8.isPremiumUser(); i++) idle();
            assertTrue(unnamed.AppUtils8.isPremiumUser());
            // Today's missions, if the home is loading them (the flags were on at the start), come in first. The words
            // and the test are done on the vocabulary tab; back on the home, today's missions load again.
            for (int i = 0; i < 40 && MissionManager.syncPending; i++) idle();
            host.switchBottomTab(R.id.vocab);
            for (MissionType type : new MissionType[]{MissionType.VOCAB_LEARN, MissionType.VOCAB_LEARN, MissionType.VOCAB_LEARN,
                    MissionType.VOCAB_LEARN, MissionType.VOCAB_LEARN, MissionType.IELTS_FULL}) {
                MissionManager.recordMissionProgress(type, host, null, null);
                idle();
            }
            host.switchBottomTab(R.id.home);
            idle();
            for (int i = 0; i < 40 && MissionManager.syncPending; i++) idle();
            // Today's missions, as the home's mission button opens them; the reading mission is started from there.
            Fragment home = host.getSupportFragmentManager().findFragmentByTag("bottom_nav_" + R.id.home);
            ((unnamed.HomeFragment) home).openMissionSheet();
            String reading = host.getString(R.string.mission_item_reading);
            Fragment sheet = null;
            for (int i = 0; i < 40 && (sheet == null || LaunchMain.texts(sheet.requireView()).stream().noneMatch(t -> t.startsWith(reading))); i++) {
                idle();
                sheet = home.getChildFragmentManager().findFragmentByTag("MissionSheet");
            }
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            android.view.View row = rowWith(sheet.requireView(), reading);
            assertNotNull(row);
            row.performClick();
            idle();
            assertNotNull(MissionStore.todayCache);
            // The row opens the reading hub; its search finds an article, read in the reader to its end for over 10 s.
            Fragment hub = host.getSupportFragmentManager().findFragmentByTag("ReadingHubFragment");
            LaunchMain.waitFor(host, "Oceans are warming faster");
            hub.requireView().findViewById(R.id.ivSearch).performClick();
            idle();
            android.widget.EditText query = host.findViewById(R.id.edtSearch);
            query.setText("bees");
            query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            androidx.recyclerview.widget.RecyclerView results = host.findViewById(R.id.rvResults);
            for (int i = 0; i < 10 && results.getChildCount() == 0; i++) idle();
            results.getChildAt(0).performClick();
            LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
            Fragment reader = host.getSupportFragmentManager().findFragmentByTag("ReaderFragment");
            ((androidx.core.widget.NestedScrollView) reader.requireView().findViewById(R.id.scrollContainer)).fullScroll(android.view.View.FOCUS_DOWN);
            ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
            for (int i = 0; i < 10 || i < 40 && !host.getString(R.string.mission_toast_set_done).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) idle();
            // The badge shows 2.75 s after the mission's toast.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            idle();
            assertEquals(host.getString(R.string.mission_toast_set_done), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            Fragment popup = host.getSupportFragmentManager().findFragmentByTag("mission_badge_popup");
            assertNotNull(popup);
            List<String> texts = LaunchMain.texts(popup.requireView());
            assertTrue(texts.toString(), texts.contains(host.getString(R.string.mission_badge_milestone, "1")));
            assertNull(MissionStore.readStoredValue("pending_badges"));
            assertEquals(1, BackendServer.get().store.list("missionEarned", e -> "sets_1".equals(e.get("badgeId").getAsString())).size());
            // "View achievements": the popup closes and the badge collection opens, counting the badge earned.
            popup.requireView().findViewById(R.id.btn_view_achievements).performClick();
            idle();
            assertFalse(popup.isAdded());
            Intent opened = null;
            for (Intent started; (started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().endsWith(".MissionAchievementsActivity")) opened = started;
            }
            assertNotNull(opened);
            assertEquals("badge_popup", opened.getStringExtra("source"));
            org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionAchievementsActivity> collection =
                    org.robolectric.Robolectric.buildActivity(com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionAchievementsActivity.class, opened).setup();
            try {
                String count = host.getString(R.string.mission_collection_count, 1);
                assertTrue(LaunchMain.waitFor(collection.get(), count).contains(count));
                // A badge shows its picture with its name and milestone first (two blank leftover rows stood above them).
                android.view.View badge = ((androidx.recyclerview.widget.RecyclerView) collection.get().findViewById(R.id.rv_badges)).getChildAt(0);
                assertTrue(badge.findViewById(R.id.iv_badge).getHeight() > 0 && badge.findViewById(R.id.iv_badge).getTop() == 0);
            } finally {
                collection.pause().stop().destroy();
            }
        } finally {
            config.child("ai_tutor_enabled_android").removeValue();
            config.child("mission_enabled_android").removeValue();
            host.finish();
            BackendServer.stop();
        }
    }

    /** The innermost clickable view under root with a text that starts with the given one. */
    private static android.view.View rowWith(android.view.View root, String text) {
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = rowWith(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return root.isClickable() && LaunchMain.texts(root).stream().anyMatch(t -> t.startsWith(text)) ? root : null;
    }

    /** The shown dialog whose texts hold the given one, or null. */
    private static android.app.Dialog dialogWith(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && LaunchMain.texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        return null;
    }

    /**
     * J72 rule: back on the host after a won game, the app asks for a rating only once 48 minutes have passed since the
     * last prompt: 10 minutes after it nothing shows (the win still counts); an hour after it "Enjoying the app?" shows,
     * and "Rate now" marks it asked (the next time is the in-app review, not this dialog).
     */
    @Test
    public void j72_ratingWaitsBetweenPrompts() throws Exception {
        app.analytics.AppPrefs prefs = app.analytics.AppPrefs.getInstance();
        long before = prefs.getLastTimeShowRate();
        String title = "Enjoying the app?";
        try {
            // A learner who has not rated yet (IeltsJobsTest.j72_ratingPrompt's "Rate now" marks it; AppPrefs is a static).
            forgetRated(prefs);
            prefs.setLastGameWin(true);
            prefs.setLastTimeShowRate(System.currentTimeMillis() - 10 * 60_000L);
            HostActivity host = host();
            idle();
            assertNull(dialogWith(title));
            assertTrue(prefs.isLastGameWin());
            host.finish();
            idle();

            prefs.setLastTimeShowRate(System.currentTimeMillis() - 60 * 60_000L);
            host = host();
            idle();
            android.app.Dialog ask = dialogWith(title);
            assertNotNull(ask);
            assertFalse(prefs.isLastGameWin());
            ask.findViewById(LaunchMain.res("id", "md_buttonDefaultPositive")).performClick();
            idle();
            assertFalse(ask.isShowing());
            assertTrue(prefs.isShowedRateDialog());
            host.finish();
        } finally {
            prefs.resetRatingCounters();
            prefs.setLastTimeShowRate(before);
            forgetRated(prefs);
        }
    }

    /** Clears the rated mark, which has no setter back; AppPrefs (a static, its own file) is the one to clear. */
    private static void forgetRated(app.analytics.AppPrefs prefs) throws Exception {
        java.lang.reflect.Field editor = util.PreferenceStore.class.getDeclaredField("editor");
        editor.setAccessible(true);
        ((android.content.SharedPreferences.Editor) editor.get(prefs)).remove("isShowedDialogRate").commit();
    }

    /**
     * J72 report a word: on a new word's learning card (a folder's quick learn) the learner taps the card's hint line to
     * report the word. Sent with neither a message nor a wrong part marked, nothing goes out; with the meaning marked
     * wrong and a message, the report reaches the server with the word, the part, the message and the word's id.
     */
    @Test
    public void j72_reportWrongWord() throws Exception {
        VocabJobsTest.signIn();
        try {
            com.evvotec.englisheveryday.entities.VocabFolder travel = new com.evvotec.englisheveryday.entities.VocabFolder();
            travel.setKey("1700000000777");
            travel.setName("Travel");
            new app.vocab.sync.RealtimeFolderRepository().saveFolder(travel);
            VocabJobsTest.saveWords("1700000000777", "luggage", "bags for a journey");
            android.app.Activity[] screen = {null};
            Fragment tab = VocabJobsTest.openVocabTab(screen);
            VocabJobsTest.row(VocabJobsTest.layOut(tab.getView().findViewById(LaunchMain.res("id", "rvFolders"))), "Travel").performClick();
            com.evvotec.englisheveryday.StartJobsTest.idle(screen[0], "luggage");
            Fragment list = VocabJobsTest.shown(screen[0], "DownloadedVocabFragment");
            VocabJobsTest.layOut(list.getView().findViewById(LaunchMain.res("id", "recycler")));
            list.getView().findViewById(LaunchMain.res("id", "btn_start_learn")).performClick();
            com.evvotec.englisheveryday.StartJobsTest.idle(screen[0], null);
            Fragment card = VocabJobsTest.question(VocabJobsTest.shown(screen[0], "QuizHostFragment"), "WordDetailFragment");

            androidx.fragment.app.DialogFragment report = openReport(card);
            assertEquals("luggage", ((android.widget.TextView) report.requireView().findViewById(R.id.text_word)).getText().toString());
            report.requireView().findViewById(R.id.btn_send).performClick();
            VocabJobsTest.settle();
            assertTrue(BackendServer.get().store.list("surveys").isEmpty());

            report = openReport(card);
            ((android.widget.CompoundButton) report.requireView().findViewById(R.id.btn_switch_mean)).setChecked(true);
            ((android.widget.EditText) report.requireView().findViewById(R.id.edt_content)).setText("It means suitcases");
            report.requireView().findViewById(R.id.btn_send).performClick();
            JsonObject sent = null;
            for (int i = 0; i < 40 && (sent = BackendServer.get().store.list("surveys").stream().findFirst().orElse(null)) == null; i++) idle();
            assertNotNull(sent);
            String comment = sent.get("comment").getAsString();
            assertTrue(comment, comment.startsWith("Từ sai: luggage, Message: It means suitcases, sai ở: (Nghĩa)"));
            assertEquals("Android", sent.get("deviceType").getAsString());
            assertTrue(sent.toString(), sent.has("category"));
        } finally {
            unnamed.UserSession.store.clearUser();
            BackendServer.stop();
        }
    }

    /**
     * J72 feedback: after 30 articles read since the last feedback version (the reader counts each one read for over
     * 5 seconds), back on the host the app asks for feedback; the comment sent reaches the server's feedback box
     * (v1/serveys, category "feedback"). Here 29 were read before and the 30th is read now.
     */
    @Test
    public void j72_feedbackAfterThirtyArticles() throws Exception {
        app.analytics.AppPrefs prefs = app.analytics.AppPrefs.getInstance();
        android.content.SharedPreferences shared = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        long lastRate = prefs.getLastTimeShowRate();
        String feedbackId = prefs.getFeedbackId();
        HostActivity host = null;
        try {
            // The rating prompt waits 48 minutes after its last showing: it showed just now.
            prefs.setLastTimeShowRate(System.currentTimeMillis());
            prefs.setFeedbackId("feedback-2024");
            shared.edit().putInt("count_to_feedback", 29).commit();
            org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity> reader =
                    org.robolectric.Robolectric.buildActivity(com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity.class,
                            new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity.class)
                                    .putExtra("extra_news_id", "n-mars-1")).setup();
            for (int i = 0; i < 30 && reader.get().news == null; i++) idle();
            assertNotNull(reader.get().news);
            // Read for over 5 seconds (the reader times it on the wall clock).
            Thread.sleep(5200);
            reader.get().finish();
            reader.pause().stop().destroy();
            idle();
            assertEquals(30, prefs.getCountToFeedback());

            host = host();
            idle();
            android.app.Dialog ask = dialogWith(host.getString(2131952064));
            assertNotNull("no feedback dialog", ask);
            ((android.widget.EditText) ask.findViewById(2131363608)).setText("Please add more listening lessons");
            idle();
            ask.findViewById(LaunchMain.res("id", "md_buttonDefaultPositive")).performClick();
            JsonObject sent = null;
            for (int i = 0; i < 40 && (sent = BackendServer.get().store.list("surveys").stream().findFirst().orElse(null)) == null; i++) idle();
            assertNotNull(sent);
            assertEquals("feedback", sent.get("category").getAsString());
            assertTrue(sent.get("comment").getAsString(), sent.get("comment").getAsString().startsWith("Please add more listening lessons"));
            assertEquals(0, prefs.getCountToFeedback());
        } finally {
            if (host != null) host.finish();
            prefs.setLastTimeShowRate(lastRate);
            prefs.setFeedbackId(feedbackId);
            shared.edit().remove("count_to_feedback").remove("CountForRating").commit();
            BackendServer.stop();
        }
    }

    /** Taps the learning card's hint line; the report dialog it opens. */
    private static androidx.fragment.app.DialogFragment openReport(Fragment card) {
        card.requireView().findViewById(R.id.frm_word_detail_hint).performClick();
        idle();
        for (Fragment f : card.getParentFragmentManager().getFragments()) {
            if (f instanceof app.feedback.WordFeedbackDialog && f.isAdded()) return (androidx.fragment.app.DialogFragment) f;
        }
        throw new AssertionError("no report dialog");
    }

    /** Hears the app's LuckyWheelConfigEvent on the event bus (a public class: EventBus calls it by reflection). */
    public static final class WheelSwitchHeard {
        public final List<Boolean> values = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(events.LuckyWheelConfigEvent event) {
            values.add(event.value);
        }
    }

    /**
     * J70: no screen of the built app opens the lucky wheel (its one opener, the old home's wheel bubble, is left out and
     * nothing starts that home; the host's LuckyWheelConfigEvent handler is empty). What the build has is the remote
     * switch, joined from App.java: realtime_config/showLuckyWheel turns App.isLuckyWheelEnabled on and is posted to the
     * screens; a removed value is off.
     */
    @Test
    public void j70_luckyWheelSwitch() throws Exception {
        HostActivity host = host();
        idle();
        com.evvotec.englisheveryday.App app = com.evvotec.englisheveryday.App.instance;
        assertFalse(app.isLuckyWheelEnabled());
        WheelSwitchHeard heard = new WheelSwitchHeard();
        org.greenrobot.eventbus.EventBus.getDefault().register(heard);
        com.google.firebase.database.DatabaseReference flag = com.google.firebase.database.FirebaseDatabase.getInstance()
                .getReference("realtime_config").child("showLuckyWheel");
        try {
            flag.setValue(true);
            for (int i = 0; i < 20 && !app.isLuckyWheelEnabled(); i++) idle();
            assertTrue(app.isLuckyWheelEnabled());
            assertTrue(heard.values.toString(), heard.values.contains(Boolean.TRUE));
            flag.removeValue();
            for (int i = 0; i < 20 && app.isLuckyWheelEnabled(); i++) idle();
            assertFalse(app.isLuckyWheelEnabled());
            assertEquals(Boolean.FALSE, heard.values.get(heard.values.size() - 1));
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(heard);
            flag.removeValue();
            host.finish();
        }
    }

    /** Starts the lucky wheel as its bubble does (an intent naming it; no built screen shows the bubble). */
    private static org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity> wheel() {
        unnamed.UserSession.store.clearUser();
        return org.robolectric.Robolectric.buildActivity(
                com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity.class))
                .setup();
    }

    /** Closes the wheel; its counters (prefs) and the stand-in's wheel data do not outlive the test. */
    private static void closeWheel(org.robolectric.android.controller.ActivityController<?> screen) {
        screen.pause().stop().destroy();
        RuntimeEnvironment.getApplication().getSharedPreferences("lucky_spin_prefs", android.content.Context.MODE_PRIVATE)
                .edit().clear().commit();
        BackendServer.stop();
    }

    /** The texts of the dialog shown last. */
    private static List<String> lastDialogTexts() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return LaunchMain.texts(dialog.getWindow().getDecorView());
    }

    /**
     * J70: the lucky wheel (its opener, the old home's bubble, is left out, so the test starts the screen by its intent).
     * A new user holds the trial spin: "Spins left: 1" and today's three missions. Spin: the wheel turns to the prize
     * drawn (the trial spin of a free user: the 50% voucher), which shows when it stops; the stand-in holds the reward
     * and the spin spent, the screen shows no spin left, and the prize history lists the voucher, which can be shared.
     */
    @Test
    public void j70_luckyWheelSpinWinsAPrize() throws Exception {
        org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity> screen = wheel();
        try {
            android.app.Activity wheel = screen.get();
            List<String> texts = LaunchMain.waitFor(wheel, "Spins left: 1");
            assertTrue(texts.toString(), texts.contains("Spins left: 1"));
            assertTrue(texts.toString(), texts.contains("Học 10 từ (0/10)"));
            assertTrue(texts.toString(), texts.contains("Hoàn thành 2 bài tập (0/2)"));
            // Spin has its size; close and the rules' info show their pictures (they were blank 48dp frames).
            assertTrue(wheel.findViewById(R.id.id_7f0a00f4).getHeight() > 0);
            assertNotNull(((android.widget.ImageView) ((android.view.ViewGroup) wheel.findViewById(R.id.id_7f0a01f8)).getChildAt(0)).getDrawable());

            wheel.findViewById(R.id.id_7f0a00f4).performClick();
            JsonObject day = null;
            for (int i = 0; i < 40 && ((day = BackendServer.get().store.find("luckySpinDays", "guest/" + backend.LuckySpinRoutes.today())) == null
                    || day.getAsJsonArray("receivedRewards").size() == 0); i++) idle();
            assertEquals("VOUCHER_50", day.getAsJsonArray("receivedRewards").get(0).getAsJsonObject().get("key").getAsString());
            JsonObject user = BackendServer.get().store.find("luckySpinUsers", "guest");
            assertEquals(0, user.get("numberTicket").getAsInt());
            assertFalse(user.get("isTrial").getAsBoolean());
            // The wheel turns; the spin button waits for it.
            assertFalse(wheel.findViewById(R.id.id_7f0a00f4).isEnabled());
            ShadowLooper.idleMainLooper(com.caneryilmaz.apps.luckywheel.ui.LuckyWheelView.ROTATION_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
            idle();
            List<String> prize = lastDialogTexts();
            assertTrue(prize.toString(), prize.contains("Congratulations"));
            assertTrue(prize.toString(), prize.contains("You won a 50% discount voucher."));
            assertTrue(prize.toString(), prize.contains("Voucher available"));
            assertTrue(LaunchMain.texts(wheel).contains("Spins left: 0"));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_lucky_reward).performClick();
            idle();

            // The history comes from its own request, sent once the spin is kept: the dialog shows what is in by then.
            for (int i = 0; i < 40 && java.util.Objects.requireNonNullElse(((com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity) wheel)
                    .getViewModel().getHistory().getValue(), List.of()).isEmpty(); i++) idle();
            wheel.findViewById(R.id.id_7f0a00f5).performClick();
            idle();
            List<String> history = lastDialogTexts();
            assertTrue(history.toString(), history.contains("50% voucher"));
            assertFalse(history.toString(), history.contains("No prizes yet"));
            // Share the prize: the chooser carries the prize's line.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_lucky_history_share).performClick();
            Intent chooser = org.robolectric.Shadows.shadowOf(wheel).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("I won 50% voucher on the lucky wheel! Voucher available", shared.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            closeWheel(screen);
        }
    }

    /**
     * J70 rule: a spin costs a ticket. A user with no spin left whose three missions of the day are all done (an
     * earlier day's left undone) is told so when the wheel opens; a tap on Spin turns nothing and nothing reaches the stand-in.
     */
    @Test
    public void j70_noSpinLeftTurnsNothing() throws Exception {
        backend.Store store = BackendServer.get().store;
        JsonObject user = new JsonObject();
        user.addProperty("id", "guest");
        user.addProperty("isTrial", false);
        user.addProperty("numberTicket", 0);
        store.insert("luckySpinUsers", user);
        JsonObject day = new JsonObject();
        day.addProperty("id", "guest/" + backend.LuckySpinRoutes.today());
        day.addProperty("userId", "guest");
        day.addProperty("date", backend.LuckySpinRoutes.today());
        JsonObject missions = new JsonObject();
        String[][] done = {{"STUDY_10_WORDS", "word", "10/10"}, {"COMPLETE_2_EXERCISE", "exercise", "2/2"}, {"COMPLETE_READING_LISTENING", "read", "2/2"}};
        for (String[] m : done) {
            JsonObject mission = new JsonObject();
            mission.addProperty("key", m[0]);
            mission.addProperty("is_complete", true);
            JsonObject data = new JsonObject();
            data.addProperty(m[1], m[2]);
            if (m[0].equals("COMPLETE_READING_LISTENING")) data.addProperty("listen", "1/1");
            mission.add("data", data);
            missions.add(m[0], mission);
        }
        day.add("missions", missions);
        day.add("receivedRewards", new com.google.gson.JsonArray());
        store.insert("luckySpinDays", day);
        // An earlier day with its missions left undone: the wheel shows today's (the stand-in lists today first).
        JsonObject before = new JsonObject();
        before.addProperty("id", "guest/2020-01-01");
        before.addProperty("userId", "guest");
        before.addProperty("date", "2020-01-01");
        JsonObject undone = new JsonObject();
        for (String[] m : done) {
            JsonObject mission = new JsonObject();
            mission.addProperty("key", m[0]);
            mission.addProperty("is_complete", false);
            undone.add(m[0], mission);
        }
        before.add("missions", undone);
        before.add("receivedRewards", new com.google.gson.JsonArray());
        store.insert("luckySpinDays", before);

        org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity> screen = wheel();
        try {
            android.app.Activity wheel = screen.get();
            LaunchMain.waitFor(wheel, "Spins left: 0");
            List<String> told = lastDialogTexts();
            assertTrue(told.toString(), told.contains("You have used all your spins today. Come back tomorrow for new missions!"));
            android.app.Dialog outOfSpins = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            outOfSpins.findViewById(R.id.btn_lucky_out).performClick();
            idle();

            wheel.findViewById(R.id.id_7f0a00f4).performClick();
            idle();
            ShadowLooper.idleMainLooper(com.caneryilmaz.apps.luckywheel.ui.LuckyWheelView.ROTATION_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
            idle();
            assertTrue(wheel.findViewById(R.id.id_7f0a00f4).isEnabled());
            assertEquals(outOfSpins, org.robolectric.shadows.ShadowDialog.getLatestDialog());
            assertEquals(0, store.find("luckySpinDays", "guest/" + backend.LuckySpinRoutes.today()).getAsJsonArray("receivedRewards").size());
            assertEquals(0, store.find("luckySpinUsers", "guest").get("numberTicket").getAsInt());
            assertTrue(LaunchMain.texts(wheel).contains("Spins left: 0"));
        } finally {
            closeWheel(screen);
        }
    }

    /** Opens the lucky wheel by its intent for the user signed in (the wheel() helper signs out). */
    private static org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity> wheelOfUser() {
        return org.robolectric.Robolectric.buildActivity(
                com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity.class))
                .setup();
    }

    /**
     * Learns one new word of a new folder in its quick-learn quiz, as VocabJobsTest.j30_sayWord does (quiz settings: no
     * true/false and no writing steps for new words): the word's card ("learn it"), then the typing step, the say-the-word
     * step and the choice of the word, each answered right; the session's result (WordLearnFragment) lists the word
     * learned. Returns the host screen.
     */
    private static android.app.Activity learnOneWord(String folderKey, String word, String meaning) throws Exception {
        com.evvotec.englisheveryday.entities.VocabFolder folder = new com.evvotec.englisheveryday.entities.VocabFolder();
        folder.setKey(folderKey);
        folder.setName("Words " + word);
        new app.vocab.sync.RealtimeFolderRepository().saveFolder(folder);
        VocabJobsTest.saveWords(folderKey, word, meaning);
        android.app.Activity[] host = {null};
        Fragment tab = VocabJobsTest.openVocabTab(host);
        VocabJobsTest.row(VocabJobsTest.layOut(tab.getView().findViewById(VocabJobsTest.res("id", "rvFolders"))), "Words " + word).performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        Fragment list = VocabJobsTest.shown(host[0], "DownloadedVocabFragment");
        VocabJobsTest.row(VocabJobsTest.layOut(list.getView().findViewById(VocabJobsTest.res("id", "recycler"))), word);
        list.getView().findViewById(VocabJobsTest.res("id", "btn_start_learn")).performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        Fragment quiz = VocabJobsTest.shown(host[0], "QuizHostFragment");
        VocabJobsTest.question(quiz, "WordDetailFragment").getView().findViewById(VocabJobsTest.res("id", "frm_word_detail_set_learned_btn")).performClick();
        VocabJobsTest.settle();
        // The quiz steps, each answered right, until the session's result shows.
        for (int step = 0; step < 12 && quiz.getChildFragmentManager().findFragmentById(VocabJobsTest.res("id", "fragmentContainer")) == null; step++) {
            androidx.fragment.app.DialogFragment right = (androidx.fragment.app.DialogFragment) quiz.getChildFragmentManager().findFragmentByTag("DialogAnswerCorrectFragment");
            if (right != null && right.isAdded()) {
                right.getView().findViewById(VocabJobsTest.res("id", "btn_send")).performClick();
                VocabJobsTest.settle();
                continue;
            }
            Fragment q = quiz.getChildFragmentManager().findFragmentById(VocabJobsTest.res("id", "fragmentQuestion"));
            String kind = q == null ? "none" : q.getClass().getSimpleName();
            if (kind.equals("InsetsHelper")) {
                ((android.widget.EditText) q.getView().findViewById(VocabJobsTest.res("id", "edit_text"))).setText(word);
                q.getView().findViewById(0x7f0a0127).performClick();
            } else if (kind.equals("WordPracticeFragment")) {
                android.widget.EditText answer = q.getView().findViewById(VocabJobsTest.res("id", "entry_answer_text"));
                answer.setText(word);
                answer.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            } else if (kind.equals("WordQuizFragment")) {
                for (String choice : new String[]{"choice1", "choice2", "choice3", "choice4"}) {
                    android.widget.TextView option = q.getView().findViewById(VocabJobsTest.res("id", choice));
                    if (word.equalsIgnoreCase(option.getText().toString())) {
                        option.performClick();
                        break;
                    }
                }
            } else {
                throw new AssertionError("quiz step " + kind + ": " + quiz.getChildFragmentManager().getFragments());
            }
            VocabJobsTest.settle();
        }
        Fragment result = quiz.getChildFragmentManager().findFragmentById(VocabJobsTest.res("id", "fragmentContainer"));
        assertEquals("WordLearnFragment", result == null ? null : result.getClass().getSimpleName());
        List<String> learned = LaunchMain.texts(VocabJobsTest.layOut(result.requireView().findViewById(VocabJobsTest.res("id", "learnedList"))));
        assertTrue(learned.toString(), learned.contains(word));
        return host[0];
    }

    /**
     * J70: words learned count towards the wheel's word mission once the user goes for it, and the mission done earns
     * a spin. The user has learned 9 of today's 10 words (the stand-in's day) and holds no spin. A word learned before
     * counts nothing (the wheel still shows "Học 10 từ (9/10)"); the mission's Go button closes the wheel, and the
     * word learned next in a folder's quick-learn quiz completes the mission: its ticket reaches the stand-in, the
     * wheel, opened again, shows the mission done and one spin, and that spin draws a prize.
     */
    @Test
    public void j70_learnedWordsCountOnceTheWordMissionIsStarted() throws Exception {
        String uid = VocabJobsTest.signIn();
        backend.Store store = BackendServer.get().store;
        JsonObject user = new JsonObject();
        user.addProperty("id", uid);
        user.addProperty("isTrial", false);
        user.addProperty("numberTicket", 0);
        store.insert("luckySpinUsers", user);
        JsonObject day = new JsonObject();
        day.addProperty("id", uid + "/" + backend.LuckySpinRoutes.today());
        day.addProperty("userId", uid);
        day.addProperty("date", backend.LuckySpinRoutes.today());
        JsonObject missions = new JsonObject();
        for (String key : new String[]{"STUDY_10_WORDS", "COMPLETE_2_EXERCISE", "COMPLETE_READING_LISTENING"}) {
            JsonObject mission = new JsonObject();
            mission.addProperty("key", key);
            mission.addProperty("is_complete", false);
            missions.add(key, mission);
        }
        JsonObject words = new JsonObject();
        words.addProperty("word", "9/10");
        missions.getAsJsonObject("STUDY_10_WORDS").add("data", words);
        day.add("missions", missions);
        day.add("receivedRewards", new com.google.gson.JsonArray());
        store.insert("luckySpinDays", day);
        app.analytics.AppPrefs prefs = app.analytics.AppPrefs.getInstance();
        prefs.setNumberQuizTrueFalseForNew2(0);
        prefs.setNumberQuizWritingForNew(0);
        android.app.Activity host = null;
        org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity> screen = null;
        try {
            host = learnOneWord("1700000000991", "luggage", "bags for a journey");
            host.finish();
            idle();
            screen = wheelOfUser();
            List<String> texts = LaunchMain.waitFor(screen.get(), "Học 10 từ (9/10)");
            assertTrue(texts.toString(), texts.contains("Học 10 từ (9/10)"));
            assertTrue(texts.toString(), texts.contains("Spins left: 0"));
            // Go on the word mission: the wheel closes, the user studies.
            screen.get().findViewById(R.id.id_7f0a04cf).findViewById(R.id.button).performClick();
            assertTrue(screen.get().isFinishing());
            screen.pause().stop().destroy();
            screen = null;

            host = learnOneWord("1700000000992", "passport", "a travel document");
            // The tenth word: the mission's ticket reaches the stand-in although the wheel is closed.
            for (int i = 0; i < 40 && store.find("luckySpinUsers", uid).get("numberTicket").getAsInt() == 0; i++) idle();
            assertEquals(1, store.find("luckySpinUsers", uid).get("numberTicket").getAsInt());
            assertTrue(store.find("luckySpinDays", uid + "/" + backend.LuckySpinRoutes.today())
                    .getAsJsonObject("missions").getAsJsonObject("STUDY_10_WORDS").get("is_complete").getAsBoolean());

            screen = wheelOfUser();
            texts = LaunchMain.waitFor(screen.get(), "Spins left: 1");
            assertTrue(texts.toString(), texts.contains("Học 10 từ (10/10)"));
            assertFalse(screen.get().findViewById(R.id.id_7f0a04cf).findViewById(R.id.button).isEnabled());
            // The earned spin: a prize is drawn and kept, no spin is left.
            screen.get().findViewById(R.id.id_7f0a00f4).performClick();
            JsonObject today = null;
            for (int i = 0; i < 40 && (today = store.find("luckySpinDays", uid + "/" + backend.LuckySpinRoutes.today()))
                    .getAsJsonArray("receivedRewards").size() == 0; i++) idle();
            assertEquals(1, today.getAsJsonArray("receivedRewards").size());
            assertEquals(0, store.find("luckySpinUsers", uid).get("numberTicket").getAsInt());
            assertTrue(LaunchMain.texts(screen.get()).contains("Spins left: 0"));
        } finally {
            prefs.setNumberQuizTrueFalseForNew2(1);
            prefs.setNumberQuizWritingForNew(2);
            if (host != null) host.finish();
            if (screen != null) screen.pause().stop().destroy();
            RuntimeEnvironment.getApplication().getSharedPreferences("lucky_spin_prefs", android.content.Context.MODE_PRIVATE)
                    .edit().clear().commit();
            unnamed.UserSession.store.clearUser();
            unnamed.AppServices.getInstance().getPrefs().edit().clear().commit();
            BackendServer.stop();
        }
    }

    /**
     * J69 rule: with daily missions switched off (realtime_config mission_enabled_android false) reading an article
     * counts for nothing: the reader goes on at once, no study event reaches the server and no mission set is fetched.
     */
    @Test
    public void j69_missionsOffCountNothing() throws Exception {
        com.google.firebase.database.DatabaseReference flag = com.google.firebase.database.FirebaseDatabase.getInstance()
                .getReference("realtime_config").child("mission_enabled_android");
        try {
            HostActivity host = host();
            flag.setValue(false);
            for (int i = 0; i < 40 && !Boolean.FALSE.equals(com.evvotec.englisheveryday.App.instance.missionEnabled); i++) idle();
            assertEquals(Boolean.FALSE, com.evvotec.englisheveryday.App.instance.missionEnabled);
            // A set the home loaded at the start, while the flags were on, stays as it came.
            for (int i = 0; i < 40 && MissionManager.syncPending; i++) idle();
            unnamed.MissionToday set = MissionStore.dailyMissions;
            int before = readingsCounted();
            boolean[] wentOn = {false};
            MissionManager.recordMissionProgress(MissionType.READING, host, null, () -> wentOn[0] = true);
            assertTrue(wentOn[0]);
            idle();
            assertEquals(before, readingsCounted());
            assertTrue(set == MissionStore.dailyMissions);
            host.finish();
        } finally {
            flag.removeValue();
        }
    }

    /** The reading missions the stand-in has counted, over every user and day. */
    private static int readingsCounted() {
        return BackendServer.get().store.list("missionProgress").stream()
                .mapToInt(p -> p.getAsJsonObject("progress").has("m-reading") ? p.getAsJsonObject("progress").get("m-reading").getAsInt() : 0)
                .sum();
    }

    /**
     * J71 banners: the home's banner strip shows the stand-in's campaign banners for the "Home" screen; a tap on one
     * opens the screen its deep link names (here "game": the games tab).
     */
    @Test
    public void j71_homeCampaignBannerOpensItsScreen() throws Exception {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", "banner-word-games");
        banner.addProperty("screen", "Home");
        banner.addProperty("title", "Word games week");
        banner.addProperty("image_url", BackendServer.get().url() + "files/banner-word-games.png");
        banner.addProperty("deep_link", "game");
        banner.addProperty("priority", 1);
        BackendServer.get().store.insert("banners", banner);
        HostActivity host = null;
        try {
            host = host();
            Fragment home = host.getSupportFragmentManager().findFragmentByTag("bottom_nav_" + R.id.home);
            assertNotNull(home);
            unnamed.BannerTabAdapter banners = ((unnamed.HomeFragment) home).bannerAdapter;
            for (int i = 0; i < 60 && banners.getItemCount() == 0; i++) idle();
            assertEquals(1, banners.getItemCount());
            assertEquals("banner-word-games", ((unnamed.BannerItem) banners.items.get(0)).id);
            // The strip (a pager) holds the banner among its pages; the user taps it.
            androidx.viewpager2.widget.ViewPager2 pager = home.requireView().findViewById(R.id.banner_viewpager);
            androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
            android.view.View page = null;
            for (int position = 0; position < pages.getAdapter().getItemCount() && page == null; position++) {
                pager.setCurrentItem(position, false);
                pager.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                        android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
                pager.layout(0, 0, 720, 400);
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
                if (holder instanceof unnamed.BannerTabAdapter.BannerViewHolder) page = holder.itemView;
            }
            assertNotNull("no banner page", page);
            page.performClick();
            idle();
            assertEquals(R.id.entertainment, ((com.google.android.material.bottomnavigation.BottomNavigationView) host.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        } finally {
            if (host != null) host.finish();
            BackendServer.stop();
        }
    }

    /**
     * J71: a finished IELTS reading test asks for the "IeltsReadingComplete" campaign; the stand-in's popup
     * shows over the result and its impression is reported.
     */
    @Test
    public void j71_campaignPopup() throws Exception {
        IeltsJobsTest.signIn();
        try {
            HostActivity host = IeltsJobsTest.host();
            IeltsJobsTest.finishReadingTest(host);
            Fragment popup = IeltsJobsTest.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("CampaignPopupDialogFragment"));
            assertNotNull(popup);
            idle();
            List<String> texts = LaunchMain.texts(((androidx.fragment.app.DialogFragment) popup).requireDialog().getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Reading test done!"));
            JsonObject seen = null;
            for (int i = 0; i < 20 && (seen = BackendServer.get().store.list("campaignImpressions").stream().findFirst().orElse(null)) == null; i++) idle();
            assertNotNull(seen);
            assertEquals("camp-ielts-reading", seen.get("campaignId").getAsString());
        } finally {
            unnamed.UserSession.store.clearUser();
        }
    }
}
