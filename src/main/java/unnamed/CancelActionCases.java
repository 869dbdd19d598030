package unnamed;

/** Kinds 2 of {@link CancelAction}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class CancelActionCases {
    // from CancelAction, public final void cancel(...)
    public final void cancel() {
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
        }
    }
}
