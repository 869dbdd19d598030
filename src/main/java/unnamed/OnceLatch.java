package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Slot that can be claimed once and becomes free again when released.
 */
public final class OnceLatch extends RuleEvaluator {
    public final AtomicReference claimed = new AtomicReference<>(null);

    @Override
    public final ResumeHandle[] getRules(RuleKey key) {
        claimed.set(null);
        return EmptyArrays.RESUME_HANDLES;
    }

    @Override
    public final boolean accepts(RuleKey key) {
        // Returns true once, then false until getRules releases the slot.
        if (claimed.get() != null) return false;
        claimed.set(OnceState.CLAIMED);
        return true;
    }
}
