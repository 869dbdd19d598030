/*
 * One-argument function that turns a failure into UI work. The argument is taken as a Throwable,
 * and unless the session is released, a MultiActionFunction built from the session, query, error
 * and callback is queued with enqueueUi. It returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultCallbackAdapter implements Function1 {
    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to ResultCallbackAdapterCases.
            default: {
                // A non-Throwable argument throws ClassCastException here; null passes the cast
                // and is forwarded as the error.
                Throwable error = (Throwable) result;
                VocabPracticeController session = this.session;
                if (session.getReleased()) return Unit.INSTANCE;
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
