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

/** The media part's jobs, opened as the app opens them. */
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
     *  a video opens the level choice with that video, a channel's "See all" lists its videos row by row with Back
     *  on the screen, and the Music channel's "See all" opens the music screen. */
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
        // The Daily Talk channel's "See all" lists its two videos, each a row of its own (far lower than the screen,
        // title above the duration beside the picture), with Back on the screen; Back returns.
        ((View) find(host.getWindow().getDecorView(), "Daily Talk").getParent()).findViewById(com.new4english.learnenglish.R.id.see_all).performClick();
        AuthJobsTest.waitFor(() -> {
            androidx.fragment.app.Fragment shown = host.getSupportFragmentManager().findFragmentByTag("VideoListFragmentTmp");
            ViewGroup rows = shown == null || shown.getView() == null ? null : shown.getView().findViewById(com.new4english.learnenglish.R.id.content_layout);
            return rows != null && rows.getChildCount() == 2 && rows.getChildAt(1).getHeight() > 0;
        });
        androidx.fragment.app.Fragment channel = host.getSupportFragmentManager().findFragmentByTag("VideoListFragmentTmp");
        assertTrue(channel instanceof unnamed.ChannelVideosFragment);
        ViewGroup list = channel.requireView().findViewById(com.new4english.learnenglish.R.id.content_layout);
        int screen = host.getWindow().getDecorView().getHeight();
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            View title = row.findViewById(com.new4english.learnenglish.R.id.title), thumb = row.findViewById(com.new4english.learnenglish.R.id.thumb);
            assertTrue(row.getHeight() > 0 && row.getHeight() < screen / 4);
            assertTrue(row.findViewById(com.new4english.learnenglish.R.id.duration).getTop() >= title.getBottom() && title.getLeft() >= thumb.getRight());
        }
        View back = channel.requireView().findViewById(com.new4english.learnenglish.R.id.back);
        int[] backAt = new int[2];
        back.getLocationInWindow(backAt);
        assertTrue(back.isShown() && back.getHeight() > 0 && backAt[1] + back.getHeight() <= screen);
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, host.getSupportFragmentManager().findFragmentByTag("VideoListFragmentTmp"));
        // The Music channel's "See all" lies on the screen and opens the music screen.
        View seeAll = ((View) find(host.getWindow().getDecorView(), "Music").getParent()).findViewById(com.new4english.learnenglish.R.id.see_all);
        assertTrue(seeAll.isShown() && seeAll.getWidth() > 0 && seeAll.getHeight() > 0);
        seeAll.performClick();
        idle();
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("ListVideoMusicContainerFragment") instanceof unnamed.MusicVideoContainerFragment);
    }

    /** J48 search: the video screen's search shows the page the remote config names (the stand-in's search page); a
     *  query loads its results, which hold the video whose subtitles match, and that video's link opens its level choice. */
    @Test
    public void j48_searchVideos() throws Exception {
        HostActivity host = host();
        VideoContainerFragment videos = new VideoContainerFragment();
        host.openFragment(videos, "VideoContainerFragment");
        idle();
        videos.requireView().findViewById(com.new4english.learnenglish.R.id.search_view).performClick();
        idle();
        unnamed.VideoSearchFragment search = (unnamed.VideoSearchFragment) host.getSupportFragmentManager().findFragmentByTag("ListVideoMusicContainerFragment");
        TextView field = search.requireView().findViewById(com.new4english.learnenglish.R.id.edt_search);
        field.setText("station");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        String url = shadowOf(search.webView).getLastLoadedUrl();
        assertEquals(System.getProperty("backend.url") + "videos/search?q=station", url);
        // The page as the web view fetches it: the matching video (titled by the YouTube stand-in), not the other one.
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Asking for directions") && !page.contains("Ordering coffee"));
        android.net.Uri link = android.net.Uri.parse(page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"));
        android.webkit.WebResourceRequest tap = (android.webkit.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                MediaJobsTest.class.getClassLoader(), new Class<?>[]{android.webkit.WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? link : method.getName().equals("isForMainFrame"));
        assertTrue(shadowOf(search.webView).getWebViewClient().shouldOverrideUrlLoading(search.webView, tap));
        idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity", next.getComponent().getClassName());
        assertEquals("yt-local-0002", ((com.evvotec.englisheveryday.entities.Video) next.getParcelableExtra("extra_video")).getVideoId());
    }

    /** J48 report: in a video game the report button opens the report sheet; a type picked, a note written and sent, the
     *  stand-in keeps the report with the video, the game, the type and the note. */
    @Test
    public void j48_reportVideo() throws Exception {
        com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity screen = chooseLevel(video("yt-local-0001", "Ordering coffee in English"));
        screen.findViewById(com.new4english.learnenglish.R.id.play_game).performClick();
        screen.findViewById(com.new4english.learnenglish.R.id.lv_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.android.controller.ActivityController<?> controller = open(shadowOf(screen).getNextStartedActivity());
        androidx.fragment.app.FragmentActivity game = (androidx.fragment.app.FragmentActivity) controller.get();
        try {
            idle();
            game.findViewById(com.new4english.learnenglish.R.id.btn_report).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) game.getSupportFragmentManager().findFragmentByTag("video_report_sheet");
            assertNotNull(sheet);
            View view = sheet.requireView();
            find(view, game.getString(com.new4english.learnenglish.R.string.video_report_error_sub_wrong)).performClick();
            ((TextView) view.findViewById(com.new4english.learnenglish.R.id.report_note)).setText("The last word is wrong");
            view.findViewById(com.new4english.learnenglish.R.id.report_submit).performClick();
            idle();
            com.google.gson.JsonObject report = BackendServer.get().store.list("videoReports").stream()
                    .filter(r -> "The last word is wrong".equals(r.get("note").getAsString())).findFirst().orElse(null);
            assertNotNull(report);
            assertEquals("yt-local-0001", report.get("videoId").getAsString());
            assertEquals("multiple_choice", report.get("practice").getAsString());
            assertEquals("sub_wrong", report.get("type").getAsString());
            assertEquals(null, game.getSupportFragmentManager().findFragmentByTag("video_report_sheet"));
        } finally {
            controller.pause().stop().destroy();
        }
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

    /** J49: a free user picks "watch" on the level choice: the player opens with the video and its subtitles (with
     *  bilingual on, a line's translation under it) while the "listenVideo" quota lasts; the next new video stops at the
     *  PRO paywall, and no player opens. */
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
                // The user's video translation language is Vietnamese; the stand-in holds the translation saved for line 1.
                ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putString("videoTranslateLanguage", "vi").commit();
                BackendServer.get().store.insert("videoTranslations", com.google.gson.JsonParser.parseString("{\"id\": \"yt-local-0001:vi\","
                        + " \"items\": [{\"order\": 1, \"contentHash\": \"h-s1\", \"text\": \"Cho tôi một ly cà phê nhé?\", \"source\": \"app\"}]}").getAsJsonObject());
                android.app.Activity watch = LaunchMain.start(player);
                try {
                    idle();
                    // The player lists the video's subtitles from the stand-in's v2/videos/{id}; bilingual is on (the watch
                    // page's saved choice, on by default), so the first line shows its translation under it.
                    assertTrue(LaunchMain.texts(watch).toString(), LaunchMain.texts(watch).containsAll(java.util.List.of(
                            "Hi, can I get a coffee, please?", "Sure, what size would you like?")));
                    android.widget.LinearLayout rows = watch.findViewById(com.new4english.learnenglish.R.id.linear_subs);
                    TextView translation = rows.getChildAt(0).findViewById(com.new4english.learnenglish.R.id.subTrans);
                    assertEquals(View.VISIBLE, translation.getVisibility());
                    assertEquals("Cho tôi một ly cà phê nhé?", translation.getText().toString());
                    // The player's buttons leave the subtitle list most of the screen, and the list scrolls.
                    View list = watch.findViewById(com.new4english.learnenglish.R.id.scrv_subs_wrap);
                    assertTrue(list instanceof android.widget.ScrollView && rows.getParent() == list);
                    assertTrue(ReadingJobsTest.box(list).toString(), list.getHeight() > watch.getWindow().getDecorView().getHeight() / 4);
                } finally {
                    watch.finish();
                    ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().remove("videoTranslateLanguage").remove("videoBilingualOn").commit();
                    unnamed.AppServices quota = unnamed.AppServices.getInstance();
                    quota.getPrefs().edit().remove(quota.clickCountKey("videoTranslateAll")).commit();
                }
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

    /** J54: a signed-in free user on the AI tab sees the conversations and topics; creating a conversation or opening
     *  one is stopped (no PRO, so no MASTER trial either): a toast, no prompt screen, no preview and no session. */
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
            // The conversation list and its topic chips come from the stand-in (v1/conversations, v2/speak-topics).
            java.util.List<String> texts = LaunchMain.texts(home.requireView());
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Small talk about the weekend", "Asking for directions", "Travel", "Work")));
            // New conversation, the topic chips and Difficulty lie on the screen, above the list.
            for (int id : new int[] {com.new4english.learnenglish.R.id.btn_create_conversation, com.new4english.learnenglish.R.id.topic_chips_container,
                    com.new4english.learnenglish.R.id.btn_difficulty_dropdown}) {
                android.graphics.Rect box = ReadingJobsTest.box(home.requireView().findViewById(id));
                assertTrue(box.toString(), box.height() > 0 && box.bottom <= host.getWindow().getDecorView().getHeight());
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            home.requireView().findViewById(com.new4english.learnenglish.R.id.btn_create_conversation).performClick();
            idle();
            assertEquals(host.getString(com.new4english.learnenglish.R.string.ai_history_replay_block_realtime),
                    org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(null, tab.getChildFragmentManager().findFragmentByTag("ConversationPromptFragment"));
            int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            clickable(find(home.requireView(), "Small talk about the weekend")).performClick();
            idle();
            assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
            assertEquals(host.getString(com.new4english.learnenglish.R.string.ai_history_replay_block_realtime),
                    org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(null, tab.getChildFragmentManager().findFragmentByTag("ConversationPreviewFragment"));
            assertTrue(BackendServer.get().store.list("speakSessions").isEmpty());
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        } finally {
            unnamed.UserSession.store.clearUser();
        }
    }

    /** J54: the difficulty picked on the AI tab's list still shows on its label when the user comes back to the list. */
    @Test
    public void j54_difficultyLabelAfterBack() throws Exception {
        HostActivity host = host();
        host.openAiTab(null, null);
        idle();
        unnamed.TabAiFragment tab = (unnamed.TabAiFragment) host.getSupportFragmentManager().findFragmentByTag("TabAiFragment");
        androidx.fragment.app.Fragment home = tab.getChildFragmentManager().findFragmentById(com.new4english.learnenglish.R.id.ai_fragment_container);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        home.requireView().findViewById(com.new4english.learnenglish.R.id.btn_difficulty_dropdown).performClick();
        idle();
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, 1, 1);
        tab.showFragmentWhenReady(new androidx.fragment.app.Fragment(), "Other");
        idle();
        host.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(host.getString(com.new4english.learnenglish.R.string.ai_home_difficulty_format, host.getString(com.new4english.learnenglish.R.string.ai_conversation_difficulty_easy_plain)),
                ((TextView) home.requireView().findViewById(com.new4english.learnenglish.R.id.tv_difficulty)).getText().toString());
    }

    /** J54: a PRO buyer (Play purchase of pro_1m, recorded by the server's check) still lacks the Master tier: a tap
     *  on a conversation opens the AI lock dialog, no session starts and no preview opens. */
    @Test
    public void j54_proWithoutMasterStopsAtTheAiLock() throws Exception {
        buyPro();
        try {
            HostActivity host = host();
            unnamed.TabAiFragment tab = tapConversation(host, "Small talk about the weekend");
            assertNotNull(tab.getChildFragmentManager().findFragmentByTag("AiLockDialogFragment"));
            assertEquals(null, tab.getChildFragmentManager().findFragmentByTag("ConversationPreviewFragment"));
            assertTrue(BackendServer.get().store.list("speakSessions").isEmpty());
            host.finish();
        } finally {
            signOut();
        }
    }

    /** A Play-signed purchase of the Master tier (combo_ai_12m), as Play hands it to the app. */
    private static com.android.billingclient.api.Purchase masterPurchase(String token) throws Exception {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("orderId", "GPA.local-" + token);
        json.addProperty("packageName", RuntimeEnvironment.getApplication().getPackageName());
        json.addProperty("productId", "combo_ai_12m");
        json.addProperty("purchaseTime", System.currentTimeMillis());
        json.addProperty("purchaseState", 0);
        json.addProperty("purchaseToken", token);
        json.addProperty("acknowledged", false);
        return new com.android.billingclient.api.Purchase(json.toString(), backend.PurchaseRoutes.signAsPlay(json.toString()));
    }

    /**
     * Signs in a new account and buys the Master tier through the paywall's restore: the server's check records the
     * combo_ai purchase, and the app's refresh of the user (users/me) keeps the answer's Master status in its prefs.
     */
    private static void buyMaster() throws Exception {
        ListsJobsTest.signInNewBuyer();
        android.app.Activity caller = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        androidx.fragment.app.FragmentActivity paywall = (androidx.fragment.app.FragmentActivity) LaunchMain.start(
                com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.MASTER, null));
        ListsJobsTest.restore(((unnamed.PurchaseFragment) paywall.getSupportFragmentManager().findFragmentByTag("PurchaseFragment")).getViewModel(),
                masterPurchase("tok-master-" + System.nanoTime()));
        paywall.finish();
        unnamed.AppPreferenceStore prefs = new unnamed.AppPreferenceStore(RuntimeEnvironment.getApplication(), new com.google.gson.Gson());
        AuthJobsTest.waitFor(() -> prefs.getVocabMasterCache() != null);
        assertNotNull(prefs.getVocabMasterCache());
    }

    /** Forgets the Master status the app kept. */
    private static void forgetMaster() {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0).edit()
                .remove("vocab_master_expired_time").remove("vocab_master_number_trial").remove("vocab_master_cached_at").remove("pro_only_expired_time").commit();
    }

    /** The AI tab's current screen. */
    private static androidx.fragment.app.Fragment aiScreen(unnamed.TabAiFragment tab) {
        return tab.getChildFragmentManager().findFragmentById(com.new4english.learnenglish.R.id.ai_fragment_container);
    }

    /** Taps a view of the AI tab's current screen; the screen it leads to. */
    private static androidx.fragment.app.Fragment tapOn(unnamed.TabAiFragment tab, int id) throws Exception {
        aiScreen(tab).requireView().findViewById(id).performClick();
        idle();
        return aiScreen(tab);
    }

    /** Opens the AI tab of a new main screen and taps a conversation of its list. */
    private static unnamed.TabAiFragment tapConversation(HostActivity host, String title) throws Exception {
        host.openAiTab(null, null);
        idle();
        unnamed.TabAiFragment tab = (unnamed.TabAiFragment) host.getSupportFragmentManager().findFragmentByTag("TabAiFragment");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        clickable(find(aiScreen(tab).requireView(), title)).performClick();
        idle();
        return tab;
    }

    /** Holds the shadowing step's mic for the time given, then lets it go, and waits for the answer. */
    private static void speak(unnamed.ConversationShadowingFragment shadowing, long holdMillis) throws Exception {
        View mic = shadowing.requireView().findViewById(com.new4english.learnenglish.R.id.btn_mic);
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(unnamed.RecordingState.RECORDING, shadowing.getViewModel().micController.state.getValue());
        Thread.sleep(holdMillis);
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, holdMillis, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    /** A user's line of the stand-in's session: turn i of its turns. */
    private static com.google.gson.JsonObject sessionTurn(com.google.gson.JsonObject session, int i) {
        return BackendServer.get().store.find("speakSessions", session.get("sessionId").getAsString()).getAsJsonArray("turns").get(i).getAsJsonObject();
    }

    /** J54: a Master buyer runs an AI conversation from the AI tab: a tapped conversation starts a speak session on the
     *  stand-in and opens its preview (its turns); start -> listening (step 2); next -> shadowing (step 3): after the
     *  partner's line each of the user's lines is spoken into the microphone (held, released) and the server scores it;
     *  next goes to the following pair; at the end continue closes the session and the scored result shows each line
     *  with its score and feedback; closing it goes back to the list, where the conversation is completed. */
    @Test
    public void j54_masterConversationToScoredResult() throws Exception {
        buyMaster();
        try {
            HostActivity host = host();
            unnamed.TabAiFragment tab = tapConversation(host, "Small talk about the weekend");
            assertEquals(null, tab.getChildFragmentManager().findFragmentByTag("AiLockDialogFragment"));
            androidx.fragment.app.Fragment preview = aiScreen(tab);
            assertTrue(String.valueOf(preview), preview instanceof unnamed.ConversationPreviewFragment);
            java.util.List<String> texts = LaunchMain.texts(preview.requireView());
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Small talk about the weekend", "Anna", "Ben", "hiking", "lake")));

            androidx.fragment.app.Fragment listening = tapOn(tab, com.new4english.learnenglish.R.id.btn_start);
            assertTrue(String.valueOf(listening), listening instanceof unnamed.ConversationListeningFragment);
            assertTrue(String.join(" ", LaunchMain.texts(listening.requireView())).contains("Small talk about the weekend"));
            androidx.fragment.app.Fragment step3 = tapOn(tab, com.new4english.learnenglish.R.id.btn_next_exercise);
            assertTrue(String.valueOf(step3), step3 instanceof unnamed.ConversationShadowingFragment);
            unnamed.ConversationShadowingFragment shadowing = (unnamed.ConversationShadowingFragment) step3;
            soundingMicrophone();
            com.google.gson.JsonObject session = BackendServer.get().store.list("speakSessions").get(0);
            for (int pair = 0; pair < 2; pair++) {
                if (pair > 0) tapOn(tab, com.new4english.learnenglish.R.id.btn_next);
                // The partner's line plays first (its audio is not served here: the 15 s fallback hands the turn to the user).
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
                assertEquals(unnamed.RecordingState.READY, shadowing.getViewModel().micController.state.getValue());
                speak(shadowing, 900);
                assertEquals("PASSED", sessionTurn(session, 2 * pair + 1).get("status").getAsString());
            }
            assertTrue(LaunchMain.texts(shadowing.requireView()).contains("Clear and easy to follow. Keep the same pace."));
            assertEquals(unnamed.PanelState.ALL_DONE, shadowing.getViewModel().panelState.getValue());

            androidx.fragment.app.Fragment result = tapOn(tab, com.new4english.learnenglish.R.id.btn_continue);
            assertTrue(String.valueOf(result), result instanceof unnamed.SpeakResultFragment);
            texts = LaunchMain.texts(result.requireView());
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("80%", "I am going hiking with my brother.",
                    "We are going to the lake near the hills.", "Clear and easy to follow. Keep the same pace.")));
            assertEquals("COMPLETED", BackendServer.get().store.find("speakSessions", session.get("sessionId").getAsString()).get("status").getAsString());
            // The three score rings share one row at the top; the turns' scores follow on the screen.
            android.graphics.Rect ring = ReadingJobsTest.box(result.requireView().findViewById(com.new4english.learnenglish.R.id.ring_overview_pronunciation));
            assertTrue(ring.toString(), ring.height() > 0 && ring.height() < host.getWindow().getDecorView().getHeight() / 4);
            assertTrue(ReadingJobsTest.box(result.requireView().findViewById(com.new4english.learnenglish.R.id.container_turns)).top < host.getWindow().getDecorView().getHeight() / 2);

            // Completion: closing the result goes back to the list, which marks the conversation completed.
            androidx.fragment.app.Fragment home = tapOn(tab, com.new4english.learnenglish.R.id.btn_close);
            assertTrue(String.valueOf(home), home instanceof unnamed.ChatFragment);
            unnamed.AiConversationItem done = null;
            for (unnamed.AiConversationItem item : ((unnamed.ChatFragment) home).getViewModel().getConversationsState().getValue()) {
                if (item.id.equals("conv-0001")) done = item;
            }
            assertTrue(String.valueOf(done), done != null && done.completed);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            host.finish();
        } finally {
            signOut();
            forgetMaster();
        }
    }

    /** J54, create your own conversation: a Master buyer's create button on the AI tab opens the prompt screen with the
     *  stand-in's topics; with a level and a topic picked, the topic's suggested situation fills the field, and Generate
     *  starts a speak session on a conversation of that topic and level and opens its preview (its title and turns). */
    @Test
    public void j54_createYourOwnConversation() throws Exception {
        buyMaster();
        try {
            HostActivity host = host();
            host.openAiTab(null, null);
            idle();
            unnamed.TabAiFragment tab = (unnamed.TabAiFragment) host.getSupportFragmentManager().findFragmentByTag("TabAiFragment");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            androidx.fragment.app.Fragment prompt = tapOn(tab, com.new4english.learnenglish.R.id.btn_create_conversation);
            assertTrue(String.valueOf(prompt), prompt instanceof unnamed.ConversationPromptFragment);
            tapOn(tab, com.new4english.learnenglish.R.id.btn_difficulty_medium);
            tapOn(tab, com.new4english.learnenglish.R.id.container_topic_dropdown);
            java.util.List<String> texts = LaunchMain.texts(prompt.requireView());
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Daily life", "Travel", "Work")));
            clickable(find(prompt.requireView(), "Travel")).performClick();
            idle();
            assertEquals("Travel", ((TextView) prompt.requireView().findViewById(com.new4english.learnenglish.R.id.edt_topic)).getText().toString());
            // The topic's suggested situation (v2/speak-suggestions) fills the situation field.
            tapOn(tab, com.new4english.learnenglish.R.id.btn_suggest_situation);
            assertEquals("Changing a train ticket at the station.",
                    ((TextView) prompt.requireView().findViewById(com.new4english.learnenglish.R.id.edt_situation)).getText().toString());

            androidx.fragment.app.Fragment preview = tapOn(tab, com.new4english.learnenglish.R.id.btn_generate);
            assertTrue(String.valueOf(preview), preview instanceof unnamed.ConversationPreviewFragment);
            texts = LaunchMain.texts(preview.requireView());
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Checking out of a hotel", "Anna", "Ben", "taxi")));
            com.google.gson.JsonObject session = BackendServer.get().store.list("speakSessions").get(0);
            assertEquals("conv-0004", session.get("conversationId").getAsString());
            host.finish();
        } finally {
            signOut();
            forgetMaster();
        }
    }

    /** An account on the stand-in that bought elsewhere: its expiry a month on, and the Master tier (its
     *  vocabMasterFunction) with it or not. */
    private static String accountBoughtElsewhere(boolean master) throws Exception {
        String email = (master ? "master" : "pro") + System.nanoTime() + "@local.test";
        AuthJobsTest.registerOnBackend(email, "bought12");
        String expiry = String.valueOf(System.currentTimeMillis() + 30L * 86_400_000L);
        com.google.gson.JsonObject fields = new com.google.gson.JsonObject();
        fields.addProperty("expiredTime", expiry);
        if (master) {
            com.google.gson.JsonObject function = new com.google.gson.JsonObject();
            function.addProperty("expiredTime", Long.parseLong(expiry));
            function.addProperty("numberTrial", 0);
            fields.add("vocabMasterFunction", function);
        }
        BackendServer.get().store.update("users", BackendServer.get().store.findBy("users", "email", email).get("userId").getAsString(), fields);
        return email;
    }

    /** J54 on a new device: nothing is bought here. A tap on a conversation asks for sign-in; a PRO account without
     *  the Master tier signs in and its tap opens the AI lock; a Master account (its server record has the tier)
     *  signs in and its tap opens the conversation's preview, no lock. */
    @Test
    public void j54_masterSignsInOnANewDevice() throws Exception {
        String pro = accountBoughtElsewhere(false);
        String master = accountBoughtElsewhere(true);
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0);
        try {
            HostActivity host = host();
            unnamed.TabAiFragment tab = tapConversation(host, "Small talk about the weekend");
            assertEquals(com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew.class.getName(),
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());

            AuthJobsTest.logIn(pro, "bought12");
            AuthJobsTest.waitFor(() -> prefs.contains("pro_only_expired_time"));
            clickable(find(aiScreen(tab).requireView(), "Small talk about the weekend")).performClick();
            idle();
            assertNotNull(tab.getChildFragmentManager().findFragmentByTag("AiLockDialogFragment"));
            ((androidx.fragment.app.DialogFragment) tab.getChildFragmentManager().findFragmentByTag("AiLockDialogFragment")).dismissNow();
            signOut();
            forgetMaster();

            AuthJobsTest.logIn(master, "bought12");
            AuthJobsTest.waitFor(() -> prefs.contains("vocab_master_number_trial"));
            clickable(find(aiScreen(tab).requireView(), "Small talk about the weekend")).performClick();
            idle();
            assertEquals(null, tab.getChildFragmentManager().findFragmentByTag("AiLockDialogFragment"));
            assertTrue(String.valueOf(aiScreen(tab)), aiScreen(tab) instanceof unnamed.ConversationPreviewFragment);
            host.finish();
        } finally {
            signOut();
            forgetMaster();
        }
    }

    /** J54's speaking rules: a hold under half a second sends nothing and asks for a longer hold; a recording the
     *  server cannot hear (a microphone that gives no sound) is refused: its message shows on the line, it costs one of
     *  the line's three attempts, and the pair ends on the offer of the next pair. */
    @Test
    public void j54_shortHoldAndUnheardLine() throws Exception {
        buyMaster();
        try {
            HostActivity host = host();
            unnamed.TabAiFragment tab = tapConversation(host, "Asking for directions");
            tapOn(tab, com.new4english.learnenglish.R.id.btn_start);
            unnamed.ConversationShadowingFragment shadowing = (unnamed.ConversationShadowingFragment) tapOn(tab, com.new4english.learnenglish.R.id.btn_next_exercise);
            com.google.gson.JsonObject session = BackendServer.get().store.list("speakSessions").get(0);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            // A microphone that hears nothing: every read gives no bytes.
            org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        return 0;
                    }
                    return 0;
                }
            });
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));

            speak(shadowing, 100);
            assertEquals(host.getString(com.new4english.learnenglish.R.string.ai_conversation_shadowing_hold_mic_longer),
                    org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(3, sessionTurn(session, 1).get("retryLeft").getAsInt());
            assertEquals(unnamed.RecordingState.READY, shadowing.getViewModel().micController.state.getValue());

            speak(shadowing, 900);
            assertEquals(2, sessionTurn(session, 1).get("retryLeft").getAsInt());
            assertEquals("PENDING", sessionTurn(session, 1).get("status").getAsString());
            assertTrue(LaunchMain.texts(shadowing.requireView()).toString(),
                    LaunchMain.texts(shadowing.requireView()).contains("We could not hear you. Try again a little louder."));
            // The pair shows its (refused) result and the panel offers the next pair.
            assertEquals(unnamed.PanelState.NEXT, shadowing.getViewModel().panelState.getValue());
            host.finish();
        } finally {
            signOut();
            forgetMaster();
        }
    }

    /** J55: with the tutor flag on, the main screen shows the floating tutor button; a signed-in free user taps it and
     *  the AI tutor opens: the stand-in's greeting shows; a written sentence comes back corrected, with the tutor's
     *  follow-up; a recorded voice message gets the stand-in's transcript and answer; once the day's free asks are
     *  used the next ask stops at the quota popup and waits there. */
    @Test
    public void j55_tutorChat() throws Exception {
        app.user2.UserResponseEntity user = new com.google.gson.Gson().fromJson(
                backend.AuthRoutes.publicUser(BackendServer.get().store.find("users", "u-auth-0001")), app.user2.UserResponseEntity.class);
        unnamed.UserSession.store.saveUser(user);
        com.google.firebase.database.DatabaseReference flag = com.google.firebase.database.FirebaseDatabase.getInstance()
                .getReference("realtime_config").child("ai_tutor_enabled_android");
        try {
            HostActivity host = host();
            flag.setValue(true);
            View fab = host.findViewById(com.new4english.learnenglish.R.id.tutor_fab);
            for (int i = 0; i < 10 && fab.getVisibility() != View.VISIBLE; i++) idle();
            assertEquals(View.VISIBLE, fab.getVisibility());
            fab.performClick();
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals("fab", opened.getStringExtra("open_method"));
            com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity tutor =
                    (com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity) LaunchMain.start(opened);
            idle();
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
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
            // The mic records a voice message (the encoder's output is written to the recorder's file: Robolectric's
            // MediaRecorder writes none); send ends it and sends it, and the stand-in's transcript and answer show.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            tutor.findViewById(com.new4english.learnenglish.R.id.tutor_btn_mic).performClick();
            java.nio.file.Files.write(new java.io.File(tutor.getCacheDir(), "tutor_voice.m4a").toPath(), new byte[4096]);
            send.performClick();
            idle();
            texts = LaunchMain.texts(tutor);
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Voice message received.", "Can you say a bit more? Try a full sentence of five words or more.")));
            int free = BackendServer.get().store.find("featureUsage", "aiTutor").get("freeLimit").getAsInt();
            for (int i = 2; i < free; i++) {
                input.setText("My friend likes tea number " + i + ".");
                send.performClick();
                idle();
            }
            assertEquals(shown, org.robolectric.shadows.ShadowDialog.getLatestDialog());
            input.setText("Can I ask one more question?");
            send.performClick();
            idle();
            android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(popup != null && popup != shown);
            assertTrue(popup.isShowing());
            assertEquals("Can I ask one more question?", tutor.getTutorViewModel().currentRequest.pendingAsk);
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
            // A tapped word opens the quick-meaning sheet with the stand-in dictionary's meaning.
            tutor.tapWord("apple");
            idle();
            View sheet = tutor.getSupportFragmentManager().findFragmentByTag("shadowing_word_lookup").requireView();
            assertTrue(LaunchMain.texts(sheet).toString(), LaunchMain.texts(sheet).contains("a round fruit with firm white flesh and a green, red or yellow skin"));
            // More: its switch turns the translation of the tutor's lines on or off, and the server keeps the setting.
            tutor.findViewById(com.new4english.learnenglish.R.id.tutor_btn_more).performClick();
            idle();
            android.app.Dialog more = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView translate = find(more.getWindow().getDecorView(), tutor.getString(com.new4english.learnenglish.R.string.tutor_more_auto_translate));
            boolean translated = tutor.getTutorViewModel().currentRequest.settings.getAutoTranslate();
            ((ViewGroup) translate.getParent()).getChildAt(1).performClick();
            idle();
            assertEquals(!translated, tutor.getTutorViewModel().currentRequest.settings.getAutoTranslate());
            assertEquals(!translated, BackendServer.get().store.find("users", "u-auth-0001").getAsJsonObject("tutorSettings").get("autoTranslate").getAsBoolean());
            // More -> Language offers the bootstrap's languages besides English; Vietnamese is picked and the server keeps it.
            clickable(find(more.getWindow().getDecorView(), tutor.getString(com.new4english.learnenglish.R.string.tutor_more_language))).performClick();
            idle();
            View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(find(picker, "English"));
            View vietnamese = clickable(find(picker, "Tiếng Việt"));
            assertTrue(vietnamese.getHeight() >= 48 * tutor.getResources().getDisplayMetrics().density);
            vietnamese.performClick();
            AuthJobsTest.waitFor(() -> "vi".equals(tutor.getTutorViewModel().currentRequest.settings.getExplainLang()));
            assertEquals("vi", tutor.getTutorViewModel().currentRequest.settings.getExplainLang());
            assertEquals("vi", BackendServer.get().store.find("users", "u-auth-0001").getAsJsonObject("tutorSettings").get("explainLang").getAsString());
            // The plus button offers the practice modes; Grammar opens the grammar practice.
            more.dismiss();
            tutor.findViewById(com.new4english.learnenglish.R.id.tutor_btn_plus).performClick();
            idle();
            clickable(find(tutor.getWindow().getDecorView(), tutor.getString(com.new4english.learnenglish.R.string.tutor_menu_grammar))).performClick();
            idle();
            assertEquals(unnamed.ExerciseType.GRAMMAR, tutor.getTutorViewModel().currentRequest.mode);
        } finally {
            unnamed.UserSession.store.clearUser();
            flag.removeValue();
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
        // A pack's title breaks between its words only: each word fits the title's width.
        TextView pack = find(host.getWindow().getDecorView(), "Everyday conversations");
        assertTrue(pack.getWidth() + "", pack.getPaint().measureText("conversations") <= pack.getWidth());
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
        assertEquals(3, rows.getChildCount());
        // Back and the game's tools lie on the screen.
        for (int id : new int[] {com.new4english.learnenglish.R.id.back, com.new4english.learnenglish.R.id.btn_skip}) {
            android.graphics.Rect box = ReadingJobsTest.box(play.findViewById(id));
            assertTrue(box.toString(), box.height() > 0 && box.bottom <= play.getWindow().getDecorView().getHeight());
        }
    }

    /** The calls the game makes on the YouTube player (method name, then its arguments). */
    private static final java.util.List<String> playerCalls = new java.util.ArrayList<>();

    /** Acts as the served YouTube player (android-youtube-player: its IFrame's script does not run under Robolectric): a
     *  YouTubePlayer that records the game's calls, as the library hands one to getYouTubePlayerWhenReady's callback. */
    private static com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer() {
        playerCalls.clear();
        return (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) java.lang.reflect.Proxy.newProxyInstance(
                MediaJobsTest.class.getClassLoader(), new Class<?>[]{com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "YouTubePlayer (test)";
                        default:
                            playerCalls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                    }
                });
    }

    /** J50 answering: a free user's multiple-choice game (level 1) on the stand-in's video. The player gets ready and plays;
     *  the subtitle lines show a mark where each hidden word is; once the first line has been heard the game pauses the
     *  video there and offers four words; a wrong word is refused, the right one is put back into the line and the
     *  video goes on from that line's start; with bilingual on, the answered line shows its translation under it. A free user past the free videos (free_video_num) is stopped at the
     *  second answer by the upgrade dialog, and the word stays hidden. */
    @Test
    public void j50_answerHiddenWord() throws Exception {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity screen = chooseLevel(video("yt-local-0001", "Ordering coffee in English"));
        screen.findViewById(com.new4english.learnenglish.R.id.play_game).performClick();
        screen.findViewById(com.new4english.learnenglish.R.id.lv_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.android.controller.ActivityController<?> controller = open(shadowOf(screen).getNextStartedActivity());
        com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame game =
                (com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame) controller.get();
        try {
            idle();
            android.widget.LinearLayout rows = game.findViewById(com.new4english.learnenglish.R.id.linear_subs);
            TextView first = rows.getChildAt(0).findViewById(com.new4english.learnenglish.R.id.subText);
            assertEquals("Hi, can I get a [img src=dot/], please?", first.getText().toString());
            assertTrue(((android.text.Spanned) first.getText()).getSpans(0, first.length(), android.text.style.ImageSpan.class).length == 1);
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player = youTubePlayer();
            new unnamed.ActivityCallbackBinder(game, 2).onYouTubePlayer(player);
            game.onReady(player);
            assertEquals("loadVideo[yt-local-0001, 0.0]", playerCalls.get(0));
            game.onStateChange(player, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING);
            game.onCurrentSecond(player, 1.0f);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            assertTrue(playerCalls.toString(), !playerCalls.contains("pause"));
            // The first line (0.5 s to 3.0 s) has been heard: the game pauses on its hidden word and offers four words.
            game.onCurrentSecond(player, 3.1f);
            assertTrue(playerCalls.toString(), playerCalls.contains("pause"));
            game.onStateChange(player, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED);
            int[] ids = {com.new4english.learnenglish.R.id.suggest1, com.new4english.learnenglish.R.id.suggest2,
                    com.new4english.learnenglish.R.id.suggest3, com.new4english.learnenglish.R.id.suggest4};
            java.util.List<String> offered = new java.util.ArrayList<>();
            for (int id : ids) offered.add(((TextView) game.findViewById(id)).getText().toString());
            assertTrue(offered.toString(), offered.contains("coffee") && new java.util.HashSet<>(offered).size() == 4);
            String wrong = offered.get(offered.indexOf("coffee") == 0 ? 1 : 0);
            game.findViewById(ids[offered.indexOf(wrong)]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, game.remainingWords.size());
            assertTrue(!first.getText().toString().contains("coffee"));
            playerCalls.clear();
            game.findViewById(ids[offered.indexOf("coffee")]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Hi, can I get a coffee, please?", first.getText().toString());
            assertEquals(2, game.remainingWords.size());
            assertEquals(1, game.correctWords.size());
            assertEquals(java.util.List.of("seekTo[0.5]", "play"), playerCalls);
            // Bilingual on (the user's video translation language is Vietnamese; the stand-in holds the translation saved
            // for the first line): the answered line shows its translation under it, a line still to fill the prompt.
            prefs.edit().putString("videoTranslateLanguage", "vi").commit();
            BackendServer.get().store.insert("videoTranslations", com.google.gson.JsonParser.parseString("{\"id\": \"yt-local-0001:vi\","
                    + " \"items\": [{\"order\": 1, \"contentHash\": \"h-s1\", \"text\": \"Cho tôi một ly cà phê nhé?\", \"source\": \"app\"}]}").getAsJsonObject());
            TextView firstTrans = rows.getChildAt(0).findViewById(com.new4english.learnenglish.R.id.subTrans);
            assertEquals(View.GONE, firstTrans.getVisibility());
            game.findViewById(com.new4english.learnenglish.R.id.video_bilingual_switch).performClick();
            idle();
            assertEquals(View.VISIBLE, firstTrans.getVisibility());
            assertEquals("Cho tôi một ly cà phê nhé?", firstTrans.getText().toString());
            assertEquals(game.getString(com.new4english.learnenglish.R.string.video_fill_complete_to_see),
                    ((TextView) rows.getChildAt(1).findViewById(com.new4english.learnenglish.R.id.subTrans)).getText().toString());
            // The second line: past the free videos, the answer is stopped by the upgrade dialog and not taken.
            prefs.edit().putInt("key_count_to_free_video", 1).commit();
            game.onStateChange(player, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING);
            game.onCurrentSecond(player, 6.1f);
            game.onStateChange(player, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED);
            offered.clear();
            for (int id : ids) offered.add(((TextView) game.findViewById(id)).getText().toString());
            String answer = ((com.evvotec.englisheveryday.entities.SubtitleHiddenWord) game.remainingWords.get(0)).getWord();
            assertTrue(offered + " " + answer, offered.contains(answer));
            game.findViewById(ids[offered.indexOf(answer)]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, game.remainingWords.size());
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
            assertNotNull(game.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment"));
            assertTrue(!((TextView) rows.getChildAt(1).findViewById(com.new4english.learnenglish.R.id.subText)).getText().toString().contains(answer));
        } finally {
            prefs.edit().remove("key_count_to_free_video").remove("videoTranslateLanguage").commit();
            unnamed.AppServices quota = unnamed.AppServices.getInstance();
            quota.getPrefs().edit().remove(quota.clickCountKey("videoTranslateAll")).commit();
            controller.pause().stop().destroy();
        }
    }

    /** J50 typing: a free user's typing game (level 1). Once the first line has been heard the game pauses there and asks for
     *  its hidden word: the field keeps letters only, up to the word's length, and "done" waits for a whole word; a wrong
     *  word is marked and cleared, the right one is put back into the line and the video goes on (from the line's start
     *  plus 1 s); the skip button reveals the next word as skipped; the last word answered opens the result popup. */
    @Test
    public void j50_typeHiddenWord() throws Exception {
        com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity screen = chooseLevel(video("yt-local-0001", "Ordering coffee in English"));
        screen.findViewById(com.new4english.learnenglish.R.id.typing_word).performClick();
        screen.findViewById(com.new4english.learnenglish.R.id.lv_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame", next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<?> controller = open(next);
        com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame game =
                (com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame) controller.get();
        try {
            idle();
            android.widget.LinearLayout rows = game.findViewById(com.new4english.learnenglish.R.id.linear_subs);
            TextView first = rows.getChildAt(0).findViewById(com.new4english.learnenglish.R.id.subText);
            assertEquals("Hi, can I get a [img src=dot/], please?", first.getText().toString());
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player = youTubePlayer();
            new unnamed.ActivityCallbackBinder(game, 3).onYouTubePlayer(player);
            game.onReady(player);
            game.onStateChange(player, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING);
            game.onCurrentSecond(player, 1.0f);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            game.onCurrentSecond(player, 3.1f);
            assertTrue(playerCalls.toString(), playerCalls.contains("pause"));
            game.onStateChange(player, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED);
            android.widget.EditText input = game.findViewById(com.new4english.learnenglish.R.id.edt_answer);
            View done = game.findViewById(com.new4english.learnenglish.R.id.btn_done);
            input.setText("cof");
            assertTrue(!done.isEnabled());
            input.setText("Toffee1s");
            assertEquals("toffee", input.getText().toString());
            assertTrue(done.isEnabled());
            done.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals("", input.getText().toString());
            assertEquals(3, game.pendingWords.size());
            playerCalls.clear();
            input.setText("coffee");
            done.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertEquals("Hi, can I get a coffee, please?", first.getText().toString());
            assertEquals(2, game.pendingWords.size());
            assertEquals(1, game.correctWords.size());
            assertEquals(java.util.List.of("seekTo[1.5]", "play"), playerCalls);
            // The next line's word is skipped: it is shown, counted as skipped.
            game.onStateChange(player, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING);
            game.onCurrentSecond(player, 6.1f);
            game.onStateChange(player, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED);
            game.findViewById(com.new4english.learnenglish.R.id.btn_skip).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Sure, what size would you like?",
                    ((TextView) rows.getChildAt(1).findViewById(com.new4english.learnenglish.R.id.subText)).getText().toString());
            assertEquals(1, game.skippedWords.size());
            // The last line's word answered: the game is complete and its result popup opens.
            assertEquals(null, game.getSupportFragmentManager().findFragmentByTag("video_complete_popup"));
            game.onStateChange(player, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING);
            game.onCurrentSecond(player, 8.5f);
            game.onStateChange(player, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED);
            input.setText("large");
            done.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertEquals(0, game.pendingWords.size());
            assertEquals("A large one, thank you.", ((TextView) rows.getChildAt(2).findViewById(com.new4english.learnenglish.R.id.subText)).getText().toString());
            assertNotNull(game.getSupportFragmentManager().findFragmentByTag("video_complete_popup"));
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** J50 results: the hidden-word result screen shows the read and the skipped words in two tabs, each titled with its count. */
    @Test
    public void j50_hiddenWordResults() throws Exception {
        com.evvotec.englisheveryday.entities.SubtitleHiddenWord read = new com.evvotec.englisheveryday.entities.SubtitleHiddenWord();
        read.setWord("coffee");
        com.evvotec.englisheveryday.entities.SubtitleHiddenWord skipped = new com.evvotec.englisheveryday.entities.SubtitleHiddenWord();
        skipped.setWord("large");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.features.video.videowithgame.ListHiddenWordActivity.class)
                .putParcelableArrayListExtra("extra_list_ok", new java.util.ArrayList<>(java.util.List.of(read)))
                .putParcelableArrayListExtra("extra_list_skipped", new java.util.ArrayList<>(java.util.List.of(skipped)))
                .putExtra("extra_list_total_word", 2);
        org.robolectric.android.controller.ActivityController<?> controller = open(intent);
        com.evvotec.englisheveryday.features.video.videowithgame.ListHiddenWordActivity screen =
                (com.evvotec.englisheveryday.features.video.videowithgame.ListHiddenWordActivity) controller.get();
        try {
            idle();
            assertEquals(2, screen.tabLayout.getTabCount());
            assertEquals("Read (1)", screen.tabLayout.getTabAt(0).getText().toString());
            assertEquals("Skipped (1)", screen.tabLayout.getTabAt(1).getText().toString());
            assertTrue(LaunchMain.texts(screen).toString(), LaunchMain.texts(screen).contains("coffee"));
        } finally {
            controller.pause().stop().destroy();
        }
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
    static void soundingMicrophone() {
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
     *  then the mic again to send) comes back with what was heard and the tutor's answer; the talk is then listed in the
     *  user's tutor history (J59). */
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
            com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity talk = talkFrom(tutor);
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
            // The talk is in the user's tutor history (J59), under its scenario's title: the free talk's more menu opens it.
            talk.moreButton.performClick();
            android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView historyRow = null;
            for (TextView text : allTexts(menu.getWindow().getDecorView())) {
                if (text.getText().toString().equals(talk.getString(com.new4english.learnenglish.R.string.tutor_more_history))) historyRow = text;
            }
            assertNotNull(LaunchMain.texts(menu.getWindow().getDecorView()).toString(), historyRow);
            ((View) historyRow.getParent()).performClick();
            idle();
            Intent open = shadowOf(talk).getNextStartedActivity();
            assertEquals(com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity.class.getName(), open.getComponent().getClassName());
            talk.finish();
            android.app.Activity history = LaunchMain.start(open);
            idle();
            String title = session.get("title").getAsString();
            assertTrue(title + " " + LaunchMain.texts(history), LaunchMain.texts(history).stream().anyMatch(t -> t.startsWith(title)));
            history.finish();
        } finally {
            org.robolectric.shadows.ShadowAudioRecord.clearSource();
            signOut();
        }
    }

    /** J56 hints and summary: in a PRO user's free talk the hint button asks the server for a hint, which shows what to
     *  say for the next open mission; once every mission is done the talk ends and its summary shows the server's verdict. */
    @Test
    public void j56_freeTalkHintAndSummary() throws Exception {
        buyPro();
        android.app.Activity caller = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.app.Activity tutor = LaunchMain.start(unnamed.ReadingFragments.tutorIntent(caller, unnamed.ExerciseType.FREETALK, "fab", "home"));
        idle();
        com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity talk = null;
        try {
            talk = talkFrom(tutor);
            talk.findViewById(com.new4english.learnenglish.R.id.ft_btn_hint).performClick();
            idle();
            assertEquals("Try saying: \"Can I have a latte, please?\"",
                    ((TextView) talk.findViewById(com.new4english.learnenglish.R.id.ft_tv_hint)).getText().toString());
            View mic = talk.findViewById(com.new4english.learnenglish.R.id.ft_btn_mic);
            for (int turn = 0; turn < 3; turn++) {
                mic.performClick();
                for (int i = 0; i < 10; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                }
                mic.performClick();
                idle();
            }
            java.util.List<String> texts = LaunchMain.texts(talk);
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("That's four dollars fifty. Have a nice day!",
                    talk.getString(com.new4english.learnenglish.R.string.tutor_ft_summary_congrats), "Ordering coffee at a cafe \u00b7 B1",
                    "You finished every mission. Well done!")));
            assertEquals("completed", BackendServer.get().store.find("freetalkSessions", talk.getViewModel().session.sessionId).get("endReason").getAsString());
        } finally {
            if (talk != null) talk.finish();
            org.robolectric.shadows.ShadowAudioRecord.clearSource();
            signOut();
        }
    }

    /** The free talk the tutor opened (its next started activity), on the stand-in's coffee-shop suggestion, its plan
     *  (roles, missions) confirmed: the tutor's opening line shows. The microphone hears a steady sound. */
    private static com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity talkFrom(android.app.Activity tutor) throws Exception {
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
        return talk;
    }

    /** J57: a PRO user picks shadowing in the tutor (entry mode SHADOWING): the shadowing screen opens on the stand-in's
     *  script (the character's line, then the user's line to repeat); the mic records the line (the device's encoder
     *  output is written to the recorder's file: Robolectric's MediaRecorder writes none), a second tap sends it, and its
     *  scores and words show; the attempt reached the server. Continue leads through the next pair of lines, and after
     *  the last the run ends in its summary. A free user is stopped at the speaking popup (the same lock as J56). */
    @Test
    public void j57_tutorShadowing() throws Exception {
        android.app.Activity caller = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Intent entry = unnamed.ReadingFragments.tutorIntent(caller, unnamed.ExerciseType.SHADOWING, "fab", "home");
        app.user2.UserResponseEntity user = new com.google.gson.Gson().fromJson(
                backend.AuthRoutes.publicUser(BackendServer.get().store.find("users", "u-auth-0001")), app.user2.UserResponseEntity.class);
        unnamed.UserSession.store.saveUser(user);
        try {
            android.app.Activity tutor = LaunchMain.start(entry);
            idle();
            android.app.Dialog locked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(locked.isShowing());
            assertEquals(null, shadowOf(tutor).getNextStartedActivity());
            tutor.finish();
            // Opened from home, the shadowing screen offers the upgrade (the server refuses the session); no More.
            android.app.Activity direct = LaunchMain.start(unnamed.WritingFragments.newShadowingIntent(caller, null, null, 6));
            idle();
            android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(offer != locked && offer.isShowing());
            assertTrue(LaunchMain.texts(offer.getWindow().getDecorView()).contains(direct.getString(com.new4english.learnenglish.R.string.tutor_paywall_title)));
            assertEquals(View.GONE, direct.findViewById(com.new4english.learnenglish.R.id.shd_btn_more).getVisibility());
            direct.finish();
        } finally {
            signOut();
        }
        buyPro();
        android.app.Activity screen = null;
        try {
            android.app.Activity tutor = LaunchMain.start(entry);
            idle();
            Intent next = shadowOf(tutor).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity.class.getName(), next.getComponent().getClassName());
            tutor.finish();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            screen = LaunchMain.start(next);
            idle();
            // The character's line comes before the user's turn.
            assertTrue(LaunchMain.texts(screen).toString(), LaunchMain.texts(screen).containsAll(java.util.List.of("Good morning! What can I get for you?", "Could I have a cappuccino, please?")));
            View mic = screen.findViewById(com.new4english.learnenglish.R.id.shd_btn_mic);
            mic.performClick();
            java.nio.file.Files.write(new java.io.File(screen.getCacheDir(), "shadowing_attempt.m4a").toPath(), new byte[4096]);
            mic.performClick();
            idle();
            // The attempt's result: the stand-in's score and the line's words as heard.
            java.util.List<String> texts = LaunchMain.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("80", "Could I have a cappuccino please")));
            android.graphics.Rect continueBox = ReadingJobsTest.box(screen.findViewById(com.new4english.learnenglish.R.id.shd_btn_continue));
            assertTrue(continueBox.toString(), continueBox.height() > 0 && continueBox.bottom <= screen.getWindow().getDecorView().getHeight());
            com.google.gson.JsonObject session = BackendServer.get().store.list("shadowingSessions").get(0);
            assertEquals(1, session.getAsJsonArray("progress").get(0).getAsJsonObject().get("attemptsUsed").getAsInt());
            // Continue: the character's next line, then the last turn; after it the run ends in its summary.
            screen.findViewById(com.new4english.learnenglish.R.id.shd_btn_continue).performClick();
            idle();
            assertTrue(LaunchMain.texts(screen).toString(), LaunchMain.texts(screen).containsAll(java.util.List.of("Of course. Anything else?", "No, that's all. Thank you.")));
            mic.performClick();
            java.nio.file.Files.write(new java.io.File(screen.getCacheDir(), "shadowing_attempt.m4a").toPath(), new byte[4096]);
            mic.performClick();
            idle();
            screen.findViewById(com.new4english.learnenglish.R.id.shd_btn_continue).performClick();
            idle();
            texts = LaunchMain.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of(screen.getString(com.new4english.learnenglish.R.string.tutor_shd_summary_congrats),
                    "Ordering at a cafe · A2 · 2 lines")));
        } finally {
            if (screen != null) screen.finish();
            signOut();
        }
    }

    /** J58: a signed-in user opens vocabulary practice as the home card does (availability has words, then the
     *  launcher): the stand-in's first word comes as a multiple-choice question; the right option is graded correct and
     *  the word is saved as practised on the server; each answer counts against the free quota. */
    @Test
    public void j58_vocabPractice() throws Exception {
        ListsJobsTest.signInNewBuyer();
        androidx.fragment.app.FragmentActivity caller = tutorOn();
        org.robolectric.android.controller.ActivityController<?> practice = null;
        android.app.Activity screen = null;
        try {
            unnamed.VocabPracticeAvailability open = (unnamed.VocabPracticeAvailability) unnamed.VocabPracticeLauncher.observeAccess(false).blockingGet();
            assertTrue(open.getHasWords());
            assertEquals(Integer.valueOf(5), open.getQuota().getRemaining());
            unnamed.VocabPracticeLauncher.launchVocabPractice(caller, new unnamed.VocabPracticeParams(unnamed.AnalyticsSession.HOME, null, 6), null);
            idle();
            Intent next = shadowOf(caller).getNextStartedActivity();
            assertNotNull(next);
            practice = open(next);
            screen = (android.app.Activity) practice.get();
            idle();
            java.util.List<String> texts = LaunchMain.texts(screen);
            assertTrue(texts.toString(), String.join(" ", texts).contains("able to be trusted"));
            clickable(find(screen.getWindow().getDecorView(), "able to be trusted")).performClick();
            idle();
            texts = LaunchMain.texts(screen);
            assertTrue(texts.toString(), String.join(" ", texts).contains("Correct! \"reliable\" means able to be trusted."));
            com.google.gson.JsonObject user = BackendServer.get().store.find("users", unnamed.UserSession.currentUserId());
            assertEquals("[\"pw-0001\"]", user.get("practiceDone").toString());
            unnamed.VocabPracticeAvailability after = (unnamed.VocabPracticeAvailability) unnamed.VocabPracticeLauncher.observeAccess(false).blockingGet();
            assertEquals(Integer.valueOf(4), after.getQuota().getRemaining());
        } finally {
            // Destroyed, so that the screen's "one at a time" flag (VocabPracticeActivity.isActive) does not outlive the test.
            if (practice != null) practice.pause().stop().destroy();
            signOut();
        }
    }

    /** Starts the activity an intent names, as LaunchMain.start does, keeping its controller (to destroy it). */
    @SuppressWarnings("unchecked")
    private static org.robolectric.android.controller.ActivityController<?> open(Intent intent) throws Exception {
        Class<? extends android.app.Activity> type = (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<?> controller = org.robolectric.Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The first activity, with the AI tutor flag switched on (the app listens to it in the realtime database from
     *  its first activity's creation): vocabulary practice opens only then. */
    private static androidx.fragment.app.FragmentActivity tutorOn() throws Exception {
        androidx.fragment.app.FragmentActivity caller = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("realtime_config").child("ai_tutor_enabled_android").setValue(true);
        for (int i = 0; i < 40 && !unnamed.AppUtils8.isAppReady(); i++) idle();
        return caller;
    }

    /** J53 paragraph shadowing, opened as the exercises tool opens it: an exercise pack, an exercise whose learn mode is
     *  shadowing (the exercise screen loads it from v1/exercises/{id}); its paragraphs are listed, a tap opens the
     *  recording screen on that paragraph, and the record button records a take (a second tap stops it: "Record 1"). */
    @Test
    public void j53_paragraphShadowing() throws Exception {
        org.robolectric.android.controller.ServiceController<?> player = playerServiceBinds();
        HostActivity host = host();
        host.openFragment(new unnamed.HiltExerciseFragment(), "10");
        LaunchMain.waitFor(host, "Articles: a, an, the");
        clickable(find(host.getWindow().getDecorView(), "Articles: a, an, the")).performClick();
        LaunchMain.waitFor(host, "An owl and a cat");
        clickable(find(host.getWindow().getDecorView(), "An owl and a cat")).performClick();
        idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        org.robolectric.android.controller.ActivityController<?> exercise = open(next);
        try {
            android.app.Activity screen = (android.app.Activity) exercise.get();
            java.util.List<String> texts = LaunchMain.waitFor(screen, "An owl and a cat went to sea in a green boat.");
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("An owl and a cat went to sea in a green boat.",
                    "They took some honey and plenty of money.")));
            clickable(find(screen.getWindow().getDecorView(), "They took some honey and plenty of money.")).performClick();
            idle();
            assertTrue(((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("PracticeShadowingFragment")
                    instanceof app.shadowing.RecordShadowingFragment);
            assertEquals("They took some honey and plenty of money.",
                    ((TextView) screen.findViewById(com.new4english.learnenglish.R.id.record_content)).getText().toString());
            // The paragraph's model audio has a play button to tap.
            assertTrue(screen.findViewById(com.new4english.learnenglish.R.id.jcplayer).findViewById(com.new4english.learnenglish.R.id.btn_play).getHeight() > 0);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            View record = screen.findViewById(com.new4english.learnenglish.R.id.record_button);
            record.performClick();
            idle();
            assertEquals("record", record.getTag());
            record.performClick();
            idle();
            assertTrue(LaunchMain.texts(screen).contains("Record 1"));
            // A second take is listed first.
            record.performClick();
            idle();
            record.performClick();
            idle();
            java.util.List<String> takes = LaunchMain.texts(screen);
            assertTrue(takes.toString(), takes.indexOf("Record 2") >= 0 && takes.indexOf("Record 2") < takes.indexOf("Record 1"));
            // Leaving the screen with no take running and coming back lists no new take.
            exercise.pause().stop().restart().resume();
            idle();
            assertTrue(LaunchMain.texts(screen).toString(), !LaunchMain.texts(screen).contains("Record 3"));
        } finally {
            exercise.pause().stop().destroy();
            player.destroy();
        }
    }

    /** J47 exercise detail: a free user opens the exercises tool, a pack ("Present tenses") and an exercise in it; the
     *  exercise has two levels, so the level choice asks first; the chosen level opens the exercise screen, which loads the
     *  exercise (the stand-in's v1/exercises/{id}) in its learn mode ("Read": the text in the reading view) under the title
     *  "Exercise - Easy". A free user past the free exercises (exercise_free_num) is stopped by the upgrade prompt instead. */
    @Test
    public void j47_exerciseDetail() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.HiltExerciseFragment(), "10");
        LaunchMain.waitFor(host, "Present tenses");
        clickable(find(host.getWindow().getDecorView(), "Present tenses")).performClick();
        LaunchMain.waitFor(host, "I walk to school");
        clickable(find(host.getWindow().getDecorView(), "I walk to school")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment levels = (androidx.fragment.app.DialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("chooseLevelExerciseDialogFragment");
        assertNotNull(levels);
        java.util.List<String> texts = LaunchMain.texts(levels.requireView());
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("I walk to school", "Easy", "Hard")));
        clickable(find(levels.requireView(), "Easy")).performClick();
        idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity", next.getComponent().getClassName());
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        prefs.edit().putFloat("key_speed_audio", 1.5f).commit();
        org.robolectric.android.controller.ActivityController<?> exercise = open(next);
        try {
            androidx.fragment.app.FragmentActivity screen = (androidx.fragment.app.FragmentActivity) exercise.get();
            idle();
            texts = LaunchMain.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of(screen.getString(com.new4english.learnenglish.R.string.exercise) + " - Easy", "Read")));
            androidx.fragment.app.Fragment detail = screen.getSupportFragmentManager().findFragmentByTag("ExerciseDetailFragment");
            assertTrue(String.valueOf(detail), detail instanceof unnamed.ExerciseDetailFragment);
            android.webkit.WebView web = detail.requireView().findViewById(com.new4english.learnenglish.R.id.webview);
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
            assertTrue(String.valueOf(loaded), loaded != null && loaded.data.contains("I walk to school every day."));
            // Idle, the dictionary panel (its Close, Settings ...) waits below the screen; the exercise has the screen.
            assertTrue(ReadingJobsTest.box(screen.findViewById(com.new4english.learnenglish.R.id.btnDismissDict)).top >= screen.getWindow().getDecorView().getHeight());
            assertTrue(screen.findViewById(com.new4english.learnenglish.R.id.content_fragment).getHeight() > screen.getWindow().getDecorView().getHeight() / 2);
        } finally {
            exercise.pause().stop().destroy();
        }
        // The exercise has no audio: leaving it keeps the listening speed the user chose.
        assertEquals(1.5f, prefs.getFloat("key_speed_audio", 1f), 0f);
        // Past the free exercises: the upgrade prompt, no level choice, no exercise screen.
        // The count lives in AppPrefs, a static of its own over the app's preferences file (read where the pack reads it).
        java.lang.reflect.Field field = util.PreferenceStore.class.getDeclaredField("preferences");
        field.setAccessible(true);
        android.content.SharedPreferences counts = (android.content.SharedPreferences) field.get(app.analytics.AppPrefs.getInstance());
        counts.edit().putInt("NumReadedExercise", com.evvotec.englisheveryday.RemoteConfigManager.getInstance().getExerciseFreeNum() + 1).commit();
        try {
            host.getSupportFragmentManager().beginTransaction().remove(levels).commitNow();
            clickable(find(host.getWindow().getDecorView(), "I walk to school")).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, host.getSupportFragmentManager().findFragmentByTag("chooseLevelExerciseDialogFragment"));
            Intent upgrade = shadowOf(host).getNextStartedActivity();
            assertTrue(String.valueOf(upgrade), upgrade == null || upgrade.getComponent() == null
                    || !upgrade.getComponent().getClassName().endsWith("ExerciseDetailActivity"));
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
            assertNotNull(host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment"));
        } finally {
            counts.edit().remove("NumReadedExercise").commit();
        }
    }

    /** J47 learn mode: the learn-mode list left open while the exercise screen is re-created (a rotation) takes a tap on
     *  a mode without crashing the app. */
    @Test
    public void j47_learnModeListAfterRotation() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.HiltExerciseFragment(), "10");
        LaunchMain.waitFor(host, "Present tenses");
        clickable(find(host.getWindow().getDecorView(), "Present tenses")).performClick();
        LaunchMain.waitFor(host, "I walk to school");
        clickable(find(host.getWindow().getDecorView(), "I walk to school")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment levels = (androidx.fragment.app.DialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("chooseLevelExerciseDialogFragment");
        clickable(find(levels.requireView(), "Easy")).performClick();
        idle();
        org.robolectric.android.controller.ActivityController<?> exercise = open(shadowOf(host).getNextStartedActivity());
        try {
            idle();
            exercise.get().findViewById(com.new4english.learnenglish.R.id.view_learn_mode).performClick();
            idle();
            exercise.recreate();
            idle();
            androidx.fragment.app.DialogFragment modes = (androidx.fragment.app.DialogFragment)
                    ((androidx.fragment.app.FragmentActivity) exercise.get()).getSupportFragmentManager().findFragmentByTag("LearnModeListDialog");
            assertNotNull(modes);
            find(modes.requireView(), "Read").performClick();
            idle();
        } finally {
            exercise.pause().stop().destroy();
        }
    }

    /** J47 dictation: an exercise with no paragraphs opens its dictation page, with a blank transcript. */
    @Test
    public void j47_dictationWithoutParagraphs() throws Exception {
        org.robolectric.android.controller.ServiceController<?> player = playerServiceBinds();
        HostActivity host = host();
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("extra_data", new com.google.gson.Gson().fromJson("{\"id\": \"ex-d\", \"rawTitle\": \"Dictation\", \"audioUrl\": \"\"}",
                com.evvotec.englisheveryday.entities.exercise.Exercise.class));
        unnamed.ExerciseDictationFragment dictation = new unnamed.ExerciseDictationFragment();
        dictation.setArguments(args);
        host.openFragment(dictation, "ExerciseDictationFragment");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", dictation.transcriptsView.getText().toString());
        player.destroy();
    }

    /** The podcast player's service as a device binds it: Robolectric hands a bound connection no binder of its own, so the
     *  real service is created and its onBind binder is given for JcPlayerService (ShadowApplication's way for bindService). */
    static org.robolectric.android.controller.ServiceController<?> playerServiceBinds() {
        org.robolectric.android.controller.ServiceController<com.evvotec.englisheveryday.features.jcplayer.JcPlayerService> service =
                org.robolectric.Robolectric.buildService(com.evvotec.englisheveryday.features.jcplayer.JcPlayerService.class).create();
        android.content.ComponentName name = new android.content.ComponentName(RuntimeEnvironment.getApplication(),
                com.evvotec.englisheveryday.features.jcplayer.JcPlayerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name,
                service.get().onBind(new Intent().setComponent(name)));
        return service;
    }

    /** J58 quota: a free user who has used today's free answers (the stand-in's vocabPractice quota, 5) opens practice:
     *  the server refuses the question (PRACTICE_QUOTA_EXHAUSTED) and the screen shows the quota popup (watch an ad or
     *  upgrade), with no question shown and no answer counted. */
    @Test
    public void j58_vocabPracticeQuotaStop() throws Exception {
        ListsJobsTest.signInNewBuyer();
        com.google.gson.JsonObject usage = com.google.gson.JsonParser.parseString("{\"vocabPractice\": {\"day\": \""
                + java.time.LocalDate.now(java.time.ZoneOffset.UTC) + "\", \"used\": 5, \"bonus\": 0, \"refs\": [], \"rewards\": []}}").getAsJsonObject();
        com.google.gson.JsonObject fields = new com.google.gson.JsonObject();
        fields.add("featureUsage", usage);
        BackendServer.get().store.update("users", unnamed.UserSession.currentUserId(), fields);
        androidx.fragment.app.FragmentActivity caller = tutorOn();
        org.robolectric.android.controller.ActivityController<?> practice = null;
        android.app.Activity screen = null;
        try {
            unnamed.VocabPracticeAvailability open = (unnamed.VocabPracticeAvailability) unnamed.VocabPracticeLauncher.observeAccess(false).blockingGet();
            assertEquals(Integer.valueOf(0), open.getQuota().getRemaining());
            unnamed.VocabPracticeLauncher.launchVocabPractice(caller, new unnamed.VocabPracticeParams(unnamed.AnalyticsSession.HOME, null, 6), null);
            idle();
            Intent next = shadowOf(caller).getNextStartedActivity();
            assertNotNull(next);
            practice = open(next);
            screen = (android.app.Activity) practice.get();
            idle();
            android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(popup);
            assertTrue(popup.isShowing());
            java.util.List<String> texts = LaunchMain.texts(popup.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains(screen.getString(com.new4english.learnenglish.R.string.vp_quota_title)));
            assertTrue(String.join(" ", LaunchMain.texts(screen)), !String.join(" ", LaunchMain.texts(screen)).contains("able to be trusted"));
            assertEquals(5, BackendServer.get().store.find("users", unnamed.UserSession.currentUserId())
                    .getAsJsonObject("featureUsage").getAsJsonObject("vocabPractice").get("used").getAsInt());
        } finally {
            // Destroyed, so that the screen's "one at a time" flag (VocabPracticeActivity.isActive) does not outlive the test.
            if (practice != null) practice.pause().stop().destroy();
            signOut();
        }
    }

    /** J53: listen and speak a word, opened as the dictionary header opens it (ListenAndSpeakActivity.launch): the word
     *  and its British and American phonetics show; another word typed and entered is looked up in the Oxford
     *  dictionary (the stand-in's v2/oxfords) and its phonetic shows; the mic records (the guide says so) and a second
     *  tap stops. A free user's opening is counted (key_listen_speak_num). */
    @Test
    public void j53_listenAndSpeak() throws Exception {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        int before = prefs.getInt("key_listen_speak_num", 0);
        android.app.Activity caller = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakActivity.launch(caller, "coffee", "BrE /ˈkɒfi/ NAmE /ˈkɔːfi/");
        assertEquals(before + 1, prefs.getInt("key_listen_speak_num", 0));
        android.app.Activity screen = LaunchMain.start(shadowOf(caller).getNextStartedActivity());
        try {
            java.util.List<String> texts = LaunchMain.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("coffee", "/ˈkɒfi/", "/ˈkɔːfi/")));
            android.widget.EditText input = screen.findViewById(com.new4english.learnenglish.R.id.txt_word);
            input.setText("apple");
            // The enter button drops taps in the screen's first 1.5 s (DebouncedClickListener).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            screen.findViewById(com.new4english.learnenglish.R.id.btn_enter).performClick();
            idle();
            texts = LaunchMain.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("apple", "/ˈæpl/")));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            View record = screen.findViewById(com.new4english.learnenglish.R.id.record);
            TextView guide = screen.findViewById(com.new4english.learnenglish.R.id.guide_record);
            // The record button lies on the screen, clear of the wave view.
            android.graphics.Rect recordBox = ReadingJobsTest.box(record);
            assertTrue(recordBox.toString(), recordBox.height() > 0 && recordBox.bottom <= screen.getWindow().getDecorView().getHeight()
                    && !android.graphics.Rect.intersects(recordBox, ReadingJobsTest.box(screen.findViewById(com.new4english.learnenglish.R.id.wave))));
            record.performClick();
            assertEquals(screen.getString(com.new4english.learnenglish.R.string.msg_recording), guide.getText().toString());
            record.performClick();
            assertEquals(screen.getString(com.new4english.learnenglish.R.string.start_record_your_voice), guide.getText().toString());
        } finally {
            screen.finish();
            prefs.edit().putInt("key_listen_speak_num", before).commit();
        }
    }

    /** J59: a signed-in user's tutor history (TutorHistoryActivity, which the free talk's more menu opens: j56_freeTalkTurn
     *  goes that way; here it is opened as that menu does) lists the past free talk the stand-in holds (v1/ai-tutor/history, newest first)
     *  under its day; a tap on it opens its review (history_review_id, kind FREETALK), which shows the scenario's
     *  transcript: the user's turn and the tutor's replies. */
    @Test
    public void j59_tutorHistoryReview() throws Exception {
        backend.BackendServer server = BackendServer.get();
        // A free talk the reader had earlier (as FreeTalkRoutes keeps it).
        com.google.gson.JsonObject past = com.google.gson.JsonParser.parseString("{\"owner\": \"u-auth-0001\", \"createdAt\": 1796112000000,"
                + " \"scenarioId\": \"sc-past\", \"title\": \"Ordering coffee at a cafe\", \"aiRole\": \"Barista\", \"userRole\": \"Customer\","
                + " \"missions\": [{\"id\": \"m-order\", \"label\": \"Order a drink\"}, {\"id\": \"m-size\", \"label\": \"Choose the size\"}],"
                + " \"completedMissionIds\": [\"m-order\"], \"turns\": ["
                + " {\"id\": \"r-1\", \"role\": \"tutor\", \"intent\": \"opening\", \"text\": \"Hi there, what can I get for you?\", \"data\": {}},"
                + " {\"id\": \"u-1\", \"role\": \"user\", \"text\": \"Can I have a latte, please?\", \"data\": {\"valid\": true, \"completedMissionIds\": [\"m-order\"]}},"
                + " {\"id\": \"r-2\", \"role\": \"tutor\", \"intent\": \"reply\", \"text\": \"Sure! What size would you like?\", \"data\": {}}]}").getAsJsonObject();
        String id = server.store.insert("freetalkSessions", past).get("sessionId").getAsString();
        signInReader();
        android.app.Activity history = null;
        android.app.Activity review = null;
        try {
            history = LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(),
                    com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity.class));
            idle();
            TextView row = null;
            for (TextView text : allTexts(history.getWindow().getDecorView())) {
                if (text.getText().toString().startsWith("Ordering coffee at a cafe")) row = text;
            }
            assertNotNull(LaunchMain.texts(history).toString(), row);
            // Its day's header stands above it (the locale's date, upper-cased).
            String day = java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM)
                    .format(java.time.Instant.ofEpochMilli(1796112000000L).atZone(java.time.ZoneId.systemDefault()).toLocalDate()).toUpperCase();
            assertTrue(LaunchMain.texts(history).toString(), LaunchMain.texts(history).contains(day));
            ((View) row.getParent().getParent()).performClick();
            Intent open = shadowOf(history).getNextStartedActivity();
            assertEquals(com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryReviewActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(id, open.getStringExtra("history_review_id"));
            assertEquals(unnamed.TutorHistoryKind.FREETALK, open.getSerializableExtra("history_review_kind"));
            review = LaunchMain.start(open);
            idle();
            java.util.List<String> texts = LaunchMain.texts(review);
            assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Hi there, what can I get for you?",
                    "Can I have a latte, please?", "Sure! What size would you like?")));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Ordering coffee at a cafe")));
        } finally {
            if (review != null) review.finish();
            if (history != null) history.finish();
            signOut();
        }
    }

    /** J59's rules: a guest's history is refused (401): the list shows its error with a retry, and the error toast; a
     *  signed-in user without sessions sees the empty label; a session deleted from the list (the row's swipe: the view
     *  model's deleteHistory) leaves the list and the stand-in. */
    @Test
    public void j59_tutorHistoryStates() throws Exception {
        android.app.Activity guest = LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(),
                com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity.class));
        com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity list = null;
        try {
            idle();
            com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity screen =
                    (com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity) guest;
            assertEquals(View.VISIBLE, screen.getErrorView().getVisibility());
            assertEquals(View.GONE, screen.getEmptyView().getVisibility());
            assertEquals(guest.getString(com.new4english.learnenglish.R.string.tutor_error_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            guest.finish();
        }
        signInReader();
        try {
            list = (com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity) LaunchMain.start(
                    new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity.class));
            idle();
            assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
            assertEquals(View.GONE, list.getErrorView().getVisibility());
            list.finish();
            // One session now: listed, then deleted from the list.
            String id = BackendServer.get().store.insert("freetalkSessions", com.google.gson.JsonParser.parseString("{\"owner\": \"u-auth-0001\","
                    + " \"createdAt\": 1796112000000, \"scenarioId\": \"sc-del\", \"title\": \"Checking in at a hotel\", \"missions\": [],"
                    + " \"completedMissionIds\": [], \"turns\": []}").getAsJsonObject()).get("sessionId").getAsString();
            list = (com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity) LaunchMain.start(
                    new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity.class));
            idle();
            assertTrue(LaunchMain.texts(list).toString(), LaunchMain.texts(list).stream().anyMatch(t -> t.startsWith("Checking in at a hotel")));
            list.getViewModel().deleteHistory(id);
            idle();
            assertTrue(LaunchMain.texts(list).toString(), LaunchMain.texts(list).stream().noneMatch(t -> t.startsWith("Checking in at a hotel")));
            assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
            assertEquals(null, BackendServer.get().store.find("freetalkSessions", id));
        } finally {
            if (list != null) list.finish();
            signOut();
        }
    }

    /** J59's pages: the history comes 20 sessions a page; the next page is asked for only once the list is scrolled
     *  near its end (the stand-in's cursor), and then all 25 are listed. */
    @Test
    public void j59_tutorHistoryPages() throws Exception {
        for (int i = 0; i < 25; i++) {
            BackendServer.get().store.insert("freetalkSessions", com.google.gson.JsonParser.parseString("{\"owner\": \"u-auth-0001\","
                    + " \"createdAt\": " + (1796112000000L - i * 60000L) + ", \"scenarioId\": \"sc-" + i + "\", \"title\": \"Talk " + i + "\","
                    + " \"missions\": [], \"completedMissionIds\": [], \"turns\": []}").getAsJsonObject());
        }
        signInReader();
        com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity list = null;
        try {
            list = (com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity) LaunchMain.start(
                    new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity.class));
            idle();
            assertEquals(20, list.getViewModel().uiState.getValue().items.size());
            list.getList().scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
            assertEquals(25, list.getViewModel().uiState.getValue().items.size());
            assertEquals(26, list.getAdapter().getItemCount());
        } finally {
            if (list != null) list.finish();
            signOut();
        }
    }

    /** The stand-in's reader (u-auth-0001) signs in. */
    private static void signInReader() {
        app.user2.UserResponseEntity user = new com.google.gson.Gson().fromJson(
                backend.AuthRoutes.publicUser(BackendServer.get().store.find("users", "u-auth-0001")), app.user2.UserResponseEntity.class);
        unnamed.UserSession.store.saveUser(user);
    }

    private static java.util.List<TextView> allTexts(View view) {
        java.util.List<TextView> found = new java.util.ArrayList<>();
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** J51: the video screen's "My YouTube" panel (ChannelSubscriptionFragment, under the channel tab) of a device that has
     *  not connected a YouTube account shows the connect prompt; "connect" opens the backend's OAuth address in the browser
     *  (the stand-in's own address: Google's consent screen is not reached); once the user agreed there (the browser
     *  follows the address) and comes back to the app, the panel lists the account's subscribed channels. */
    @Test
    public void j51_ownYouTubeAccount() throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        org.robolectric.android.controller.ActivityController<HostActivity> screen = org.robolectric.Robolectric.buildActivity(HostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)).setup();
        HostActivity host = screen.get();
        idle();
        VideoContainerFragment videos = new VideoContainerFragment();
        host.openFragment(videos, "VideoContainerFragment");
        idle();
        androidx.fragment.app.Fragment mine = videos.getChildFragmentManager().findFragmentByTag("PreviewChannelSubscribedFragment");
        assertNotNull(mine);
        assertEquals(View.VISIBLE, mine.requireView().findViewById(com.new4english.learnenglish.R.id.login_view).getVisibility());
        TextView connect = mine.requireView().findViewById(com.new4english.learnenglish.R.id.login);
        assertTrue(connect.getText().length() > 0 && connect.getWidth() > 0 && connect.getHeight() > 0);
        mine.requireView().findViewById(com.new4english.learnenglish.R.id.login).performClick();
        idle();
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String consent = browser.getDataString();
        assertTrue(consent, consent.contains("/v2/youtube/oauth/callback?state="));
        java.net.HttpURLConnection agreed = (java.net.HttpURLConnection) new java.net.URL(consent).openConnection();
        assertEquals(200, agreed.getResponseCode());
        agreed.disconnect();
        // The browser went over the app and the user comes back to it.
        screen.pause().resume();
        idle();
        java.util.List<String> texts = LaunchMain.texts(mine.requireView());
        // A horizontal row of the three subscribed channels (each row fills the width: the first is on screen).
        androidx.recyclerview.widget.RecyclerView channels = mine.requireView().findViewById(com.new4english.learnenglish.R.id.chanel_list);
        assertEquals(View.VISIBLE, channels.getVisibility());
        assertEquals(3, channels.getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.contains("Learning English Daily"));
        assertEquals("Lee's English corner", ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).getString("key_credential_youtube", ""));
        // A channel opens its page, which lists the channel's videos.
        clickable(find(mine.requireView(), "Learning English Daily")).performClick();
        idle();
        View channel = host.getSupportFragmentManager().findFragmentByTag("VideoSubscribedListFragment").requireView();
        assertTrue(LaunchMain.texts(channel).toString(), LaunchMain.texts(channel).containsAll(java.util.List.of("Ordering coffee in English", "Asking for directions")));
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().remove("key_credential_youtube").commit();
    }

    /** J48: the video screen, recreated as a rotation recreates it, still holds one "My YouTube" panel. */
    @Test
    public void j48_recreatedKeepsOnePanel() throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        org.robolectric.android.controller.ActivityController<HostActivity> screen = org.robolectric.Robolectric.buildActivity(HostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)).setup();
        idle();
        screen.get().openFragment(new VideoContainerFragment(), "VideoContainerFragment");
        idle();
        screen.recreate();
        idle();
        androidx.fragment.app.Fragment videos = screen.get().getSupportFragmentManager().findFragmentByTag("VideoContainerFragment");
        assertNotNull(videos);
        assertEquals(1, videos.getChildFragmentManager().getFragments().stream()
                .filter(f -> "PreviewChannelSubscribedFragment".equals(f.getTag())).count());
    }
}
