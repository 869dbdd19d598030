/*
 * Holds buildLevelSet, which assembles, for one CognitiveLevel, a reactive chain over the indices
 * 0 to 49 and hands it back as a Single for the caller to subscribe to.
 */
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

/** Static members of {@link CallbackDispatcher7} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class CallbackDispatcher7Cases
{
    /**
     * Builds the chain in this order: Observable.range(0, 50) loaded through DialogueLoader with
     * prefetch 2, a fallback stage, two mapping stages, collection into a HashSet, and a final
     * map. Every call creates new stages.
     */
    public static Single buildLevelSet(CognitiveLevel level) {
        // Observable.range(0, 50) emits the 50 integers 0 through 49, one per element to load.
        final Observable source = Observable.range(0, 50);
        // The loader is bound to the requested level, and its DispatchingFunction wrapper is what
        // the concat stage calls for each index.
        final DialogueLoader loader = new DialogueLoader(level, 1);
        final DispatchingFunction loadFunction = new DispatchingFunction(loader, 7);
        // Checks the same prefetch value given to PrefetchConcatSource on the next line, so the
        // two literals must change together.
        Analytics4.checkPositive(2, "prefetch");
        // With prefetch 2 the concat stage is given two loads to keep ahead of the element
        // currently emitted.
        final PrefetchConcatSource concat = new PrefetchConcatSource(2, source, loadFunction);
        final VocabPracticeMapper mapper1 = new VocabPracticeMapper(7);
        final ResultMapper consumer = new ResultMapper(mapper1, 29);
        // The fallback stage wraps the concatenated source with a ResultMapper consumer, and the
        // mapping stages below all build on its output.
        final SingleOnError withFallback = new SingleOnError(concat, consumer, 7);
        final VocabPracticeMapper mapper2 = new VocabPracticeMapper(8);
        final DispatchingFunction function2 = new DispatchingFunction(mapper2, 0);
        final MapSingle mapped = new MapSingle(withFallback, function2, 0);
        final VocabPracticeMapper mapper3 = new VocabPracticeMapper(9);
        final DispatchingFunction function3 = new DispatchingFunction(mapper3, 1);

        // map on the MapSingle yields an Observable, which is why the collection stage follows
        // rather than another Single map.
        final Observable dispatched = mapped.map(function3);

        // A new HashSet is made on each call of buildLevelSet, so separate calls never share
        // collected values, and equal elements collapse into one entry.
        final HashSet set = new HashSet();
        final DispatchFunction dispatchFunction = new DispatchFunction(13);
        final DispatchingFunction function4 = new DispatchingFunction(dispatchFunction, 2);
        final SupplierHolder supplier = new SupplierHolder(set, 1);
        // Collection gathers the dispatched elements through the supplier holding the set, using
        // function4 for each element.
        final CollectingSource collected = new CollectingSource(dispatched, supplier, function4);
        final VocabPracticeMapper mapper4 = new VocabPracticeMapper(11);
        final DispatchingFunction function5 = new DispatchingFunction(mapper4, 6);
        // The last map turns the collected set into the Single value returned to the caller.
        final Single result = collected.map(function5);
        return result;
    }
}
