package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.StartJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Host and navigation: the host's streak badge, profile setup, outside entries, explore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class NavJobsTest {
    private static final String PKG = "com.evvotec.englisheveryday.";

    private static Activity host(Intent intent) throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Activity host = LaunchMain.start(intent.setClassName(RuntimeEnvironment.getApplication(), PKG + "presentation_refactor.ui.host.HostActivity"));
        StartJobsTest.idle(host, null);
        return host;
    }

    /** The shown dialog whose texts hold the given one, or null. */
    private static android.app.Dialog dialogWith(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && LaunchMain.texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        return null;
    }

    /**
     * J01's surroundings at the host's start: the notification permission is asked while it is not granted (and not
     * once granted); the update offer shows only when remote config's latest app version is above the installed 331, and its
     * update button opens the app's store page.
     */
    @Test
    public void j01_startPrompts() throws Exception {
        String title = RuntimeEnvironment.getApplication().getString(LaunchMain.res("string", "new_version_available"));
        DictJobsTest.publish(new org.json.JSONObject().put("android_latest_app_version", "330"));
        Activity first = host(new Intent());
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(null, dialogWith(title));
        first.finish();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        DictJobsTest.publish(new org.json.JSONObject().put("android_latest_app_version", "331"));
        Activity current = host(new Intent());
        assertEquals(null, dialogWith(title));
        current.finish();
        DictJobsTest.publish(new org.json.JSONObject().put("android_latest_app_version", "332"));
        Activity second = host(new Intent());
        assertEquals(null, shadowOf(second).getLastRequestedPermission());
        android.app.Dialog offer = dialogWith(title);
        assertNotNull(offer);
        offer.findViewById(LaunchMain.res("id", "md_buttonDefaultPositive")).performClick();
        assertFalse(offer.isShowing());
        Intent store = shadowOf(second).getNextStartedActivity();
        assertEquals("market://details?id=" + second.getPackageName(), store.getDataString());
        second.finish();
    }

    /** J01: the host's start moves a saved detail font size to the new scale once: 25 becomes 24, and stays 24 at the next start. */
    @Test
    public void j01_fontSizeConvertedOnce() throws Exception {
        // AppPrefs is a static of its own over the app's preferences file: a user not yet through the conversion.
        java.lang.reflect.Field field = util.PreferenceStore.class.getDeclaredField("preferences");
        field.setAccessible(true);
        ((android.content.SharedPreferences) field.get(app.analytics.AppPrefs.getInstance())).edit().remove("isConvertFontSize").commit();
        app.analytics.AppPrefs.getInstance().setDetailFontSize(25);
        host(new Intent()).finish();
        assertEquals(24, app.analytics.AppPrefs.getInstance().getDetailFontSize());
        host(new Intent()).finish();
        assertEquals(24, app.analytics.AppPrefs.getInstance().getDetailFontSize());
    }

    /** J05: the streak badge opens the streak info dialog: its weekly chart and the daily target ("/N minutes"). */
    @Test
    public void j05_streakInfo() throws Exception {
        Activity host = host(new Intent());
        host.findViewById(LaunchMain.res("id", "btn_view_streak")).performClick();
        StartJobsTest.idle(host, null);
        Fragment dialog = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("DialogStreakInfoFragment");
        assertNotNull(dialog);
        assertNotNull(dialog.getView());
        assertNotNull(dialog.getView().findViewById(LaunchMain.res("id", "streak_info")));
        String minutes = host.getString(LaunchMain.res("string", "minutes"));
        assertTrue(LaunchMain.texts(dialog.getView()).stream().anyMatch(t -> t.startsWith("/") && t.endsWith(minutes.trim())));
        // The chart leaves the texts room on the card.
        assertTrue(dialog.getView().findViewById(LaunchMain.res("id", "streak_info")).findViewById(LaunchMain.res("id", "target")).getHeight() > 0);
        // The ring shows the day's progress as a coloured arc, up to its full circle; the number it draws (its progress,
        // in seconds) is not seen.
        com.github.lzyzsd.circleprogress.ArcProgress ring = dialog.getView().findViewById(LaunchMain.res("id", "streak_progress_bar"));
        assertTrue(ring.getProgress() + "/" + ring.getMax(), ring.getProgress() <= ring.getMax());
        assertEquals(0, android.graphics.Color.alpha(ring.getTextColor()));
        assertTrue(ring.getSuffixText().trim().isEmpty());
        assertTrue(android.graphics.Color.alpha(ring.getFinishedStrokeColor()) > 0 && ring.getFinishedStrokeColor() != android.graphics.Color.WHITE);
    }

    /**
     * J03: on a fresh install the host hands over to the learner profile setup; the learner picks a native
     * language, a level, a goal and a topic to follow, and the last step sends the settings to the
     * backend (PUT v2/users/me/settings) and opens the host, the setup marked done.
     */
    @Test
    public void j03_profileSetup() throws Exception {
        AuthJobsTest.registerOnBackend("setup@example.com", "secret12");
        AuthJobsTest.logIn("setup@example.com", "secret12");
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        prefs.edit().putBoolean("guideline_shown", false).commit();
        // The goal and topic steps list remote config's goals_v2 and topics_v2 (a list of goals; groups of topics).
        DictJobsTest.publish(new org.json.JSONObject()
                .put("goals_v2", "[{\"id\":\"travel\",\"en\":\"Travel abroad\",\"vi\":\"Du lich\"}]")
                .put("topics_v2", "[{\"displayName\":\"Everyday\",\"topics\":[{\"uniqueName\":\"food\",\"displayName\":\"Food\"}]}]"));
        Activity host = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "presentation_refactor.ui.host.HostActivity"));
        assertTrue(host.isFinishing());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PKG + "presentation_refactor.ui.setting.SettingUserActivityNew", next.getComponent().getClassName());
        Activity setup = LaunchMain.start(next);
        StartJobsTest.idle(setup, null);
        assertTrue(StartJobsTest.clickText(setup, setup.getString(LaunchMain.res("string", "lang_en"))));
        setup.findViewById(LaunchMain.res("id", "btn_done")).performClick();
        StartJobsTest.idle(setup, null);
        // Back and the step's Continue (btn_done) lie on the screen; Continue has its word.
        assertTrue(setup.findViewById(LaunchMain.res("id", "btn_back")).getHeight() > 0);
        android.widget.TextView next2 = setup.findViewById(LaunchMain.res("id", "btn_done"));
        assertTrue(next2.getHeight() > 0 && next2.getText().toString().equals(setup.getString(LaunchMain.res("string", "action_continue"))));
        assertTrue(StartJobsTest.clickText(setup, setup.getString(LaunchMain.res("string", "level_intermediate"))));
        setup.findViewById(LaunchMain.res("id", "btn_done")).performClick();
        StartJobsTest.idle(setup, null);
        assertTrue(StartJobsTest.clickText(setup, "Travel abroad"));
        setup.findViewById(LaunchMain.res("id", "btn_done")).performClick();
        StartJobsTest.idle(setup, null);
        assertTrue(StartJobsTest.clickText(setup, setup.getString(LaunchMain.res("string", "follow"))));
        setup.findViewById(LaunchMain.res("id", "btn_done")).performClick();
        StartJobsTest.idle(setup, null);
        AuthJobsTest.waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        Intent done = shadowOf(setup).getNextStartedActivity();
        assertNotNull(done);
        assertEquals(PKG + "presentation_refactor.ui.host.HostActivity", done.getComponent().getClassName());
        assertTrue(prefs.getBoolean("guideline_shown", false));
        com.google.gson.JsonObject setting = backend.BackendServer.get().store.findBy("users", "email", "setup@example.com").getAsJsonObject("setting");
        assertEquals("intermediate", setting.get("level").getAsString());
        assertEquals("en", setting.get("nativeLanguage").getAsString());
        assertEquals("travel", setting.get("goal").getAsString());
        assertEquals("[\"food\"]", setting.get("topics").toString());
    }

    /**
     * J03 from the account page: its Level row opens the profile setup on the level step (extra_start_key), where the
     * learner picks another level and goes on to the end; the new level reaches the backend.
     */
    @Test
    public void j03_changeLevelFromAccount() throws Exception {
        AuthJobsTest.registerOnBackend("level@example.com", "secret12");
        AuthJobsTest.logIn("level@example.com", "secret12");
        com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity host =
                (com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity) host(new Intent());
        host.openAccountFragment();
        StartJobsTest.idle(host, null);
        host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView().findViewById(LaunchMain.res("id", "level")).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("SelectLevel", next.getStringExtra("extra_start_key"));
        Activity setup = LaunchMain.start(next);
        StartJobsTest.idle(setup, null);
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) setup.findViewById(LaunchMain.res("id", "view_pager"))).getCurrentItem());
        assertTrue(StartJobsTest.clickText(setup, setup.getString(LaunchMain.res("string", "level_advanced"))));
        for (int step = 1; step < 4; step++) {
            setup.findViewById(LaunchMain.res("id", "btn_done")).performClick();
            StartJobsTest.idle(setup, null);
        }
        AuthJobsTest.waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(setup).getNextStartedActivity());
        com.google.gson.JsonObject setting = backend.BackendServer.get().store.findBy("users", "email", "level@example.com").getAsJsonObject("setting");
        assertEquals("advanced", setting.get("level").getAsString());
    }

    /** J06: a link opening the host (ACTION_VIEW) with open=browser and a url opens that page in the translating browser. */
    @Test
    public void j06_deepLink() throws Exception {
        Activity host = host(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "https://learn.example/open?open=browser&url=" + android.net.Uri.encode("https://news.example/story"))));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PKG + "features.website.TranslateBrowserActivity", next.getComponent().getClassName());
        assertTrue(next.toUri(0).contains("news.example"));
    }

    /**
     * J06, more link types, for a signed-in learner: open=vocab_pack (and song_ngu_detail, feature_vocab_pack, which
     * the host opens the same way) with a pack id opens that pack's preview over the
     * vocab tab (its words from the backend); a link naming an object and id asks the backend which action it leads to
     * (v1/deeplinks) and takes it (a pack: its preview). An unknown id opens nothing.
     */
    @Test
    public void j06_deepLinkPack() throws Exception {
        AuthJobsTest.registerOnBackend("links@example.com", "secret12");
        AuthJobsTest.logIn("links@example.com", "secret12");
        for (String link : new String[] {"https://learn.example/open?open=vocab_pack&id=pack-travel&name=Travel",
                "https://learn.example/open?open=song_ngu_detail&id=pack-travel&name=Travel",
                "https://learn.example/open?open=feature_vocab_pack&id=pack-travel&name=Travel",
                "https://learn.example/open?object=vocabulary&id=pack-travel"}) {
            Activity host = host(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
            StartJobsTest.idle(host, "luggage");
            Fragment preview = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("ListVocabularyPreviewFragment");
            assertNotNull(link, preview);
            assertTrue(link, LaunchMain.texts(preview.getView()).contains("luggage"));
            host.finish();
        }
        Activity host = host(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://learn.example/open?object=vocabulary&id=nothing")));
        StartJobsTest.idle(host, null);
        assertEquals(null, ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("ListVocabularyPreviewFragment"));
    }

    /**
     * J07: plain text shared to the app (ACTION_SEND text/plain) opens the dictionary sheet for it; a shared web
     * link opens the translating browser; a shared YouTube link opens that video's level choice.
     */
    @Test
    public void j07_sharedText() throws Exception {
        Activity host = host(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "serendipity"));
        Fragment sheet = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("CompactMeaningDialog");
        assertNotNull(sheet);
        Activity host2 = host(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://news.example/story"));
        Intent next = shadowOf(host2).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PKG + "features.website.TranslateBrowserActivity", next.getComponent().getClassName());
        Activity host3 = host(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.youtube.com/watch?v=yt-local-0001"));
        Intent video = shadowOf(host3).getNextStartedActivity();
        assertEquals(PKG + "features.video.ChooseLevelVideoActivity", video.getComponent().getClassName());
        assertEquals("yt-local-0001", ((com.evvotec.englisheveryday.entities.Video) video.getParcelableExtra("extra_video")).getVideoId());
    }

    /**
     * J04: the legacy intro opens with its three slides (the AppIntro stand-in keeps them and draws none); its start
     * button marks the intro shown and closes it.
     */
    @Test
    public void j04_legacyIntro() throws Exception {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        prefs.edit().putBoolean("guideline_shown", false).commit();
        Activity intro = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "features.intro.IntroActivity"));
        StartJobsTest.idle(intro, null);
        assertFalse(intro.isFinishing());
        assertEquals(3, ((com.github.appintro.AppIntro) intro).getSlides().size());
        // The login link (btn_login, which opens the login screen) has its words.
        android.widget.TextView login = intro.findViewById(LaunchMain.res("id", "btn_login"));
        assertTrue(login.getHeight() > 0 && login.getText().toString().equals(intro.getString(LaunchMain.res("string", "already_have_account_bottom"))));
        intro.findViewById(LaunchMain.res("id", "get_start")).performClick();
        assertTrue(intro.isFinishing());
        assertTrue(prefs.getBoolean("guideline_shown", false));
    }

    /** J09: a For you row on the home dashboard (the stand-in's v7/home video) opens its video's level choice. */
    @Test
    public void j09_homeRowTap() throws Exception {
        Activity host = host(new Intent());
        StartJobsTest.idle(host, "Small talk at the office");
        assertTrue(StartJobsTest.clickText(host, "Small talk at the office"));
        StartJobsTest.idle(host, null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PKG + "features.video.ChooseLevelVideoActivity", next.getComponent().getClassName());
        assertTrue(next.hasExtra("extra_video"));
    }

    /** Home tools: each row of the home's other tools opens the tool's screen (the listen tab; the game its own activity). */
    @Test
    public void j09_homeTools() throws Exception {
        Activity host = host(new Intent());
        androidx.recyclerview.widget.RecyclerView tools = host.findViewById(LaunchMain.res("id", "rv_other_tools"));
        androidx.fragment.app.FragmentManager fm = ((FragmentActivity) host).getSupportFragmentManager();
        String[][] screens = {{"listening", "listentab.ListenFragment"}, {"home2_bento_video", "unnamed.VideoContainerFragment"},
                {"books", "unnamed.BookContainerFragment"}, {"podcast", "app.listening.ListeningListFragment"},
                {"grammar", "app.grammar.GrammarListFragment"}, {"game", PKG + "features.game.GameActivity"},
                {"websites", "unnamed.WebsiteContainerFragment"}, {"exercise", "unnamed.HiltExerciseFragment"},
                {"vocabulary", PKG + "features.home.SelveBexListFragment"}};
        assertEquals(screens.length, tools.getAdapter().getItemCount());
        for (String[] tool : screens) {
            String label = host.getString(LaunchMain.res("string", tool[0]));
            View row = null;
            for (int i = 0; i < tools.getChildCount(); i++) if (LaunchMain.texts(tools.getChildAt(i)).contains(label)) row = tools.getChildAt(i);
            assertNotNull(label, row);
            while (shadowOf(host).getNextStartedActivity() != null) { }
            row.performClick();
            StartJobsTest.idle(host, null);
            Intent started = shadowOf(host).getNextStartedActivity();
            if (started != null) {
                assertEquals(label, tool[1], started.getComponent().getClassName());
                continue;
            }
            Fragment screen = shown(host, tool[1]);
            assertNotNull(label, screen);
            assertTrue(label, screen.isVisible());
            while (fm.getBackStackEntryCount() > 0) fm.popBackStackImmediate();
            ((com.google.android.material.bottomnavigation.BottomNavigationView) host.findViewById(LaunchMain.res("id", "bottom_navigation"))).setSelectedItemId(LaunchMain.res("id", "home"));
            StartJobsTest.idle(host, null);
        }
    }

    /** The first fragment of the host of the given class, or null. */
    private static Fragment shown(Activity host, String className) {
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().equals(className)) return f;
        }
        return null;
    }

    /**
     * J01: a forced update. A backend that no longer serves the app's version (the applicationVersion header) answers
     * code 3; a list screen that gets it (a video category opened from a link) shows the update dialog over its empty
     * list, and back does not close it; its update button opens the app's store page and leaves it up. Once the version
     * is served again the same link shows the category's videos and no dialog.
     */
    @Test
    public void j01_forcedUpdate() throws Exception {
        String title = RuntimeEnvironment.getApplication().getString(LaunchMain.res("string", "title_force_update"));
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://learn.example/open?open=videos_by_category&id=daily-talk&name=Daily"));
        backend.BackendServer.get().minAppVersion = 426;
        Activity blocked;
        try {
            blocked = host(new Intent(link));
            AuthJobsTest.waitFor(() -> dialogWith(title) != null);
        } finally {
            backend.BackendServer.get().minAppVersion = 0;
        }
        android.app.Dialog update = dialogWith(title);
        assertNotNull(update);
        update.onBackPressed();
        assertTrue(update.isShowing());
        Fragment list = ((FragmentActivity) blocked).getSupportFragmentManager().findFragmentByTag("VideoListFragment");
        assertFalse(LaunchMain.texts(list.getView()).contains("Ordering coffee in English"));
        update.findViewById(LaunchMain.res("id", "md_buttonDefaultPositive")).performClick();
        Intent store = shadowOf(blocked).getNextStartedActivity();
        while (store != null && store.getData() == null) store = shadowOf(blocked).getNextStartedActivity();
        assertEquals("market://details?id=" + blocked.getPackageName(), store.getDataString());
        assertTrue(update.isShowing());
        // Finishing takes the host's window and its dialog; Robolectric keeps them.
        update.dismiss();
        blocked.finish();
        Activity served = host(new Intent(link));
        StartJobsTest.idle(served, "Ordering coffee in English");
        assertTrue(LaunchMain.texts(((FragmentActivity) served).getSupportFragmentManager().findFragmentByTag("VideoListFragment").getView())
                .contains("Ordering coffee in English"));
        assertEquals(null, dialogWith(title));
        served.finish();
    }

    /**
     * J06, link open types that open content screens with the backend's items: a news topic (its articles), a video
     * category (its videos), a story pack (its stories), an exercise pack (its questions), all bilingual news and one
     * bilingual category (its news).
     */
    @Test
    public void j06_deepLinkOpenTypes() throws Exception {
        String[][] cases = {
                {"news_by_topic&id=science", "unnamed.NewsByTopicFragment", "A new rover lands on Mars"},
                {"videos_by_category&id=daily-talk", "unnamed.ChannelVideosFragment", "Ordering coffee in English"},
                {"feature_story_pack&id=sp-fairy-1", "app.news.StoryPackDetailFragment", "The frog prince"},
                {"feature_exercise_pack&id=ep-tenses-1", "app.exercise.ui.ExercisePackFragment", "I walk to school"},
                {"song_ngu_all", PKG + "features.editorchoice.EditorChoiceFragment", "How coffee became a habit"},
                {"song_ngu_by_topic&id=songngu-life&website=english", PKG + "features.editorchoice.EditorChoiceSourceFragment", "How coffee became a habit"}};
        for (String[] c : cases) {
            Activity host = host(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://learn.example/open?open=" + c[0] + "&name=Picked")));
            StartJobsTest.idle(host, c[2]);
            Fragment screen = shown(host, c[1]);
            assertNotNull(c[0], screen);
            assertTrue(c[0], LaunchMain.texts(screen.getView()).contains(c[2]));
            host.finish();
        }
    }

    /**
     * J06 from a push: a tapped notification's data (OneSignal's opened handler, set by App) opens the host, which routes
     * its noti_type like a link's open type (a story pack: its stories); review_vocab opens the vocabulary review; a type
     * the host does not know opens nothing over the home tab.
     */
    @Test
    public void j06_pushOpensScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.onesignal.y.m.notificationOpened(new org.json.JSONObject().put("noti_type", "feature_story_pack").put("id", "sp-fairy-1"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PKG + "presentation_refactor.ui.host.HostActivity", opened.getComponent().getClassName());
        Activity host = host(opened);
        StartJobsTest.idle(host, "The frog prince");
        Fragment pack = shown(host, "app.news.StoryPackDetailFragment");
        assertNotNull(pack);
        assertTrue(LaunchMain.texts(pack.getView()).contains("The frog prince"));
        host.finish();
        com.onesignal.y.m.notificationOpened(new org.json.JSONObject().put("noti_type", "review_vocab"));
        Activity review = host(shadowOf(app).getNextStartedActivity());
        Intent next = shadowOf(review).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(review).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PKG + "features.vocabulary.LearnVocabFromNotifActivity", next.getComponent().getClassName());
        review.finish();
        com.onesignal.y.m.notificationOpened(new org.json.JSONObject().put("noti_type", "no_such_screen").put("id", "x"));
        Activity plain = host(shadowOf(app).getNextStartedActivity());
        assertEquals(0, ((FragmentActivity) plain).getSupportFragmentManager().getBackStackEntryCount());
        plain.finish();
    }
    private static Intent openLink(String query) {
        return new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://learn.example/open?open=" + query));
    }

    /**
     * J06 feature_podcast_pack: a podcast pack's link shows the pack's name and its podcasts (v1/podcastpacks/{id});
     * a tapped podcast opens its article with the pack (mode 2). A pack the backend does not know shows no podcasts.
     */
    @Test
    public void j06_podcastPackRows() throws Exception {
        Activity host = host(openLink("feature_podcast_pack&id=lp-1"));
        StartJobsTest.idle(host, "Why we love coffee");
        java.util.List<String> texts = LaunchMain.texts(shown(host, "app.listening.PackDetailFragment").getView());
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Everyday conversations", "Morning routines around the world", "Why we love coffee")));
        assertTrue(StartJobsTest.clickText(host, "Why we love coffee"));
        Intent article = shadowOf(host).getNextStartedActivity();
        assertEquals(PKG + "features.newsdetail.NewsDetailWebviewActivity", article.getComponent().getClassName());
        assertEquals("pod-0002", article.getStringExtra("extra_news_id"));
        assertEquals("lp-1", article.getStringExtra("extra_pack_id"));
        assertEquals(2, article.getIntExtra("extra_pack_mode", 0));
        host.finish();
        Activity unknown = host(openLink("feature_podcast_pack&id=lp-none"));
        StartJobsTest.idle(unknown, "Why we love coffee");
        assertFalse(LaunchMain.texts(shown(unknown, "app.listening.PackDetailFragment").getView()).contains("Why we love coffee"));
        unknown.finish();
    }

    /**
     * J06 social_writer and books_by_category: a writer's link shows the writer's card (name, job, about, follow) and
     * their short writings newest first, none of another writer's (v1/shortwritings); a book category's link shows
     * that category's books (v1/books?category=), a category without books none.
     */
    @Test
    public void j06_writerAndBooksByCategory() throws Exception {
        Activity host = host(openLink("social_writer&id=w-anna-1"));
        StartJobsTest.idle(host, "The bus was late");
        java.util.List<String> texts = LaunchMain.texts(shown(host, PKG + "features.writer.WriterDetailFragment").getView());
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Anna Writes", "Teacher", "Short stories about city life.", "Follow")));
        int newer = texts.indexOf("A street musician played the same song for an hour and nobody minded.");
        int older = texts.indexOf("The bus was late again, so I walked across the bridge and watched the river wake up.");
        assertTrue(texts.toString(), newer >= 0 && newer < older);
        assertFalse(texts.toString().contains("meticulous"));
        host.finish();
        Activity books = host(openLink("books_by_category&id=classics&name=Classics"));
        StartJobsTest.idle(books, "Robinson Crusoe");
        texts = LaunchMain.texts(((FragmentActivity) books).getSupportFragmentManager().findFragmentByTag("BooksByCategoryFragment").getView());
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Classics", "Alice in Wonderland", "Robinson Crusoe")));
        books.finish();
        Activity none = host(openLink("books_by_category&id=poetry&name=Poetry"));
        StartJobsTest.idle(none, "Alice in Wonderland");
        texts = LaunchMain.texts(((FragmentActivity) none).getSupportFragmentManager().findFragmentByTag("BooksByCategoryFragment").getView());
        assertTrue(texts.toString(), texts.contains("Poetry") && !texts.contains("Alice in Wonderland"));
        none.finish();
    }
}
