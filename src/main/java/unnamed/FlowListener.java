/*
 * Callback contract with three methods: handleData receives an ExtractorInput2 and an offset and
 * returns a boolean, while onTimeout takes a timeout and onWindowUpdate takes an index with an
 * amount.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public interface FlowListener {
    boolean handleData(ExtractorInput2 input, long offset) throws InterruptedIOException, UnsupportedEncodingException, ParseFailure, WrappedException, MalformedContentException, CodedIOException, ConnectionFailure, HttpLoadException, PoolException, DataSourceException, StreamClosedException, WrappedException4, ChunkReadException, SeekFailure, TrackFailure, ProblemException, DrmException, DrmStateException;

    void onTimeout(long timeout);

    void onWindowUpdate(int index, long amount);
}
