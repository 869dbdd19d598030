package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.LaunchMain;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.user2.UserResponseEntity;
import backend.BackendServer;
import unnamed.UserSession;

/** The lists, purchase and outside-entry jobs (J73-J86), run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ListsJobsTest {
    private static final String READER = "u-auth-0001";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static int id(String name) {
        int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
        assertTrue("id/" + name, id != 0);
        return id;
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the seed reader in as sign-in leaves it: the user saved in the app's preferences. */
    private static void signIn() {
        UserResponseEntity user = new com.google.gson.Gson().fromJson(
                backend.AuthRoutes.publicUser(BackendServer.get().store.find("users", READER)), UserResponseEntity.class);
        UserSession.store.saveUser(user);
    }

    /** Starts an activity as a device does, some time after boot (the app's click debounce counts from uptime). */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static FragmentActivity host() {
        return start(com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class,
                new Intent(app(), com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class));
    }

    /** J76: the shortcut order screen lists the stored home shortcuts; a drag and close store the new order. */
    @Test
    public void j76_reorderShortcuts() {
        List<com.evvotec.englisheveryday.entities.home.ShortCutHomeItem> stored = new ArrayList<>();
        for (String name : new String[] {"News", "Video", "Books"}) {
            com.evvotec.englisheveryday.entities.home.ShortCutHomeItem item = new com.evvotec.englisheveryday.entities.home.ShortCutHomeItem();
            item.setId(name.toLowerCase());
            item.setName(name);
            item.setEnable(true);
            item.setIcon(com.new4english.learnenglish.R.drawable.ic_news2);
            stored.add(item);
        }
        app.analytics.AppPrefs.getInstance().setShortCutHomeItems(stored);
        Class<com.evvotec.englisheveryday.features.order.OrderShortcutActivity> type =
                com.evvotec.englisheveryday.features.order.OrderShortcutActivity.class;
        com.evvotec.englisheveryday.features.order.OrderShortcutActivity order = start(type, new Intent(app(), type));
        assertTrue(LaunchMain.texts(order).containsAll(java.util.Arrays.asList("News", "Video", "Books")));
        androidx.recyclerview.widget.RecyclerView list = order.findViewById(id("recycler_view"));
        order.attachDecoration(list.findViewHolderForAdapterPosition(0));
        new unnamed.ItemMoveCallback((unnamed.RangeChangeListener2) list.getAdapter())
                .onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        order.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(order.isFinishing());
        assertEquals("video", app.analytics.AppPrefs.getInstance().getShortCutHomeItems().get(0).getId());
    }

    /** J77: a notification's picture opens the viewer at its page with the counter; close finishes it. */
    @Test
    public void j77_imageViewer() {
        ArrayList<String> images = new ArrayList<>(java.util.Arrays.asList("https://img.local.test/a.png", "https://img.local.test/b.png"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        com.evvotec.englisheveryday.features.home.ActivityViewImage.startWithImages(caller, 1, images);
        Intent next = shadowOf(caller).getNextStartedActivity();
        Activity viewer = start(com.evvotec.englisheveryday.features.home.ActivityViewImage.class, next);
        assertTrue(LaunchMain.texts(viewer).contains("2/2"));
        viewer.findViewById(id("btn_close")).performClick();
        assertTrue(viewer.isFinishing());
        Intent ad = shadowOf(viewer).getNextStartedActivity();
        System.out.println("J77 then " + ad);
    }

    /** J78: the PRO paywall lists the stand-in's PRO plans, one selected, to a user who has not paid. */
    @Test
    public void j78_paywall() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null);
        FragmentActivity paywall = start(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class, intent);
        unnamed.PurchaseFragment shown = (unnamed.PurchaseFragment) paywall.getSupportFragmentManager().findFragmentByTag("PurchaseFragment");
        androidx.recyclerview.widget.RecyclerView plans = shown.requireView().findViewById(id("recycler_view"));
        assertEquals(3, plans.getAdapter().getItemCount());
        // With no Play Store the rows have no Play prices; the server's 50% off of the yearly plan shows.
        assertTrue(LaunchMain.texts(plans).toString(), LaunchMain.texts(plans).contains("-50%"));
        assertNotNull(shown.getViewModel().selectedItem.getValue());
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
    }

    /** J85: a push delivered through the Messaging stand-in reaches FcmMessagingService, which posts it. */
    @Test
    public void j85_pushNotification() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        android.os.Bundle data = new android.os.Bundle();
        data.putString("title", "Word of the day");
        data.putString("body", "serendipity");
        assertTrue(com.google.firebase.messaging.FirebaseMessaging.deliverMessage(app(), new com.google.firebase.messaging.RemoteMessage(data)));
        // The system runs the service the stand-in started (Robolectric only records a started service).
        Intent started;
        do {
            started = shadowOf(app()).getNextStartedService();
        } while (!"com.google.android.c2dm.intent.RECEIVE".equals(started.getAction()));
        Robolectric.buildService(com.evvotec.englisheveryday.pushnotification.FcmMessagingService.class, started).create().startCommand(0, 1);
        idle();
        List<android.app.Notification> posted = shadowOf(app().getSystemService(android.app.NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Word of the day", posted.get(0).extras.getString(android.app.Notification.EXTRA_TITLE));
    }

    /** J86: the daily alarm reminds a reader whose last news read is older than the set hours, and only then. */
    @Test
    public void j86_dailyReminder() {
        android.app.NotificationManager notifications = app().getSystemService(android.app.NotificationManager.class);
        Intent alarm = new Intent(app(), com.evvotec.englisheveryday.receivers.RemindReceiver.class);
        unnamed.AppPreferences.getInstance().setLastNewsReadTime(System.currentTimeMillis() - 3600_000L);
        app().sendBroadcast(alarm);
        idle();
        assertEquals(0, shadowOf(notifications).size());
        unnamed.AppPreferences.getInstance().setLastNewsReadTime(System.currentTimeMillis() - 5 * 3600_000L);
        app().sendBroadcast(alarm);
        idle();
        assertEquals(1, shadowOf(notifications).size());
        String title = shadowOf(notifications).getAllNotifications().get(0).extras.getString(android.app.Notification.EXTRA_TITLE);
        assertEquals(app().getResources().getStringArray(com.new4english.learnenglish.R.array.push_title)[0], title);
    }

    /** J84: a widget placed on the home screen is enabled, fetches the stand-in's words and shows one. */
    @Test
    public void j84_vocabWidget() throws Exception {
        android.appwidget.AppWidgetManager widgets = android.appwidget.AppWidgetManager.getInstance(app());
        Class<com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider> provider =
                com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider.class;
        int widget = shadowOf(widgets).createWidget(provider, com.new4english.learnenglish.R.layout.widget_vocab);
        app().sendBroadcast(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app(), provider));
        unnamed.WidgetWordItem word = null;
        for (int i = 0; i < 50 && word == null; i++) {
            idle();
            word = unnamed.WidgetWordStore.currentWord(app());
        }
        assertNotNull(word);
        assertTrue(java.util.Arrays.asList("serendipity", "resilient").contains(word.word));
        app().sendBroadcast(new Intent(com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider.ACTION_TICK).setClass(app(), provider));
        idle();
        assertTrue(LaunchMain.texts(shadowOf(widgets).getViewFor(widget)).contains(word.word));
    }
}
