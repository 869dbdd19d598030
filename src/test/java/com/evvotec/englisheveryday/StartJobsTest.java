package com.evvotec.englisheveryday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start's jobs, seen from outside as a user sees them: classes and resources are reached by the
 * names the manifest and the resources give them, so a job whose screens are not in the build yet is
 * reported as skipped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartJobsTest {
    private static final String PKG = "com.evvotec.englisheveryday.";

    private static int res(String type, String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, type, app.getPackageName());
        assertTrue(type + "/" + name, id != 0);
        return id;
    }

    /** J01: the application the manifest names starts, keeps itself as the instance, makes the push channel. */
    @Test
    public void j01_startUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, App.getInstance());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(app.getString(res("string", "fcm_default_channel_id"))));
    }

    /** J02: the launcher hands over to the intro slides; their button leads on to the tutor pick. */
    @Test
    public void j02_onboarding() throws Exception {
        Activity intro = LaunchMain.launchToFirstScreen();
        assertEquals(PKG + "presentation_refactor.ui.onboarding.intro.OnboardingIntroActivity", intro.getClass().getName());
        assertTrue(LaunchMain.texts(intro).contains(intro.getString(res("string", "onb_intro_title_1"))));
        intro.findViewById(res("id", "btn_start")).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PKG + "presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity",
                next.getComponent().getClassName());
    }
}
