/*
 * Runs one of three actions on a shared DeferredWriter, chosen by kind: 0 drains the writer, 1
 * flushes its sink, and any other value releases the sink.
 */
package unnamed;

public final class DeferredFlushTask implements Runnable {
    public final int kind;
    public final DeferredWriter writer;

    public DeferredFlushTask(DeferredWriter deferredWriter, int i) {
        this.kind = i;
        this.writer = deferredWriter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.writer.drain();
                return;
            case 1:
                this.writer.sink.flush();
                return;
            default:
                this.writer.sink.release();
                return;
        }
    }
}
