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

import androidx.fragment.app.Fragment;

import com.evvotec.englisheveryday.LaunchMain;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.analytics.AppPrefs;
import unnamed.DeepLinkParams;

/** The IELTS, games and motivation jobs (J60-J72), opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class IeltsJobsTest {

    private static HostActivity host() {
        return (HostActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), HostActivity.class));
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the first clickable view holding a text view that shows the text. */
    private static boolean clickText(View view, String text) {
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
        clickText(bank.requireView(), host.getString(R.string.ielts_hub_test_number, "1"));
        idle();
        bank.requireView().findViewById(R.id.btn_start).performClick();
        idle();
        Fragment hub = host.getSupportFragmentManager().findFragmentByTag("IeltsTestHubFragment");
        assertNotNull(hub);
    }

    /** J72: the host's rating prompt records when it showed; "Rate now" closes it and remembers the rated version. */
    @Test
    public void j72_ratingPrompt() throws Exception {
        HostActivity host = host();
        host.showRatingPrompt(false);
        idle();
        assertTrue(AppPrefs.getInstance().getLastTimeShowRate() > 0);
        androidx.fragment.app.DialogFragment prompt =
                (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("RatingPromptDialog");
        prompt.requireView().findViewById(R.id.btnRate).performClick();
        idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("RatingPromptDialog"));
        assertEquals("10.4.30", ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).getString("rating_prompt_rated_version", null));
    }
}
