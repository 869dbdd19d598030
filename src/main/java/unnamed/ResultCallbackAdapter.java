package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultCallbackAdapter implements Function1 {
    @Override
    public final Object invoke(Object result) {
        // kind 0 handles a batch and any other value handles a Throwable. After release, both
        // return at once and touch no state.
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
            default: {
                Throwable error = (Throwable) result;
                VocabPracticeController session = this.session;
                if (session.released) return Unit.INSTANCE;
                // Errors reach the callback through enqueueUi, not directly on this thread.
                session.enqueueUi(new MultiActionFunction(session, this.query, error, this.callback, 8));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ResultCallbackAdapter(VocabPracticeController session, String query, Function2 callback, int kind) {
        this.kind = kind;
        this.session = session;
        this.query = query;
        this.callback = callback;
    }

    public final int kind;
    public final VocabPracticeController session;
    public final String query;
    public final Function2 callback;
}
