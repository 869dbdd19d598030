/*
 * Rule evaluator that holds one rewind point. accepts records the context's current position only
 * while offset is negative, and getRules consumes that position by rewinding the context to it.
 * getRules then sets offset back to -1 and drops pending, so a later accepts call can record
 * again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RewindCursor
        extends RuleEvaluator {

    public long offset;

    public PendingContinuation pending;

    @Override
    public final boolean accepts(EvalContext context) {
        RewindContext rewindContext = (RewindContext) context;
        if (offset >= 0L) {
            return false;
        }
        long position = rewindContext.position;
        // Lowers the context's limit to the recorded position when it lies above it; for example,
        // position 12 with limit 20 leaves limit at 12.
        if (position < rewindContext.limit) {
            rewindContext.limit = position;
        }
        this.offset = position;
        return true;
    }

    /**
     * Clears this cursor and returns the result of rewinding the context to the stored offset.
     */
    @Override
    public final Continuation[] getRules(EvalContext context) {
        RewindContext rewindContext = (RewindContext) context;
        long returnTo = this.offset;
        this.offset = -1L;
        this.pending = null;
        return rewindContext.rewindTo(returnTo);
    }
}
