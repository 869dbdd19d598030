package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link CandidateSelector} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class CandidateSelectorCases
{
    /**
     * Splits candidates into flagged and unflagged sources and merges them;
     * unflagged first when priority is UNLEARNED.
     */
    public static OrderedSource buildOrderedSource(List<QueryOptions> candidates, WidgetPriority priority, mapper priorityLevelOrder) {
        RandomAlgorithm alg = RandomSource.DEFAULT;
        Intrinsics.checkNotNullParameter(candidates, "candidates");
        Intrinsics.checkNotNullParameter(priority, "priority");
        List<QueryOptions> flagged = new ArrayList<>();
        List<QueryOptions> unflagged = new ArrayList<>();
        // Each group keeps the candidates' original relative order.
        for (QueryOptions candidate : candidates) {
            if (candidate.flagged) {
                flagged.add(candidate);
            } else {
                unflagged.add(candidate);
            }
        }
        SuspendCoroutine unflaggedSource = new SuspendCoroutine(unflagged, alg, null, 1);
        SourceWrapper unflaggedWrapped = new SourceWrapper(unflaggedSource);
        SequenceBuilderCoroutine flaggedGroupedSource = new SequenceBuilderCoroutine(flagged, alg, priorityLevelOrder, null);
        SourceWrapper flaggedWrapped = new SourceWrapper(flaggedGroupedSource);
        // Which source comes first depends only on priority. The flagged source alone also
        // receives priorityLevelOrder.
        return priority == WidgetPriority.UNLEARNED
                ? IteratorUtils.merge(unflaggedWrapped, flaggedWrapped)
                : IteratorUtils.merge(flaggedWrapped, unflaggedWrapped);
    }
}
