package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import app.analytics.AppPrefs;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.RemoteConfigManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The dictionary part's jobs, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = com.evvotec.englisheveryday.JsWebView.class)
public class DictJobsTest {
    private static final String PKG = "com.evvotec.englisheveryday.features.";

    /** The stand-in of this class loader stops, so that it and its backend.url do not outlive the test. */
    @After
    public void stopBackend() {
        backend.BackendServer.stop();
    }

    private static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** The remote config's dictionary list, as the Firebase console publishes it, fetched by the app. */
    static void dictionaries() throws Exception {
        publish(new JSONObject());
    }

    /** The remote config as the Firebase console publishes it (the dictionary list and the given values), fetched. */
    static void publish(JSONObject values) throws Exception {
        publish(values, "{\"version\":1,\"dictionaries\":[{\"uniqueName\":\"anhviet\",\"displayName\":\"Anh - Viet\","
                + "\"enable\":true,\"defaultDict\":true},{\"uniqueName\":\"google_translate\",\"displayName\":\"Google Translate\","
                + "\"enable\":true,\"defaultDict\":true}]}");
    }

    /** The remote config with the given dictionary list (android_dictionaries_v2) and values, fetched. */
    private static void publish(JSONObject values, String list) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-local");
        dir.mkdirs();
        Files.writeString(new File(dir, "remote-config.json").toPath(), values.put("android_dictionaries_v2", list).toString());
        RemoteConfigManager.getInstance().fetchRemoteConfig(() -> { });
    }

    /** The HTML a web view was given to show, once the app's call has answered (or "" after a while). */
    private static String pageOf(android.view.View view) throws InterruptedException {
        org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) view);
        for (int i = 0; i < 200 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return web.getLastLoadDataWithBaseURL() == null ? "" : web.getLastLoadDataWithBaseURL().data;
    }

    /** The user's pick of translation language (the language button's choice), or null to forget it. */
    private static void language(String code) {
        android.content.SharedPreferences.Editor prefs = ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit();
        (code == null ? prefs.remove("manual_primary_language") : prefs.putString("manual_primary_language", code)).commit();
    }

    /** The user's language picked in the app (Vietnamese switches the Anh-Viet dictionary on), or set back to English. */
    private static void vietnamese(boolean on) {
        unnamed.AppPreferences.getInstance().setPrimaryLanguage(on ? "vi" : "en");
        if (!on) language(null);
    }

    private static Activity lookup(String word) throws Exception {
        dictionaries();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "dictionary.DictionaryContainerActivity");
        return LaunchMain.start(intent.putExtra("extra_word", word));
    }

    /** Whether the view is shown with a size, wholly inside its window. */
    private static boolean onScreen(android.view.View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    /** The view under root that shows the given words (as a user finds it). */
    private static android.view.View named(android.view.View root, String words) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, words, android.view.View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** J17: a word opens the dictionary with a tab per enabled source; save opens the saving screen for it. */
    @Test
    public void j17_lookupAndSave() throws Exception {
        Activity dict;
        vietnamese(true);
        try {
            dict = lookup("apple");
            // The first tab, Anh - Viet (a Vietnamese user's), shows the server's entry (v1/anhviet) in the app's template.
            assertTrue(LaunchMain.texts(dict).containsAll(List.of("Anh - Viet", "Google Translate")));
            assertTrue(pageOf(dict.findViewById(id("content_layout"))).contains("quả táo"));
            // The Google Translate tab shows Google's translation (its stand-in at translate.url, not the server's cache).
            ((com.google.android.material.tabs.TabLayout) dict.findViewById(id("tab_layout"))).getTabAt(tabs(dict).indexOf("Google Translate")).select();
            LaunchMain.waitFor(dict, "quả táo");
            assertEquals("quả táo", ((android.widget.TextView) dict.findViewById(id("line_1"))).getText().toString());
            assertEquals(0L, App.cacheFallbackTime);
        } finally {
            vietnamese(false);
        }
        // The source tabs and Save lie on the screen under the page, with a size.
        assertTrue(onScreen(dict.findViewById(id("tab_layout"))) && onScreen(dict.findViewById(id("ab_right"))));
        dict.findViewById(id("ab_right")).performClick();
        Intent next = shadowOf(dict).getNextStartedActivity();
        assertEquals(PKG + "save.SavingWordActivity", next.getComponent().getClassName());
    }

    /** J08: text selected in another app reaches the dictionary through the manifest's PROCESS_TEXT filter. */
    @Test
    public void j08_processText() throws Exception {
        dictionaries();
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "serendipity");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(1, found.size());
        intent.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        Activity dict = LaunchMain.start(intent);
        assertEquals("serendipity", dict.getClass().getField("word").get(dict));
    }

    /** J17: a looked-up word removed from the history (CallbackAdapter2's kind 9) leaves m_history_word. */
    @Test
    public void j17_historyWordRemoved() throws Exception {
        unnamed.VocabRepositoryImpl repository = new unnamed.VocabRepositoryImpl();
        repository.search("sleep", "en", "sleep").blockingAwait();
        com.evvotec.englisheveryday.entities.HistoryWord word = new com.evvotec.englisheveryday.entities.HistoryWord();
        word.setWord("sleep");
        new unnamed.CallbackAdapter2(repository, word).run();
        unnamed.LoadingController holder = unnamed.LoadingController.getInstance();
        try (android.database.Cursor c = holder.openDatabase().rawQuery("SELECT COUNT(*) FROM m_history_word WHERE word = ?", new String[]{"sleep"})) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        } finally {
            holder.closeDatabase();
        }
    }

    /**
     * J20: the dictionary's more-functions menu opens the word's search in the news, counting a free user's search; a
     * news found opens in the reader, whose toolbar words stay whole (one line each).
     */
    @Test
    public void j20_searchHistory() throws Exception {
        Activity dict = lookup("sleep");
        dict.findViewById(id("btn_more_func")).performClick();
        named(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Search the news").performClick();
        Intent next = shadowOf(dict).getNextStartedActivity();
        assertEquals(PKG + "history.HistoryActivity", next.getComponent().getClassName());
        assertEquals(1, ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).getInt("key_search_word_num", 0));
        Activity history = LaunchMain.start(next);
        assertEquals("sleep", ((android.widget.TextView) history.findViewById(id("title"))).getText().toString());
        assertTrue(LaunchMain.waitFor(history, "Why sleep helps memory").contains("Why sleep helps memory"));
        ((androidx.recyclerview.widget.RecyclerView) history.findViewById(id("recycler"))).getChildAt(0).performClick();
        Activity article = LaunchMain.start(shadowOf(history).getNextStartedActivity());
        assertEquals(1, ((android.widget.TextView) article.findViewById(id("bookmark"))).getLineCount());
    }

    /**
     * J21: a paragraph opens with its word marked and is translated into the user's language by Google Translate (its
     * stand-in, word by word), whose answer the published parse script reads. For 30 minutes after Google fails
     * otherwise than by the network (App.startupTimeMs) the server's translation (v1/translators) shows instead.
     */
    @Test
    public void j21_translateParagraph() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, PKG + "website.TransParagraphActivity")
                .putExtra("extra_text", "I eat an apple every day.").putExtra("extra_word", "apple");
        language("vi");
        try {
            dictionaries();
            Activity screen = LaunchMain.start(intent);
            assertTrue(LaunchMain.texts(screen).contains("I eat an apple every day."));
            String google = "tôi ăn an quả táo every day.";
            assertTrue(LaunchMain.waitFor(screen, google).toString(), LaunchMain.waitFor(screen, google).contains(google));

            App.startupTimeMs = System.currentTimeMillis();
            screen = LaunchMain.start(intent);
            List<String> texts = LaunchMain.waitFor(screen, "tôi ăn một quả táo mỗi ngày.");
            assertTrue(texts.toString(), texts.contains("tôi ăn một quả táo mỗi ngày."));
        } finally {
            App.startupTimeMs = 0;
            language(null);
        }
    }

    /** J21: an answer of Google's that the published parse script cannot read reaches the caller's error hook, not its result. */
    @Test
    public void j21_unreadableTranslationIsAnError() throws Exception {
        dictionaries();
        String answer = "{\"error\":\"Too many requests\"}";
        String[] got = new String[2];
        com.evgenii.jsevaluator.interfaces.JsCallback callback = new com.evgenii.jsevaluator.interfaces.JsCallback() {
            public void onResult(String value) { got[0] = value; }
            public void onError(String errorMessage) { got[1] = errorMessage; }
        };
        new unnamed.WebTranslator(answer).getTranslatedText(callback);
        for (int i = 0; i < 100 && got[0] == null && got[1] == null; i++) shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got[0] + " / " + got[1], got[0] == null && got[1] != null);
        // The dictionary's and the vocabulary screens' translator (TranslatedText) reads its answer the same way.
        got[1] = null;
        new com.evvotec.englisheveryday.entities.TranslatedText(answer).getTranslatedText(callback);
        for (int i = 0; i < 100 && got[0] == null && got[1] == null; i++) shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got[0] + " / " + got[1], got[0] == null && got[1] != null);
    }

    /**
     * J22: a link typed in the home screen's quick translate opens the translate browser on it; a tapped word of the
     * page (the page script's window.TextSelection) opens in the dictionary panel. A free user has the published
     * number of free taps (free_click_word_in_web_num); the next tap opens nothing.
     */
    @Test
    public void j22_browserTapToTranslate() throws Exception {
        publish(new JSONObject().put("free_click_word_in_web_num", 2));
        unnamed.UserSession.store.clearUser();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Activity host = LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class));
        host.findViewById(id("btn_trans")).performClick();
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("https://en.wikipedia.org/wiki/Apple");
        dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PKG + "website.TranslateBrowserActivity", next.getComponent().getClassName());

        Activity browser = LaunchMain.start(next);
        android.webkit.WebView page = browser.findViewById(id("webview"));
        assertEquals("https://en.wikipedia.org/wiki/Apple", shadowOf(page).getLastLoadedUrl());
        // The address row holds its controls side by side; the page takes the rest of the screen.
        assertEquals(browser.findViewById(id("btn_back")).getTop(), browser.findViewById(id("clear")).getTop());
        assertTrue(browser.findViewById(id("sliding_layout")).getHeight() > browser.getWindow().getDecorView().getHeight() / 2);
        Object bridge = shadowOf(page).getJavascriptInterface("TextSelection");
        java.lang.reflect.Method tap = bridge.getClass().getMethod("selectionChanged", String.class, String.class, String.class, String.class, boolean.class);
        android.widget.TextView panelWord = browser.findViewById(id("titleDict"));
        tap.invoke(bridge, "apple", "apple,", "An apple is a round fruit.", "", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("apple", panelWord.getText().toString());
        tap.invoke(bridge, "fruit", "fruit", "An apple is a round fruit.", "", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fruit", panelWord.getText().toString());
        tap.invoke(bridge, "round", "round", "An apple is a round fruit.", "", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fruit", panelWord.getText().toString());
    }

    /** Runs the main looper, in app time, until the view is enabled (the screen's timed steps), or for a while. */
    private static void untilEnabled(android.view.View view) throws InterruptedException {
        for (int i = 0; i < 200 && !view.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(20);
        }
    }

    /**
     * J23: the home screen's chat button (shown to a free user whose language is Vietnamese) opens the chatbot
     * dictionary, which answers each word; a free user asks it 3 times (the "chatGPT" feature's default free limit), the 4th question is
     * stopped by the upgrade sheet and is not sent.
     */
    @Test
    public void j23_chatbotLockedAfterFreeUses() throws Exception {
        unnamed.AppServices lock = unnamed.AppServices.getInstance();
        language("vi");
        lock.getPrefs().edit().remove(lock.clickCountKey("chatGPT")).commit();
        lock.getLockList().remove("chatGPT");
        try {
            unnamed.UserSession.store.clearUser();
            ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
            androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) LaunchMain.start(
                    new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class));
            host.findViewById(id("btn_chat_gpt")).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.widget.EditText input = host.findViewById(id("chat_query_input"));
            android.view.View send = host.findViewById(id("chat_query_send"));
            for (String word : new String[] {"apple", "book", "serendipity"}) {
                untilEnabled(send);
                input.setText(word);
                send.performClick();
                assertEquals("", input.getText().toString());
            }
            untilEnabled(send);
            // The answers come from the short dictionary in the user's language (v2/shortdictionary): an entry's AI
            // explanation, else its meanings; a word it lacks goes to Google Translate, which keeps it as it is.
            List<String> chat = LaunchMain.texts(host.findViewById(id("chat_messages")));
            assertTrue(chat.toString(), chat.contains("Apple là quả táo, loại quả tròn vỏ đỏ hoặc xanh; cũng là tên một hãng công nghệ.")
                    && chat.contains("(noun) quyển sách") && chat.contains("Rất tiếc tôi không tìm thấy nghĩa nào cho từ này"));
            input.setText("resilient");
            send.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("resilient", input.getText().toString());
            assertTrue(host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment") != null);
        } finally {
            lock.getPrefs().edit().remove(lock.clickCountKey("chatGPT")).commit();
            lock.getLockList().remove("chatGPT");
            language(null);
        }
    }

    /**
     * J18: the dictionary settings: a free user's offline download stops at the upgrade sheet; the short-dictionary
     * row switches the lookup style; "order" opens the dictionaries' order screen.
     */
    @Test
    public void j18_dictionarySettings() throws Exception {
        dictionaries();
        // As on a first opening of the settings: no order kept yet, so it is taken from the published list.
        AppPrefs.getInstance().setOrderedDictionarySources(new java.util.ArrayList<>());
        Application app = RuntimeEnvironment.getApplication();
        androidx.fragment.app.FragmentActivity settings = (androidx.fragment.app.FragmentActivity) LaunchMain.start(
                new Intent().setClassName(app, PKG + "dictionary.DictionarySettingActivity"));
        // The download row tells the dictionary's size.
        assertTrue(((android.widget.TextView) settings.findViewById(2131363867)).getText().toString().matches("\\d+ MB"));
        settings.findViewById(2131362149).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment") != null);

        AppPrefs prefs = AppPrefs.getInstance();
        boolean shortDict = prefs.isEnableShortDict();
        try {
            settings.findViewById(2131363435).performClick();
            assertEquals(!shortDict, prefs.isEnableShortDict());
        } finally {
            prefs.setEnableShortDict(shortDict);
        }

        assertTrue(onScreen(settings.findViewById(2131362418)));
        settings.findViewById(2131362418).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PKG + "order.OrderDictionaryActivity", next.getComponent().getClassName());
        Activity orderScreen = LaunchMain.start(next);
        List<String> order = LaunchMain.waitFor(orderScreen, "Google Translate");
        assertTrue(order.toString(), order.contains("Google Translate") && order.contains("Drag to move"));
        orderScreen.findViewById(id("btn_got_it")).performClick();
        assertTrue(!LaunchMain.texts(orderScreen).contains("Got it"));
    }

    /** J18 on a fresh install with no dictionary list published: the settings open on the in-app default order. */
    @Test
    public void j18_settingsWithNoPublishedList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.getInstance().setOrderedDictionarySources(new java.util.ArrayList<>());
        LaunchMain.start(new Intent().setClassName(app, PKG + "dictionary.DictionarySettingActivity"));
        List<String> order = new java.util.ArrayList<>();
        for (com.evvotec.englisheveryday.entities.DictionarySource source : AppPrefs.getInstance().getOrderedDictionarySources()) {
            order.add(source.getDisplayName());
        }
        assertEquals(List.of("Glosbe", "Google Translate", "Google search"), order);
    }

    /**
     * J19: the floating dictionary: without the draw-over-apps permission the settings row asks for it and sends
     * the user to the system screen; once granted the bubble service starts, puts its overlay up and looks up a
     * copied word (the Anh-Viet tab, v1/anhviet).
     */
    @Test
    public void j19_floatingDictionary() throws Exception {
        dictionaries();
        vietnamese(true);
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        Activity settings = LaunchMain.start(new Intent().setClassName(app, PKG + "dictionary.DictionarySettingActivity"));
        settings.findViewById(2131363286).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131362040).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", ask.intent.getAction());

        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        shadowOf(settings).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !started.getComponent().getClassName().endsWith(".DictService")) started = shadowOf(app).getNextStartedService();
        assertEquals(PKG + "dictionary.floatdict.DictService", started.getComponent().getClassName());

        org.robolectric.android.controller.ServiceController<?> bubble = org.robolectric.Robolectric.buildService(
                Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Service.class), started).create().startCommand(0, 1);
        try {
            android.view.View overlay = (android.view.View) bubble.get().getClass().getField("floatRoot").get(bubble.get());
            assertTrue(overlay.isAttachedToWindow());
            ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(android.content.ClipData.newPlainText("word", "apple"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(pageOf(overlay.findViewById(id("web_view"))).contains("quả táo"));
            // The looked-up page has room in the bubble (its pager under the search row and the tabs), not 0 px.
            assertTrue(overlay.findViewById(id("view_pager")).getHeight() > 0);
            assertTrue(overlay.findViewById(id("view_pager")).isShown());
        } finally {
            bubble.destroy();
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
            vietnamese(false);
        }
    }

    /**
     * J22: the browser's home (a link opening the app on open=browser) shows the recommended sites; "more" lists the
     * suggested sites by category; a site opens in the translate browser.
     */
    @Test
    public void j22_suggestedWebsites() throws Exception {
        unnamed.UserSession.store.clearUser();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Activity host = LaunchMain.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://learnenglish.example/app?open=browser"))
                .setClass(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class));
        assertTrue(LaunchMain.waitFor(host, "BBC News").toString(), LaunchMain.texts(host).containsAll(List.of("BBC News", "Wikipedia", "ESPN")));
        host.findViewById(id("btn_more")).performClick();
        List<String> texts = LaunchMain.waitFor(host, "The Guardian");
        assertTrue(texts.toString(), texts.containsAll(List.of("News", "The Guardian")));
        androidx.recyclerview.widget.RecyclerView sites = host.findViewById(id("list"));
        sites.getChildAt(1).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PKG + "website.TranslateBrowserActivity", next.getComponent().getClassName());
        assertEquals("https://www.theguardian.com/international", next.getStringExtra("extra_web"));
    }

    /** Signs the seed reader in as sign-in leaves it: the user saved in the app's preferences. */
    /**
     * J22 favourites: the browser's star asks a signed-out user to sign in; a signed-in user names the page in the
     * favourite dialog and adds it (POST v1/favoritewebsite); the browser's home lists it among the favourites, and
     * its delete button removes it there and on the server (DELETE v1/favoritewebsite).
     */
    @Test
    public void j22_favouriteWebsite() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Intent page = new Intent().setClassName(app, PKG + "website.TranslateBrowserActivity").putExtra("extra_web", "https://www.bbc.com/sport");
        unnamed.UserSession.store.clearUser();
        Activity browser = LaunchMain.start(page);
        browser.findViewById(id("fav")).performClick();
        assertEquals("com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew",
                shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        browser.finish();

        backend.Store store = backend.BackendServer.get().store;
        IeltsJobsTest.signIn();
        try {
            browser = LaunchMain.start(page);
            browser.findViewById(id("fav")).performClick();
            com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("https://www.bbc.com/sport", ((android.widget.EditText) dialog.getCustomView().findViewById(id("url"))).getText().toString());
            ((android.widget.EditText) dialog.getCustomView().findViewById(id("title"))).setText("BBC Sport");
            dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
            com.google.gson.JsonObject saved = null;
            for (int i = 0; i < 100 && saved == null; i++) {
                Thread.sleep(50);
                saved = store.list("favoriteWebsites").stream().filter(f -> "https://www.bbc.com/sport".equals(backend.Store.text(f, "websiteUrl"))).findFirst().orElse(null);
            }
            assertEquals("BBC Sport", backend.Store.text(saved, "websiteName"));
            assertEquals("user:u-auth-0001", backend.Store.text(saved, "owner"));
            browser.finish();

            Activity host = LaunchMain.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://learnenglish.example/app?open=browser"))
                    .setClass(app, com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class));
            assertTrue(LaunchMain.waitFor(host, "BBC Sport").toString(), LaunchMain.texts(host).contains("BBC Sport"));
            androidx.recyclerview.widget.RecyclerView favourites = host.findViewById(id("list_favorite"));
            assertEquals(1, favourites.getAdapter().getItemCount());
            favourites.getChildAt(0).findViewById(id("btn_delete")).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, favourites.getAdapter().getItemCount());
            for (int i = 0; i < 100 && !store.list("favoriteWebsites").isEmpty(); i++) Thread.sleep(50);
            assertTrue(store.list("favoriteWebsites").isEmpty());
        } finally {
            unnamed.UserSession.store.clearUser();
            store.deleteAll("favoriteWebsites", f -> true);
        }
    }

    /** J22 search: words typed in the browser's address box search the search engine for all of them, "&" included. */
    @Test
    public void j22_browserSearchesTheWholeQuery() throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Activity browser = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "website.TranslateBrowserActivity")
                .putExtra("extra_web", "https://www.bbc.com/sport"));
        android.widget.TextView address = browser.findViewById(id("edt_search"));
        address.setText("rock & roll");
        address.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("https://www.google.com/search?q=rock%20%26%20roll", shadowOf((android.webkit.WebView) browser.findViewById(id("webview"))).getLastLoadedUrl());
    }

    /** The home screen's quick translate with the given text typed, and its dialog (before the send). */
    private static com.afollestad.materialdialogs.MaterialDialog quickTranslate(Activity host, String text) {
        host.findViewById(id("btn_trans")).performClick();
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(text);
        return dialog;
    }

    /** The meaning sheet (CompactMeaningDialog) the quick translate opened, once its lookup has answered, laid out. */
    private static android.view.View sheet(androidx.fragment.app.FragmentActivity host, String shown) throws InterruptedException {
        android.view.View decor = null;
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("CompactMeaningDialog");
            if (sheet == null || sheet.getDialog() == null) continue;
            decor = sheet.getDialog().getWindow().getDecorView();
            decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1520, android.view.View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1520);
            if (shown == null || LaunchMain.texts(decor).contains(shown)) break;
        }
        return decor;
    }

    /**
     * J21 quick translate (home): nothing can be sent while the field is empty; a word opens the meaning sheet with
     * the short dictionary's entry in the user's language (v1/dictionary); a sentence, which the dictionary lacks, goes
     * on to Google Translate (its stand-in), whose translation the sheet shows.
     */
    @Test
    public void j21_quickTranslateWord() throws Exception {
        unnamed.UserSession.store.clearUser();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        vietnamese(true);
        try {
            androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) LaunchMain.start(
                    new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class));
            com.afollestad.materialdialogs.MaterialDialog dialog = quickTranslate(host, "");
            android.view.View send = dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE);
            assertTrue(!send.isEnabled());
            dialog.getInputEditText().setText("apple");
            assertTrue(send.isEnabled());
            send.performClick();
            android.view.View sheet = sheet(host, "quả táo");
            assertTrue(LaunchMain.texts(sheet).toString(), LaunchMain.texts(sheet).containsAll(List.of("apple", "/ˈæp.əl/", "quả táo")));
            // The sheet's buttons say what they open: the dictionary settings; under More, the news search, whose screen
            // says that no news holds the word.
            dictionaries();
            named(sheet, "Dictionary settings").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(host.getSupportFragmentManager().findFragmentByTag("DictionaryFragment") != null);
            host.getSupportFragmentManager().popBackStackImmediate();
            sheet.findViewById(id("more_button")).performClick();
            named(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Search the news").performClick();
            Activity news = LaunchMain.start(shadowOf(host).getNextStartedActivity());
            LaunchMain.waitFor(news, "Nothing here yet");
            assertTrue(onScreen(named(news.getWindow().getDecorView(), "Nothing here yet")));
            ((androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("CompactMeaningDialog")).dismissNow();

            dictionaries();
            dialog = quickTranslate(host, "I eat an apple every day");
            dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
            sheet = sheet(host, "tôi ăn an quả táo every day");
            assertTrue(LaunchMain.texts(sheet).toString(), LaunchMain.texts(sheet).contains("tôi ăn an quả táo every day"));
        } finally {
            vietnamese(false);
        }
    }

    /** J21 the sheet's More dialog, replaced by the app's next dialog: the next dialog's button still closes it. */
    @Test
    public void j21_moreDialogReplacedByNextDialog() throws Exception {
        Activity host = LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(),
                com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class));
        app.analytics.DialogHelper.showQuoteDialog(host, "apple", v -> { }, v -> { }, null);
        app.analytics.DialogHelper.showFirstTip(host);
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        tip.findViewById(2131362040).performClick();
        assertTrue(!tip.isShowing());
    }

    /**
     * J17 AI meaning in the meaning sheet: where the sheet serves the user's language (supported_dict_short_lang), a word
     * whose answer (v1/dictionary) holds an AI explanation gets the AI choice beside the languages; choosing it types the
     * explanation out in place of the definitions. A word without one gets no AI choice.
     */
    @Test
    public void j17_aiMeaningInTheSheet() throws Exception {
        unnamed.UserSession.store.clearUser();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        vietnamese(true);
        try {
            publish(new JSONObject().put("supported_dict_short_lang", "vi"));
            androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) LaunchMain.start(
                    new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class));
            quickTranslate(host, "apple").getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
            android.view.View sheet = sheet(host, "quả táo");
            android.widget.RadioButton ai = sheet.findViewById(id("sourceRadio"));
            assertEquals(android.view.View.VISIBLE, ai.getVisibility());
            assertEquals("AI answers", ai.getText().toString());
            ai.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            assertEquals("Apple là quả táo, loại quả tròn vỏ đỏ hoặc xanh; cũng là tên một hãng công nghệ.",
                    ((android.widget.TextView) sheet.findViewById(id("errorTextView"))).getText().toString());
            assertEquals(android.view.View.GONE, sheet.findViewById(id("definitionList")).getVisibility());
            ((androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("CompactMeaningDialog")).dismissNow();

            quickTranslate(host, "book").getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
            sheet = sheet(host, "quyển sách");
            assertEquals(android.view.View.GONE, sheet.findViewById(id("sourceRadio")).getVisibility());
        } finally {
            vietnamese(false);
        }
    }

    /** The Anh-Viet tab's page (DictionaryFragment) of an open dictionary screen. */
    private static androidx.fragment.app.Fragment anhVietTab(Activity dict) {
        androidx.fragment.app.Fragment container = ((androidx.fragment.app.FragmentActivity) dict).getSupportFragmentManager().findFragmentByTag("DictionaryContainerFragment");
        for (androidx.fragment.app.Fragment tab : container.getChildFragmentManager().getFragments()) {
            if (tab instanceof unnamed.DictionaryFragment) return tab;
        }
        throw new AssertionError("no Anh-Viet tab");
    }

    /**
     * J17 Anh-Viet rules: a word the server's dictionary lacks (isFound false) shows the tab's blank page and no entry;
     * a free user is offered the offline dictionary without the pro-only hide button, and its download stops at the
     * upgrade sheet.
     */
    @Test
    public void j17_anhVietUnknownWordAndDownloadGate() throws Exception {
        vietnamese(true);
        try {
            Activity dict = lookup("blorptex");
            androidx.fragment.app.Fragment tab = anhVietTab(dict);
            android.view.View page = tab.getView();
            com.evvotec.englisheveryday.layout.ContentFrame frame = page.findViewById(id("content_frame"));
            for (int i = 0; i < 100 && frame.getBlankLayout().getVisibility() != android.view.View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(android.view.View.VISIBLE, frame.getBlankLayout().getVisibility());
            assertEquals(List.of("No meaning found for this word"), LaunchMain.texts(frame.getBlankLayout()));
            assertEquals(null, shadowOf((android.webkit.WebView) page.findViewById(id("content_layout"))).getLastLoadDataWithBaseURL());

            assertEquals(android.view.View.VISIBLE, page.findViewById(id("view_download")).getVisibility());
            assertEquals(android.view.View.GONE, page.findViewById(id("btn_hide")).getVisibility());
            page.findViewById(id("btn_download")).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((androidx.fragment.app.FragmentActivity) dict).getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment") != null);
        } finally {
            vietnamese(false);
        }
    }

    /**
     * J17 web sources: the published list's Oxford and Glosbe tabs show only for a user whose account has the Oxford
     * web pages on (showOxfordWeb, which sign-in keeps as enableWebOx); they open the Oxford site's search and
     * Glosbe's page for the user's language. Without it only the default Google Translate tab is left.
     */
    @Test
    public void j17_webSourcesOxfordAndGlosbe() throws Exception {
        String list = "{\"version\":1,\"dictionaries\":[{\"uniqueName\":\"oxford\",\"displayName\":\"Oxford\",\"enable\":true,"
                + "\"defaultDict\":false},{\"uniqueName\":\"glosbe\",\"displayName\":\"Glosbe\",\"enable\":true,\"defaultDict\":false},"
                + "{\"uniqueName\":\"google_translate\",\"displayName\":\"Google Translate\",\"enable\":true,\"defaultDict\":true}]}";
        AppPrefs prefs = AppPrefs.getInstance();
        language("vi");
        try {
            for (boolean webOx : new boolean[] {false, true}) {
                prefs.setOrderedDictionarySources(new java.util.ArrayList<>());
                prefs.setEnableWebOx(webOx);
                publish(new JSONObject(), list);
                Activity dict = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "dictionary.DictionaryContainerActivity")
                        .putExtra("extra_word", "apple"));
                List<String> texts = LaunchMain.texts(dict);
                assertEquals(texts.toString(), webOx, texts.containsAll(List.of("Oxford", "Glosbe")));
                assertTrue(texts.contains("Google Translate"));
                List<String> pages = new java.util.ArrayList<>();
                java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(List.of(dict.getWindow().getDecorView()));
                while (!views.isEmpty()) {
                    android.view.View v = views.pop();
                    if (v instanceof android.webkit.WebView) pages.add(shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
                    if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.push(((android.view.ViewGroup) v).getChildAt(i));
                }
                assertEquals(pages.toString(), webOx, pages.containsAll(List.of("https://www.oxfordlearnersdictionaries.com/search/english/?q=apple",
                        "https://glosbe.com/en/vi/apple")));
                dict.finish();
            }
        } finally {
            prefs.setEnableWebOx(false);
            prefs.setOrderedDictionarySources(new java.util.ArrayList<>());
            dictionaries();
            language(null);
        }
    }

    /** J17 web sources: a phrase is searched whole, its space encoded in the Oxford search's and Glosbe's addresses. */
    @Test
    public void j17_webSourcesSearchAPhraseWhole() throws Exception {
        String list = "{\"version\":1,\"dictionaries\":[{\"uniqueName\":\"oxford\",\"displayName\":\"Oxford\",\"enable\":true,"
                + "\"defaultDict\":false},{\"uniqueName\":\"glosbe\",\"displayName\":\"Glosbe\",\"enable\":true,\"defaultDict\":false},"
                + "{\"uniqueName\":\"google_translate\",\"displayName\":\"Google Translate\",\"enable\":true,\"defaultDict\":true}]}";
        AppPrefs prefs = AppPrefs.getInstance();
        language("vi");
        try {
            prefs.setOrderedDictionarySources(new java.util.ArrayList<>());
            prefs.setEnableWebOx(true);
            publish(new JSONObject(), list);
            Activity dict = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "dictionary.DictionaryContainerActivity")
                    .putExtra("extra_word", "look up"));
            List<String> pages = new java.util.ArrayList<>();
            java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(List.of(dict.getWindow().getDecorView()));
            while (!views.isEmpty()) {
                android.view.View v = views.pop();
                if (v instanceof android.webkit.WebView) pages.add(shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
                if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.push(((android.view.ViewGroup) v).getChildAt(i));
            }
            assertTrue(pages.toString(), pages.containsAll(List.of("https://www.oxfordlearnersdictionaries.com/search/english/?q=look%20up",
                    "https://glosbe.com/en/vi/look%20up")));
            dict.finish();
        } finally {
            prefs.setEnableWebOx(false);
            prefs.setOrderedDictionarySources(new java.util.ArrayList<>());
            dictionaries();
            language(null);
        }
    }

    /**
     * J17 web sources and the remote page script (the realtime database's "js", which App.java kept as jsConfig and
     * App.kt's listener stored under another name): each finished Oxford page runs the published script.
     */
    @Test
    public void j17_oxfordPageRunsRemoteScript() throws Exception {
        String list = "{\"version\":1,\"dictionaries\":[{\"uniqueName\":\"oxford\",\"displayName\":\"Oxford\",\"enable\":true,"
                + "\"defaultDict\":false},{\"uniqueName\":\"google_translate\",\"displayName\":\"Google Translate\",\"enable\":true,\"defaultDict\":true}]}";
        String script = "document.body.classList.add('in-app')";
        String oxford = "https://www.oxfordlearnersdictionaries.com/search/english/?q=apple";
        AppPrefs prefs = AppPrefs.getInstance();
        com.google.firebase.database.DatabaseReference js = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("js");
        language("vi");
        try {
            prefs.setOrderedDictionarySources(new java.util.ArrayList<>());
            prefs.setEnableWebOx(true);
            publish(new JSONObject(), list);
            Activity dict = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "dictionary.DictionaryContainerActivity")
                    .putExtra("extra_word", "apple"));
            js.setValue(script);
            for (int i = 0; i < 20 && !script.equals(App.instance.jsConfig); i++) shadowOf(Looper.getMainLooper()).idle();
            android.webkit.WebView page = null;
            java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(List.of(dict.getWindow().getDecorView()));
            while (!views.isEmpty() && page == null) {
                android.view.View v = views.pop();
                if (v instanceof android.webkit.WebView && oxford.equals(shadowOf((android.webkit.WebView) v).getLastLoadedUrl())) page = (android.webkit.WebView) v;
                if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.push(((android.view.ViewGroup) v).getChildAt(i));
            }
            org.junit.Assert.assertNotNull(page);
            shadowOf(page).getWebViewClient().onPageFinished(page, oxford);
            assertEquals("javascript:(function() { " + script + "})()", shadowOf(page).getLastLoadedUrl());
            dict.finish();
        } finally {
            js.removeValue();
            prefs.setEnableWebOx(false);
            prefs.setOrderedDictionarySources(new java.util.ArrayList<>());
            dictionaries();
            language(null);
        }
    }

    /**
     * J17 save: the saving screen opened from the dictionary fills its note choices, note, level and example from the
     * word's short entry in the user's language (v2/words/info); a word edited before the save takes its phonetics
     * from the Oxford pronunciation (v3/oxfords) and is saved under the new word.
     */
    @Test
    public void j17_saveFillsFromWordInfo() throws Exception {
        String uid = VocabJobsTest.signIn();
        unnamed.AppServices quota = unnamed.AppServices.getInstance();
        int used = quota.getPrefs().getInt(quota.clickCountKey("saveWord"), 0);
        vietnamese(true);
        try {
            Activity dict = lookup("apple");
            dict.findViewById(id("ab_right")).performClick();
            Activity save = LaunchMain.start(shadowOf(dict).getNextStartedActivity());
            android.widget.EditText note = save.findViewById(id("note"));
            for (int i = 0; i < 100 && note.getText().length() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("quả táo", note.getText().toString());
            assertEquals("quả táo", ((com.evvotec.englisheveryday.widgets.ExpandableTextView) save.findViewById(id("note1"))).getText().toString());
            assertEquals("She ate an apple.", ((android.widget.TextView) save.findViewById(id("example"))).getText().toString());
            assertEquals("A1", ((android.widget.TextView) save.findViewById(id("select_level"))).getText().toString());

            ((android.widget.EditText) save.findViewById(id("word"))).setText("book");
            save.findViewById(id("sp_folder")).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) save).getSupportFragmentManager().findFragmentByTag("ss");
            androidx.recyclerview.widget.RecyclerView folders = picker.getDialog().findViewById(id("recycler"));
            folders.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
            folders.layout(0, 0, 720, 1280);
            folders.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            save.findViewById(id("btn_save")).performClick();
            com.google.firebase.database.DataSnapshot saved = null;
            for (int i = 0; i < 100 && saved == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                com.google.firebase.database.DataSnapshot folder = VocabJobsTest.rtdb("users/" + uid + "/vocab/folders/1111");
                for (com.google.firebase.database.DataSnapshot w : folder == null ? List.<com.google.firebase.database.DataSnapshot>of() : folder.getChildren()) {
                    if ("book".equals(w.child("word").getValue())) saved = w;
                }
            }
            assertEquals("/bʊk/", saved.child("usPhonetics").getValue());
            assertEquals("quả táo", saved.child("note").getValue());
            saved.getRef().removeValue();
            save.finish();
            dict.finish();
        } finally {
            quota.getPrefs().edit().putInt(quota.clickCountKey("saveWord"), used).commit();
            vietnamese(false);
            unnamed.UserSession.store.clearUser();
        }
    }

    /** The titles of the dictionary screen's tabs, in order. */
    private static List<String> tabs(Activity dict) {
        com.google.android.material.tabs.TabLayout tabs = dict.findViewById(id("tab_layout"));
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    /**
     * J18 order: on the order screen a dictionary dragged by its handle above another, or switched off, is kept when
     * the user goes back; the dictionary screen's tabs follow (the dragged one first; a switched-off one gone).
     */
    @Test
    public void j18_orderAndSwitchOffDictionaries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.setOrderedDictionarySources(new java.util.ArrayList<>());
        vietnamese(true);
        try {
            Activity dict = lookup("apple");
            assertEquals(List.of("Anh - Viet", "Google Translate"), tabs(dict).subList(0, 2));
            dict.finish();
            for (int step = 0; step < 2; step++) {
                androidx.activity.ComponentActivity order = (androidx.activity.ComponentActivity) LaunchMain.start(
                        new Intent().setClassName(app, PKG + "order.OrderDictionaryActivity"));
                androidx.recyclerview.widget.RecyclerView rows = order.findViewById(id("recycler_view"));
                for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                        android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
                rows.layout(0, 0, 720, 1280);
                com.evvotec.englisheveryday.widgets.DictOrderItemView second = (com.evvotec.englisheveryday.widgets.DictOrderItemView) rows.getChildAt(1);
                if (step == 0) {
                    // The drag: a touch on the row's handle starts it; the touch helper moves the row (its onMove).
                    second.getImageView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
                    ((unnamed.ListViewAdapter) rows.getAdapter()).onRangeChanged(1, 0);
                } else {
                    second.getSwitchView().performClick();
                }
                String before = ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).getString("key_order_dict_new", "");
                order.getOnBackPressedDispatcher().onBackPressed();
                for (int i = 0; i < 100 && before.equals(((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).getString("key_order_dict_new", "")); i++) {
                    Thread.sleep(20);
                }
                dict = lookup("apple");
                assertEquals(step == 0 ? List.of("Google Translate", "Anh - Viet") : List.of("Google Translate"), tabs(dict).subList(0, 2 - step));
                assertEquals(2 - step, tabs(dict).size());
                dict.finish();
            }
        } finally {
            prefs.setOrderedDictionarySources(new java.util.ArrayList<>());
            vietnamese(false);
        }
    }

    /** J18 order: a dragged order is kept when the screen is gone (destroyed) before the background save has run. */
    @Test
    public void j18_orderKeptWhenScreenDestroyedBeforeSave() throws Exception {
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.setOrderedDictionarySources(new java.util.ArrayList<>());
        vietnamese(true);
        io.reactivex.rxjava3.schedulers.TestScheduler background = new io.reactivex.rxjava3.schedulers.TestScheduler();
        try {
            // The dictionary screen keeps the published dictionaries as the order the order screen shows.
            lookup("apple").finish();
            org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.features.order.OrderDictionaryActivity> order =
                    org.robolectric.Robolectric.buildActivity(com.evvotec.englisheveryday.features.order.OrderDictionaryActivity.class).setup();
            androidx.recyclerview.widget.RecyclerView rows = order.get().findViewById(id("recycler_view"));
            for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 720, 1280);
            ((com.evvotec.englisheveryday.widgets.DictOrderItemView) rows.getChildAt(1)).getImageView()
                    .dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            ((unnamed.ListViewAdapter) rows.getAdapter()).onRangeChanged(1, 0);
            String before = ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).getString("key_order_dict_new", "");
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> background);
            order.get().getOnBackPressedDispatcher().onBackPressed();
            order.pause().stop().destroy();
            background.triggerActions();
            assertTrue(!before.equals(((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).getString("key_order_dict_new", "")));
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
            prefs.setOrderedDictionarySources(new java.util.ArrayList<>());
            vietnamese(false);
        }
    }

    /**
     * J18 switch: the settings' translate-button switch (isEnableFloatDict) hides the home screen's floating
     * translate button when off, and shows it again when on.
     */
    @Test
    public void j18_translateButtonSwitch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        dictionaries();
        unnamed.UserSession.store.clearUser();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        try {
            for (boolean on : new boolean[] {false, true}) {
                Activity settings = LaunchMain.start(new Intent().setClassName(app, PKG + "dictionary.DictionarySettingActivity"));
                android.widget.CompoundButton button = settings.findViewById(2131363561);
                assertEquals(!on, button.isChecked());
                button.performClick();
                settings.finish();
                Activity host = LaunchMain.start(new Intent(app, com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class));
                assertEquals(on ? android.view.View.VISIBLE : android.view.View.GONE, host.findViewById(id("btn_trans")).getVisibility());
                host.finish();
            }
        } finally {
            AppPrefs.getInstance().setEnableFloatDict(true);
        }
    }

    /**
     * J19 bubble: a copied phrase (more than one word) puts a Google Translate tab before the dictionaries, a copied
     * word takes it away again; tapping the bubble's ongoing notification closes the bubble (overlay removed,
     * notification gone, service stopped).
     */
    @Test
    public void j19_bubblePhraseTabAndNotificationExit() throws Exception {
        dictionaries();
        vietnamese(true);
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        AppPrefs.getInstance().setOrderedDictionarySources(new java.util.ArrayList<>());
        org.robolectric.android.controller.ServiceController<com.evvotec.englisheveryday.features.dictionary.floatdict.DictService> bubble =
                org.robolectric.Robolectric.buildService(com.evvotec.englisheveryday.features.dictionary.floatdict.DictService.class).create().startCommand(0, 1);
        try {
            com.evvotec.englisheveryday.features.dictionary.floatdict.DictService service = bubble.get();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            assertEquals(1, service.tabLayout.getTabCount());
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", "an apple a day"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, service.tabLayout.getTabCount());
            assertEquals("Google Translate", String.valueOf(service.tabLayout.getTabAt(0).getText()));
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", "apple"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, service.tabLayout.getTabCount());

            android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            android.app.Notification ongoing = shadowOf(notifications).getNotification(10);
            ongoing.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!service.floatRoot.isAttachedToWindow());
            assertEquals(null, shadowOf(notifications).getNotification(10));
            assertTrue(shadowOf(service).isStoppedBySelf());
        } finally {
            bubble.destroy();
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
            vietnamese(false);
        }
    }

    /**
     * J18 default dictionary: the settings' radio (Oxford or Anh-Viet, Anh-Viet at first) keeps the user's choice;
     * the settings show it again when opened later. Nothing else reads the choice (the lookups' tab order comes from
     * the order screen, see j18_orderAndSwitchOffDictionaries).
     */
    @Test
    public void j18_defaultDictionaryChoiceKept() throws Exception {
        dictionaries();
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs prefs = AppPrefs.getInstance();
        boolean before = prefs.isAnhVietDefault();
        Intent open = new Intent().setClassName(app, PKG + "dictionary.DictionarySettingActivity");
        try {
            prefs.setAnhVietDefault(true);
            Activity settings = LaunchMain.start(open);
            android.widget.RadioButton oxford = settings.findViewById(2131363572);
            assertTrue(((android.widget.RadioButton) settings.findViewById(2131363573)).isChecked());
            oxford.performClick();
            assertTrue(!prefs.isAnhVietDefault());
            settings.finish();
            shadowOf(Looper.getMainLooper()).idle();

            settings = LaunchMain.start(open);
            assertTrue(((android.widget.RadioButton) settings.findViewById(2131363572)).isChecked());
            assertTrue(!((android.widget.RadioButton) settings.findViewById(2131363573)).isChecked());
            assertTrue(!prefs.isAnhVietDefault());
            settings.finish();
        } finally {
            prefs.setAnhVietDefault(before);
        }
    }

    /**
     * J18 autoplay: the settings' "play audio on lookup" switch decides whether the meaning sheet speaks the word when
     * its lookup answers (no audio file in the answer: the device's voice, US accent); off, the sheet stays silent.
     */
    @Test
    public void j18_autoPlayOnLookup() throws Exception {
        dictionaries();
        Application application = RuntimeEnvironment.getApplication();
        AppPrefs prefs = AppPrefs.getInstance();
        boolean before = prefs.isAutoPlayAudioWhenLookUp();
        Intent settingsIntent = new Intent().setClassName(application, PKG + "dictionary.DictionarySettingActivity");
        unnamed.UserSession.store.clearUser();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.US);
        org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.UK);
        vietnamese(true);
        android.speech.tts.TextToSpeech tts = null;
        try {
            prefs.setAutoPlayAudioWhenLookUp(true);
            Activity settings = LaunchMain.start(settingsIntent);
            android.widget.CompoundButton autoPlay = settings.findViewById(2131363554);
            assertTrue(autoPlay.isChecked());
            autoPlay.performClick();
            assertTrue(!prefs.isAutoPlayAudioWhenLookUp());
            settings.finish();

            // The home screen stays open, as in j21_quickTranslateWord (finishing it here upsets ReadingJobsTest's j45).
            Activity host = LaunchMain.start(new Intent(application, com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class));
            // The device's speech engine (started by the host) reports that it is ready; under Robolectric nothing calls it.
            java.lang.reflect.Field f = app.favorites.TextToSpeechManager.class.getDeclaredField("tts");
            f.setAccessible(true);
            tts = (android.speech.tts.TextToSpeech) f.get(app.favorites.TextToSpeechManager.getInstance());
            shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);

            quickTranslate(host, "apple").getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
            assertTrue(LaunchMain.texts(sheet((androidx.fragment.app.FragmentActivity) host, "quả táo")).contains("quả táo"));
            assertEquals(null, shadowOf(tts).getLastSpokenText());
            ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("CompactMeaningDialog")).dismissNow();

            settings = LaunchMain.start(settingsIntent);
            autoPlay = settings.findViewById(2131363554);
            assertTrue(!autoPlay.isChecked());
            autoPlay.performClick();
            settings.finish();
            quickTranslate(host, "apple").getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
            assertTrue(LaunchMain.texts(sheet((androidx.fragment.app.FragmentActivity) host, "quả táo")).contains("quả táo"));
            assertEquals("apple", shadowOf(tts).getLastSpokenText());
            ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("CompactMeaningDialog")).dismissNow();
        } finally {
            // The engine starts again with no English voice, so that the manager (a singleton) is neither ready nor
            // reports a voice in later tests.
            org.robolectric.shadows.ShadowTextToSpeech.reset();
            if (tts != null) shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
            prefs.setAutoPlayAudioWhenLookUp(before);
            vietnamese(false);
        }
    }
}
