package unnamed;

import kotlin.jvm.functions.Function1;

/** The campaign selection callback of {@link SelectionConfig}: only the beacon SDK's core reads it, and the stand-in for
 * that core (stubs/) never does; nothing in the tree invokes it. Kept as it stood; left out of the build. */
final class SelectionConfigSdkCases {
    public final Function1 selectionCallback;

    public SelectionConfig() {
        ReceiverFunction callback = new ReceiverFunction(1, StatementMapper.INSTANCE, StatementMapper.class, "selectOrNull", "selectOrNull(Lcom/belmevex/beacon/internal/core/select/SelectionInput;)Lcom/belmevex/beacon/internal/core/select/SelectionOutcome;", 0, 0);
        selectionCallback = callback;
    }
}
