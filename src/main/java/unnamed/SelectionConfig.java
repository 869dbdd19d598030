package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Defaults are enabled, a 3000 ms timeout and a 2000 ms retry delay. DEFAULT is a single instance
 * shared by every user.
 */
public final class SelectionConfig {
    public static final SelectionConfig DEFAULT = new SelectionConfig();

    public final Selector selector;
    public final MultiPurposeListener timeline;
    public final boolean enabled;
    public final Function1 selectionCallback;
    public final long timeoutMillis;
    public final long retryDelayMillis;

    public SelectionConfig() {
        MultiPurposeListener listener = new MultiPurposeListener(6);
        ReceiverFunction callback = new ReceiverFunction(1, StatementMapper.INSTANCE, StatementMapper.class, "selectOrNull", "selectOrNull(Lcom/belmevex/beacon/internal/core/select/SelectionInput;)Lcom/belmevex/beacon/internal/core/select/SelectionOutcome;", 0, 0);
        selector = Selector.DEFAULT;
        timeline = listener;
        enabled = true;
        selectionCallback = callback;
        timeoutMillis = 3000L;
        retryDelayMillis = 2000L;
    }
}
