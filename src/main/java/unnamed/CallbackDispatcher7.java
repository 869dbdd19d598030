package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.internal.util.zzbc;
import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.zzagp;
import com.google.android.gms.internal.ads.zzahq;
import com.google.android.gms.internal.ads.zzahr;
import com.google.android.gms.internal.ads.zzchc;
import com.google.android.gms.internal.ads.zzcyy;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdiz;
import com.google.android.gms.internal.ads.zzdjz;
import com.google.android.gms.internal.ads.zzdlo;
import com.google.android.gms.internal.ads.zzdmj;
import com.google.android.gms.internal.ads.zzhed;
import com.google.android.gms.internal.base.zal;
import com.google.android.gms.internal.firebase_auth_api.zzbm;
import com.google.android.gms.internal.firebase_auth_api.zzbq;
import com.google.android.gms.internal.firebase_auth_api.zzbx;
import com.google.android.gms.internal.firebase_auth_api.zzdh;
import com.google.android.gms.internal.firebase_auth_api.zzdj;
import com.google.android.gms.internal.firebase_auth_api.zzii;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahb;
import com.google.android.gms.internal.measurement.zzahc;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.measurement.internal.zzfy;

import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.List;

/**
 * One class serves many callback interfaces. The kind field picks what zza_4 and zza_5 do, and the
 * shared constants below are the only instances for their kinds.
 */
public final class CallbackDispatcher7 implements OnUserEarnedRewardListener {

    /**
     * Kinds 9 and 10 have their own cases in zza_4. Kind 11 has none, so it reaches the default
     * branch.
     */
    public static final CallbackDispatcher7 ADS_CHECK = new CallbackDispatcher7(9);
    public static final CallbackDispatcher7 ADS_SETTINGS = new CallbackDispatcher7(10);
    public static final CallbackDispatcher7 ADS_LOAD = new CallbackDispatcher7(11);

    /**
     * zza_4 reads kinds 14 to 17. In zza_4 their constant names have no effect; only the numbers
     * count.
     */
    public static final CallbackDispatcher7 PREFETCH_FLAG = new CallbackDispatcher7(14);
    public static final CallbackDispatcher7 CACHE_FLAG = new CallbackDispatcher7(15);
    public static final CallbackDispatcher7 RETRY_FLAG = new CallbackDispatcher7(16);
    public static final CallbackDispatcher7 TIMEOUT_FLAG = new CallbackDispatcher7(17);
    /**
     * zza_5 handles kinds 19 to 27. Kinds 28 and 29 have no case there, so they reach the default
     * and call onVideoEnd.
     */
    public static final CallbackDispatcher7 CLICK_HANDLER = new CallbackDispatcher7(19);
    public static final CallbackDispatcher7 METADATA_HANDLER = new CallbackDispatcher7(20);
    /**
     * Kind 21 calls onAdMetadataChanged, while kind 20 calls zzdec.H.
     */
    public static final CallbackDispatcher7 REWARD_HANDLER = new CallbackDispatcher7(21);
    public static final CallbackDispatcher7 LIFECYCLE_REWARD = new CallbackDispatcher7(22);
    public static final CallbackDispatcher7 LIFECYCLE_CLOSE = new CallbackDispatcher7(23);
    public static final CallbackDispatcher7 VIDEO_HANDLER = new CallbackDispatcher7(24);
    public static final CallbackDispatcher7 AD_ERROR_HANDLER = new CallbackDispatcher7(26);
    public static final CallbackDispatcher7 AD_STATE_HANDLER = new CallbackDispatcher7(27);
    public static final CallbackDispatcher7 AD_REQUEST_HANDLER = new CallbackDispatcher7(28);
    public static final CallbackDispatcher7 AD_EVENT_HANDLER = new CallbackDispatcher7(29);

    public final int kind;

    public CallbackDispatcher7(int kind) {
        this.kind = kind;
    }

    /**
     * This constructor always sets kind to 3, so both switches take their default branch for it.
     */
    public CallbackDispatcher7(final Context context) {
        this.kind = 3;
        context.getApplicationContext();
    }

    /**
     * Builds the chain in this order: Observable.range(0, 50) loaded through DialogueLoader with
     * prefetch 2, a fallback stage, two mapping stages, collection into a HashSet, and a final
     * map. Every call creates new stages.
     */
    public static Single buildLevelSet(CognitiveLevel level) {
        final Observable source = Observable.range(0, 50);
        final DialogueLoader loader = new DialogueLoader(level, 1);
        final DispatchingFunction loadFunction = new DispatchingFunction(loader, 7);
        // This check runs before the prefetch of 2 is given to PrefetchConcatSource on the next
        // line, so both must use the same value.
        Analytics4.checkPositive(2, "prefetch");
        final PrefetchConcatSource concat = new PrefetchConcatSource(2, source, loadFunction);
        final VocabPracticeMapper mapper1 = new VocabPracticeMapper(7);
        final ResultMapper consumer = new ResultMapper(mapper1, 29);
        final SingleOnError withFallback = new SingleOnError(concat, consumer, 7);
        final VocabPracticeMapper mapper2 = new VocabPracticeMapper(8);
        final DispatchingFunction function2 = new DispatchingFunction(mapper2, 0);
        final MapSingle mapped = new MapSingle(withFallback, function2, 0);
        final VocabPracticeMapper mapper3 = new VocabPracticeMapper(9);
        final DispatchingFunction function3 = new DispatchingFunction(mapper3, 1);

        final Observable dispatched = mapped.map(function3);

        // A new set is made on every call, so two chains never share one collection.
        final HashSet set = new HashSet();
        final DispatchFunction dispatchFunction = new DispatchFunction(13);
        final DispatchingFunction function4 = new DispatchingFunction(dispatchFunction, 2);
        final SupplierHolder supplier = new SupplierHolder(set, 1);
        final CollectingSource collected = new CollectingSource(dispatched, supplier, function4);
        final VocabPracticeMapper mapper4 = new VocabPracticeMapper(11);
        final DispatchingFunction function5 = new DispatchingFunction(mapper4, 6);
        final Single result = collected.map(function5);
        return result;
    }

    @Override
    public void onUserEarnedReward(final RewardItem item) {
    }

}
