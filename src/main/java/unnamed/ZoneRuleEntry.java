/*
 * Holds one recurring transition rule with a name and a millisecond amount, read from a binary
 * stream, and finds the rule's next or previous occurrence around an instant. Both searches pick
 * an offset from the rule's mode and shift the instant into that local frame. They then place it
 * at the rule's month and time of day and let YearRule align the date. If the candidate lands on
 * the wrong side they step a year, and finally they shift back by the same offset.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

public final class ZoneRuleEntry {
    public final YearRule rule;
    public final String name;
    public final int millis;

    public ZoneRuleEntry(YearRule rule, String name, int millis) {
        this.rule = rule;
        this.name = name;
        this.millis = millis;
    }

    /**
     * Reads the YearRule parts first (four bytes, a boolean and a packed number, in that order),
     * then the UTF name and a packed millis; the stream must follow exactly this layout or later
     * fields come out shifted.
     */
    public static ZoneRuleEntry read(DataInput input) throws IOException {
        return new ZoneRuleEntry(new YearRule((char) input.readUnsignedByte(), input.readUnsignedByte(), input.readByte(), input.readUnsignedByte(), input.readBoolean(), (int) DrawableFactory.readPacked(input)), input.readUTF(), (int) DrawableFactory.readPacked(input));
    }

    public final long nextAdjustedTime(int offset, int extra, long instant) {
        char mode = this.rule.mode;
        int month = this.rule.month;
        // 'w' adds the extra amount, 's' keeps the offset, anything else drops it
        if (mode != 'w') {
            if (mode != 's') {
                offset = 0;
            }
        } else {
            offset += extra;
        }
        // Example: mode 'w', offset 3600000 and extra 3600000 give shift 7200000, so instant 0 is
        // handled as local 7200000 and the result has 7200000 subtracted again at the end.
        long shift = offset;
        long local = instant + shift;
        CalendarSystem calendar = CalendarSystems.DEFAULT;
        long withMonth = calendar.monthOfYear.set(month, local);
        long dayStart = calendar.millisOfDay.set(0, withMonth);
        YearRule yearRule = this.rule;
        // Midnight of the rule's month in the local year, plus the rule's time of day, is the
        // starting candidate.
        long next = yearRule.applyForward(calendar.millisOfDay.add(yearRule.timeOfDay, dayStart), calendar);
        if (this.rule.weekday == 0) {
            // The next time must be strictly later than local; an equal candidate is pushed to the
            // following year.
            if (next <= local) {
                next = this.rule.applyForward(calendar.years.add(1, next), calendar);
            }
        } else {
            long adjusted = yearRule.applyWeekday(next, calendar);
            if (adjusted <= local) {
                // After adding a year the month is set again from the rule before the forward and
                // weekday steps are redone.
                next = this.rule.applyWeekday(yearRule.applyForward(calendar.monthOfYear.set(month, calendar.years.add(1, adjusted)), calendar), calendar);
            } else {
                next = adjusted;
            }
        }
        return next - shift;
    }

    public final long previousAdjustedTime(int offset, int extra, long instant) {
        char mode = this.rule.mode;
        int month = this.rule.month;
        if (mode != 'w') {
            if (mode != 's') {
                offset = 0;
            }
        } else {
            offset += extra;
        }
        long shift = offset;
        long local = instant + shift;
        CalendarSystem calendar = CalendarSystems.DEFAULT;
        long withMonth = calendar.monthOfYear.set(month, local);
        long dayStart = calendar.millisOfDay.set(0, withMonth);
        YearRule yearRule = this.rule;
        long previous = yearRule.applyBackward(calendar.millisOfDay.add(yearRule.timeOfDay, dayStart), calendar);
        if (this.rule.weekday == 0) {
            // Mirror of the forward search: a candidate at or after local moves back one year.
            if (previous >= local) {
                previous = this.rule.applyBackward(calendar.years.add(-1, previous), calendar);
            }
        } else {
            long adjusted = yearRule.applyWeekday(previous, calendar);
            if (adjusted >= local) {
                previous = this.rule.applyWeekday(yearRule.applyBackward(calendar.monthOfYear.set(month, calendar.years.add(-1, adjusted)), calendar), calendar);
            } else {
                previous = adjusted;
            }
        }
        return previous - shift;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoneRuleEntry) {
            ZoneRuleEntry zoneRuleEntry = (ZoneRuleEntry) obj;
            if (this.millis == zoneRuleEntry.millis && this.name.equals(zoneRuleEntry.name) && this.rule.equals(zoneRuleEntry.rule)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.rule + " named " + this.name + " at " + this.millis;
    }
}
