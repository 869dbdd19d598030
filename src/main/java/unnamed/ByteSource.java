/*
 * Declares one read call that takes a buffer, an offset and a length and returns an int. Callers
 * must handle or declare every checked exception in its long throws list.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public interface ByteSource {
    int read(byte[] buffer, int offset, int length) throws InterruptedIOException, UnsupportedEncodingException, WrapperException, WrappedException, MalformedContentException, ErrorCodeException2, HttpStatusException, HttpLoadException, PoolException, DataSourceException, PoolStateException, WrappedException4, FailureResultBase, FailureResult3, TransferException, TransferException2, ProblemException, ProblemException2;
}
