package unnamed;

import android.util.Pair;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Comparator whose behaviour is chosen by kind; source holds the context each kind casts to, so
 * kind and source must be paired to match.
 */
public final class KeyedComparator implements Comparator {
    public final int kind;
    public final Object source;

    public KeyedComparator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int compare;
        int intValue;
        // Every branch casts source and both arguments without checking, so a mismatched kind,
        // source or element type throws ClassCastException.
        Object source = this.source;
        switch (this.kind) {
        // Kinds 5: no caller builds them; no construction in the build or the group passes them; moved to KeyedComparatorCases.
        // Kind 9 (ScriptConfig ids after a SortComparator, an SDK's script list): no construction in the tree passes it; moved to KeyedComparatorCases.
        // Kinds 1, 2, 3, 4, 6, 7: no caller builds them and they name classes that no file of the tree declares; moved to KeyedComparatorCases.
            // Orders hash keys by the last-modified time of the file each one maps to.
            case 0:
                GenericHolder genericHolder = (GenericHolder) source;
                Intrinsics.checkNotNullParameter((String) first, "sha256");
                Long lastModified = genericHolder.fileForHash(((String) first)).lastModified();
                Intrinsics.checkNotNullParameter((String) second, "sha256");
                return WidgetTextHelper.compareNullable(lastModified, genericHolder.fileForHash((String) second).lastModified());
            // Kinds 1, 3, 4, 5, 9 and 11 delegate first and only use their own key when the
            // delegate reports a tie.
            case 8:
                // Words with no entry in the map get Integer.MAX_VALUE, which puts them after
                // every ranked word.
                Integer secondRank = Integer.MAX_VALUE;
                Map ranks = (HashMap) source;
                Integer firstRank = (Integer) ranks.get(((Word) first).getId());
                if (firstRank == null) {
                    firstRank = secondRank;
                }
                Integer mappedSecondRank = (Integer) ranks.get(((Word) second).getId());
                if (mappedSecondRank != null) {
                    secondRank = mappedSecondRank;
                }
                return WidgetTextHelper.compareNullable(firstRank, secondRank);
            case 10:
                QueryOptions queryOptions = (QueryOptions) first;
                Object codeMap = CandidateSelector.CODE_MAP;
                Map levels = (Map) source;
                // A mapped value for the payload takes precedence over the label when looking up
                // the level.
                String firstLevel = (String) levels.get(queryOptions.payload);
                Integer indexOfLevel = CandidateSelector.indexOfLevel(firstLevel != null ? firstLevel : queryOptions.label);
                QueryOptions queryOptions2 = (QueryOptions) second;
                String secondLevel = (String) levels.get(queryOptions2.payload);
                return WidgetTextHelper.compareNullable(indexOfLevel, CandidateSelector.indexOfLevel(secondLevel != null ? secondLevel : queryOptions2.label));
            case 11:
                compare = ((KeyedComparator) source).compare(first, second);
                // The enabled flag is negated before comparing, which reverses where enabled
                // entries fall in the tie-break.
                return compare == 0 ? WidgetTextHelper.compareNullable(Boolean.valueOf(!((QueryOptions) first).enabled), Boolean.valueOf(!((QueryOptions) second).enabled)) : compare;
            // The default branch (an ads SDK item scorer; the tree builds kinds 8, 10 and 11) moved to KeyedComparatorSdkCases.
            default:
                return 0;
        }
    }
}
