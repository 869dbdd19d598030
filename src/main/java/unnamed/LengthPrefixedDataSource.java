/*
 * Reads from an upstream source whose stream is split into blocks of blockSize bytes, each block
 * followed by a length byte and a side chunk. Block bytes pass through i unchanged. When a block
 * is used up, the next i call first reads the length byte and chunk, writes the chunk with
 * trailing zeros removed to the trackOutput's zzaia as one sample, and then starts a new block.
 * Listener, URI and header-map calls are delegated upstream. e and zzd are unsupported.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzaia;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzgvz;
import com.google.android.gms.internal.ads.zzhw;
import com.google.android.gms.internal.ads.zzia;
import com.google.android.gms.internal.ads.zziu;
import com.google.android.gms.internal.ads.zzj;

import java.util.Map;

public final class LengthPrefixedDataSource implements zzhw {
    public final int blockSize;

    
    @Override 
    public final void a(zziu listener) {
        // getClass() throws NullPointerException for a null listener before it reaches upstream.
        listener.getClass();
        this.upstream.a(listener);
    }

    
    @Override 
    public final Uri zzc() {
        return this.upstream.zzc();
    }

    
    @Override
    public final long e(zzia spec) {
        throw new UnsupportedOperationException();
    }

    
    @Override 
    public final Map zzj() {
        return this.upstream.zzj();
    }

    @Override
    public final void zzd() {
        throw new UnsupportedOperationException();
    }
    public final byte[] lengthBuffer;
    public final aoh trackOutput;
    public final zzhw upstream;
    /**
     * Bytes left in the current block. It starts at blockSize, so the first block has no prefix
     * before it.
     */
    public int remaining;

    
    @Override 
    public final int i(byte[] buffer, int offset, int length) {
        int remaining = this.remaining;
        zzj source = this.upstream;
        if (remaining == 0) {
            // Each block is preceded by a chunk whose length byte is counted in units of 16 bytes.
            byte[] lengthBuffer = this.lengthBuffer;
            if (source.i(lengthBuffer, 0, 1) == -1) {
                return -1;
            }
            // For example, length byte 0x03 gives 48 bytes and 0xFF gives 4080. A zero byte skips
            // the chunk, but the block still restarts.
            int chunkLength = (lengthBuffer[0] & 0xff) << 4;
            if (chunkLength != 0) {
                byte[] chunk = new byte[chunkLength];
                int position = 0;
                int bytesToRead = chunkLength;
                // Upstream may return fewer bytes than asked for, so reads repeat until the chunk
                // is full. End of input mid-chunk returns -1 and leaves remaining at 0, so the
                // next call starts again at a length byte.
                while (bytesToRead > 0) {
                    int read = source.i(chunk, position, bytesToRead);
                    if (read == -1) {
                        return -1;
                    }
                    position += read;
                    bytesToRead -= read;
                }
                int trimmedLength = chunkLength;
                // Trailing zero bytes are dropped, and a chunk that is all zeros writes no sample.
                while (trimmedLength > 0 && chunk[trimmedLength - 1] == 0) {
                    trimmedLength--;
                }
                if (trimmedLength > 0) {
                    zzey data = new zzey(chunk, trimmedLength);
                    aoh output = this.trackOutput;
                    boolean started = output.l;
                    long timestamp = output.i;
                    // The first sample uses output.i. Once l is set, later samples use the larger
                    // of m.r(true) and i.
                    if (started) {
                        timestamp = Math.max(output.m.r(true), output.i);
                    }
                    long sampleTime = timestamp;
                    int size = data.B();
                    zzaia track = output.k;
                    track.getClass();
                    track.b(size, data);
                    track.e(sampleTime, 1, size, 0, null);
                    output.l = true;
                }
            }
            remaining = this.blockSize;
            this.remaining = remaining;
        }
        // Capping the read at remaining keeps it within the current block. For example, 100 bytes
        // left and length 4096 read at most 100.
        int bytesRead = source.i(buffer, offset, Math.min(remaining, length));
        // On -1, remaining is left unchanged, so a later call resumes the same block.
        if (bytesRead != -1) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }

    public LengthPrefixedDataSource(zzhw upstream, int blockSize, aoh trackOutput) {
        // blockSize must be positive and is checked by zzgvz.a.
        zzgvz.a(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.trackOutput = trackOutput;
        this.lengthBuffer = new byte[1];
        this.remaining = blockSize;
    }
}
