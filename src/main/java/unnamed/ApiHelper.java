/*
 * Static one-call wrappers around newer Android platform APIs: building WindowInsets, turning off
 * status bar contrast enforcement, enabling TLS session tickets on a socket, and binding a service
 * with callbacks delivered on an executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ssl.SSLSockets;
import android.view.Window;
import android.view.WindowInsets;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;

public abstract class ApiHelper {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        // Passing false lets the system skip its contrast scrim behind a transparent status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        // The platform overload takes flags before the executor, so the argument order differs
        // from this method's parameters; the result reports whether binding was started.
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static boolean bindServiceWithExecutorService(Context context, Intent intent, ExecutorService executorService, ServiceConnection conn) {
        // Uses the fixed flag value 1, which is Context.BIND_AUTO_CREATE.
        return context.bindService(intent, 1, executorService, conn);
    }
}
