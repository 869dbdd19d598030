/*
 * Turns a held object into a Comparator, with the rule chosen by kind. Kinds 0 and 1 call a
 * two-argument function and use its number as the result. Any other kind compares two map entries
 * by their values with a held comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class ComparatorAdapter implements Comparator {

    public final int kind;

    public final Object target;

    public ComparatorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
   }

    public final int compare(Object first, Object second) {
        int kind = this.kind;
        int result = 0;
        int left;
        int right;
        switch(kind) {
            // Kinds 2, 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to ComparatorAdapterCases.
            case 0:
                // The function must return a Number, and its intValue becomes the comparison
                // result. Any other return type throws ClassCastException.
                result = ((Number)((DispatchFunction)this.target).invoke(first, second)).intValue();
                break;
            case 1:
                result = ((Number)((DispatchFunction)this.target).invoke(first, second)).intValue();
                break;
            default:
                // Both arguments must be Map.Entry, for example when sorting an entrySet by value.
                // Keys are ignored, so two entries with equal values compare as 0.
                Comparator comparator = (Comparator)this.target;
                Map.Entry firstEntry = (Map.Entry)first;
                Map.Entry secondEntry = (Map.Entry)second;
                result = comparator.compare(firstEntry.getValue(), secondEntry.getValue());
        }

        return result;
    }
}
