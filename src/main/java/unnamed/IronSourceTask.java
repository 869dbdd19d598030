/*
 * Runnable that passes its owner, index and label to a static method on A: mode 0 calls i, and any
 * other mode calls j. The task holds only these four final fields, so running it again repeats the
 * same call.
 */
package unnamed;

import com.ironsource.A;

public final class IronSourceTask implements Runnable {
    public final int mode;
    public final A owner;

    public final int index;

    public final String label;

    public IronSourceTask(A owner, int index, String label, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
        this.label = label;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int i2 = this.index;
        String str = this.label;
        switch (i) {
            case 0:
                A.i(this.owner, i2, str);
                return;
            default:
                A.j(this.owner, i2, str);
                return;
        }
    }
}
