package unnamed;

import java.util.List;

/** The orchestrator's plan for a schedule: the slots to hold (at most 56) and the ones dismissed inside the skip window. */
public final class HeldSlotsPlan {
    public final List held;
    public final List dismissed;

    public HeldSlotsPlan(List held, List dismissed) {
        this.held = held;
        this.dismissed = dismissed;
    }
}
