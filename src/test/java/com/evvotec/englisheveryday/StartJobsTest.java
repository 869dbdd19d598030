package com.evvotec.englisheveryday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start's jobs, seen from outside as a user sees them: classes and resources are reached by the
 * names the manifest and the resources give them, so a job whose screens are not in the build yet is
 * reported as skipped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartJobsTest {
    private static final String PKG = "com.evvotec.englisheveryday.";

    /** J01: the application the manifest names starts, keeps itself as the instance, makes the push channel. */
    @Test
    public void j01_startUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, App.getInstance());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(app.getString(LaunchMain.res("string", "fcm_default_channel_id"))));
    }

    /**
     * J02: the launcher hands over to the intro slides; their button leads on to the tutor pick, whose continue
     * opens the onboarding chat; the learner answers it (language, goal, sub-goal, level, three topics) and its
     * start button opens the host screen on its Home tab, the answers kept; a second start goes straight to the host.
     */
    @Test
    public void j02_onboarding() throws Exception {
        Activity intro = LaunchMain.launchToFirstScreen();
        assertEquals(PKG + "presentation_refactor.ui.onboarding.intro.OnboardingIntroActivity", intro.getClass().getName());
        assertTrue(LaunchMain.texts(intro).contains(intro.getString(LaunchMain.res("string", "onb_intro_title_1"))));
        intro.findViewById(LaunchMain.res("id", "btn_start")).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PKG + "presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity",
                next.getComponent().getClassName());
        Activity pick = LaunchMain.start(next);
        pick.findViewById(LaunchMain.res("id", "btn_continue")).performClick();
        shadowOf(intro).receiveResult(next, shadowOf(pick).getResultCode(), null);
        Activity chat = LaunchMain.start(shadowOf(intro).getNextStartedActivity());
        assertTrue(intro.isFinishing());
        for (String answer : new String[] {"Tiếng Việt", chat.getString(LaunchMain.res("string", "onb_goal_communication")),
                chat.getString(LaunchMain.res("string", "onb_sub_comm_daily")), "B1 - Intermediate", chat.getString(LaunchMain.res("string", "onb_topic_life")),
                chat.getString(LaunchMain.res("string", "onb_topic_travel")), chat.getString(LaunchMain.res("string", "onb_topic_sport"))}) {
            assertTrue(answer, clickText(chat, answer));
        }
        // The topic chips show their names beside their icons; Continue and the summary's start button their words.
        View topic = find(chat.getWindow().getDecorView(), chat.getString(LaunchMain.res("string", "onb_topic_sport")));
        assertTrue(topic.getWidth() > 0 && topic.getHeight() > 0);
        TextView cont = chat.findViewById(LaunchMain.res("id", "btn_continue"));
        assertEquals(chat.getString(LaunchMain.res("string", "onb_chat_continue")), cont.getText().toString());
        cont.performClick();
        idle(chat, "100%");
        // The summary's rows show the learner's answers, each beside its icon.
        assertTrue(LaunchMain.texts(chat).contains("B1 · Intermediate"));
        View level = find(chat.getWindow().getDecorView(), "B1 · Intermediate");
        assertTrue(level.getHeight() > 0 && level.getWidth() < ((View) level.getParent().getParent()).getWidth());
        TextView start = chat.findViewById(LaunchMain.res("id", "btn_start_learning"));
        assertTrue(start.isShown() && start.getHeight() > 0 && start.getText().length() > 0);
        start.performClick();
        idle(chat, null);
        for (int i = 0; i < 200 && shadowOf(chat).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        Intent end = shadowOf(chat).getNextStartedActivity();
        assertEquals(PKG + "presentation_refactor.ui.host.HostActivity", end.getComponent().getClassName());
        // The answers are kept on the device, so the host opens on its tabs, not on the profile setup.
        assertEquals("vi", unnamed.AppPreferences.getInstance().getUserSetting().getNativeLanguage());
        Activity host = LaunchMain.start(end);
        idle(host, null);
        assertFalse(host.isFinishing());
        assertTrue(((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("bottom_nav_" + LaunchMain.res("id", "home")).isVisible());
        assertEquals(PKG + "presentation_refactor.ui.host.HostActivity", LaunchMain.launchToFirstScreen().getClass().getName());
    }

    /** J05: the host opens on the bottom bar's Home tab (HomeFragment shown, Home marked); picking Vocab shows VocabTabFragment. */
    @Test
    public void j05_tabs() throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Activity host = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "presentation_refactor.ui.host.HostActivity"));
        idle(host, null);
        androidx.fragment.app.Fragment home = ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("bottom_nav_" + LaunchMain.res("id", "home"));
        assertEquals("HomeFragment", home.getClass().getSimpleName());
        assertTrue(home.isVisible());
        com.google.android.material.bottomnavigation.BottomNavigationView bar = host.findViewById(LaunchMain.res("id", "bottom_navigation"));
        assertEquals(LaunchMain.res("id", "home"), bar.getSelectedItemId());
        bar.setSelectedItemId(LaunchMain.res("id", "vocab"));
        idle(host, null);
        androidx.fragment.app.Fragment vocab = ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("bottom_nav_" + LaunchMain.res("id", "vocab"));
        assertEquals("VocabTabFragment", vocab.getClass().getSimpleName());
        assertTrue(vocab.isVisible());
        assertFalse(home.isVisible());
    }

    /** J09: the Home tab asks the backend stand-in for its sections (v7/home) and shows them under For you; a word of
     *  its trending words leads its saved-words row on the first screen, its type beside it, and a word the feed gives no
     *  saved count shows no number. */
    @Test
    public void j09_home() throws Exception {
        backend.BackendServer.start(0);
        backend.BackendServer.get().store.update("home", "h4", com.google.gson.JsonParser.parseString("{\"trendingWords\": {\"homeItemType\": \"trendingWords\", \"background\": \"\","
                + " \"trendingWords\": [{\"word\": \"serendipity\", \"type\": \"noun\", \"ukPhonetic\": \"/ˌserənˈdɪpəti/\", \"meaning\": \"finding good things by chance\"}]}}").getAsJsonObject());
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Activity host = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "presentation_refactor.ui.host.HostActivity"));
        idle(host, "Small talk at the office");
        assertTrue(LaunchMain.texts(host).contains("Small talk at the office"));
        // Each bento card holds its picture and its label.
        View card = host.findViewById(LaunchMain.res("id", "card_bento_slot0"));
        int[] cardAt = new int[2], artAt = new int[2];
        card.getLocationInWindow(cardAt);
        host.findViewById(LaunchMain.res("id", "img_bento_art_slot0")).getLocationInWindow(artAt);
        assertTrue(artAt[1] >= cardAt[1] && artAt[1] < cardAt[1] + card.getHeight() && host.findViewById(LaunchMain.res("id", "tv_bento_slot0")).getHeight() > 0);
        // The saved-words row: the word first, its type beside it, no count.
        idle(host, "serendipity");
        View row = ((ViewGroup) host.findViewById(LaunchMain.res("id", "rv_most_saved_words"))).getChildAt(0);
        View word = find(row, "serendipity"), type = row.findViewById(LaunchMain.res("id", "txtWordTitle"));
        assertEquals("Noun", ((TextView) type).getText().toString());
        int[] wordAt = new int[2], typeAt = new int[2], navAt = new int[2];
        word.getLocationInWindow(wordAt);
        type.getLocationInWindow(typeAt);
        host.findViewById(LaunchMain.res("id", "bottom_navigation")).getLocationInWindow(navAt);
        assertTrue(word.getHeight() > 0 && wordAt[1] + word.getHeight() <= navAt[1]);
        assertTrue(wordAt[1] <= typeAt[1] && (wordAt[0] + word.getWidth() <= typeAt[0] || wordAt[1] + word.getHeight() <= typeAt[1]));
        assertFalse(row.findViewById(LaunchMain.res("id", "hashTagNumber")).isShown());
        // The feed's words were this test's own: the next test starts from the seed.
        backend.BackendServer.stop();
    }

    /** Lets the screen's timed steps (typing, the tutor's lines) run until it shows text, or for a while. */
    public static void idle(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 60 && (text == null || !String.join("\n", LaunchMain.texts(activity)).contains(text)); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            // A wait for a text gives background answers (about 3 s in all) real time to arrive on a loaded machine.
            Thread.sleep(text == null ? 10 : 50);
        }
    }

    /** Waits for a text on the screen and clicks the clickable view that holds it. */
    public static boolean clickText(Activity activity, String text) throws InterruptedException {
        idle(activity, text);
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view != null && view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
