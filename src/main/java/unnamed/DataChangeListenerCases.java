/*
 * onDataChanged acts on owner and callback according to kind. Kinds 0 to 4 treat owner as a
 * HostViewModel and callback as the finished request: each clears the loading flag first and
 * unregisters the request last. Kind 0 also marks the migration done and raises the deeplink flag
 * when the result asks for migration, and kinds 1 and 4 post a sync signal. Kind 5 passes the
 * RecentVocabManager's items to the emitter unless it is cancelled.
 */
package unnamed;

/** Kinds 0-4 of {@link DataChangeListener}: they end requests of the other-version unnamed.HostViewModel (manual block), the
 * only class that built them (kinds 0 and 3; nothing builds 1, 2 or 4); kind 5 (RecentVocabManager's, built only by
 * MultiCallbackUnbuiltCases). Kept as they stood; left out of the build. */
final class DataChangeListenerCases {
    // from DataChangeListener, public final void onDataChanged()
    public final void onDataChanged() {
        MigrationState flag;
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                HostViewModel viewModel = (HostViewModel) obj;
                ApiRequestHelper task = (ApiRequestHelper) callback;
                viewModel.mutableLoading.setValue(Boolean.FALSE);
                flag = (MigrationState) task.result;
                // A null result, or one whose isMigrate is false, changes nothing but the loading
                // flag.
                if (flag != null && flag.isMigrate()) {
                    AppPreferences.getInstance().setMigrated(true);
                    viewModel.mutableDeeplink.setValue(Boolean.TRUE);
                }
                // The request is unregistered only after its result has been read.
                task.unregister();
                return;
            case 1:
                HostViewModel viewModel2 = (HostViewModel) obj;
                ApiRequestHelper task2 = (ApiRequestHelper) callback;
                viewModel2.mutableLoading.setValue(Boolean.FALSE);
                viewModel2.mutableSyncEvent.postValue(SyncSignal.INSTANCE);
                task2.unregister();
                return;
            case 2:
                HostViewModel viewModel3 = (HostViewModel) obj;
                ApiRequestHelper task3 = (ApiRequestHelper) callback;
                viewModel3.mutableLoading.setValue(Boolean.FALSE);
                task3.unregister();
                return;
            case 3:
                HostViewModel viewModel4 = (HostViewModel) obj;
                // Kind 3 alone casts the callback to RequestTask rather than ApiRequestHelper.
                RequestTask task4 = (RequestTask) callback;
                viewModel4.mutableLoading.setValue(Boolean.FALSE);
                task4.unregister();
                return;
            case 4:
                HostViewModel viewModel5 = (HostViewModel) obj;
                ApiRequestHelper task5 = (ApiRequestHelper) callback;
                viewModel5.mutableLoading.setValue(Boolean.FALSE);
                viewModel5.mutableSyncEvent.postValue(SyncSignal.INSTANCE);
                task5.unregister();
                return;
            case 5:
                ListEmitter emitter = (ListEmitter) obj;
                RecentVocabManager source = (RecentVocabManager) callback;
                // A cancelled emitter is left alone and nothing else is done.
                if (!emitter.isCancelled()) {
                    emitter.emit(source.items);
                    return;
                }
                return;
        }
    }
}
