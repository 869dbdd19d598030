/*
 * Groups three long arrays used as ten-element buffers. The no-argument constructor copies the
 * first ten values of each array in zzhny.a, padding with zeros if one is shorter. copyFrom hands
 * each own array and the matching array of other to zzhns.a with the same flag, in the order
 * first, second, third.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhns;
import com.google.android.gms.internal.ads.zzhny;

import java.util.Arrays;

public class LongTripleBuffer {
    public final long[] first;
    public final long[] second;
    public final long[] third;

    /**
     * The arrays are stored by reference, so the caller and this object share them.
     */
    public LongTripleBuffer(long[] first, long[] second, long[] third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public LongTripleBuffer() {
        LongTripleBuffer source = zzhny.a;
        this.first = Arrays.copyOf(source.first, 10);
        this.second = Arrays.copyOf(source.second, 10);
        this.third = Arrays.copyOf(source.third, 10);
    }

    public void copyTo(long[] target, long[] source) {
        // Copies exactly ten elements; an array shorter than ten makes System.arraycopy throw.
        // This object's own arrays are not used.
        System.arraycopy(source, 0, target, 0, 10);
    }

    public final void copyFrom(LongTripleBuffer other, int flag) {
        long[] ownFirst = this.first;
        long[] otherFirst = other.first;
        zzhns.a(ownFirst, otherFirst, flag);
        long[] ownSecond = this.second;
        long[] otherSecond = other.second;
        zzhns.a(ownSecond, otherSecond, flag);
        long[] ownThird = this.third;
        long[] otherThird = other.third;
        zzhns.a(ownThird, otherThird, flag);
    }
}
