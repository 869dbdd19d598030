/*
 * Describes one fragment operation: a command code, the target fragment, four animation values,
 * and the maximum lifecycle state before and after. Both constructors that take arguments set both
 * states to RESUMED. Only the three-argument one marks the op as expanded.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentTransactionOp {
    public int cmd;
    public Fragment fragment;
    public boolean fromExpandedOp;
    public Lifecycle.State oldMaxState;
    public Lifecycle.State currentMaxState;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    public FragmentTransactionOp(Fragment fragment, int i) {
        this.cmd = i;
        this.fragment = fragment;
        this.fromExpandedOp = false;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.oldMaxState = lifecycleState;
        this.currentMaxState = lifecycleState;
    }

    public FragmentTransactionOp(Fragment fragment, int i, int i2) {
        this.cmd = i;
        this.fragment = fragment;
        // Only this constructor sets fromExpandedOp to true.
        this.fromExpandedOp = true;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.oldMaxState = lifecycleState;
        this.currentMaxState = lifecycleState;
    }

    /**
     * Leaves every field at its Java default: cmd 0, fragment and both states null, the flag
     * false, and the animations 0.
     */
    public FragmentTransactionOp() {
    }
}
