/*
 * Startup task for the Audience Network ads SDK. It registers activity lifecycle callbacks, then
 * tries to build the SDK's dynamic loader under a lock on the factory class. It hands the loader,
 * or the last error, to doCallInitialize together with the strict flag, settings and listener.
 * Finally it clears the factory's shared sInitializing flag.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class InitRunnable implements Runnable {
    public final Context context;
    public final boolean strict;
    public final MultithreadedBundleWrapper initSettings;
    public final AudienceNetworkAds.InitListener listener;

    public InitRunnable(Context context, MultithreadedBundleWrapper multithreadedBundleWrapper, AudienceNetworkAds.InitListener initListener, boolean z) {
        this.context = context;
        this.strict = z;
        this.initSettings = multithreadedBundleWrapper;
        this.listener = initListener;
    }

    @Override
    public final void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(this.context);
        Throwable error;
        DynamicLoader dynamicLoader;
        // Locking on the factory class keeps loader creation from overlapping with any other code
        // that locks the same class.
        synchronized (DynamicLoaderFactory.class) {
            error = null;
            dynamicLoader = null;
            // Up to three attempts to create the loader, pausing between failures.
            for (int i = 0; i < 3; i++) {
                try {
                    dynamicLoader = DynamicLoaderFactory.doMakeLoader(this.context, false);
                    break;
                } catch (Throwable loadError) {
                    // Failures on attempts 0 and 1 sleep 200 ms each, so three failures spend
                    // about 400 ms asleep. Only the last failure is kept.
                    if (i != 2) {
                        SystemClock.sleep(200L);
                    } else if (!this.strict) {
                        DexLoadErrorReporter.reportDexLoadingIssue(this.context, DynamicLoaderFactory.createErrorMessage(loadError), 0.1d);
                        DynamicLoaderFactory.setFallbackMode(true);
                        error = loadError;
                    } else {
                        error = loadError;
                    }
                }
            }
        }
        // Runs outside the lock. When all three attempts fail, dynamicLoader is null and error
        // holds the last failure.
        DynamicLoaderFactory.doCallInitialize(this.context, dynamicLoader, error, this.strict, this.initSettings, this.listener);
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
