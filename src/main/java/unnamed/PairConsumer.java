/*
 * Callback that receives a source handle together with its timeline.
 */
package unnamed;

public interface PairConsumer {
    void accept(SourceHandle source, Timeline timeline);
}
