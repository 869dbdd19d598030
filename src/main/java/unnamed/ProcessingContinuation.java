/*
 * Holds the paused state of FileCompilerCompat.process between resumptions. The fields keep its
 * working values, and invokeSuspend stores the resumed result and calls process again with this
 * object.
 */
package unnamed;

import java.util.Iterator;

public final class ProcessingContinuation extends BaseContinuation {

    public FilePath item;

    public boolean finished;

    public Iterator iterator;

    public ResultCollector collector;

    public TaskScope scope;

    public CallbackStack session;

    public Object result;

    public int stateBits;

    public boolean started;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of stateBits before re-entering. The other arguments are passed as null
        // and false, so the state for the call lives in this object's fields.
        this.stateBits |= Integer.MIN_VALUE;
        return FileCompilerCompat.process(null, null, null, null, false, false, this);
    }

    public ProcessingContinuation(SuspendContinuation completion) {
        super(completion);
    }
}
