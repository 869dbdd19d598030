package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Reading and news (J35-J47): each screen opened as the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ReadingJobsTest {

    /** The backend stand-in stops after the class, so that it and the backend.url it set do not outlive its class loader. */
    /**
     * Lets the answers still on their way to this test's screens (a book detail's load) land in this test's app: the
     * main looper outlives the app, and a late answer would reach a screen of an app whose stores are gone.
     */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @AfterClass
    public static void stopBackend() {
        backend.BackendServer.stop();
    }

    /** The main screen, for a signed-out user who has set up the app (HostActivity sends others to the setup screens). */
    private static HostActivity host() {
        unnamed.UserSession.store.clearUser();
        Application app = RuntimeEnvironment.getApplication();
        // Through the app's preferences object, which HostActivity reads (it outlives a test's application).
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        return (HostActivity) LaunchMain.start(new Intent(app, HostActivity.class));
    }

    /** The reading hub, opened from the main screen, with its search field open. */
    private static EditText openHubSearch(HostActivity host) throws InterruptedException {
        host.openFragment(new unnamed.ReadingHubFragment(), "ReadingHubFragment");
        LaunchMain.waitFor(host, "Oceans are warming faster");
        host.findViewById(R.id.ivSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(R.id.edtSearch);
    }

    /** J35: the home tool opens the reading hub (HostActivity.openFragment); it shows the stand-in's feed. */
    @Test
    public void j35_readingHubShowsTheFeed() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.ReadingHubFragment(), "ReadingHubFragment");
        List<String> texts = LaunchMain.waitFor(host, "Oceans are warming faster");
        assertTrue(texts.toString(), texts.containsAll(List.of("Oceans are warming faster", "Why bees matter")));
        // A card opens the article (J39's screen) through the "readNews" feature gate, which lets a free user read.
        RecyclerView articles = host.findViewById(R.id.rvArticles);
        articles.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailWebviewActivity.class.getName(), next.getComponent().getClassName());
        // The news page finds the reading article by the card's id (v3/news/{id}) and loads its text, not its error state.
        org.robolectric.android.controller.ServiceController<?> player = MediaJobsTest.playerServiceBinds(); // its audio's player
        NewsDetailWebviewActivity article = (NewsDetailWebviewActivity) LaunchMain.start(next);
        for (int i = 0; i < 200 && article.news == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.webkit.WebView web = article.findViewById(R.id.content_layout);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("the oceans absorb"));
        player.destroy();
    }

    /** J35 search, then J36: the hub's search finds articles by title; a result opens the reader on that article. */
    @Test
    public void j36_searchOpensTheReader() throws Exception {
        HostActivity host = host();
        EditText query = openHubSearch(host);
        query.setText("bees");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = host.findViewById(R.id.rvResults);
        for (int i = 0; i < 200 && results.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.getAdapter().getItemCount());
        results.getChildAt(0).performClick();
        List<String> texts = LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
        Fragment reader = host.getSupportFragmentManager().findFragmentByTag("ReaderFragment");
        assertEquals("r-bees-2", reader.requireArguments().getString("article_id"));
        assertTrue(texts.toString(), texts.contains("Bees carry pollen from flower to flower."));
        // The audio bar's loop and duration lie clear of the floating dictionary button, above the screen's bottom.
        android.graphics.Rect fab = box(host.findViewById(R.id.btn_trans));
        android.graphics.Rect loop = box(host.findViewById(R.id.btnLoop));
        assertTrue(loop + " " + fab, !android.graphics.Rect.intersects(loop, fab) && !android.graphics.Rect.intersects(box(host.findViewById(R.id.tvDuration)), fab));
        assertTrue(loop.toString(), loop.height() > 0 && loop.bottom < host.getWindow().getDecorView().getHeight());
    }

    /** J35 search: the recent searches the search saves do not show over its results. */
    @Test
    public void j35_recentSearchesHideUnderResults() throws Exception {
        HostActivity host = host();
        EditText query = openHubSearch(host);
        query.setText("bees");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = host.findViewById(R.id.rvResults);
        for (int i = 0; i < 200 && results.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, host.findViewById(R.id.groupRecent).getVisibility());
    }

    /** J35 search: a typed search, cleared and then typed again, searches again and shows its results. */
    @Test
    public void j35_sameSearchTypedAgainAfterClearing() throws Exception {
        HostActivity host = host();
        EditText query = openHubSearch(host);
        RecyclerView results = host.findViewById(R.id.rvResults);
        for (String text : new String[] {"bees", "", "bees"}) {
            query.setText(text);
            for (int i = 0; i < 200 && results.getAdapter().getItemCount() == (text.isEmpty() ? 1 : 0); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(text, text.isEmpty() ? 0 : 1, results.getAdapter().getItemCount());
        }
    }

    /** J35 search: with eight recent searches kept, a search that finds articles is kept as the newest recent search. */
    @Test
    public void j35_searchKeptAmongFullRecents() throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit()
                .putString("reading_search_recent", "ocean\nsea\nriver\nlake\nrain\nsnow\nwind\nsun").commit();
        HostActivity host = host();
        EditText query = openHubSearch(host);
        query.setText("bees");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = host.findViewById(R.id.rvResults);
        for (int i = 0; i < 200 && results.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.getAdapter().getItemCount());
        List<String> recent = unnamed.ReadingSearchViewModel.loadRecentSearches();
        assertEquals(8, recent.size());
        assertEquals("bees", recent.get(recent.size() - 1));
    }

    /**
     * J36 favourite: the reader's heart sends a signed-out user to the login screen; a signed-in user's tap
     * saves the article as a favourite on the backend (POST v1/discovery/reading/favorites) and fills the heart.
     */
    @Test
    public void j36_favouriteAnArticle() throws Exception {
        HostActivity host = host();
        openReader(host, "r-bees-2");
        LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
        host.findViewById(R.id.ivFavorite).performClick();
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew.class.getName(), login.getComponent().getClassName());

        String email = "reader" + System.nanoTime() + "@example.test";
        AuthJobsTest.registerOnBackend(email, "reader.1234");
        AuthJobsTest.logIn(email, "reader.1234");
        try {
            HostActivity signedIn = (HostActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), HostActivity.class));
            openReader(signedIn, "r-bees-2");
            LaunchMain.waitFor(signedIn, "Bees carry pollen from flower to flower.");
            signedIn.findViewById(R.id.ivFavorite).performClick();
            java.util.function.Supplier<List<com.google.gson.JsonObject>> saved = () -> backend.BackendServer.get().store.list("readingFavorites",
                    f -> "r-bees-2".equals(backend.Store.text(f, "newsId")));
            for (int i = 0; i < 100 && saved.get().isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, saved.get().size());
            unnamed.ReaderFragment reader = (unnamed.ReaderFragment) signedIn.getSupportFragmentManager().findFragmentByTag("ReaderFragment");
            // The server has the row before the app has its answer: wait for the answer to reach the screen.
            for (int i = 0; i < 100 && !Boolean.TRUE.equals(reader.getViewModel().getDone().getValue()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Boolean.TRUE, reader.getViewModel().getDone().getValue());
        } finally {
            unnamed.UserSession.store.clearUser();
        }
    }

    /**
     * J36 word tap: tapping a word of the article opens the dictionary sheet (CompactMeaningDialog) on that word, with its
     * sentence; the reader then marks the word as looked up (a background on that word only).
     */
    @Test
    public void j36_tapAWordOpensTheDictionary() throws Exception {
        HostActivity host = host();
        openReader(host, "r-bees-2");
        LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
        android.widget.TextView paragraph = (android.widget.TextView) find(host.getWindow().getDecorView(), "Bees carry pollen from flower to flower.");
        int at = paragraph.getText().toString().indexOf("pollen");
        android.text.Spanned text = (android.text.Spanned) paragraph.getText();
        android.text.style.ClickableSpan[] word = text.getSpans(at, at + 1, android.text.style.ClickableSpan.class);
        assertEquals(1, word.length);
        word[0].onClick(paragraph);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = host.getSupportFragmentManager().findFragmentByTag("CompactMeaningDialog");
        assertTrue(sheet instanceof app.dictionary.lookup.CompactMeaningDialog);
        assertEquals("pollen", sheet.requireArguments().getString("extra_lookup_word_param"));
        android.text.Spanned marked = (android.text.Spanned) paragraph.getText();
        assertEquals(1, marked.getSpans(at, at + 1, android.text.style.BackgroundColorSpan.class).length);
        assertEquals(0, marked.getSpans(0, 1, android.text.style.BackgroundColorSpan.class).length);
        ((androidx.fragment.app.DialogFragment) sheet).dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * J36 highlights: the reader's highlight button (feature "openHighlight", free within its limit for an article)
     * lists the article's word sets by their names; picking one marks that set's words in the text (bold).
     */
    @Test
    public void j36_highlightAWordSet() throws Exception {
        HostActivity host = host();
        openReader(host, "r-bees-2");
        LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        host.findViewById(R.id.ivHighlight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = host.getSupportFragmentManager().findFragmentByTag("ReaderHighlightSheet");
        assertTrue(LaunchMain.texts(host).toString(), sheet != null);
        List<String> texts = LaunchMain.texts(sheet.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("3000 Oxford Words", "4000 IELTS Words")));
        android.view.View set = find(sheet.requireView(), "4000 IELTS Words");
        while (!set.hasOnClickListeners()) set = (android.view.View) set.getParent();
        set.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView paragraph = (android.widget.TextView) find(host.getWindow().getDecorView(), "Bees carry pollen from flower to flower.");
        android.text.Spanned text = (android.text.Spanned) paragraph.getText();
        int pollen = text.toString().indexOf("pollen");
        int carry = text.toString().indexOf("carry");
        assertEquals(1, text.getSpans(pollen, pollen + 1, android.text.style.StyleSpan.class).length);
        assertEquals(0, text.getSpans(carry, carry + 1, android.text.style.StyleSpan.class).length);
    }

    /**
     * J36 share: the reader's share button opens the poster sheet; closed before its poster is drawn, it just closes. Once
     * the poster is drawn, share offers it to other apps (a content URI of the app's file provider) with the article's link.
     */
    @Test
    public void j36_shareThePoster() throws Exception {
        HostActivity host = host();
        openReader(host, "r-bees-2");
        LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
        // The renderer's one thread is held, so the first sheet closes before its poster comes.
        java.util.concurrent.CountDownLatch hold = new java.util.concurrent.CountDownLatch(1);
        unnamed.PronCardRenderer.executor.execute(() -> { try { hold.await(); } catch (InterruptedException e) { } });
        host.findViewById(R.id.ivShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.getSupportFragmentManager().findFragmentByTag("ReaderShareSheet").requireView().findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        hold.countDown();
        unnamed.PronCardRenderer.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("ReaderShareSheet") == null);

        host.findViewById(R.id.ivShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View share = host.getSupportFragmentManager().findFragmentByTag("ReaderShareSheet").requireView().findViewById(R.id.share_button);
        unnamed.PronCardRenderer.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(share.isEnabled());
        share.performClick();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri poster = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.new4english.learnenglish.provider", poster.getAuthority());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("id=r-bees-2"));
    }

    /** J36 share: an excerpt too long for the poster, ending in a full stop, is cut to fit and the poster is drawn. */
    @Test
    public void j36_posterOfALongExcerpt() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 60; i++) text.append("Bees carry pollen from flower to flower. ");
        unnamed.ReaderSharePosterData data = new unnamed.ReaderSharePosterData("DAILY READING", "VOCABULARY", "Read with me", "r-bees-2", null, "Busy bees", null, null,
                List.of(new unnamed.WordEntry2("pollen", "/ˈpɒl.ən/", "noun", "a fine powder from flowers", new java.util.ArrayList<>())),
                List.of(new unnamed.TermSection(text.toString().trim(), null)));
        unnamed.ShareImages[] drawn = new unnamed.ShareImages[1];
        Thread renderer = new Thread(() -> unnamed.PronCardRenderer.render(RuntimeEnvironment.getApplication(), data, 800, images -> {
            drawn[0] = images;
            return kotlin.Unit.INSTANCE;
        }));
        renderer.setDaemon(true);
        renderer.start();
        renderer.join(30_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawn[0] != null && drawn[0].getPoster() != null);
    }

    /**
     * J36 reader settings: the settings button opens the sheet with its three steppers (font size, line height, word
     * spacing); a step up of the font size is kept, shown, and applied to the article's text.
     */
    @Test
    public void j36_readerSettingsChangeTheFontSize() throws Exception {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        prefs.edit().remove("reader_font_size").commit();
        try {
            HostActivity host = host();
            openReader(host, "r-bees-2");
            LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
            host.findViewById(R.id.ivSettings).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.view.ViewGroup steppers = host.getSupportFragmentManager().findFragmentByTag("ReaderSettingsSheet").requireView().findViewById(R.id.container_steppers);
            assertEquals(3, steppers.getChildCount());
            android.view.View fontSize = steppers.getChildAt(0);
            assertTrue(LaunchMain.texts(fontSize).toString(), LaunchMain.texts(fontSize).containsAll(List.of(host.getString(R.string.reader_font_size), "16")));
            fontSize.findViewById(R.id.btnPlus).performClick();
            assertEquals(17, prefs.getInt("reader_font_size", 0));
            assertEquals("17", ((android.widget.TextView) fontSize.findViewById(R.id.tvValue)).getText().toString());
            android.widget.TextView paragraph = (android.widget.TextView) find(host.getWindow().getDecorView(), "Bees carry pollen from flower to flower.");
            assertEquals(17 * host.getResources().getDisplayMetrics().scaledDensity, paragraph.getTextSize(), 0.01f);
        } finally {
            prefs.edit().remove("reader_font_size").commit();
        }
    }

    /**
     * J36 save to folder: a signed-in reader picks a suggested word and taps save; the folder sheet lists the user's
     * folders; the folder picked opens the words' preview, whose save keeps the word in that folder.
     */
    @Test
    public void j36_saveWordsToAFolder() throws Exception {
        String uid = VocabJobsTest.signIn();
        try {
            HostActivity host = (HostActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), HostActivity.class));
            openReader(host, "r-bees-2");
            LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
            click(host, "pollen");
            host.findViewById(R.id.btnSaveWords).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment sheet = host.getSupportFragmentManager().findFragmentByTag("ReaderFolderSheet");
            android.view.View folder = null;
            for (int i = 0; i < 100 && folder == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                folder = find(sheet.requireView(), "Default");
            }
            while (!folder.hasOnClickListeners()) folder = (android.view.View) folder.getParent();
            folder.performClick();
            sheet.requireView().findViewById(R.id.btn_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment preview = host.getSupportFragmentManager().findFragmentByTag("ImportVocabularyPreviewFragment");
            List<String> words = waitFor(preview, "pollen");
            assertTrue(words.toString(), preview != null && LaunchMain.texts(preview.requireView()).contains("pollen"));
            preview.requireView().findViewById(0x7f0a011c).performClick();
            VocabJobsTest.settle();
            java.util.List<Object> saved = new java.util.ArrayList<>();
            for (com.google.firebase.database.DataSnapshot folders : VocabJobsTest.rtdb("users/" + uid + "/vocab/folders").getChildren()) {
                for (com.google.firebase.database.DataSnapshot word : folders.getChildren()) saved.add(word.child("word").getValue());
            }
            assertTrue(saved.toString(), saved.contains("pollen"));
        } finally {
            unnamed.UserSession.store.clearUser();
        }
    }

    /** J37: the reader's practice row (an article with audio) opens the practice hub; it lists the article's modes. */
    @Test
    public void j37_practiceHubListsTheModes() throws Exception {
        HostActivity host = host();
        openReader(host, "r-bees-2");
        LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
        host.findViewById(R.id.practiceHeader).performClick();
        List<String> texts = LaunchMain.waitFor(host, host.getString(R.string.reader_practice_mode_shadow));
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("ReadingPracticeHubFragment") != null);
        assertTrue(texts.toString(), texts.containsAll(List.of(host.getString(R.string.reader_practice_mode_dictation),
                host.getString(R.string.reader_practice_mode_fill), host.getString(R.string.reader_practice_mode_shadow))));
    }

    /**
     * J37 exercise: the hub's dictation card opens the exercise; typing each sentence, checking it and going on
     * ends on the result screen (signed out, the attempt is not sent and the local result shows).
     */
    @Test
    public void j37_dictationToResult() throws Exception {
        HostActivity host = host();
        openReader(host, "r-bees-2");
        LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
        host.findViewById(R.id.practiceHeader).performClick();
        LaunchMain.waitFor(host, host.getString(R.string.reader_practice_mode_shadow));
        android.view.ViewGroup modes = host.findViewById(R.id.containerModes);
        modes.getChildAt(0).findViewById(R.id.btnMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment exercise = host.getSupportFragmentManager().findFragmentByTag("ReadingPracticeExerciseFragment");
        assertTrue(exercise != null);
        String[] sentences = {"Bees carry pollen from flower to flower.", "Plants need bees to grow fruit."};
        for (int n = 1; n <= sentences.length; n++) {
            String sentence = sentences[n - 1];
            // The user types once the sentence's step shows: the exercise comes from the backend (v1/.../practice) and
            // until it has come the field's text is not kept and check/next do nothing (the field is shown at once).
            String step = host.getString(R.string.reader_practice_step_format, n, sentences.length);
            android.widget.TextView tvStep = exercise.requireView().findViewById(R.id.tvStep);
            for (int i = 0; i < 400 && !step.contentEquals(tvStep.getText()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(step, tvStep.getText().toString());
            ((EditText) exercise.requireView().findViewById(R.id.etDictation)).setText(sentence);
            exercise.requireView().findViewById(R.id.btnCheck).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            exercise.requireView().findViewById(R.id.btnNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        androidx.fragment.app.Fragment result = null;
        for (int i = 0; i < 400 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            result = host.getSupportFragmentManager().findFragmentByTag("ReadingPracticeResultFragment");
        }
        assertTrue(LaunchMain.texts(host).toString(), result != null);
        List<String> texts = LaunchMain.texts(result.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of(sentences)));
    }

    /**
     * J37 shadowing: the hub's shadowing card opens the exercise; the first sentence is recorded at once (the mic held,
     * then let go) and the stand-in's score of the take shows with the sentence's scored words.
     */
    @Test
    public void j37_shadowingScoresTheFirstSentence() throws Exception {
        HostActivity host = host();
        unnamed.ReadingPracticeExerciseFragment exercise = shadowingTake(host, true);
        unnamed.ShadowingScore score = exercise.getViewModel().mutableScore.getValue().score;
        assertTrue(String.valueOf(score), score != null && score.getScored());
        List<String> texts = LaunchMain.texts(exercise.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Bees carry pollen from flower to flower", "80")));
        // Next is a full-size button (at least 48dp tall), clear of the host's floating dictionary button.
        android.view.View next = exercise.requireView().findViewById(R.id.btnNext);
        assertTrue(next.getHeight() >= 48 * host.getResources().getDisplayMetrics().density && !android.graphics.Rect.intersects(box(next), box(host.findViewById(R.id.btn_trans))));
    }

    /** J37 shadowing: a take whose microphone gave no sound is refused by the scorer; the sentence says so in words, on screen. */
    @Test
    public void j37_refusedTakeSaysNotRecorded() throws Exception {
        HostActivity host = host();
        unnamed.ReadingPracticeExerciseFragment exercise = shadowingTake(host, false);
        unnamed.ShadowingScore score = exercise.getViewModel().mutableScore.getValue().score;
        assertTrue(String.valueOf(score), score != null && !score.getScored());
        android.widget.TextView notRecorded = exercise.requireView().findViewById(R.id.tvNotRecorded);
        assertEquals(android.view.View.VISIBLE, notRecorded.getVisibility());
        assertEquals(host.getString(R.string.reader_practice_not_recorded), notRecorded.getText().toString());
        assertTrue(notRecorded.getWidth() > 0 && notRecorded.getHeight() > 0);
    }

    /** A granted microphone that hears nothing: each read waits and gives no bytes. */
    private static void silentMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                return 0;
            }
        });
    }

    /** Opens the reader's shadowing exercise, holds the mic (hearing a sound or nothing) on the first sentence and waits for its score. */
    private static unnamed.ReadingPracticeExerciseFragment shadowingTake(HostActivity host, boolean sound) throws Exception {
        openReader(host, "r-bees-2");
        LaunchMain.waitFor(host, "Bees carry pollen from flower to flower.");
        host.findViewById(R.id.practiceHeader).performClick();
        LaunchMain.waitFor(host, host.getString(R.string.reader_practice_mode_shadow));
        android.view.ViewGroup modes = host.findViewById(R.id.containerModes);
        modes.getChildAt(2).findViewById(R.id.btnMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        unnamed.ReadingPracticeExerciseFragment exercise = (unnamed.ReadingPracticeExerciseFragment) host.getSupportFragmentManager().findFragmentByTag("ReadingPracticeExerciseFragment");
        android.widget.TextView tvStep = exercise.requireView().findViewById(R.id.tvStep);
        String step = host.getString(R.string.reader_practice_step_format, 1, 2);
        for (int i = 0; i < 400 && !step.contentEquals(tvStep.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (sound) MediaJobsTest.soundingMicrophone();
        else silentMicrophone();
        android.view.View mic = exercise.requireView().findViewById(R.id.btnMic);
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(900);
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 900, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        for (int i = 0; i < 400 && exercise.getViewModel().mutableScore.getValue().score == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return exercise;
    }

    /** J41: the topic chooser shows the backend's topics as chips; three picks show Done, which keeps them and closes. */
    @Test
    public void j41_chooseFavouriteTopics() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        android.app.Activity chooser = LaunchMain.start(new Intent(application, com.evvotec.englisheveryday.features.favorite.ChooseFavTopicActivity.class));
        List<String> texts = LaunchMain.waitFor(chooser, "Travel");
        assertTrue(texts.toString(), texts.containsAll(List.of("Science", "Technology", "Health", "Sport", "Travel")));
        android.view.ViewGroup chips = chooser.findViewById(R.id.topic_data_view);
        android.view.View done = chooser.findViewById(R.id.btn_done);
        chips.getChildAt(0).performClick();
        chips.getChildAt(3).performClick();
        assertEquals(android.view.View.GONE, done.getVisibility());
        chips.getChildAt(4).performClick();
        assertEquals(android.view.View.VISIBLE, done.getVisibility());
        done.performClick();
        assertTrue(chooser.isFinishing());
        List<String> picked = new java.util.ArrayList<>();
        for (com.evvotec.englisheveryday.entities.Topic t : app.analytics.AppPrefs.getInstance().getFavTopics()) picked.add(t.getUniqueName());
        assertEquals(List.of("science", "sport", "travel"), picked);
    }

    /** J38: the news tool (screen type 1) shows the news by topic from v4/news. */
    @Test
    public void j38_newsByTopic() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.NewsContainerFragment(), "1");
        List<String> texts = LaunchMain.waitFor(host, "A new rover lands on Mars");
        assertTrue(texts.toString(), texts.containsAll(List.of("Science", "A new rover lands on Mars")));
    }

    /** J38: a category's "more" on the news by topic opens that topic's news (NewsByTopicFragment, v4/news/topic). */
    @Test
    public void j38_newsOfOneTopic() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.NewsContainerFragment(), "1");
        LaunchMain.waitFor(host, "A new rover lands on Mars");
        android.view.View science = find(host.getWindow().getDecorView(), "Science");
        android.widget.TextView more = ((android.view.View) science.getParent()).findViewById(R.id.tv_more);
        assertTrue(more.getWidth() > 0 && more.getText().length() > 0);
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment topic = host.getSupportFragmentManager().findFragmentByTag("NewsByTopicFragment");
        assertTrue(topic != null);
        List<String> texts = waitFor(topic, "Why sleep helps memory");
        assertTrue(texts.toString(), texts.contains("A new rover lands on Mars"));
        assertTrue(texts.toString(), !texts.contains("Local team wins the cup"));
        // One Back, which it wires, and its Follow.
        assertEquals(1, java.util.Collections.frequency(LaunchMain.texts(topic.requireView()), host.getString(R.string.back)));
        assertTrue(topic.requireView().findViewById(R.id.back).hasOnClickListeners() && topic.requireView().findViewById(R.id.btn_follow).getHeight() > 0);
    }

    /**
     * J38 by newspaper: when the home feed allows websites (openWebsite, kept as canOpenWebsite), the news screen has a
     * second tab listing the newspapers (v2/websites/); a paper opens its pages, all its news first (v1/news?searchMode=2).
     */
    @Test
    public void j38_newsByNewspaper() throws Exception {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        try {
            HostActivity host = host();
            // The home loads its feed (v7/home), which allows websites.
            for (int i = 0; i < 100 && !prefs.getBoolean("canOpenWebsite", false); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            host.openFragment(new unnamed.NewsContainerFragment(), "1");
            List<String> texts = LaunchMain.waitFor(host, "Local Test News");
            assertTrue(texts.toString(), texts.contains(host.getString(R.string.tab_news_by_source)));
            click(host, "Local Test News");
            Fragment paper = host.getSupportFragmentManager().findFragmentByTag("NewsPaperDetailFragment");
            assertTrue(LaunchMain.texts(host).toString(), paper != null);
            texts = waitFor(paper, "Local team wins the cup");
            assertTrue(texts.toString(), texts.containsAll(List.of("Science", "Sport", "A new rover lands on Mars", "Local team wins the cup")));
        } finally {
            prefs.edit().remove("canOpenWebsite").commit();
        }
    }

    /** The texts of the fragment's view, once it shows the text (network answers idled in). */
    private static List<String> waitFor(Fragment fragment, String text) throws InterruptedException {
        List<String> texts = LaunchMain.texts(fragment.requireView());
        for (int i = 0; i < 200 && !texts.contains(text); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            texts = LaunchMain.texts(fragment.requireView());
        }
        return texts;
    }

    /** J38: the blogs tool (screen type 8) lists v1/blogs. */
    @Test
    public void j38_blogs() throws Exception {
        HostActivity host = host();
        host.openFragment(new com.evvotec.englisheveryday.features.home.BlogsFragment(), "8");
        List<String> texts = LaunchMain.waitFor(host, "Phrasal verbs with get");
        assertTrue(texts.toString(), texts.containsAll(List.of("Ten idioms about weather", "Phrasal verbs with get")));
    }

    /** J38: a blog whose one picture entry is null binds with its thumbnail cleared, and a tap on it opens the picture viewer. */
    @Test
    public void j38_blogWithANullPicture() throws Exception {
        HostActivity host = host();
        com.evvotec.englisheveryday.widgets.home.BlogHomeItemView blog = (com.evvotec.englisheveryday.widgets.home.BlogHomeItemView)
                android.view.LayoutInflater.from(host).inflate(R.layout.item_blog_home_view, null);
        blog.singleThumbView.setImageResource(R.drawable.no_img_blog_large);
        blog.bind(new com.google.gson.Gson().fromJson("{\"blogId\":\"b1\",\"title\":\"Weather\",\"images\":[null]}",
                com.evvotec.englisheveryday.entities.home.HomeBlogItem.class), 0, true, false);
        assertEquals(null, blog.singleThumbView.getDrawable());
        shadowOf(host).clearNextStartedActivities();
        blog.singleThumbView.performClick();
        assertEquals(com.evvotec.englisheveryday.features.home.ActivityViewImage.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** J39: the legacy article screen opened with a news id fetches v3/news/{id} and loads the article's HTML into its web view. */
    @Test
    public void j39_newsArticleLoads() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        NewsDetailWebviewActivity article = (NewsDetailWebviewActivity) LaunchMain.start(
                new Intent(application, NewsDetailWebviewActivity.class).putExtra("extra_news_id", "n-mars-1"));
        for (int i = 0; i < 200 && article.news == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("A new rover lands on Mars", article.news.getRawTitle());
        android.webkit.WebView web = article.findViewById(R.id.content_layout);
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
        assertTrue(String.valueOf(loaded), loaded != null && loaded.data.contains("The rover touched down safely"));
        // The article takes the free height; idle, the dictionary panel (its Close, Settings ...) waits below the screen.
        int height = article.getWindow().getDecorView().getHeight();
        assertTrue(article.findViewById(R.id.sliding_layout).getHeight() > height / 2);
        assertTrue(box(article.findViewById(R.id.btnDismissDict)).top >= height);
    }

    /**
     * J39 read aloud: with an English voice on the device, an article without audio shows the voice button once the
     * host has started the speech engine; a tap (the voice notice already seen) reads the article's text aloud, and
     * counts against the free readings (free_text_to_speech_num).
     */
    @Test
    public void j39_readTheArticleAloud() throws Exception {
        withSpeech(1, (article, tts) -> {
            android.view.View voice = article.findViewById(R.id.voice);
            assertEquals(android.view.View.VISIBLE, voice.getVisibility());
            voice.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String spoken = String.valueOf(shadowOf(tts).getLastSpokenText());
            assertTrue(spoken, spoken.contains("The rover touched down safely"));
        });
    }

    /**
     * J39 free readings: a free user who has used the published free readings is not read to while a rewarded ad is
     * loaded (the screen loads one on resume); the speaker goes back to its idle state instead.
     */
    @Test
    public void j39_freeReadingsUsedUpStopAFreeUser() throws Exception {
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        withSpeech(0, (article, tts) -> {
            assertTrue(article.rewardedAd != null);
            article.findViewById(R.id.voice).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, shadowOf(tts).getLastSpokenText());
        });
    }

    /**
     * Opens the article n-mars-1 (no audio) with English voices on the device, the voice notice seen, the speaker on in the
     * reading settings and the given number of free readings published; hands the screen and the engine that speaks.
     */
    private static void withSpeech(int freeReadings, ArticleCheck check) throws Exception {
        DictJobsTest.publish(new org.json.JSONObject().put("free_text_to_speech_num", freeReadings));
        org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.US);
        org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.UK);
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        android.content.SharedPreferences settings = (android.content.SharedPreferences) unnamed.AppSettings.getInstance().preferences;
        // The voice notice already seen, and the speaker turned on in the reading settings (AppPrefs.setShowSpeaker).
        prefs.edit().putBoolean("key_is_show_notice_voice", true).putBoolean("isShowSpeaker", true).commit();
        settings.edit().remove("key_speech_num").commit();
        android.speech.tts.TextToSpeech tts = null;
        NewsDetailWebviewActivity article = null;
        try {
            host();
            shadowOf(Looper.getMainLooper()).idle();
            // The device's speech engine (started by the host) reports that it is ready; under Robolectric nothing calls it.
            java.lang.reflect.Field f = app.favorites.TextToSpeechManager.class.getDeclaredField("tts");
            f.setAccessible(true);
            tts = (android.speech.tts.TextToSpeech) f.get(app.favorites.TextToSpeechManager.getInstance());
            shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
            assertTrue(app.favorites.TextToSpeechManager.getInstance().isReady());
            article = (NewsDetailWebviewActivity) LaunchMain.start(
                    new Intent(RuntimeEnvironment.getApplication(), NewsDetailWebviewActivity.class).putExtra("extra_news_id", "n-mars-1"));
            for (int i = 0; i < 200 && article.news == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            check.accept(article, tts);
        } finally {
            if (article != null) article.finish();
            // The engine reports a failed start again, so that the manager (a singleton) is not ready in later tests.
            if (tts != null) shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.ERROR);
            prefs.edit().remove("key_is_show_notice_voice").remove("isShowSpeaker").commit();
            settings.edit().remove("key_speech_num").commit();
            DictJobsTest.dictionaries();
        }
    }

    private interface ArticleCheck {
        void accept(NewsDetailWebviewActivity article, android.speech.tts.TextToSpeech tts) throws Exception;
    }

    /** J40: the bilingual tool (screen type 6) shows the editor's categories from v2/editornewscategories, each with its news. */
    @Test
    public void j40_editorsChoice() throws Exception {
        HostActivity host = host();
        unnamed.EditorChoiceContainerFragment editor = new unnamed.EditorChoiceContainerFragment();
        host.openFragment(editor, "6");
        List<String> texts = LaunchMain.waitFor(host, "How coffee became a habit");
        assertTrue(texts.toString(), texts.containsAll(List.of("Bilingual: Life", "How coffee became a habit")));
        // Back and Podcasts lie on the screen, above the full-height list.
        for (int id : new int[] {R.id.btn_back, R.id.audio}) {
            android.graphics.Rect box = box(editor.requireView().findViewById(id));
            assertTrue(box.toString(), box.height() > 0 && box.bottom <= host.getWindow().getDecorView().getHeight());
        }
    }

    /** J45: the books tool (screen type 2) shows the book categories from v1/bookcategories with their books. */
    @Test
    public void j45_bookCategories() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.BookContainerFragment(), "2");
        List<String> texts = LaunchMain.waitFor(host, "Alice in Wonderland");
        assertTrue(texts.toString(), texts.containsAll(List.of("Classics", "Alice in Wonderland", "Robinson Crusoe")));
        // The screen's title (blank before) beside its search.
        assertEquals(host.getString(R.string.books), ((android.widget.TextView) host.getSupportFragmentManager().findFragmentByTag("2").requireView().findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** J45 my books: with eleven books downloaded, the catalogue's strip of them shows the ten newest, the newest first. */
    @Test
    public void j45_myBooksStripShowsTheNewest() throws Exception {
        unnamed.LoadingController.initializeInstance2(new app.database.DatabaseHelper(RuntimeEnvironment.getApplication()));
        unnamed.LoadingController.getInstance().withDatabase(db -> {
            for (int i = 1; i <= 11; i++) {
                android.content.ContentValues row = new android.content.ContentValues();
                row.put("book_id", "strip-" + i);
                row.put("book_path", "strip-" + i + ".epub");
                row.put("title", "Book " + i);
                db.insert("m_book", null, row);
            }
            return 0;
        });
        try {
            HostActivity host = host();
            host.openFragment(new unnamed.BookContainerFragment(), "2");
            shadowOf(Looper.getMainLooper()).idle();
            unnamed.BookContainerFragment store = (unnamed.BookContainerFragment) host.getSupportFragmentManager().findFragmentByTag("2");
            for (int i = 0; i < 200 && store.myBooks.size() < 4; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A blank, the upload button, the books, a blank.
            assertEquals(13, store.myBooks.size());
            assertEquals("strip-11", ((com.evvotec.englisheveryday.entities.Book) store.myBooks.get(2)).getBookId());
        } finally {
            unnamed.LoadingController.getInstance().withDatabase(db -> db.delete("m_book", "book_id LIKE ?", new String[] {"strip-%"}));
        }
    }

    /**
     * J45 finding books: the catalogue's search (v1/books?title=) lists the books whose title holds the words, and a
     * category's "see all" (v1/books?category=) lists that category's books; a result opens its detail.
     */
    @Test
    public void j45_searchAndSeeAllBooks() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.BookContainerFragment(), "2");
        LaunchMain.waitFor(host, "Alice in Wonderland");
        androidx.appcompat.widget.SearchView search = host.findViewById(R.id.search_view);
        search.setIconified(false);
        search.setQuery("crusoe", true);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment results = host.getSupportFragmentManager().findFragmentByTag("SearchResultBookFragment");
        assertTrue(String.valueOf(results), results != null);
        List<String> found = waitFor(results, "Robinson Crusoe");
        assertTrue(found.toString(), found.contains("Robinson Crusoe") && !found.contains("Alice in Wonderland"));
        host.getSupportFragmentManager().popBackStackImmediate();

        Fragment container = host.getSupportFragmentManager().findFragmentByTag("2");
        android.view.View seeAll = container.requireView().findViewById(R.id.see_all);
        for (int i = 0; i < 100 && (seeAll == null || !seeAll.isShown()); i++) {
            Thread.sleep(50);
            layout(container.requireView(), 720, 1280);
            seeAll = container.requireView().findViewById(R.id.see_all);
        }
        // The category's "See all" has its words and a size, on the screen.
        assertTrue(box(seeAll).toString(), ((android.widget.TextView) seeAll).getText().length() > 0 && box(seeAll).height() > 0 && box(seeAll).bottom <= 1280);
        seeAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment category = host.getSupportFragmentManager().findFragmentByTag("BooksByCategoryFragment");
        assertTrue(String.valueOf(category), category != null);
        List<String> listed = waitFor(category, "Robinson Crusoe");
        assertTrue(listed.toString(), listed.containsAll(List.of("Alice in Wonderland", "Robinson Crusoe")));
        click(host, "Robinson Crusoe");
        LaunchMain.waitFor(host, "Daniel Defoe");
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("BookDetailFragment") != null);
    }

    /**
     * J45 book detail: a book of the catalogue opens its detail (v2/books/{id}: author, size, excerpt); a free user within
     * the free "readBook" uses downloads it (the cover, then the book's EPUB), and the read button replaces the download one.
     */
    @Test
    public void j45_bookDetailDownloadsTheBook() throws Exception {
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        java.io.File file = new java.io.File(util.FileUtils.getDefaultBookDir(), "bk-alice-1.epub");
        try {
            Fragment detail = bookDetail();
            detail.requireView().findViewById(R.id.buttonDownload).performClick();
            android.view.View read = detail.requireView().findViewById(R.id.buttonRead);
            for (int i = 0; i < 200 && read.getVisibility() != android.view.View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(android.view.View.VISIBLE, read.getVisibility());
            assertEquals(android.view.View.GONE, detail.requireView().findViewById(R.id.buttonDownload).getVisibility());
            assertTrue(file.getPath(), file.length() > 0);
            assertTrue(detail.getParentFragmentManager().findFragmentByTag("UpgradeProDialogFragment") == null);
            // The downloaded book joins the catalogue's "my books" strip (BooksChangedEvent reloads it from m_book).
            RecyclerView mine = detail.getParentFragmentManager().findFragmentByTag("2").requireView().findViewById(R.id.my_book_list);
            for (int i = 0; i < 100 && !LaunchMain.texts(mine).contains("Alice in Wonderland"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                mine.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                        android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
                mine.layout(0, 0, 720, 400);
            }
            assertTrue(LaunchMain.texts(mine).toString(), LaunchMain.texts(mine).contains("Alice in Wonderland"));
            // Its "see all" opens the saved books' list (MyBooksFragment), which lists it.
            Fragment container = detail.getParentFragmentManager().findFragmentByTag("2");
            container.requireView().findViewById(R.id.my_book_see_all).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment saved = container.getParentFragmentManager().findFragmentByTag("MyBookFragment");
            assertTrue(String.valueOf(saved), saved instanceof app.bookdetail.MyBooksFragment);
            android.view.View list = saved.requireView();
            for (int i = 0; i < 100 && !LaunchMain.texts(list).contains("Alice in Wonderland"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                        android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 720, 1280);
            }
            assertTrue(LaunchMain.texts(list).toString(), LaunchMain.texts(list).contains("Alice in Wonderland"));
        } finally {
            file.delete();
            freeBookUses(0);
        }
    }

    /** J45 saved books: turning the device on the saved books' list keeps the app up and the list on screen. */
    @Test
    public void j45_myBooksAfterARotation() throws Exception {
        unnamed.UserSession.store.clearUser();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        org.robolectric.android.controller.ActivityController<HostActivity> screen = org.robolectric.Robolectric.buildActivity(
                HostActivity.class, new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)).setup();
        screen.get().openFragment(new app.bookdetail.MyBooksFragment(), "MyBookFragment");
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment saved = screen.get().getSupportFragmentManager().findFragmentByTag("MyBookFragment");
        assertTrue(String.valueOf(saved), saved instanceof app.bookdetail.MyBooksFragment && saved.getView() != null);
    }

    /**
     * J45 reading a book: the downloaded book's read button opens the reader (FolioReader's screen, the stand-in in stubs/)
     * on the book's EPUB, which shows the first chapter; turning the page saves the reading position in the book's row
     * (m_book.last_read_locator, through the book screen's locator callback), closing the reader hands the book screen its
     * queued close ad, and the book in the catalogue's my-books strip opens the reader again, at the saved chapter.
     */
    @Test
    public void j45_readADownloadedBook() throws Exception {
        java.io.File file = new java.io.File(util.FileUtils.getDefaultBookDir(), "bk-alice-1.epub");
        try {
            Fragment detail = downloadedBook();
            detail.requireView().findViewById(R.id.buttonRead).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent open = started(detail.requireActivity(), "com.folioreader.ui.activity.FolioActivity");
            assertEquals(file, new java.io.File(open.getStringExtra(com.folioreader.ui.activity.FolioActivity.INTENT_EPUB_SOURCE_PATH)));
            assertEquals(unnamed.AdPlacement.ON_CLOSE_BOOK, unnamed.AppUtils.cachedHelper);
            org.robolectric.android.controller.ActivityController<?> reader = screen(open);
            com.folioreader.ui.activity.FolioActivity folio = (com.folioreader.ui.activity.FolioActivity) reader.get();
            assertTrue(LaunchMain.texts(folio).contains("Alice in Wonderland"));
            assertEquals(2, folio.getPageCount());
            assertTrue(pageText(folio, 0), pageText(folio, 0).contains("A girl falls into a strange world."));
            // The next page (a swipe) is the second chapter; its place reaches the book's row.
            androidx.viewpager2.widget.ViewPager2 pager = findPager(folio.getWindow().getDecorView());
            pager.setCurrentItem(1, false);
            assertTrue(pageText(folio, 1), pageText(folio, 1).contains("Down the rabbit hole she went."));
            String locator = storedLocator("bk-alice-1");
            assertTrue(String.valueOf(locator), locator != null);
            assertEquals("/c2.xhtml", new org.json.JSONObject(locator).getString("href"));
            assertEquals("bk-alice-1", new org.json.JSONObject(locator).getString("bookId"));
            // Closing the reader: the book screen's pending close ad is taken (shown when an interstitial is loaded).
            folio.finish();
            reader.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(String.valueOf(unnamed.AppUtils.cachedHelper), unnamed.AppUtils.cachedHelper == null);
            // Back on the catalogue, the book in the my-books strip opens the reader again, at the saved chapter.
            android.app.Activity host = detail.requireActivity();
            detail.requireView().findViewById(R.id.imageViewBack).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView mine = host.findViewById(R.id.my_book_list);
            android.view.View row = null;
            for (int i = 0; i < 100 && row == null; i++) {
                Thread.sleep(50);
                layout(mine, 720, 400);
                row = find(mine, "Alice in Wonderland");
            }
            while (row != null && !row.hasOnClickListeners()) row = (android.view.View) row.getParent();
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            open = started(host, "com.folioreader.ui.activity.FolioActivity");
            assertTrue(String.valueOf(open.getStringExtra(com.folioreader.ui.activity.FolioActivity.EXTRA_READ_LOCATOR)),
                    open.getStringExtra(com.folioreader.ui.activity.FolioActivity.EXTRA_READ_LOCATOR).contains("c2.xhtml"));
            reader = screen(open);
            folio = (com.folioreader.ui.activity.FolioActivity) reader.get();
            assertEquals(1, folio.getCurrentPage());
            assertTrue(pageText(folio, 1), pageText(folio, 1).contains("Down the rabbit hole she went."));
            folio.finish();
            reader.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            unnamed.AppUtils.cachedHelper = null;
            file.delete();
            forgetBook("bk-alice-1");
            freeBookUses(0);
        }
    }

    /**
     * J45 removing a saved book: in my books ("see all"), a book's delete control asks first; confirmed, the book leaves
     * the list and its row, and the catalogue's my-books strip no longer shows it.
     */
    @Test
    public void j45_deleteASavedBook() throws Exception {
        java.io.File file = new java.io.File(util.FileUtils.getDefaultBookDir(), "bk-alice-1.epub");
        try {
            Fragment detail = downloadedBook();
            android.app.Activity host = detail.requireActivity();
            detail.requireView().findViewById(R.id.imageViewBack).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment container = ((HostActivity) host).getSupportFragmentManager().findFragmentByTag("2");
            container.requireView().findViewById(R.id.my_book_see_all).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment saved = container.getParentFragmentManager().findFragmentByTag("MyBookFragment");
            android.view.View list = saved.requireView();
            android.view.View delete = null;
            for (int i = 0; i < 100 && delete == null; i++) {
                Thread.sleep(50);
                layout(list, 720, 1280);
                android.view.View title = find(list, "Alice in Wonderland");
                if (title != null) delete = ((android.view.View) title.getParent()).findViewById(R.id.btn_delete);
            }
            delete.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(ask != null && ask.isShowing());
            assertTrue(LaunchMain.texts(ask.getWindow().getDecorView()).contains(host.getString(2131952600)));
            assertTrue(bookIdOf("Alice in Wonderland") != null);
            ask.findViewById(2131362040).performClick();
            for (int i = 0; i < 100 && bookIdOf("Alice in Wonderland") != null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(null, bookIdOf("Alice in Wonderland"));
            layout(list, 720, 1280);
            assertTrue(!LaunchMain.texts(list).contains("Alice in Wonderland"));
            host.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView mine = container.requireView().findViewById(R.id.my_book_list);
            for (int i = 0; i < 100 && (layoutTexts(mine).contains("Alice in Wonderland")); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(LaunchMain.texts(mine).toString(), !layoutTexts(mine).contains("Alice in Wonderland"));
        } finally {
            file.delete();
            forgetBook("bk-alice-1");
            freeBookUses(0);
        }
    }

    /** A reader that cannot read the file (not an EPUB) tells the user and closes, saving no position. */
    @Test
    public void j45_readerClosesOnAFileThatIsNotAnEpub() throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.epub");
        java.nio.file.Files.write(file.toPath(), "not a zip".getBytes());
        com.folioreader.FolioReader.get().setReadLocator(null).openBook(file.getPath());
        Intent open = started(host(), "com.folioreader.ui.activity.FolioActivity");
        org.robolectric.android.controller.ActivityController<?> reader =
                org.robolectric.Robolectric.buildActivity(com.folioreader.ui.activity.FolioActivity.class, open).create();
        assertTrue(reader.get().isFinishing());
        assertEquals("This book cannot be opened", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        reader.destroy();
        file.delete();
    }

    /**
     * J45 importing an EPUB (PRO): the books tool's upload tile opens "my documents" (ImportDocumentFragment); its find-book
     * button shows a free user the upgrade dialog and no picker. A PRO user (a Play purchase of the test's own, recorded
     * by the server's check) gets the system document picker (EPUB only); the picked book is copied, listed in my
     * documents and opened in the reader, which shows its chapter; opened again from the list, its reading position is
     * saved in its row.
     */
    @Test
    public void j45_importAnEpub() throws Exception {
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "picked/my-story.epub");
        picked.getParentFile().mkdirs();
        writeEpub(picked, "My Story", "The lighthouse keeper counted the ships.", "At dawn the fog lifted.");
        org.robolectric.Robolectric.setupContentProvider(PickedDocuments.class, PickedDocuments.AUTHORITY);
        PickedDocuments.file = picked;
        try {
            HostActivity host = host();
            Fragment documents = myDocuments(host);

            // A free user: the upgrade dialog, no picker.
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
            while (shadowOf(host).getNextStartedActivity() != null) { }
            documents.requireView().findViewById(R.id.btn_find_book).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment") != null);
            for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
                assertTrue(next.toString(), !Intent.ACTION_OPEN_DOCUMENT.equals(next.getAction()));
            }
            ((androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment")).dismiss();
            shadowOf(Looper.getMainLooper()).idle();

            buyPro(host);
            pick(host, documents);
            Intent open = null;
            for (int i = 0; i < 200 && open == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
                    if (next.getComponent() != null && next.getComponent().getClassName().endsWith("FolioActivity")) open = next;
                }
            }
            assertTrue(open != null);
            for (int i = 0; i < 100 && bookIdOf("my-story.epub") == null; i++) Thread.sleep(50);
            java.io.File copy = new java.io.File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "my-story.epub");
            assertEquals(copy, new java.io.File(open.getStringExtra(com.folioreader.ui.activity.FolioActivity.INTENT_EPUB_SOURCE_PATH)));
            assertEquals(unnamed.AdPlacement.ON_CLOSE_UPLOAD_DOC, unnamed.AppUtils.cachedHelper);
            org.robolectric.android.controller.ActivityController<?> reader = screen(open);
            com.folioreader.ui.activity.FolioActivity folio = (com.folioreader.ui.activity.FolioActivity) reader.get();
            assertTrue(LaunchMain.texts(folio).contains("My Story"));
            assertTrue(pageText(folio, 0), pageText(folio, 0).contains("The lighthouse keeper counted the ships."));
            // The next page's place is saved in the new book's row.
            findPager(folio.getWindow().getDecorView()).setCurrentItem(1, false);
            assertTrue(pageText(folio, 1), pageText(folio, 1).contains("At dawn the fog lifted."));
            String bookId = bookIdOf("my-story.epub");
            String locator = storedLocator(bookId);
            assertTrue(String.valueOf(locator), locator != null);
            assertEquals("/OEBPS/text/ch2.xhtml", new org.json.JSONObject(locator).getString("href"));
            folio.finish();
            reader.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(unnamed.AppUtils.cachedHelper == null);

            // Listed in my documents; a tap opens it again at the saved place.
            RecyclerView list = documents.requireView().findViewById(R.id.content_layout);
            layout(documents.requireView(), 720, 1280);
            assertTrue(LaunchMain.texts(list).toString(), LaunchMain.texts(list).contains("my-story.epub"));
            android.view.View row = find(list, "my-story.epub");
            while (row != null && !row.hasOnClickListeners()) row = (android.view.View) row.getParent();
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            reader = screen(started(host, "com.folioreader.ui.activity.FolioActivity"));
            folio = (com.folioreader.ui.activity.FolioActivity) reader.get();
            assertEquals(1, folio.getCurrentPage());
            assertTrue(pageText(folio, 1), pageText(folio, 1).contains("At dawn the fog lifted."));
            folio.finish();
            reader.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            forgetBook(bookId);
            copy.delete();
        } finally {
            unnamed.AppUtils.cachedHelper = null;
            shadowOf(Looper.getMainLooper()).idle();
            unnamed.UserSession.store.clearUser();
            unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
            picked.delete();
        }
    }

    /**
     * The import's name rule: a picked EPUB whose name (less ".epub") holds other than letters, digits, "-", "_" and "."
     * is refused with a notice; its copy is deleted, nothing is listed and the reader does not open.
     */
    @Test
    public void j45_importRefusesABookName() throws Exception {
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "picked/My Story (2).epub");
        picked.getParentFile().mkdirs();
        writeEpub(picked, "My Story", "The lighthouse keeper counted the ships.");
        org.robolectric.Robolectric.setupContentProvider(PickedDocuments.class, PickedDocuments.AUTHORITY);
        PickedDocuments.file = picked;
        try {
            HostActivity host = host();
            Fragment documents = myDocuments(host);
            buyPro(host);
            pick(host, documents);
            android.app.Dialog notice = null;
            // An earlier dialog, already dismissed, can be the latest one for a moment.
            for (int i = 0; i < 200 && (notice == null || !notice.isShowing()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            }
            assertTrue(notice != null && notice.isShowing());
            assertTrue(LaunchMain.texts(notice.getWindow().getDecorView()).toString(), LaunchMain.texts(notice.getWindow().getDecorView())
                    .contains(host.getString(R.string.msg_warning_book_name)));
            notice.dismiss();
            assertTrue(!new java.io.File(RuntimeEnvironment.getApplication().getExternalCacheDir(), picked.getName()).exists());
            for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
                assertTrue(next.toString(), next.getComponent() == null || !next.getComponent().getClassName().endsWith("FolioActivity"));
            }
            assertTrue(!LaunchMain.texts(documents.requireView()).contains(picked.getName()));
        } finally {
            unnamed.AppUtils.cachedHelper = null;
            shadowOf(Looper.getMainLooper()).idle();
            unnamed.UserSession.store.clearUser();
            unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
            picked.delete();
        }
    }

    /** The books tool's upload tile (the my-books strip's second entry) opens my documents (ImportDocumentFragment). */
    private static Fragment myDocuments(HostActivity host) throws Exception {
        host.openFragment(new unnamed.BookContainerFragment(), "2");
        LaunchMain.waitFor(host, "Alice in Wonderland");
        RecyclerView shelf = host.findViewById(R.id.my_book_list);
        // The strip's entries (a blank, the upload tile, the saved books, a blank) come from m_book in a background task.
        for (int i = 0; i < 200 && shelf.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        layout(shelf, 720, 400);
        shelf.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment documents = host.getSupportFragmentManager().findFragmentByTag("ImportMyDocumentFragment");
        assertTrue(String.valueOf(documents), documents instanceof unnamed.ImportDocumentFragment);
        return documents;
    }

    /** Signs in a new account of the test's own and records a Play purchase for it through the paywall's restore (the
     *  server's check of a Play-signed purchase, as ListsJobsTest.j79 does): the user has PRO access. */
    private static void buyPro(HostActivity host) throws Exception {
        ListsJobsTest.signInNewBuyer();
        android.app.Activity caller = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        androidx.fragment.app.FragmentActivity paywall = (androidx.fragment.app.FragmentActivity) LaunchMain.start(
                com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null));
        ListsJobsTest.restore(((unnamed.PurchaseFragment) paywall.getSupportFragmentManager().findFragmentByTag("PurchaseFragment")).getViewModel(),
                ListsJobsTest.playPurchase("tok-reading-" + System.nanoTime(), true));
        paywall.finish();
        assertTrue(com.evvotec.englisheveryday.App.hasProAccess());
        while (shadowOf(host).getNextStartedActivity() != null) { }
    }

    /** My documents' find-book button opens the system document picker (EPUB only), which answers the picked document. */
    private static void pick(HostActivity host, Fragment documents) {
        documents.requireView().findViewById(R.id.btn_find_book).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("application/epub+zip", picker.getType());
        shadowOf(host).receiveResult(picker, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://" + PickedDocuments.AUTHORITY + "/document/42")));
    }

    /** Stands in for the system document picker's provider: the one picked document, its name and its bytes. */
    public static final class PickedDocuments extends android.content.ContentProvider {
        static final String AUTHORITY = "jobs.picked.documents";
        static java.io.File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor row = new android.database.MatrixCursor(
                    new String[]{android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
            row.addRow(new Object[]{file.getName(), file.length()});
            return row;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "application/epub+zip";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A small EPUB: the package in OEBPS/, one chapter a text, under text/. */
    private static void writeEpub(java.io.File file, String title, String... chapters) throws java.io.IOException {
        StringBuilder manifest = new StringBuilder(), spine = new StringBuilder();
        for (int i = 1; i <= chapters.length; i++) {
            manifest.append("<item id=\"ch").append(i).append("\" href=\"text/ch").append(i).append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
            spine.append("<itemref idref=\"ch").append(i).append("\"/>");
        }
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(file))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/container.xml"));
            zip.write(("<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles>"
                    + "<rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>").getBytes());
            zip.putNextEntry(new java.util.zip.ZipEntry("OEBPS/content.opf"));
            zip.write(("<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
                    + "<dc:title>" + title + "</dc:title></metadata><manifest>" + manifest + "</manifest><spine>" + spine + "</spine></package>").getBytes());
            for (int i = 1; i <= chapters.length; i++) {
                zip.putNextEntry(new java.util.zip.ZipEntry("OEBPS/text/ch" + i + ".xhtml"));
                zip.write(("<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>" + chapters[i - 1] + "</p></body></html>").getBytes());
            }
        }
    }

    /** The texts of the view once laid out at a phone's list size (the my-books strip reloads after a delete). */
    private static List<String> layoutTexts(android.view.View view) {
        layout(view, 720, 400);
        return LaunchMain.texts(view);
    }

    private static void layout(android.view.View view, int width, int height) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The book detail once its book is downloaded (a free user within the free "readBook" uses): the read button shows. */
    private static Fragment downloadedBook() throws Exception {
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        Fragment detail = bookDetail();
        detail.requireView().findViewById(R.id.buttonDownload).performClick();
        android.view.View read = detail.requireView().findViewById(R.id.buttonRead);
        for (int i = 0; i < 200 && read.getVisibility() != android.view.View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(android.view.View.VISIBLE, read.getVisibility());
        return detail;
    }

    private static androidx.viewpager2.widget.ViewPager2 findPager(android.view.View view) {
        if (view instanceof androidx.viewpager2.widget.ViewPager2) return (androidx.viewpager2.widget.ViewPager2) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.viewpager2.widget.ViewPager2 pager = findPager(((android.view.ViewGroup) view).getChildAt(i));
                if (pager != null) return pager;
            }
        }
        return null;
    }

    /** The page the reader shows at a spine position (laid out as a screen would), as the HTML its WebView loaded. */
    private static String pageText(android.app.Activity reader, int position) {
        android.view.View root = reader.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) findPager(root).getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        if (holder == null) return "no page " + position;
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL page = shadowOf((android.webkit.WebView) holder.itemView).getLastLoadDataWithBaseURL();
        return page == null ? "nothing loaded" : page.data;
    }

    /** The reading position stored in the book's row (m_book.last_read_locator). */
    private static String storedLocator(String bookId) {
        android.database.sqlite.SQLiteDatabase db = unnamed.LoadingController.getInstance().openDatabase();
        try (android.database.Cursor row = db.rawQuery("select last_read_locator from m_book where book_id = ?", new String[]{bookId})) {
            return row.moveToFirst() ? row.getString(0) : null;
        } finally {
            unnamed.LoadingController.getInstance().closeDatabase();
        }
    }

    /** The id of the book row with this title (an imported book's title is its file's name). */
    private static String bookIdOf(String title) {
        android.database.sqlite.SQLiteDatabase db = unnamed.LoadingController.getInstance().openDatabase();
        try (android.database.Cursor row = db.rawQuery("select book_id from m_book where title = ?", new String[]{title})) {
            return row.moveToFirst() ? row.getString(0) : null;
        } finally {
            unnamed.LoadingController.getInstance().closeDatabase();
        }
    }

    /** Removes a downloaded book's row, so that no reading position outlives the test. */
    private static void forgetBook(String bookId) {
        android.database.sqlite.SQLiteDatabase db = unnamed.LoadingController.getInstance().openDatabase();
        db.delete("m_book", "book_id = ?", new String[]{bookId});
        unnamed.LoadingController.getInstance().closeDatabase();
    }

    /** J45 book gate: a free user who has used the free "readBook" uses gets the upgrade dialog instead of the download. */
    @Test
    public void j45_bookDownloadsUsedUpStopAFreeUser() throws Exception {
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        try {
            Fragment detail = bookDetail();
            Integer free = unnamed.AppServices.Companion.getInstance().remainingFreeUses("readBook");
            freeBookUses(unnamed.AppServices.Companion.getInstance().getPrefs()
                    .getInt(unnamed.AppServices.Companion.getInstance().clickCountKey("readBook"), 0) + free);
            detail.requireView().findViewById(R.id.buttonDownload).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(detail.getParentFragmentManager().findFragmentByTag("UpgradeProDialogFragment") != null
                    || detail.requireActivity().getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment") != null);
            assertEquals(android.view.View.GONE, detail.requireView().findViewById(R.id.buttonRead).getVisibility());
        } finally {
            freeBookUses(0);
        }
    }

    /** The books tool (screen type 2) with the book Alice in Wonderland opened on its detail, once the detail has come. */
    private static Fragment bookDetail() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.BookContainerFragment(), "2");
        LaunchMain.waitFor(host, "Alice in Wonderland");
        click(host, "Alice in Wonderland");
        List<String> texts = LaunchMain.waitFor(host, "Down the rabbit hole she went.");
        assertTrue(texts.toString(), texts.containsAll(List.of("Lewis Carroll", "1.2 MB")));
        return host.getSupportFragmentManager().findFragmentByTag("BookDetailFragment");
    }

    /** Sets the used free "readBook" uses (through the feature gate's own preferences) and forgets its cached lock. */
    private static void freeBookUses(int used) {
        unnamed.AppServices services = unnamed.AppServices.Companion.getInstance();
        services.getPrefs().edit().putInt(services.clickCountKey("readBook"), used).commit();
        services.getLockList().remove("readBook");
    }

    /** J42: the writers tool (screen type 12) lists v1/shortwriters with their follow buttons. */
    @Test
    public void j42_writers() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.AllWritersFragment(), "12");
        List<String> texts = LaunchMain.waitFor(host, "Ben Notes");
        assertTrue(texts.toString(), texts.containsAll(List.of("Anna Writes", "Teacher", "Ben Notes", "Engineer")));
        // A writer opens their writings (v1/shortwritings); each has its save button, with its words, and no video button.
        click(host, "Anna Writes");
        LaunchMain.waitFor(host, "A street musician played the same song for an hour and nobody minded.");
        android.view.View writing = find(host.getWindow().getDecorView(), "A street musician played the same song for an hour and nobody minded.");
        while (!(writing instanceof com.evvotec.englisheveryday.widgets.home.WriterStatusItemView)) writing = (android.view.View) writing.getParent();
        android.view.View save = writing.findViewById(R.id.btn_fav);
        assertTrue(save.getWidth() > 0 && save.getHeight() > 0);
        assertEquals(host.getString(R.string.save_to_favorite), ((android.widget.TextView) save.findViewById(R.id.txt_btn_fav)).getText().toString());
        assertEquals(android.view.View.GONE, writing.findViewById(R.id.video_bound).getVisibility());
        // A writing without pictures shows no picture block (its blank picture count stood there).
        assertTrue(!writing.findViewById(R.id.number_img).isShown());
    }

    /** J42: once the writers screen is closed (back), the bus no longer holds it, so events stop reaching it. */
    @Test
    public void j42_closedWritersScreenLeavesTheEventBus() throws Exception {
        HostActivity host = host();
        unnamed.AllWritersFragment writers = new unnamed.AllWritersFragment();
        host.openFragment(writers, "12");
        LaunchMain.waitFor(host, "Ben Notes");
        host.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(writers));
    }

    /**
     * J43: the stories tool (screen type 15) opens on the stories page; a free user reads as many stories as the
     * "readStory" free limit allows, and the next new story is stopped by the upgrade (PRO) dialog instead of opening.
     */
    @Test
    public void j43_storiesGateStopsAFreeUser() throws Exception {
        HostActivity host = host();
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        host.openFragment(new unnamed.ChemStoriesContainerFragment(), "15");
        LaunchMain.waitFor(host, "Bread for the village");
        String[] titles = {"The clever fox", "The patient owl", "The red kite", "Bread for the village"};
        Integer free = unnamed.AppServices.Companion.getInstance().remainingFreeUses("readStory");
        assertTrue(String.valueOf(free), free != null && free >= 1 && free < titles.length);
        for (int i = 0; i < free; i++) {
            click(host, titles[i]);
            assertTrue(titles[i], startedStory(host));
            assertTrue(host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment") == null);
        }
        click(host, titles[free]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!startedStory(host));
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment") != null);
    }

    /** J43 reading a story: a free user's first story opens the story screen, which shows the story (v1/chemstories/{id}). */
    @Test
    public void j43_readAStory() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.ChemStoriesContainerFragment(), "15");
        LaunchMain.waitFor(host, "The clever fox");
        freeStoryUses();
        try {
            click(host, "The clever fox");
            Intent opened = null;
            for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().endsWith("ChemStoryDetailActivity")) opened = next;
            }
            assertTrue(opened != null);
            android.app.Activity story = LaunchMain.start(opened);
            android.webkit.WebView web = story.findViewById(R.id.content_layout);
            for (int i = 0; i < 200 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
            assertTrue(String.valueOf(loaded), loaded != null && loaded.data.contains("A fox found a way across the river."));
            // The story takes the free height; idle, the dictionary panel (its Close, Settings ...) waits below it, out of sight.
            android.view.View sliding = story.findViewById(R.id.sliding_layout);
            assertTrue(sliding.getHeight() > story.getWindow().getDecorView().getHeight() / 2);
            assertTrue(box(story.findViewById(R.id.btnDismissDict)).top >= box(sliding).bottom);
            story.finish();
        } finally {
            freeStoryUses();
        }
    }

    /**
     * J43 mark as read: a signed-in reader's mark-done button on a story not read yet asks to confirm; OK records the story
     * read for the user (PUT v1/chemstories/{id}); opened again, the story no longer offers the button.
     */
    @Test
    public void j43_markAStoryRead() throws Exception {
        HostActivity host = host();
        String uid = VocabJobsTest.signIn();
        freeStoryUses();
        try {
            org.robolectric.android.controller.ActivityController<?> screen = openStory(host, "The clever fox");
            android.app.Activity story = (android.app.Activity) screen.get();
            android.view.View done = story.findViewById(R.id.btn_mark_done);
            assertEquals(android.view.View.VISIBLE, done.getVisibility());
            done.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals(story.getString(R.string.msg_confirm_mark_read_chem_story),
                    ((android.widget.TextView) confirm.findViewById(R.id.msg_confirm)).getText().toString());
            confirm.findViewById(R.id.btn_accept).performClick();
            backend.Store store = backend.BackendServer.get().store;
            for (int i = 0; i < 100 && store.find("chemStoryReads", uid + ":c-fox-1") == null; i++) Thread.sleep(50);
            assertTrue(store.find("chemStoryReads", uid + ":c-fox-1") != null);
            screen.pause().stop().destroy();
            screen = openStory(host, "The clever fox");
            assertEquals(android.view.View.INVISIBLE, ((android.app.Activity) screen.get()).findViewById(R.id.btn_mark_done).getVisibility());
            screen.pause().stop().destroy();
        } finally {
            unnamed.UserSession.store.clearUser();
            freeStoryUses();
        }
    }

    /** J43 mark as read, signed out: the button tells the user to sign in and opens the sign-in screen; nothing is recorded. */
    @Test
    public void j43_markReadNeedsSignIn() throws Exception {
        HostActivity host = host();
        freeStoryUses();
        try {
            int reads = backend.BackendServer.get().store.list("chemStoryReads").size();
            org.robolectric.android.controller.ActivityController<?> screen = openStory(host, "The clever fox");
            android.app.Activity story = (android.app.Activity) screen.get();
            story.findViewById(R.id.btn_mark_done).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(story.getString(R.string.sign_in_to_use), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            Intent next = shadowOf(story).getNextStartedActivity();
            assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("LoginActivityNew"));
            assertEquals(reads, backend.BackendServer.get().store.list("chemStoryReads").size());
            screen.pause().stop().destroy();
        } finally {
            freeStoryUses();
        }
    }

    /**
     * J43 story quiz: a signed-in user's video story (the stories tool's first page, Video) opens the short player, whose test
     * button opens the story's quiz; the words of the sentence picked in order and checked answer the first question
     * right, which is recorded for the user (PUT v1/chemstories/{id}/questions/{questionId}); a wrong order shows the answer.
     */
    @Test
    public void j43_storyQuiz() throws Exception {
        HostActivity host = host();
        String uid = VocabJobsTest.signIn();
        freeUses("listenShort");
        org.robolectric.android.controller.ActivityController<?> player = null, quiz = null;
        try {
            player = openShortPlayer(host);
            android.app.Activity video = (android.app.Activity) player.get();
            video.findViewById(R.id.btn_test).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            quiz = screen(started(video, "ChemQuizActivity"));
            android.app.Activity screen = (android.app.Activity) quiz.get();
            assertTrue(LaunchMain.texts(screen).toString(), LaunchMain.texts(screen).containsAll(List.of("Rain in the city", "Trời đang mưa.", "1/2")));
            // The result's button (no words until the quiz ends) waits hidden in its result view.
            assertTrue(!screen.findViewById(R.id.btn_completed_quiz).isShown());
            android.view.ViewGroup words = screen.findViewById(R.id.suggest_data_view);
            for (String word : new String[] {"It", "is", "raining"}) find(words, word).performClick();
            screen.findViewById(R.id.btn_check).performClick();
            assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.view_correct).getVisibility());
            backend.Store store = backend.BackendServer.get().store;
            for (int i = 0; i < 100 && store.find("chemQuestionsDone", uid + ":c-rain-3:q-rain-1") == null; i++) Thread.sleep(50);
            assertTrue(store.find("chemQuestionsDone", uid + ":c-rain-3:q-rain-1") != null);
            // The next question, answered in the wrong order: the right sentence shows and nothing is recorded.
            screen.findViewById(R.id.btn_next_quiz).performClick();
            assertTrue(LaunchMain.texts(screen).contains("Tôi cần một cái ô."));
            for (String word : new String[] {"umbrella", "an", "need", "I"}) find(words, word).performClick();
            screen.findViewById(R.id.btn_check).performClick();
            assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.view_incorrect).getVisibility());
            assertEquals("I need an umbrella", ((android.widget.TextView) screen.findViewById(R.id.tv_result)).getText().toString());
            Thread.sleep(300);
            assertTrue(store.find("chemQuestionsDone", uid + ":c-rain-3:q-rain-2") == null);
        } finally {
            if (quiz != null) quiz.pause().stop().destroy();
            if (player != null) player.pause().stop().destroy();
            unnamed.UserSession.store.clearUser();
            freeUses("listenShort");
        }
    }

    /**
     * J43 watching a video story: a video story (the stories tool's first page, Video) opens the short player with its title;
     * its bottom bar opens the story's text screen, which shows the story's text.
     */
    @Test
    public void j43_watchAVideoStory() throws Exception {
        HostActivity host = host();
        freeUses("listenShort");
        org.robolectric.android.controller.ActivityController<?> player = null, text = null;
        try {
            player = openShortPlayer(host);
            android.app.Activity video = (android.app.Activity) player.get();
            video.findViewById(R.id.bottom_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            text = screen(started(video, "ChemStoryVideoDetailActivity"));
            android.webkit.WebView web = ((android.app.Activity) text.get()).findViewById(R.id.content_layout);
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
            assertTrue(String.valueOf(loaded), loaded != null && loaded.data.contains("Rain fell on the city all day."));
        } finally {
            if (text != null) text.pause().stop().destroy();
            if (player != null) player.pause().stop().destroy();
            freeUses("listenShort");
        }
    }

    /** J43 shorts gate: a free user who has used the free "listenShort" uses gets the upgrade dialog instead of the player. */
    @Test
    public void j43_shortsUsedUpStopAFreeUser() throws Exception {
        HostActivity host = host();
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        try {
            host.openFragment(new unnamed.ChemStoriesContainerFragment(), "15");
            LaunchMain.waitFor(host, "The clever fox");
            ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.view_pager)).setCurrentItem(0);
            LaunchMain.waitFor(host, "Rain in the city");
            freeUses("listenShort");
            unnamed.AppServices services = unnamed.AppServices.Companion.getInstance();
            Integer free = services.remainingFreeUses("listenShort");
            assertTrue(String.valueOf(free), free != null);
            services.getPrefs().edit().putInt(services.clickCountKey("listenShort"), free).commit();
            services.getLockList().remove("listenShort");
            click(host, "Rain in the city");
            boolean player = false;
            for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
                player |= next.getComponent() != null && next.getComponent().getClassName().endsWith("ChemVideoPlayerActivity");
            }
            assertTrue(!player);
            assertTrue(host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment") != null);
        } finally {
            freeUses("listenShort");
        }
    }

    /** Opens the stories tool's video page, taps the video story and starts the short player it asks for, once it shows the story. */
    private static org.robolectric.android.controller.ActivityController<?> openShortPlayer(HostActivity host) throws Exception {
        host.openFragment(new unnamed.ChemStoriesContainerFragment(), "15");
        LaunchMain.waitFor(host, "The clever fox");
        ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.view_pager)).setCurrentItem(0);
        LaunchMain.waitFor(host, "Rain in the city");
        click(host, "Rain in the city");
        org.robolectric.android.controller.ActivityController<?> player = screen(started(host, "ChemVideoPlayerActivity"));
        List<String> texts = LaunchMain.waitFor((android.app.Activity) player.get(), "Rain in the city");
        assertTrue(texts.toString(), texts.contains("Rain in the city"));
        return player;
    }

    /** The last activity among those the screen started since the last call whose class name ends with the name. */
    private static Intent started(android.app.Activity from, String name) {
        Intent opened = null;
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().endsWith(name)) opened = next;
        }
        assertTrue(name, opened != null);
        return opened;
    }

    /**
     * Opens the stories tool, taps the story (a free user's story within the free uses) and starts the story screen the
     * tap asks for, once it shows the story's content.
     */
    private static org.robolectric.android.controller.ActivityController<?> openStory(HostActivity host, String title) throws Exception {
        host.openFragment(new unnamed.ChemStoriesContainerFragment(), "15");
        LaunchMain.waitFor(host, title);
        click(host, title);
        Intent opened = null;
        for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().endsWith("ChemStoryDetailActivity")) opened = next;
        }
        assertTrue(opened != null);
        org.robolectric.android.controller.ActivityController<?> screen = screen(opened);
        android.webkit.WebView web = ((android.app.Activity) screen.get()).findViewById(R.id.content_layout);
        for (int i = 0; i < 200 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return screen;
    }

    /** Starts the activity an intent names (through its first layout), kept so that the test can destroy it. */
    @SuppressWarnings("unchecked")
    private static org.robolectric.android.controller.ActivityController<?> screen(Intent intent) throws Exception {
        Class<? extends android.app.Activity> type = (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<?> screen = org.robolectric.Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Forgets the stories read under the free "readStory" uses (the gate's own preferences and its cached lock). */
    private static void freeStoryUses() {
        freeUses("readStory");
    }

    /** Forgets the uses of a feature's free limit (the gate's own preferences and its cached lock). */
    private static void freeUses(String feature) {
        unnamed.AppServices services = unnamed.AppServices.Companion.getInstance();
        services.getPrefs().edit().remove(services.clickCountKey(feature)).remove(services.uniqueKeyFor(feature)).commit();
        services.getLockList().remove(feature);
    }

    /**
     * J44: the story packs list (v1/storypacks): a completed-packs tile, then the packs being learnt; a pack opens its
     * stories, and a story its article.
     */
    @Test
    public void j44_storyPacks() throws Exception {
        HostActivity host = host();
        host.openFragment(new app.news.StoryPackListFragment(), "AllStoryPackFragment");
        List<String> texts = LaunchMain.waitFor(host, "Fairy tales for beginners");
        assertTrue(texts.toString(), texts.containsAll(List.of("Fairy tales for beginners", "1/5")));
        click(host, "Fairy tales for beginners");
        texts = LaunchMain.waitFor(host, "The elves and the shoemaker");
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("StoryPackDetailFragment") != null);
        assertTrue(texts.toString(), texts.containsAll(List.of("The frog prince", "The elves and the shoemaker")));
        // The pack's screen shows its one Back (wired) and no Follow of the topic screen.
        Fragment pack = host.getSupportFragmentManager().findFragmentByTag("StoryPackDetailFragment");
        texts = LaunchMain.texts(pack.requireView());
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, host.getString(R.string.back)));
        assertTrue(texts.toString(), !texts.contains(host.getString(R.string.follow)) && pack.requireView().findViewById(R.id.btn_back).hasOnClickListeners());
        // A story opens the article screen on it (by its newId), which loads it.
        click(host, "The frog prince");
        Intent story = started(host, "NewsDetailWebviewActivity");
        assertEquals("st-frog-1", story.getStringExtra("extra_news_id"));
        NewsDetailWebviewActivity article = (NewsDetailWebviewActivity) LaunchMain.start(story);
        for (int i = 0; i < 200 && article.news == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("The frog prince", article.news.getRawTitle());
        article.finish();
    }

    /** J47: the exercises tool (screen type 10) lists the exercise packs from v1/exercisepacks; a pack opens its exercises. */
    @Test
    public void j47_exercisePacks() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.HiltExerciseFragment(), "10");
        List<String> texts = LaunchMain.waitFor(host, "Articles: a, an, the");
        assertTrue(texts.toString(), texts.containsAll(List.of("Present tenses", "2/6", "Articles: a, an, the")));
        // A pack's title lies below its progress ring, with a height of its own.
        android.view.View title = find(host.getWindow().getDecorView(), "Present tenses");
        android.view.View ring = ((android.view.View) title.getParent()).findViewById(R.id.progress_pack);
        assertTrue(box(title) + " " + box(ring), title.getHeight() > 0 && box(title).top >= box(ring).bottom);
        click(host, "Present tenses");
        texts = LaunchMain.waitFor(host, "She is reading now");
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("ExercisesPackDetailFragment") instanceof app.exercise.ui.ExercisePackFragment);
        assertTrue(texts.toString(), texts.containsAll(List.of("I walk to school", "She is reading now")));
        // Each exercise's title lies beside its thumbnail, clear of it.
        android.view.View exercise = find(host.getWindow().getDecorView(), "I walk to school");
        assertTrue(box(exercise).toString(), box(exercise).left >= box(((android.view.View) exercise.getParent()).findViewById(R.id.thumb)).right);
    }

    /**
     * J46: the grammar tool (screen type 13) lists the bundled lessons (assets grammar_en.json) as numbered groups; a group
     * opens to its lessons and a lesson opens the detail screen with its title and its HTML in the web view.
     */
    @Test
    public void j46_grammarListToLesson() throws Exception {
        HostActivity host = host();
        host.openFragment(new app.grammar.GrammarListFragment(), "13");
        List<String> texts = LaunchMain.waitFor(host, "3. Modal verbs");
        assertTrue(texts.toString(), texts.containsAll(List.of("1. Tenses", "2. Articles", "3. Modal verbs")));
        assertTrue(texts.toString(), !texts.contains("Past simple"));
        click(host, "1. Tenses");
        texts = LaunchMain.waitFor(host, "Past simple");
        assertTrue(texts.toString(), texts.containsAll(List.of("Present simple", "Present continuous", "Past simple")));
        // The list's Back lies above the list, which takes the rest of the screen.
        android.view.View grammar = host.getSupportFragmentManager().findFragmentByTag("13").requireView();
        assertTrue(box(grammar.findViewById(R.id.btn_back)).bottom <= box(grammar.findViewById(R.id.rv_grammar_groups)).top);
        click(host, "Past simple");
        Fragment detail = host.getSupportFragmentManager().findFragmentByTag("GrammarWebViewDetailFragment");
        assertTrue(detail instanceof app.grammar.GrammarDetailFragment);
        assertTrue(LaunchMain.texts(detail.requireView()).contains("Past simple"));
        android.webkit.WebView web = detail.requireView().findViewById(R.id.webview);
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
        assertTrue(String.valueOf(loaded), loaded != null && loaded.data.contains("finished actions at a known time"));
        // Back returns to the list.
        detail.requireView().findViewById(R.id.btn_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("GrammarWebViewDetailFragment") == null);
        // Tapping the open group again folds its lessons away.
        click(host, "1. Tenses");
        texts = LaunchMain.waitFor(host, "3. Modal verbs");
        assertTrue(texts.toString(), texts.contains("1. Tenses") && !texts.contains("Past simple"));
    }

    /** Whether the activities started since the last call include the story screen (the reader opens ChemStoryDetailActivity). */
    private static boolean startedStory(HostActivity host) {
        boolean story = false;
        for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
            story |= next.getComponent() != null && next.getComponent().getClassName().contains("ChemStory");
        }
        return story;
    }

    /** The view's box in its window. */
    static android.graphics.Rect box(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Opens the reader on an article as the search's result click does (ReadingSearchFragment.openArticle). */
    private static void openReader(HostActivity host, String articleId) {
        unnamed.ReaderFragment reader = new unnamed.ReaderFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("article_id", articleId);
        reader.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(R.id.container_all, reader, "ReaderFragment")
                .addToBackStack("ReaderFragment").commit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row (the nearest clickable parent) of the visible text view showing the text. */
    private static void click(android.app.Activity activity, String text) {
        android.view.View view = find(activity.getWindow().getDecorView(), text);
        // A row below the screen is not laid out: the lists scroll down a screen at a time until it shows.
        for (int i = 0; i < 10 && view == null; i++) {
            scrollLists(activity.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
            view = find(activity.getWindow().getDecorView(), text);
        }
        assertTrue(text, view != null);
        while (view != null && !view.hasOnClickListeners()) view = (android.view.View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void scrollLists(android.view.View view) {
        if (view instanceof RecyclerView) ((RecyclerView) view).scrollBy(0, view.getHeight());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) scrollLists(group.getChildAt(i));
        }
    }

    /** The shown text view with the given text (none under a view that is not visible), or null. */
    static android.view.View find(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
