/*
 * Formats chart labels as whole numbers by casting the float to int, which truncates toward zero:
 * 3.9 gives "3" and -2.7 gives "-2".
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class ChartIntegerFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        int intValue = (int) value;
        StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(intValue);
        return builder.toString();
    }
}
