/*
 * Chooses a delegate method by mode: mode 0 calls applyPrimary and every other mode calls
 * applySecondary, passing the accessor through and returning the result.
 */
package unnamed;

public final class DualModeAction implements ActionStrategy {
    public DualModeAction(ActionOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(ValueAccessor accessor) {
        switch (mode) {
            case 0:
                return owner.delegate.applyPrimary(accessor);

            default:
                return owner.delegate.applySecondary(accessor);
        }
    }

    public final int mode;
    public final ActionOwner owner;
}
