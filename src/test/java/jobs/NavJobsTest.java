package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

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

/** Issues 7 and 8 (host and navigation): the host's streak badge, profile setup, outside entries, explore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class NavJobsTest {
    private static final String PKG = "com.evvotec.englisheveryday.";

    private static int res(String type, String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, type, app.getPackageName());
        assertTrue(type + "/" + name, id != 0);
        return id;
    }

    private static Activity host(Intent intent) throws Exception {
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        Activity host = LaunchMain.start(intent.setClassName(RuntimeEnvironment.getApplication(), PKG + "presentation_refactor.ui.host.HostActivity"));
        StartJobsTest.idle(host, null);
        return host;
    }

    /** J05: the streak badge opens the streak info dialog: its weekly chart and the daily target ("/N minutes"). */
    @Test
    public void j05_streakInfo() throws Exception {
        Activity host = host(new Intent());
        host.findViewById(res("id", "btn_view_streak")).performClick();
        StartJobsTest.idle(host, null);
        Fragment dialog = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("DialogStreakInfoFragment");
        assertNotNull(dialog);
        assertNotNull(dialog.getView());
        assertNotNull(dialog.getView().findViewById(res("id", "streak_info")));
        String minutes = host.getString(res("string", "minutes"));
        assertTrue(LaunchMain.texts(dialog.getView()).stream().anyMatch(t -> t.startsWith("/") && t.endsWith(minutes.trim())));
    }

    /**
     * J03: on a fresh install the host hands over to the learner profile setup; the learner picks a native
     * language and a level, goes through the goal and topic steps, and the last step sends the settings to the
     * backend (PUT v2/users/me/settings) and opens the host, the setup marked done.
     */
    @Test
    public void j03_profileSetup() throws Exception {
        AuthJobsTest.registerOnBackend("setup@example.com", "secret12");
        AuthJobsTest.logIn("setup@example.com", "secret12");
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs;
        prefs.edit().putBoolean("guideline_shown", false).commit();
        Activity host = LaunchMain.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "presentation_refactor.ui.host.HostActivity"));
        assertTrue(host.isFinishing());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PKG + "presentation_refactor.ui.setting.SettingUserActivityNew", next.getComponent().getClassName());
        Activity setup = LaunchMain.start(next);
        StartJobsTest.idle(setup, null);
        assertTrue(StartJobsTest.clickText(setup, setup.getString(res("string", "lang_en"))));
        setup.findViewById(res("id", "btn_done")).performClick();
        StartJobsTest.idle(setup, null);
        assertTrue(StartJobsTest.clickText(setup, setup.getString(res("string", "level_intermediate"))));
        for (int step = 1; step < 4; step++) {
            setup.findViewById(res("id", "btn_done")).performClick();
            StartJobsTest.idle(setup, null);
        }
        Intent done = shadowOf(setup).getNextStartedActivity();
        assertNotNull(done);
        assertEquals(PKG + "presentation_refactor.ui.host.HostActivity", done.getComponent().getClassName());
        assertTrue(prefs.getBoolean("guideline_shown", false));
        com.google.gson.JsonObject setting = backend.BackendServer.get().store.findBy("users", "email", "setup@example.com").getAsJsonObject("setting");
        assertEquals("intermediate", setting.get("level").getAsString());
        assertEquals("en", setting.get("nativeLanguage").getAsString());
    }
}
