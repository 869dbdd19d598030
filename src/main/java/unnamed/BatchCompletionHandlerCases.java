package unnamed;

/** Kinds 0 of {@link BatchCompletionHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares; and the default (mode 1), built only by FlowStepHandler,
 * which nothing constructs, calling controller members no file declares. Kept as they stood; left out of the build. */
final class BatchCompletionHandlerCases {
    // from BatchCompletionHandler, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable error = (Throwable) obj;
                VocabPracticeController vocabPracticeController = this.owner;
                vocabPracticeController.enqueueUi(new MultiActionFunction(vocabPracticeController, this.key, error, this.pendingItems, 7));
                break;
            default: {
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
        }
    }
}
