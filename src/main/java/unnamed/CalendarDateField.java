/*
 * Computes one of four date fields from a shared chronology, with the field picked by the type
 * code 0–3 given at construction. Each override switches on fieldType and either asks the
 * chronology or falls back to the zs6 superclass. Types 0–2 take their values and maxima from
 * chronology methods fed by what Q1 returns for the instant. Type 3 answers text parsing and
 * printing from the per-locale tables that vz4.b returns. Type 2 shifts instants by three days
 * before handing them to the superclass, and J and K shift the result back.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.TimeOfDay;

/**
 * Provides time calculations for the day of month, day of year,
 * week of weekyear and day of week fields.
 */
public final class CalendarDateField extends zs6 {

    /**
     * Supplies the calendar arithmetic and the durations that B returns.
     */
    public final xn0 chronology;
    /**
     * Type code fixed at construction; each switch in this class branches on it, and codes other
     * than 0–3 take the default branches.
     */
    public final int fieldType;

    /**
     * @param type  0=DAY_OF_MONTH
     *              1=DAY_OF_YEAR
     *              2=WEEK_OF_YEAR
     *              3=DAY_OF_WEEK
     */
    public CalendarDateField(xn0 chronology, jb3 preciseDuration, int type) {
        // Type 0 and any code outside 1–3 pass kh2.i to the superclass; 1, 2 and 3 pass kh2.g,
        // kh2.l and kh2.m.
        super((type == 1 ? kh2.g : type == 2 ? kh2.l : type == 3 ? kh2.m : kh2.i),
            preciseDuration);
        fieldType = type;
        this.chronology = chronology;
    }

    @Override
    public final jb3 B() {
        jb3 A;
        // Picks one chronology duration by type: A for 0, B for 1, z for 2, and y for 3 or any
        // other code.
        switch (fieldType) {
            case 0:
                A = this.chronology.A;
                break;
            case 1:
                A = this.chronology.B;
                break;
            case 2:
                A = this.chronology.z;
                break;
            default:
                A = this.chronology.y;
        }
        return A;
    }

    @Override
    public boolean F(long instant) {
        boolean F;
        // Types 0 and 1 defer to the chronology's U1 test on the instant; the rest use the
        // superclass answer.
        switch (fieldType) {
            case 0:
            case 1:
                F = this.chronology.U1(instant);
                break;
            default:
                F = super.F(instant);
        }
        return F;
    }

    // Week fields are shifted by three days before rounding.
    @Override
    public long I(long millis) {
        switch (fieldType) {
            case 2:
                // 259200000 ms is 3 × 86,400,000, three whole days; other types pass the value
                // through unshifted.
                return super.I(millis + 259200000L);
            default:
                return super.I(millis);
        }
    }

    @Override
    public long J(long instant) {
        long J;
        switch(fieldType){
            case 2:
                // The three days are added before the superclass computes and subtracted
                // afterwards, so a superclass result R for instant + 3 days comes back as R −
                // 259200000.
                J = super.J(instant + 259200000L)
                    - 259200000L;
                break;
            default:
                J = super.J(instant);
        }
        return J;
    }

    @Override
    public long K(long instant) {
        long K;
        switch (fieldType) {
            case 2:
                // Mirrors J: shift forward three days, let the superclass compute, then shift back
                // by the same amount.
                K = super.K(instant + 259200000L)
                    - 259200000L;
                break;
            default:
                K = super.K(instant);
        }
        return K;
    }

    @Override
    public int O(String text, Locale locale) {
        switch (fieldType) {
            case 3:
                // Text is looked up in the locale table's h map, and the cast assumes its values
                // are Integer.
                final Integer o = (Integer) vz4.b(locale).h.get(text);
                if (o != null) {
                    return o;
                }
                // Unknown text fails with jp6 carrying kh2.m and the rejected text instead of
                // returning a default.
                throw new jp6(kh2.m, text);
            default:
                return super.O(text, locale);
        }
    }

