/*
 * State variant whose handle does nothing; it only passes the enabled flag to its superclass.
 */
package unnamed;

public final class NoOpState extends NestedScrollSourceCompat {
    public NoOpState(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handle() {
    }
}
