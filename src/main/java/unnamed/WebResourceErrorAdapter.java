/*
 * Presents a web resource error through one interface, whether it came from the platform's
 * WebResourceError or from a support-library boundary object reached through an InvocationHandler.
 * Each constructor sets only one of the two fields. On the boundary path, the first call to
 * getDescription or getErrorCode converts the boundary object into a platform WebResourceError
 * through the shared converter and caches it in platformError. Later calls then read the cached
 * object directly.
 */
package unnamed;

import android.webkit.WebResourceError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebResourceErrorAdapter extends WebResourceErrorBase {
    public WebResourceError platformError;
    public WebResourceErrorBoundaryInterface boundaryError;

    public WebResourceErrorAdapter(WebResourceError webResourceError) {
        this.platformError = webResourceError;
    }

    public WebResourceErrorAdapter(InvocationHandler invocationHandler) {
        // Wraps the handler in a proxy that implements the boundary interface, so the error can be
        // stored typed.
        this.boundaryError = (WebResourceErrorBoundaryInterface)DrawableFactory.createProxy(
                WebResourceErrorBoundaryInterface.class, invocationHandler);
    }

    @Override
    public final CharSequence getDescription() {
        if(platformError == null) {
            CompatConverter converter = WebkitCompatHolder.converter;
            // The converter accepts a handler rather than a proxy, so the proxy's own handler is
            // recovered and passed on.
            InvocationHandler invocationHandler = Proxy.getInvocationHandler(boundaryError);
            platformError = (WebResourceError)((WebkitToCompatConverterBoundaryInterface)converter.boundary)
                    .convertWebResourceError(invocationHandler);
        }
        return platformError.getDescription();
    }

    @Override
    public final int getErrorCode() {
        // This is the same lazy conversion as in getDescription; whichever of the two methods runs
        // first fills the cache.
        if(platformError == null) {
            CompatConverter converter = WebkitCompatHolder.converter;
            InvocationHandler invocationHandler = Proxy.getInvocationHandler(boundaryError);
            platformError = (WebResourceError)((WebkitToCompatConverterBoundaryInterface)converter.boundary)
                    .convertWebResourceError(invocationHandler);
        }
        return platformError.getErrorCode();
    }
}
