/*
 * Month-of-year field for a 12-month chronology whose leap month is month 2. It reads, sets, adds
 * and differences months by splitting an instant through the Chronology into year, month, day and
 * millis of day, then rebuilding it with dateMillis. Adding or setting keeps the time of day and
 * clamps the day to the target month's length, so January 31 plus one month lands on the last day
 * of February. Text conversion goes through per-locale LocaleSymbols, and the range field is the
 * chronology's years field.
 */
package unnamed;

import java.util.Locale;

public final class MonthOfYearField extends BaseField {
    public final Chronology chronology;
    public final int monthCount;
    public final int leapMonth;

    public MonthOfYearField(Chronology chronology2) {
        super(DurationFieldType.monthOfYear, chronology2.averageMonthMillis());
        this.chronology = chronology2;
        this.monthCount = 12;
        this.leapMonth = 2;
    }

    /**
     * Works on 0-based month indexes: total is the current index plus months, and the target year
     * and month come from dividing total by 12 and taking the remainder.
     */
    @Override
    public final long add(int months, long instant) {
        if (months == 0) {
            return instant;
        }
        Chronology chronology2 = this.chronology;
        long millisOfDay = Chronology.millisOfDay(instant);
        int year = chronology2.yearOf(instant);
        int month = chronology2.monthOf(year, instant);
        int monthIndex = month - 1;
        int total = monthIndex + months;
        int count = this.monthCount;
        int baseYear;
        // When total goes negative, twelve months are traded for one year before recomputing. This
        // keeps the sum from overflowing int for huge counts, and it also fires for ordinary
        // negative totals. Example: January with months -1 gives adjusted 11, whose sign differs,
        // so adjusted becomes -13, baseYear is year+1 and total is -13.
        if (month > 0 && total < 0) {
            int adjusted = months + count;
            if (Math.signum(adjusted) == Math.signum(months)) {
                baseYear = year - 1;
            } else {
                adjusted = months - count;
                baseYear = year + 1;
            }
            total = adjusted + monthIndex;
        } else {
            baseYear = year;
        }
        int newYear;
        int newMonth;
        if (total >= 0) {
            newYear = total / count + baseYear;
            newMonth = total % count + 1;
        } else {
            // Java division truncates toward zero, so for a negative total the year from
            // total/count is one too high unless the remainder is zero. Continuing the example,
            // -13/12 is -1, which gives year; remainder 1 yields month 12, and the year drops to
            // year-1. A total of -24 has remainder 0, which gives month 1 with no drop.
            newYear = total / count + baseYear;
            int previousYear = newYear - 1;
            int remainder = Math.abs(total) % count;
            newMonth = count - (remainder == 0 ? count : remainder) + 1;
            if (newMonth != 1) {
                newYear = previousYear;
            }
        }
        // The starting day of month is clamped to the target month's length, and the starting
        // millis of day are added back.
        int day = chronology2.dayOfMonth(year, month, instant);
        int maxDay = chronology2.daysInMonth(newYear, newMonth);
        return chronology2.dateMillis(newYear, newMonth, day > maxDay ? maxDay : day) + millisOfDay;
    }

    /**
     * Amounts that fit in an int go to add. Larger ones are computed in long and must land between
     * the chronology's minYear and maxYear, or IllegalArgumentException is thrown.
     */
    @Override
    public final long addLong(long instant, long months) {
        int intMonths = (int) months;
        if (intMonths == months) {
            return add(intMonths, instant);
        }
        Chronology chronology2 = this.chronology;
        long millisOfDay = Chronology.millisOfDay(instant);
        int year = chronology2.yearOf(instant);
        int month = chronology2.monthOf(year, instant);
        long total = month - 1 + months;
        int count = this.monthCount;
        long yearOffset;
        long newMonth;
        long newYear;
        if (total >= 0L) {
            long countLong = count;
            yearOffset = total / countLong + year;
            newMonth = total % countLong + 1L;
            newYear = yearOffset;
        } else {
            long countLong = count;
            yearOffset = total / countLong + year;
            newYear = yearOffset - 1L;
            int remainder = (int) (Math.abs(total) % countLong);
            newMonth = count - (remainder == 0 ? count : remainder) + 1;
            if (newMonth == 1L) {
                newYear = yearOffset;
            }
        }
        if (newYear < chronology2.minYear() || newYear > chronology2.maxYear()) {
            throw new IllegalArgumentException(StringHelper.withPrefix(months, "Magnitude of add amount is too large: "));
        }
        int targetYear = (int) newYear;
        int targetMonth = (int) newMonth;
        int day = chronology2.dayOfMonth(year, month, instant);
        int maxDay = chronology2.daysInMonth(targetYear, targetMonth);
        return chronology2.dateMillis(targetYear, targetMonth, day > maxDay ? maxDay : day) + millisOfDay;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.chronology.yearsField;
    }

