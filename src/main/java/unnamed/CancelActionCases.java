package unnamed;

import java.util.ArrayList;

import okhttp3.Call;

/** Kind 2 of {@link CancelAction}: only MultiCallbackUnbuiltCases built it, for RecentVocabManager (left out: nothing builds it;
 * the recent list is app.feed.RecentVocabLoader). Kept as it stood; left out of the build. */
final class CancelActionCases {
    // from CancelAction, run()
    public final void run() {
        switch (this.kind) {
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
            default:
        }
    }
}
