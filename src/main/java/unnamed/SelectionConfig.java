/*
 * Immutable settings with fixed defaults: enabled, timeoutMillis 3000 and retryDelayMillis 2000;
 * DEFAULT is one shared instance of them.
 */
package unnamed;


public final class SelectionConfig {
    public static final SelectionConfig DEFAULT = new SelectionConfig();

    public final Selector selector;
    public final MultiPurposeListener timeline;
    public final boolean enabled;
    public final long timeoutMillis;
    public final long retryDelayMillis;

    public SelectionConfig() {
        MultiPurposeListener listener = new MultiPurposeListener(6);
        selector = Selector.DEFAULT;
        timeline = listener;
        enabled = true;
        timeoutMillis = 3000L;
        retryDelayMillis = 2000L;
    }
}
