package unnamed;


import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import com.evvotec.englisheveryday.App;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;



import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;


/**
 * One instance plays a single role chosen by kind, and target holds that role's delegate. Each
 * method casts target to the type its role needs, so calling a method of another role fails with
 * ClassCastException.
 */
public class SdkDispatcher implements Transformer2 {
    public static volatile SdkDispatcher instance;
    // sharedPool (a protobuf-lite message info factory): only SdkDispatcherSdkCases reads it; moved there.
    public static final AppSessionManager sharedLogger = new AppSessionManager();
    public static final WidgetWordStore sharedBuffer = new WidgetWordStore();
    /** Selects which of the roles below this instance plays. */
    public final int kind;
    public Object target;
    // Roles no construction builds (remote image-config listener, ad load forwarding, home page index, extras id, events
    // result, load-state transitions, view factory, the EditText constructor): moved to SdkDispatcherRolesCases.

    public SdkDispatcher(Object code, int kind) {
        this.kind = kind;
        this.target = code;
    }

    public SdkDispatcher(int kind) {
        this.kind = kind;
        // Kinds without a case here get an empty HashSet as target. Kind 24 leaves target at its
        // field default of null.
        switch (kind) {
            // Kinds 2 and 5 (protobuf schema and DataStore factories): moved to SdkDispatcherSdkCases; nothing builds them.
            case 9:
                // The app's first install time (null when unknown), read once, for AdsGate's new-user ad fractions.
                this.target = LazyKt.lazy(() -> {
                    try {
                        return App.instance.getPackageManager().getPackageInfo(App.instance.getPackageName(), 0).firstInstallTime;
                    } catch (Exception e) {
                        return null;
                    }
                });
                return;
            case 10:
                this.target = new Handler(Looper.getMainLooper());
                return;
            case 13:
                this.target = new AtomicReference<>(null);
                return;
            // Kind 19 (a singleton factory of another library): nothing builds it; moved to SdkDispatcherRolesCases.
            case 24:
                return;
            case 26:
                this.target = null;
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    public SdkDispatcher(boolean z) {
        this.kind = 12;
        this.target = new AtomicBoolean(z);
    }

    public static AdsConfig getAdsServingConfig() {
        return AppUtils4.parseAdsConfig(((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getString("ads_serving_config"));
    }

    /**
     * The heading flag is always passed as false, and only the selected flag is configurable.
     */
    public static SdkDispatcher obtainCollectionItem(int i, int i2, int i3, int i4, boolean z) {
        return new SdkDispatcher(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, false, z), 7);
    }

    /**
     * Combines five inputs: pack signature, word signature, review signature, a stale flag and a
     * force flag, all required non-null. Returns the refresh flag, a cache key and the force flag.
     */
    @Override
    public Object apply(Object obj) {
        Object[] args = (Object[]) obj;
        if (args.length != 5) {
            throw new IllegalArgumentException("Array of size 5 expected but got " + args.length);
        }
        VocabSyncRepository repository = (VocabSyncRepository) this.target;
        Object obj2 = args[0];
        Object remoteWordSig = args[1];
        Object remoteReviewSig = args[2];
        Object localResultsStale = args[3];
        Object force = args[4];
        // The repository carries no sync settings of its own; the combiner keys on the defaults.
        SyncConfig config = SyncConfig.DEFAULT;
        TableSignature signature = (TableSignature) obj2;
        TableSignature wordSig = (TableSignature) remoteWordSig;
        TableSignature reviewSig = (TableSignature) remoteReviewSig;
        boolean stale = ((Boolean) localResultsStale).booleanValue();
        Boolean doFullCheck = (Boolean) force;
        boolean truthiness = doFullCheck.booleanValue();
        Intrinsics.checkNotNullParameter(signature, "packSig");
        Intrinsics.checkNotNullParameter(wordSig, "wordSig");
        Intrinsics.checkNotNullParameter(reviewSig, "reviewSig");
        int review = reviewSig.count;
        int word = wordSig.count;
        int threshold = config.partialSyncThreshold;
        int bucketSize = config.bucketSize;
        // Partial mode is used only when the word count reaches partialSyncThreshold and the call
        // is not forced. A forced call always keys on the exact count and checksum.
        boolean wordsPartialSync = word >= threshold;
        // Refresh is needed when local results are stale, or when the call is not forced and the
        // word count is below the threshold.
        boolean z1 = stale || (!truthiness && !wordsPartialSync);
        boolean usePartial = wordsPartialSync && !truthiness;
        // In partial mode both counts are bucketed by the word-based decision, so bucketSize must
        // be nonzero. Example: bucketSize 100 and 1234 words give bucket 12. In exact mode the key
        // is "1234:" followed by the checksum.
        String wordKey = usePartial ? HashUtils.bucketKey(word / bucketSize, "w") : word + ":" + wordSig.signature;
        String reviewKey = usePartial ? HashUtils.bucketKey(review / bucketSize, "r") : review + ":" + reviewSig.signature;
        String packKey = signature.count + ":" + signature.signature;
        Intrinsics.checkNotNullParameter(packKey, "packKey");
        Intrinsics.checkNotNullParameter(wordKey, "wordKey");
        Intrinsics.checkNotNullParameter(reviewKey, "reviewKey");
        StringBuilder builder = new StringBuilder();
        builder.append(packKey);
        StringBuilders.appendAll(builder, "|", wordKey, "|", reviewKey);
        // Key shape is pack|word|review|d plus the force flag, for example "3:abc|...|...|dfalse".
        String key = builder.append("|d").append(truthiness).toString();
        return new kotlin.Triple(Boolean.valueOf(z1), key, doFullCheck);
    }

    public void notifyRangeChanged(int i, int i2, Object obj) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeChanged(i, i2, obj);
    }

    public void notifyRangeInserted(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeInserted(i, i2);
    }

    public void notifyRangeRemoved(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeRemoved(i, i2);
    }

    public void notifyItemMoved2(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemMoved(i, i2);
    }

    // matches (a Glide cross-fade transition) and get2 (Gson's allocating object constructor): library roles no construction
    // builds (the tree builds kinds 9 and 27); moved to SdkDispatcherRolesCases.

    @Override
    public String toString() {
        switch (this.kind) {
        // Kinds 1, 14: no caller builds them and they name classes that no file of the tree declares; moved to SdkDispatcherCases.
            // Only kind 14 has a custom description, which takes its environment from target while
            // the other fields are fixed text.
            default:
                return super.toString();
        }
    }

}
