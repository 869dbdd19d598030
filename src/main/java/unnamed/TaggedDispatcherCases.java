package unnamed;

/** Kinds 4, 9 of {@link TaggedDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaggedDispatcherCases {
    // from TaggedDispatcher, public void onLookupWord(...)
    public void onLookupWord(String word) {
        switch (kind) {
            case 4:
                AnalyticsLogger.logEvent("lookup_dictionary");
                MultiChoiceGameListener multiChoiceListener = (MultiChoiceGameListener) target;
                ActivityVideoMutilChoiceGame.showDictionary(multiChoiceListener.activity, word, "");
                break;
        }
    }
    // from TaggedDispatcher, public void onDataChange(...)
    public void onDataChange(DataEntry entry) {
        switch (kind) {
            case 9: {
                VocabSyncManager manager = (VocabSyncManager) target;
                // The sync version is read before the background query starts and passed to the
                // result handler with the result. Work runs on the io scheduler and results arrive
                // on the main thread.
                int version = ((AtomicInteger) manager.syncVersion).get();
                DisposableBag disposables = (DisposableBag) manager.disposables;
                Listener2 listener = new Listener2(this, entry);
                ObservableChain chain = new Single2(listener).subscribeOn(RxSchedulers.io).observeOn(ScheduleHolder.mainThread());
                VersionedResultHandler onSuccess = new VersionedResultHandler(this, version, 2);
                ErrorConsumer onError = new ErrorConsumer(this, 14);
                CallbackObserver observer = new CallbackObserver(onSuccess, onError, AdapterRegistry.thirdAdapter);
                chain.subscribe(observer);
                // The observer is added to the manager's bag so that disposing the bag cancels it.
                disposables.add(observer);
                break;
            }
        }
    }

    // from TaggedDispatcher, public TaggedDispatcher(int i)
    public TaggedDispatcher(int i) {
        switch (kind) {
            case 15:
                this.target = new MultiTypeHandler2(20);
                return;
        }
    }

    // from TaggedDispatcher, public void onFinished(...)
    public void onFinished(Long result) {
        switch (kind) {
            case 2:
                final WordDictHtmlRenderer renderer = (WordDictHtmlRenderer) target;
                // The success listeners render once loadDictionary has filled the entry.
                if (renderer.offlineWordDict != null) renderer.notifyDataChanged();

                break;
        }
    }
}
