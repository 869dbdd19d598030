package unnamed;

import java.util.Arrays;

/**
 * Simple lookup table for converting hex digits to number values.
 */
public abstract class HexDigitTable
{
    public final static byte[] DIGIT_VALUES;
    static {
        // The table is indexed by ASCII code, and -1 marks a non-digit. Letters of either case map
        // to 10..35, so 'z' gives 35.
        byte[] vs = new byte[128];
        Arrays.fill(vs, (byte) -1);
        for (int i = 0; i < 10; ++i) {
            vs[i + '0'] = (byte) i;
        }
        for (int i = 0; i < 26; ++i) {
            byte v = (byte) (i + 10);
            vs[i + 'A'] = v;
            vs[i + 'a'] = v;
        }
        DIGIT_VALUES = vs;
    }
}
