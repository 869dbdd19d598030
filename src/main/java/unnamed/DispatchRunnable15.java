package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.unity3d.ads.UnityAds;

import io.bidmachine.AdProcessCallback;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of many deferred calls chosen by kind. run() casts target, arg1 and arg2 to the types
 * that kind implies, so the constructor values must match the kind or run() throws
 * ClassCastException. Kinds 1, 2, 4-6, 15, 19, 26, 28 and default (SDK code, moved to
 * DispatchRunnable15SdkCases and DispatchRunnable15Cases) do nothing.
 */
public final class DispatchRunnable15 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable15(int kind, Object target, Object arg1, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // str is never assigned. It only serves as the null fallback in kind 22.
        String str = null;
        // Any kind not listed below, including negative values and values above 28, takes the
        // default branch.
        switch (kind) {
        // Kinds 11: built only by media3's media-source event dispatcher copy (DRM event), which nothing constructs (moved out too); moved to DispatchRunnable15Cases.
        // Kinds 19: no construction in the tree passes it (media3's RTSP message sender, merged in); moved to DispatchRunnable15Cases.
        // Kinds 12: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable15Cases.
            // Kinds 7, 8, 9, 13, 14, 16, 17, 18, 20, 21, 22, 23, 24, 27: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable15Cases.
            case 0:
                AdUnitBase adUnitBase = (AdUnitBase) this.target;
                Activity activity = (Activity) this.arg1;
                ShowCallbackHolder showCallbackHolder = (ShowCallbackHolder) this.arg2;
                try {
                    // The state is set to 4 before show(), so it stays 4 even when show() throws.
                    adUnitBase.state = 4;
                    adUnitBase.show(activity, showCallbackHolder);
                    return;
                } catch (Throwable e) {
                    Logs.logError(e);
                    AdError2 error = AdError2.fromThrowable("Exception showing InternalGAM object", e);
                    // A failed show is not rethrown. It is wrapped in an AdError2 and reported
                    // through processShowFail, which requires showCallbackHolder to be an
                    // AdEventAdapter.
                    PlayerBase playerBase = (PlayerBase) ((AdEventAdapter) showCallbackHolder).ad;
                    ((AdProcessCallback) playerBase.target).processShowFail(error);
                    return;
                }
            case 3:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                ResultCallback resultCallback = (ResultCallback) this.arg1;
                NoArgSupplier noArgSupplier = (NoArgSupplier) this.arg2;
                // If the flag is already set, the supplier is never invoked and neither callback
                // fires. An exception thrown inside onResult also reaches onFailure, because
                // onResult sits inside the try.
                if (!atomicBoolean.get()) {
                    try {
                        resultCallback.onResult(noArgSupplier.invoke());
                        return;
                    } catch (Throwable e) {
                        resultCallback.onFailure(e);
                        return;
                    }
                }
                return;
            case 10:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                Object loadListener = this.arg1;
                TrackFormatInfo trackFormatInfo = (TrackFormatInfo) this.arg2;
                ((LoadEventListener) loadListener).onFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, trackFormatInfo);
                return;
            case 25:
                ((VideoTranslationController) this.target).translateLine((Line) this.arg1, (String) this.arg2);
                return;
            default:
                return;
        }
    }
}
