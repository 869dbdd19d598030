/*
 * FlaggedBase whose no-argument constructor passes false; the other passes its flag through.
 */
package unnamed;

public final class ToggleDefault extends FlaggedBase {
    public ToggleDefault() {
        super(false);
    }

    public ToggleDefault(boolean flag) {
        super(flag);
    }
}
