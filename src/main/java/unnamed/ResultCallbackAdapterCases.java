package unnamed;

/** Kinds 0 of {@link ResultCallbackAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ResultCallbackAdapterCases {
    // from ResultCallbackAdapter, public final Object invoke(...)
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0: {
                VocabPracticeBatch batch = (VocabPracticeBatch) result;
                VocabPracticeController session = this.session;
                if (session.released) return Unit.INSTANCE;
                // Quota and lines are stored even when the batch is then refetched rather than
                // delivered.
                session.quota = batch.getQuota();
                session.summaryStrings = batch.getLines();
                // An empty batch is refetched only while more words remain and the pool still has
                // items. The pool is replaced first, so the retry is not driven by the same items
                // again.
                if (batch.getWords().isEmpty() && !batch.getExhausted() && !((List) session.wordPool.items).isEmpty()) {
                    session.wordPool.items = CollectionsKt.emptyList();
                    session.fetchBatch(this.query, this.callback);
                } else {
                    this.callback.invoke(batch, this.query);
                }
                break;
            }
        }
    }
}
