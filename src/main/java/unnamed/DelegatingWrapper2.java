/*
 * Wrapper that only keeps the CallbackHolder given at construction.
 */
package unnamed;

public final class DelegatingWrapper2 implements Wrapper {
    public final CallbackHolder delegate;

    public DelegatingWrapper2(CallbackHolder callbackHolder) {
        this.delegate = callbackHolder;
    }
}
