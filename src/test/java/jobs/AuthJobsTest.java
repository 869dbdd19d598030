package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.new4english.learnenglish.R;
import app.analytics.AccountUtils;
import unnamed.UserSession;

import com.evvotec.englisheveryday.LaunchMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The account part's jobs (issue 9), opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AuthJobsTest {
    private static final String HOST = "com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity";
    private static final String AUTH = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.";

    /** Types into a CommonInputView (its EditText). */
    static void type(Activity a, int inputId, String text) {
        ((EditText) a.findViewById(inputId).findViewById(R.id.etInput)).setText(text);
    }

    /** Clicks, then lets the app's background calls to the backend stand-in finish; returns the next screen started. */
    static Intent clickAndWait(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).peekNextStartedActivity();
            if (next != null || a.isFinishing()) return shadowOf(a).getNextStartedActivity();
            Thread.sleep(50);
        }
        return null;
    }

    /** J11: email and password against the backend stand-in; the account is saved and the host opens. */
    @Test
    public void j11_login() throws Exception {
        Activity a = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), AUTH + "login.LoginActivityNew"));
        type(a, R.id.inputEmail, "reader@local.test");
        type(a, R.id.inputPassword, "readme12");
        Intent next = clickAndWait(a, R.id.btn_checkout);
        assertEquals(HOST, next.getComponent().getClassName());
        assertEquals("u-auth-0001", UserSession.getUserId());
        assertEquals("Rita Reader", AccountUtils.getDisplayName2());
    }
}
