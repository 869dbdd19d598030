/*
 * Runnable that serves one client connection of the embedded HTTP server. It builds a session over
 * the socket's streams and calls processRequest repeatedly until the socket closes. It then closes
 * the output stream, the input stream and the socket, and removes itself from the async runner's
 * running-task list, on both normal exit and failure.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.logging.Level;

public final class SessionHandler implements Runnable {

    public final InputStream inputStream;

    public final AppLog server;

    public final Socket socket;

    public SessionHandler(AppLog appLog, InputStream inputStream, Socket socket) {
        this.server = appLog;
        this.inputStream = inputStream;
        this.socket = socket;
    }

    @Override
    public final void run() {
        InputStream inputStream2 = inputStream;
        AppLog appLog = server;
        Socket socket = this.socket;
        OutputStream outputStream = null;
        try {
            // The output stream is fetched inside the try, so a failure here still reaches the
            // cleanup in finally with outputStream left null.
            outputStream = socket.getOutputStream();
            // Each connection gets its own temp-file registry, which it hands to the session.
            TempFileRegistry tempFiles = new TempFileRegistry();
            ClientSession session = new ClientSession(appLog, tempFiles, inputStream2, outputStream, socket.getInetAddress());
            // One session object handles every request on the connection; the loop ends when the
            // socket is closed or processRequest throws.
            while (!socket.isClosed()) {
                session.processRequest();
            }
        } catch (Exception e) {
            // A server shutdown or a read timeout ends the session without a log entry
            if (!(e instanceof SocketException && "NanoHttpd Shutdown".equals(e.getMessage())) && !(e instanceof SocketTimeoutException)) {
                // Every other exception is logged at SEVERE level together with its stack trace.
                AppLog.LOG.log(Level.SEVERE, "Communication with the client broken, or an bug in the handler code", e);
            }
        } finally {
            // Closing happens output first, then input, then the socket.
            AppLog.safeClose(outputStream);
            AppLog.safeClose(inputStream2);
            AppLog.safeClose(socket);
            ((List) ((AsyncRunnerImpl) appLog.asyncRunner).runningTasks).remove(this);
        }
    }
}
