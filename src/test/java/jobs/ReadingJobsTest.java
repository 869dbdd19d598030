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

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Issue 12, reading and news (J35-J47): each screen opened as the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ReadingJobsTest {

    /** The backend stand-in stops after the class, so that it and the backend.url it set do not outlive its class loader. */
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

    /** Runs the main looper until the screen shows the text (the app's calls answer on other threads). */
    private static List<String> waitFor(android.app.Activity activity, String text) throws InterruptedException {
        List<String> texts = LaunchMain.texts(activity);
        for (int i = 0; i < 200 && !texts.contains(text); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            texts = LaunchMain.texts(activity);
        }
        return texts;
    }

    /** J35: the home tool opens the reading hub (HostActivity.openFragment); it shows the stand-in's feed. */
    @Test
    public void j35_readingHubShowsTheFeed() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.ReadingHubFragment(), "ReadingHubFragment");
        List<String> texts = waitFor(host, "Oceans are warming faster");
        assertTrue(texts.toString(), texts.containsAll(List.of("Oceans are warming faster", "Why bees matter")));
        // A card opens the article (J39's screen) through the "readNews" feature gate, which lets a free user read.
        RecyclerView articles = host.findViewById(R.id.rvArticles);
        articles.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailWebviewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** J35 search, then J36: the hub's search finds articles by title; a result opens the reader on that article. */
    @Test
    public void j36_searchOpensTheReader() throws Exception {
        HostActivity host = host();
        host.openFragment(new unnamed.ReadingHubFragment(), "ReadingHubFragment");
        waitFor(host, "Oceans are warming faster");
        host.findViewById(R.id.ivSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText query = host.findViewById(R.id.edtSearch);
        query.setText("bees");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = host.findViewById(R.id.rvResults);
        for (int i = 0; i < 200 && results.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.getAdapter().getItemCount());
        results.getChildAt(0).performClick();
        List<String> texts = waitFor(host, "Bees carry pollen from flower to flower.");
        Fragment reader = host.getSupportFragmentManager().findFragmentByTag("ReaderFragment");
        assertEquals("r-bees-2", reader.requireArguments().getString("article_id"));
        assertTrue(texts.toString(), texts.contains("Bees carry pollen from flower to flower."));
    }
}
