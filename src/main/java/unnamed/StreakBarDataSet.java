/*
 * Bar data set that gives every bar but the last its first color.
 */
package unnamed;

import com.github.mikephil.charting.data.BarDataSet;

import java.util.List;

public final class StreakBarDataSet extends BarDataSet {
    @Override
    public final int getColor(int i) {
        // Needs two or more colors; the last index gets the second.
        return i < getEntryCount() + (-1) ? this.mColors.get(0).intValue() : this.mColors.get(1).intValue();
    }

    public StreakBarDataSet(List list, String str) {
        super(list, str);
    }
}
