package unnamed;

import android.os.Build;
import kotlin.random.RandomKt;

/**
 * RandomSource class.
 * */
public  abstract class RandomSource {

    // Static members that nothing in the tree references and that name classes no file declares: moved to RandomSourceCases.

    public static final RandomBase IMPL;

    static {
        Integer sdkVersion = Build.VERSION.SDK_INT;
        // Below API 34 uses ThreadLocalRandomSource; 34 and above, or an unknown version, use
        // ThreadLocalRandomProvider.
        IMPL = sdkVersion != null
                && sdkVersion.intValue() < 34
                ? new ThreadLocalRandomSource()
                : new ThreadLocalRandomProvider();
    }

    public RandomSource() {}

    public abstract int nextBits(int bits);

    public abstract int nextRawInt();

    public int nextIntBound(int bound) {
        return nextIntRange(0, bound);
    }

    public int nextIntRange(int origin, int bound) {
        RandomKt.checkRangeBounds(origin, bound);
        int r;
        int n = bound - origin, m = n - 1;
        if (n <= 0 && n != Integer.MIN_VALUE) {
            // The range does not fit in a positive int: draw until a value falls inside it.
            while (true) {
                r = nextRawInt();
                if (origin <= r && r < bound) {
                    return r;
                }
            }
        } else if ((n & m) == 0) {  // Power of two
            // For n = 16 this takes exactly 4 random bits.
            r = nextBits(RandomKt.fastLog2(n));
        } else {
            // Rejection sampling: u lies in 0 to 2^31-1, and a draw is retried when u falls in the
            // final partial block of n, where u + m - r overflows; this keeps every result equally
            // likely.
            for (int u = nextRawInt() >>> 1;
                 u + m - (r = u % n) < 0;
                 u = nextRawInt() >>> 1)
                ;
        }
        return origin + r;
    }

    public long nextRawLong() {
        long high = nextRawInt();
        long low = nextRawInt();
        return (high << 32) + low;
    }

    public long  nextLongRange(long  origin, long  bound) {
        RandomKt.checkRangeBounds(origin, bound);

        long n = bound - origin, m = n - 1;
        if (!(n > 0)) {
            // The range does not fit in a positive long: draw until a value falls inside it.
            while (true) {
                long r = nextRawLong();
                if (origin <= r && r < bound) {
                    return r;
                }
            }
        } else if ((n & m) == 0L) {
            // Power of two
            int nLower = (int)n, nUpper = (int)(n >>> 32);
            long result;
            if (nLower != 0) {
                // n below 2^32: nLower's bits suffice, masked to read as unsigned.
                result = (long)nextBits(RandomKt.fastLog2(nLower)) & 0xFFFFFFFFL;
            } else if (nUpper == 1) {
                // n is exactly 2^32: one full 32-bit draw.
                result = (long)nextRawInt() & 0xFFFFFFFFL;
            } else {
                // Larger powers take high bits sized by nUpper and the low 32 bits from one raw
                // int.
                long bits = nextBits(RandomKt.fastLog2(nUpper));
                bits <<= 32;
                bits += (long)nextRawInt() & 0xFFFFFFFFL;
                result = bits;
            }
            return origin + result;
        } else {
            long r;
            for (long u = nextRawLong() >>> 1;
                 u + m - (r = u % n) < 0L;
                 u = nextRawLong() >>> 1)
                ;
            return origin + r;
        }
    }

    public RandomSource(int marker) {}
}
