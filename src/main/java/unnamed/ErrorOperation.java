/*
 * A client stream that carries a non-OK status and reports that failure on start. It tells each
 * tracer first and then the dispatcher. start may run only once, and the two-argument constructor
 * sets progress to PROCESSED.
 */
package unnamed;

import util.Checks;
public final class ErrorOperation extends BaseClientStream {
    public boolean started;
    public final ErrorStatus error;
    public final DeliveryStatus2 progress;
    public final StreamTracer[] children;

    public ErrorOperation(ErrorStatus errorStatus, DeliveryStatus2 deliveryStatus, StreamTracer[] streamTracerArr) {
        super(0);
        // An OK status fails this check before any field is assigned.
        Checks.checkArgument("error must not be OK", !errorStatus.isOk());
        this.error = errorStatus;
        this.progress = deliveryStatus;
        this.children = streamTracerArr;
    }

    public ErrorOperation(ErrorStatus errorStatus, StreamTracer[] streamTracerArr) {
        this(errorStatus, DeliveryStatus2.PROCESSED, streamTracerArr);
    }

    @Override
    public final void writeFields(MultiTypeWrapper multiTypeWrapper) {
        multiTypeWrapper.addKeyValue(this.error, "error");
        multiTypeWrapper.addKeyValue(this.progress, "progress");
    }

    @Override
    public final void start(Dispatcher2 dispatcher2) {
        // A second call fails here, so tracers and the dispatcher are never told twice.
        Checks.checkState("already started", !this.started);
        this.started = true;
        for (StreamTracer tracer : this.children) {
            tracer.streamClosed(this.error);
        }
        // The dispatcher gets the same status and progress as the tracers, with a new CallHeaders.
        dispatcher2.closed(this.error, this.progress, new CallHeaders());
    }
}
