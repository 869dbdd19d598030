/*
 * Wraps a byte array as a zzgx whose content starts at getOffset() and runs for the whole array
 * length. It serves single bytes, copies, hashes, equality checks and sub-ranges.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzgx;
import com.google.android.gms.internal.fido.zzhc;

public class ByteArrayData extends zzgx {
    public final byte[] bytes;

    public ByteArrayData(byte[] bArr) {
        // Fails fast with NullPointerException on a null array instead of failing at first use.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public byte c(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzgx)) {
            return false;
        }
        if (l() != ((zzgx) obj).l()) {
            return false;
        }
        if (l() == 0) {
            return true;
        }
        // Two ByteArrayData of equal length are compared byte by byte from each one's offset. Any
        // other zzgx is asked to compare itself against this one instead.
        if (obj instanceof ByteArrayData) {
            ByteArrayData byteArrayData = (ByteArrayData) obj;
            int i = this.a;
            int i2 = byteArrayData.a;
            // When both inherited a values are nonzero and differ, the result is unequal without
            // scanning. A zero on either side forces the byte scan.
            if (i != 0 && i2 != 0 && i != i2) {
                return false;
            }
            int size = l();
            if (size > byteArrayData.l()) {
                throw new IllegalArgumentException("Length too large: " + size + l());
            }
            if (size > byteArrayData.l()) {
                throw new IllegalArgumentException(StringUtils.i(size, byteArrayData.l(), "Ran off end of other: 0, ", ", "));
            }
            byte[] bArr = byteArrayData.bytes;
            int offset = getOffset() + size;
            int u = getOffset();
            int u2 = byteArrayData.getOffset();
            while (u < offset) {
                if (this.bytes[u] != bArr[u2]) {
                    return false;
                }
                u++;
                u2++;
            }
            return true;
        }
        return obj.equals(this);
    }

    @Override
    public byte k(int i) {
        return this.bytes[i];
    }

    @Override
    public int l() {
        return this.bytes.length;
    }

    @Override
    public void n(int i, byte[] bArr) {
        // Copies the first i bytes of the backing array into the start of bArr. i must not exceed
        // either array's length.
        System.arraycopy(this.bytes, 0, bArr, 0, i);
    }

    @Override
    public final int o(int i, int i2) {
        int offset = getOffset();
        byte[] bArr = zzhc.a;
        // Folds i2 bytes into the seed i as i*31+b. For seed 1 over bytes {2, 3}: 1*31+2=33, then
        // 33*31+3=1026.
        for (int i3 = offset; i3 < offset + i2; i3++) {
            i = (i * 31) + this.bytes[i3];
        }
        return i;
    }

    @Override
    public final ByteArrayData q(int i, int i2) {
        // r is the slice length checked against l(). A zero length returns the shared zzgx.b
        // instead of a new object.
        int r = zzgx.r(i, i2, l());
        if (r == 0) {
            return zzgx.b;
        }
        byte[] bArr = this.bytes;
        int offset = getOffset() + i;
        // The slice shares the backing array and is described by its absolute offset and length.
        return new t1h(bArr, offset, r);
    }

    public int getOffset() {
        return 0;
    }
}
