/*
 * RxJava success callback that casts the emitted result to an Object array and passes it to
 * VocabAdapter.applyLoadedWords.
 */
package app.vocab;

import io.reactivex.rxjava3.functions.Consumer;

public final class ArrayResultConsumer implements Consumer {
    public final VocabAdapter adapter;

    public ArrayResultConsumer(VocabAdapter adapter) {
        this.adapter = adapter;
    }

    public final void accept(Object result) throws Exception {
        adapter.applyLoadedWords((Object[]) result);
    }
}
