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

    public KeyedComparator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare;
        int intValue;
        // Every branch casts source and both arguments without checking, so a mismatched kind,
        // source or element type throws ClassCastException.
        Object obj3 = this.source;
        switch (this.kind) {
        // Kinds 5: no caller builds them; no construction in the build or the group passes them; moved to KeyedComparatorCases.
        // Kind 9 (ScriptConfig ids after a SortComparator, an SDK's script list): no construction in the tree passes it; moved to KeyedComparatorCases.
        // Kinds 1, 2, 3, 4, 6, 7: no caller builds them and they name classes that no file of the tree declares; moved to KeyedComparatorCases.
            // Orders hash keys by the last-modified time of the file each one maps to.
            case 0:
                GenericHolder genericHolder = (GenericHolder) obj3;
                Intrinsics.checkNotNullParameter((String) obj, "sha256");
                Long lastModified = genericHolder.fileForHash(((String) obj)).lastModified();
                Intrinsics.checkNotNullParameter((String) obj2, "sha256");
                return WidgetTextHelper.compareNullable(lastModified, genericHolder.fileForHash((String) obj2).lastModified());
            // Kinds 1, 3, 4, 5, 9 and 11 delegate first and only use their own key when the
            // delegate reports a tie.
            case 8:
                // Words with no entry in the map get Integer.MAX_VALUE, which puts them after
                // every ranked word.
                Integer num = Integer.MAX_VALUE;
                Map map = (HashMap) obj3;
                Integer num2 = (Integer) map.get(((Word) obj).getId());
                if (num2 == null) {
                    num2 = num;
                }
                Integer num3 = (Integer) map.get(((Word) obj2).getId());
                if (num3 != null) {
                    num = num3;
                }
                return WidgetTextHelper.compareNullable(num2, num);
            case 10:
                QueryOptions queryOptions = (QueryOptions) obj;
                Object obj4 = CandidateSelector.CODE_MAP;
                Map map2 = (Map) obj3;
                // A mapped value for the payload takes precedence over the label when looking up
                // the level.
                String str = (String) map2.get(queryOptions.payload);
                Integer indexOfLevel = CandidateSelector.indexOfLevel(str != null ? str : queryOptions.label);
                QueryOptions queryOptions2 = (QueryOptions) obj2;
                String str2 = (String) map2.get(queryOptions2.payload);
                return WidgetTextHelper.compareNullable(indexOfLevel, CandidateSelector.indexOfLevel(str2 != null ? str2 : queryOptions2.label));
            case 11:
                compare = ((KeyedComparator) obj3).compare(obj, obj2);
                // The enabled flag is negated before comparing, which reverses where enabled
                // entries fall in the tie-break.
                return compare == 0 ? WidgetTextHelper.compareNullable(Boolean.valueOf(!((QueryOptions) obj).enabled), Boolean.valueOf(!((QueryOptions) obj2).enabled)) : compare;
            // The default branch (an ads SDK item scorer; the tree builds kinds 8, 10 and 11) moved to KeyedComparatorSdkCases.
            default:
                return 0;
        }
    }
}
