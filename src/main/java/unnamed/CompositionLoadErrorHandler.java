/*
 * Handles a composition load failure. Network and I/O-style exceptions are logged as a Lottie
 * warning only once, and anything else is rethrown wrapped in IllegalStateException.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.util.Log;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

public final class CompositionLoadErrorHandler implements ResultCallback2 {
    @Override
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        PathMeasure pathMeasure = GraphicsUtils.pathMeasure;
        // For example, an UnknownHostException or SSLException goes on to logging, while a
        // NullPointerException is rethrown here.
        if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException)) {
            throw new IllegalStateException("Unable to parse composition", th);
        }
        LottieLog.logger.getClass();
        HashSet hashSet = WarningCache.loggedMessages;
        // The message text is the dedup key in the shared WarningCache set, so later failures
        // return silently once it has been recorded.
        if (hashSet.contains("Unable to load composition.")) {
            return;
        }
        Log.w("LOTTIE", "Unable to load composition.", th);
        hashSet.add("Unable to load composition.");
    }
}