    /**
     * True for every instant in month 2 of a leap year, not only for a single day.
     */
    @Override
    public final boolean isLeapDay(long instant) {
        Chronology chronology2 = this.chronology;
        int year = chronology2.yearOf(instant);
        return chronology2.isLeapYear(year) && chronology2.monthOf(year, instant) == this.leapMonth;
    }

    /**
     * Millis elapsed since the first instant of the month, found through roundFloor.
     */
    @Override
    public final long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    /**
     * The month start is the year's first millisecond plus the chronology's offset of that month
     * within the year.
     */
    @Override
    public final long roundFloor(long instant) {
        Chronology chronology2 = this.chronology;
        int year = chronology2.yearOf(instant);
        int month = chronology2.monthOf(year, instant);
        long yearStart = chronology2.yearStart(year);
        return chronology2.monthOffset(year, month) + yearStart;
    }

    /**
     * Checks month against 1..12 first, then keeps the year and time of day and clamps the day:
     * March 31 set to month 4 gives April 30.
     */
    @Override
    public final long set(int month, long instant) {
        MenuItemResolver.verifyValueBounds(this, month, 1, this.monthCount);
        Chronology chronology2 = this.chronology;
        int year = chronology2.yearOf(instant);
        int day = chronology2.dayOfMonth(year, chronology2.monthOf(year, instant), instant);
        int maxDay = chronology2.daysInMonth(year, month);
        return chronology2.dateMillis(year, month, day > maxDay ? maxDay : day) + Chronology.millisOfDay(instant);
    }

    /**
     * Looks the text up in the locale's parse map; text with no entry throws FieldValueException.
     */
    @Override
    public final int parseText(String text, Locale locale) {
        Integer value = (Integer) LocaleSymbols.getInstance(locale).parseMap.get(text);
        if (value == null) {
            throw new FieldValueException(DurationFieldType.monthOfYear, text);
        }
        return value;
    }

    @Override
    public final int get(long instant) {
        Chronology chronology2 = this.chronology;
        return chronology2.monthOf(chronology2.yearOf(instant), instant);
    }

    @Override
    public final String getShortText(int i, Locale locale) {
        return LocaleSymbols.getInstance(locale).shortMonths[i];
    }

    @Override
    public final String getText(int i, Locale locale) {
        return LocaleSymbols.getInstance(locale).months[i];
    }

    /**
     * Counts whole months from subtrahend to minuend; with the arguments reversed, it returns the
     * negated getIntDifference of the swapped pair.
     */
    @Override
    public final long getDifference(long minuend, long subtrahend) {
        if (minuend < subtrahend) {
            return -getIntDifference(subtrahend, minuend);
        }
        Chronology chronology2 = this.chronology;
        int minuendYear = chronology2.yearOf(minuend);
        int minuendMonth = chronology2.monthOf(minuendYear, minuend);
        int subtrahendYear = chronology2.yearOf(subtrahend);
        int subtrahendMonth = chronology2.monthOf(subtrahendYear, subtrahend);
        long difference = (long) (minuendYear - subtrahendYear) * this.monthCount + minuendMonth - subtrahendMonth;
        int minuendDay = chronology2.dayOfMonth(minuendYear, minuendMonth, minuend);
        // Clamp the subtrahend's day when the minuend is on the last day of its month
        long adjusted = minuendDay == chronology2.daysInMonth(minuendYear, minuendMonth) && chronology2.dayOfMonth(subtrahendYear, subtrahendMonth, subtrahend) > minuendDay
                ? chronology2.dayOfMonthField.set(minuendDay, subtrahend)
                : subtrahend;
        // A month counts only if the minuend's offset into its month reaches the adjusted
        // subtrahend's offset into its own month. Example: March 15 minus January 20 starts at 2,
        // but 14 days is less than 19, so the result is 1. February 28 minus January 31 in a
        // non-leap year starts at 1; the clamp moves the subtrahend to January 28, so with an
        // equal or later time of day the result stays 1.
        long minuendYearStart = chronology2.yearStart(minuendYear);
        long minuendRemainder = minuend - (chronology2.monthOffset(minuendYear, minuendMonth) + minuendYearStart);
        long subtrahendYearStart = chronology2.yearStart(subtrahendYear);
        return minuendRemainder < adjusted - (chronology2.monthOffset(subtrahendYear, subtrahendMonth) + subtrahendYearStart) ? difference - 1L : difference;
    }

    @Override
    public final DurationField getDurationField() {
        return this.chronology.monthsField;
    }

    @Override
    public final int getMaxTextLength(Locale locale) {
        return LocaleSymbols.getInstance(locale).maxMonthLength;
    }

    @Override
    public final int getMaximumValue() {
        return this.monthCount;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }
}
