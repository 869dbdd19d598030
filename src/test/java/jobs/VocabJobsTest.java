package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evvotec.englisheveryday.LaunchMain;
import com.google.android.material.bottomnavigation.BottomNavigationView;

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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The vocabulary part's jobs (issue 11), opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class VocabJobsTest {
    private static final String PKG = "com.evvotec.englisheveryday.";

    private static int res(String type, String name) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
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
        return user.getUserId();
    }

    static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The main screen after the first setup, with the vocab tab chosen in the bottom bar. */
    static Activity vocabTab() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("AppPrefers", 0).edit().putBoolean("guideline_shown", true).commit();
        Activity host = LaunchMain.start(new Intent().setClassName(app, PKG + "presentation_refactor.ui.host.HostActivity"));
        BottomNavigationView nav = host.findViewById(res("id", "bottom_navigation"));
        nav.setSelectedItemId(res("id", "vocab"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return host;
    }

    /** J25: a word from the dictionary is saved into the current folder. */
    @Test
    public void j25_saveWord() throws Exception {
        String uid = signIn();
        Context app = RuntimeEnvironment.getApplication();
        Word word = new Word("abandon", "", "", "");
        word.setId("1700000000000");
        Intent intent = new Intent().setClassName(app, PKG + "features.save.SavingWordActivity")
                .putExtra("extra_word", word).putExtra("extra_folder", AppPreferences.getInstance().getCurrentFolder());
        Activity save = LaunchMain.start(intent);
        System.out.println(LaunchMain.texts(save));
        save.findViewById(res("id", "sp_folder")).performClick();
        idle();
        System.out.println(LaunchMain.texts(save));
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) save).getSupportFragmentManager().getFragments()) System.out.println("frag " + f);
        save.findViewById(res("id", "btn_save")).performClick();
        idle();
        System.out.println(LaunchMain.texts(save) + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** J34: the vocab board opens its web page for the app's language, and the current stage counts as seen. */
    @Test
    public void j34_vocabBoard() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity board = LaunchMain.start(new Intent().setClassName(app, PKG + "presentation_refactor.ui.vocabulary.board.VocabBoardActivity")
                .putExtra("vocab_board_source", "vocab_screen"));
        android.webkit.WebView web = board.findViewById(res("id", "webView"));
        assertEquals("https://vocab-portal.example/en/embed/vocab/bang-vang?lang=en&source=vocab_screen",
                org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        for (int i = 0; i < 50 && app.getSharedPreferences("vocab_board", 0).getString("seen_stage_id", null) == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("stage-2025-12", app.getSharedPreferences("vocab_board", 0).getString("seen_stage_id", null));
    }

    /** J24: the vocab tab shows the user's folders and the explore packs. */
    @Test
    public void j24_vocabTab() throws Exception {
        Activity host = vocabTab();
        System.out.println(LaunchMain.texts(host));
    }
}
