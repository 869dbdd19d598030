/*
 * Holds the suspended state of a call to the owner's sendWithRetries, and resumes that call when
 * invokeSuspend receives a result.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationFrame {
    public int label;
    public Object result;
    public final BeaconSender owner;
    public Object savedState;
    public int savedCount;
    public int savedIndex;

    public SuspendContinuation2(BeaconSender owner, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then re-enters sendWithRetries
        // with this frame and placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        Object sendWithRetries = this.owner.sendWithRetries(0, null, this);
        return sendWithRetries;
    }
}
