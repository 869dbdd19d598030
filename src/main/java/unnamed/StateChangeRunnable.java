/*
 * Deferred task that applies a boolean to a target whose type depends on kind: kind 0 treats the
 * target as ItemBase, and any other kind as StateHostImpl.
 */
package unnamed;

public final class StateChangeRunnable implements TaskCallback2 {
    public final int kind;
    public final Object target;
    public final boolean value;

    public StateChangeRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.value = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ItemBase itemBase = (ItemBase) this.target;
                boolean z = this.value;
                // Compared before the assignment so onActiveChanged fires only on a real change,
                // while onActivated or onDeactivated fire on every run; for example, true on an
                // already active item calls only onActivated.
                boolean z2 = z != itemBase.active;
                itemBase.active = z;
                if (z) {
                    itemBase.onActivated();
                } else {
                    itemBase.onDeactivated();
                }
                if (z2) {
                    itemBase.onActiveChanged(z);
                    return;
                }
                return;
            default:
                StateHost stateHost = (StateHost) this.target;
                boolean z3 = this.value;
                StateHostImpl stateHostImpl = (StateHostImpl) stateHost;
                stateHostImpl.applyState(z3);
                // Marked only after applyState returns, so an exception there leaves stateApplied
                // unchanged.
                stateHostImpl.stateApplied = true;
                return;
        }
    }
}
