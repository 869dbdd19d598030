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

import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import unnamed.VideoContainerFragment;

/** The media part's jobs (issues 13 and 14), opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class MediaJobsTest {

    /** The main screen of a user who has finished the first setup. */
    private static HostActivity host() {
        // The app keeps its preferences object in a static (AppPreferences), so it is written through that.
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit()
                .putBoolean("guideline_shown", true).commit();
        return (HostActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), HostActivity.class));
    }

    /** The stand-in of this class loader stops, so that it and its backend.url do not outlive the test. */
    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Lets the stand-in's answers (OkHttp threads) reach the main thread. */
    private static void idle() throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** J48: the home tool opens the video screen; its channel tab lists the stand-in's channels and videos,
     *  and a video opens the level choice with that video. */
    @Test
    public void j48_browseVideos() throws Exception {
        HostActivity host = host();
        host.openFragment(new VideoContainerFragment(), "VideoContainerFragment");
        idle();
        assertTrue(LaunchMain.texts(host).containsAll(java.util.List.of("Daily Talk", "Music", "Ordering coffee in English")));
        ((View) find(host.getWindow().getDecorView(), "Ordering coffee in English").getParent()).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity", next.getComponent().getClassName());
    }

    /** A video of the stand-in's channel, as the lists hand it to the level choice. */
    private static com.evvotec.englisheveryday.entities.Video video(String id, String title) {
        com.evvotec.englisheveryday.entities.Video video = new com.evvotec.englisheveryday.entities.Video();
        video.setVideoId(id);
        video.setTitle(title);
        video.setThumb("https://img.local.test/" + id + ".jpg");
        return video;
    }

    /** Opens the level choice for a video as the video lists do (startWithLevel, no reveal). */
    private static com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity chooseLevel(
            com.evvotec.englisheveryday.entities.Video video) throws Exception {
        android.app.Activity caller = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity.startWithLevel(caller, video, -1, -1, 0);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity screen =
                org.robolectric.Robolectric.buildActivity(com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The free quotas live in the lock preferences of a process-wide object: the next test starts with none used. */
    @After
    public void clearQuotas() {
        unnamed.AppServices quotas = unnamed.AppServices.getInstance();
        quotas.getPrefs().edit().clear().commit();
        quotas.setLockListCache(null);
    }

    /** J49: a free user picks "watch" on the level choice: the player opens with the video while the
     *  "listenVideo" quota lasts; the next new video stops at the PRO paywall, and no player opens. */
    @Test
    public void j49_watchVideoQuota() throws Exception {
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity screen = chooseLevel(video("yt-local-0001", "Ordering coffee in English"));
        assertTrue(LaunchMain.texts(screen).contains("Ordering coffee in English"));
        Integer free = unnamed.AppServices.getInstance().remainingFreeUses("listenVideo");
        assertNotNull(free);
        assertTrue(free > 0);
        for (int i = 0; i < free; i++) {
            if (i > 0) screen = chooseLevel(video("yt-quota-" + i, "Video " + i));
            screen.findViewById(com.new4english.learnenglish.R.id.normal).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent player = shadowOf(screen).getNextStartedActivity();
            assertNotNull("video " + i + " of " + free, player);
            assertEquals("com.evvotec.englisheveryday.features.video.ActivityPlayVideo", player.getComponent().getClassName());
            assertEquals(i == 0 ? "yt-local-0001" : "yt-quota-" + i, player.getStringExtra("extra_video_id"));
            if (i == 0) {
                android.app.Activity watch = LaunchMain.start(player);
                idle();
                // The player lists the video's subtitles from the stand-in's v2/videos/{id}.
                assertTrue(LaunchMain.texts(watch).toString(), LaunchMain.texts(watch).containsAll(java.util.List.of(
                        "Hi, can I get a coffee, please?", "Sure, what size would you like?")));
                watch.finish();
            }
        }
        // The first video again is still open to it; a new one is stopped.
        screen = chooseLevel(video("yt-quota-next", "One more"));
        screen.findViewById(com.new4english.learnenglish.R.id.normal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment"));
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
    }

    /** J54: a signed-in free user on the AI tab: creating a conversation is stopped (MASTER tier): a toast, no prompt screen. */
    @Test
    public void j54_aiConversationGate() throws Exception {
        app.user2.UserResponseEntity user = new com.google.gson.Gson().fromJson(
                backend.AuthRoutes.publicUser(BackendServer.get().store.find("users", "u-auth-0001")), app.user2.UserResponseEntity.class);
        unnamed.UserSession.store.saveUser(user);
        try {
            HostActivity host = host();
            host.openAiTab(null, null);
            idle();
            unnamed.TabAiFragment tab = (unnamed.TabAiFragment) host.getSupportFragmentManager().findFragmentByTag("TabAiFragment");
            assertNotNull(tab);
            androidx.fragment.app.Fragment home = tab.getChildFragmentManager().findFragmentById(com.new4english.learnenglish.R.id.ai_fragment_container);
            assertTrue(String.valueOf(home), home instanceof unnamed.ChatFragment);
            System.out.println("J54 texts " + LaunchMain.texts(home.requireView()));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            home.requireView().findViewById(com.new4english.learnenglish.R.id.btn_create_conversation).performClick();
            idle();
            assertEquals(host.getString(com.new4english.learnenglish.R.string.ai_history_replay_block_realtime),
                    org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(null, tab.getChildFragmentManager().findFragmentByTag("ConversationPromptFragment"));
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        } finally {
            unnamed.UserSession.store.clearUser();
        }
    }

    /** J55: a signed-in free user opens the AI tutor (its floating button's intent): the stand-in's greeting shows;
     *  a written sentence comes back corrected, with the tutor's follow-up; once the day's free asks are used
     *  the next ask stops at the quota popup and waits there. */
    @Test
    public void j55_tutorChat() throws Exception {
        app.user2.UserResponseEntity user = new com.google.gson.Gson().fromJson(
                backend.AuthRoutes.publicUser(BackendServer.get().store.find("users", "u-auth-0001")), app.user2.UserResponseEntity.class);
        unnamed.UserSession.store.saveUser(user);
        try {
            android.app.Activity caller = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
            com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity tutor =
                    (com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity) LaunchMain.start(
                            unnamed.ReadingFragments.tutorIntent(caller, null, "fab", "home"));
            idle();
            assertTrue(LaunchMain.texts(tutor).toString(), String.join(" ", LaunchMain.texts(tutor)).contains("I'm Emma, your English tutor"));
            android.widget.EditText input = tutor.findViewById(com.new4english.learnenglish.R.id.tutor_input);
            View send = tutor.findViewById(com.new4english.learnenglish.R.id.tutor_btn_send);
            input.setText("i like drinking coffee every morning");
            send.performClick();
            idle();
            java.util.List<String> texts = LaunchMain.texts(tutor);
            // The corrected sentence and what was fixed, under the tutor's follow-up.
            assertTrue(texts.toString(), texts.contains("\"I like drinking coffee every morning.\""));
            assertTrue(texts.toString(), texts.contains("Write \"I\" with a capital letter. End a sentence with a full stop or a question mark."));
            int free = BackendServer.get().store.find("featureUsage", "aiTutor").get("freeLimit").getAsInt();
            for (int i = 1; i < free; i++) {
                input.setText("My friend likes tea number " + i + ".");
                send.performClick();
                idle();
            }
            assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
            input.setText("Can I ask one more question?");
            send.performClick();
            idle();
            android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(popup);
            assertTrue(popup.isShowing());
            assertEquals("Can I ask one more question?", tutor.getTutorViewModel().currentRequest.pendingAsk);
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        } finally {
            unnamed.UserSession.store.clearUser();
        }
    }

    /** The nearest clickable view holding the text (a list row). */
    private static View clickable(View view) {
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        return view;
    }

    /** J52: the listening screen (the home shortcut's fragment) lists the stand-in's podcasts and packs; a free
     *  user's tap on a podcast opens its news page, where the audio player plays it. */
    @Test
    public void j52_podcasts() throws Exception {
        HostActivity host = host();
        host.openFragment(new app.listening.ListeningListFragment(), "ListeningListFragment");
        idle();
        java.util.List<String> texts = LaunchMain.texts(host);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Morning routines around the world", "Everyday conversations", "Travel English")));
        clickable(find(host.getWindow().getDecorView(), "Morning routines around the world")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity", next.getComponent().getClassName());
        assertEquals("pod-0001", next.getStringExtra("extra_news_id"));
    }

    /** J50: a free user picks the multiple-choice game at level 1 on the level choice; the game opens with the
     *  video and level, and loads the stand-in's hidden words for it. */
    @Test
    public void j50_videoWordGame() throws Exception {
        com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity screen = chooseLevel(video("yt-local-0001", "Ordering coffee in English"));
        screen.findViewById(com.new4english.learnenglish.R.id.play_game).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(com.new4english.learnenglish.R.id.diffi_layout).getVisibility());
        screen.findViewById(com.new4english.learnenglish.R.id.lv_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent game = shadowOf(screen).getNextStartedActivity();
        assertNotNull(game);
        assertEquals("com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame", game.getComponent().getClassName());
        assertEquals(1, game.getIntExtra("extra_extra_level", 0));
        android.app.Activity play = LaunchMain.start(game);
        idle();
        // One row per subtitle line of the video, from the hidden-words answer.
        android.widget.LinearLayout rows = play.findViewById(com.new4english.learnenglish.R.id.linear_subs);
        System.out.println("J50 texts " + LaunchMain.texts(play));
        assertEquals(3, rows.getChildCount());
    }

    /** Signs in a new account of the test's own and records a Play purchase for it through the paywall's restore
     *  (the server's check of a Play-signed purchase, as ListsJobsTest.j79 does): the user has PRO access. */
    private static void buyPro() throws Exception {
        ListsJobsTest.signInNewBuyer();
        android.app.Activity caller = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        androidx.fragment.app.FragmentActivity paywall = (androidx.fragment.app.FragmentActivity) LaunchMain.start(
                com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null));
        ListsJobsTest.restore(((unnamed.PurchaseFragment) paywall.getSupportFragmentManager().findFragmentByTag("PurchaseFragment")).getViewModel(),
                ListsJobsTest.playPurchase("tok-media-" + System.nanoTime(), true));
        paywall.finish();
        assertTrue(com.evvotec.englisheveryday.App.hasProAccess());
    }

    /** The buyer of buyPro (or any test user) signs out and the app holds no purchase again. */
    private static void signOut() throws Exception {
        idle();
        unnamed.UserSession.store.clearUser();
        unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
    }

    /** A microphone that hears a steady sound (Robolectric's AudioRecord reads from this source), paced as 16 kHz 16-bit. */
    private static void soundingMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(Math.max(1, size / 32));
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i < size; i++) data[offset + i] = (byte) (i * 7);
                return size;
            }
        });
    }

    /** J56: free talk opens from the tutor (the home's free-talk entry: entry mode FREETALK). A signed-in free user is
     *  stopped at the speaking popup and no free talk opens; a PRO user's free talk opens on the stand-in's suggestions,
     *  a suggestion becomes a plan (roles, missions) to confirm, the tutor opens the talk, and one spoken turn (the mic,
     *  then the mic again to send) comes back with what was heard and the tutor's answer. */
    @Test
    public void j56_freeTalkTurn() throws Exception {
        android.app.Activity caller = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Intent entry = unnamed.ReadingFragments.tutorIntent(caller, unnamed.ExerciseType.FREETALK, "fab", "home");
        app.user2.UserResponseEntity user = new com.google.gson.Gson().fromJson(
                backend.AuthRoutes.publicUser(BackendServer.get().store.find("users", "u-auth-0001")), app.user2.UserResponseEntity.class);
        unnamed.UserSession.store.saveUser(user);
        try {
            android.app.Activity tutor = LaunchMain.start(entry);
            idle();
            assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            assertEquals(null, shadowOf(tutor).getNextStartedActivity());
            tutor.finish();
        } finally {
            signOut();
        }
        buyPro();
        try {
            android.app.Activity tutor = LaunchMain.start(entry);
            idle();
            Intent next = shadowOf(tutor).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity.class.getName(), next.getComponent().getClassName());
            tutor.finish();
            soundingMicrophone();
            com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity talk =
                    (com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity) LaunchMain.start(next);
            idle();
            clickable(find(talk.getWindow().getDecorView(), "Ordering coffee at a cafe")).performClick();
            idle();
            java.util.List<String> plan = LaunchMain.texts(talk);
            assertTrue(plan.toString(), plan.containsAll(java.util.List.of("Barista", "Customer", "Order a drink", "Choose the size", "Ask for the price")));
            clickable(find(talk.getWindow().getDecorView(), talk.getString(com.new4english.learnenglish.R.string.tutor_ft_confirm))).performClick();
            idle();
            assertTrue(LaunchMain.texts(talk).contains("Hi there, welcome to Bean Corner! What can I get for you today?"));
            View mic = talk.findViewById(com.new4english.learnenglish.R.id.ft_btn_mic);
            mic.performClick();
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            mic.performClick();
            idle();
            java.util.List<String> texts = LaunchMain.texts(talk);
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Can I have a latte, please?", "Sure! What size would you like, small or large?")));
            com.google.gson.JsonObject session = BackendServer.get().store.find("freetalkSessions", talk.getViewModel().session.sessionId);
            assertEquals("[\"m-order\"]", session.get("completedMissionIds").toString());
            talk.finish();
        } finally {
            org.robolectric.shadows.ShadowAudioRecord.clearSource();
            signOut();
        }
    }
}
