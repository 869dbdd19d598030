/*
 * Runs VocabWordListLoader.queryFolderChunkSafe with arguments fixed at construction, so the query
 * can be posted as a Runnable. The field named task holds a Firestore Source. All arguments are
 * held by reference, so runnables built with the same AtomicInteger and LoadCallback pass one
 * counter and one callback to the loader.
 */
package app.vocab.sync;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SortRunnable implements Runnable {
    public final VocabWordListLoader vocabulary;
    public final List list;
    public final com.google.firebase.firestore.Source task;
    public final List items;
    public final AtomicInteger counter;
    public final VocabWordListLoader.LoadCallback completion;
    public SortRunnable(VocabWordListLoader vocabulary, List list, com.google.firebase.firestore.Source task, List items, AtomicInteger counter, VocabWordListLoader.LoadCallback completion) {
        this.vocabulary = vocabulary;
        this.list = list;
        this.task = task;
        this.items = items;
        this.counter = counter;
        this.completion = completion;
    }
@Override
    public final void run() {
        // Gọi hàm xử lý chính xác trong class VocabWordListLoader
        VocabWordListLoader.queryFolderChunkSafe(
                vocabulary, list, task, items, counter, completion
        );
    }
}
