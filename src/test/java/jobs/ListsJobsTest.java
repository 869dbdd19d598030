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

    /** Waits for a restore's user refresh (v2/users/me), which saves the signed-in user with the expiry it brings. */
    private static void awaitUserRefresh() {
        for (int i = 0; i < 30 && UserSession.store.getUser() != null && UserSession.store.getUser().getExpiredTime() == null; i++) idle();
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

    /**
     * J73: a signed-in reader taps the bell on the home header: the inbox lists the stand-in's notifications, and
     * "read all" marks them read on the server (its unread count falls to 0) and turns itself off.
     */
    @Test
    public void j73_notificationInbox() {
        List<String> unread = new ArrayList<>();
        for (JsonObject n : BackendServer.get().store.list("notifications", n -> !n.get("isRead").getAsBoolean())) {
            unread.add(n.get("id").getAsString());
        }
        signIn();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        try {
            FragmentActivity host = host();
            androidx.fragment.app.Fragment home = host.getSupportFragmentManager().findFragmentByTag("bottom_nav_" + id("home"));
            home.requireView().findViewById(id("btn_notification")).performClick();
            unnamed.NotificationListFragment inbox = null;
            for (int i = 0; i < 30 && (inbox == null || inbox.getView() == null || !LaunchMain.texts(inbox.getView()).contains("Your weekly summary")); i++) {
                idle();
                inbox = (unnamed.NotificationListFragment) host.getSupportFragmentManager().findFragmentByTag("AllNotificationsFragment");
            }
            assertNotNull(inbox);
            List<String> shown = LaunchMain.texts(inbox.requireView());
            assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Your weekly summary", "New video pack", "Streak kept")));
            android.view.View readAll = inbox.requireView().findViewById(id("btn_read_all"));
            assertTrue(readAll.isEnabled());
            assertTrue(unreadDots(inbox.requireView()) > 0);
            // The answer reaches read-all's success consumer: nothing goes to RxJava's undeliverable-error handler.
            io.reactivex.rxjava3.functions.Consumer<? super Throwable> appHandler = io.reactivex.rxjava3.plugins.RxJavaPlugins.getErrorHandler();
            List<Throwable> undelivered = new java.util.concurrent.CopyOnWriteArrayList<>();
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(undelivered::add);
            try {
                readAll.performClick();
                for (int i = 0; i < 30 && !BackendServer.get().store.list("notifications", n -> !n.get("isRead").getAsBoolean()).isEmpty(); i++) {
                    idle();
                }
                idle();
            } finally {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(appHandler);
            }
            assertTrue(undelivered.toString(), undelivered.isEmpty());
            assertTrue(BackendServer.get().store.list("notifications", n -> !n.get("isRead").getAsBoolean()).isEmpty());
            assertTrue(!readAll.isEnabled());
            assertEquals(0, unreadDots(inbox.requireView()));
        } finally {
            JsonObject unreadAgain = new JsonObject();
            unreadAgain.addProperty("isRead", false);
            for (String n : unread) BackendServer.get().store.update("notifications", n, unreadAgain);
            UserSession.store.clearUser();
        }
    }

    /** The inbox rows' unread marks that show. */
    private static int unreadDots(android.view.View view) {
        int shown = view.getId() == id("unread_dot") && view.getVisibility() == android.view.View.VISIBLE ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) shown += unreadDots(group.getChildAt(i));
        }
        return shown;
    }

    /**
     * J75: a news saved for offline reading (a row of english.db's m_news, as a download leaves it) shows in the
     * account page's Downloaded -> News list, and not in its audio list.
     */
    @Test
    public void j75_offlineDownloads() {
        com.evvotec.englisheveryday.entities.NewsV2 saved = new com.evvotec.englisheveryday.entities.NewsV2();
        saved.setNewId("offline-lists-1");
        saved.setRawTitle("Saved for the train");
        saved.setTimeStamp(System.currentTimeMillis());
        android.database.sqlite.SQLiteDatabase db = new app.database.DatabaseHelper(app()).getWritableDatabase();
        new app.database.NewsDao(db).insertNews(saved);
        signIn();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        try {
            com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity host =
                    (com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity) host();
            host.openAccountFragment();
            idle();
            host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView().findViewById(id("downloaded")).performClick();
            idle();
            android.view.View offline = host.getSupportFragmentManager().findFragmentByTag("OfflineFragment").requireView();
            offline.findViewById(id("btn_podcasts")).performClick();
            idle();
            assertEquals(0, offlineRows(host, "PodcastListFragment").getItemCount());
            host.getSupportFragmentManager().popBackStack();
            idle();
            host.getSupportFragmentManager().findFragmentByTag("OfflineFragment").requireView().findViewById(id("btn_news")).performClick();
            idle();
            androidx.recyclerview.widget.RecyclerView.Adapter<?> news = offlineRows(host, "NewsListFragment");
            assertEquals(1, news.getItemCount());
            // Back and the list's title lie above the list.
            android.view.View list = host.getSupportFragmentManager().findFragmentByTag("NewsListFragment").requireView();
            assertTrue(ReadingJobsTest.box(list.findViewById(id("back"))).bottom <= ReadingJobsTest.box(list.findViewById(id("tv_title"))).top
                    && ReadingJobsTest.box(list.findViewById(id("tv_title"))).bottom <= ReadingJobsTest.box(list.findViewById(id("fragment_layout"))).top);
            // The row as the list binds it (under Robolectric the list, wrap_content, lays out no child).
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = news.createViewHolder(
                    host.getSupportFragmentManager().findFragmentByTag("NewsListFragment").requireView().findViewById(id("fragment_layout")), news.getItemViewType(0));
            bind(news, row);
            assertTrue(LaunchMain.texts(row.itemView).toString(), LaunchMain.texts(row.itemView).contains("Saved for the train"));
        } finally {
            new app.database.NewsDao(db).deleteNews(saved);
            UserSession.store.clearUser();
        }
    }

    /**
     * J74: a news the reader opens is kept in the device's history by the server; account -> History -> News lists it
     * (v1/devices/me/newshistories, asked with the device's OneSignal push token), and the podcast history does not.
     */
    @Test
    public void j74_newsHistory() throws Exception {
        signIn();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        try {
            com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity article = start(
                    com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity.class,
                    new Intent(app(), com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity.class).putExtra("extra_news_id", "n-mars-1"));
            for (int i = 0; i < 30 && article.news == null; i++) idle();
            assertNotNull(article.news);
            article.finish();
            idle();

            com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity host =
                    (com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity) host();
            host.openAccountFragment();
            idle();
            host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView().findViewById(id("history")).performClick();
            idle();
            android.view.View hub = host.getSupportFragmentManager().findFragmentByTag("UserHistoryFragment").requireView();
            hub.findViewById(id("card_podcast")).performClick();
            idle();
            assertEquals(0, historyRows(host, "PodcastFragment", 0).getItemCount());
            tapBack(host, "PodcastFragment", "ab_left");
            hub.findViewById(id("card_news")).performClick();
            androidx.recyclerview.widget.RecyclerView.Adapter<?> news = historyRows(host, "NewsFragment", 1);
            assertEquals(1, news.getItemCount());
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = news.createViewHolder(
                    host.getSupportFragmentManager().findFragmentByTag("NewsFragment").requireView().findViewById(id("content_layout")), news.getItemViewType(0));
            bind(news, row);
            assertTrue(LaunchMain.texts(row.itemView).toString(), LaunchMain.texts(row.itemView).contains("A new rover lands on Mars"));
        } finally {
            BackendServer.get().store.deleteAll("newsHistories", h -> true);
            UserSession.store.clearUser();
        }
    }

    /**
     * J74 favourites: a signed-in reader bookmarks the article in the reader (v1/bookmarks; the reader says it is added);
     * account -> Favourites -> News lists it (the server's bookmarks of the user), the podcast list does not.
     */
    @Test
    public void j74_bookmarkShowsInFavourites() throws Exception {
        signIn();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        try {
            com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity article = start(
                    com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity.class,
                    new Intent(app(), com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity.class).putExtra("extra_news_id", "n-mars-1"));
            for (int i = 0; i < 30 && article.news == null; i++) idle();
            assertNotNull(article.news);
            article.findViewById(id("bookmark")).performClick();
            for (int i = 0; i < 30 && BackendServer.get().store.list("bookmarks", b -> true).isEmpty(); i++) idle();
            for (int i = 0; i < 30 && !app().getString(com.new4english.learnenglish.R.string.added_favorite).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) idle();
            assertEquals(app().getString(com.new4english.learnenglish.R.string.added_favorite), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            article.finish();
            idle();

            com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity host =
                    (com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity) host();
            host.openAccountFragment();
            idle();
            host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView().findViewById(id("favorite")).performClick();
            idle();
            android.view.View hub = host.getSupportFragmentManager().findFragmentByTag("FavoritesFragment").requireView();
            hub.findViewById(id("btn_podcasts")).performClick();
            idle();
            assertEquals(0, historyRows(host, "PodcastListFragment", 0).getItemCount());
            tapBack(host, "PodcastListFragment", "back");
            hub.findViewById(id("btn_news")).performClick();
            androidx.recyclerview.widget.RecyclerView.Adapter<?> news = historyRows(host, "NewsListFragment", 1);
            assertEquals(1, news.getItemCount());
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = news.createViewHolder(
                    host.getSupportFragmentManager().findFragmentByTag("NewsListFragment").requireView().findViewById(id("content_layout")), news.getItemViewType(0));
            bind(news, row);
            assertTrue(LaunchMain.texts(row.itemView).toString(), LaunchMain.texts(row.itemView).contains("A new rover lands on Mars"));
        } finally {
            BackendServer.get().store.deleteAll("bookmarks", b -> true);
            UserSession.store.clearUser();
        }
    }

    /** Taps the Back of an empty list as a user does: the one the list wires is shown, and it closes the list. */
    private static void tapBack(FragmentActivity host, String tag, String back) {
        android.view.View button = host.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(id(back));
        assertTrue(button.isShown() && button.getHeight() > 0);
        button.performClick();
        idle();
        assertEquals(null, host.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** The history list's adapter once it holds the expected rows (or after a wait). */
    private static androidx.recyclerview.widget.RecyclerView.Adapter<?> historyRows(FragmentActivity host, String tag, int expected) {
        androidx.recyclerview.widget.RecyclerView rows = null;
        for (int i = 0; i < 20 && (rows == null || rows.getAdapter() == null || rows.getAdapter().getItemCount() < expected); i++) {
            idle();
            androidx.fragment.app.Fragment shown = host.getSupportFragmentManager().findFragmentByTag(tag);
            if (shown != null && shown.getView() != null) rows = shown.requireView().findViewById(id("content_layout"));
        }
        assertNotNull(rows);
        assertNotNull(rows.getAdapter());
        return rows.getAdapter();
    }

    /** The offline list's adapter once its database load has set it. */
    private static androidx.recyclerview.widget.RecyclerView.Adapter<?> offlineRows(FragmentActivity host, String tag) {
        androidx.recyclerview.widget.RecyclerView rows = null;
        for (int i = 0; i < 20 && (rows == null || rows.getAdapter() == null); i++) {
            idle();
            rows = host.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(id("fragment_layout"));
        }
        assertNotNull(rows.getAdapter());
        return rows.getAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(androidx.recyclerview.widget.RecyclerView.Adapter adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        adapter.bindViewHolder(holder, 0);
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

    /** J76: scrolling the shortcut list (rows reused for other shortcuts) and closing it leaves each shortcut's switch as it was. */
    @Test
    public void j76_scrollingShortcutsKeepsTheirSwitches() {
        List<com.evvotec.englisheveryday.entities.home.ShortCutHomeItem> stored = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            com.evvotec.englisheveryday.entities.home.ShortCutHomeItem item = new com.evvotec.englisheveryday.entities.home.ShortCutHomeItem();
            item.setId("s" + i);
            item.setName("Shortcut " + i);
            item.setEnable(i < 10);
            item.setIcon(com.new4english.learnenglish.R.drawable.ic_news2);
            stored.add(item);
        }
        app.analytics.AppPrefs.getInstance().setShortCutHomeItems(stored);
        Class<com.evvotec.englisheveryday.features.order.OrderShortcutActivity> type =
                com.evvotec.englisheveryday.features.order.OrderShortcutActivity.class;
        com.evvotec.englisheveryday.features.order.OrderShortcutActivity order = start(type, new Intent(app(), type));
        androidx.recyclerview.widget.RecyclerView list = order.findViewById(id("recycler_view"));
        for (int i = 0; i < 40; i++) list.scrollBy(0, 150);
        order.getOnBackPressedDispatcher().onBackPressed();
        List<com.evvotec.englisheveryday.entities.home.ShortCutHomeItem> after = app.analytics.AppPrefs.getInstance().getShortCutHomeItems();
        for (int i = 0; i < 30; i++) assertEquals(after.get(i).getId(), i < 10, after.get(i).isEnable());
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
        // The counter lies on the screen below the pager (the pager took the whole height, the counter had 0 px).
        assertTrue(viewer.findViewById(id("position")).getHeight() > 0);
        // The page's picture fills the pager (it had 0 px height while loading).
        assertTrue(viewer.findViewById(id("view_pager")).findViewById(id("image")).getHeight() > 0);
        viewer.findViewById(id("btn_close")).performClick();
        assertTrue(viewer.isFinishing());
        Intent ad = shadowOf(viewer).getNextStartedActivity();
        System.out.println("J77 then " + ad);
    }

    /**
     * J78: the PRO paywall lists the stand-in's PRO plans, one selected, to a user who has not paid, each with its months
     * (the store's billing period; the one-time plan is for life); its CTA sends a guest to log in and takes a signed-in
     * user to the payment options.
     */
    @Test
    public void j78_paywall() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null);
        FragmentActivity paywall = start(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class, intent);
        unnamed.PurchaseFragment shown = (unnamed.PurchaseFragment) paywall.getSupportFragmentManager().findFragmentByTag("PurchaseFragment");
        androidx.recyclerview.widget.RecyclerView plans = shown.requireView().findViewById(id("recycler_view"));
        // Each plan shows the store's price of its product (the Play Store stand-in's VND prices).
        java.text.NumberFormat vnd = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.getDefault());
        vnd.setCurrency(java.util.Currency.getInstance("VND"));
        vnd.setMaximumFractionDigits(0);
        for (int i = 0; i < 30 && !LaunchMain.texts(plans).containsAll(java.util.Arrays.asList(vnd.format(99000), vnd.format(599000), vnd.format(1499000))); i++) idle();
        assertEquals(3, plans.getAdapter().getItemCount());
        // The server's 50% off of the yearly plan shows, with its Popular badge.
        List<String> rows = LaunchMain.texts(plans);
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("-50%", app().getString(com.new4english.learnenglish.R.string.paywall_badge_popular),
                "1 " + app().getString(com.new4english.learnenglish.R.string.purchase_month),
                "1 " + app().getString(com.new4english.learnenglish.R.string.purchase_years), app().getString(com.new4english.learnenglish.R.string.package_lifetime))));
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList(vnd.format(99000), vnd.format(599000), vnd.format(1499000))));
        assertNotNull(shown.getViewModel().selectedItem.getValue());
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());

        android.widget.Button cta = shown.requireView().findViewById(id("btn_cta"));
        assertEquals(app().getString(com.new4english.learnenglish.R.string.paywall_cta), cta.getText().toString());
        cta.performClick();
        assertEquals(com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew.class.getName(),
                shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        signIn();
        try {
            cta.performClick();
            assertEquals(com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity.class.getName(),
                    shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        } finally {
            UserSession.store.clearUser();
        }
    }

    /** A Play purchase's JSON and signature, as the Play Store hands them to the app. */
    static com.android.billingclient.api.Purchase playPurchase(String token, boolean signedByPlay) throws Exception {
        return playPurchase(token, signedByPlay, 0);
    }

    /** The same, in a Play purchase state of the JSON (0 purchased, 4 pending). */
    static com.android.billingclient.api.Purchase playPurchase(String token, boolean signedByPlay, int state) throws Exception {
        JsonObject json = new JsonObject();
        json.addProperty("orderId", "GPA.local-" + token);
        json.addProperty("packageName", app().getPackageName());
        json.addProperty("productId", "pro_1m");
        json.addProperty("purchaseTime", System.currentTimeMillis());
        json.addProperty("purchaseState", state);
        json.addProperty("purchaseToken", token);
        json.addProperty("acknowledged", false);
        String signature = backend.PurchaseRoutes.signAsPlay(signedByPlay ? json.toString() : "{}");
        return new com.android.billingclient.api.Purchase(json.toString(), signature);
    }

    /** The paywall's restore: the store's purchases through the server's check (ViewModelCallback 15), then its report (16). */
    static void restore(unnamed.PurchaseViewModel vm, com.android.billingclient.api.Purchase purchase) {
        restoreAll(vm, java.util.Collections.singletonList(purchase));
    }

    /** The same for all the purchases the store holds. */
    static void restoreAll(unnamed.PurchaseViewModel vm, List<com.android.billingclient.api.Purchase> purchases) {
        Object checked = ((io.reactivex.rxjava3.core.Single<?>) new unnamed.ViewModelCallback(vm, 15)
                .invoke(purchases)).blockingGet();
        new unnamed.ViewModelCallback(vm, 16).invoke(checked);
        idle();
    }

    /**
     * J79 and J83: on the paywall, a Play purchase goes to the server's check before it counts: one whose signature
     * Play did not make is refused and the user stays free; a Play-signed one is recorded by the server, whose
     * expiry the app then holds, so the user has PRO access, and a PRO user sees no ad (the image viewer's close
     * shows none). The buyer is an account of this test's own; the app is free again afterwards.
     */
    /** Signs in a new account of the test's own (a copy of the seed reader with no purchase), so no purchase outlives the test. */
    static void signInNewBuyer() {
        JsonObject buyer = BackendServer.get().store.find("users", READER);
        for (String key : new String[] {"password", "salt", "expiredTime"}) buyer.remove(key);
        buyer.addProperty("userId", "u-lists-buyer-" + System.nanoTime());
        buyer.addProperty("email", buyer.get("userId").getAsString() + "@local.test");
        buyer = BackendServer.get().store.insert("users", buyer);
        buyerId = buyer.get("userId").getAsString();
        UserSession.store.saveUser(new com.google.gson.Gson().fromJson(backend.AuthRoutes.publicUser(buyer), UserResponseEntity.class));
    }

    @Test
    public void j79_playPurchaseServerCheck_j83_noAdsForPro() throws Exception {
        signInNewBuyer();
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            FragmentActivity paywall = start(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class,
                    com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null));
            unnamed.PurchaseViewModel vm = ((unnamed.PurchaseFragment) paywall.getSupportFragmentManager().findFragmentByTag("PurchaseFragment")).getViewModel();
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());

            restore(vm, playPurchase("tok-forged-" + System.nanoTime(), false));
            assertEquals(unnamed.RestoreStatus.FAILED, vm.restoreStatusLiveData.getValue());
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
            assertTrue(BackendServer.get().store.list("transactions", t -> buyer_(t)).isEmpty());

            restore(vm, playPurchase("tok-paid-" + System.nanoTime(), true));
            assertEquals(unnamed.RestoreStatus.RESTORED, vm.restoreStatusLiveData.getValue());
            assertEquals(1, BackendServer.get().store.list("transactions", t -> buyer_(t)).size());
            assertTrue(com.evvotec.englisheveryday.App.hasProAccess());

            // J83: no ad for a PRO user; the viewer's close only closes it.
            assertTrue(!unnamed.AdsGate.canShowAd(unnamed.AdPlacement.ON_BACK_CHEM));
            caller = Robolectric.buildActivity(Activity.class).setup().get();
            com.evvotec.englisheveryday.features.home.ActivityViewImage.startWithImages(caller, 0,
                    new ArrayList<>(java.util.Collections.singletonList("https://img.local.test/a.png")));
            Activity viewer = start(com.evvotec.englisheveryday.features.home.ActivityViewImage.class, shadowOf(caller).getNextStartedActivity());
            viewer.findViewById(id("btn_close")).performClick();
            assertTrue(viewer.isFinishing());
            assertEquals(null, shadowOf(viewer).getNextStartedActivity());
        } finally {
            idle();
            // The restore's user refresh (v2/users/me) lands before the sign-out, so it cannot save the buyer again after it.
            awaitUserRefresh();
            UserSession.store.clearUser();
            unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
        }
    }

    /**
     * J79's error paths: a purchase Play still holds as pending is only reported (no server check; the user stays
     * free); a store with no purchase restores nothing; a Play-signed purchase recorded for one account is refused for
     * another (409), which stays free; a refused and a recorded purchase together count as restored.
     */
    @Test
    public void j79_restoreErrorPaths() throws Exception {
        signInNewBuyer();
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            FragmentActivity paywall = start(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class,
                    com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null));
            unnamed.PurchaseViewModel vm = ((unnamed.PurchaseFragment) paywall.getSupportFragmentManager().findFragmentByTag("PurchaseFragment")).getViewModel();

            restore(vm, playPurchase("tok-pending-" + System.nanoTime(), true, 4));
            assertEquals(unnamed.RestoreStatus.PENDING, vm.restoreStatusLiveData.getValue());
            assertTrue(BackendServer.get().store.list("transactions", t -> buyer_(t)).isEmpty());
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());

            restoreAll(vm, new ArrayList<>());
            assertEquals(unnamed.RestoreStatus.NOTHING, vm.restoreStatusLiveData.getValue());

            com.android.billingclient.api.Purchase bought = playPurchase("tok-owned-" + System.nanoTime(), true);
            restore(vm, bought);
            assertEquals(unnamed.RestoreStatus.RESTORED, vm.restoreStatusLiveData.getValue());
            assertTrue(com.evvotec.englisheveryday.App.hasProAccess());
            // The restore's user refresh (v2/users/me) saves this buyer: it lands before the other account signs in.
            awaitUserRefresh();
            String owner = buyerId;

            // Another account on the same phone: the store still holds the first account's purchase.
            UserSession.store.clearUser();
            unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
            signInNewBuyer();
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
            restore(vm, bought);
            assertEquals(unnamed.RestoreStatus.FAILED, vm.restoreStatusLiveData.getValue());
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
            assertEquals(owner, BackendServer.get().store.findBy("transactions", "purchaseToken", bought.getPurchaseToken()).get("userId").getAsString());

            restoreAll(vm, java.util.Arrays.asList(playPurchase("tok-forged-" + System.nanoTime(), false), playPurchase("tok-new-" + System.nanoTime(), true)));
            assertEquals(unnamed.RestoreStatus.RESTORED, vm.restoreStatusLiveData.getValue());
            assertEquals(1, BackendServer.get().store.list("transactions", t -> buyer_(t)).size());
            assertTrue(com.evvotec.englisheveryday.App.hasProAccess());
        } finally {
            idle();
            // The restore's user refresh (v2/users/me) lands before the sign-out, so it cannot save the buyer again after it.
            awaitUserRefresh();
            UserSession.store.clearUser();
            unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
        }
    }

    /**
     * J79, a new Play purchase: the user picks a plan on the paywall and checks out on the payment screen; the store hands
     * the purchase to the app's billing listener, which sends it to the server's check. One whose signature Play did not
     * make is refused (nothing recorded, no success, the user stays free); a Play-signed one is recorded, the payment
     * screen shows its success dialog and the user has PRO access.
     */
    @Test
    public void j79_newPlayPurchaseServerCheck() throws Exception {
        signInNewBuyer();
        org.robolectric.android.controller.ActivityController<?> options = null;
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            FragmentActivity paywall = start(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class,
                    com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null));
            unnamed.PurchaseViewModel vm = ((unnamed.PurchaseFragment) paywall.getSupportFragmentManager().findFragmentByTag("PurchaseFragment")).getViewModel();
            for (int i = 0; i < 30 && vm.selectedItem.getValue() == null; i++) idle();
            vm.selectPackage(vm.selectedItem.getValue());
            options = Robolectric.buildActivity(com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity.class).setup();
            FragmentActivity screen = (FragmentActivity) options.get();
            idle();
            com.android.billingclient.api.BillingResult ok = com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build();
            unnamed.BillingRepository store = vm.restorePurchasesUseCase.billingRepository;

            store.onPurchasesUpdated(ok, java.util.Collections.singletonList(playPurchase("tok-forged-" + System.nanoTime(), false)));
            idle();
            assertTrue(BackendServer.get().store.list("transactions", t -> buyer_(t)).isEmpty());
            assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("SuccessBuyDialogFragment"));
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());

            store.onPurchasesUpdated(ok, java.util.Collections.singletonList(playPurchase("tok-new-" + System.nanoTime(), true)));
            assertNotNull(IeltsJobsTest.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("SuccessBuyDialogFragment")));
            assertEquals(1, BackendServer.get().store.list("transactions", t -> buyer_(t)).size());
            assertTrue(com.evvotec.englisheveryday.App.hasProAccess());
        } finally {
            if (options != null) options.pause().stop().destroy();
            idle();
            UserSession.store.clearUser();
            unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
        }
    }

    private static String buyerId;

    /** The buyer's use of the quiz quota today, as the stand-in keeps it (0 when none). */
    private static int quizRoundsUsed() {
        JsonObject user = BackendServer.get().store.find("users", buyerId);
        if (!user.has("featureUsage") || !user.getAsJsonObject("featureUsage").has("quizVocab")) return 0;
        return user.getAsJsonObject("featureUsage").getAsJsonObject("quizVocab").get("used").getAsInt();
    }

    /**
     * J82: the vocabulary quiz's free rounds are counted by the server (v1/feature-usage/consume through QuizVocabQuota):
     * three a day for a free user, a fourth is refused; a rewarded ad seen to its end (v1/feature-usage/ad-reward)
     * gives more, and the next round counts again.
     */
    @Test
    public void j82_quizQuotaAndAdReward() {
        signInNewBuyer();
        unnamed.QuizVocabQuota quota = unnamed.QuizVocabQuota.INSTANCE;
        unnamed.QuizVocabQuota.reset();
        try {
            for (int i = 1; i <= 4; i++) {
                quota.consumeRound("round-" + i);
                for (int w = 0; w < 10 && quizRoundsUsed() < Math.min(i, 3); w++) idle();
            }
            idle();
            assertEquals(3, quizRoundsUsed());
            Object reward = quota.claimReward(0, "ad-" + System.nanoTime(), buyerId).blockingGet();
            assertEquals("", reward);
            quota.consumeRound("round-5");
            for (int w = 0; w < 10 && quizRoundsUsed() < 4; w++) idle();
            assertEquals(4, quizRoundsUsed());
        } finally {
            idle();
            UserSession.store.clearUser();
            unnamed.QuizVocabQuota.reset();
        }
    }

    /**
     * J80: the bank-transfer QR payment is offered in Vietnam only: elsewhere the payment options start on the store;
     * a user in Vietnam who picks the bank transfer gets the stand-in's QR order with its bank details, and once the
     * bank reports the transfer paid in full (the bank's side: this test's own call), the screen's status poll turns
     * PAID and the success dialog shows.
     */
    @Test
    public void j80_qrPaymentVietnam() throws Exception {
        signInNewBuyer();
        android.content.SharedPreferences country = app().getSharedPreferences(app().getPackageName(), 0);
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            FragmentActivity paywall = start(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class,
                    com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null));
            unnamed.PurchaseViewModel vm = ((unnamed.PurchaseFragment) paywall.getSupportFragmentManager().findFragmentByTag("PurchaseFragment")).getViewModel();
            for (int i = 0; i < 30 && vm.selectedItem.getValue() == null; i++) idle();
            unnamed.TransactionPackageItem plan = vm.selectedItem.getValue();
            assertNotNull(plan);
            vm.selectPackage(plan);
            Class<com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity> options =
                    com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity.class;

            country.edit().putString("key_user_country", "US").commit();
            Activity elsewhere = start(options, new Intent(app(), options));
            assertTrue(((android.widget.RadioButton) elsewhere.findViewById(id("rb_store_payment"))).isChecked());

            country.edit().putString("key_user_country", "VN").commit();
            Activity vietnam = start(options, new Intent(app(), options));
            ((android.widget.RadioButton) vietnam.findViewById(id("rb_bank_transfer"))).setChecked(true);
            vietnam.findViewById(id("btn_checkout")).performClick();
            Intent next = shadowOf(vietnam).getNextStartedActivity();
            assertEquals(com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity.class.getName(), next.getComponent().getClassName());
            com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity qr =
                    start(com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity.class, next);
            for (int i = 0; i < 30 && qr.getViewModel().getQrOrder().getValue() == null; i++) idle();
            unnamed.TransactionQrItem order = (unnamed.TransactionQrItem) qr.getViewModel().getQrOrder().getValue();
            assertNotNull(order);
            assertEquals(order.transferContent, ((android.widget.TextView) qr.findViewById(id("tv_transfer_content"))).getText().toString());
            assertTrue(order.transferContent.startsWith("LE "));
            // The screen shows the order's QR image, its bank, account number and transfer note.
            assertTrue(qr.getSuccessLayout().imgQr.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
            // The image is a QR code of the order (larger than a pixel): ZXing reads its account, amount and note back.
            android.graphics.Bitmap code = ((android.graphics.drawable.BitmapDrawable) qr.getSuccessLayout().imgQr.getDrawable()).getBitmap();
            int[] pixels = new int[code.getWidth() * code.getHeight()];
            code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
            String read = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
            assertTrue(code.getWidth() + " " + read, code.getWidth() > 1 && read.contains("000111222333") && read.contains(order.price) && read.endsWith(order.transferContent));
            // The QR code has its size on the screen, and its Share and Save buttons their words.
            assertTrue(qr.getSuccessLayout().imgQr.getHeight() > 100);
            assertTrue(LaunchMain.texts(qr.getSuccessLayout().btnDownloadQr).contains(app().getString(com.new4english.learnenglish.R.string.save)));
            List<String> shown = LaunchMain.texts(qr.getSuccessLayout().getRoot());
            assertTrue(shown.toString(), shown.containsAll(List.of("Local Test Bank", "000111222333", order.transferContent,
                    app().getString(com.new4english.learnenglish.R.string.qr_scan_hint))));
            assertEquals("PENDING", BackendServer.get().store.find("orders", order.orderId).get("status").getAsString());

            java.net.http.HttpResponse<String> notice = java.net.http.HttpClient.newHttpClient().send(
                    java.net.http.HttpRequest.newBuilder(java.net.URI.create(BackendServer.get().url() + "v1/transaction/orders/" + order.orderId + "/bank-transfer"))
                            .header("Content-Type", "application/json")
                            .POST(java.net.http.HttpRequest.BodyPublishers.ofString("{\"amount\":\"" + order.price + "\"}")).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString());
            assertEquals(notice.body(), 200, notice.statusCode());
            for (int i = 0; i < 40 && qr.getViewModel().qrStatusLiveData.getValue() != unnamed.QrPaymentState.PAID; i++) {
                idle();
                qr.getViewModel().pollQrStatus();
            }
            assertEquals(unnamed.QrPaymentState.PAID, qr.getViewModel().qrStatusLiveData.getValue());
            idle();
            // While the paid order is checked, the reconcile card (amount and note to copy) is hidden with its rows.
            assertTrue(!qr.getStatusLayout().tvTransferAmount.isShown());
            // The QR step (image, Share/Save, bank rows) sits in scroll_qr, hidden with it once paid.
            assertTrue(!qr.getSuccessLayout().imgQr.isShown());
            assertNotNull(qr.getSupportFragmentManager().findFragmentByTag("SuccessBuyDialogFragment"));
            // J83: back on the QR screen (its resume fetches the user's settings), the paid order's expiry gives PRO: no ads.
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(qr);
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(qr);
            for (int i = 0; i < 30 && !com.evvotec.englisheveryday.App.hasProAccess(); i++) idle();
            assertTrue(com.evvotec.englisheveryday.App.hasProAccess());
            assertTrue(!unnamed.AdsGate.canShowAd(unnamed.AdPlacement.ON_BACK_CHEM));
        } finally {
            idle();
            country.edit().remove("key_user_country").commit();
            UserSession.store.clearUser();
            unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
        }
    }

    private static boolean buyer_(JsonObject transaction) {
        return buyerId.equals(transaction.get("userId").getAsString());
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
        for (int i = 0; i < 30 && shadowOf(app().getSystemService(android.app.NotificationManager.class)).getAllNotifications().isEmpty(); i++) idle();
        List<android.app.Notification> posted = shadowOf(app().getSystemService(android.app.NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Word of the day", posted.get(0).extras.getString(android.app.Notification.EXTRA_TITLE));
    }

    /**
     * J81: the paywall's promo entry opens the code dialog; its code goes, through the paywall (PaywallActionCallback 6),
     * to the server (v7/transactionPackages/affiliateCode), which decides: an unknown code gets no plans (the paywall
     * says the code is invalid, its plans stay as they were), a known one answers its discounted plans, which the
     * paywall shows with the applied code and a toast; the plan the user picked stays picked, at the code's price, which
     * its row, the payment step and the bank order carry. A code lowers a price; it grants nothing.
     */
    @Test
    public void j81_promoCode() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentActivity paywall = start(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class,
                com.evvotec.englisheveryday.features.purchase.PurchaseActivity.createIntent(caller, unnamed.PlanType.PRO, null));
        unnamed.PurchaseFragment shown = (unnamed.PurchaseFragment) paywall.getSupportFragmentManager().findFragmentByTag("PurchaseFragment");
        unnamed.PurchaseViewModel vm = shown.getViewModel();
        androidx.recyclerview.widget.RecyclerView plans = shown.requireView().findViewById(id("recycler_view"));
        for (int i = 0; i < 30 && plans.getAdapter().getItemCount() < 3; i++) idle();
        assertTrue(!LaunchMain.texts(plans).contains("-10%"));
        shown.requireView().findViewById(id("tv_show_promo_dialog")).performClick();
        idle();
        unnamed.PromoCodeDialogFragment dialog = (unnamed.PromoCodeDialogFragment) shown.getChildFragmentManager().findFragmentByTag("PromoDialogFragment");
        assertNotNull(dialog);
        android.widget.EditText code = dialog.requireView().findViewById(id("et_promo_code"));
        android.view.View apply = dialog.requireView().findViewById(id("btn_apply_promo_code"));
        assertTrue(!apply.isEnabled());
        code.setText("   ");
        assertTrue(!apply.isEnabled());

        code.setText("NOSUCHCODE");
        assertTrue(apply.isEnabled());
        apply.performClick();
        for (int i = 0; i < 20 && vm.getPackages().getValue() == null; i++) idle();
        idle();
        assertTrue(vm.getPackages().getValue().getTransactionPackages().isEmpty());
        assertEquals(app().getString(com.new4english.learnenglish.R.string.code_invalid), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.widget.TextView applied = shown.requireView().findViewById(id("text_coupon_applied"));
        assertEquals(android.view.View.GONE, applied.getVisibility());
        assertEquals(3, plans.getAdapter().getItemCount());
        assertTrue(LaunchMain.texts(plans).toString(), !LaunchMain.texts(plans).contains("-10%"));

        // The user picks the monthly plan; the code keeps that pick and gives it the code's price (the buy reads repository.first).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        plans.getChildAt(0).performClick();
        idle();
        assertEquals("pro_1m", vm.selectedItem.getValue().sku);
        assertEquals("99000", vm.repository.first.pricing.getPrice());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        code.setText("FRIEND10");
        apply.performClick();
        for (int i = 0; i < 20 && vm.getPackages().getValue().getTransactionPackages().isEmpty(); i++) idle();
        for (int i = 0; i < 20 && !(LaunchMain.texts(plans).contains("-10%") && vm.repository.first.pricing != null && "89100".equals(vm.repository.first.pricing.getPrice())); i++) idle();
        assertEquals(3, plans.getAdapter().getItemCount());
        assertTrue(LaunchMain.texts(plans).toString(), LaunchMain.texts(plans).contains("-10%"));
        assertEquals(android.view.View.VISIBLE, applied.getVisibility());
        assertEquals("FRIEND10", applied.getText().toString());
        assertEquals("pro_1m", vm.selectedItem.getValue().sku);
        assertEquals("89100", vm.repository.first.pricing.getPrice());
        assertEquals("FRIEND10", vm.repository.first.code);
        assertEquals(app().getString(com.new4english.learnenglish.R.string.apply_code_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());
        dialog.dismissAllowingStateLoss();
        idle();
        // The code's price is a store product of its own (the plan's salePackage): the picked row shows it, so do the
        // payment step and the bank order, made for the plan at the code's price.
        java.text.NumberFormat vnd = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.getDefault());
        vnd.setCurrency(java.util.Currency.getInstance("VND"));
        vnd.setMaximumFractionDigits(0);
        for (int i = 0; i < 30 && !LaunchMain.texts(plans).contains(vnd.format(89100)); i++) idle();
        assertTrue(LaunchMain.texts(plans).toString(), LaunchMain.texts(plans).contains(vnd.format(89100)));
        signInNewBuyer();
        android.content.SharedPreferences country = app().getSharedPreferences(app().getPackageName(), 0);
        try {
            country.edit().putString("key_user_country", "VN").commit();
            Class<com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity> options =
                    com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity.class;
            Activity payment = start(options, new Intent(app(), options));
            assertEquals(vnd.format(89100), ((android.widget.TextView) payment.findViewById(id("tv_total_value"))).getText().toString());
            ((android.widget.RadioButton) payment.findViewById(id("rb_bank_transfer"))).setChecked(true);
            payment.findViewById(id("btn_checkout")).performClick();
            com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity qr =
                    start(com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity.class, shadowOf(payment).getNextStartedActivity());
            for (int i = 0; i < 30 && qr.getViewModel().getQrOrder().getValue() == null; i++) idle();
            unnamed.TransactionQrItem order = (unnamed.TransactionQrItem) qr.getViewModel().getQrOrder().getValue();
            assertEquals("89100", order.price);
            assertEquals("89100", BackendServer.get().store.find("orders", order.orderId).get("price").getAsString());
        } finally {
            idle();
            country.edit().remove("key_user_country").commit();
            UserSession.store.clearUser();
            unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
        }
    }

    /** J85: a new messaging token reaches FcmMessagingService, whose injected registrar sends it to the backend. */
    @Test
    public void j85_newTokenRegistered() {
        // The app's start-up upload of the messaging SDK's current token lands first (else it may overwrite the new one).
        String current = app().getSharedPreferences("firebase_local_messaging", 0).getString("token", null);
        for (int i = 0; i < 50 && !current.equals(fcmToken(BackendServer.get().store.find("devices", "robolectric-device"))); i++) {
            idle();
        }
        String token = "local-test-token-" + System.nanoTime();
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token);
        Robolectric.buildService(com.evvotec.englisheveryday.pushnotification.FcmMessagingService.class, intent).create().startCommand(0, 1);
        JsonObject device = null;
        for (int i = 0; i < 50 && !token.equals(fcmToken(device)); i++) {
            idle();
            device = BackendServer.get().store.find("devices", "robolectric-device");
        }
        assertNotNull(device);
        assertEquals(token, device.get("fcmToken").getAsString());
        assertEquals(token, ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).getString("fcm_token", null));
    }

    private static String fcmToken(JsonObject device) {
        return device == null || !device.has("fcmToken") ? null : device.get("fcmToken").getAsString();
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
        // The reminder reads as words, not as the placeholder's name.
        assertTrue(title, !title.startsWith("Push title"));
        assertTrue(!shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString().startsWith("Push msg"));
    }

    /** The app's widget updater (one per app: it fetches the pool and redraws the placed widgets on its own thread). */
    private static unnamed.WidgetVocabUpdater widgetUpdater() {
        return dagger.hilt.android.EntryPointAccessors.fromApplication(app(),
                com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider.WidgetEntryPoint.class).widgetUpdater();
    }

    /**
     * Waits until the widget's background work is done: the updater's fetch and its queued tasks, and the app's
     * start-up redraw (an AsyncTask). Both redraw the placed widgets off the main thread, and under Robolectric a
     * widget's views are the ones the test reads and the main thread redraws, so a read or a tick meanwhile races them.
     */
    private static void widgetWorkDone() throws InterruptedException {
        unnamed.WidgetVocabUpdater updater = widgetUpdater();
        for (int round = 0; round < 100; round++) {
            java.util.concurrent.CountDownLatch queued = new java.util.concurrent.CountDownLatch(1);
            updater.scheduler.scheduleDirect(queued::countDown);
            assertTrue("the widget updater's work still runs", queued.await(30, java.util.concurrent.TimeUnit.SECONDS));
            // The start-up redraw shares the serial AsyncTask queue with other work: waited for, not required.
            java.util.concurrent.CountDownLatch startup = new java.util.concurrent.CountDownLatch(1);
            android.os.AsyncTask.SERIAL_EXECUTOR.execute(startup::countDown);
            startup.await(10, java.util.concurrent.TimeUnit.SECONDS);
            if (!updater.fetchInFlight) break;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The widget tests leave no widget work running and no pool behind them (the next test starts a new app). */
    @org.junit.After
    public void widgetQuiet() throws InterruptedException {
        widgetWorkDone();
        unnamed.WidgetWordStore.clearWidgetPrefs(app());
    }

    /** J84: a widget placed on the home screen is enabled, fetches the stand-in's words and shows one. */
    @Test
    public void j84_vocabWidget() throws Exception {
        android.appwidget.AppWidgetManager widgets = android.appwidget.AppWidgetManager.getInstance(app());
        Class<com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider> provider =
                com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider.class;
        widgetWorkDone();
        int widget = shadowOf(widgets).createWidget(provider, com.new4english.learnenglish.R.layout.widget_vocab);
        app().sendBroadcast(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app(), provider));
        unnamed.WidgetWordItem word = null;
        for (int i = 0; i < 50 && word == null; i++) {
            idle();
            word = unnamed.WidgetWordStore.currentWord(app());
        }
        assertNotNull(word);
        widgetWorkDone();
        assertTrue(java.util.Arrays.asList("serendipity", "resilient").contains(word.word));
        app().sendBroadcast(new Intent(com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider.ACTION_TICK).setClass(app(), provider));
        idle();
        assertTrue(LaunchMain.texts(shadowOf(widgets).getViewFor(widget)).contains(word.word));
    }

    /**
     * J84 rules: the widget shows one word of its pool at a time and moves on to the next each rotation interval
     * (6 minutes unless set), wrapping round; a tap on a fetched word opens the app on that word's short-dictionary
     * sheet (widget_action action_open_short_dict).
     */
    @Test
    public void j84_widgetRotatesAndTapOpensWord() throws Exception {
        unnamed.WidgetWordStore.clearWidgetPrefs(app());
        android.appwidget.AppWidgetManager widgets = android.appwidget.AppWidgetManager.getInstance(app());
        Class<com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider> provider =
                com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider.class;
        widgetWorkDone();
        int widget = shadowOf(widgets).createWidget(provider, com.new4english.learnenglish.R.layout.widget_vocab);
        try {
            app().sendBroadcast(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app(), provider));
            for (int i = 0; i < 50 && unnamed.WidgetWordStore.currentWord(app()) == null; i++) idle();
            widgetWorkDone();
            List<unnamed.WidgetWordItem> pool = unnamed.WidgetWordStore.loadWords(app());
            assertEquals(2, pool.size());
            Intent tick = new Intent(com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider.ACTION_TICK).setClass(app(), provider);
            String[] shown = new String[3];
            for (int step = 0; step < 3; step++) {
                // The pool as if saved step x 6 minutes ago (the widget's clock is the device's wall clock).
                unnamed.WidgetWordStore.widgetPrefs(app()).edit().putLong("widget_rotation_anchor", System.currentTimeMillis() - step * 360_000L - 1000L).commit();
                app().sendBroadcast(tick);
                idle();
                android.widget.TextView word = shadowOf(widgets).getViewFor(widget).findViewById(id("tv_widget_word"));
                shown[step] = word.getText().toString();
            }
            assertEquals(pool.get(0).word, shown[0]);
            assertEquals(pool.get(1).word, shown[1]);
            assertEquals(pool.get(0).word, shown[2]);

            shadowOf(app()).clearNextStartedActivities();
            shadowOf(widgets).getViewFor(widget).findViewById(id("widget_root")).performClick();
            Intent open = shadowOf(app()).getNextStartedActivity();
            assertNotNull(open);
            assertEquals(com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("action_open_short_dict", open.getStringExtra("widget_action"));
            assertEquals(shown[2], open.getStringExtra("widget_word"));
            ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
            FragmentActivity host = start(com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class, open);
            androidx.fragment.app.Fragment sheet = null;
            for (int i = 0; i < 20 && sheet == null; i++) {
                idle();
                sheet = host.getSupportFragmentManager().findFragmentByTag("CompactMeaningDialog");
            }
            assertNotNull(sheet);
            assertEquals(shown[2], sheet.requireArguments().getString("extra_word"));
            host.finish();
            idle();
        } finally {
            unnamed.WidgetWordStore.clearWidgetPrefs(app());
        }
    }
    /**
     * J84 settings: the account page's widget row opens the widget settings; the dark theme redraws the placed widget
     * in the dark palette. A free user's pick of a 20-word pool stops at the upgrade sheet and the pool stays at 10.
     */
    @Test
    public void j84_widgetSettings() throws Exception {
        android.appwidget.AppWidgetManager widgets = android.appwidget.AppWidgetManager.getInstance(app());
        Class<com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider> provider =
                com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider.class;
        widgetWorkDone();
        int widget = shadowOf(widgets).createWidget(provider, com.new4english.learnenglish.R.layout.widget_vocab);
        app().sendBroadcast(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app(), provider));
        for (int i = 0; i < 50 && unnamed.WidgetWordStore.currentWord(app()) == null; i++) idle();
        widgetWorkDone();
        int darkSecondary = app().getColor(com.new4english.learnenglish.R.color.widget_dark_secondary);
        java.util.function.IntSupplier phoneticColor = () -> ((android.widget.TextView) shadowOf(widgets).getViewFor(widget)
                .findViewById(id("tv_widget_phonetic"))).getCurrentTextColor();
        assertTrue(phoneticColor.getAsInt() != darkSecondary);

        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity> started =
                Robolectric.buildActivity(com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class,
                        new Intent(app(), com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class)).setup();
        com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity host = started.get();
        try {
            idle();
            host.openAccountFragment();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView().findViewById(id("widget_settings")).performClick();
            idle();
            unnamed.WidgetSettingsFragment settings = (unnamed.WidgetSettingsFragment) host.getSupportFragmentManager().findFragmentByTag("WidgetSettingsFragment");
            assertNotNull(settings);
            option(settings.requireView().findViewById(id("row5")), app().getString(com.new4english.learnenglish.R.string.widget_theme_dark)).performClick();
            widgetWorkDone();
            assertEquals(unnamed.WidgetStyle.DARK, unnamed.WidgetWordStore.loadWidgetState(app()).style);
            assertEquals(darkSecondary, phoneticColor.getAsInt());

            option(settings.requireView().findViewById(id("row1")), app().getString(com.new4english.learnenglish.R.string.widget_word_count, 20)).performClick();
            idle();
            assertNotNull(host.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment"));
            assertEquals(10, unnamed.WidgetWordStore.loadWidgetState(app()).poolSize);
        } finally {
            started.pause().stop().destroy();
            unnamed.WidgetWordStore.widgetPrefs(app()).edit().clear().commit();
        }
    }

    /** The row of a settings list whose title is the given text. */
    private static android.view.View option(android.view.ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView text = rows.getChildAt(i).findViewById(id("tv_title"));
            if (title.contentEquals(text.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError(title + " not in " + LaunchMain.texts(rows));
    }
    /**
     * J81 vouchers, on the account edit page's voucher entry (PUT v1/vouchers/{code}/active after the confirm dialog):
     * the server decides and the app shows its message. An unknown code and a used-up one grant nothing; a become_pro
     * code records a voucher transaction for the user, and the app has PRO from its next settings fetch (the app back in
     * the foreground a minute later); the same code a second time is refused. A sale code opens the sale dialog, whose
     * buy opens the paywall.
     */
    @Test
    public void j81_voucherCode() throws Exception {
        signInNewBuyer();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity> started =
                Robolectric.buildActivity(com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class,
                        new Intent(app(), com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity.class)).setup();
        try {
            com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity host = started.get();
            idle();
            host.openAccountFragment();
            idle();
            host.getSupportFragmentManager().findFragmentByTag("AccountFragment").requireView().findViewById(id("view_sign")).performClick();
            idle();
            android.view.View page = host.getSupportFragmentManager().findFragmentByTag("EditAccountFragment").requireView();
            java.util.function.Function<String, String> redeem = code -> {
                org.robolectric.shadows.ShadowToast.reset();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
                ((android.widget.EditText) page.findViewById(id("edt_input_code"))).setText(code);
                page.findViewById(id("send_button")).performClick();
                AuthJobsTest.accept();
                for (int i = 0; i < 30 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) idle();
                return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            };
            assertEquals("This code does not exist", redeem.apply("NOSUCH"));
            assertEquals("This code has been used up", redeem.apply("USEDUP"));
            assertTrue(BackendServer.get().store.list("transactions", t -> buyer_(t)).isEmpty());
            assertTrue(!com.evvotec.englisheveryday.App.hasProAccess());

            assertEquals("You are PRO for 7 days.", redeem.apply("welcome7"));
            List<JsonObject> records = BackendServer.get().store.list("transactions", t -> buyer_(t));
            assertEquals(1, records.size());
            assertEquals("WELCOME7", records.get(0).get("voucher").getAsString());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
            ((com.evvotec.englisheveryday.App) app()).onAppForegrounded();
            for (int i = 0; i < 30 && !com.evvotec.englisheveryday.App.hasProAccess(); i++) idle();
            assertTrue(com.evvotec.englisheveryday.App.hasProAccess());

            assertEquals("You have used this code already", redeem.apply("WELCOME7"));
            assertEquals(1, BackendServer.get().store.list("transactions", t -> buyer_(t)).size());

            // A sale voucher opens its sale (VoucherDialogFragment) with the server's message; its buy opens the paywall.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            ((android.widget.EditText) page.findViewById(id("edt_input_code"))).setText("BIGSALE");
            page.findViewById(id("send_button")).performClick();
            AuthJobsTest.accept();
            androidx.fragment.app.Fragment sale = IeltsJobsTest.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("VoucherDialogFragment"));
            assertNotNull(sale);
            idle();
            assertTrue(LaunchMain.texts(sale.requireView()).toString(), LaunchMain.texts(sale.requireView()).contains("40% off every plan today."));
            while (shadowOf(host).getNextStartedActivity() != null) { }
            sale.requireView().findViewById(id("action_btn_view")).performClick();
            idle();
            assertEquals(com.evvotec.englisheveryday.features.purchase.PurchaseActivity.class.getName(),
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        } finally {
            started.pause().stop().destroy();
            idle();
            UserSession.store.clearUser();
            unnamed.AppPreferences.getInstance().savePurchaseConfig(null);
            BackendServer.stop();
        }
    }
    /**
     * Boot (BootReceiver, as Android sends BOOT_COMPLETED to the manifest's receiver): the alarms a device loses when it
     * restarts are set again. With the reminder on at 07:30 the daily alarm for RemindReceiver is back, and when it
     * fires a reader whose last read is hours old is reminded.
     */
    @Test
    public void j86_bootCompletedSetsReminderAgain() {
        android.app.AlarmManager alarms = app().getSystemService(android.app.AlarmManager.class);
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit()
                .putBoolean("isEnableReminder", true).putInt("ReminderHour", 7).putInt("ReminderMinute", 30).commit();
        shadowOf(alarms).getScheduledAlarms().clear();
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm daily = null;
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent fires = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (fires != null && fires.getComponent() != null
                    && com.evvotec.englisheveryday.receivers.RemindReceiver.class.getName().equals(fires.getComponent().getClassName())) daily = alarm;
        }
        assertNotNull("no reminder alarm after boot", daily);
        assertEquals(android.app.AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(daily.getTriggerAtMs());
        assertEquals(7, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(java.util.Calendar.MINUTE));

        // The alarm fires.
        unnamed.AppPreferences.getInstance().setLastNewsReadTime(System.currentTimeMillis() - 5 * 3600_000L);
        try {
            daily.operation.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        idle();
        android.app.NotificationManager notifications = app().getSystemService(android.app.NotificationManager.class);
        assertEquals(1, shadowOf(notifications).size());
    }
    /**
     * J85 events retry (NotiOrchEventsWorker): a slot's dismissal while the backend is unreachable stays queued on
     * the device, and the app puts the events worker on WorkManager for 30 s later; WorkManager runs it then, it sends
     * the event to the backend (up again), and the queue empties.
     */
    @Test
    public void j85_eventsWorkerSendsQueuedEvents() throws Exception {
        try {
            // The device is online (Robolectric's default network lacks VALIDATED, which WorkManager's CONNECTED needs).
            android.net.ConnectivityManager cm = app().getSystemService(android.net.ConnectivityManager.class);
            shadowOf(cm.getNetworkCapabilities(cm.getActiveNetwork())).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            BackendServer.stop();
            app().sendBroadcast(new Intent(app(), com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.NotiOrchDismissReceiver.class)
                    .putExtra("slot_id", "morning-words-1"));
            idle();
            java.util.concurrent.CountDownLatch tried = new java.util.concurrent.CountDownLatch(1);
            unnamed.NotiOrchScheduler.executor.execute(tried::countDown);
            assertTrue(tried.await(30, java.util.concurrent.TimeUnit.SECONDS));
            long due = System.currentTimeMillis() + 30_000;
            assertEquals(1, unnamed.NotiOrchStore.loadEvents().size());
            assertEquals(1, unnamed.NotiOrchStore.getPrefs().getInt("event_failures", 0));
            androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(app());
            java.util.function.Supplier<androidx.work.WorkInfo> retry = () -> {
                try {
                    List<androidx.work.WorkInfo> infos = work.getWorkInfosForUniqueWork("noti_orch_events").get(10, java.util.concurrent.TimeUnit.SECONDS);
                    assertEquals(1, infos.size());
                    return infos.get(0);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            };
            assertEquals(androidx.work.WorkInfo.State.ENQUEUED, retry.get().getState());

            BackendServer.start(0);
            while (System.currentTimeMillis() <= due) Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
            for (int i = 0; i < 50 && retry.get().getState() != androidx.work.WorkInfo.State.SUCCEEDED; i++) idle();
            assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, retry.get().getState());
            assertTrue(unnamed.NotiOrchStore.loadEvents().isEmpty());
            List<JsonObject> sent = BackendServer.get().store.list("notiEvents", e -> "morning-words-1".equals(backend.Store.text(e, "slot_id")));
            assertEquals(1, sent.size());
            assertEquals("dismissed", backend.Store.text(sent.get(0), "event"));
            assertEquals("user_cleared", backend.Store.text(sent.get(0), "reason"));
            assertEquals("guest:robolectric-device", backend.Store.text(sent.get(0), "owner"));
        } finally {
            BackendServer.stop();
        }
    }
    /**
     * The dictionary download service (DownloadDictService) as Android runs it, from the settings' start of the
     * Anh-Viet download, on a link that no longer serves the file: the user is told the download began, then that it
     * failed, and the dictionary is not marked as offline.
     */
    @Test
    public void j18_downloadServiceReportsDeadLink() throws Exception {
        org.robolectric.android.controller.ActivityController<FragmentActivity> caller = Robolectric.buildActivity(FragmentActivity.class).setup();
        org.robolectric.android.controller.ServiceController<com.evvotec.englisheveryday.features.download.DownloadDictService> service = null;
        try {
            // The link the settings took from the published download links (download_link2) before starting the service.
            com.evvotec.englisheveryday.App.lastSessionTag = "http://127.0.0.1:" + BackendServer.start(0) + "/files/dictionaries/anhviet-gone.db";
            com.evvotec.englisheveryday.features.download.DownloadDictService.startAvDownload(caller.get());
            Intent started;
            do {
                started = shadowOf(app()).getNextStartedService();
            } while (!com.evvotec.englisheveryday.features.download.DownloadDictService.class.getName().equals(started.getComponent().getClassName()));
            service = Robolectric.buildService(com.evvotec.englisheveryday.features.download.DownloadDictService.class, started).create().startCommand(0, 1);
            assertEquals(app().getString(com.new4english.learnenglish.R.string.begin_download), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            String failed = app().getString(com.new4english.learnenglish.R.string.msg_av_failed);
            for (int i = 0; i < 50 && !failed.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) idle();
            assertEquals(failed, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(!((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).getBoolean("key_has_av_offline", false));
            assertEquals(-1, service.get().avDictId);
        } finally {
            if (service != null) service.destroy();
            caller.pause().stop().destroy();
            com.evvotec.englisheveryday.App.lastSessionTag = "";
        }
    }
    /**
     * The headset button (MediaButtonIntentReceiver, to which Android sends the ordered ACTION_MEDIA_BUTTON): on the
     * paragraph-shadowing recording screen's audio player (opened as MediaJobsTest.j53 opens it) a press of the headset
     * key plays the paragraph's audio and the next press pauses it.
     */
    @Test
    public void j53_headsetButtonPlaysAndPauses() throws Exception {
        // The device's media player reads any paragraph audio as a 12-second clip.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(12_000, 0));
        org.robolectric.android.controller.ServiceController<?> player = MediaJobsTest.playerServiceBinds();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity host = (com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity) host();
        org.robolectric.android.controller.ActivityController<?> exercise = null;
        try {
            host.openFragment(new unnamed.HiltExerciseFragment(), "10");
            LaunchMain.waitFor(host, "Articles: a, an, the");
            rowWith(host.getWindow().getDecorView(), "Articles: a, an, the").performClick();
            LaunchMain.waitFor(host, "An owl and a cat");
            rowWith(host.getWindow().getDecorView(), "An owl and a cat").performClick();
            idle();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertNotNull(next);
            exercise = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            Activity screen = (Activity) exercise.get();
            LaunchMain.waitFor(screen, "An owl and a cat went to sea in a green boat.");
            rowWith(screen.getWindow().getDecorView(), "They took some honey and plenty of money.").performClick();
            idle();
            unnamed.JcPlayerController audio = unnamed.JcPlayerController.instance;
            assertNotNull(audio);
            for (int i = 0; i < 20 && audio.playerService == null; i++) idle();
            assertNotNull(audio.playerService);
            Intent press = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT,
                    new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_HEADSETHOOK));
            boolean playing = audio.isPaused; // the controller's name for "playing"
            java.util.function.BooleanSupplier sounds = () -> audio.playerService.mediaPlayer != null && audio.playerService.mediaPlayer.isPlaying();
            assertEquals(playing, sounds.getAsBoolean());
            app().sendOrderedBroadcast(press, null);
            idle();
            assertEquals(!playing, audio.isPaused);
            assertEquals(!playing, sounds.getAsBoolean());
            app().sendOrderedBroadcast(press, null);
            idle();
            assertEquals(playing, audio.isPaused);
            assertEquals(playing, sounds.getAsBoolean());
        } finally {
            if (exercise != null) exercise.pause().stop().destroy();
            player.destroy();
            BackendServer.stop();
        }
    }

    /**
     * The podcast player's notification buttons (JcPlayerNotificationReceiver): a podcast plays on its news page
     * (opened from the listening screen as J52 opens it); the user leaves the page and the player's notification comes
     * up; its pause button (the broadcast it carries) pauses the audio, its close button takes the notification away.
     */
    @Test
    public void j52_playerNotificationPausesAndCloses() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(12_000, 0));
        org.robolectric.android.controller.ServiceController<?> player = MediaJobsTest.playerServiceBinds();
        shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity host = (com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity) host();
        host.openFragment(new app.listening.ListeningListFragment(), "ListeningListFragment");
        LaunchMain.waitFor(host, "Morning routines around the world");
        rowWith(host.getWindow().getDecorView(), "Morning routines around the world").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertNotNull(open);
        org.robolectric.android.controller.ActivityController<com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity> page =
                Robolectric.buildActivity(com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity.class, open).setup();
        try {
            for (int i = 0; i < 30 && (unnamed.JcPlayerController.instance == null || unnamed.JcPlayerController.instance.playerService == null); i++) idle();
            unnamed.JcPlayerController audio = unnamed.JcPlayerController.instance;
            assertNotNull(audio);
            assertNotNull(audio.playerService);
            java.util.function.BooleanSupplier sounds = () -> audio.playerService.mediaPlayer != null && audio.playerService.mediaPlayer.isPlaying();
            page.get().findViewById(id("btn_play")).performClick();
            idle();
            assertTrue(sounds.getAsBoolean());

            page.pause();
            idle();
            android.app.NotificationManager notifications = app().getSystemService(android.app.NotificationManager.class);
            android.app.Notification shown = shadowOf(notifications).getNotification(100);
            assertNotNull(shown);
            // The buttons of the notification's view: pause (request 3) while playing.
            android.app.PendingIntent pause = android.app.PendingIntent.getBroadcast(app(), 3,
                    new Intent(app(), com.evvotec.englisheveryday.features.jcplayer.JcPlayerNotificationReceiver.class),
                    android.app.PendingIntent.FLAG_NO_CREATE | android.app.PendingIntent.FLAG_IMMUTABLE);
            assertNotNull(pause);
            pause.send();
            idle();
            assertTrue(!sounds.getAsBoolean());
            // Its close button (request 4) takes the notification away until the page shows it again.
            android.app.PendingIntent close = android.app.PendingIntent.getBroadcast(app(), 4,
                    new Intent(app(), com.evvotec.englisheveryday.features.jcplayer.JcPlayerNotificationReceiver.class),
                    android.app.PendingIntent.FLAG_NO_CREATE | android.app.PendingIntent.FLAG_IMMUTABLE);
            assertNotNull(close);
            close.send();
            idle();
            assertTrue(!audio.playerView.active);
            assertTrue(!sounds.getAsBoolean());
        } finally {
            page.pause().stop().destroy();
            player.destroy();
            BackendServer.stop();
        }
    }

    /** The nearest clickable view around the text (a list row). */
    private static android.view.View rowWith(android.view.View root, String text) {
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!todo.isEmpty()) {
            android.view.View view = todo.poll();
            if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
                while (view != null && !view.isClickable()) view = (android.view.View) view.getParent();
                return view;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) todo.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        throw new AssertionError(text + " not shown");
    }

    /**
     * J85 scheduled slots (NotiOrch) on a device whose clock shows midday: the backend plans the device's
     * notifications; its schedule-sync push makes the app fetch the schedule, hold the slots (acked to the server)
     * and set one alarm for the first. When that alarm fires (NotiOrchFireReceiver) the slot is posted; the user
     * clears it (NotiOrchDismissReceiver), and the shown and dismissed events reach the server.
     */
    @Test
    public void j85_scheduledSlotFiresAndIsDismissed() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        int utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
        try {
            shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            // Earlier tests' app-open syncs may still hold the one sync thread: the push's sync would wait behind them.
            quietSyncThread();
            long fireAt = System.currentTimeMillis() + 6000;
            BackendServer.get().store.insert("notiPlans", com.google.gson.JsonParser.parseString("{\"owner\": \"guest:robolectric-device\", \"version\": 3,"
                    + " \"settings\": {\"auto_enabled\": true, \"window_start\": \"06:00\", \"window_end\": \"22:00\"},"
                    + " \"rules\": {\"skip_if_opened_within_min\": 0, \"priority_cooldown_min\": 60},"
                    + " \"slots\": [{\"slot_id\": \"evening-study\", \"local_time\": \"19:30\", \"route\": \"study\","
                    + " \"variants\": {\"study\": {\"title\": \"Time for English\", \"body\": \"Five new words are waiting.\"}}},"
                    + " {\"slot_id\": \"story-now\", \"fire_at\": " + fireAt + ", \"noti_type\": \"reading\","
                    + " \"title\": \"Your story is ready\", \"body\": \"A new story at your level.\"}]}").getAsJsonObject());

            pushScheduleSync("3");
            for (int i = 0; i < 50 && !unnamed.NotiOrchStore.isActive(); i++) idle();
            assertTrue(unnamed.NotiOrchStore.isActive());
            List<String> held = new ArrayList<>();
            for (Object slot : unnamed.NotiOrchStore.loadHeldSlots()) {
                held.add(((com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot) slot).getSlotId());
            }
            assertTrue(held.toString(), held.contains("story-now") && held.stream().anyMatch(id -> id.startsWith("evening-study-")));
            List<String> acked = new ArrayList<>();
            BackendServer.get().store.find("notiPlans", "guest:robolectric-device").getAsJsonArray("held_slot_ids").forEach(id -> acked.add(id.getAsString()));
            assertEquals(held, acked);

            org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = slotAlarm();
            assertNotNull("no slot alarm", next);
            assertEquals(fireAt, next.getTriggerAtMs());

            // The alarm fires at its time.
            while (System.currentTimeMillis() <= fireAt) Thread.sleep(100);
            next.operation.send();
            idle();
            android.app.NotificationManager notifications = app().getSystemService(android.app.NotificationManager.class);
            android.app.Notification posted = shadowOf(notifications).getNotification("auto.story-now", 0);
            assertNotNull(posted);
            assertEquals("Your story is ready", posted.extras.getString(android.app.Notification.EXTRA_TITLE));

            // The user clears it.
            posted.deleteIntent.send();
            idle();
            java.util.function.Supplier<List<String>> events = () -> {
                List<String> seen = new ArrayList<>();
                for (JsonObject e : BackendServer.get().store.list("notiEvents", e -> "story-now".equals(backend.Store.text(e, "slot_id")))) {
                    seen.add(backend.Store.text(e, "event") + (e.has("reason") ? ":" + backend.Store.text(e, "reason") : ""));
                }
                return seen;
            };
            for (int i = 0; i < 50 && events.get().size() < 2; i++) idle();
            assertEquals(java.util.Arrays.asList("shown", "dismissed:user_cleared"), events.get());
        } finally {
            for (java.util.concurrent.ExecutorService executor : new java.util.concurrent.ExecutorService[] {unnamed.NotiOrchSync.executor, unnamed.NotiOrchScheduler.executor}) {
                java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
                executor.execute(done::countDown);
                done.await(30, java.util.concurrent.TimeUnit.SECONDS);
            }
            java.util.TimeZone.setDefault(zone);
            BackendServer.stop();
        }
    }
    /**
     * J85 rules: the plan's rule skips a slot due soon after the app was opened (it is dismissed, and the server is
     * told "opened_recently"; only the later slot is held, with its alarm); when the backend drops the plan (version
     * 0, no slots) the next schedule sync takes the held slots and their alarm away and the slots are off.
     */
    @Test
    public void j85_slotsSkippedAfterAnOpenAndTakenAwayWhenThePlanEnds() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        int utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
        try {
            shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            quietSyncThread();
            long soon = System.currentTimeMillis() + 3_600_000, later = System.currentTimeMillis() + 5 * 3_600_000;
            BackendServer.get().store.insert("notiPlans", com.google.gson.JsonParser.parseString("{\"owner\": \"guest:robolectric-device\", \"version\": 5,"
                    + " \"settings\": {\"auto_enabled\": true, \"window_start\": \"06:00\", \"window_end\": \"22:00\"},"
                    + " \"rules\": {\"skip_if_opened_within_min\": 120, \"priority_cooldown_min\": 60},"
                    + " \"slots\": [{\"slot_id\": \"soon\", \"fire_at\": " + soon + ", \"noti_type\": \"reading\", \"title\": \"Soon\", \"body\": \"A story.\"},"
                    + " {\"slot_id\": \"later\", \"fire_at\": " + later + ", \"noti_type\": \"reading\", \"title\": \"Later\", \"body\": \"A story.\"}]}").getAsJsonObject());
            pushScheduleSync("5");
            for (int i = 0; i < 50 && !unnamed.NotiOrchStore.isActive(); i++) idle();
            assertTrue(unnamed.NotiOrchStore.isActive());
            List<String> held = new ArrayList<>();
            for (Object slot : unnamed.NotiOrchStore.loadHeldSlots()) {
                held.add(((com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot) slot).getSlotId());
            }
            assertEquals(java.util.Arrays.asList("later"), held);
            assertEquals(later, slotAlarm().getTriggerAtMs());
            java.util.function.Supplier<List<JsonObject>> skipped = () -> BackendServer.get().store.list("notiEvents", e -> "soon".equals(backend.Store.text(e, "slot_id")));
            for (int i = 0; i < 50 && skipped.get().isEmpty(); i++) idle();
            assertEquals(1, skipped.get().size());
            assertEquals("dismissed", backend.Store.text(skipped.get().get(0), "event"));
            assertEquals("opened_recently", backend.Store.text(skipped.get().get(0), "reason"));

            // The backend ends the plan.
            BackendServer.get().store.delete("notiPlans", "guest:robolectric-device");
            pushScheduleSync("0");
            for (int i = 0; i < 50 && unnamed.NotiOrchStore.isActive(); i++) idle();
            assertTrue(!unnamed.NotiOrchStore.isActive());
            assertTrue(unnamed.NotiOrchStore.loadHeldSlots().isEmpty());
            assertEquals(null, slotAlarm());
        } finally {
            for (java.util.concurrent.ExecutorService executor : new java.util.concurrent.ExecutorService[] {unnamed.NotiOrchSync.executor, unnamed.NotiOrchScheduler.executor}) {
                java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
                executor.execute(done::countDown);
                done.await(30, java.util.concurrent.TimeUnit.SECONDS);
            }
            java.util.TimeZone.setDefault(zone);
            BackendServer.stop();
        }
    }

    /** The backend's schedule-sync push, as the messaging service gets it. */
    private static void pushScheduleSync(String version) {
        android.os.Bundle data = new android.os.Bundle();
        data.putString("noti_type", "schedule_sync");
        data.putString("schedule_version", version);
        assertTrue(com.google.firebase.messaging.FirebaseMessaging.deliverMessage(app(), new com.google.firebase.messaging.RemoteMessage(data)));
        Intent started;
        do {
            started = shadowOf(app()).getNextStartedService();
        } while (!"com.google.android.c2dm.intent.RECEIVE".equals(started.getAction()));
        Robolectric.buildService(com.evvotec.englisheveryday.pushnotification.FcmMessagingService.class, started).create().startCommand(0, 1);
    }

    /** The alarm set for the next held slot (NotiOrchFireReceiver), if any. */
    private static org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm slotAlarm() {
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = null;
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app().getSystemService(android.app.AlarmManager.class)).getScheduledAlarms()) {
            Intent fires = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (fires != null && fires.getComponent() != null && fires.getComponent().getClassName().endsWith(".NotiOrchFireReceiver")) next = alarm;
        }
        return next;
    }

    /**
     * Waits (the main looper running meanwhile, as on a device) until the one NotiOrch sync thread has done the syncs
     * queued before; if it stays busy, fails with where that thread stands.
     */
    private static void quietSyncThread() throws Exception {
        java.util.concurrent.Future<?> done = unnamed.NotiOrchSync.executor.submit(() -> { });
        long until = System.currentTimeMillis() + 150_000;
        while (!done.isDone() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        if (!done.isDone()) {
            StringBuilder where = new StringBuilder("the NotiOrch sync thread is still busy:");
            for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                if (!thread.getKey().getName().equals("NotiOrchSync")) continue;
                for (StackTraceElement frame : thread.getValue()) where.append("\n\tat ").append(frame);
            }
            throw new AssertionError(where.toString());
        }
    }
}
