/*
 * Orders, compares, hashes and prints a span of time kept in milliseconds, reading the value
 * through the DurationValue subclass. toString writes ISO-8601 duration text in seconds. With the
 * digits written in decimal, 1500 ms gives PT1.500S and 2000 ms gives PT2S.
 */
package unnamed;

import java.io.IOException;

public abstract class Duration implements Comparable {
    public Duration() {
    }

    @Override
    public final int compareTo(Object obj) {
        long millis = ((DurationValue) this).value;
        long otherMillis = ((DurationValue) ((Duration) obj)).value;
        if (millis < otherMillis) {
            return -1;
        }
        return millis > otherMillis ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Duration)) {
            return false;
        }
        // Any Duration is read as a DurationValue here, so equality depends on the millisecond
        // value alone.
        if (((DurationValue) this).value == ((DurationValue) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long millis = ((DurationValue) this).value;
        // Folds the high 32 bits into the low ones, so values that are equal under equals always
        // get equal hashes.
        return (int) (millis ^ (millis >>> 32));
    }

    @Override
    public final String toString() {
        long millis = ((DurationValue) this).value;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("PT");
        boolean negative = millis < 0;
        int width = DurationFormat.WIDTH;
        int intMillis = (int) millis;
        long asLong = intMillis;
        try {
            if (asLong == millis) {
                DurationFormat.appendInt(stringBuffer, intMillis);
            } else {
                ((Appendable) stringBuffer).append(Long.toString(millis));
            }
        } catch (IOException unused) {
        }
        // Pad so that at least one digit stands before the seconds point
        while (stringBuffer.length() < (negative ? 7 : 6)) {
            // Zeros go in after PT and after any minus sign. For example, 5 ms grows from PT5 to
            // PT0005 and ends as PT0.005S, while -5 ms ends as PT-0.005S.
            stringBuffer.insert(negative ? 3 : 2, "0");
        }
        if ((millis / 1000) * 1000 == millis) {
            stringBuffer.setLength(stringBuffer.length() - 3);
        } else {
            stringBuffer.insert(stringBuffer.length() - 3, ".");
        }
        stringBuffer.append('S');
        return stringBuffer.toString();
    }

    public Duration(int i) {
    }
}
