/*
 * Reads an InputStream to its end: readAllBytes fills a queue of growing chunks, and concatChunks
 * joins them into one array holding exactly the bytes read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class InputStreamBytes
{
    static {
        new ByteStreamDefaults(0);
    }

    /**
     * Chunks are taken from the queue in order, so they must hold at least length bytes in all.
     * The first chunk is returned as is when it is exactly length long. Example: chunks of 128 and
     * 512 bytes with length 300 copy all 128, then 172 from the second.
     */
    public static byte[] concatChunks(final ArrayDeque<byte[]> chunks, final int length) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        final byte[] first = (byte[])chunks.remove();
        int i = first.length;
        if (i == length) {
            return first;
        }
        final byte[] copy = Arrays.copyOf(first, length);
        int remaining = length - i;
        while (remaining > 0) {
            final byte[] next = (byte[])chunks.remove();
            final int min = Math.min(remaining, next.length);
            System.arraycopy(next, 0, copy, length - remaining, min);
            remaining -= min;
        }
        return copy;
    }

    // reads into growing chunks and joins them at the end
    public static byte[] readAllBytes(final InputStream inputStream) throws IOException {
        int chunkSize = 8192;
        final ArrayDeque<byte[]> chunks = new ArrayDeque<byte[]>(20);
        // highestOneBit(0) is 0, so max is 128 and the first chunk holds 128 bytes. Sizes then
        // grow fourfold while below 4096 (128, 512, 2048, 8192) and double after that.
        final int max = Math.max(128, Integer.highestOneBit(0) * 2);
        int total = 0;
        while (true) {
            chunkSize = Math.min(chunkSize, max);
            // 2147483639 is Integer.MAX_VALUE minus 8. Once total reaches it, one extra read()
            // decides between returning the full array and throwing OutOfMemoryError.
            while (total < 2147483639) {
                final int min = Math.min(chunkSize, 2147483639 - total);
                final byte[] array = new byte[min];
                chunks.add(array);
                int offset = 0;
                while (offset < min) {
                    final int read = inputStream.read(array, offset, min - offset);
                    // End of stream returns at once; the last chunk may be only partly filled, and
                    // concatChunks trims it using total.
                    if (read == -1) {
                        return concatChunks(chunks, total);
                    }
                    offset += read;
                    total += read;
                }
                chunkSize = ArraySearch.clampToInt((long)chunkSize * ((chunkSize < 4096) ? 4 : 2));
            }
            if (inputStream.read() == -1) {
                return concatChunks(chunks, 2147483639);
            }
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }
}
