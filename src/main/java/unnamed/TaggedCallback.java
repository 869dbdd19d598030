package unnamed;

import androidx.room.util.DBUtil;
import unnamed.StringUtils;
import androidx.lifecycle.ViewModelStoreOwner;

import timber.log.Timber;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.feature.UpgradeProHelper;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Continuation;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.order.OrderDictionaryActivity;
import com.evvotec.englisheveryday.widgets.ChemStoryItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * One callback class whose behaviour is chosen by kind. Each interface method casts target and
 * payload to the types its branch expects, so the creator must pair kind with matching objects, or
 * a ClassCastException surfaces when the callback fires. Kinds not listed in a switch run its
 * default branch.
 */
public final class TaggedCallback implements
        app.feature.VoidAction,
        io.reactivex.rxjava3.functions.Action,
        Consumer2,
        NativeAdCallback2,
        NativeAdListener {

    /**
     * Selects the branch in accept, invoke and run; the other methods ignore it.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    /**
     * Arguments are kind, target, payload, in that order. Nothing is checked here, so a type
     * mismatch shows up only when a callback fires.
     */
    public TaggedCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Handles a finished native ad load for one slot. The pending entry is removed first, so both
     * a null result and a loaded ad clear it.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdSlots nativeAdSlots = (NativeAdSlots) this.target;
        SlotItem adSlot = (SlotItem) this.payload;
        HashMap pendingLoads = nativeAdSlots.pendingLoads;
        long slotId = adSlot.getId();
        pendingLoads.remove(Long.valueOf(slotId));
        // A null ad only reports the slot's current position to adProvider and caches nothing.
        // With no provider, or a slot no longer found, the result is dropped.
        if (nativeAd == null) {
            kotlin.jvm.functions.Function1 positionCallback = nativeAdSlots.adProvider;
            if (positionCallback == null) {
                return;
            }
            Integer indexOf = nativeAdSlots.findPosition(adSlot);
            if (indexOf == null) {
                return;
            }
            positionCallback.invoke(indexOf);
            return;
        }

        // While needsReset is set the ad is not cached; it goes to the pool's sender and no row is
        // refreshed.
        if (nativeAdSlots.needsReset) {
            ThrottledSender throttledSender = NativeAdPool.pool;
            throttledSender.getClass();
            throttledSender.submit(nativeAd);
        } else {
            nativeAdSlots.adCache.put(slotId, nativeAd);
            Timber.Forest logger3 = Timber.Forest;
            logger3.tag("AdsGate");
            logger3.d("native slot %s#%d \u2190 ad #%s", adSlot.getAdUnitId(), slotId, NativeAdPool.adId(nativeAd));
            // The position is looked up after caching, so the refreshed row can read the ad from
            // adCache. A slot that has left the list keeps its cached ad but causes no refresh.
            Number indexOf2 = nativeAdSlots.findPosition(adSlot);
            if (indexOf2 == null) {
                return;
            }
            int intValue = indexOf2.intValue();
            nativeAdSlots.adapter.notifyItemChanged(intValue);
        }
    }

    /**
     * Kind 7 splits and saves words, kind 17 forwards a media event, and any other kind installs
     * the selected-items adapter.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
        // Kinds 17: built only by media3's media event dispatcher copy, which nothing constructs (moved out too); moved to TaggedCallbackCases.
            // Kinds 0, 1, 7, 8, 9, 10, 12, 15, 16, 23: no caller builds them and they name classes that no file of the tree declares; moved to TaggedCallbackCases.
            default: {
                OrderDictionaryActivity orderDictionaryActivity = (OrderDictionaryActivity) this.target;
                RecyclerView recyclerView = (RecyclerView) this.payload;
                List list = (List) obj;
                // The emitted list is copied, so drag reordering changes selectedItems without
                // touching the list passed in.
                orderDictionaryActivity.selectedItems = new ArrayList(list);

                // The dictionary rows are ListViewAdapter's view type 1 (as the shortcut screen's rows are its type 5).
                ListViewAdapter orderSelectedAdapter = new ListViewAdapter(orderDictionaryActivity.selectedItems, orderDictionaryActivity, orderDictionaryActivity, 1);
                recyclerView.setAdapter(orderSelectedAdapter);

                // The drag helper wraps the same adapter that is set on the RecyclerView, so moves
                // act on selectedItems.
                ItemMoveCallback dragCallback = new ItemMoveCallback(orderSelectedAdapter);
                orderDictionaryActivity.itemTouchHelper = new ItemTouchHelper(dragCallback);
                orderDictionaryActivity.itemTouchHelper.attachToRecyclerView(recyclerView);
                return;
            }
        }
    }

    @Override
    public void onNativeAdLoaded2(NativeAd nativeAd) {
        // Mode 2 uses the video row's ad config; every other mode uses the list row's.
        ChemStoryAdapter chemStoryAdapter = (ChemStoryAdapter) this.target;
        View view = (View) this.payload;
        (chemStoryAdapter.mode == 2 ? ChemStoryItemView.VIDEO_AD_CONFIG : ChemStoryItemView.AD_CONFIG).bindNativeAd(view, nativeAd);
    }

    @Override
    public void invoke() {
        int i = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            // Kinds 5, 11: no caller builds them and they name classes that no file of the tree declares; moved to TaggedCallbackCases.
            case 3: {
                FragmentActivity fragmentActivity = (FragmentActivity) target;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) payload;
                // The blocked "translateCluster" click: the upgrade dialog, whose ad reward runs the
                // translation (as the other feature gates' blocked callbacks do).
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(fragmentActivity, "translateCluster", new ClearAndInvokeRunnable("translateCluster", action, 0));
                return;
            }
            case 27: {
                ReaderFragment ieltsTestFragment = (ReaderFragment) target;
                ReadingArticleEntity article = (ReadingArticleEntity) payload;
                int mode = ReaderFragment.DEFAULT_FLAGS;
                ieltsTestFragment.showHighlightSheet(article);
                return;
            }
            default: {
                ReaderFragment ieltsTestFragment2 = (ReaderFragment) target;
                VocabFolder vocabFolder = (VocabFolder) payload;
                int mode = ReaderFragment.DEFAULT_FLAGS;
                ieltsTestFragment2.showImportPreview(vocabFolder);
                return;
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
        // Kinds 4: no caller builds them; the tree builds TaggedCallback with kinds 3, 6, 13, 14, 18, 20, 22, 26 and 27 only; moved to TaggedCallbackCases.
            // Kinds 0, 1, 7, 8, 9, 10, 12, 15, 16, 23: no caller builds them and they name classes that no file of the tree declares; moved to TaggedCallbackCases.
            case 13: {
                SettingsRepositoryImpl settingsRepositoryImpl = (SettingsRepositoryImpl) this.target;
                LearnSettings learnSettings = (LearnSettings) this.payload;

                // Settings are stored per current user, and the same timestamp fills both time
                // fields of the entity.
                String userId = UserSession.currentUserId();
                long jCurrentTimeMillis = System.currentTimeMillis();
                Map settingsMap = LearnSettingsMapper.toPushPayload(learnSettings, userId);
                CacheDao learnSettingsCacheDao = settingsRepositoryImpl.cacheDao;
                String jsonString = settingsRepositoryImpl.gson.toJson(settingsMap);
                Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
                BillingSyncParams cachedSettings = new BillingSyncParams(jCurrentTimeMillis, jCurrentTimeMillis, userId, jsonString);
                SyncDatabaseHolder cacheDaoImpl = (SyncDatabaseHolder) learnSettingsCacheDao;
                DBUtil.performBlocking(cacheDaoImpl.database, false, true, connection -> {
                    cacheDaoImpl.queryHelper.insert(connection, cachedSettings);
                    return null;
                });
                return;
            }
            case 18: {
                MicRecordingController micRecordingController = (MicRecordingController) this.target;
                String str = (String) this.payload;
                // A release that arrived before start discards the turn and reports
                // RELEASED_EARLY without entering RECORDING.
                boolean releasePending = micRecordingController.releaseRequested;
                RecordingCallback recordingEvents = micRecordingController.errorReporter;
                if (releasePending) {
                    Timber.Forest.d(StringUtils.concat("[MicRecording] release_before_start turn=", str, " \u2014 discarding"));
                    micRecordingController.resetAndCancel(str);
                    recordingEvents.onHoldHint(ErrorReason.RELEASED_EARLY);
                } else {
                    micRecordingController.recordStartMillis = System.currentTimeMillis();
                    micRecordingController.state.setValue(RecordingState.RECORDING);
                    recordingEvents.onRecordingStarted(str);
                    EventDispatcher4 runnable = new EventDispatcher4(10, micRecordingController, str);
                    // Recording is bounded by a delayed task after 30000 ms (30 s); timeoutTask
                    // keeps a reference to it.
                    micRecordingController.mainHandler.postDelayed(runnable, 30000L);
                    micRecordingController.timeoutTask = runnable;
                }
                return;
            }
            // The default branch (kind 26, an in-app messaging rate-limit pipeline that nothing constructs)
            // moved to TaggedCallbackUnbuiltCases.
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
