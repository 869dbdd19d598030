package unnamed;

// Runs one of two finalizer calls on the target, selected by kind.
public final class FinalizerTask implements Function0 {
    public final com.inmobi.media.pn target;

    public final int kind;

    public FinalizerTask(com.inmobi.media.pn target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the one-argument call. Every other value selects the call given
        // "IncompleteLogFinalizer".
        return switch (this.kind) {
            case 0 -> com.inmobi.media.pn.a(this.target);
            default -> com.inmobi.media.pn.a(this.target, "IncompleteLogFinalizer");
        };
    }
}
