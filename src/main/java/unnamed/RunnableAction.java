package unnamed;

public final class RunnableAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final Runnable action;

    public RunnableAction(Runnable action, int kind) {
        this.kind = kind;
        this.action = action;
   }

    /**
     * Kind 0 tolerates a null action. Every other kind runs the action unconditionally. Both
     * return kotlin.Unit.INSTANCE.
     */
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                Runnable action = this.action;
                if(action != null) {
                    action.run();
                }

                return kotlin.Unit.INSTANCE;
            default:
                this.action.run();
                return kotlin.Unit.INSTANCE;
        }
    }
}
