package unnamed;





/**
 * One class serves many callback interfaces. The type field picks the branch in methods that
 * switch on it, and target is cast to whatever that branch expects, so a mismatched type and
 * target fails with ClassCastException.
 */
public final class CallbackDispatcher9 {
    public final int type;
    public final Object target;

    public CallbackDispatcher9(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            // Kinds 25: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher9Cases.
            default:
                return super.toString();
        }
    }

    private final void onIdle() {
    }

    public final void onPause() {
    }

    public final void onResume() {
    }

}
