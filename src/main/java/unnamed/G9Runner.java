/*
 * Runnable that passes its target to one of four static G9 methods, chosen by kind, so one class
 * can post several different calls.
 */
package unnamed;

import com.ironsource.G9;

public final class G9Runner implements Runnable {
    public final int kind;
    public final G9 target;

    public G9Runner(G9 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                G9.f(this.target);
                break;
            case 1:
                G9.e(this.target);
                break;
            case 2:
                G9.h(this.target);
                break;
            // Any kind other than 0, 1 or 2 takes this branch.
            default:
                G9.g(this.target);
                break;
        }
    }
}
