/*
 * Formats a pair of numbers as a one-decimal range for display, collapsing to a single value when
 * both ends round to the same text.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class RangeFormatter {
    public static final RangeFormatter INSTANCE = new RangeFormatter();

    private RangeFormatter() {
    }

    public final String range(Double min, Double max) {
        if (min == null || max == null || Double.isNaN(min.doubleValue()) || Double.isNaN(max.doubleValue())) {
            return null;
        }
        // Arguments may come in either order: range(5.0, 1.24) gives "1.2" and "5.0", joined by an
        // en dash (char 8211). A null or NaN end has already returned null above.
        String text = text(Double.valueOf(Math.min(min.doubleValue(), max.doubleValue())));
        String text2 = text(Double.valueOf(Math.max(min.doubleValue(), max.doubleValue())));
        if (Intrinsics.areEqual(text, text2)) {
            return text;
        }
        return text + (char) 8211 + text2;
    }

    public final String text(Double d) {
        String format;
        if (d != null) {
            format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{d.doubleValue()}, 1));
        } else {
            format = null;
        }
        return format == null ? "" : format;
    }
}
