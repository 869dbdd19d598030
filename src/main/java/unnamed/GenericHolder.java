package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;


import com.android.installreferrer.api.InstallReferrerClient;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import io.bidmachine.InstallInfoProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

// Shared holder; the meaning of primary, secondary and tertiary depends on kind.
public final class GenericHolder implements EventLogger, BundleListener, Disposable,
        ActivityComponentBuilder {
    /**
     * kind records which constructor built the holder, and so how primary, secondary and tertiary
     * must be cast. writeTo and getId branch on it.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public GenericHolder(AnalyticsLogger analyticsLogger) {
        this.kind = 12;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.secondary = new Object();
        this.primary = analyticsLogger;
    }

    public GenericHolder(InstallationClient j) {
        this.kind = 6;
        this.secondary = new HashSet();
        this.primary = j;
        // A null client is logged three times and then fails fast, before any database use.
        if (j != null) {
            j.checkNotDeleted();
            this.tertiary = j.applicationContext;
            return;
        }
        Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        Log.e("FirebaseDatabase", "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database.");
        Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        throw new RuntimeException("You need to call FirebaseApp.initializeApp() before using Firebase Database.");
    }

    /**
     * Unlike the four-argument form, the first object goes to tertiary and the second to primary.
     */
    public GenericHolder(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.tertiary = obj;
        this.primary = obj2;
    }

    public GenericHolder(int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    public GenericHolder(InstallInfoProvider provider, Context ctx) {
        this.kind = 29;
        this.secondary = provider;
        // The application context is kept so the holder does not retain the caller's activity or
        // service.
        Context applicationContext = ctx.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.tertiary = applicationContext;
        InstallReferrerClient installReferrerClient = InstallReferrerClient.newBuilder(applicationContext).build();
        Intrinsics.checkNotNullExpressionValue(installReferrerClient, "newBuilder(applicationCo\u2026\n                .build()");
        this.primary = installReferrerClient;
    }

    public GenericHolder(int i2) {
        this.kind = i2;
        switch (i2) {
            case 23:
                // Kind 23 holds a pool of size 6. Every other kind holds a handler over a new
                // channel, which resolveReader uses.
                this.primary = new SizedPool(6);
                return;
            default:
                this.primary = new MultiTypeHandler(new Channel());
                return;
        }
    }

    public GenericHolder(Context context, int i2) {
        this.kind = i2;
        switch (i2) {
            // Kind 3: primary registers factories by class pair for findFactory, and secondary
            // caches created factories for getOrCreateFactory.
            case 3:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                this.tertiary = context.getApplicationContext();
                return;
            // Kind 0 from getInstance, among others: primary caches built initializers, secondary
            // collects discovered initializer classes.
            default:
                this.tertiary = context.getApplicationContext();
                this.secondary = new HashSet();
                this.primary = new HashMap();
                return;
        }
    }

    public GenericHolder(SessionFileStore fileStore) {
        this.kind = 1;
        this.tertiary = null;
        this.primary = fileStore;
        this.secondary = null;
    }

    public GenericHolder(File file) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(file, "root");
        this.primary = file;
        // For a root r this gives r/assets for hashed files and r/assets/tmp.
        File file2 = new File(file, "assets");
        this.secondary = file2;
        this.tertiary = new File(file2, "tmp");
    }

    public GenericHolder(List list, ToastConfig config) {
        this.kind = 0x1A;
        this.primary = list;
        this.secondary = config;

        for (ToastLine singleToastModel : (List<ToastLine>) list) {
            TextView textView = singleToastModel.textView;
            float density = textView.getResources().getDisplayMetrics().density;
            int colorInt = textView.getContext().getColor(singleToastModel.style.shadowColor);
            // A 1.5 dp shadow with no offset, so at density 3.0 the radius is 4.5 px centered on
            // the text.
            textView.setShadowLayer(density * 1.5f, 0.0f, 0.0f, colorInt);
        }
    }

    public GenericHolder(int i2, boolean z) {
        this.kind = i2;
    }

    public GenericHolder(Object obj, Object obj2, boolean z, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The empty file named "aqs." plus key is the record itself. An existing file or an IO failure
     * is tolerated; a null id or key does nothing.
     */
    public static void persistSessionId(SessionFileStore appQualitySessionsSubscriber, String sessionId, String key) {
        if (sessionId != null && key != null) {
            try {
                File sessionFile = appQualitySessionsSubscriber.getSessionFile(sessionId, "aqs.".concat(key));
                sessionFile.createNewFile();
            } catch (IOException e3) {
                Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e3);
            }
        }
    }

    /**
     * Sums file lengths recursively while skipping the file2 subtree. Directory entries add
     * nothing, and an unreadable directory counts as 0.
     */
    public static long directorySize(File file, File file2) {
        long total = 0L;
        if (!Intrinsics.areEqual(file, file2)) {
            if (!file.isDirectory()) {
                total = file.length();
            } else {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File child : listFiles) {
                        Intrinsics.checkNotNull(child);
                        total += directorySize(child, file2);
                    }
                }
            }
        }
        return total;
    }

    /**
     * Only logs at debug level and never throws, so the caller carries on off-thread.
     */
    public static final void assertBackgroundThread() {
        BoundMethodReference reference = new BoundMethodReference(0, threadChecker, ThreadChecker.class, "isBackgroundThread", "isBackgroundThread()Z", 0, 8);
        if (!(Boolean) reference.invoke()) {
            String threadName = Thread.currentThread().getName();
            String msg = "Must be called on a background thread, was called on " + threadName + ".";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
        }
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to GenericHolderCases.

    // deleteSpanOnKey (emoji2's span-deleting key handler; nothing calls it): moved to GenericHolderCases.

    /**
     * Double-checked locking; it relies on instance being volatile.
     */
    public static GenericHolder getInstance(Context ctx) {
        if (GenericHolder.instance == null) {
            Object obj = LOCK;
            synchronized (obj) {
                if (GenericHolder.instance == null) {
                    GenericHolder gameData = new GenericHolder(ctx, 0);
                    GenericHolder.instance = gameData;
                }
            }
        }
        return GenericHolder.instance;
    }

    public void cancelScheduledTask() {
        // Precondition: a scheduled future is held. It is cleared before removal, and this task
        // must still be registered in the delayed set.
        CoroutineUtils.checkState(this.secondary != null, "Caller should have verified scheduledFuture is non-null.");
        this.secondary = null;
        CoroutineUtils.checkState(((TaskRegistry) this.tertiary).delayedTasks.remove(this), "Delayed task not found.");
    }

    public void setBackendName(String backendName) {
        // Rejects null immediately, so buildTransportContext's missing check sees only an unset
        // name.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        primary = backendName;
    }

    public TransportContextData buildTransportContext() {
        String missing = "";
        String backend = (String) this.primary;
        // All missing names are gathered so the message lists every one, for example " backendName
        // priority". Extras may be null.
        if (backend == null) {
            missing = " backendName";
        }
        Object priority = (TransportPriority) this.tertiary;
        if (priority == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            String backendName2 = (String) this.primary;
            byte[] extras = (byte[]) this.secondary;
            return new TransportContextData(backendName2, extras, (TransportPriority) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Dereferences activity so that a null fails here rather than later in build.
        activity.getClass();
        this.tertiary = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        Class<Activity> instanceType = Activity.class;
        Activity activity = (Activity) this.tertiary;
        // build requires that activity() was called first.
        Analytics4.requireSet(instanceType, activity);
        ViewModelKeysComponent component = new ViewModelKeysComponent((AppComponentImpl) this.primary, (ActivityRetainedComponentImpl) this.secondary);
        return component;
    }

    /**
     * Calls are serialized on the lock in secondary, so only one event waits at a time.
     */
    @Override
    public void onBundleReceived(Bundle bundle) {
        synchronized (this.secondary) {
            Analytics3 analytics = Analytics3.DEFAULT;
            analytics.verbose("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is created before logEvent so that an _ae callback arriving during
            // logEvent still counts down.
            this.tertiary = new CountDownLatch(1);
            ((AnalyticsLogger) this.primary).logEvent(bundle);
            analytics.verbose("Awaiting app exception callback from Analytics...");
            try {
                CountDownLatch latch = (CountDownLatch) this.tertiary;
                // Waits at most 500 ms. A timeout only logs a warning and the event is not
                // retried.
                boolean reached = latch.await(500, TimeUnit.MILLISECONDS);
                if (reached) {
                    analytics.verbose("App exception callback received from Analytics listener.");
                } else {
                    analytics.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException ex) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }

            // Cleared so that later callbacks find no latch and are ignored.
            this.tertiary = null;
        }
    }

    @Override
    public void onEvent(Bundle bundle, String str) {
        CountDownLatch latch = (CountDownLatch) this.tertiary;
        if (latch != null) {
            // Only the "_ae" event releases the wait; other names, and any event with no wait
            // pending, are ignored.
            boolean equals = "_ae".equals(str);
            if (equals) {
                latch.countDown();
            }
        }
    }

    /**
     * Releases the registry first, then cancels any pending future without interrupting it if it
     * is already running.
     */
    public void cancelPendingTasks() {
        ((TaskRegistry) this.tertiary).release();
        ScheduledFuture future = (ScheduledFuture) this.secondary;
        if (future != null) {
            future.cancel(false);
            cancelScheduledTask();
        }
    }

    /**
     * Only builds the path under the assets directory and does not check that the file exists.
     */
    public File fileForHash(String sha256) {
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        File assetsDirectory = (File) this.secondary;
        File file = new File(assetsDirectory, sha256);

        return file;
    }

    /**
     * An exact match on cls is preferred. Otherwise the first registered supertype with an entry
     * for cls2 wins, and HashMap order decides between several.
     */
    public ViewFactory3 findFactory(Class cls, Class cls2) {
        HashMap factories = (HashMap) this.primary;
        Map override = (Map) factories.get(cls);
        ViewFactory3 matched = null;
        if (override != null) {
            matched = (ViewFactory3) override.get(cls2);
        }

        if (matched != null) return matched;

        // fall back to a factory registered for a supertype
        Iterator iter = factories.keySet().iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            Class key = (Class) next;
            boolean isAssignable = key.isAssignableFrom(cls);
            if (!isAssignable) continue;
            Map inner = (Map) factories.get(key);
            if (inner != null) {
                ViewFactory3 candidate = (ViewFactory3) inner.get(cls2);
                if (candidate != null) {
                    matched = candidate;
                    break;
                }
            }
        }

        return matched;
    }

    /**
     * Must stay volatile for the double-checked locking in getInstance.
     */
    public static volatile GenericHolder instance;
    /**
     * Shared by getInstance and getProcessLifecycleComponent.
     */
    public static final Object LOCK = new Object();
    public static final ThreadChecker threadChecker = new ThreadChecker();
}
