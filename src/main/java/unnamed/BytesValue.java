/*
 * Wraps a byte array as a zzei value and answers length, byte access, hashing, equality and output
 * straight from that array. Equality first checks type and length. It then uses each side's hash
 * field a as a shortcut before comparing the bytes one by one. Other zzei kinds are asked to
 * compare themselves.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzei;
import com.google.android.gms.internal.play_billing.zzfo;

import java.nio.charset.Charset;
import java.util.Objects;

public class BytesValue extends zzei {

    /**
     * Held as given, not copied; the constructor rejects null.
     */
    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public byte c(int i) {
        return this.bytes[i];
    }

    @Override // com.google.android.gms.internal.play_billing.zzei
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Lengths must match. Two empty values are equal whatever their concrete classes, because
        // the zero-length check comes before the class check.
        if (!(obj instanceof zzei) || l() != ((zzei) obj).l()) {
            return false;
        }
        if (l() == 0) {
            return true;
        }
        if (!(obj instanceof BytesValue)) {
            return obj.equals(this);
        }
        BytesValue other = (BytesValue) obj;
        int thisHash = this.a;
        int otherHash = other.a;
        // A 0 on either side skips the shortcut. Only two nonzero hashes that differ return false
        // without scanning the bytes.
        if (thisHash == 0 || otherHash == 0 || thisHash == otherHash) {
            int length = l();
            if (length > other.l()) {
                throw new IllegalArgumentException("Length too large: " + length + l());
            }
            if (length > other.l()) {
                throw new IllegalArgumentException(StringUtils.formatRangeError(length, other.l(), "Ran off end of other: 0, ", ", "));
            }
            byte[] thisBytes = this.bytes;
            byte[] otherBytes = other.bytes;
            int otherIndex = 0;
            for (int index = 0; index < length; index++) {
                if (thisBytes[index] != otherBytes[otherIndex]) {
                    return false;
                }
                otherIndex++;
            }
            return true;
        }
        return false;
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
    public final int n(int hash, int length) {
        Charset charset = zzfo.a;
        // Folds signed bytes into the seed as hash*31+b. For example, seed 1 over {2, 3} gives
        // 1*31+2=33, then 33*31+3=1026.
        for (int index = 0; index < length; index++) {
            hash = hash * 31 + this.bytes[index];
        }
        return hash;
    }

    @Override
    public final BytesValue o() {
        // A result r of 0 yields the shared zzei.b. Any other r wraps this same array in a
        // BoundedBytesValue with r.
        int r = zzei.r(0, 47, l());
        return r == 0 ? zzei.b : new BoundedBytesValue(this.bytes, r);
    }

    @Override
    public final void q(ByteOutput output) {
        output.write(l(), this.bytes);
    }
}
