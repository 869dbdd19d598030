/*
 * Prints a date field as exactly two digits and parses it back. Printing takes the absolute value
 * modulo 100, and writes two U+FFFD replacement characters when the value cannot be obtained.
 * Parsing reads two digits into a hundred-year window centred on pivotYear. When signed is set, it
 * also accepts longer or signed numbers, taken as literal values.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class TwoDigitYearFormatter implements Printer, InstantToStringTransform {

    public final TemporalFieldType fieldType;

    public final int pivotYear;

    /**
     * When set, input with a sign, or with other than two digits, is taken literally rather than
     * through the pivot window.
     */
    public final boolean signed;

    public TwoDigitYearFormatter(TemporalFieldType temporalFieldType, int pivotYear, boolean signed) {
        this.fieldType = temporalFieldType;
        this.pivotYear = pivotYear;
        this.signed = signed;
    }

    @Override
    public final void printTo(Appendable appendable, long instant, AppUtils2 chronology, int value, TimeZoneData zone, Locale locale) throws IOException {
        int value2 = -1;
        try {
            int value3 = fieldType.toField(chronology).get(instant);
            // The sign is dropped before the modulo, so 1987 prints 87 and -2005 prints 05.
            if (value3 < 0) {
                value3 = -value3;
            }

            value2 = value3 % 100;
        } catch (RuntimeException e) {
            // do nothing
        }

        // value2 is still -1 only when the field lookup threw; the replacement characters keep the
        // output two characters wide.
        if (value2 < 0) {
            appendable.append('\ufffd');
            appendable.append('\ufffd');
        } else {
            FormatUtils.appendPaddedInteger(appendable, value2, 2);
        }
    }


    @Override
    public final void printPartial(StringBuilder stringBuilder, ReadablePartialValue readablePartialValue, Locale locale) throws IOException {
        int value = -1;
        TemporalFieldType temporalFieldType = this.fieldType;
        // An unsupported field, like a failing lookup, leaves value at -1.
        if (readablePartialValue.isSupported(temporalFieldType)) {
            int value2 = -1;
            try {
                value2 = readablePartialValue.get(temporalFieldType);
                if (value2 < 0) {
                    value2 = -value2;
                }
                value = value2 % 100;
            } catch (RuntimeException e) {
                // do nothing
            }
        }

        if (value < 0) {
            stringBuilder.append('\ufffd');
            stringBuilder.append('\ufffd');
        } else {
            FormatUtils.appendPaddedInteger(stringBuilder, value, 2);
        }
    }


    @Override
    public final int write(ParserBucket parserBucket, CharSequence charSequence, int i) {

        int limit;
        int d;
        int d2;
        int signCount;
        int result;
        int pivotYear2;

        AppUtils2 chronology2 = parserBucket.chronology;

        // Returns the position after the parsed text, or the bitwise complement of the start
        // position on failure.
        int length = charSequence.length() - i;
        boolean signed = this.signed;

        if (signed) {

            int count = 0;
            boolean hasSignChar = false;
            boolean negative = false;

            while (count < length) {

                char sign2 = charSequence.charAt(i + count);

                // Only the first character may be a sign: a minus is counted along with the
                // digits, while a plus is skipped by advancing the start.
                if (count != 0 || (sign2 != '-' && sign2 != '+')) {
                    if (sign2 < '0' || sign2 > '9') {
                        break;
                    }
                    count++;
                } else {
                    negative = sign2 == '-';

                    if (negative) {
                        count++;
                    } else {
                        i++;
                        length--;
                    }

                    hasSignChar = true;
                }
            }

            if (count == 0) {
                result = ~i;
                return result;
            }

            // Signed input, or a digit count other than two, is taken as a literal year; exactly
            // two bare digits still go through the pivot window.
            if (hasSignChar || count != 2) {
                // Runs of nine or more characters go through Integer.parseInt, and shorter runs
                // are accumulated by hand.
                if (count >= 9) {
                    signCount = count + i;
                    d = Integer.parseInt(charSequence.subSequence(i, signCount).toString());
                } else {
                    int start = negative ? i + 1 : i;

                    try {
                        d = charSequence.charAt(start) - 48;
                        signCount = count + i;
                    } catch (StringIndexOutOfBoundsException e) {
                        result = ~i;
                        return result;
                    }

                    for (int index = start + 1; index < signCount; index++) {
                        // (d << 3) + (d << 1) is d times 10, so digits 1, 2, 3 build 1, 12, 123,
                        // and a leading minus then gives -123.
                        d = (((d << 3) + (d << 1)) + charSequence.charAt(index)) - 48;
                    }

                    if (negative) {
                        d = -d;
                    }

                }
                SavedField savedField = parserBucket.saveField();
                savedField.field = this.fieldType.toField(chronology2);
                savedField.value = d;
                savedField.text = null;
                savedField.locale = null;
                return signCount;
            } else {
                limit = count;
            }
        } else {
            // Without signed, exactly two characters are needed and both must be digits.
            limit = Math.min(2, length);
        }

        if (limit < 2) {
            result = ~i;
            return result;
        }

        signCount = charSequence.charAt(i);

        if (signCount < '0' || signCount > '9') {
            result = ~i;
            return result;
        }

        d2 = signCount - 48;
        char c = charSequence.charAt(i + 1);

        if (c < '0' || c > '9') {
            result = ~i;
            return result;
        }

        d = ((d2 << 3) + (d2 << 1) + c) - 48;
        // pivotYear2 is the first year of the window, which runs from pivotYear minus 50 to
        // pivotYear plus 49, and limit is its last two digits.
        pivotYear2 = this.pivotYear - 50;

        if (pivotYear2 >= 0) {
            limit = pivotYear2 % 100;
        } else {
            limit = ((this.pivotYear - 49) % 100) + 99;
        }

        // Two digits below limit fall in the later century. With pivot 2000 the window starts at
        // 1950 and limit is 50, so 87 gives 1950 + 37 = 1987, while 12 gives 2050 - 38 = 2012.
        int targetValue = d < limit ? pivotYear2 + 100 : pivotYear2;
        // The double complement leaves the value unchanged.
        d = ~(~(targetValue + (d - limit)));

        SavedField savedField2 = parserBucket.saveField();
        savedField2.field = this.fieldType.toField(chronology2);
        savedField2.value = d;
        savedField2.text = null;
        savedField2.locale = null;

        return i + 2;
    }

    @Override
    public final int estimatePrintedLength() {
        return 2;
    }

    @Override
    public final int available() {
        // Reports 4 when signed and 2 otherwise.
        return this.signed ? 4 : 2;
    }
}
