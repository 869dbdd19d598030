/*
 * Turns chart x positions 1 to 7 into weekday labels. It reads the matching Calendar day number
 * from a seven-entry list, shows "today" for the current weekday and uses app string resources for
 * the names.
 */
package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.Calendar;

public final class WeekdayAxisFormatter extends ValueFormatter {
    /**
     * Must hold exactly seven Integer day numbers from Calendar, in chart order; any other size
     * gives blank labels.
     */
    public ArrayList dayNumbers;

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        ArrayList dayNumbers = this.dayNumbers;
        // Positions outside 1 to 7 get an empty label. A fractional position is truncated, so 3.7
        // reads list index 2.
        if (value < 1.0F || value > 7F || dayNumbers == null || dayNumbers.size() != 7) {
            return "";
        }
        // Calendar day-of-week number (1 = Sunday ... 7 = Saturday)
        int day = (Integer) dayNumbers.get((int) value - 1);
        // The entry that matches the current weekday is labelled "today" instead of its name.
        if (day == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            // The comparison uses the device's current date each time a label is requested.
            return App.instance.getResources().getString(R.string.today);
        }
        switch (day) {
            case 1:
                return App.instance.getResources().getString(R.string.sunday);
            case 2:
                return App.instance.getResources().getString(R.string.monday);
            case 3:
                return App.instance.getResources().getString(R.string.tuesday);
            case 4:
                return App.instance.getResources().getString(R.string.wednesday);
            case 5:
                return App.instance.getResources().getString(R.string.thursday);
            case 6:
                return App.instance.getResources().getString(R.string.friday);
            case 7:
                return App.instance.getResources().getString(R.string.saturday);
            default:
                // A stored number outside 1 to 7 gives an empty label.
                return "";
        }
    }
}
