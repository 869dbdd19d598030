/*
 * An RxJava Action that, when run, grants a reward on a held session object using a held index and
 * text; both constructors fill the same four fields, only in a different parameter order.
 */
package unnamed;




public final class ActionDispatcher4 implements io.reactivex.rxjava3.functions.Action {
    public final Object argument;
    public final Object target;
    public final int kind;
    public final int index;

    public ActionDispatcher4(int index, Object target, Object argument, int kind) {
        this.kind = kind;

        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    public ActionDispatcher4(Object dialog, Object message, int total, int mode) {
        this.kind = mode;

        this.target = dialog;
        this.argument = message;
        this.index = total;
    }

    @Override
    public void run() {
        TutorSession session = (TutorSession) this.target;
        String text = (String) this.argument;
        // Throws ClassCastException unless target is a TutorSession and argument is a String or
        // null.
        session.grantReward(1, this.index, text);
    }
}
