/*
 * Continuation object for BeaconSender.startSending. When it is resumed, it stores the result and
 * the label and re-enters startSending with itself, so the sender continues from the recorded
 * step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public BeaconSender parent;
    public Object result;
    public int label;
    public final BeaconSender machine;

    public ResumableContinuation(BeaconSender beaconSender, ContinuationImpl forwarder) {
        super(forwarder);
        this.machine = beaconSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before each re-entry, leaving the lower bits as the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.machine.startSending(this);
    }
}
