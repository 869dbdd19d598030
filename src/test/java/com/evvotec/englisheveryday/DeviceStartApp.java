package com.evvotec.englisheveryday;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.provider.Settings;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.analytics.AccountUtils;
import backend.BackendServer;
import com.google.gson.Gson;
import unnamed.AppPreferenceStore;
import kotlin.UninitializedPropertyAccessException;
import unnamed.UserSession;

/**
 * The app as a device starts it: on Android's VM (Retrofit then hands its answers to the main thread), installed and
 * signed, on a device with an Android id and the app's backend (here the stand-in, on a free
 * loopback port), and after attaching the application Android creates the content providers the manifest declares
 * (such as the Facebook SDK's initializer), before Application.onCreate; Robolectric's tests leave those out.
 */
public class DeviceStartApp extends App {
    @Override
    protected void attachBaseContext(Context base) {
        try {
            BackendServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Settings.Secure.putString(base.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // The id stays while an earlier app's calls are on their way: Robolectric's reset after each test puts back
        // only the device's default settings (the header interceptor throws on a null id; OkHttp then cancels the
        // call and the Rx adapter drops the failure of a canceled call, so a blockingGet waits for ever).
        deviceDefault(Settings.Secure.ANDROID_ID, "robolectric-device");
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        super.attachBaseContext(base);
        newSession();
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("0123456789abcdef")};
        // The device has the Play Store, whose billing service the Play Billing client binds to: the store's stand-in.
        android.content.ComponentName store = new android.content.ComponentName("com.android.vending",
                com.android.vending.billing.InAppBillingService.class.getName());
        shadowOf(getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(getPackageManager()).addIntentFilterForService(store,
                new android.content.IntentFilter(com.android.vending.billing.InAppBillingService.ACTION));
        shadowOf(this).setComponentNameAndServiceForBindService(store, new com.android.vending.billing.InAppBillingService());
        // Its process is the app's default one, which a device names after the package (the manifest names no other);
        // WorkManager checks it before it runs work in this process.
        getApplicationInfo().processName = getPackageName();
        org.robolectric.shadows.ShadowApplication.setProcessName(getPackageName());
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance()).attachInfo(this, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A device starts the app in a new process; here the sandbox keeps the statics of the tests before (an earlier
     * application, when there was one), so the session's stores are made again on this application's preferences, and
     * the database managers (app.database's and english.db's LoadingController) start over.
     */
    private void newSession() {
        try {
            App.getInstance();
        } catch (UninitializedPropertyAccessException first) {
            return;
        }
        UserSession.store = new AppPreferenceStore(this, new Gson());
        AccountUtils.entryPoint = UserSession.store;
        try {
            // The process-wide database manager keeps the first helper given it: that one is the earlier application's.
            java.lang.reflect.Field manager = app.database.DatabaseManager.class.getDeclaredField("instance");
            manager.setAccessible(true);
            manager.set(null, null);
            unnamed.LoadingController.instance = null;
            // The remote config's manager sets the process's in-app defaults when it is first made.
            java.lang.reflect.Field config = RemoteConfigManager.class.getDeclaredField("instance");
            config.setAccessible(true);
            config.set(null, null);
            // A new process has a new process lifecycle: androidx.startup runs its initializers again for this
            // application, and the process's lifecycle starts from created with no activity started and no observer.
            java.lang.reflect.Field startup = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
            startup.setAccessible(true);
            startup.set(null, null);
            // Among them WorkManager's (WorkManagerInitializer): the new process makes its own WorkManager over this
            // application's files, and the earlier process's one stops with it (its threads end).
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                androidx.work.impl.WorkManagerImpl earlier = (androidx.work.impl.WorkManagerImpl) field.get(null);
                if (earlier != null) {
                    for (java.util.concurrent.Executor executor : new java.util.concurrent.Executor[] {
                            earlier.getConfiguration().getExecutor(), earlier.getConfiguration().getTaskExecutor()}) {
                        if (executor instanceof java.util.concurrent.ExecutorService) ((java.util.concurrent.ExecutorService) executor).shutdownNow();
                    }
                }
                field.set(null, null);
            }
            Object process = androidx.lifecycle.ProcessLifecycleOwner.get();
            for (String name : new String[] {"startedCounter", "resumedCounter"}) {
                java.lang.reflect.Field counter = process.getClass().getDeclaredField(name);
                counter.setAccessible(true);
                counter.setInt(process, 0);
            }
            for (String name : new String[] {"pauseSent", "stopSent"}) {
                java.lang.reflect.Field sent = process.getClass().getDeclaredField(name);
                sent.setAccessible(true);
                sent.setBoolean(process, true);
            }
            java.lang.reflect.Field registry = process.getClass().getDeclaredField("registry");
            registry.setAccessible(true);
            registry.set(process, new androidx.lifecycle.LifecycleRegistry((androidx.lifecycle.LifecycleOwner) process));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void deviceDefault(String name, String value) {
        try {
            java.lang.reflect.Field defaults = org.robolectric.shadows.ShadowSettings.ShadowSecure.class.getDeclaredField("SECURE_DEFAULTS");
            defaults.setAccessible(true);
            ((java.util.Map<String, java.util.Optional<String>>) defaults.get(null)).put(name, java.util.Optional.of(value));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** On a device the application is known before its providers start; here it is named directly. */
    @Override
    public Context getApplicationContext() {
        return this;
    }
}
