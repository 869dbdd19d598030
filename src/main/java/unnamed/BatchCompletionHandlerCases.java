package unnamed;

/** Kinds 0 of {@link BatchCompletionHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class BatchCompletionHandlerCases {
    // from BatchCompletionHandler, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable error = (Throwable) obj;
                VocabPracticeController vocabPracticeController = this.owner;
                vocabPracticeController.enqueueUi(new MultiActionFunction(vocabPracticeController, this.key, error, this.pendingItems, 7));
                break;
        }
    }
}
