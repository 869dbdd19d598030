package unnamed;

/**
 * One listener, chosen by kind. Kinds 0 to 4 end a HostViewModel request, and the others push
 * fresh items downstream.
 */
public final class DataChangeListener implements OnDataChangedListener {

    public final int kind;
    public final Object owner;
    public final LoaderHandle callback;

    public DataChangeListener(Object owner, LoaderHandle callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onDataChanged() {
        MigrationState flag;
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                HostViewModel viewModel = (HostViewModel) obj;
                ApiRequestHelper task = (ApiRequestHelper) callback;
                // Loading is cleared before any result handling, and the task is unregistered last
                // in each request kind.
                viewModel.mutableLoading.k(Boolean.FALSE);
                flag = (MigrationState) task.result;
                // A null result counts as not migrated. The preference and the deeplink signal are
                // set only for a migrated result.
                if (flag != null && flag.isMigrate()) {
                    AppPreferences.getInstance().setMigrated(true);
                    viewModel.mutableDeeplink.k(Boolean.TRUE);
                }
                task.unregister();
                return;
            case 1:
                HostViewModel viewModel2 = (HostViewModel) obj;
                ApiRequestHelper task2 = (ApiRequestHelper) callback;
                // Kinds 1 and 4 also emit a sync signal. Kinds 2 and 3 only clear loading.
                viewModel2.mutableLoading.k(Boolean.FALSE);
                viewModel2.mutableSyncEvent.postValue(SyncSignal.INSTANCE);
                task2.unregister();
                return;
            case 2:
                HostViewModel viewModel3 = (HostViewModel) obj;
                ApiRequestHelper task3 = (ApiRequestHelper) callback;
                viewModel3.mutableLoading.k(Boolean.FALSE);
                task3.unregister();
                return;
            case 3:
                HostViewModel viewModel4 = (HostViewModel) obj;
                RequestTask task4 = (RequestTask) callback;
                viewModel4.mutableLoading.k(Boolean.FALSE);
                task4.unregister();
                return;
            case 4:
                HostViewModel viewModel5 = (HostViewModel) obj;
                ApiRequestHelper task5 = (ApiRequestHelper) callback;
                viewModel5.mutableLoading.k(Boolean.FALSE);
                viewModel5.mutableSyncEvent.postValue(SyncSignal.INSTANCE);
                task5.unregister();
                return;
            case 5:
                ListEmitter emitter = (ListEmitter) obj;
                RecentVocabManager source = (RecentVocabManager) callback;
                // Items go downstream only while the emitter is not cancelled. Otherwise the
                // change is dropped.
                if (!emitter.isCancelled()) {
                    emitter.emit(source.items);
                    return;
                }
                return;
            case 6:
                DisposableObserverBridge observer = (DisposableObserverBridge) obj;
                VocabFolderSource source2 = (VocabFolderSource) callback;
                // Kind 6 and the default behave the same, pushing items only to an observer that
                // is not disposed.
                if (!observer.isDisposed()) {
                    observer.onNext(source2.items);
                    return;
                }
                return;
            default:
                DisposableObserverBridge observer2 = (DisposableObserverBridge) obj;
                VocabFolderSource source3 = (VocabFolderSource) callback;
                if (!observer2.isDisposed()) {
                    observer2.onNext(source3.items);
                    return;
                }
                return;
        }
    }
}
