package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

/**
 * An async timeout that holds a socket so that in the event of a timeout, that socket is
 * closed before the thread that's blocked on it encounters the timeout.
 */
public final class SocketAsyncTimeout extends q30 {

    public final Socket socket;

    /**
     * Closing this socket on timeout unblocks the thread that is waiting on it.
     */
    public SocketAsyncTimeout(Socket socket) {
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        // SocketTimeoutException is an IOException, so callers that catch IOException also handle
        // the timeout.
        SocketTimeoutException err = new SocketTimeoutException("timeout");
        if (cause != null) {
            err.initCause(cause);
        }
        return err;
    }

    /**
     * A failure to close is logged, not thrown. An AssertionError is logged only when jbf.i0
     * accepts it, and is rethrown otherwise.
     */
    @Override
    public void timedOut() {
        Socket socket = this.socket;
        Level level = Level.WARNING;
        try {
            socket.close();
        } catch (Exception e) {
            aj9.a.log(level, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e2) {
            if (jbf.i0(e2)) {
                aj9.a.log(level, "Failed to close timed out socket " + socket, e2);
            } else {
                throw e2;
            }
        }
    }
}
