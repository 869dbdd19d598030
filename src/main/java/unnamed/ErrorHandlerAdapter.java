package unnamed;

public final class ErrorHandlerAdapter implements kx4 {

    public final ErrorReceiver owner;

    public ErrorHandlerAdapter(ErrorReceiver owner) {
        this.owner = owner;
    }

    /**
     * Reports only that an error happened: calls owner.error() and always returns h6e.a.
     */
    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        Throwable error = (Throwable) cause;
        h6e unit = (h6e) value;
        a42 coroutineContext = (a42) context;
        ErrorReceiver receiver = owner;
        receiver.error();
        return h6e.a;
    }
}
