/*
 * Wraps a byte array as a zzhq value, keeping the array reference as given.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhq;

public final class ByteArrayHolder implements zzhq {
    public final byte[] data;

    public ByteArrayHolder(byte[] data) {
        this.data = data;
    }
}
