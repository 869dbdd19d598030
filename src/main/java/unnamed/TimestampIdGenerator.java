/*
 * Builds 20-character IDs from an 8-digit timestamp and a 12-digit tail. The static state is
 * shared across calls and guarded by synchronized.
 */
package unnamed;

import java.util.Random;
import util.Checks;

public abstract class TimestampIdGenerator {
    /**
     * 64 symbols in ascending ASCII order, so for IDs of equal length, string order follows
     * timestamp order.
     */
    private static final String ALPHABET = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static long lastTimestamp = 0;
    private static final int[] counters = new int[12];

    // 8 chars encode the timestamp; 12 random chars follow, incremented when the timestamp repeats.
    public static synchronized String generateId(long value) {
        char[] buf;
        StringBuilder sb = new StringBuilder(20);
        boolean duplicateTimestamp = value == lastTimestamp;
        lastTimestamp = value;
        buf = new char[8];
        for (int i = 7; i >= 0; i--) {
            // Base-64 digits with the least significant last: value 64 gives "------0-".
            buf[i] = ALPHABET.charAt((int) (value % 64));
            value /= 64;
        }
        // Only values below 64^8 fit; larger ones fail this check, and negative ones either make
        // charAt throw or fail it.
        Checks.assertTrue(value == 0);
        sb.append(buf);
        if (duplicateTimestamp) {
            // On a repeated timestamp, the tail is incremented with carry from the right, so IDs
            // keep increasing; a tail of all 63s wraps to zeros.
            for (int i2 = 11; i2 >= 0; i2--) {
                int[] iArr = counters;
                if (iArr[i2] != 63) {
                    iArr[i2] = iArr[i2] + 1;
                    break;
                }
                iArr[i2] = 0;
            }
        } else {
            for (int i3 = 0; i3 < 12; i3++) {
                counters[i3] = random.nextInt(64);
            }
        }
        for (int i4 = 0; i4 < 12; i4++) {
            sb.append(ALPHABET.charAt(counters[i4]));
        }
        Checks.assertTrue(sb.length() == 20);
        return sb.toString();
    }
}
