/*
 * Bridges a completed Play services Task to VocabWordListLoader.onChunkTaskCompleteSafe, passing
 * the captured loader, list, counter and callback along with the task. OnCompleteListener fires on
 * both success and failure, so the outcome has to be read from the task. Listeners sharing an
 * AtomicInteger pass one counter.
 */
package app.vocab.sync;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskCompleteListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final VocabWordListLoader vocabulary;
    public final List list;
    public final AtomicInteger counter;
    public final VocabWordListLoader.LoadCallback completion;
    public TaskCompleteListener(VocabWordListLoader vocabulary, List list, AtomicInteger counter, VocabWordListLoader.LoadCallback completion) {
        this.vocabulary = vocabulary;
        this.list = list;
        this.counter = counter;
        this.completion = completion;
    }
@Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
  // Gọi hàm xử lý chính xác trong VocabWordListLoader
        VocabWordListLoader.onChunkTaskCompleteSafe(
                vocabulary,
                list,
                counter,
                completion,
                task
        );
    }
}