    @Override
    public final int c(long instant) {
        int n;
        switch (fieldType) {
            case 0:
                final xn0 o = this.chronology;
                final int year = o.Q1(instant);
                n = o.E1(year, o.L1(year, instant), instant);
                break;
            case 1:
                final xn0 o2 = this.chronology;
                // Counts whole days since the start that S1 gives for the instant's Q1 value, then
                // adds 1 so the first day is 1; 36 hours after that start gives 129,600,000 /
                // 86,400,000 = 1, plus 1 = 2.
                n = (int) ((instant - o2.S1(o2.Q1(instant))) / 86400000L) + 1;
                break;
            case 2:
                final xn0 o3 = this.chronology;
                n = o3.N1(o3.Q1(instant), instant);
                break;
            default:
                this.chronology.getClass();
                // Type 3 and any other code use the static F1 on the instant alone.
                n = xn0.F1(instant);
        }
        return n;
    }

    @Override
    public String d(int dayOfWeek, Locale locale) {
        String dayOfWeekShortText;
        switch (fieldType) {
            case 3:
                // Names index the locale's c array (here) and b array (in g) directly by
                // dayOfWeek, so an index outside the array throws ArrayIndexOutOfBoundsException.
                dayOfWeekShortText = vz4
                    .b(locale).c[dayOfWeek];
                break;
            default:
                dayOfWeekShortText = super.d(dayOfWeek, locale);
        }
        return dayOfWeekShortText;
    }

    @Override
    public String g(int dayOfWeek, Locale locale) {
        String dayOfWeekText;
        switch (fieldType) {
            case 3:
                dayOfWeekText = vz4
                    .b(locale).b[dayOfWeek];
                break;
            default:
                dayOfWeekText = super.g(dayOfWeek, locale);
        }
        return dayOfWeekText;
    }

    @Override
    public int q(Locale locale) {
        int maximumDayOfWeekTextLength;
        switch (fieldType) {
            case 3:
                maximumDayOfWeekTextLength = vz4
                    .b(locale).k;
                break;
            default:
                maximumDayOfWeekTextLength = super.q(locale);
        }
        return maximumDayOfWeekTextLength;
    }

    /**
     * Get the largest maximum value of the field.
     */
    @Override
    public final int r() {
        // Fixed bounds independent of any instant: 31 for type 0, 366 for 1, 53 for 2, and 7
        // otherwise; t and u fall back to the first three when the needed field is absent.
        int r;
        switch (fieldType) {
            case 0:
                this.chronology.getClass();
                r = 31;
                break;
            case 1:
                this.chronology.getClass();
                r = 366;
                break;
            case 2:
                r = 53;
                break;
            default:
                r = 7;
        }
        return r;
    }

    /**
     * Get the maximum value of the field for the given instant.
     */
    @Override
    public int s(long instant) {
        final xn0 o;
        final xn0 o2;
        final xn0 o3;
        int i;
        switch (this.fieldType) {
            case 0:
                o = this.chronology;
                i = o.Q1(instant);
                return o.G1(i, o.L1(i, instant));
            case 1:
                o2 = this.chronology;
                // 366 when V1 holds for the instant's Q1 value, otherwise 365.
                return o2.V1(o2.Q1(instant)) ? 366
                    : 365;
            case 2:
                o3 = this.chronology;
                // Unlike the other cases, the argument to O1 comes from P1 of the instant rather
                // than Q1.
                return o3.O1(o3.P1(instant));
        }

        // Type 3 and other codes fall through here because the switch has no default.
        return super.s(instant);
    }

