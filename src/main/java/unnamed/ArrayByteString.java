/*
 * Backs a zzpm byte string with a byte array stored by reference, without a copy. Element reads,
 * size, hashing, writing and equality all work directly on that array.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzpm;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.consent_sdk.zzqs;

import java.io.IOException;
import java.nio.charset.Charset;

public class ArrayByteString extends zzpm {
    public final byte[] bytes;

    public ArrayByteString(byte[] bArr) {
        // Calling getClass() on a null array throws NullPointerException, so null input is
        // rejected here.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public byte c(int i) {
        return this.bytes[i];
    }

    @Override
    public byte k(int i) {
        return this.bytes[i];
    }

    @Override
    public final int n(int i, int i2) {
        byte[] bArr = this.bytes;
        Charset charset = zzqs.a;
        // Folds the first i2 bytes into seed i as i*31 + byte, using signed byte values. For
        // example, seed 1 with bytes {2, 3} gives (1*31+2)*31+3 = 1026.
        for (int i3 = 0; i3 < i2; i3++) {
            i = (i * 31) + bArr[i3];
        }
        return i;
    }

    @Override
    public final iih o() {
        zzpm.zzi(l());
        return new iih(this.bytes);
    }

    @Override
    public final void q(zzpv zzpvVar) throws IOException {
        // Writes the whole array, with l() as the length.
        zzpvVar.a(l(), this.bytes);
    }

    @Override
    public final boolean r(zzpm zzpmVar) {
        if (!(zzpmVar instanceof ArrayByteString)) {
            // When the other string is a different subtype, the comparison is handed to that
            // object's r with this as the argument.
            return zzpmVar.r(this);
        }
        int size = l();
        // This string must be no longer than the other. Bytes are then compared from index 0 over
        // this length only, so a match with the other's prefix returns true.
        if (size <= zzpmVar.l()) {
            if (size > zzpmVar.l()) {
                throw new IllegalArgumentException(StringUtils.joinNumbers(size, zzpmVar.l(), "Ran off end of other: 0, ", ", "));
            }
            byte[] bArr = ((ArrayByteString) zzpmVar).bytes;
            int i = 0;
            int i2 = 0;
            while (i < size) {
                if (this.bytes[i] != bArr[i2]) {
                    return false;
                }
                i++;
                i2++;
            }
            return true;
        }
        throw new IllegalArgumentException("Length too large: " + size + l());
    }

    @Override
    public int l() {
        return this.bytes.length;
    }
}
