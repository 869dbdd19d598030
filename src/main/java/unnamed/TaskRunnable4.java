package unnamed;

import com.evvotec.englisheveryday.ads.AppOpenAdManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.StringsKt;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import android.database.Cursor;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorFabView;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task and {@code target} is its subject.
 */
public final class TaskRunnable4 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases; any other value takes the
     * default branch, which treats target as the auth API client builder (moved out with it).
     */
    public final int kind;
    public final Object target;

    /**
     * The target must have the type that the chosen kind casts it to. A mismatch is not caught
     * here; it throws ClassCastException only when run() executes.
     */
    public TaskRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only case 28 and the default branch use these.
        String userId = null;
        Map map = null;
        int updated = 0;
        switch (this.kind) {
        // Kinds 4, 5, 10, 17, 22: no caller builds them; no construction in the build or the group passes them; moved to TaskRunnable4Cases.
        // Kinds 12, 24, 27: no caller builds them; library/SDK runnables (a fragment's postponed transition, a toolbar's overflow menu, an ads SDK's token request); moved to TaskRunnable4Cases.
        // Kinds 0, 3, 11, 13, 15, 25, 28: no caller builds them; kinds 13 and 15 (a Firestore index backfiller and garbage collector) are built only by themselves, rescheduling; moved to TaskRunnable4Cases.
        // Kinds 1, 2, 6, 7, 8, 9, 14, 18, 19, 20, 21: no caller builds them and they name classes that no file of the tree declares; moved to TaskRunnable4Cases.
            // SDK code, moved to TaskRunnable4SdkCases.
            case 16:
                {
                    NativeAdSlots nativeAdSlots = (NativeAdSlots) this.target;
                    // Nothing is requested while a reset is pending.
                    if (!nativeAdSlots.needsReset) {
                        Iterable iterableValues = nativeAdSlots.itemsByKey.values();
                        ArrayList missing = new ArrayList<>();
                        for (Object value : iterableValues) {
                            SlotItem slot = (SlotItem) value;
                            if (!nativeAdSlots.adCache.containsKey(slot.getId()) && !nativeAdSlots.pendingLoads.containsKey(slot.getId())) {
                                missing.add(value);
                            }
                        }
                        // Missing slots are gathered first, so the pass over itemsByKey finishes
                        // before requestAd runs. Slots that are cached or already loading are
                        // skipped.
                        for (SlotItem slot : (ArrayList<SlotItem>) missing) {
                            nativeAdSlots.requestAd(slot);
                        }
                    }
                    return;
                }
            case 23:
                {
                    NativeAdSlot nativeAdSlot = (NativeAdSlot) this.target;
                    NativeAdCallback2 display = nativeAdSlot.display;
                    // A load starts only when a display is attached and there is neither an ad nor
                    // an active loader, so an in-flight load is not duplicated.
                    if (display != null && nativeAdSlot.nativeAd == null && nativeAdSlot.loader == null) {
                        nativeAdSlot.load(nativeAdSlot.lifecycleOwner, display);
                    }
                    return;
                }
            case 26:
                {
                    TutorFabView tutorFabView = (TutorFabView) this.target;
                    tutorFabView.updatePosition(false);
                    return;
                }
            // The default branch (Crashlytics' key-value metadata snapshot, an SDK internal) moved to TaskRunnable4Cases: every
            // kind the tree builds (16, 23, 26) has its own case.
        }
    }
}