    /**
     * Get the maximum value of the field, using the fields set in the partial.
     *
     * @param partial  a partial instant that may have field values
     */
    @Override
    public int t(TimeOfDay partial) {
        switch (fieldType) {
            case 0: {
                final jh2 monthType = kh2.h;
                int max;
                // With a month value, G1 is used only if the year type also passes the l check;
                // otherwise the month indexes eo0.w0 at month − 1, so month 1 reads entry 0.
                if (partial.l(monthType)) {
                    int month = partial.b(monthType);
                    final jh2 yearType = kh2.f;
                    if (partial.l(yearType)) {
                        max = this.chronology.G1(partial.b(yearType), month);
                    } else {
                        max = eo0.w0[month - 1];
                    }
                } else {
                    r();
                    max = 31;
                }
                return max;
            }
            case 1: {
                final jh2 yearType = kh2.f;
                // Starts at 366 and drops to 365 only when a year is present and V1 rejects it.
                int max = 366;
                if (partial.l(yearType)) {
                    if (!this.chronology.V1(partial.b(yearType))) {
                        max = 365;
                    }
                }
                return max;
            }
            case 2: {
                final jh2 weekyearType = kh2.k;
                int max;
                if (partial.l(weekyearType)) {
                    max = this.chronology.O1(partial.b(weekyearType));
                } else {
                    max = 53;
                }
                return max;
            }
            default:
                return super.t(partial);
        }
    }

    /**
     * Get the maximum value of the field, using the given values of the partial.
     *
     * @param instant the partial instant with the fields to query on
     */
    @Override
    public int u(TimeOfDay instant, int[] values) {
        switch (fieldType) {
            case 0: {
                // Matches by position over the first four entries of TimeOfDay.c, so values must
                // be aligned with that array: values[n] is read as the month when entry n is
                // kh2.h.
                for (int n = 0; n < 4; ++n) {
                    if (TimeOfDay.c[n] == kh2.h) {
                        int month = values[n];
                        for (int i = 0; i < 4; ++i) {
                            if (TimeOfDay.c[i] == kh2.f) {
                                // A second scan looks for the year; if none of the first four
                                // entries is kh2.f, the month alone indexes eo0.w0.
                                return this.chronology.G1(values[i], month);
                            }
                        }
                        return eo0.w0[month - 1];
                    }
                }
                // No month among the scanned entries gives the fixed bound 31.
                r();
                return 31;
            }
            case 1: {
                for (int n = 0; n < 4; ++n) {
                    if (TimeOfDay.c[n] == kh2.f) {
                        return this.chronology.V1(values[n]) ? 366 : 365;
                    }
                }
                return 366;
            }
            case 2: {
                for (int n = 0; n < 4; ++n) {
                    if (TimeOfDay.c[n] == kh2.k) {
                        return this.chronology.O1(values[n]);
                    }
                }
                return 53;
            }
            default:
                return super.u(instant, values);
        }
    }

    /**
     * Get the maximum value of the field for the instant, given the value
     * being set; values within the common range return the common maximum.
     *
     * @param instant  the instant to query the range for
     */
    @Override
    public int v(long instant, int dayOfYear) {
        final xn0 o;
        final xn0 o2;
        int i;
        switch (fieldType) {
            case 0: {
                o = (eo0)this.chronology;
                o.getClass();
                // Values 1–28 return 28 without looking at the month; anything above 28 or below 1
                // gets the instant's real month length, so 15 gives 28 and 30 gives the G1 result.
                if (dayOfYear > 28 || dayOfYear < 1) {
                    final int year = o.Q1(instant);
                    return o.G1(year, o.L1(year, instant));
                }
                return 28;
            }
            case 1: {
                this.chronology.getClass();
                // Likewise 1–365 return 365; 0, negatives or 366 consult V1 for the instant's Q1
                // value.
                if (dayOfYear > 365 || dayOfYear < 1) {
                    o2 = this.chronology;
                    i = o2.Q1(instant);
                    return o2.V1(i) ? 366 : 365;
                }
                return 365;
            }
            case 2: {
                // Only values above 52 consult s; any value up to 52, including 0 or negatives,
                // returns 52.
                if (dayOfYear > 52) {
                    return s(instant);
                }
                return 52;
            }
            default: {
                return super.v(instant, dayOfYear);
            }
        }
    }
    /**
     * Get the smallest minimum value, which is always 1.
     */
    @Override
    public final int x() {
        return 1;
    }
}
