/*
 * A zzfv implementation that holds a MessageDigest, a truncate length and a finished flag. The
 * no-argument constructor leaves these null, zero and false.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzfv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestSink implements zzfv {
    public boolean finished;
    public Object digest;
    public int truncateLength;

    public DigestSink(MessageDigest digest, int truncateLength) {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.digest = digest;
        this.truncateLength = truncateLength;
    }

    public DigestSink() {
    }
}
