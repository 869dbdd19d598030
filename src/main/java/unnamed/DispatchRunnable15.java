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
        // Kinds 3: no caller builds them; no construction in the build or the group passes them; moved to DispatchRunnable15Cases.
        // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable15Cases.
        // Kinds 11: built only by media3's media-source event dispatcher copy (DRM event), which nothing constructs (moved out too); moved to DispatchRunnable15Cases.
        // Kinds 19: no construction in the tree passes it (media3's RTSP message sender, merged in); moved to DispatchRunnable15Cases.
        // Kinds 12: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable15Cases.
        // Kind 10 (a media3 event dispatcher copy's format-change delivery): no construction passes it; moved to DispatchRunnable15Cases.
            // Kinds 7, 8, 9, 13, 14, 16, 17, 18, 20, 21, 22, 23, 24, 27: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable15Cases.
            case 25:
                ((VideoTranslationController) this.target).translateLine((Line) this.arg1, (String) this.arg2);
                return;
            default:
                return;
        }
    }
}
