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
     * default branch, which treats target as a ClientBuilder.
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
                            CachedSlot slot = (CachedSlot) value;
                            if (!nativeAdSlots.adCache.containsKey(slot.slotKey()) && !nativeAdSlots.pendingLoads.containsKey(slot.slotKey())) {
                                missing.add(value);
                            }
                        }
                        // Missing slots are gathered first, so the pass over itemsByKey finishes
                        // before requestAd runs. Slots that are cached or already loading are
                        // skipped.
                        for (CachedSlot slot : (ArrayList<CachedSlot>) missing) {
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
            default:
                {
                    // The state is cleared before the snapshot is taken.
                    ClientBuilder clientBuilder = (ClientBuilder) this.target;
                    ((AtomicReference) clientBuilder.state).set(null);
                    synchronized (clientBuilder) {
                        if (((AtomicMarkableReference) clientBuilder.schedule).isMarked()) {
                            KeyValueStore keyValues = (KeyValueStore) ((AtomicMarkableReference) clientBuilder.schedule).getReference();
                            synchronized (keyValues) {
                                // The entries are copied under the store's lock into an
                                // unmodifiable map. Later changes to the store therefore do not
                                // affect the snapshot being saved.
                                map = Collections.unmodifiableMap(new HashMap<>(keyValues.entries));
                            }
                            AtomicMarkableReference reference = (AtomicMarkableReference) clientBuilder.schedule;
                            reference.set((KeyValueStore) reference.getReference(), false);
                        }
                    }
                    // A snapshot is saved only when the mark was set. The save happens outside
                    // both locks.
                    if (map != null) {
                        SessionMetadata metadata = (SessionMetadata) clientBuilder.store;
                        ((MetadataStore) metadata.store).saveSnapshot((String) metadata.pendingId, map, clientBuilder.didInitialCollection);
                    }
                    return;
                }
        }
    }
}
