/*
 * Runs server-call work as a ContextTask. Kind 0 delivers received headers to the listener in the
 * holder's primary field. Kind 1 pulls every message from a StreamReader, parses it with the
 * call's method and hands it to that listener. The shared holder's secondary field records the
 * first failure as an ErrorStatus; once it is set, headers are skipped, later messages are only
 * drained and closed, and the handler's stream is cancelled with that status. Each branch starts a
 * trace task first and touches the span on both normal and failing exits.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public final class MessageStreamTask extends ContextTask {
    public final int kind;
    public final Object source;
    /**
     * Shared with the call's other tasks. primary receives headers and messages, secondary holds
     * the first failure, and tertiary is the handler whose context and stream are used.
     */
    public final GenericHolder transport;

    public MessageStreamTask(GenericHolder genericHolder, CallHeaders callHeaders) {
        super(((ServerStreamHandler) genericHolder.tertiary).context, 1);
        this.kind = 0;
        this.transport = genericHolder;
        this.source = callHeaders;
    }

    public MessageStreamTask(GenericHolder genericHolder, StreamReader streamReader) {
        super(((ServerStreamHandler) genericHolder.tertiary).context, 1);
        this.kind = 1;
        this.transport = genericHolder;
        this.source = streamReader;
    }

    @Override // unnamed.ContextTask
    public final void runTask() {
        switch (this.kind) {
            case 0: {
                GenericHolder genericHolder = this.transport;
                TraceRecorder.startTask();
                try {
                    TraceRecorder.linkIn();
                    TraceRecorder.span.getClass();
                    // Headers are dropped once any failure has been recorded.
                    if (((ErrorStatus) genericHolder.secondary) == null) {
                        try {
                            ((LazyFactory) genericHolder.primary).onHeaders((CallHeaders) this.source);
                        } catch (Throwable e) {
                            // The failure is recorded before the stream is cancelled, so later
                            // message tasks see it and only drain.
                            ErrorStatus status = ErrorStatus.GENERIC.withCause(e).withDescription("Failed to read headers");
                            genericHolder.secondary = status;
                            ((ServerStreamHandler) genericHolder.tertiary).stream.cancel(status);
                        }
                    }
                } catch (Throwable e) {
                    // A failure while touching the span is attached as suppressed, so the original
                    // throwable is the one that propagates.
                    try {
                        TraceRecorder.span.getClass();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                TraceRecorder.span.getClass();
                return;
            }
            default: {
                TraceRecorder.startTask();
                TraceSpan traceSpan;
                try {
                    TraceRecorder.linkIn();
                    traceSpan = TraceRecorder.span;
                    traceSpan.getClass();
                    readMessages();
                } catch (Throwable e) {
                    try {
                        TraceRecorder.span.getClass();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                traceSpan.getClass();
                return;
            }
        }
    }

    /**
     * Pulls messages until next() returns null. Any failure is turned into a cancelled stream here
     * rather than thrown to the caller.
     */
    public void readMessages() {
        StreamReader streamReader = (StreamReader) this.source;
        GenericHolder genericHolder = this.transport;
        ServerStreamHandler handler = (ServerStreamHandler) genericHolder.tertiary;
        if (((ErrorStatus) genericHolder.secondary) != null) {
            // A failure was already reported: drain and close the remaining messages.
            Logger logger = PickResults.logger;
            while (true) {
                InputStream stream = streamReader.next();
                if (stream == null) {
                    return;
                }
                PickResults.closeQuietly(stream);
            }
        }
        try {
            while (true) {
                InputStream stream = streamReader.next();
                if (stream == null) {
                    return;
                }
                // If parsing or delivery throws, the stream is closed quietly and the throwable is
                // rethrown to the outer handler.
                try {
                    ((LazyFactory) genericHolder.primary).onMessage(handler.method.parseRequest(stream));
                } catch (Throwable e) {
                    PickResults.closeQuietly(stream);
                    throw e;
                }
                stream.close();
            }
        } catch (Throwable e) {
            // Remaining queued streams are drained and closed first, so none stay open after the
            // call is cancelled.
            Logger logger = PickResults.logger;
            while (true) {
                InputStream stream = streamReader.next();
                if (stream == null) {
                    break;
                }
                PickResults.closeQuietly(stream);
            }
            ErrorStatus status = ErrorStatus.GENERIC.withCause(e).withDescription("Failed to read message.");
            genericHolder.secondary = status;
            handler.stream.cancel(status);
            return;
        }
    }
}
