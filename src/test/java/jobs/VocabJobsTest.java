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

    /**
     * The session is kept in a static store that outlives the test's application: signed out again after each test.
     * The backend stand-in stops too, so that it and the backend.url it set do not outlive this test's class loader.
     */
    @After
    public void signOut() {
        UserSession.store.clearUser();
        BackendServer.stop();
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
        Context app = RuntimeEnvironment.getApplication();
        Word word = new Word("abandon", "", "", "");
        word.setId("1700000000000");
        Activity save = LaunchMain.start(new Intent().setClassName(app, PKG + "features.save.SavingWordActivity")
                .putExtra("extra_word", word).putExtra("extra_folder", AppPreferences.getInstance().getCurrentFolder()));
        assertTrue(LaunchMain.texts(save).contains(app.getString(res("string", "select_folder"))));
        save.findViewById(res("id", "sp_folder")).performClick();
        idle();
        DialogFragment picker = (DialogFragment) ((FragmentActivity) save).getSupportFragmentManager().findFragmentByTag("ss");
        RecyclerView folders = picker.getDialog().findViewById(res("id", "recycler"));
        folders.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        folders.layout(0, 0, 720, 1280);
        folders.getChildAt(0).performClick();
        idle();
        ((EditText) save.findViewById(res("id", "note"))).setText("to leave behind");
        save.findViewById(res("id", "btn_save")).performClick();
        idle();
        DataSnapshot saved = rtdb("users/" + uid + "/vocab/folders/1111/1700000000000");
        assertEquals("abandon", saved.child("word").getValue());
        assertEquals("to leave behind", saved.child("note").getValue());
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
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://vocab-portal.example/") && url.endsWith("/embed/vocab/bang-vang?lang=en&source=vocab_screen"));
        for (int i = 0; i < 50 && app.getSharedPreferences("vocab_board", 0).getString("seen_stage_id", null) == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("stage-2025-12", app.getSharedPreferences("vocab_board", 0).getString("seen_stage_id", null));
    }
}
