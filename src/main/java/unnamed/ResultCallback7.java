/*
 * Handles the answer to one numbered word-list request of VocabSyncManager. Mode 0 treats the
 * value as a List of results, and any other mode treats it as a Throwable. Both paths act only
 * while the owner's pendingQueue counter still equals this requestId and allWords is non-null.
 * They then pass savedWords and createdWords to updateWordLists, and on success the new items are
 * first appended to savedWords.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultCallback7 implements Consumer2 {
    public final int mode;
    public final VocabSyncManager owner;
    public final int requestId;

    public ResultCallback7(VocabSyncManager owner, int requestId, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                List list = (List) o;
                VocabSyncManager owner = this.owner;
                ArrayList finalList = (ArrayList) owner.savedWords;
                // Ignore results of a superseded request
                if (((AtomicInteger) owner.pendingQueue).get() == this.requestId && owner.allWords != null) {
                    finalList.addAll(list);
                    finalList.size();
                    owner.updateWordLists(finalList, (ArrayList) owner.createdWords);
                }
                return;
            }
            default: {
                Throwable error = (Throwable) o;
                VocabSyncManager owner = this.owner;
                error.getMessage();
                // On error nothing is appended; the current saved and created lists are pushed to
                // updateWordLists as they are.
                if (((AtomicInteger) owner.pendingQueue).get() == this.requestId && owner.allWords != null) {
                    owner.updateWordLists((ArrayList) owner.savedWords, (ArrayList) owner.createdWords);
                }
                return;
            }
        }
    }
}
