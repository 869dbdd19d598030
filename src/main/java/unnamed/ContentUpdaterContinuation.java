/*
 * Continuation for ContentUpdater.restoreFromDisk that keeps its label, a name and the last result
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentUpdaterContinuation extends ContinuationImpl {

    public String name;

    public int label;

    public Object result;

    public int resultFlags;
    public final ContentUpdater owner;



    public ContentUpdaterContinuation(ContentUpdater contentUpdater, ContinuationImpl continuation) {

        super(continuation);
        owner = contentUpdater;

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Sets the sign bit of resultFlags on each resume, before control goes back into
        // restoreFromDisk.
        this.resultFlags |= Integer.MIN_VALUE;

        // Re-enters restoreFromDisk with 0, null and this continuation as the arguments.
        return this.owner.restoreFromDisk(0, null, this);

    }
}
