/*
 * Declares a reader contract: pick a track with an int and a long, read from a ChunkInput with a
 * long argument and report a boolean, and seek to a long position.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public interface PacketReader {
    void selectTrack(int i, long j);

    boolean readChunk(ChunkInput input, long j) throws InterruptedIOException, UnsupportedEncodingException, SourceException, WrappedException, MalformedContentException, ErrorCodeException2, EndOfStreamException, HttpLoadException, PoolException, DataSourceException, DrmException, WrappedException4, SeekException, FailureResult3, ExtractorException, OutOfRangeException, ProblemException, CancelledException;

    void seekTo(long j);
}
