/*
 * Coroutine exception handler registered under ExceptionHandlerKey; it forwards each uncaught
 * coroutine failure to the BeaconSdk error reporter, tagged "coroutine".
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends ContextElementBase implements ServiceProvider3 {
    public final BeaconSdk logger;

    public CoroutineErrorHandler(BeaconSdk beaconSdk) {
        super(ExceptionHandlerKey.INSTANCE);
        this.logger = beaconSdk;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.logger.reportError("coroutine", th);
    }
}
