/*
 * A logger whose methods do nothing, except writeHeader, which at once closes the call.
 */
package unnamed;

public final class NoOpLogger extends Logger6 {
    public NoOpLogger() {
    }

    @Override
    public final void log(String str, Throwable th) {
    }

    @Override
    public final void writeHeader(CallListener callback, CallHeaders metadata) {
        // The given metadata is ignored. The listener gets CLOSE_STATUS with a new, empty
        // CallHeaders.
        callback.onClose(AppComponent.CLOSE_STATUS, new CallHeaders());
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void setLevel(int i) {
    }

    @Override
    public final void logObject(Object obj) {
    }
}
