package unnamed;

/**
 * Kind 0 passes a String to handlePhaseResult. Every other kind casts the argument to Throwable
 * and passes it to handlePhaseError.
 */
public final class StringOrErrorCallback implements uw4 {
    public final int kind;
    public final ReadingSearchViewModel handler;

    public StringOrErrorCallback(ReadingSearchViewModel handler, int primitive) {
        this.kind = primitive;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                String it = (String) object;
                c17.j(it);
                this.handler.handlePhaseResult(it);
                break;

            default:
                Throwable error = (Throwable) object;
                c17.j(error);
                this.handler.handlePhaseError(error);
                break;
        }
        return h6e.a;
    }
}
