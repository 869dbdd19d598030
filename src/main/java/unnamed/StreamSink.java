/*
 * Sink contract: bind to a store, set a mode, write message streams, flush, end and report
 * readiness.
 */
package unnamed;

public interface StreamSink {
    void bind(StreamStore streamStore);

    void setMode(int i);

    void end();

    void flush();

    boolean isReady();

    void write(MessageInputStream messageInputStream);
}
