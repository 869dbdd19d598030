package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import androidx.fragment.app.Fragment;

import com.evvotec.englisheveryday.LaunchMain;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.analytics.AppPrefs;
import backend.BackendServer;
import unnamed.DeepLinkParams;
import unnamed.IeltsReadingTestFragment;
import app.user2.UserResponseEntity;
import unnamed.UserSession;

/** The IELTS, games and motivation jobs (J60-J72), opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class IeltsJobsTest {

    static HostActivity host() {
        // A returning user: the host opens as itself (not the first-run profile setup).
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        return (HostActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), HostActivity.class));
    }

    static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view whose click the app's single-click guard (SafeClickListener) takes: time passes first. */
    static void tap(View view) {
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(view.performClick());
    }

    /** Clicks the first clickable view holding a text view that shows the text. */
    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** J60: the tutor's "IELTS" route opens the test bank over the host, listing the stand-in's tests. */
    @Test
    public void j60_ieltsBank() throws Exception {
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_home", null));
        for (int i = 0; i < 50 && !LaunchMain.texts(host).contains(host.getString(R.string.ielts_hub_test_number, "1")); i++) idle();
        Fragment bank = host.getSupportFragmentManager().findFragmentByTag("IeltsBankFragment");
        assertNotNull(bank);
        assertTrue(LaunchMain.texts(host).contains(host.getString(R.string.ielts_hub_test_number, "1")));
        // The suggestion row and the test's card stack: their "Test 1" labels lie one under the other.
        List<Integer> tops = new java.util.ArrayList<>();
        labelTops(bank.requireView(), host.getString(R.string.ielts_hub_test_number, "1"), tops);
        assertTrue(tops.toString(), tops.size() == 2 && !tops.get(0).equals(tops.get(1)));
        // The list loaded: no Retry shows.
        assertTrue(!bank.requireView().findViewById(R.id.btnStatusRetry).isShown());
        clickText(bank.requireView(), host.getString(R.string.ielts_hub_test_number, "1"));
        idle();
        // Start test lies clear of the host's floating dictionary button.
        assertTrue(!android.graphics.Rect.intersects(ReadingJobsTest.box(bank.requireView().findViewById(R.id.btn_start)), ReadingJobsTest.box(host.findViewById(R.id.btn_trans))));
        bank.requireView().findViewById(R.id.btn_start).performClick();
        idle();
        Fragment hub = host.getSupportFragmentManager().findFragmentByTag("IeltsTestHubFragment");
        assertNotNull(hub);
        // Its Start test is a button (the bank's primary button look), with a size.
        View start = hub.requireView().findViewById(R.id.btnStart);
        assertTrue(start.getBackground() != null && start.getHeight() > 0);
    }

    /** The screen tops of the shown text views that read the text. */
    private static void labelTops(View view, String text, List<Integer> tops) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            tops.add(at[1]);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) labelTops(((ViewGroup) view).getChildAt(i), text, tops);
        }
    }

    /** Opens the IELTS bank from the tutor's route, taps test 1 of the shown skill and Start: the test's hub. */
    private static Fragment openTestHub(HostActivity host) {
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_home", null));
        String label = host.getString(R.string.ielts_hub_test_number, "1");
        for (int i = 0; i < 50 && !LaunchMain.texts(host).contains(label); i++) idle();
        Fragment bank = host.getSupportFragmentManager().findFragmentByTag("IeltsBankFragment");
        clickText(bank.requireView(), label);
        idle();
        bank.requireView().findViewById(R.id.btn_start).performClick();
        idle();
        return host.getSupportFragmentManager().findFragmentByTag("IeltsTestHubFragment");
    }

    static <T> T waitFor(java.util.function.Supplier<T> what) {
        T found = null;
        for (int i = 0; i < 60 && (found = what.get()) == null; i++) idle();
        return found;
    }

    /** Signs the seed reader in as sign-in leaves it: the user saved in the app's preferences. */
    static void signIn() {
        UserResponseEntity user = new com.google.gson.Gson().fromJson(
                backend.AuthRoutes.publicUser(BackendServer.get().store.find("users", "u-auth-0001")), UserResponseEntity.class);
        UserSession.store.saveUser(user);
    }

    @After
    public void signOut() {
        UserSession.store.clearUser();
        // Today's free speaking starts and hints used by the test (the app counts them in its preferences).
        clearUse(unnamed.AppServices.getInstance(), "ieltsSpeakingTest");
        clearUse(unnamed.AppServices.getInstance(), "ieltsSpeakingHint");
        clearUse(unnamed.AppServices.getInstance(), "ieltsMockTest");
        // The preferences outlive the test (AppPreferences is a static): the next class starts as a fresh install.
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().remove("guideline_shown").commit();
    }

    /**
     * J61: a signed-in reader starts reading test 1 from its hub, answers its two questions (a True/False/Not
     * Given choice and a two-word blank) and submits; the stand-in marks the attempt and the result screen shows it.
     */
    @Test
    public void j61_readingTest() throws Exception {
        signIn();
        HostActivity host = host();
        Fragment result = finishReadingTest(host);
        List<String> texts = LaunchMain.texts(result.requireView());
        assertTrue(texts.toString(), texts.contains("9.0") || texts.contains("5.0"));
        com.google.gson.JsonObject attempt = BackendServer.get().store.list("ieltsAttempts", a -> "ielts-r-1".equals(a.get("testId").getAsString())).get(0);
        assertEquals("1", attempt.get("correctCount").getAsString());
        assertEquals("2", attempt.get("total").getAsString());
    }

    /**
     * J61 listening: a signed-in user opens listening test 1's hub (the app's link to it), starts it, answers both
     * questions and submits; the stand-in marks the attempt and the result screen shows it over the main screen; its
     * "View transcript" shows the part's transcript.
     */
    @Test
    public void j61_listeningTest() throws Exception {
        signIn();
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams(android.net.Uri.parse("https://link.local.test/?open=ielts_listening_test&id=ielts-l-1")));
        Fragment hub = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsTestHubFragment"));
        assertNotNull(hub);
        for (int i = 0; i < 20 && ((unnamed.IeltsTestHubFragment) hub).getViewModel().getUiState().getValue().testDetail == null; i++) idle();
        tap(hub.requireView().findViewById(R.id.btnStart));
        Fragment part = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsReadingTestFragment"));
        assertTrue(part instanceof unnamed.FragmentEntryPoint);
        idle();
        answerListeningAndSubmit(host, part);
        confirm(part, host.getString(R.string.ielts_test_submit_confirm));
        Fragment result = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsResultFragment"));
        assertNotNull(result);
        idle();
        assertTrue(!host.isFinishing());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("IeltsReadingTestFragment"));
        assertTrue(BackendServer.get().store.list("ieltsAttempts").stream().anyMatch(a -> "ielts-l-1".equals(a.get("testId").getAsString())
                && a.get("correctCount").getAsInt() == 2));
        assertTrue(LaunchMain.texts(result.requireView()).toString(), LaunchMain.texts(result.requireView()).containsAll(List.of("2/2", "9.0")));
        // "By part" draws each part's score bar.
        assertTrue(result.requireView().findViewById(R.id.containerBySection).findViewById(R.id.bar).getHeight() > 0);
        // "View transcript" shows the part's transcript, line by line; for a Vietnamese learner Bilingual adds each
        // line's translation (the stand-in's section translation) and English takes it away.
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("vi"));
        try {
            tap(result.requireView().findViewById(R.id.btnTranscript));
            Fragment transcript = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsTranscriptFragment"));
            assertNotNull(transcript);
            idle();
            assertTrue(LaunchMain.texts(transcript.requireView()).toString(),
                    LaunchMain.texts(transcript.requireView()).contains("Up to eight books, for three weeks."));
            tap(transcript.requireView().findViewById(R.id.btn_lang_en));
            idle();
            assertTrue(!LaunchMain.texts(transcript.requireView()).contains("Tối đa tám cuốn sách, trong ba tuần."));
            tap(transcript.requireView().findViewById(R.id.btn_lang_bi));
            for (int i = 0; i < 40 && !LaunchMain.texts(transcript.requireView()).contains("Tối đa tám cuốn sách, trong ba tuần."); i++) idle();
            assertTrue(LaunchMain.texts(transcript.requireView()).toString(),
                    LaunchMain.texts(transcript.requireView()).contains("Tối đa tám cuốn sách, trong ba tuần."));
            // The language and speed chips draw their own light/selected backgrounds (no blue tint under their grey words);
            // no message panel (its Ask) shows over a transcript with lines.
            for (int id : new int[] {R.id.btn_lang_en, R.id.btn_speed}) {
                android.widget.Button chip = transcript.requireView().findViewById(id);
                assertTrue(chip.isShown() && chip.getBackgroundTintList() == null);
            }
            assertTrue(!transcript.requireView().findViewById(R.id.btn_message_action).isShown());
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    /**
     * J61 listening: once the test is open and its tape plays, the player bar draws its wave (every bar coloured, the
     * part not yet played in the track colour).
     */
    @Test
    public void j61_listeningPlayerBarDrawsTheWave() throws Exception {
        signIn();
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams(android.net.Uri.parse("https://link.local.test/?open=ielts_listening_test&id=ielts-l-1")));
        Fragment hub = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsTestHubFragment"));
        for (int i = 0; i < 20 && ((unnamed.IeltsTestHubFragment) hub).getViewModel().getUiState().getValue().testDetail == null; i++) idle();
        tap(hub.requireView().findViewById(R.id.btnStart));
        Fragment part = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsReadingTestFragment"));
        idle();
        ViewGroup bars = part.requireView().findViewById(R.id.bars);
        assertEquals(48, bars.getChildCount());
        android.content.res.ColorStateList last = ((android.graphics.drawable.GradientDrawable) bars.getChildAt(47).getBackground()).getColor();
        assertNotNull(last);
        assertEquals(host.getColor(R.color.reading_track_bg), last.getDefaultColor());
    }

    /**
     * J61's gate: a free user has three reading-test starts; once they are used, Start shows the lock dialog and
     * opens no test. (The count is kept in the lock preferences across the suite, so it is put back afterwards.)
     */
    @Test
    public void j61_readingTestGate() throws Exception {
        HostActivity host = host();
        Fragment hub = openTestHub(host);
        assertNotNull(hub);
        for (int i = 0; i < 20 && ((unnamed.IeltsTestHubFragment) hub).getViewModel().getUiState().getValue().testDetail == null; i++) idle();
        unnamed.AppServices lock = unnamed.AppServices.getInstance();
        String key = lock.clickCountKey("ieltsReadingTest");
        int before = lock.getPrefs().getInt(key, 0);
        try {
            int[] opened = {0};
            // The starts the Start button counts (FeatureLock.launch, as IeltsTestHubFragment.startTest calls it).
            for (int i = 0; i < 5; i++) {
                unnamed.FeatureLock.launch(host, "ieltsReadingTest", null,
                        unnamed.FeatureLock.forSkill(host, unnamed.SkillType.READING), () -> opened[0]++);
                idle();
            }
            assertEquals(3 - before, opened[0]);
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            hub.requireView().findViewById(R.id.btnStart).performClick();
            idle();
            assertNull(host.getSupportFragmentManager().findFragmentByTag("IeltsReadingTestFragment"));
            String title = unnamed.IeltsMockFlow.skillName(host, unnamed.SkillType.READING);
            boolean lockShown = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                    && LaunchMain.texts(d.getWindow().getDecorView()).contains(title));
            assertTrue(!host.isFinishing());
            assertTrue(lockShown);
        } finally {
            lock.getPrefs().edit().putInt(key, before).commit();
        }
    }

    /**
     * Starts reading test 1 from its hub, checks the passage and the word limits, answers question 1 rightly
     * (FALSE) and question 2 wrongly ("the echo" for "echo"), submits, and returns the result screen.
     */
    static Fragment finishReadingTest(HostActivity host) {
        Fragment hub = openTestHub(host);
        assertNotNull(hub);
        for (int i = 0; i < 20 && ((unnamed.IeltsTestHubFragment) hub).getViewModel().getUiState().getValue().testDetail == null; i++) idle();
        hub.requireView().findViewById(R.id.btnStart).performClick();
        idle();
        Fragment test = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsReadingTestFragment"));
        assertTrue(test instanceof IeltsReadingTestFragment);
        IeltsReadingTestFragment reading = (IeltsReadingTestFragment) test;
        assertTrue(LaunchMain.texts(test.requireView()).toString(),
                LaunchMain.texts(test.requireView()).stream().anyMatch(t -> t.contains("ocean floor lies")));
        assertNull(reading.wordLimitFor(1));
        assertEquals(2, reading.wordLimitFor(2).words);
        // The sheet shows the current question: question 1's choices, then after Next question 2's field.
        View sheet = test.requireView().findViewById(R.id.peekQuestion);
        assertTrue(clickTextAfterGuard(sheet, "FALSE"));
        idle();
        assertEquals("FALSE", reading.answerAt(1));
        tap(test.requireView().findViewById(R.id.btnNext));
        idle();
        android.widget.EditText field = findEdit(sheet);
        assertTrue(field != null && field.isShown());
        field.setText("the echo");
        assertEquals("the echo", reading.answerAt(2));
        // The sheet's bottom row (Previous page, the tip, Submit) lies whole above the window's bottom edge.
        assertEquals(host.getString(R.string.ielts_test_submit), ((TextView) test.requireView().findViewById(R.id.btnNext)).getText().toString());
        for (int id : new int[] {R.id.btnPrev, R.id.markedHint, R.id.btnNext}) {
            android.graphics.Rect row = ReadingJobsTest.box(test.requireView().findViewById(id));
            assertTrue(row.toString(), row.height() > 0 && row.bottom <= host.getWindow().getDecorView().getHeight());
        }
        // Submit lies clear of the host's floating dictionary button.
        View trans = host.findViewById(R.id.btn_trans);
        assertTrue(trans.isShown() && !android.graphics.Rect.intersects(ReadingJobsTest.box(test.requireView().findViewById(R.id.btnNext)), ReadingJobsTest.box(trans)));
        tap(test.requireView().findViewById(R.id.btnNext));
        idle();
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                test.getChildFragmentManager().findFragmentByTag("IeltsConfirmDialogFragment");
        assertNotNull(confirm);
        clickText(confirm.requireDialog().getWindow().getDecorView(), host.getString(R.string.ielts_test_submit_confirm));
        Fragment result = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsResultFragment"));
        assertNotNull(result);
        idle();
        return result;
    }

    private static final String TASK1 = "The graph shows how many people used buses and trains in one city between 2000 and 2020. "
            + "Overall, train use rose steadily, while bus use fell after 2010. In 2000, about two million people took the bus, "
            + "whereas fewer than one million travelled by train. However, by 2010 the number of train passengers had doubled. "
            + "Bus use, by contrast, reached its peak in 2008 and then declined to roughly one and a half million. "
            + "Finally, in 2020 trains carried more people than buses for the first time, because the city opened two new lines. "
            + "Moreover, the gap between the two kinds of transport grew wider in the last five years of the period. "
            + "Therefore, the data suggest that the city's residents increasingly preferred rail travel to road travel.";
    private static final String TASK2 = "Some people believe that university education should be free for everyone. "
            + "I partly agree with this view, although I think that some costs should still be shared. "
            + "Firstly, free education gives talented students from poor families the same chances as richer students. "
            + "Moreover, a country gains when more of its citizens have skills, because skilled workers earn more and pay more tax. "
            + "However, universities need money for teachers, buildings and research, and governments have limited budgets. "
            + "Therefore, if every course were free, the quality of teaching might fall, or other public services might suffer. "
            + "Secondly, students who pay a small part of the cost may value their studies more and choose courses carefully. "
            + "Finally, loans that graduates repay only when they earn a good salary are a fair middle way. "
            + "In conclusion, while higher education should be open to all, a mix of public money and fair loans works best.";

    /**
     * J62: a signed-in reader opens writing test 1 from the bank's Writing tab, writes both tasks, reviews and
     * submits them; the stand-in grades the essays and the result screen shows the band.
     */
    @Test
    public void j62_writingTest() throws Exception {
        signIn();
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_home", null));
        Fragment bank = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsBankFragment"));
        idle();
        bank.requireView().findViewById(R.id.tab_writing).performClick();
        String label = host.getString(R.string.ielts_hub_test_number, "1");
        for (int i = 0; i < 40 && !clickText(bank.requireView(), label); i++) idle();
        idle();
        bank.requireView().findViewById(R.id.btn_start).performClick();
        Fragment hub = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsTestHubFragment"));
        assertTrue(String.valueOf(hub), hub instanceof unnamed.IeltsSkillHubFragment2);
        for (int i = 0; i < 40 && ((unnamed.IeltsSkillHubFragment2) hub).getCurrentTest() == null; i++) idle();
        assertTrue(LaunchMain.texts(hub.requireView()).toString(), clickText(hub.requireView(), host.getString(R.string.ielts_home_start)));
        Fragment task = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsReadingTestFragment"));
        assertTrue(String.valueOf(task), task instanceof unnamed.IeltsWritingTaskFragment);
        idle();
        ((TextView) task.requireView().findViewById(R.id.input_field)).setText(TASK1);
        idle();
        task.requireView().findViewById(R.id.tabTask2).performClick();
        idle();
        ((TextView) task.requireView().findViewById(R.id.input_field)).setText(TASK2);
        idle();
        // The word count lies clear of the floating dictionary button; Review stays on the screen.
        android.graphics.Rect count = ReadingJobsTest.box(task.requireView().findViewById(R.id.tvWordCount));
        assertTrue(count.toString(), count.height() > 0 && !android.graphics.Rect.intersects(count, ReadingJobsTest.box(host.findViewById(R.id.btn_trans))));
        assertTrue(ReadingJobsTest.box(task.requireView().findViewById(R.id.btn_review)).bottom <= host.getWindow().getDecorView().getHeight());
        // The tool chips (Hints, Language bank ... Speak) lie side by side, not on one another.
        android.view.ViewGroup tools = task.requireView().findViewById(R.id.body_layout);
        assertTrue(tools.getChildCount() > 2 && ReadingJobsTest.box(tools.getChildAt(2)).left >= ReadingJobsTest.box(tools.getChildAt(1)).right);
        task.requireView().findViewById(R.id.btn_review).performClick();
        Fragment review = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsWritingReviewFragment"));
        assertNotNull(review);
        idle();
        assertTrue(review.requireView().findViewById(R.id.btnSubmit).getBackground() != null);
        review.requireView().findViewById(R.id.btnSubmit).performClick();
        Fragment result = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsWritingResultFragment"));
        assertNotNull(result);
        idle();
        com.google.gson.JsonObject attempt = BackendServer.get().store.list("ieltsWritingAttempts").get(0);
        assertEquals("done", attempt.get("status").getAsString());
        assertTrue(attempt.getAsJsonObject("essays").get("2").getAsString().startsWith("Some people"));
        List<String> texts = LaunchMain.texts(result.requireView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(attempt.get("band").getAsString())));
    }

    /** J65: the bank's arena button opens the IELTS arena, a web page of the learning site's embed in a WebView; its spinner goes once the page has loaded. */
    @Test
    public void j65_arena() throws Exception {
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_home", null));
        Fragment bank = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsBankFragment"));
        assertNotNull(bank);
        idle();
        bank.requireView().findViewById(R.id.iv_arena).performClick();
        Fragment arena = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsArenaFragment"));
        assertNotNull(arena);
        idle();
        android.webkit.WebView web = arena.requireView().findViewById(R.id.webView);
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://learning.example/") && url.endsWith("/embed/ielts/dau-truong"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page finishes loading: the spinner goes away.
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, arena.requireView().findViewById(R.id.progress).getVisibility());
    }

    /** J64 (mock test hub): the "ielts_mock_hub" route opens the full mock test hub over the bank for a signed-in free user. */
    @Test
    public void j64_mockHub() throws Exception {
        signIn();
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_mock_hub", null));
        Fragment hub = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsMockHubFragment"));
        assertNotNull(hub);
        idle();
        List<String> texts = LaunchMain.texts(hub.requireView());
        assertTrue(texts.toString(), texts.contains(host.getString(R.string.ielts_mock_v2_hub_title))
                || texts.contains(host.getString(R.string.ielts_mock_hub_title)));
        System.out.println("J64 hub: " + texts);
    }

    /** Opens speaking test 1 from the bank's Speaking tab and starts it from its hub: the exam screen. */
    static Fragment startSpeakingTest(HostActivity host) {
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_home", null));
        Fragment bank = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsBankFragment"));
        idle();
        bank.requireView().findViewById(R.id.tab_speaking).performClick();
        String label = host.getString(R.string.ielts_hub_test_number, "1");
        for (int i = 0; i < 40 && !clickText(bank.requireView(), label); i++) idle();
        idle();
        bank.requireView().findViewById(R.id.btn_start).performClick();
        Fragment hub = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof unnamed.IeltsSkillHubFragment).findFirst().orElse(null));
        assertNotNull(hub);
        for (int i = 0; i < 40 && ((unnamed.IeltsSkillHubFragment) hub).getActionButton() == null; i++) idle();
        // The hub's back arrow has its picture and its test parts scroll under the header.
        assertTrue(hub.requireView().findViewById(R.id.ivBack).getWidth() > 0
                && hub.requireView().findViewById(R.id.containerHistory).getParent() instanceof android.widget.ScrollView);
        tap(((unnamed.IeltsSkillHubFragment) hub).getActionButton());
        return waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof unnamed.SpeakingTestFragment).findFirst().orElse(null));
    }

    /**
     * J63: a signed-in free user starts speaking test 1: the stand-in opens a session and the examiner's first
     * question shows; a typed answer reaches the stand-in (multipart) and the next question comes; finishing
     * grades the answers, and the band stays locked: the unlock is refused without a purchase record and the upgrade
     * offer opens.
     */
    @Test
    public void j63_speakingTest() throws Exception {
        signIn();
        HostActivity host = host();
        Fragment exam = startSpeakingTest(host);
        assertNotNull(exam);
        idle();
        com.google.gson.JsonObject session = lastSession();
        assertEquals("ielts-s-1", session.get("testId").getAsString());
        List<String> texts = LaunchMain.texts(exam.requireView());
        System.out.println("J63 exam: " + texts);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Where is your hometown?")));
        // A typed answer: the keyboard mode, the text, Send.
        tap(exam.requireView().findViewById(R.id.btnMode));
        idle();
        ((TextView) exam.requireView().findViewById(R.id.etAnswer)).setText("My hometown is Hue, a quiet city in the centre of Vietnam.");
        tap(exam.requireView().findViewById(R.id.btnSend));
        for (int i = 0; i < 40 && lastSession().get("answeredCount").getAsInt() == 0; i++) idle();
        idle();
        session = lastSession();
        assertEquals(1, session.get("answeredCount").getAsInt());
        assertTrue(session.getAsJsonObject("answers").getAsJsonObject("s1-p1-1").get("transcript").getAsString().startsWith("My hometown is Hue"));
        for (int i = 0; i < 40 && LaunchMain.texts(exam.requireView()).stream().noneMatch(t -> t.contains("What do you like most about it?")); i++) idle();
        texts = LaunchMain.texts(exam.requireView());
        System.out.println("J63 exam after answer: " + texts);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("What do you like most about it?")));
        // Ending early and submitting what was answered: the stand-in grades it; the result's band stays locked.
        tap(exam.requireView().findViewById(R.id.btnClose));
        idle();
        androidx.appcompat.app.AlertDialog endCompat = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()) endCompat = (androidx.appcompat.app.AlertDialog) d;
        }
        assertNotNull(endCompat);
        endCompat.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        Fragment result = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof unnamed.SpeakingResultFragment && f.getView() != null).findFirst().orElse(null));
        assertNotNull(result);
        idle();
        session = lastSession();
        assertEquals("done", session.get("status").getAsString());
        texts = LaunchMain.texts(result.requireView());
        System.out.println("J63 result: " + texts);
        assertTrue(texts.toString(), texts.contains("Unlock band"));
        assertTrue(clickTextAfterGuard(result.requireView(), "Unlock band"));
        for (int i = 0; i < 10; i++) idle();
        // No purchase record: the stand-in refuses, the band stays locked and the upgrade offer opens.
        session = lastSession();
        assertTrue(!session.has("unlocked"));
        assertTrue(LaunchMain.texts(result.requireView()).contains("Unlock band"));
        android.content.Intent offer = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class.getName(), offer.getComponent().getClassName());
        // The transcript: the examiner's questions and the typed answer.
        assertTrue(clickTextAfterGuard(result.requireView(), host.getString(R.string.ielts_speaking_transcript_title)));
        Fragment transcript = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof unnamed.SpeakingTranscriptFragment && f.getView() != null).findFirst().orElse(null));
        assertNotNull(transcript);
        idle();
        texts = LaunchMain.texts(transcript.requireView());
        System.out.println("J63 transcript: " + texts);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("My hometown is Hue")));
    }

    /**
     * J63 (recorded answers): the user answers the first question by voice (the record button, speaking, the
     * record button again after 3 s): the recording reaches the stand-in as the answer's audio and the next question
     * comes. Reaching the part 2 cue card, the preparation minute shows the card's points; "Start" ends it early and
     * the long turn records at once; its recording waits to be sent ("submit part 2"), then part 3 is asked.
     */
    @Test
    public void j63_speakingRecordedAnswers() throws Exception {
        signIn();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The microphone: a tone at the pace a device records (16 kHz, 16-bit mono: 32 bytes a millisecond).
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2) {
                    short v = (short) (8000 * Math.sin(i / 8.0));
                    data[offset + i] = (byte) v;
                    data[offset + i + 1] = (byte) (v >> 8);
                }
                try { Thread.sleep(Math.max(1, size / 32)); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                return size;
            }
        });
        try {
            HostActivity host = host();
            Fragment exam = startSpeakingTest(host);
            assertNotNull(exam);
            idle();
            // Question 1 by voice.
            record(exam);
            for (int i = 0; i < 40 && answered() < 1; i++) idle();
            idle();
            com.google.gson.JsonObject answer = lastSession().getAsJsonObject("answers").getAsJsonObject("s1-p1-1");
            assertNotNull(answer);
            assertTrue(answer.toString(), answer.get("audioBytes").getAsInt() > 32000);
            for (int i = 0; i < 40 && LaunchMain.texts(exam.requireView()).stream().noneMatch(t -> t.contains("What do you like most about it?")); i++) idle();
            assertTrue(LaunchMain.texts(exam.requireView()).stream().anyMatch(t -> t.contains("What do you like most about it?")));
            // Question 2 typed, then the cue card: the preparation minute.
            tap(exam.requireView().findViewById(R.id.btnMode));
            idle();
            ((TextView) exam.requireView().findViewById(R.id.etAnswer)).setText("I like the old citadel and the food of Hue.");
            tap(exam.requireView().findViewById(R.id.btnSend));
            for (int i = 0; i < 40 && answered() < 2; i++) idle();
            androidx.fragment.app.DialogFragment prep = waitFor(() -> (androidx.fragment.app.DialogFragment)
                    exam.getChildFragmentManager().findFragmentByTag("IeltsSpeakingPrepDialogFragment"));
            assertNotNull(prep);
            idle();
            List<String> texts = LaunchMain.texts(prep.requireView());
            System.out.println("J63 prep: " + texts);
            assertTrue(texts.toString(), texts.contains("Describe a trip you enjoyed.") && texts.contains("who you went with"));
            assertTrue(texts.toString(), texts.contains("1:00") || texts.contains("0:59"));
            // Back to voice, then "Start": the long turn records at once.
            tap(exam.requireView().findViewById(R.id.btnMode));
            tap(prep.requireView().findViewById(R.id.btnStart));
            for (int i = 0; i < 20 && !((unnamed.SpeakingTestFragment) exam).getSpeakingViewModel().busy; i++) idle();
            assertTrue(((unnamed.SpeakingTestFragment) exam).getSpeakingViewModel().busy);
            stopAfter3s(exam);
            // The cue-card recording waits: "submit part 2" sends it.
            View submit = exam.requireView().findViewById(R.id.btnSubmitPart2);
            for (int i = 0; i < 40 && !submit.isShown(); i++) idle();
            assertEquals(2, answered());
            tap(submit);
            for (int i = 0; i < 40 && answered() < 3; i++) idle();
            idle();
            answer = lastSession().getAsJsonObject("answers").getAsJsonObject("ielts-s-1-p2");
            assertTrue(String.valueOf(answer), answer != null && answer.get("audioBytes").getAsInt() > 32000);
            for (int i = 0; i < 40 && LaunchMain.texts(exam.requireView()).stream().noneMatch(t -> t.contains("Why do people like to travel?")); i++) idle();
            texts = LaunchMain.texts(exam.requireView());
            System.out.println("J63 after part 2: " + texts);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Why do people like to travel?")));
        } finally {
            org.robolectric.shadows.ShadowAudioRecord.clearSource();
        }
    }

    /**
     * J63 (assist): during a question the free user taps "Hint" and "Sample": the test's own hint and model answer
     * for that question show; each counts as one of the day's free hints (ieltsSpeakingHint). A user whose free
     * hints are used up (three other items today) gets the lock dialog instead, with no hint.
     */
    @Test
    public void j63_speakingAssist() throws Exception {
        signIn();
        unnamed.AppServices tracker = unnamed.AppServices.getInstance();
        try {
            HostActivity host = host();
            Fragment exam = startSpeakingTest(host);
            assertNotNull(exam);
            idle();
            tap(exam.requireView().findViewById(R.id.btnHint));
            idle();
            assertEquals("Say the city and the region, then one thing it is known for.", shownMessage());
            tap(exam.requireView().findViewById(R.id.btnSample));
            idle();
            assertTrue(shownMessage(), shownMessage().startsWith("My hometown is Hue, a quiet city"));
            assertTrue(tracker.getUniqueItems("ieltsSpeakingHint").contains("ielts-s-1_" + unnamed.KeyParts.HINT.getKey()));
            assertEquals(2, tracker.getUniqueItems("ieltsSpeakingHint").size());
            host.finish();
            idle();

            // Another day's state: three free hints already used on other items; the hint is locked.
            clearUse(tracker, "ieltsSpeakingHint");
            for (String item : new String[] {"ielts-s-9_a", "ielts-s-9_b", "ielts-s-9_c"}) {
                tracker.handleClick("ieltsSpeakingHint", item, 3, false, () -> { }, () -> { });
            }
            HostActivity host2 = host();
            Fragment exam2 = startSpeakingTest(host2);
            idle();
            org.robolectric.shadows.ShadowDialog.reset();
            tap(exam2.requireView().findViewById(R.id.btnHint));
            idle();
            android.app.Dialog lock = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(lock);
            String lockText = LaunchMain.texts(lock.getWindow().getDecorView()).toString();
            System.out.println("J63 hint lock: " + lockText);
            assertTrue(lockText, !lockText.contains("Say the city and the region"));
            assertTrue(lockText, lockText.contains(host2.getString(R.string.upgrade_now)) || lockText.contains(host2.getString(R.string.close)));
            assertEquals(3, tracker.getUniqueItems("ieltsSpeakingHint").size());
            host2.finish();
            idle();
        } finally {
            clearUse(tracker, "ieltsSpeakingHint");
        }
    }

    /**
     * J63 (free starts): a free user may start three speaking tests a day (ieltsSpeakingTest); with today's three
     * used, "Start" shows the lock dialog and no session is opened.
     */
    @Test
    public void j63_speakingStartGate() throws Exception {
        signIn();
        unnamed.AppServices tracker = unnamed.AppServices.getInstance();
        for (int i = 0; i < 3; i++) tracker.onFeatureClick("ieltsSpeakingTest", null, () -> { }, () -> { });
        int sessions = BackendServer.get().store.list("ieltsSpeakingSessions").size();
        HostActivity host = host();
        org.robolectric.shadows.ShadowDialog.reset();
        assertNull(startSpeakingTest(host));
        android.app.Dialog lock = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(lock != null && lock.isShowing());
        List<String> lockTexts = LaunchMain.texts(lock.getWindow().getDecorView());
        assertTrue(lockTexts.toString(), lockTexts.contains(host.getString(R.string.upgrade_now)));
        // Its title names the skill (no unfilled format argument).
        assertTrue(lockTexts.toString(), lockTexts.contains(unnamed.IeltsMockFlow.skillName(host, unnamed.SkillType.SPEAKING)));
        assertEquals(sessions, BackendServer.get().store.list("ieltsSpeakingSessions").size());
        host.finish();
        idle();
    }

    /**
     * J63 (rephrase): during the first question the user taps "Rephrase": the stand-in asks it again in other words
     * (the seed's rephrase) and the screen shows them; a part's rephrases are counted down by the stand-in
     * (rephraseLeft), so a second tap in the same part shows "No rephrase left for this part" and asks nothing.
     */
    @Test
    public void j63_speakingRephrase() throws Exception {
        signIn();
        HostActivity host = host();
        Fragment exam = startSpeakingTest(host);
        assertNotNull(exam);
        idle();
        View rephrase = exam.requireView().findViewById(R.id.btnRephrase);
        assertTrue(rephrase.isShown());
        tap(rephrase);
        for (int i = 0; i < 40 && lastSession().getAsJsonObject("rephraseLeft").get("1").getAsInt() > 0; i++) idle();
        idle();
        assertEquals(0, lastSession().getAsJsonObject("rephraseLeft").get("1").getAsInt());
        for (int i = 0; i < 40 && LaunchMain.texts(exam.requireView()).stream().noneMatch(t -> t.contains("Which city or town do you come from?")); i++) idle();
        List<String> texts = LaunchMain.texts(exam.requireView());
        System.out.println("J63 rephrased: " + texts);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Which city or town do you come from?")));
        // The part's one rephrase is used: the app says so and sends nothing.
        String before = lastSession().toString();
        tap(rephrase);
        idle();
        assertEquals("No rephrase left for this part", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before, lastSession().toString());
        host.finish();
        idle();
    }

    /**
     * J63 (assist from the examiner): the second question has no hint in the test, so "Hint" asks the stand-in's
     * assist route for it; the answer shows, and it counts as one of the day's free hints.
     */
    @Test
    public void j63_speakingHintFromServer() throws Exception {
        signIn();
        unnamed.AppServices tracker = unnamed.AppServices.getInstance();
        HostActivity host = host();
        Fragment exam = startSpeakingTest(host);
        assertNotNull(exam);
        idle();
        tap(exam.requireView().findViewById(R.id.btnMode));
        idle();
        ((TextView) exam.requireView().findViewById(R.id.etAnswer)).setText("My hometown is Hue.");
        tap(exam.requireView().findViewById(R.id.btnSend));
        for (int i = 0; i < 40 && answered() < 1; i++) idle();
        for (int i = 0; i < 40 && LaunchMain.texts(exam.requireView()).stream().noneMatch(t -> t.contains("What do you like most about it?")); i++) idle();
        tap(exam.requireView().findViewById(R.id.btnHint));
        String hint = "Answer in two or three sentences: say what you think, give one reason, then one example.";
        for (int i = 0; i < 40 && (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null || !hint.equals(shownMessage())); i++) idle();
        assertEquals(hint, shownMessage());
        assertEquals(1, tracker.getUniqueItems("ieltsSpeakingHint").size());
        host.finish();
        idle();
    }

    /** The message of the alert dialog shown last. */
    static String shownMessage() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(d);
        TextView message = d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static void clearUse(unnamed.AppServices tracker, String feature) {
        tracker.getPrefs().edit().remove(tracker.uniqueKeyFor(feature)).remove(tracker.clickCountKey(feature)).commit();
        tracker.getLockList().remove(feature);
    }

    /** The speaking session started last. */
    static com.google.gson.JsonObject lastSession() {
        List<com.google.gson.JsonObject> all = BackendServer.get().store.list("ieltsSpeakingSessions");
        return all.get(all.size() - 1);
    }

    static int answered() {
        return lastSession().get("answeredCount").getAsInt();
    }

    /** Starts a recorded answer with the record button and stops it with the same button. */
    static void record(Fragment exam) throws Exception {
        tap(exam.requireView().findViewById(R.id.btnRecord));
        for (int i = 0; i < 20 && !((unnamed.SpeakingTestFragment) exam).getSpeakingViewModel().busy; i++) idle();
        assertTrue(((unnamed.SpeakingTestFragment) exam).getSpeakingViewModel().busy);
        stopAfter3s(exam);
    }

    /** The record button stops a recording once it has run 3 s (the exam's one-a-second ticks). */
    static void stopAfter3s(Fragment exam) throws Exception {
        unnamed.SpeakingExamViewModel vm = ((unnamed.SpeakingTestFragment) exam).getSpeakingViewModel();
        for (int i = 0; i < 100 && vm.pendingCount < 3; i++) idle();
        assertTrue(vm.pendingCount >= 3);
        tap(exam.requireView().findViewById(R.id.btnRecord));
        for (int i = 0; i < 20 && vm.busy; i++) idle();
        idle();
    }

    /**
     * Listening test 1, shown in part: question 1 the choice, question 2 the word typed, then its submit. While the tape
     * still plays, submit asks to end it early first (the tape may have ended already: its audio can't be fetched here,
     * and the player's error ends it); that is confirmed and submit tapped again. The submit's own confirmation is left.
     */
    static void answerListeningAndSubmit(HostActivity host, Fragment part) throws Exception {
        assertTrue(clickTextAfterGuard(part.requireView(), "B  a student card"));
        findEdit(part.requireView()).setText("eight");
        idle();
        tap(part.requireView().findViewById(R.id.btnSubmit));
        idle();
        String endEarly = host.getString(R.string.ielts_listen_end_early_confirm);
        androidx.fragment.app.DialogFragment asked = waitFor(() -> (androidx.fragment.app.DialogFragment)
                part.getChildFragmentManager().findFragmentByTag("IeltsConfirmDialogFragment"));
        assertNotNull(asked);
        if (LaunchMain.texts(asked.requireDialog().getWindow().getDecorView()).contains(endEarly)) {
            confirm(part, endEarly);
            tap(part.requireView().findViewById(R.id.btnSubmit));
            idle();
        }
    }

    static boolean clickTextAfterGuard(View view, String text) {
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        return clickText(view, text);
    }

    /**
     * J64 (mock start): on the mock hub a signed-in free user (within the mock's free starts) taps "start" on the
     * first skill: the stand-in makes a mock attempt with a test of each skill, listening next, and it becomes the
     * app's current mock.
     */
    @Test
    public void j64_mockStart() throws Exception {
        signIn();
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_mock_hub", null));
        Fragment hub = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsMockHubFragment"));
        assertNotNull(hub);
        idle();
        try {
            String start = host.getString(R.string.ielts_mock_hub_start_first, unnamed.IeltsMockFlow.skillName(host, unnamed.SkillType.LISTENING));
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(LaunchMain.texts(hub.requireView()).toString(), clickText(hub.requireView(), start));
            unnamed.IeltsMockAttemptEntity attempt = waitFor(() -> unnamed.IeltsMockFlow.currentAttempt);
            assertNotNull(attempt);
            com.google.gson.JsonObject stored = BackendServer.get().store.find("ieltsMockAttempts", attempt.getId());
            assertEquals("u-auth-0001", stored.get("userId").getAsString());
            assertEquals(unnamed.SkillType.LISTENING, attempt.getNextSkill());
            assertEquals(4, attempt.getTests().size());
            assertEquals(0, attempt.getDoneCount());
        } finally {
            unnamed.IeltsMockFlow.currentAttempt = null;
        }
    }

    /**
     * J64 (the whole mock test, part by part): with a mock started, "start" on the hub opens its listening part (the
     * stand-in's listening test 1) beside the hub: its tab, the tape's length (1:00), the marking rules, the answer
     * sheet and the question paper show and the tape starts. The user answers both questions (a choice, a typed word),
     * ends the tape early, transfers and submits: the stand-in marks 2 of 2, the part joins the mock and the done page
     * shows. Its "next" opens the reading part; answered and submitted, it joins the mock (its done page; the hub
     * says 2/4). Writing: both tasks written, reviewed and submitted join it (speaking next); speaking (one typed
     * answer, then "finish and grade") completes it; "view result" shows the overall band and each skill's band.
     * Back on the hub all four are done; the hub opened again lists the finished mock in its history with its bands.
     */
    @Test
    public void j64_mockTest() throws Exception {
        signIn();
        String[] kept = {"ieltsAttempts", "ieltsWritingAttempts", "ieltsSpeakingSessions", "ieltsMockAttempts"};
        java.util.Set<String> earlier = new java.util.HashSet<>();
        for (String c : kept) BackendServer.get().store.list(c).forEach(a -> earlier.add(a.get("id").getAsString()));
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_mock_hub", null));
        Fragment hub = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsMockHubFragment"));
        assertNotNull(hub);
        idle();
        try {
            String start = host.getString(R.string.ielts_mock_hub_start_first, unnamed.IeltsMockFlow.skillName(host, unnamed.SkillType.LISTENING));
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(clickText(hub.requireView(), start));
            unnamed.IeltsMockAttemptEntity attempt = waitFor(() -> unnamed.IeltsMockFlow.currentAttempt);
            assertNotNull(attempt);
            idle();
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(LaunchMain.texts(hub.requireView()).toString(), clickText(hub.requireView(), start));
            Fragment part = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof unnamed.FragmentEntryPoint && f.getView() != null).findFirst().orElse(null));
            assertNotNull(part);
            idle();
            unnamed.FragmentEntryPoint listening = (unnamed.FragmentEntryPoint) part;
            assertEquals("ielts-l-1", ((unnamed.IeltsTestEntity) part.requireArguments().getSerializable("ielts_test")).getId());
            List<String> texts = LaunchMain.texts(part.requireView());
            System.out.println("J64 mock listening: " + texts);
            assertTrue(texts.toString(), texts.contains("/ 01:00") && texts.contains("One mark per correct answer.")
                    && texts.contains("Joining the campus library") && texts.contains("1. What does a student need to join the library?"));
            assertTrue(listening.getViewModel().getPlayerHelper().getPlayer().getPlayWhenReady());
            answerListeningAndSubmit(host, part);
            assertTrue(listening.getViewModel().isSectionPaused());
            confirm(part, host.getString(R.string.ielts_test_submit_confirm));
            com.google.gson.JsonObject marked = waitFor(() -> BackendServer.get().store.list("ieltsAttempts").stream()
                    .filter(a -> "ielts-l-1".equals(a.get("testId").getAsString()) && "u-auth-0001".equals(a.get("userId").getAsString()))
                    .findFirst().orElse(null));
            assertNotNull(marked);
            assertEquals(2, marked.get("correctCount").getAsInt());
            com.google.gson.JsonObject mock = waitFor(() -> {
                com.google.gson.JsonObject m = BackendServer.get().store.find("ieltsMockAttempts", attempt.getId());
                return m.get("doneCount").getAsInt() > 0 ? m : null;
            });
            assertNotNull(mock);
            assertEquals("reading", mock.get("nextSkill").getAsString());
            Fragment done = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsMockSectionDoneFragment"));
            assertNotNull(done);
            assertTrue(!host.isFinishing());
            idle();
            // The done page's "next": the mock's reading part opens; answered and submitted, it joins the mock too.
            String next = host.getString(R.string.ielts_mock_done_next, unnamed.IeltsMockFlow.skillName(host, unnamed.SkillType.READING));
            assertTrue(LaunchMain.texts(done.requireView()).toString(), clickTextAfterGuard(done.requireView(), next));
            Fragment test = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof IeltsReadingTestFragment && f.getView() != null).findFirst().orElse(null));
            assertNotNull(test);
            idle();
            IeltsReadingTestFragment reading = (IeltsReadingTestFragment) test;
            reading.setAnswer(1, "FALSE");
            reading.setAnswer(2, "echo");
            idle();
            test.requireView().findViewById(R.id.btnNext).performClick();
            idle();
            test.requireView().findViewById(R.id.btnNext).performClick();
            idle();
            confirm(test, host.getString(R.string.ielts_test_submit_confirm));
            com.google.gson.JsonObject mock2 = waitFor(() -> {
                com.google.gson.JsonObject m = BackendServer.get().store.find("ieltsMockAttempts", attempt.getId());
                return m.get("doneCount").getAsInt() > 1 ? m : null;
            });
            assertNotNull(mock2);
            assertEquals("writing", mock2.get("nextSkill").getAsString());
            System.out.println("J64 mock after reading: " + mock2.get("results"));
            // The reading part's done page, and the hub below it now says 2 of 4 done.
            done = waitFor(() -> doneAfter(host, 2));
            assertNotNull(done);
            idle();
            assertTrue(LaunchMain.texts(hub.requireView()).toString(), LaunchMain.texts(hub.requireView()).contains("2/4"));
            // Writing: both tasks written, reviewed and submitted; the essay joins the mock (speaking next).
            next = host.getString(R.string.ielts_mock_done_next, unnamed.IeltsMockFlow.skillName(host, unnamed.SkillType.WRITING));
            assertTrue(LaunchMain.texts(done.requireView()).toString(), clickTextAfterGuard(done.requireView(), next));
            Fragment task = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof unnamed.IeltsWritingTaskFragment && f.getView() != null).findFirst().orElse(null));
            assertNotNull(task);
            idle();
            ((TextView) task.requireView().findViewById(R.id.input_field)).setText(TASK1);
            idle();
            task.requireView().findViewById(R.id.tabTask2).performClick();
            idle();
            ((TextView) task.requireView().findViewById(R.id.input_field)).setText(TASK2);
            idle();
            task.requireView().findViewById(R.id.btn_review).performClick();
            Fragment review = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsWritingReviewFragment"));
            assertNotNull(review);
            idle();
            review.requireView().findViewById(R.id.btnSubmit).performClick();
            done = waitFor(() -> doneAfter(host, 3));
            assertNotNull(done);
            idle();
            com.google.gson.JsonObject mock3 = BackendServer.get().store.find("ieltsMockAttempts", attempt.getId());
            assertEquals("speaking", mock3.get("nextSkill").getAsString());
            assertNull(host.getSupportFragmentManager().findFragmentByTag("IeltsWritingReviewFragment"));
            // Speaking (the microphone allowed): one typed answer, then "finish and grade"; the mock is complete.
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            next = host.getString(R.string.ielts_mock_done_next, unnamed.IeltsMockFlow.skillName(host, unnamed.SkillType.SPEAKING));
            assertTrue(LaunchMain.texts(done.requireView()).toString(), clickTextAfterGuard(done.requireView(), next));
            Fragment exam = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof unnamed.SpeakingTestFragment && f.getView() != null).findFirst().orElse(null));
            assertNotNull(exam);
            idle();
            tap(exam.requireView().findViewById(R.id.btnMode));
            idle();
            ((TextView) exam.requireView().findViewById(R.id.etAnswer)).setText("My hometown is Hue, a quiet city in the centre of Vietnam.");
            tap(exam.requireView().findViewById(R.id.btnSend));
            for (int i = 0; i < 40 && answered() == 0; i++) idle();
            idle();
            tap(exam.requireView().findViewById(R.id.btnClose));
            idle();
            androidx.appcompat.app.AlertDialog end = null;
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()) end = (androidx.appcompat.app.AlertDialog) d;
            }
            assertNotNull(end);
            end.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
            done = waitFor(() -> doneAfter(host, 4));
            assertNotNull(done);
            idle();
            com.google.gson.JsonObject mock4 = BackendServer.get().store.find("ieltsMockAttempts", attempt.getId());
            assertEquals("done", mock4.get("status").getAsString());
            System.out.println("J64 mock done: " + mock4);
            // The final result: the mock's overall band and its four skills.
            assertTrue(LaunchMain.texts(done.requireView()).toString(),
                    clickTextAfterGuard(done.requireView(), host.getString(R.string.ielts_mock_done_view_result)));
            Fragment result = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof unnamed.IeltsMockResultFragment && f.getView() != null).findFirst().orElse(null));
            assertNotNull(result);
            for (int i = 0; i < 40 && !LaunchMain.texts(result.requireView()).contains(mock4.get("overallBand").getAsString()); i++) idle();
            texts = LaunchMain.texts(result.requireView());
            System.out.println("J64 mock result: " + texts);
            assertTrue(texts.toString(), texts.contains(mock4.get("overallBand").getAsString()));
            for (com.google.gson.JsonElement skill : mock4.getAsJsonArray("results")) {
                assertTrue(texts.toString(), texts.contains(skill.getAsJsonObject().get("band").getAsString()));
            }
            // Back on the hub: all four parts done. The hub opened again lists the finished mock in its history.
            host.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertTrue(LaunchMain.texts(hub.requireView()).toString(), LaunchMain.texts(hub.requireView()).contains("4/4"));
            host.openScreenFromDeepLink(new DeepLinkParams("ielts_mock_hub", null));
            String overall = host.getString(R.string.ielts_mock_hub_history_overall, mock4.get("overallBand").getAsString());
            Fragment again = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof unnamed.IeltsMockHubFragment && f != hub && f.getView() != null
                            && LaunchMain.texts(f.requireView()).contains(overall)).findFirst().orElse(null));
            assertNotNull(again);
            texts = LaunchMain.texts(again.requireView());
            java.util.List<String> bands = new java.util.ArrayList<>();
            mock4.getAsJsonArray("results").forEach(r -> bands.add(r.getAsJsonObject().get("band").getAsString()));
            assertTrue(texts.toString(), texts.contains(String.join(" · ", bands)));
            host.finish();
            idle();
        } finally {
            unnamed.IeltsMockFlow.currentAttempt = null;
            // The marked attempts, essays and sessions leave no state for the other tests (they read the stand-in's).
            for (String c : kept) {
                for (com.google.gson.JsonObject a : BackendServer.get().store.list(c)) {
                    if (!earlier.contains(a.get("id").getAsString())) BackendServer.get().store.delete(c, a.get("id").getAsString());
                }
            }
        }
    }

    /**
     * J64's gate: a free user whose mock tests for the day are used up (the app's own count of "ieltsMockTest") takes
     * the "ielts_mock_hub" route: the bank opens with the mock's lock dialog over it and no hub; its button, with no
     * purchase made, opens the purchase screen, not the hub, and no mock is made on the stand-in.
     */
    @Test
    public void j64_mockGate() throws Exception {
        signIn();
        unnamed.AppServices tracker = unnamed.AppServices.getInstance();
        unnamed.FeatureConfigModel config = tracker.getFeatureConfig("ieltsMockTest");
        tracker.getPrefs().edit().putInt(tracker.clickCountKey("ieltsMockTest"), config == null ? 3 : config.getFreeLimit()).commit();
        int mocks = BackendServer.get().store.list("ieltsMockAttempts").size();
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_mock_hub", null));
        assertNotNull(waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsBankFragment")));
        android.app.Dialog lock = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(lock instanceof androidx.appcompat.app.AlertDialog && lock.isShowing());
        assertTrue(LaunchMain.texts(lock.getWindow().getDecorView()).contains(host.getString(R.string.ielts_mock_lock_title)));
        ((androidx.appcompat.app.AlertDialog) lock).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().endsWith(".PurchaseActivity"));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("IeltsMockHubFragment"));
        assertEquals(mocks, BackendServer.get().store.list("ieltsMockAttempts").size());
        host.finish();
        idle();
    }

    /** J64 (leaving a started mock): back on the hub with nothing done yet cancels the mock on the stand-in, without asking. */
    @Test
    public void j64_mockLeftCancels() throws Exception {
        signIn();
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_mock_hub", null));
        Fragment hub = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsMockHubFragment"));
        assertNotNull(hub);
        idle();
        try {
            String start = host.getString(R.string.ielts_mock_hub_start_first, unnamed.IeltsMockFlow.skillName(host, unnamed.SkillType.LISTENING));
            assertTrue(clickTextAfterGuard(hub.requireView(), start));
            unnamed.IeltsMockAttemptEntity attempt = waitFor(() -> unnamed.IeltsMockFlow.currentAttempt);
            assertNotNull(attempt);
            idle();
            host.getOnBackPressedDispatcher().onBackPressed();
            com.google.gson.JsonObject cancelled = waitFor(() -> {
                com.google.gson.JsonObject m = BackendServer.get().store.find("ieltsMockAttempts", attempt.getId());
                return "cancelled".equals(m.get("status").getAsString()) ? m : null;
            });
            assertNotNull(cancelled);
            assertNull(unnamed.IeltsMockFlow.currentAttempt);
            assertNull(host.getSupportFragmentManager().findFragmentByTag("IeltsMockHubFragment"));
            host.finish();
            idle();
        } finally {
            unnamed.IeltsMockFlow.currentAttempt = null;
        }
    }

    /** The mock's done page shown once the attempt has that many parts done, else null. */
    static Fragment doneAfter(HostActivity host, int count) {
        Fragment done = host.getSupportFragmentManager().findFragmentByTag("IeltsMockSectionDoneFragment");
        return done != null && done.getView() != null && unnamed.IeltsMockFlow.currentAttempt != null
                && unnamed.IeltsMockFlow.currentAttempt.getDoneCount() == count ? done : null;
    }

    static android.widget.EditText findEdit(View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Confirms the screen's IeltsConfirmDialogFragment with its button of that text. */
    static void confirm(Fragment screen, String button) {
        androidx.fragment.app.DialogFragment dialog = waitFor(() -> (androidx.fragment.app.DialogFragment)
                screen.getChildFragmentManager().findFragmentByTag("IeltsConfirmDialogFragment"));
        assertNotNull(dialog);
        idle();
        assertTrue(LaunchMain.texts(dialog.requireDialog().getWindow().getDecorView()).toString(),
                clickTextAfterGuard(dialog.requireDialog().getWindow().getDecorView(), button));
        idle();
    }

    /**
     * J64 (mini test): from the bank's mini tile a signed-in reader picks Reading, starts a practice set (the stand-in
     * draws passage 1 of reading test 1 and the intro shows it), starts the session from the intro, answers both
     * questions rightly and submits: the stand-in marks the session and the result screen opens.
     */
    @Test
    public void j64_miniTest() throws Exception {
        signIn();
        HostActivity host = host();
        host.openScreenFromDeepLink(new DeepLinkParams("ielts_home", null));
        Fragment bank = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsBankFragment"));
        idle();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        bank.requireView().findViewById(R.id.tile_mini).performClick();
        Fragment mini = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof unnamed.IeltsMiniFragment).findFirst().orElse(null));
        assertNotNull(mini);
        idle();
        tap((View) mini.requireView().findViewById(R.id.icon_reading).getParent());
        idle();
        tap(mini.requireView().findViewById(R.id.btnIeltsMiniStart));
        androidx.fragment.app.DialogFragment intro = waitFor(() -> (androidx.fragment.app.DialogFragment)
                mini.getChildFragmentManager().findFragmentByTag("IeltsMiniIntroDialog"));
        
        assertNotNull(intro);
        idle();
        assertTrue(LaunchMain.texts(intro.requireView()).toString(), LaunchMain.texts(intro.requireView()).contains("The Ocean Floor"));
        tap(intro.requireView().findViewById(R.id.btnIeltsMiniIntroStart));
        Fragment test = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsReadingTestFragment"));
        assertTrue(String.valueOf(test), test instanceof IeltsReadingTestFragment);
        idle();
        IeltsReadingTestFragment reading = (IeltsReadingTestFragment) test;
        reading.setAnswer(1, "FALSE");
        reading.setAnswer(2, "echo");
        idle();
        test.requireView().findViewById(R.id.btnNext).performClick();
        idle();
        test.requireView().findViewById(R.id.btnNext).performClick();
        idle();
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                test.getChildFragmentManager().findFragmentByTag("IeltsConfirmDialogFragment");
        assertNotNull(confirm);
        clickText(confirm.requireDialog().getWindow().getDecorView(), host.getString(R.string.ielts_test_submit_confirm));
        Fragment result = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsResultFragment"));
        assertNotNull(result);
        idle();
        com.google.gson.JsonObject session = BackendServer.get().store.list("ieltsMiniSessions").get(0);
        assertEquals("completed", session.get("status").getAsString());
        assertEquals(2, session.get("correct").getAsInt());
        System.out.println("J64 mini result: " + LaunchMain.texts(result.requireView()));
    }

    /**
     * J64's gate: a free user whose mini-test starts for the day are used up (the stand-in's "ieltsMiniTest" quota)
     * draws a set and confirms the intro: the start is refused, the lock dialog shows and no test opens.
     */
    @Test
    public void j64_miniTestGate() throws Exception {
        signIn();
        com.google.gson.JsonObject user = BackendServer.get().store.find("users", "u-auth-0001");
        com.google.gson.JsonObject before = user.has("featureUsage") ? user.getAsJsonObject("featureUsage").deepCopy() : null;
        // Today's two free starts used (the stand-in's per-day usage record).
        com.google.gson.JsonObject usage = com.google.gson.JsonParser.parseString("{\"ieltsMiniTest\": {\"day\": \""
                + java.time.LocalDate.now(java.time.ZoneOffset.UTC) + "\", \"used\": 2, \"bonus\": 0, \"refs\": [], \"rewards\": []}}").getAsJsonObject();
        com.google.gson.JsonObject set = new com.google.gson.JsonObject();
        set.add("featureUsage", usage);
        BackendServer.get().store.update("users", "u-auth-0001", set);
        int sessions = BackendServer.get().store.list("ieltsMiniSessions").size();
        try {
            HostActivity host = host();
            host.openScreenFromDeepLink(new DeepLinkParams("ielts_home", null));
            Fragment bank = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsBankFragment"));
            idle();
            tap(bank.requireView().findViewById(R.id.tile_mini));
            Fragment mini = waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof unnamed.IeltsMiniFragment).findFirst().orElse(null));
            idle();
            tap(mini.requireView().findViewById(R.id.btnIeltsMiniStart));
            androidx.fragment.app.DialogFragment intro = waitFor(() -> (androidx.fragment.app.DialogFragment)
                    mini.getChildFragmentManager().findFragmentByTag("IeltsMiniIntroDialog"));
            assertNotNull(intro);
            idle();
            tap(intro.requireView().findViewById(R.id.btnIeltsMiniIntroStart));
            Fragment lock = waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("IeltsLockDialogFragment"));
            assertNotNull(lock);
            assertEquals("ieltsMiniTest", lock.requireArguments().getString("feature"));
            assertNull(host.getSupportFragmentManager().findFragmentByTag("IeltsReadingTestFragment"));
            assertEquals(sessions, BackendServer.get().store.list("ieltsMiniSessions").size());
            ((androidx.fragment.app.DialogFragment) lock).dismissAllowingStateLoss();
            idle();
        } finally {
            com.google.gson.JsonObject fields = new com.google.gson.JsonObject();
            fields.add("featureUsage", before == null ? new com.google.gson.JsonObject() : before);
            BackendServer.get().store.update("users", "u-auth-0001", fields);
        }
    }

    /**
     * J67 (bot play, offline): the word-game screen's offline mode lists the six bots, with no network or sign-in
     * needed to list them.
     */
    @Test
    public void j67_botList() throws Exception {
        signIn();
        androidx.fragment.app.FragmentActivity game = (androidx.fragment.app.FragmentActivity) LaunchMain.start(
                new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.features.game.GameActivity.class));
        Fragment welcome = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment"));
        assertNotNull(welcome);
        // The game screens' buttons ignore clicks within a second of the last (DebouncedClickListener, by uptime).
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        welcome.requireView().findViewById(R.id.btn_offline_mode).performClick();
        Fragment bots = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("ListBotGameFragment"));
        assertNotNull(bots);
        idle();
        androidx.recyclerview.widget.RecyclerView list = bots.requireView().findViewById(R.id.bot_list_view);
        assertEquals(6, list.getAdapter().getItemCount());
        game.finish();
        idle();
    }

    /** Lays a list out at the screen's size, as a device does before its rows can be tapped. */
    static void layOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1400);
    }

    /**
     * J67 (bot game): a signed-in player taps the first bot: its rule list shows; a rule above the player's next
     * game level is locked (the "complete the last game" notice, no game), the first rule opens the offline game
     * against the bot.
     */
    @Test
    public void j67_botGame() throws Exception {
        signIn();
        androidx.fragment.app.FragmentActivity game = (androidx.fragment.app.FragmentActivity) LaunchMain.start(
                new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.features.game.GameActivity.class));
        Fragment welcome = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment"));
        tap(welcome.requireView().findViewById(R.id.btn_offline_mode));
        Fragment bots = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("ListBotGameFragment"));
        idle();
        androidx.recyclerview.widget.RecyclerView list = bots.requireView().findViewById(R.id.bot_list_view);
        layOut(list);
        idle();
        System.out.println("J67 bots: " + LaunchMain.texts(list));
        assertTrue(list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Fragment rules = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("ListBotGameRuleFragment"));
        assertNotNull(rules);
        idle();
        androidx.recyclerview.widget.RecyclerView ruleList = rules.requireView().findViewById(R.id.rule_list_view);
        layOut(ruleList);
        idle();
        System.out.println("J67 rules: " + LaunchMain.texts(ruleList));
        assertEquals(5, ruleList.getAdapter().getItemCount());
        // The last rule (level 4) is beyond a new player's next level: locked.
        ruleList.getChildAt(ruleList.getChildCount() - 1).findViewById(R.id.container).performClick();
        idle();
        assertNull(game.getSupportFragmentManager().findFragmentByTag("PlayGameOfflineFragment"));
        ruleList.getChildAt(0).findViewById(R.id.container).performClick();
        Fragment play = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("PlayGameOfflineFragment"));
        assertTrue(String.valueOf(play), play instanceof unnamed.ChatView);
        idle();
        System.out.println("J67 game: " + LaunchMain.texts(play.requireView()));
        game.finish();
        idle();
    }

    static androidx.fragment.app.FragmentActivity gameWelcome() {
        androidx.fragment.app.FragmentActivity game = (androidx.fragment.app.FragmentActivity) LaunchMain.start(
                new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.features.game.GameActivity.class));
        assertNotNull(waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment")));
        idle();
        return game;
    }

    /**
     * J67 (player name): a signed-in player taps the avatar on the game's welcome screen: the name dialog shows the
     * current name; an empty name is refused (nothing is sent, the dialog stays); a new name goes to the server
     * (v2/users/me/info) and becomes the player's game name.
     */
    @Test
    public void j67_playerName() throws Exception {
        signIn();
        com.google.gson.JsonObject restore = new com.google.gson.JsonObject();
        restore.addProperty("displayName", "Rita Reader");
        try {
            androidx.fragment.app.FragmentActivity game = gameWelcome();
            Fragment welcome = game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment");
            tap(welcome.requireView().findViewById(R.id.avatar));
            androidx.fragment.app.DialogFragment dialog = waitFor(() -> (androidx.fragment.app.DialogFragment)
                    game.getSupportFragmentManager().findFragmentByTag("DialogUpdateFragment"));
            assertNotNull(dialog);
            idle();
            TextView name = dialog.requireView().findViewById(R.id.user_name);
            name.setText("");
            dialog.requireView().findViewById(R.id.btn_update).performClick();
            idle();
            assertEquals("Rita Reader", BackendServer.get().store.find("users", "u-auth-0001").get("displayName").getAsString());
            assertTrue(dialog.isAdded());
            name.setText("Lan Anh");
            dialog.requireView().findViewById(R.id.btn_update).performClick();
            for (int i = 0; i < 40 && dialog.isAdded(); i++) idle();
            assertEquals("Lan Anh", BackendServer.get().store.find("users", "u-auth-0001").get("displayName").getAsString());
            assertEquals("Lan Anh", unnamed.AppPreferences.getInstance().getCurrentDisplayName());
            assertTrue(!dialog.isAdded());
            game.finish();
            idle();
        } finally {
            BackendServer.get().store.update("users", "u-auth-0001", restore);
        }
    }

    /** J67 (player name): the avatar of a signed-out player asks for a sign-in instead of the name dialog. */
    @Test
    public void j67_playerNameNeedsSignIn() throws Exception {
        androidx.fragment.app.FragmentActivity game = gameWelcome();
        Fragment welcome = game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment");
        welcome.requireView().findViewById(R.id.avatar).setVisibility(View.VISIBLE);
        tap(welcome.requireView().findViewById(R.id.avatar));
        idle();
        assertNull(game.getSupportFragmentManager().findFragmentByTag("DialogUpdateFragment"));
        game.finish();
        idle();
    }

    /**
     * J67 (ranking): in the public room the ranking button opens the room's ranking drawer: the stand-in's ranking of
     * the room (players by words played) and the player's own row.
     */
    @Test
    public void j67_ranking() throws Exception {
        signIn();
        androidx.fragment.app.FragmentActivity game = gameWelcome();
        Fragment welcome = game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment");
        tap(welcome.requireView().findViewById(R.id.btn_public_mode));
        Fragment room = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("PlayGameFragment"));
        assertNotNull(room);
        idle();
        tap(room.requireView().findViewById(R.id.btn_ranking));
        // The drawer slides in frame by frame (its drag helper settles in computeScroll, which each frame's draw calls).
        androidx.drawerlayout.widget.DrawerLayout drawer = room.requireView().findViewById(R.id.drawer_layout);
        for (int i = 0; i < 40 && !drawer.isDrawerOpen(android.view.Gravity.END); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.END));
        Fragment ranking = room.getChildFragmentManager().findFragmentById(R.id.nav_view);
        assertNotNull(ranking);
        androidx.recyclerview.widget.RecyclerView list = ranking.requireView().findViewById(R.id.list_ranking);
        for (int i = 0; i < 40 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) idle();
        layOut(list);
        idle();
        List<String> texts = LaunchMain.texts(ranking.requireView());
        System.out.println("J67 ranking: " + texts);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Rita Reader", ((TextView) ranking.requireView().findViewById(R.id.my_name)).getText().toString());
        assertEquals("2", ((TextView) ranking.requireView().findViewById(R.id.my_rank)).getText().toString());
        // The drawer sits in a screen of no height here: the rows are laid out at a device's size to be read.
        layOut(list);
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.number_word)).getText());
        }
        System.out.println("J67 ranking rows: " + rows);
        assertEquals("[Minh Word 42, Rita Reader 17, Hoa Chain 9]", rows.toString());
        game.finish();
        idle();
    }

    /** J72: the host's rating prompt records when it showed and shows its message; "Rate now" closes it and remembers the rated version. */
    @Test
    public void j72_ratingPrompt() throws Exception {
        HostActivity host = host();
        host.showRatingPrompt(false);
        idle();
        assertTrue(AppPrefs.getInstance().getLastTimeShowRate() > 0);
        androidx.fragment.app.DialogFragment prompt =
                (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("RatingPromptDialog");
        // It shows its message and its buttons, each with its words.
        java.util.ArrayList<android.view.View> message = new java.util.ArrayList<>();
        prompt.requireView().findViewsWithText(message, "Enjoying the app? Rate it on the store", android.view.View.FIND_VIEWS_WITH_TEXT);
        TextView rate = prompt.requireView().findViewById(R.id.btnRate);
        assertTrue(((TextView) message.get(0)).getLineCount() <= 2 && rate.getHeight() > 0 && rate.getLineCount() == 1);
        prompt.requireView().findViewById(R.id.btnRate).performClick();
        idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("RatingPromptDialog"));
        assertEquals("10.4.30", ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).getString("rating_prompt_rated_version", null));
    }
}
