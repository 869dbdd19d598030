/*
 * Contract for a media extractor that reads from a ReadableInput, can seek to a position and time,
 * and is released when done.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public interface MediaExtractor {
    int read2(ReadableInput input, ws1 seekPosition) throws IOException;

    void c(DrmInitData2 output);

    boolean d(ReadableInput input) throws EOFException;

    void release();

    void seek(long position, long timeUs);
}
