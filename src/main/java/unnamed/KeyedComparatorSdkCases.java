package unnamed;

import com.google.android.gms.internal.ads.zzwp;
import java.util.HashMap;

/** Library/SDK code the shrinker merged into {@link KeyedComparator}: an ads SDK item-scorer ordering. The tree builds kinds 8, 10
 * and 11 only. */
final class KeyedComparatorSdkCases {
    // from public final int compare(Object obj, Object obj2): the default branch
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                HashMap adsMap = zzwp.a;
                ItemScorer itemScorer = (ItemScorer) obj3;
                // Reversed subtraction gives higher scores first.
                return itemScorer.scoreOf(obj2) - itemScorer.scoreOf(obj);
        }
    }
}
