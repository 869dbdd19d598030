package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * An OutputStream that writes into paged {@link CountingOutput} instances
 * instead of growing a single buffer.
 *
 * Access the internals using the static get methods. Note that these are not
 * thread safe.
 */
public final class ChunkedOutputStream2 extends OutputStream {

    public final BufferPool pool;

    /**
     * The data written to the stream, in pages.
     */
    public final ArrayList<CountingOutput> buffers = new ArrayList<>();

    /**
     * The page currently written to.
     */
    public CountingOutput currentBuffer;

    public ChunkedOutputStream2(BufferPool pool) {
        this.pool = pool;
    }

    /**
     * @return the total size of the buffer
     */
    public static int size(ChunkedOutputStream2 stream) {
        // The page sizes are summed as an int.
        int size = 0;
        for (CountingOutput buffer : stream.buffers) {
            size += buffer.bytesWritten;
        }

        return size;
    }

    /**
     * @return a list of buffers this stream is using, in-order
     */
    public static ArrayList<CountingOutput> getBuffers(ChunkedOutputStream2 stream) {
        return stream.buffers;
    }

    @Override
    public final void write(int b) {
        CountingOutput buffer = this.currentBuffer;
        // A single byte goes straight into the current page when it has room. Otherwise it takes
        // the array path, which adds a page.
        if (buffer != null && buffer.remaining > 0) {
            buffer.output.writeByte((byte) b);
            buffer.remaining--;
            buffer.bytesWritten++;
        } else {
            byte value = (byte) b;
            write(new byte[] { value }, 0, 1);
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The first page is sized to the first write's length.
        if (this.currentBuffer == null) {
            this.currentBuffer = AppEventTracker.createCache(len);
            this.buffers.add(this.currentBuffer);
        }

        // A len of 0 or less writes nothing.
        while (len > 0) {
            // ensure we have remaining space
            int remaining = Math.min(len, this.currentBuffer.remaining);

            // remaining is 0, add new page and retry
            if (remaining == 0) {
                // A new page holds at least len bytes, or double what the last page took. For
                // example, 64 bytes written and 10 pending gives a 128-byte page. Each pass writes
                // at most the page's remaining space.
                int newPageSize = Math.max(len, this.currentBuffer.bytesWritten * 2);
                this.currentBuffer = AppEventTracker.createCache(newPageSize);
                this.buffers.add(this.currentBuffer);
                continue;
            }

            // write data to the output
            this.currentBuffer.write(b, off, remaining);

            off += remaining;
            len -= remaining;
        }
    }

}
