package unnamed;

import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;


import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import rm.com.audiowave.AudioWaveView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback whose behaviour depends on kind. The type of target must match the kind,
 * or the cast fails with ClassCastException.
 */
public final class CallbackFunction extends Lambda implements Function1 {
    public final Object target;

    public CallbackFunction(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    public final int kind;

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
        // Kinds 6: no caller builds them; no construction in the build or the group passes them; moved to CallbackFunctionCases.
        // Kinds 5: no caller builds them and they name classes that no file of the tree declares; moved to CallbackFunctionCases.
        // Kinds 2: only the beacon SDK's native template view builds it, and nothing live builds that view (moved out too); moved to CallbackFunctionCases.
        // Kinds 12: only the beacon SDK's native ad template view builds it, and nothing in the tree builds that view (moved out too); moved to CallbackFunctionCases.
        // Kinds 14: no caller builds them and they name classes that no file of the tree declares; moved to CallbackFunctionCases.
            // Kinds 0, 1, 3, 4, 7, 8, 10, 13: no caller builds them and they name classes that no file of the tree declares; moved to CallbackFunctionCases.
            case 9: {
                Throwable throwable = (Throwable) it;
                ((ListenableFuture) target).cancel(false);
                return UnitValue.INSTANCE;
            }
            case 11: {
                PlacementServe placementServe = (PlacementServe) it;
                Intrinsics.checkNotNullParameter(placementServe, "it");
                String placementName = (String) target;
                return !Intrinsics.areEqual(placementServe.placement, placementName);
            }
            default: {
                List entries = (List) it;
                Intrinsics.checkNotNullParameter(entries, "it");
                CreativeDetector creativeDetector = (CreativeDetector) target;
                if (creativeDetector.isActive()) {
                    Iterator iterator = entries.iterator();
                    // d sums the weights of flagged entries; d2 sums all weights.
                    double d = 0.0;
                    double d2 = 0.0;
                    while (iterator.hasNext()) {
                        CreativeEntry next = (CreativeEntry) iterator.next();
                        float f = next.region.weight;
                        if (next.flagged) {
                            d += f;
                        }
                        d2 += f;
                    }
                    // Fraction of weight that is flagged; for example, flagged weight 2 of 8 gives
                    // 0.25. An empty list or zero total weight gives 0 instead of dividing by
                    // zero.
                    double ratio = (d2 != 0.0 ? d / d2 : 0.0);
                    CreativeConfig creativeConfig = creativeDetector.config;
                    boolean matchesThreshold = ratio >= creativeConfig.threshold;
                    // With reportMatchesOnly set, a result below the threshold is neither stored
                    // nor reported, but the stop condition is still evaluated.
                    if (!creativeConfig.reportMatchesOnly || matchesThreshold) {
                        // The score is only ever 1.0 or 0.0. Elapsed time is in milliseconds since
                        // startedAt.
                        CreativeResult creativeResult = new CreativeResult(
                                matchesThreshold ? 1.0d : 0.0,
                                creativeDetector.sessionId,
                                creativeDetector.placement,
                                System.currentTimeMillis() - creativeDetector.startedAt,
                                (List) entries);
                        // An equal result already stored is dropped unless allowDuplicates is set.
                        if (creativeDetector.config.allowDuplicates || !creativeDetector.results.contains(creativeResult)) {
                            creativeDetector.results.add(creativeResult);
                            // Listeners are notified only while the detector is active and the
                            // controller is not released. A null detectorListener is skipped.
                            if (creativeDetector.isActive()) {
                                ChannelHelper.logFormatted("BrokenCreativeDetector", "Notify detector result: %s", false, creativeResult);
                                DelegateWrapper wrapper = creativeDetector.resultListener;
                                PlaybackController controller = (PlaybackController) wrapper.delegate;
                                if (!controller.state.released.get()) {
                                    PlaybackListener listener = controller.detectorListener;
                                    if (listener != null) {
                                        listener.onDetectorResult(creativeResult);
                                    }
                                }
                            }
                        }
                    }
                    CreativeValidity creativeValidity = creativeDetector.config.stopCondition;
                    // ValidCreative stops on the first match, BrokenCreative on the first miss,
                    // and Never after the first evaluation. Otherwise the detector waits for
                    // another batch.
                    if ((creativeValidity == CreativeValidity.ValidCreative && matchesThreshold)
                            || (creativeValidity == CreativeValidity.BrokenCreative && !matchesThreshold)
                            || creativeValidity == CreativeValidity.Never) {
                        creativeDetector.finish();
                    } else {
                        creativeDetector.waiting.set(true);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
