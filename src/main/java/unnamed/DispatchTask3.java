/*
 * Task whose run picks its action from kind: kind 0 hands a LanguageManager to a Dispatcher, and
 * any other kind passes a String to an EventTarget.
 */
package unnamed;

public final class DispatchTask3 implements TaskCallback2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The casts assume that target and argument match the kind; a mismatched pair fails with
        // ClassCastException when run.
        switch (this.kind) {
            case 0:
                Dispatcher dispatcher = (Dispatcher) this.target;
                LanguageManager subscriber = (LanguageManager) this.argument;
                dispatcher.dispatch(subscriber);
                break;
            default:
                ((EventTarget) this.target).handle((String) this.argument);
        }
    }
}
