package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 handles a failure. Any other mode handles completion and must receive a non-null done
 * callback.
 */
public final class BatchCompletionHandler implements Function1 {
    public final int mode;
    public final VocabPracticeController owner;
    public final String key;
    public final ArrayList pendingItems;

    public BatchCompletionHandler(VocabPracticeController controller, String key, ArrayList pendingItems, int mode) {
        this.mode = mode;
        this.owner = controller;
        this.key = key;
        this.pendingItems = pendingItems;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to BatchCompletionHandlerCases.
            // The default (mode 1, a question of unknown type: retry or skip the word): built only by FlowStepHandler, which
            // nothing constructs (the controller's askNextWord/showQuestion took its place), and it calls controller members
            // (postMessage, recordAttempt) that no file declares; moved to BatchCompletionHandlerCases.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
