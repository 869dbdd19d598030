/*
 * Picks a result by the wrapper's kind. Kind 2 hands its context to zzcj; kind 4 runs a one-time
 * setup that is kept in static fields and returns whether that setup has run; any other kind
 * returns a new zzxf. The two-argument zza passes the same context to a zzdex. transform chooses
 * between an asynchronous codec adapter and a default factory from the platform level and a device
 * feature. The setup registers activity lifecycle callbacks, a display listener and broadcast
 * receivers against the application context. It then hands the rest to a background thread.
 */
package unnamed;

import java.io.IOException;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.WindowManager;
import com.google.android.gms.internal.ads.zzagk;
import com.google.android.gms.internal.ads.zzaoa;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzdex;
import com.google.android.gms.internal.ads.zzfwd;
import com.google.android.gms.internal.ads.zzfwf;
import com.google.android.gms.internal.ads.zzfxj;
import com.google.android.gms.internal.ads.zzfxn;
import com.google.android.gms.internal.ads.zzfxp;
import com.google.android.gms.internal.ads.zzfxq;
import com.google.android.gms.internal.ads.zzfxt;
import com.google.android.gms.internal.ads.zzfxw;
import com.google.android.gms.internal.ads.zzfxz;
import com.google.android.gms.internal.ads.zzfyb;
import com.google.android.gms.internal.ads.zzfyq;
import com.google.android.gms.internal.ads.zzfyt;
import com.google.android.gms.internal.ads.zzib;
import com.google.android.gms.internal.ads.zzka;
import com.google.android.gms.internal.ads.zzxf;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Methods of the Mobile Ads SDK interfaces (obfuscated: zzgwr, zzdjz) that the shrinker merged into {@link AdsInitializer2}; that SDK is not served, so the class no longer implements them. */
final class AdsInitializer2SdkCases {
    private Context context;

    private AdsInitializer2SdkCases() {
    }

    /**
     * Reads self.kind on each call, so one method serves every kind of wrapper.
     */
    static Object zza(AdsInitializer2 self) {
        switch (self.kind) {
            case 2:
                return zzcj.a(self.context);
            case 4:
                zzfwf initState = zzfwd.a;
                Boolean initialized;
                // Once the shared flag is set, later calls return TRUE without touching the
                // context.
                if (initState.a) {
                    initialized = Boolean.TRUE;
                } else {
                    Context applicationContext = self.context.getApplicationContext();
                    // The setup needs an application context, so a context that has none fails
                    // here before any shared state changes.
                    if (applicationContext == null) {
                        throw new IllegalArgumentException("Application Context cannot be null");
                    }
                    // The flag is set before the setup steps run, so a call arriving after this
                    // point takes the early return above.
                    if (!initState.a) {
                        initState.a = true;
                        zzfxz sessionManager = zzfxz.a();
                        new zzfxj();
                        Handler handler = new Handler();
                        sessionManager.b = new zzfxn(handler, applicationContext, sessionManager);
                        zzfxq lifecycleCallbacks = zzfxq.d;
                        // Computed once and used again at the lifecycle tracker below: both
                        // callback registrations happen only when the context is an Application.
                        boolean isApplication = applicationContext instanceof Application;
                        if (isApplication) {
                            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        }
                        // Falls back to the given context when it reports no application context
                        // of its own.
                        if ((zzfyq.a = applicationContext.getApplicationContext()) == null) {
                            zzfyq.a = applicationContext;
                        }
                        zzfyq.b = null;
                        ExecutorService executor = zzfyt.a;
                        zzfyt.f = applicationContext.getResources().getDisplayMetrics().density;
                        zzfyt.b = (WindowManager) applicationContext.getSystemService("window");
                        zzfyt.c = null;
                        zzfyt.a.submit(new DisplayTask(12));
                        DisplayManager displayManager = (DisplayManager) applicationContext.getSystemService("display");
                        if (displayManager != null) {
                            // A listener left by an earlier setup is unregistered first, so this
                            // path keeps at most one registered.
                            DisplayChangeListener previousListener = zzfyt.d;
                            if (previousListener != null) {
                                displayManager.unregisterDisplayListener(previousListener);
                                zzfyt.d = null;
                            }
                            displayManager.registerDisplayListener(zzfyt.d = new DisplayChangeListener(), null);
                        }
                        IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                        applicationContext.registerReceiver(new AudioPlugReceiver(1), intentFilter);
                        zzfxw contextHolder = zzfxw.b;
                        contextHolder.a = applicationContext.getApplicationContext();
                        zzfxp lifecycleTracker = zzfxp.e;
                        // The tracker's flag b guards this block and is set true at its end, so
                        // its callbacks are attached once.
                        if (!lifecycleTracker.b) {
                            zzfxt activityCallbacks = lifecycleTracker.c;
                            if (isApplication) {
                                ((Application) applicationContext).registerActivityLifecycleCallbacks(activityCallbacks);
                            }
                            activityCallbacks.c = lifecycleTracker;
                            activityCallbacks.a = true;
                            activityCallbacks.b = activityCallbacks.a();
                            lifecycleTracker.d = activityCallbacks.b;
                            lifecycleTracker.b = true;
                        }
                        zzfyb screenState = zzfyb.d;
                        screenState.a = new WeakReference<>(applicationContext);
                        IntentFilter intentFilter2 = new IntentFilter("android.intent.action.SCREEN_OFF");
                        intentFilter2.addAction("android.intent.action.SCREEN_ON");
                        applicationContext.registerReceiver(new ScreenStateReceiver(screenState), intentFilter2);
                        // Runs after every receiver is registered, on its own single-thread
                        // executor, so this call does not wait for it.
                        Executors.newSingleThreadExecutor().execute(new SdkInitTask(initState, applicationContext));
                    }
                    // After the setup this holds true, the same value the early return gives.
                    initialized = initState.a;
                }
                return initialized;
            // Every kind other than 2 and 4 gets a new zzxf on each call.
            default:
                int instanceCount = zzka.A;
                new zzagk();
                Context playerContext = self.context;
                new zzib(playerContext);
                new zzaoa();
                zzxf result = new zzxf();
                HashMap firstMap = new HashMap<>();
                HashMap secondMap = new HashMap<>();
                firstMap.clear();
                secondMap.clear();
                return result;
        }
    }

    /**
     * obj must be a zzdex; any other type throws ClassCastException at the cast.
     */
    static void zza(AdsInitializer2 self, Object obj) {
        ((zzdex) obj).w(self.context);
    }

    public CodecDelegate transform(CodecConfiguration configuration) throws IOException {
        int sdkInt = Util2.sdkInt;
        // Below API 23 the default factory is always used. From 31 on the asynchronous adapter is
        // always used. Between them, 28 to 30 need the TV-screen feature. For example, 29 with the
        // feature goes asynchronous, 29 without it goes to the default factory, and 27 goes to the
        // default factory even with the feature.
        if (sdkInt >= 23 && (sdkInt >= 31 || (sdkInt >= 28 && this.context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            // The track type comes from the format's MIME type. It is logged by name and passed to
            // the adapter holder.
            int trackType = MimeTypeHelper.trackTypeOf(configuration.format.mimeType);
            AppUtils.logInfo("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util2.trackTypeName(trackType));
            return new TypedHolder2(trackType, 19).transform(configuration);
        }
        return new DefaultCodecFactory(28, false).transform(configuration);
    }
}
