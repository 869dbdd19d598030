/*
 * IllegalStateException that always carries the same destroyed-request message.
 */
package unnamed;

public final class RequestDestroyedException extends IllegalStateException {
    public RequestDestroyedException() {
        super("Request has already been destroyed");
    }
}
