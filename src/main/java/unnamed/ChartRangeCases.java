package unnamed;

import java.util.HashMap;

/** Static members of {@link ChartRange} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ChartRangeCases
{
    public static Snapshot normalizeValue(Snapshot snapshot) {
        if (snapshot instanceof StringSnapshot || snapshot instanceof BooleanValue2 || snapshot instanceof NumberSnapshot) {
            return snapshot;
        } else if (snapshot instanceof EmptySnapshot) {
            return snapshot;
        } else if (snapshot instanceof LongSnapshot) {
            // Long values become doubles so they compare like other numbers. Above 2^53 they lose
            // precision.
            return new NumberSnapshot(Long.valueOf(((LongSnapshot) snapshot).value).doubleValue(), EmptySnapshot.INSTANCE);
        } else {
            // Any other snapshot type is rejected.
            throw new IllegalStateException("Unexpected value passed to normalizeValue: " + snapshot.getValue());
        }
    }
}
