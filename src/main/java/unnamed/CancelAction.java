package unnamed;

import java.util.ArrayList;

import okhttp3.Call;

public final class CancelAction implements CancelHandle {
    public final int kind;
    public final Object target;

    public CancelAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                ((Call) this.target).cancel();
                return;
            case 1:
                ((CancelableSubscription) this.target).remove();
                return;
            // Kind 2 (the realtime recent-words manager, which nothing builds: the recent list is app.feed.RecentVocabLoader) moved to CancelActionCases.
            case 3:
                VocabFolderSource vocabFolderSource = (VocabFolderSource) this.target;
                // Kind 3 treats folderRef as an ObserverRemover and clears it. The default branch
                // casts the same field to ObserverRegistry and leaves it set.
                ObserverRemover observerRemover2 = (ObserverRemover) vocabFolderSource.folderRef;
                if (observerRemover2 != null) {
                    observerRemover2.remove();
                    vocabFolderSource.folderRef = null;
                    return;
                }
                return;
            default:
                VocabFolderSource vocabFolderSource2 = (VocabFolderSource) this.target;
                ObserverRegistry observerRegistry2 = (ObserverRegistry) vocabFolderSource2.folderRef;
                if (observerRegistry2 != null) {
                    observerRegistry2.removeObserver(vocabFolderSource2);
                    return;
                }
                return;
        }
    }
}
