/*
 * Supplies an era date-time field in two modes, chosen by which constructor runs. The no-argument
 * constructor sets kind 0: a single fixed era with value 1 and the label "BE". The BasicChronology
 * constructor sets kind 1: era 0 covers years up to 0 and era 1 covers positive years, with names
 * and parsing taken from the locale's LocaleSymbols. Each override switches on kind, and setting
 * by text resolves the name to a number, then goes through setting by number.
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;

public final class EraField extends BaseDateTimeField {
    public final int kind;
    /**
     * Holds the label string for kind 0 and the BasicChronology for kind 1; the casts in every
     * method depend on that pairing.
     */
    public final Serializable value;

    public EraField(BasicChronology eraField) {
        super(DateTimeFieldType.ERA);
        kind = 1;
        this.value = eraField;
    }

    @Override
    public final int get(long instant) {
        switch (kind) {
            case 0:
                return 1;
            default:
                // For example, year 2024 gives era 1, while year 0 and year -5 both give era 0.
                return ((BasicChronology) value).getYear(instant) <= 0 ? 0 : 1;
        }
    }

    @Override
    public final String getAsText(int i, Locale locale) {
        switch (kind) {
            case 0: {
                return (String) value;
            }
            default: {
                LocaleSymbols symbols = LocaleSymbols.getInstance(locale);
                return symbols.eras[i];
            }
        }
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        switch (kind) {
            case 0: {
                return ((String) value).length();
            }
            default: {
                LocaleSymbols symbols = LocaleSymbols.getInstance(locale);
                return symbols.maxEraLength;
            }
        }
    }

    @Override
    public final int getMaximumValue() {
        switch (kind) {
            case 0: {
                return 1;
            }
            default: {
                return 1;
            }
        }
    }

    @Override
    public final int getMinimumValue() {
        switch (kind) {
            case 0: {
                return 1;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final long set(int i, long i1) {
        switch (kind) {
            case 0: {
                // Only 1 is accepted in the single-era mode, and since nothing can change, the
                // instant comes back as given.
                MenuItemResolver.verifyValueBounds(this, i, 1, 1);
                return i1;
            }
            default: {
                BasicChronology chronology = (BasicChronology) value;
                MenuItemResolver.verifyValueBounds(this, i, 0, 1);
                // Switching era mirrors the year around zero: year 5 set to era 0 becomes
                // setYear(-5). Asking for the era the instant already has returns it unchanged.
                return this.get(i1) != i ? chronology.setYear(-chronology.getYear(i1), i1) : i1;
            }
        }
    }

    @Override
    public final long set(long l, String str, Locale locale) {
        switch (kind) {
            case 0: {
                // Both the label itself and the text "1" parse to the single era; anything else
                // throws.
                if (((String) value).equals(str) || "1".equals(str)) {
                    return l;
                }
                throw new IllegalFieldValueException(DateTimeFieldType.ERA, str);
            }
            default: {
                LocaleSymbols symbols = LocaleSymbols.getInstance(locale);
                Integer eraValue = (Integer) symbols.eraMap.get(str);
                if (eraValue == null) {
                    throw new IllegalFieldValueException(DateTimeFieldType.ERA, str);
                } else {
                    return this.set(eraValue.intValue(), l);
                }
            }
        }
    }

    @Override
    public final long roundCeiling(long l) {
        switch (kind) {
            case 0: {
                return Long.MAX_VALUE;
            }
            default: {
                // Only instants in era 0 have a later boundary to round up to; era 1 has none, so
                // it rounds to the largest instant.
                return this.get(l) == 0 ? ((BasicChronology) value).setYear(1, 0L) : Long.MAX_VALUE;
            }
        }
    }

    @Override
    public final long roundFloor(long l) {
        switch (kind) {
            case 0: {
                return Long.MIN_VALUE;
            }
            default: {
                // Era 1 rounds down to the same boundary that roundCeiling uses, and era 0 has no
                // earlier start, so it rounds to the smallest instant.
                return this.get(l) == 1 ? ((BasicChronology) value).setYear(1, 0L) : Long.MIN_VALUE;
            }
        }
    }

    @Override
    public final DurationField getRangeDurationField() {
        switch (kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final DurationField getDurationField() {
        switch (kind) {
            case 0:
                return UnsupportedDurationField.getInstance(DurationFieldType.ERAS);
            default:
                return UnsupportedDurationField.getInstance(DurationFieldType.ERAS);
        }
    }

    public EraField() {
        super(DateTimeFieldType.ERA);
        kind = 0;
        this.value = "BE";
    }
}
