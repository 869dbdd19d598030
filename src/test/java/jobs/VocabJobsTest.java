package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evvotec.englisheveryday.LaunchMain;

import app.repository.AuthRepositoryImpl;
import app.user2.UserResponseEntity;
import backend.BackendServer;
import com.google.firebase.auth.FirebaseAuth;
import mapper.UserEntityMapper;
import network.AuthApi;
import network.CloudFunctionsApi;
import network.request.LoginRequest;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.UserSession;
import unnamed.AppPreferences;
import com.evvotec.englisheveryday.entities.Word;
import auth.LoginUseCase;
import org.junit.After;
import org.junit.Test;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import androidx.fragment.app.Fragment;
import app.dict.request.VocabSyncService;
import app.vocab.sync.RealtimeFolderRepository;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.List;

/** The vocabulary part's jobs, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class VocabJobsTest {
    private static final String PKG = "com.evvotec.englisheveryday.";

    static int res(String type, String name) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    /**
     * The session is kept in a static store that outlives the test's application: signed out again after each test.
     * The backend stand-in stops too, so that it and the backend.url it set do not outlive this test's class loader.
     * The free quotas (a free user's 3 word saves a day among them) live in the lock preferences of a process-wide
     * object: the next test starts with none used.
     */
    @After
    public void signOut() {
        UserSession.store.clearUser();
        BackendServer.stop();
        unnamed.AppServices quotas = unnamed.AppServices.getInstance();
        quotas.getPrefs().edit().clear().commit();
        quotas.setLockListCache(null);
    }

    /** Signs in as the stand-in's seeded reader, as the login screen does: the login call, then the session keeps the user. */
    static String signIn() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BackendServer.get().url()).client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
        AuthRepositoryImpl repository = new AuthRepositoryImpl(retrofit.create(AuthApi.class), retrofit.create(CloudFunctionsApi.class),
                FirebaseAuth.getInstance(), new UserEntityMapper());
        UserResponseEntity user = new LoginUseCase(repository).execute(new LoginUseCase.Params(new LoginRequest("", "", "android",
                "reader@local.test", "readme12", "", "device-1", "vi", "Android,35", "", "", "", "", "", null))).blockingGet().getData();
        UserSession.store.saveUser(user);
        com.evvotec.englisheveryday.App.getInstance().refreshDataSources();
        idle();
        return user.getUserId();
    }

    static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** J25: a word from the dictionary is saved, with its meaning, into the folder picked on the save screen. */
    @Test
    public void j25_saveWord() throws Exception {
        String uid = signIn();
        saveOnSaveScreen("abandon", "to leave behind");
        idle();
        DataSnapshot saved = rtdb("users/" + uid + "/vocab/folders/1111/1700000000000");
        assertEquals("abandon", saved.child("word").getValue());
        assertEquals("to leave behind", saved.child("note").getValue());
    }

    /** J25: a word moved to another folder on the save screen, the screen turned before Save, leaves its old folder. */
    @Test
    public void j25_moveWordAfterTurn() throws Exception {
        String uid = signIn();
        VocabFolder travel = new VocabFolder();
        travel.setKey("1700000000999");
        travel.setName("Travel");
        new RealtimeFolderRepository().saveFolder(travel);
        saveWords("1700000000999", "luggage", "bags for a journey");
        Word word = new Word("luggage", "", "", "");
        word.setId("1700000000000");
        word.setNote("bags for a journey");
        word.setFolderId("1700000000999");
        org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.features.save.SavingWordActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.evvotec.englisheveryday.features.save.SavingWordActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), com.evvotec.englisheveryday.features.save.SavingWordActivity.class)
                                .putExtra("extra_word", word).putExtra("extra_folder", travel)).setup();
        idle();
        screen.get().findViewById(res("id", "sp_folder")).performClick();
        idle();
        DialogFragment picker = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("ss");
        row(picker.getDialog().findViewById(res("id", "recycler")), "Default").performClick();
        idle();
        screen.recreate();
        idle();
        screen.get().findViewById(res("id", "btn_save")).performClick();
        idle();
        assertEquals("luggage", rtdb("users/" + uid + "/vocab/folders/1111/1700000000000").child("word").getValue());
        assertTrue(!rtdb("users/" + uid + "/vocab/folders/1700000000999/1700000000000").exists());
    }

    /**
     * Opens the save screen on a word (as the dictionary opens it), picks the first folder of its folder picker, types
     * the meaning and saves.
     */
    static Activity saveOnSaveScreen(String text, String note) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Word word = new Word(text, "", "", "");
        word.setId("1700000000000");
        Activity save = LaunchMain.start(new Intent().setClassName(app, PKG + "features.save.SavingWordActivity")
                .putExtra("extra_word", word).putExtra("extra_folder", AppPreferences.getInstance().getCurrentFolder()));
        assertTrue(LaunchMain.texts(save).contains(app.getString(res("string", "select_folder"))));
        // Save lies on the screen; no Undo shows before an edit.
        assertTrue(save.findViewById(res("id", "btn_save")).getHeight() > 0 && !save.findViewById(res("id", "btn_revert")).isShown());
        save.findViewById(res("id", "sp_folder")).performClick();
        idle();
        DialogFragment picker = (DialogFragment) ((FragmentActivity) save).getSupportFragmentManager().findFragmentByTag("ss");
        RecyclerView folders = picker.getDialog().findViewById(res("id", "recycler"));
        folders.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        folders.layout(0, 0, 720, 1280);
        folders.getChildAt(0).performClick();
        idle();
        ((EditText) save.findViewById(res("id", "note"))).setText(note);
        save.findViewById(res("id", "btn_save")).performClick();
        return save;
    }

    /** The value stored at a path of the realtime database, read as the app reads it. */
    static DataSnapshot rtdb(String path) {
        DataSnapshot[] out = {null};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return out[0];
    }

    /** J34: the vocab board opens its web page for the app's language, and the current stage counts as seen. */
    @Test
    public void j34_vocabBoard() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity board = LaunchMain.start(new Intent().setClassName(app, PKG + "presentation_refactor.ui.vocabulary.board.VocabBoardActivity")
                .putExtra("vocab_board_source", "vocab_screen"));
        android.webkit.WebView web = board.findViewById(res("id", "webView"));
        // The page's frame takes the screen below Back; Retry stays hidden while nothing failed.
        assertTrue(((View) web.getParent()).getHeight() > board.getWindow().getDecorView().getHeight() / 2 && !board.findViewById(res("id", "btnRetry")).isShown());
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://vocab-portal.example/") && url.endsWith("/embed/vocab/bang-vang?lang=en&source=vocab_screen"));
        for (int i = 0; i < 50 && app.getSharedPreferences("vocab_board", 0).getString("seen_stage_id", null) == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("stage-2025-12", app.getSharedPreferences("vocab_board", 0).getString("seen_stage_id", null));
    }

    /** Saves words into a folder as the app's save paths do (VocabSyncService), each with its meaning. */
    static void saveWords(String folderKey, String... wordAndMeaning) {
        long id = 1700000000000L;
        for (int i = 0; i < wordAndMeaning.length; i += 2) {
            Word word = new Word(wordAndMeaning[i], "", "", "");
            word.setId("" + (id++));
            word.setNote(wordAndMeaning[i + 1]);
            word.setFolderId(folderKey);
            new VocabSyncService().saveWordToFolder(word, folderKey);
        }
        idle();
    }

    /** Starts the host screen (tour seen) and picks the bottom bar's Vocab tab; returns the tab's fragment. */
    static Fragment openVocabTab(Activity[] hostOut) throws Exception {
        ((android.content.SharedPreferences) AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Activity host = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "presentation_refactor.ui.host.HostActivity"));
        com.evvotec.englisheveryday.StartJobsTest.idle(host, null);
        ((BottomNavigationView) host.findViewById(res("id", "bottom_navigation"))).setSelectedItemId(res("id", "vocab"));
        com.evvotec.englisheveryday.StartJobsTest.idle(host, null);
        hostOut[0] = host;
        return ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("bottom_nav_" + res("id", "vocab"));
    }

    /** Lays a list out on a phone-sized screen, so that its rows are bound. */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /** The row of a list whose texts hold the given text. */
    static View row(RecyclerView list, String text) throws InterruptedException {
        AuthJobsTest.waitFor(() -> LaunchMain.texts(layOut(list)).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LaunchMain.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + LaunchMain.texts(list));
    }

    static Fragment shown(Activity host, String simpleName) {
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName)) return f;
        }
        throw new AssertionError(simpleName + " not shown");
    }

    /**
     * J24: the Vocab tab shows its "Add folder" and lists the user's folders (the default one and one of their own);
     * tapping a folder opens its word list with its words.
     */
    @Test
    public void j24_vocabTab() throws Exception {
        signIn();
        VocabFolder travel = new VocabFolder();
        travel.setKey("1700000000999");
        travel.setName("Travel");
        new RealtimeFolderRepository().saveFolder(travel);
        saveWords("1700000000999", "luggage", "bags for a journey", "ticket", "a paper that lets you travel");
        Activity[] host = {null};
        Fragment tab = openVocabTab(host);
        // "Add folder" (new folder, a pasted list or a friend's code) lies on the tab with its words.
        View addNew = tab.getView().findViewById(res("id", "btnAddNew"));
        assertTrue(addNew.isShown() && addNew.getWidth() > 0 && addNew.getHeight() > 0);
        // The stat card opens with its title; the level counts, which this tab never fills, stand in no blank rows.
        assertTrue(tab.getView().findViewById(res("id", "tvStatTitle")).getTop() == 0 && !tab.getView().findViewById(res("id", "tvCountLv1")).isShown());
        // The sort sheet marks the current order with its check.
        tab.getView().findViewById(res("id", "sortRow")).performClick();
        idle();
        DialogFragment sort = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("SortBottomSheet");
        View check = sort.getDialog().findViewById(res("id", "checkNewest"));
        assertTrue(check.isShown() && check.getHeight() > 0);
        sort.dismiss();
        idle();
        assertTrue(LaunchMain.texts(addNew).contains(host[0].getString(res("string", "add_folder"))));
        RecyclerView folders = layOut(tab.getView().findViewById(res("id", "rvFolders")));
        row(folders, "Travel");
        List<String> shown = LaunchMain.texts(folders);
        assertTrue(shown.toString(), shown.contains("Default") && shown.contains("Travel"));
        row(folders, "Travel").performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], "luggage");
        Fragment list = shown(host[0], "DownloadedVocabFragment");
        RecyclerView words = layOut(list.getView().findViewById(res("id", "recycler")));
        List<String> texts = LaunchMain.texts(words);
        assertTrue(texts.toString(), texts.contains("luggage") && texts.contains("ticket"));
        // A word's More button shows its picture.
        android.widget.ImageButton more = row(words, "luggage").findViewById(res("id", "action_more"));
        assertTrue(more.getDrawable() != null && more.getHeight() > 0);
    }

    /**
     * J26: a folder of one's own is made from the Vocab tab (add new, create personal, a name, no words, confirm):
     * the realtime database keeps it under the user's folder names and the tab lists it.
     */
    @Test
    public void j26_createFolder() throws Exception {
        String uid = signIn();
        Activity[] host = {null};
        Fragment tab = openVocabTab(host);
        tab.getView().findViewById(res("id", "btnAddNew")).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("AddVocabBottomSheet");
        sheet.getDialog().findViewById(res("id", "optionCreatePersonal")).performClick();
        idle();
        Fragment create = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("ImportVocabFragment");
        // The name field and the create button lie on the screen with their words.
        EditText name = create.getView().findViewById(res("id", "edit_folder"));
        android.widget.TextView make = create.getView().findViewById(res("id", "btn_create_quiz"));
        assertTrue(name.getHeight() > 0 && make.isShown() && make.getHeight() > 0 && make.getText().length() > 0);
        name.setText("Weekend plans");
        make.performClick();
        idle();
        android.app.Dialog warning = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(LaunchMain.texts(warning.getWindow().getDecorView()).contains(RuntimeEnvironment.getApplication().getString(res("string", "warning"))));
        warning.findViewById(res("id", "id_7f0a00f8")).performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        row(layOut(tab.getView().findViewById(res("id", "rvFolders"))), "Weekend plans");
        boolean kept = false;
        for (DataSnapshot folder : rtdb("users/" + uid + "/vocab/folder_name_v2").getChildren()) {
            kept |= "Weekend plans".equals(folder.child("name").getValue());
        }
        assertTrue(kept);
        assertTrue(LaunchMain.texts(layOut(tab.getView().findViewById(res("id", "rvFolders")))).contains("Weekend plans"));
    }

    /** J26 with Firestore on: a folder of one's own that is deleted leaves the Firestore folder list too. */
    @Test
    public void j26_deleteFolderWithFirestore() throws Exception {
        String uid = signIn();
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) AppPreferences.getInstance().prefs;
        prefs.edit().putBoolean("useFireStoreDb", true).commit();
        try {
            VocabFolder trip = new VocabFolder();
            trip.setKey("1700000000777");
            trip.setName("Trip");
            new RealtimeFolderRepository().saveFolder(trip);
            com.google.firebase.firestore.DocumentReference doc = com.google.firebase.firestore.FirebaseFirestore.getInstance()
                    .collection("vocab_data").document(uid).collection("list_folder").document("1700000000777");
            assertTrue(doc.get().getResult().exists());
            new RealtimeFolderRepository().deleteFolder(trip);
            assertTrue(!doc.get().getResult().exists());
        } finally {
            prefs.edit().putBoolean("useFireStoreDb", false).commit();
        }
    }

    /**
     * J26 export: the home feed allows websites (openWebsite), so a folder's word list shows Export, which opens the
     * folder's export page (v2/savedwords/excel): no link yet, and Get link offers an unpaid learner the upgrade. Once a
     * link is made (the call Get link makes with access), the page shows it and Download saves the folder's words as an
     * Excel file.
     */
    @Test
    public void j26_exportFolder() throws Exception {
        String folder = ((android.content.SharedPreferences) AppPreferences.getInstance().prefs).getString("key_cur_folder_vocab", null);
        try {
            String uid = signInWithBackendSync();
            com.google.gson.JsonObject trip = new com.google.gson.JsonObject();
            trip.addProperty("id", "1700000000888");
            trip.addProperty("key", "1700000000888");
            trip.addProperty("localizedName", "Export trip");
            synced(uid, "vocab_folders", trip);
            com.google.gson.JsonObject word = new com.google.gson.JsonObject();
            word.addProperty("id", "1700000000556");
            word.addProperty("word", "harbour");
            word.addProperty("note", "a place where ships stay");
            word.addProperty("folderId", "1700000000888");
            synced(uid, "vocab_words", word);
            com.evvotec.englisheveryday.App.restartSync();
            answered();
            Activity[] host = {null};
            Fragment tab = openVocabTab(host);
            row(layOut(tab.getView().findViewById(res("id", "rvFolders"))), "Export trip").performClick();
            com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
            View export = shown(host[0], "DownloadedVocabFragment").getView().findViewById(res("id", "align_right"));
            assertEquals("Export trip", text(shown(host[0], "DownloadedVocabFragment").getView(), "collection_title"));
            assertEquals(View.VISIBLE, export.getVisibility());
            export.performClick();
            answered();
            Fragment page = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("ExportWordFragment");
            // The page names the folder (it read "Folder: null").
            assertEquals("Export trip", text(page.getView(), "tv_folder_name"));
            assertEquals(RuntimeEnvironment.getApplication().getString(res("string", "voc_no_link")), text(page.getView(), "tv_get_link"));
            page.getView().findViewById(res("id", "tv_get_link")).performClick();
            idle();
            Fragment upgrade = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment");
            assertTrue(upgrade != null);
            ((DialogFragment) upgrade).dismiss();
            new app.vocab.sync.FolderLoader(com.evvotec.englisheveryday.ApiFactory.getApi(), "1700000000888", "Export trip").load();
            answered();
            ((FragmentActivity) host[0]).getSupportFragmentManager().popBackStackImmediate();
            export.performClick();
            answered();
            page = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("ExportWordFragment");
            Fragment exportPage = page;
            AuthJobsTest.waitFor(() -> text(exportPage.getView(), "tv_url").endsWith(".xlsx"));
            String url = text(page.getView(), "tv_url");
            assertTrue(url, url.endsWith(".xlsx"));
            // Download lies on the screen, with no spinner (m_progress, which only the download dialog's own copy runs) below.
            View download = page.getView().findViewById(res("id", "btn_download"));
            assertTrue(download.getHeight() > 0 && !page.getView().findViewById(res("id", "m_progress")).isShown());
            download.performClick();
            java.io.File file = new java.io.File(util.FileUtils.getVocabDownloadDir(), url.substring(url.lastIndexOf('/') + 1));
            for (int i = 0; i < 5 && file.length() == 0; i++) answered();
            try (java.util.zip.ZipFile xlsx = new java.util.zip.ZipFile(file)) {
                String sheet = new String(xlsx.getInputStream(xlsx.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), "UTF-8");
                assertTrue(sheet, sheet.contains("harbour") && sheet.contains("a place where ships stay"));
            }
        } finally {
            backendSyncOff(folder);
        }
    }

    /** Lets the stand-in's answers in (two seconds of network answers idled in). */
    static void answered() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** J29: the review quiz a notification opens starts a session on the user's saved words and shows a word's card. */
    @Test
    public void j29_reviewFromNotification() throws Exception {
        signIn();
        saveWords("1111", "abandon", "to leave behind", "brave", "not afraid", "calm", "quiet and still", "dense", "thick");
        org.robolectric.android.controller.ActivityController<?> started = startReviewQuiz();
        Activity quiz = (Activity) started.get();
        assertTrue(!quiz.isFinishing());
        Fragment session = ((FragmentActivity) quiz).getSupportFragmentManager().findFragmentById(res("id", "container_all"));
        assertEquals("QuizSessionFragment", session.getClass().getSimpleName());
        android.widget.TextView shownWord = session.getView().findViewById(res("id", "tv_word"));
        String word = shownWord.getText().toString();
        assertTrue(word, java.util.Arrays.asList("abandon", "brave", "calm", "dense").contains(word));
        // The word card lies on the screen.
        assertTrue(shownWord.isShown() && shownWord.getHeight() > 0);
        started.pause().stop().destroy();
    }

    /** J29: the review's choice for a "not sure" word still shows that word after the screen turns (it had lost it and crashed). */
    @Test
    public void j29_notSureChoiceKeepsWordOnTurn() throws Exception {
        signIn();
        saveWords("1111", "abandon", "to leave behind", "brave", "not afraid", "calm", "quiet and still", "dense", "thick");
        org.robolectric.android.controller.ActivityController<?> started = startReviewQuiz();
        app.feedback.ModeChoiceDialog.newInstance(new Word("abandon", "to leave behind", "", ""), true)
                .show(((FragmentActivity) started.get()).getSupportFragmentManager(), "confirmForNotSureWordFragment");
        idle();
        started.recreate();
        idle();
        Fragment dialog = ((FragmentActivity) started.get()).getSupportFragmentManager().findFragmentByTag("confirmForNotSureWordFragment");
        assertEquals("abandon", ((android.widget.TextView) dialog.getView().findViewById(res("id", "text_word"))).getText().toString());
        started.pause().stop().destroy();
    }

    /** J29: the review quiz's "not sure" confirm dialog still shows its word after the screen turns (it crashed). */
    @Test
    public void j29_confirmNotSureWordKeepsWordOnTurn() throws Exception {
        signIn();
        saveWords("1111", "abandon", "to leave behind", "brave", "not afraid", "calm", "quiet and still", "dense", "thick");
        org.robolectric.android.controller.ActivityController<?> started = startReviewQuiz();
        unnamed.ConfirmNotSureWordDialog.newInstance(new Word("abandon", "to leave behind", "", ""), true)
                .show(((FragmentActivity) started.get()).getSupportFragmentManager(), "askNotSure");
        idle();
        started.recreate();
        idle();
        Fragment dialog = ((FragmentActivity) started.get()).getSupportFragmentManager().findFragmentByTag("askNotSure");
        assertEquals("abandon", ((android.widget.TextView) dialog.getView().findViewById(res("id", "word"))).getText().toString());
        started.pause().stop().destroy();
    }

    /**
     * J29 learned words: a folder's "All words" opens the learned words by level, one tab a level with its count; the
     * tabs show their whole titles and the screen has one Back.
     */
    @Test
    public void j29_learnedWords() throws Exception {
        signIn();
        VocabFolder travel = new VocabFolder();
        travel.setKey("1700000000999");
        travel.setName("Travel");
        new RealtimeFolderRepository().saveFolder(travel);
        saveWords("1700000000999", "luggage", "bags for a journey", "ticket", "a paper that lets you travel");
        Activity[] host = {null};
        Fragment tab = openVocabTab(host);
        row(layOut(tab.getView().findViewById(res("id", "rvFolders"))), "Travel").performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], "luggage");
        Fragment list = shown(host[0], "DownloadedVocabFragment");
        layOut(list.getView().findViewById(res("id", "recycler")));
        list.getView().findViewById(res("id", "bar_chart_click_view")).performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        Fragment learned = shown(host[0], "LearnedWordsFragment");
        assertEquals(1, java.util.Collections.frequency(LaunchMain.texts(learned.getView()), host[0].getString(res("string", "back"))));
        com.google.android.material.tabs.TabLayout tabs = learned.getView().findViewById(res("id", "tab_layout"));
        assertEquals(6, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            android.view.ViewGroup tabView = tabs.getTabAt(i).view;
            for (int k = 0; k < tabView.getChildCount(); k++) {
                if (tabView.getChildAt(k) instanceof android.widget.TextView title && title.isShown()) assertEquals(title.getText().toString(), 1, title.getLineCount());
            }
        }
    }

    /** Opens the review quiz as its notification does, and lets it load the words. */
    static org.robolectric.android.controller.ActivityController<?> startReviewQuiz() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "features.vocabulary.LearnVocabFromNotifActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<?> started = org.robolectric.Robolectric.buildActivity(type, intent).setup();
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        return started;
    }

    /**
     * J28: a vocab quiz session (here the one a review opens) moves from the word cards to the writing quiz, which shows a
     * saved word's meaning and takes the typed word; the right word brings the "correct" answer card.
     */
    @Test
    public void j28_writingQuiz() throws Exception {
        signIn();
        saveWords("1111", "abandon", "to leave behind", "brave", "not afraid", "calm", "quiet and still", "dense", "thick");
        org.robolectric.android.controller.ActivityController<?> started = startReviewQuiz();
        Activity quiz = (Activity) started.get();
        Fragment session = ((FragmentActivity) quiz).getSupportFragmentManager().findFragmentById(res("id", "container_all"));
        Fragment game = null;
        for (int step = 0; step < 8; step++) {
            game = session.getChildFragmentManager().findFragmentById(res("id", "content_game"));
            if (game != null && game.getClass().getSimpleName().equals("WritingQuizFragment")) break;
            quiz.findViewById(res("id", "btn_learn")).performClick();
            for (int i = 0; i < 10; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            }
        }
        assertEquals("WritingQuizFragment", game.getClass().getSimpleName());
        java.util.Map<String, String> meanings = new java.util.HashMap<>();
        meanings.put("to leave behind", "abandon");
        meanings.put("not afraid", "brave");
        meanings.put("quiet and still", "calm");
        meanings.put("thick", "dense");
        String meaning = ((android.widget.TextView) game.getView().findViewById(res("id", "note"))).getText().toString();
        assertTrue(meaning, meanings.containsKey(meaning));
        // One answer field: the second (edt_section), which no code wires, stays hidden.
        assertTrue(!game.getView().findViewById(res("id", "edt_section")).isShown());
        ((EditText) game.getView().findViewById(res("id", "edt_answer"))).setText(meanings.get(meaning));
        game.getView().findViewById(res("id", "btn_done")).performClick();
        for (int i = 0; i < 10; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        assertTrue(session.getChildFragmentManager().getFragments().toString(),
                session.getChildFragmentManager().findFragmentByTag("DialogAnswerWordInfo:correct") != null);
        started.pause().stop().destroy();
    }

    /**
     * J27: a folder's word list starts flashcards from its header ("Learn now"): the cards show the folder's words, a
     * tap flips a card to its meaning, the next page moves the counter, and the options open the study settings.
     * A free user's cards hold ad pages at the spacing of the remote config's defaults.
     */
    @Test
    public void j27_flashcards() throws Exception {
        signIn();
        // The defaults file gives the ad spacing once per process (RemoteConfigManager is a singleton): this sandbox's
        // later applications get the value as published.
        java.io.File config = new java.io.File(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-local"), "remote-config.json");
        config.getParentFile().mkdirs();
        java.nio.file.Files.writeString(config.toPath(), "{\"android_ad_num_per_items_brief\": 5}");
        com.evvotec.englisheveryday.RemoteConfigManager.getInstance().fetchRemoteConfig(() -> { });
        idle();
        VocabFolder travel = new VocabFolder();
        travel.setKey("1700000000999");
        travel.setName("Travel");
        new RealtimeFolderRepository().saveFolder(travel);
        saveWords("1700000000999", "luggage", "bags for a journey", "ticket", "a paper that lets you travel", "visa", "leave to enter a country");
        Activity[] host = {null};
        Fragment tab = openVocabTab(host);
        row(layOut(tab.getView().findViewById(res("id", "rvFolders"))), "Travel").performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], "visa");
        Fragment list = shown(host[0], "DownloadedVocabFragment");
        // The list's header row holds "Learn now"; each saved word is one row.
        RecyclerView words = layOut(list.getView().findViewById(res("id", "recycler")));
        List<String> rows = LaunchMain.texts(words);
        assertEquals(rows.toString(), 1, java.util.Collections.frequency(rows, "visa"));
        list.getView().findViewById(res("id", "btnLearn")).performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        Fragment cards = shown(host[0], "FlashCardFragment");
        androidx.viewpager.widget.ViewPager pager = cards.getView().findViewById(res("id", "viewPager"));
        // Three word cards and, for a free user, one ad page after them (fewer words than the ad spacing).
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("1/3", text(cards.getView(), "counter"));
        // The cards lie on the screen (the play button took its whole height before).
        assertTrue(pager.isShown() && pager.getHeight() > host[0].getWindow().getDecorView().getHeight() / 2);
        Fragment card = ((app.vocab.VocabPagerAdapter) pager.getAdapter()).getItem(0);
        String word = text(card.getView(), "vocab_word");
        java.util.Map<String, String> meanings = new java.util.HashMap<>();
        meanings.put("luggage", "bags for a journey");
        meanings.put("ticket", "a paper that lets you travel");
        meanings.put("visa", "leave to enter a country");
        assertTrue(word, meanings.containsKey(word));
        card.getView().findViewById(res("id", "flip_button")).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, card.getView().findViewById(res("id", "layout_back")).getVisibility());
        assertEquals(meanings.get(word), text(card.getView(), "back_note"));
        pager.setCurrentItem(1);
        idle();
        assertEquals("2/3", text(cards.getView(), "counter"));
        // The study settings: the meaning on the front of the cards.
        cards.getView().findViewById(res("id", "btn_options")).performClick();
        idle();
        Fragment settings = cards.getChildFragmentManager().findFragmentById(res("id", "container_settings"));
        assertEquals("VocabSettingsFragment", settings.getClass().getSimpleName());
        android.widget.CompoundButton meaningFront = settings.getView().findViewById(res("id", "shuffleSwitch"));
        boolean before = app.analytics.AppPrefs.getInstance().isFlashCardShowMeaningFront();
        meaningFront.performClick();
        assertEquals(!before, app.analytics.AppPrefs.getInstance().isFlashCardShowMeaningFront());
        app.analytics.AppPrefs.getInstance().setFlashCardShowMeaningFront(before);
        // The first interval row shows the next-card seconds, and its picker sets them.
        int flip = app.analytics.AppPrefs.getInstance().getFlashCardFlipSeconds();
        settings.getView().findViewById(res("id", "firstIntervalView")).performClick();
        com.afollestad.materialdialogs.MaterialDialog picker = (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        row(layOut(picker.getRecyclerView()), "7").performClick();
        idle();
        assertEquals(7, app.analytics.AppPrefs.getInstance().getFlashCardNextSeconds());
        assertEquals(flip, app.analytics.AppPrefs.getInstance().getFlashCardFlipSeconds());
        assertEquals(String.format(host[0].getString(res("string", "format_after_X_seconds")), 7), text(settings.getView(), "firstIntervalText"));
    }

    static String text(View root, String id) {
        return ((android.widget.TextView) root.findViewById(res("id", id))).getText().toString();
    }

    /**
     * J30: in a folder's quick-learn quiz, the say-the-word step (its quiz settings: no true/false and no writing steps
     * for new words) takes the speech recognizer's answer into the answer box, and the right word is accepted.
     */
    @Test
    public void j30_sayWord() throws Exception {
        signIn();
        app.analytics.AppPrefs prefs = app.analytics.AppPrefs.getInstance();
        prefs.setNumberQuizTrueFalseForNew2(0);
        prefs.setNumberQuizWritingForNew(0);
        try {
            Activity[] host = {null};
            Fragment quiz = startTravelQuiz(host);
            // After the new word's card ("learn it"): the typing step, then the say-the-word step.
            Fragment typing = question(quiz, "InsetsHelper");
            // The typing question shows the meaning, not its answer word, and its Check lies on the screen.
            assertTrue(!typing.getView().findViewById(res("id", "word")).isShown() && typing.getView().findViewById(0x7f0a0127).getHeight() > 0);
            ((EditText) typing.getView().findViewById(res("id", "edit_text"))).setText("luggage");
            typing.getView().findViewById(0x7f0a0127).performClick();
            settle();
            DialogFragment right = (DialogFragment) quiz.getChildFragmentManager().findFragmentByTag("DialogAnswerCorrectFragment");
            right.getView().findViewById(res("id", "btn_send")).performClick();
            settle();
            Fragment say = question(quiz, "WordPracticeFragment");
            // The microphone says what it does and lies on the screen.
            assertEquals(host[0].getString(res("string", "speak")), text(say.getView(), "button_action"));
            assertTrue(say.getView().findViewById(res("id", "button_action")).getHeight() > 0);
            say.getView().findViewById(res("id", "button_action")).performClick();
            org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(host[0]);
            Intent asked = shadow.getNextStartedActivityForResult().intent;
            assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
            assertEquals("en-US", asked.getStringExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE));
            java.util.ArrayList<String> heard = new java.util.ArrayList<>(java.util.Arrays.asList("luggage", "luggages"));
            shadow.receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, heard));
            idle();
            EditText answer = say.getView().findViewById(res("id", "entry_answer_text"));
            assertEquals("luggage", answer.getText().toString());
            answer.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            settle();
            assertTrue(quiz.getChildFragmentManager().getFragments().toString(),
                    quiz.getChildFragmentManager().findFragmentByTag("DialogAnswerCorrectFragment") != null);
        } finally {
            prefs.setNumberQuizTrueFalseForNew2(1);
            prefs.setNumberQuizWritingForNew(2);
        }
    }

    /**
     * J28 and J30: a folder's quiz to its end: a misspelt answer ("chizzle", twice) and a wrong spoken one ("lugging")
     * bring the wrong-answer card, which shows the word, its meaning and the answer given; sent on, the word is asked
     * again, and right answers (typed, chosen, written, said, picked) take the quiz to its result screen.
     */
    @Test
    public void j28_quizWithWrongAnswersToResult() throws Exception {
        signIn();
        Activity[] host = {null};
        Fragment quiz = startTravelQuiz(host);
        int wrong = 0;
        String given = null;
        Fragment result = null;
        List<String> asked = new java.util.ArrayList<>();
        for (int step = 0; step < 30 && result == null; step++) {
            androidx.fragment.app.FragmentManager fm = quiz.getChildFragmentManager();
            DialogFragment card = (DialogFragment) fm.findFragmentByTag("DialogAnswerInCorrectFragment");
            if (card == null || !card.isAdded()) card = (DialogFragment) fm.findFragmentByTag("DialogAnswerCorrectFragment");
            else {
                wrong++;
                assertTrue(LaunchMain.texts(card.getView()).toString(), LaunchMain.texts(card.getView()).containsAll(List.of(given, "luggage", "bags for a journey")));
            }
            Fragment q = fm.findFragmentById(res("id", "fragmentQuestion"));
            String name = q == null ? "" : q.getClass().getSimpleName();
            asked.add(name);
            if (card != null && card.isAdded()) {
                card.getView().findViewById(res("id", "btn_send")).performClick();
            } else if (name.equals("InsetsHelper")) {
                given = wrong < 2 ? "chizzle" : "luggage";
                ((EditText) q.getView().findViewById(res("id", "edit_text"))).setText(given);
                q.getView().findViewById(0x7f0a0127).performClick();
            } else if (name.equals("WordReviewFragment")) {
                String[] choice = {"first", "second", "third", "fourth"};
                for (int k = 0; k < 4; k++) {
                    View pick = q.getView().findViewById(res("id", "btn_" + choice[k] + "_answer"));
                    // The definition is the answer's own words, within its button (the buttons read Answer 1 to 4 apart from them).
                    if ("bags for a journey".equals(text(pick, "tv_question_" + (k + 1) + "_def")) && pick.getHeight() > 0) pick.performClick();
                }
            } else if (name.equals("QuizVocabWritingFragment")) {
                EditText answer = q.getView().findViewById(res("id", "answer_input"));
                answer.setText("luggage");
                answer.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            } else if (name.equals("WordQuizFragment")) {
                for (int k = 1; k <= 4; k++) {
                    if ("luggage".equals(text(q.getView(), "choice" + k))) q.getView().findViewById(res("id", "choice" + k)).performClick();
                }
            } else if (name.equals("WordPracticeFragment")) {
                given = wrong < 3 ? "lugging" : "luggage";
                q.getView().findViewById(res("id", "button_action")).performClick();
                org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(host[0]);
                Intent speech = shadow.getNextStartedActivityForResult().intent;
                shadow.receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS,
                        new java.util.ArrayList<>(List.of(given))));
                idle();
                ((EditText) q.getView().findViewById(res("id", "entry_answer_text"))).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            }
            settle();
            result = fm.findFragmentById(res("id", "fragmentContainer"));
        }
        assertEquals(3, wrong);
        assertEquals(asked.toString(), "WordLearnFragment", result == null ? null : result.getClass().getSimpleName());
        // The result's chart has a height, and the word rows below it stay on the first screen; the notification offer
        // (its Not now and Turn on) shows only with its banner.
        int[] at = new int[2];
        result.getView().findViewById(res("id", "learnedList")).getLocationInWindow(at);
        assertTrue(result.getView().findViewById(res("id", "bar_chart")).getHeight() > 0 && at[1] < host[0].getWindow().getDecorView().getHeight());
        assertEquals(result.getView().findViewById(res("id", "notificationLayout")).isShown(), result.getView().findViewById(res("id", "turnOnNotification")).isShown());
    }

    /** J28: a new word that has only US phonetics shows them on its card in the quiz. */
    @Test
    public void j28_quizCardShowsUsOnlyPhonetics() throws Exception {
        signIn();
        VocabFolder travel = new VocabFolder();
        travel.setKey("1700000000999");
        travel.setName("Travel");
        new RealtimeFolderRepository().saveFolder(travel);
        Word luggage = new Word("luggage", "", "", "");
        luggage.setId("1700000000000");
        luggage.setNote("bags for a journey");
        luggage.setFolderId("1700000000999");
        luggage.setUsPhonetics("/LUG-ij/");
        new VocabSyncService().saveWordToFolder(luggage, "1700000000999");
        idle();
        Activity[] host = {null};
        Fragment tab = openVocabTab(host);
        row(layOut(tab.getView().findViewById(res("id", "rvFolders"))), "Travel").performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], "luggage");
        Fragment list = shown(host[0], "DownloadedVocabFragment");
        layOut(list.getView().findViewById(res("id", "recycler")));
        list.getView().findViewById(res("id", "btn_start_learn")).performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        View card = question(shown(host[0], "QuizHostFragment"), "WordDetailFragment").getView();
        assertEquals("/LUG-ij/", text(card, "usPhoneticsText"));
        assertTrue(card.findViewById(res("id", "usPhoneticsText")).isShown());
    }

    /** J28: the skipped-words list, closed with its back button within a second of its reset being confirmed, leaves the quiz on screen. */
    @Test
    public void j28_skipListClosedRightAfterReset() throws Exception {
        signIn();
        Activity[] host = {null};
        Fragment quiz = openTravelQuiz(host);
        question(quiz, "WordDetailFragment").getView().findViewById(res("id", "frm_word_detail_remove_btn")).performClick();
        settle();
        ((DialogFragment) quiz.getChildFragmentManager().findFragmentByTag("DialogAnswerInCorrectFragment")).getView().findViewById(res("id", "btn_save")).performClick();
        settle();
        Fragment skip = quiz.getChildFragmentManager().findFragmentByTag("SkipMultiWordFragment");
        skip.getView().findViewById(res("id", "done_btn")).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(res("id", "id_7f0a00f8")).performClick();
        skip.getView().findViewById(res("id", "back")).performClick();
        settle();
        assertTrue(quiz.isAdded() && quiz.getChildFragmentManager().findFragmentByTag("SkipMultiWordFragment") == null);
        question(quiz, "WordDetailFragment");
    }

    /**
     * J28: the skip list's reset takes the folder's one word out of the quiz, which leaves its session empty; the user
     * leaves the quiz before the empty session's result screen is due, and the app carries on.
     */
    @Test
    public void j28_leaveQuizAfterSkippingItsLastWord() throws Exception {
        signIn();
        Activity[] host = {null};
        Fragment quiz = openTravelQuiz(host);
        Word luggage = question(quiz, "WordDetailFragment").requireArguments().getParcelable("extra_word");
        luggage.setSkipLearn(true);
        // What the skip list's reset hands its quiz: the words marked in it.
        ((com.evvotec.englisheveryday.features.vocabulary.WordListListener) quiz).onWordsLoaded(new java.util.ArrayList<>(List.of(luggage)));
        ((FragmentActivity) host[0]).getSupportFragmentManager().popBackStackImmediate();
        assertTrue(!quiz.isAdded());
        settle();
    }

    /**
     * J28: of a quiz's two words, one at its last quiz step (five misses, as five hint taps record them) is answered and
     * then taken out of the quiz from its answer card: the other word is asked next, and the result does not come early.
     */
    @Test
    public void j28_removedLastStepWordLeavesOtherWordToAsk() throws Exception {
        signIn();
        Activity[] host = {null};
        Fragment quiz = openTravelQuiz(host, "ticket", "a paper that lets you travel");
        for (int i = 0; i < 2; i++) {
            question(quiz, "WordDetailFragment").getView().findViewById(res("id", "frm_word_detail_set_learned_btn")).performClick();
            settle();
        }
        Fragment typing = question(quiz, "InsetsHelper");
        Word word = typing.requireArguments().getParcelable("extra_word");
        for (int i = 0; i < 5; i++) word.setAnswer(false);
        assertEquals(word.getMaxQuizLevel(), word.getQuizLevel());
        ((EditText) typing.getView().findViewById(res("id", "edit_text"))).setText(word.getWord());
        typing.getView().findViewById(0x7f0a0127).performClick();
        settle();
        DialogFragment card = (DialogFragment) quiz.getChildFragmentManager().findFragmentByTag("DialogAnswerCorrectFragment");
        card.getView().findViewById(res("id", "btn_remove")).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(res("id", "id_7f0a00f8")).performClick();
        settle();
        Fragment result = quiz.getChildFragmentManager().findFragmentById(res("id", "fragmentContainer"));
        assertTrue(String.valueOf(result), result == null || !result.getClass().getSimpleName().equals("WordLearnFragment"));
        Word next = quiz.getChildFragmentManager().findFragmentById(res("id", "fragmentQuestion")).requireArguments().getParcelable("extra_word");
        assertEquals(word.getWord().equals("luggage") ? "ticket" : "luggage", next.getWord());
    }

    /**
     * J28 quiz settings: the quiz's settings button shows each quiz count beside its label; a row's picker sets the
     * count, which the row then shows and the quiz keeps.
     */
    @Test
    public void j28_quizSettingsCountBesideItsLabel() throws Exception {
        signIn();
        Activity[] host = {null};
        Fragment quiz = startTravelQuiz(host);
        quiz.getView().findViewById(res("id", "btnSettings")).performClick();
        settle();
        String label = host[0].getString(res("string", "control_quiz_listening_new"));
        View row = quiz.getView().findViewById(res("id", "layoutPrQuiz"));
        assertTrue(row.isShown() && row.getHeight() > 0);
        assertEquals(java.util.Arrays.asList(label, "1"), LaunchMain.texts(row));
        row.performClick();
        com.afollestad.materialdialogs.MaterialDialog picker = (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        row(layOut(picker.getRecyclerView()), "3").performClick();
        settle();
        assertEquals(java.util.Arrays.asList(label, "3"), LaunchMain.texts(quiz.getView().findViewById(res("id", "layoutPrQuiz"))));
        assertEquals(3, app.analytics.AppPrefs.getInstance().getNumberQuizListeningForNew());
    }

    /** The quiz of a "Travel" folder holding "luggage", started from the Vocab tab, past the new word's card ("learn it"). */
    static Fragment startTravelQuiz(Activity[] host) throws Exception {
        Fragment quiz = openTravelQuiz(host);
        Fragment detail = question(quiz, "WordDetailFragment");
        // The word's card opens with the word (blank phonetics and audio buttons stood above it).
        View word = detail.getView().findViewById(res("id", "word"));
        assertTrue(word.getTop() == 0 && word.getHeight() > 0);
        detail.getView().findViewById(res("id", "frm_word_detail_set_learned_btn")).performClick();
        settle();
        return quiz;
    }

    /** The quiz of a "Travel" folder holding "luggage" and any more words given, started from the Vocab tab, on the first new word's card. */
    static Fragment openTravelQuiz(Activity[] host, String... moreWordsAndMeanings) throws Exception {
        VocabFolder travel = new VocabFolder();
        travel.setKey("1700000000999");
        travel.setName("Travel");
        new RealtimeFolderRepository().saveFolder(travel);
        List<String> words = new java.util.ArrayList<>(List.of("luggage", "bags for a journey"));
        words.addAll(List.of(moreWordsAndMeanings));
        saveWords("1700000000999", words.toArray(new String[0]));
        Fragment tab = openVocabTab(host);
        row(layOut(tab.getView().findViewById(res("id", "rvFolders"))), "Travel").performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], "luggage");
        Fragment list = shown(host[0], "DownloadedVocabFragment");
        layOut(list.getView().findViewById(res("id", "recycler")));
        list.getView().findViewById(res("id", "btn_start_learn")).performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        return shown(host[0], "QuizHostFragment");
    }

    /** The quiz host's current question, which must be of the given class. */
    static Fragment question(Fragment quiz, String simpleName) {
        Fragment q = quiz.getChildFragmentManager().findFragmentById(res("id", "fragmentQuestion"));
        assertEquals(simpleName, q == null ? null : q.getClass().getSimpleName());
        return q;
    }

    /** Lets the quiz's animations and delayed steps run (5 s of the main looper). */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    /**
     * J31: the Vocab tab's explore row shows the ready-made packs of the section picked in its tabs (the first section at
     * first); another tab shows that section's packs; a pack opens its preview with its words, and its download is
     * recorded for the user. "See all" lists the packs by section, and its search finds packs by name.
     */
    @Test
    public void j31_packs() throws Exception {
        String uid = signIn();
        Activity[] host = {null};
        Fragment tab = openVocabTab(host);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle();
        }
        RecyclerView tabs = layOut(tab.getView().findViewById(res("id", "rvSectionTabs")));
        row(tabs, "Exams");
        assertEquals(java.util.Arrays.asList("Topics", "Exams"), LaunchMain.texts(tabs));
        RecyclerView explore = tab.getView().findViewById(res("id", "rvExplore"));
        // A card fills the row's width: the second comes into view as the row scrolls.
        assertEquals(java.util.Arrays.asList("Travel essentials"), LaunchMain.texts(layOut(explore)));
        explore.scrollToPosition(1);
        assertEquals(java.util.Arrays.asList("At the office"), LaunchMain.texts(layOut(explore)));
        row(tabs, "Exams").performClick();
        idle();
        assertEquals(java.util.Arrays.asList("IELTS band 7 words"), LaunchMain.texts(layOut(explore)));
        // The pack's preview lists its words; its download is recorded for the user on the server.
        row(explore, "IELTS band 7 words").performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle();
        }
        Fragment preview = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("ListVocabularyPreviewFragment");
        row(layOut(preview.getView().findViewById(res("id", "recycler"))), "mitigate");
        List<String> words = LaunchMain.texts(layOut(preview.getView().findViewById(res("id", "recycler"))));
        assertTrue(words.toString(), words.contains("substantial") && words.contains("mitigate"));
        // Download lies on the screen; the translation panel waits hidden until a word is looked up.
        View get = preview.getView().findViewById(res("id", "btn_download"));
        assertTrue(get.getHeight() > 0 && !preview.getView().findViewById(res("id", "ll_translation_text")).isShown());
        get.performClick();
        com.google.gson.JsonObject download = null;
        for (int i = 0; i < 50 && download == null; i++) {
            Thread.sleep(100);
            idle();
            download = BackendServer.get().store.find("vocabDownloads", uid + ":pack-ielts");
        }
        assertTrue("no download recorded", download != null);
        // "See all": the packs by section.
        ((FragmentActivity) host[0]).getSupportFragmentManager().popBackStackImmediate();
        View seeAll = tab.getView().findViewById(res("id", "tvSeeAllExplore"));
        assertTrue(seeAll.getWidth() > 0 && seeAll.getHeight() > 0);
        seeAll.performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle();
        }
        Fragment all = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("SeeAllSelveBexForHomeFragment");
        row(layOut(all.getView().findViewById(res("id", "recyclerview"))), "At the office");
        List<String> shown = LaunchMain.texts(layOut(all.getView().findViewById(res("id", "recyclerview"))));
        assertTrue(shown.toString(), shown.contains("Topics") && shown.contains("Travel essentials") && shown.contains("At the office"));
        // Its search finds packs by name.
        EditText search = all.getView().findViewById(res("id", "search_input"));
        search.setText("office");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle();
        }
        Fragment found = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("SearchSelveBexFragment");
        row(layOut(found.getView().findViewById(res("id", "recyclerView"))), "At the office");
        List<String> results = LaunchMain.texts(layOut(found.getView().findViewById(res("id", "recyclerView"))));
        assertTrue(results.toString(), results.contains("At the office") && !results.contains("Travel essentials"));
        // The results open over the See all screen (they opened under it).
        assertEquals(res("id", "container_all"), ((View) found.getView().getParent()).getId());
    }

    /** J31: a pack's preview names the translation language the user picked (Japanese), not their native one. */
    @Test
    public void j31_packPreviewNamesPickedLanguage() throws Exception {
        signIn();
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) AppPreferences.getInstance().prefs;
        prefs.edit().putString("manual_primary_language", "ja").commit();
        try {
            Activity[] host = {null};
            Fragment tab = openVocabTab(host);
            RecyclerView tabs = layOut(tab.getView().findViewById(res("id", "rvSectionTabs")));
            row(tabs, "Exams").performClick();
            idle();
            row(layOut(tab.getView().findViewById(res("id", "rvExplore"))), "IELTS band 7 words").performClick();
            com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
            Fragment preview = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("ListVocabularyPreviewFragment");
            assertEquals(java.util.Arrays.asList(host[0].getString(res("string", "lang_ja"))), LaunchMain.texts(preview.getView().findViewById(res("id", "tv_language"))));
        } finally {
            prefs.edit().remove("manual_primary_language").commit();
        }
    }

    /** J31: the packs' search shows its results with no loading spinner left over them. */
    @Test
    public void j31_packSearchEndsLoading() throws Exception {
        signIn();
        Activity[] host = {null};
        Fragment tab = openVocabTab(host);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle();
        }
        layOut(tab.getView().findViewById(res("id", "rvExplore")));
        tab.getView().findViewById(res("id", "tvSeeAllExplore")).performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        Fragment all = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("SeeAllSelveBexForHomeFragment");
        EditText search = all.getView().findViewById(res("id", "search_input"));
        search.setText("office");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        Fragment found = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("SearchSelveBexFragment");
        row(layOut(found.getView().findViewById(res("id", "recyclerView"))), "At the office");
        assertEquals(View.GONE, found.getView().findViewById(res("id", "loadingLayout")).getVisibility());
    }

    /**
     * J32: a pasted word list (one word a line) makes a new folder: the preview shows each word with its meaning from
     * the server, and saving keeps the words in the user's new folder.
     */
    @Test
    public void j32_importPastedList() throws Exception {
        String uid = signIn();
        importPasted();
        String key = null;
        for (DataSnapshot folder : rtdb("users/" + uid + "/vocab/folder_name_v2").getChildren()) {
            if ("Trip words".equals(folder.child("name").getValue())) key = folder.getKey();
        }
        assertTrue("no folder Trip words", key != null);
        java.util.Map<String, Object> saved = new java.util.HashMap<>();
        for (DataSnapshot word : rtdb("users/" + uid + "/vocab/folders/" + key).getChildren()) {
            saved.put((String) word.child("word").getValue(), word.child("note").getValue());
        }
        assertEquals(saved.toString(), 2, saved.size());
    }

    /** Pastes a word list ("Trip words": luggage, itinerary) into a new folder from the Vocab tab and saves it; the tab. */
    static Fragment importPasted() throws Exception {
        Activity[] host = {null};
        Fragment tab = openVocabTab(host);
        tab.getView().findViewById(res("id", "btnAddNew")).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("AddVocabBottomSheet");
        sheet.getDialog().findViewById(res("id", "optionCreatePersonal")).performClick();
        idle();
        Fragment create = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("ImportVocabFragment");
        ((EditText) create.getView().findViewById(res("id", "edit_folder"))).setText("Trip words");
        ((EditText) create.getView().findViewById(res("id", "edit_folder_words"))).setText("luggage\n\nitinerary\n");
        assertEquals("2", text(create.getView(), "word_count_text"));
        create.getView().findViewById(res("id", "btn_create_quiz")).performClick();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle();
        }
        Fragment preview = create.getChildFragmentManager().findFragmentByTag("ImportVocabularyPreviewFragment");
        row(layOut(preview.getView().findViewById(res("id", "recycler"))), "itinerary");
        RecyclerView words = layOut(preview.getView().findViewById(res("id", "recycler")));
        List<String> shown = LaunchMain.texts(words);
        assertTrue(shown.toString(), shown.contains("luggage") && shown.contains("itinerary"));
        preview.getView().findViewById(0x7f0a011c).performClick();
        settle();
        return tab;
    }

    /**
     * J32 with the backend sync on: the folder made from a pasted list goes to the sync service with its words, and the
     * Vocab tab lists it.
     */
    @Test
    public void j32_importWithBackendSync() throws Exception {
        String folder = ((android.content.SharedPreferences) AppPreferences.getInstance().prefs).getString("key_cur_folder_vocab", null);
        try {
            signInWithBackendSync();
            Fragment tab = importPasted();
            com.google.gson.JsonObject pushed = null;
            for (int i = 0; i < 50 && pushed == null; i++) {
                Thread.sleep(100);
                idle();
                for (com.google.gson.JsonObject op : BackendServer.get().store.list("syncOps")) {
                    if ("vocab_folders".equals(op.get("category").getAsString()) && "Trip words".equals(backend.Store.text(op.getAsJsonObject("payload"), "name"))) pushed = op;
                }
            }
            assertTrue("folder not pushed", pushed != null);
            assertTrue("word not pushed", pushedWord("itinerary") != null);
            row(layOut(tab.getView().findViewById(res("id", "rvFolders"))), "Trip words");
            assertTrue(LaunchMain.texts(layOut(tab.getView().findViewById(res("id", "rvFolders")))).contains("Trip words"));
        } finally {
            backendSyncOff(folder);
        }
    }

    /**
     * J32: a folder is shared by code from its word list (the code the server gives shows in a dialog, whose button
     * copies it); "add a friend's pack" on the Vocab tab takes the code and opens the shared folder's preview with its
     * words, and its download is recorded for the user. The server knows the words through the backend sync (switched
     * on as in J33).
     */
    @Test
    public void j32_shareFolderByCode() throws Exception {
        String folder = ((android.content.SharedPreferences) AppPreferences.getInstance().prefs).getString("key_cur_folder_vocab", null);
        try {
            String uid = signInWithBackendSync();
            // The user's folder and its word, kept by the sync service (saved on another device), come down.
            com.google.gson.JsonObject trip = new com.google.gson.JsonObject();
            trip.addProperty("id", "1700000000777");
            trip.addProperty("key", "1700000000777");
            trip.addProperty("localizedName", "Harbour trip");
            synced(uid, "vocab_folders", trip);
            com.google.gson.JsonObject harbour = new com.google.gson.JsonObject();
            harbour.addProperty("id", "1700000000555");
            harbour.addProperty("word", "harbour");
            harbour.addProperty("note", "a place where ships stay");
            harbour.addProperty("folderId", "1700000000777");
            synced(uid, "vocab_words", harbour);
            com.evvotec.englisheveryday.App.restartSync();
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                idle();
            }
            Activity[] host = {null};
            Fragment tab = openVocabTab(host);
            row(layOut(tab.getView().findViewById(res("id", "rvFolders"))), "Harbour trip").performClick();
            com.evvotec.englisheveryday.StartJobsTest.idle(host[0], "harbour");
            Fragment list = shown(host[0], "DownloadedVocabFragment");
            layOut(list.getView().findViewById(res("id", "recycler")));
            list.getView().findViewById(res("id", "header_action")).performClick();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                idle();
            }
            AuthJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog()
                    .findViewById(0x7f0a0328) instanceof android.widget.TextView t && t.getText().toString().matches("\\d{6}"));
            android.app.Dialog shared = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            String code = ((android.widget.TextView) shared.findViewById(0x7f0a0328)).getText().toString();
            assertTrue(code, code.matches("\\d{6}"));
            // The dialog shows the code and its button alone (blank fields and audio buttons stood in it).
            assertEquals(List.of(code, host[0].getString(res("string", "ok"))), LaunchMain.texts(shared.getWindow().getDecorView()));
            shared.findViewById(0x7f0a0161).performClick();
            idle();
            android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
            assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // Add a friend's pack: the code opens the shared folder's preview.
            ((FragmentActivity) host[0]).getSupportFragmentManager().popBackStackImmediate();
            openFriendCode(tab);
            idle();
            android.app.Dialog enter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((EditText) enter.findViewById(0x7f0a0328)).setText(code);
            enter.findViewById(0x7f0a0161).performClick();
            com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                idle();
            }
            Fragment preview = ((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("PreviewAddFriendFolderVocabFragment");
            row(layOut(preview.getView().findViewById(res("id", "recycler"))), "harbour");
            List<String> words = LaunchMain.texts(layOut(preview.getView().findViewById(res("id", "recycler"))));
            assertTrue(words.toString(), words.contains("harbour") && words.contains("a place where ships stay"));
            // Download lies on the screen; the translation box waits hidden until a word is looked up, and Back to top, which
            // this screen never wires, stays hidden.
            View get = preview.getView().findViewById(res("id", "btn_download"));
            assertTrue(get.getHeight() > 0 && !preview.getView().findViewById(res("id", "translation_box")).isShown()
                    && !preview.getView().findViewById(res("id", "btn_move_top")).isShown());
            get.performClick();
            com.google.gson.JsonObject download = null;
            for (int i = 0; i < 30 && download == null; i++) {
                Thread.sleep(100);
                idle();
                download = BackendServer.get().store.find("vocabShareDownloads", uid + ":" + code);
            }
            assertTrue("no download recorded", download != null);
        } finally {
            backendSyncOff(folder);
        }
    }

    /** J32: a folder with no words yet (one to share): its list shows its header, with the share button, once. */
    @Test
    public void j32_emptyFolderShowsOneHeader() throws Exception {
        String folder = ((android.content.SharedPreferences) AppPreferences.getInstance().prefs).getString("key_cur_folder_vocab", null);
        try {
            String uid = signInWithBackendSync();
            com.google.gson.JsonObject trip = new com.google.gson.JsonObject();
            trip.addProperty("id", "1700000000779");
            trip.addProperty("key", "1700000000779");
            trip.addProperty("localizedName", "Empty trip");
            synced(uid, "vocab_folders", trip);
            com.evvotec.englisheveryday.App.restartSync();
            answered();
            Activity[] host = {null};
            Fragment tab = openVocabTab(host);
            row(layOut(tab.getView().findViewById(res("id", "rvFolders"))), "Empty trip").performClick();
            com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
            Fragment list = shown(host[0], "DownloadedVocabFragment");
            answered();
            for (int i = 0; i < 5 && layOut(list.getView().findViewById(res("id", "recycler"))).getAdapter().getItemCount() == 0; i++) answered();
            // The first layout's scroll check appended the empty list's header a second time.
            assertEquals(1, layOut(list.getView().findViewById(res("id", "recycler"))).getAdapter().getItemCount());
        } finally {
            backendSyncOff(folder);
        }
    }

    /** J32: a code that no folder has: the preview says the folder does not exist and closes; nothing is recorded. */
    @Test
    public void j32_unknownShareCode() throws Exception {
        String uid = signIn();
        Activity[] host = {null};
        Fragment tab = openVocabTab(host);
        openFriendCode(tab);
        idle();
        android.app.Dialog enter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) enter.findViewById(0x7f0a0328)).setText("000000");
        enter.findViewById(0x7f0a0161).performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host[0], null);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle();
        }
        AuthJobsTest.waitFor(() -> RuntimeEnvironment.getApplication().getString(res("string", "msg_folder_not_exist")).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(RuntimeEnvironment.getApplication().getString(res("string", "msg_folder_not_exist")),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(((FragmentActivity) host[0]).getSupportFragmentManager().findFragmentByTag("PreviewAddFriendFolderVocabFragment") == null);
        assertTrue(BackendServer.get().store.list("vocabShareDownloads", d -> uid.equals(backend.Store.text(d, "userId"))).isEmpty());
    }

    /** J32: a message shown over the friend's-code dialog closes with its own button. */
    @Test
    public void j32_messageOverFriendCodeCloses() throws Exception {
        signIn();
        Activity[] host = {null};
        Fragment tab = openVocabTab(host);
        openFriendCode(tab);
        idle();
        app.analytics.DialogHelper.showMessage(host[0], "Try again later");
        idle();
        android.app.Dialog message = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        message.findViewById(0x7f0a0161).performClick();
        idle();
        assertTrue("the message stayed open", !message.isShowing());
    }

    /** From the Vocab tab: the add button's sheet, then its "add a friend's pack" option, which asks for the code. */
    static void openFriendCode(Fragment tab) {
        tab.getView().findViewById(res("id", "btnAddNew")).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("AddVocabBottomSheet");
        sheet.getDialog().findViewById(res("id", "optionAddFriend")).performClick();
    }

    /**
     * J31 teachers: a link naming a teacher (the backend's deep-link lookup answers view_teacher_info) opens the teacher's
     * page over the Vocab tab for a signed-in user: name, description and the teacher's packs; a pack opens its words.
     */
    @Test
    public void j31_teacherFromDeepLink() throws Exception {
        signIn();
        ((android.content.SharedPreferences) AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Activity host = LaunchMain.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://learn.example/open?object=teacher&id=teacher-lan"))
                .setClassName(RuntimeEnvironment.getApplication(), PKG + "presentation_refactor.ui.host.HostActivity"));
        com.evvotec.englisheveryday.StartJobsTest.idle(host, "Everyday idioms");
        Fragment teacher = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("VocabularyFolderFragment");
        assertTrue(String.valueOf(teacher), teacher instanceof unnamed.TeacherDetailFragment);
        List<String> shown = LaunchMain.texts(layOut(teacher.getView().findViewById(res("id", "content_layout"))));
        assertTrue(shown.toString(), shown.containsAll(List.of("Everyday idioms", "IELTS band 7 words")));
        assertTrue(LaunchMain.texts(teacher.getView()).containsAll(List.of("Ms Lan", "IELTS teacher; short packs for everyday speaking.")));
        row(layOut(teacher.getView().findViewById(res("id", "content_layout"))), "Everyday idioms").findViewById(res("id", "content")).performClick();
        com.evvotec.englisheveryday.StartJobsTest.idle(host, "piece of cake");
        Fragment pack = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("ListVocabularyPreviewFragment");
        assertTrue(String.valueOf(pack), pack != null && LaunchMain.texts(pack.getView()).containsAll(List.of("piece of cake", "break the ice")));
        host.finish();
    }

    /**
     * J33: with the backend sync switched on by the client config (at sign-in), a word saved on the save screen is queued
     * and pushed to the sync service (v3/sync) under the user, and a word saved on another device of the user comes
     * down with the next sync round into the app's vocabulary store.
     */
    @Test
    public void j33_syncPushesSavedWord() throws Exception {
        String folder = ((android.content.SharedPreferences) AppPreferences.getInstance().prefs).getString("key_cur_folder_vocab", null);
        try {
            String uid = signInWithBackendSync();
            syncRound(uid);
        } finally {
            backendSyncOff(folder);
        }
    }

    /**
     * J33: after another account signs in, a word saved through the vocab sync goes into that account's saved words,
     * not into those of the account signed in before.
     */
    @Test
    public void j33_savedWordGoesToSignedInAccount() throws Exception {
        String first = signIn();
        VocabFolder own = new VocabFolder();
        own.setKey("1111");
        Word apple = new Word("apple", "a fruit", "", "");
        apple.setId("1700000000101");
        apple.setVocabFolder(own);
        unnamed.VocabSyncManager.getInstance().saveWord(apple);
        UserSession.store.saveUser(new com.google.gson.Gson().fromJson("{\"userId\":\"u-vocab-other\"}", UserResponseEntity.class));
        Word pear = new Word("pear", "a fruit", "", "");
        pear.setId("1700000000102");
        pear.setVocabFolder(own);
        unnamed.VocabSyncManager.getInstance().saveWord(pear);
        idle();
        assertEquals("pear", rtdb("all_saved_vocab/u-vocab-other/created_by_user/1700000000102").child("word").getValue());
        assertEquals(null, rtdb("all_saved_vocab/" + first + "/created_by_user/1700000000102").getValue());
    }

    /**
     * J29 learned words with the backend sync on: a synced word at memory level 2 is on the first page of level 2
     * (the level bounds and the page offset go to their own places in the review query).
     */
    @Test
    public void j29_learnedWordsByLevelWithBackendSync() throws Exception {
        String folder = ((android.content.SharedPreferences) AppPreferences.getInstance().prefs).getString("key_cur_folder_vocab", null);
        try {
            String uid = signInWithBackendSync();
            com.google.gson.JsonObject word = new com.google.gson.JsonObject();
            word.addProperty("id", "1700000000556");
            word.addProperty("word", "compass");
            word.addProperty("note", "a tool that shows north");
            word.addProperty("folderId", "1111");
            synced(uid, "vocab_words", word);
            com.google.gson.JsonObject review = new com.google.gson.JsonObject();
            review.addProperty("id", "1700000000556");
            review.addProperty("wordId", "1700000000556");
            review.addProperty("state", 2);
            review.addProperty("updatedAt", 1000L);
            synced(uid, "word_review", review);
            com.evvotec.englisheveryday.App.restartSync();
            unnamed.AppComponentImpl component = (unnamed.AppComponentImpl) dagger.hilt.android.EntryPointAccessors.fromApplication(
                    com.evvotec.englisheveryday.App.instance, unnamed.VocabEntryPoint.class);
            unnamed.VocabSyncRepository repository = component.vocabSyncRepositoryProvider.get();
            unnamed.DictionaryPrefsDaoImpl reviews = (unnamed.DictionaryPrefsDaoImpl) repository.reviewCacheDao;
            java.util.concurrent.Callable<Boolean> reviewSynced = () -> reviews.getByWordId("1700000000556") != null;
            for (int i = 0; i < 100 && (!io.reactivex.rxjava3.core.Single.fromCallable(reviewSynced)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet()
                    || repository.observeWords().blockingFirst().stream().noneMatch(w -> "compass".equals(w.getWord()))); i++) {
                Thread.sleep(100);
                idle();
            }
            List<String> names = new java.util.ArrayList<>();
            for (Object w : (List<?>) repository.loadLevelWithCounts(2, 2, 0).blockingGet()) names.add(((Word) w).getWord());
            assertTrue(names.toString(), names.contains("compass"));
        } finally {
            backendSyncOff(folder);
        }
    }

    /**
     * Switches the backend sync on in the client config, signs in, and lets the app take the config as at a sign-in
     * (App's SyncCoordinator stores the switch and starts syncing).
     */
    static String signInWithBackendSync() throws Exception {
        com.google.gson.JsonObject on = new com.google.gson.JsonObject();
        on.addProperty("migration_use_backend", true);
        BackendServer.get().store.update("config", "client", on);
        String uid = signIn();
        org.greenrobot.eventbus.EventBus.getDefault().post(new unnamed.SignInSuccessEvent());
        for (int i = 0; i < 30 || i < 100 && !AppPreferences.getInstance().isBackendDbEnabled(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(AppPreferences.getInstance().isBackendDbEnabled());
        return uid;
    }

    /**
     * The sync rounds stop and the switch goes back off, with the current folder as it was (AppPreferences outlives
     * this test's application).
     */
    static void backendSyncOff(String folder) {
        com.google.gson.JsonObject off = new com.google.gson.JsonObject();
        off.addProperty("migration_use_backend", false);
        BackendServer.get().store.update("config", "client", off);
        unnamed.SyncCoordinator sync = com.evvotec.englisheveryday.App.getInstance().syncManager;
        sync.disposables.clear();
        sync.periodicDisposables.clear();
        ((android.content.SharedPreferences) AppPreferences.getInstance().prefs).edit().putBoolean("useBackendDb", false)
                .putString("key_cur_folder_vocab", folder).commit();
    }

    /** A change the sync service keeps for the user, as if saved on another of their devices. */
    static void synced(String uid, String category, com.google.gson.JsonObject payload) {
        com.google.gson.JsonObject change = new com.google.gson.JsonObject();
        change.addProperty("userId", uid);
        change.addProperty("opId", "other-device-" + category + "-" + backend.Store.text(payload, "id"));
        change.addProperty("category", category);
        change.addProperty("op", "save");
        change.add("payload", payload);
        change.addProperty("watermark", 1000L + BackendServer.get().store.list("syncOps").size());
        BackendServer.get().store.insert("syncOps", change);
    }

    /** The user's change of a word pushed to the sync service, waited for; null when none came. */
    static com.google.gson.JsonObject pushedWord(String word) throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            idle();
            for (com.google.gson.JsonObject op : BackendServer.get().store.list("syncOps")) {
                if ("vocab_words".equals(op.get("category").getAsString()) && word.equals(backend.Store.text(op.getAsJsonObject("payload"), "word"))) return op;
            }
        }
        return null;
    }

    private static void syncRound(String uid) throws Exception {
        saveOnSaveScreen("harbour", "a place where ships stay");
        com.google.gson.JsonObject pushed = pushedWord("harbour");
        assertTrue("nothing pushed", pushed != null);
        assertEquals(uid, pushed.get("userId").getAsString());
        assertEquals("save", pushed.get("op").getAsString());
        assertEquals("a place where ships stay", pushed.getAsJsonObject("payload").get("note").getAsString());
        // A word saved on another device of the user comes down with the next sync round.
        com.google.gson.JsonObject payload = new com.google.gson.JsonObject();
        payload.addProperty("id", "1700000000555");
        payload.addProperty("word", "anchor");
        payload.addProperty("note", "a heavy hook that holds a ship");
        payload.addProperty("folderId", "1111");
        synced(uid, "vocab_words", payload);
        com.evvotec.englisheveryday.App.restartSync();
        unnamed.AppComponentImpl component = (unnamed.AppComponentImpl) dagger.hilt.android.EntryPointAccessors.fromApplication(
                com.evvotec.englisheveryday.App.instance, unnamed.VocabEntryPoint.class);
        for (int i = 0; i < 30 || i < 100 && component.vocabSyncRepositoryProvider.get().observeWords().blockingFirst().stream().noneMatch(w -> "anchor".equals(w.getWord())); i++) {
            Thread.sleep(100);
            idle();
        }
        List<Word> local = component.vocabSyncRepositoryProvider.get().observeWords().blockingFirst();
        List<String> names = new java.util.ArrayList<>();
        for (Word w : local) names.add(w.getWord());
        assertTrue(names.toString(), names.contains("harbour") && names.contains("anchor"));
    }
}
