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
            case 2:
                // Teardown order: clear cached words, remove the listener registration, detach the
                // observer, then notify onCancelled last.
                RecentVocabManager recentVocabManager = (RecentVocabManager) this.target;
                ArrayList arrayList = recentVocabManager.recentWords;
                if (arrayList != null) {
                    arrayList.clear();
                }
                ObserverRemover observerRemover = recentVocabManager.listenerRegistration;
                if (observerRemover != null) {
                    observerRemover.remove();
                    // Nulling the registration keeps a second cancel from removing it again.
                    recentVocabManager.listenerRegistration = null;
                }
                ObserverRegistry observerRegistry = recentVocabManager.vocabRef;
                if (observerRegistry != null) {
                    observerRegistry.removeObserver(recentVocabManager);
                }
                recentVocabManager.onCancelled();
                return;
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
