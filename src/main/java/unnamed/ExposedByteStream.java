/*
 * Byte output stream starting with an 8193-byte buffer, whose getBytes returns the internal array
 * itself, so only its first size() bytes hold written data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public ExposedByteStream() {
        super(8193);
    }

    public final byte[] getBytes() {
        byte[] bArr = this.buf;
        Intrinsics.checkNotNullParameter(bArr, "buf");
        return bArr;
    }
}
