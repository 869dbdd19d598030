/*
 * Reads fixed-width big-endian integers from extractor inputs through a shared 8-byte scratch
 * buffer. The four read methods differ only in the input type they accept: each fills scratch
 * through that input, then folds the bytes into a long. Because they share scratch, one reader
 * must not be used by two threads at once. The constructor picks a ByteStreamHandler variant and
 * creates an empty queue.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagp;

import java.util.ArrayDeque;

public final class ByteStreamReader {
    public int bufferLength;
    public int readIndex;
    public long lastValue;
    public Object cachedObject;
    public final byte[] scratch;
    public final ArrayDeque queue;
    public final Object handler;

    public ByteStreamReader(int variant) {
        // Variants 1, 2 and 3 get a handler of the same number; any other value, including 0 or a
        // negative, gets handler 0.
        switch (variant) {
            case 1:
                scratch = new byte[8];
                queue = new ArrayDeque<>();
                handler = new ByteStreamHandler(1);
                return;
            case 2:
                scratch = new byte[8];
                queue = new ArrayDeque<>();
                handler = new ByteStreamHandler(2);
                return;
            case 3:
                scratch = new byte[8];
                queue = new ArrayDeque<>();
                handler = new ByteStreamHandler(3);
                return;
            default:
                scratch = new byte[8];
                queue = new ArrayDeque<>();
                handler = new ByteStreamHandler(0);
                return;
        }
    }

    // Reads length bytes into the scratch buffer and returns them as a big-endian unsigned value.
    public long nextOff(zzagp input, int length) {
        byte[] buffer = this.scratch;
        input.h(buffer, 0, length);
        int index = 0;
        long value = 0;
        // length must not exceed 8, the size of scratch. Example: bytes 0x01 0x02 give 1, then (1
        // << 8) | 2 = 258; eight bytes with the top bit set come out as a negative long.
        while (index < length) {
            // Masking with 255 stops sign extension, so byte 0xFF adds 255 rather than -1.
            value = (value << 8) | ((long) (buffer[index] & 255));
            index++;
        }
        return value;
    }

    public long offNext(ExtractorInput2 input, int length) {
        byte[] buffer = this.scratch;
        input.readFully(buffer, 0, length);
        int index = 0;
        long value = 0;
        while (index < length) {
            value = (value << 8) | ((long) (buffer[index] & 255));
            index++;
        }
        return value;
    }

    public long seqOffsetSize(ExtractorInput3 input, int length) {
        byte[] buffer = this.scratch;
        input.readFully(buffer, 0, length);
        int index = 0;
        long value = 0;
        while (index < length) {
            value = (value << 8) | ((long) (buffer[index] & 255));
            index++;
        }
        return value;
    }

    public long nextOffset(ExtractorInput input, int length) {
        byte[] buffer = this.scratch;
        input.readFully(buffer, 0, length);
        int index = 0;
        long value = 0;
        while (index < length) {
            value = (value << 8) | ((long) (buffer[index] & 255));
            index++;
        }
        return value;
    }
}
