/*
 * m08 implementation that forwards a stored int to one method of an n08 target, chosen by the
 * action code: 0 calls h, 1 calls l, and any other value calls i.
 */
package unnamed;

public final class TargetCallRunnable implements m08 {
    public final int action;

    public final n08 target;

    public final int argument;

    public TargetCallRunnable(n08 target, int argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.target.h(this.argument);
                return;
            case 1:
                this.target.l(this.argument);
                return;
            default:
                this.target.i(this.argument);
                return;
        }
    }
}
