/*
 * Holds the state of a suspended BeaconSender.sendBatch call. On resumption it stores the result
 * and calls sendBatch again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {

    public int labelBits;
    public Object result;
    public final BeaconSender owner;
    public Object savedState;

    public HandlerContinuation(BeaconSender continuationhandlerJava, ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.owner = continuationhandlerJava;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so sendBatch can tell it apart from a
        // fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.sendBatch(this);
    }
}
