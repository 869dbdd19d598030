package unnamed;

import java.util.Map;

/** Members of {@link CallbackAdapter3} whose targets no construction passes: a Task emitter source and the learn-settings sync (SettingsRepositoryImpl); the tree builds kinds 8-15 and 18-21 with mission, campaign and ad targets. */
final class CallbackAdapter3UnbuiltCases {
    @Override
    public void attachListeners(SingleObserverDisposable disposable) {
        // target must be a Task. Success and failure both report to the same disposable, told
        // apart by the second argument (0 or 1).
        Task task = (Task) this.target;
        task.addOnSuccessListener(new TaskResultListener(disposable, 0));
        task.addOnFailureListener(new TaskResultListener(disposable, 1));
    }

    // from CallbackAdapter3.run(): the default branch
    public void run() {
        switch (this.kind) {
            default: {
                SettingsRepositoryImpl settingsRepositoryImpl = (SettingsRepositoryImpl) this.target;
                CacheDao cacheDao = settingsRepositoryImpl.cacheDao;
                DefaultBackendFactory backendFactory = settingsRepositoryImpl.backendFactory;
                // No stored sync params means there is nothing to merge.
                BillingSyncParams billingSyncParams = (BillingSyncParams) DBUtil.performBlocking(((SyncDatabaseHolder) cacheDao).database, true, false, new SwitchCallback(27));
                if (billingSyncParams == null) {
                    return;
                }
                Map map = null;
                try {
                    Object fromJson = settingsRepositoryImpl.gson.fromJson(billingSyncParams.payloadJson, Map.class);
                    // JSON that parses to something other than an object is skipped in the same
                    // way as unparsable JSON.
                    if (fromJson instanceof Map) {
                        map = (Map) fromJson;
                    }
                } catch (Exception e) {
                    // unparsable JSON leaves the map empty and the sync is skipped
                }
                if (map == null) {
                    return;
                }
                LearnSettings settings = (LearnSettings) backendFactory.settings().current();
                Gson gson = LearnSettingsMapper.gson;
                Intrinsics.checkNotNull(settings);
                LearnSettings updated = LearnSettingsMapper.merge(map, settings);
                // Unchanged settings skip both the write and the log line.
                if (updated.equals(settings)) {
                    return;
                }
                PendingUpdate pendingUpdate = backendFactory.update(updated);
                pendingUpdate.commit();
                Timber.Forest logger = Timber.Forest;
                logger.tag("SYNC_DEBUG");
                logger.d("⚙️ learn_settings → AppPrefers: %s", updated);
                return;
            }
        }
    }
}
