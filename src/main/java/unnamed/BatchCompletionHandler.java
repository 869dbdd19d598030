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
            default:
                Function0 done = (Function0) obj;
                Intrinsics.checkNotNullParameter(done, "done");
                VocabPracticeController controller = this.owner;
                controller.removeHint(this.key);
                // Completions 1 and 2 record an attempt. Completion 3 resets the count to 0 and
                // calls onNextPressed.
                int count = controller.sessionCount + 1;
                controller.sessionCount = count;
                if (count > 2) {
                    controller.sessionCount = 0;
                    controller.onNextPressed();
                } else {
                    controller.recordAttempt(controller.postMessage(0.0d), this.pendingItems);
                }
                // done runs after either branch.
                done.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
