/*
 * An abstract Single2 that keeps one EventListener4, fixed at construction, for its subclasses.
 */
package unnamed;

public abstract class RequestHolder extends Single2 {
    public final EventListener4 request;

    public RequestHolder(EventListener4 request) {
        this.request = request;
    }
}
