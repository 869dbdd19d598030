package unnamed;

/** Kinds 1 of {@link MultiModeCallable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiModeCallableCases {
    // from MultiModeCallable, public Object call(...)
    public Object call() throws Exception {
        switch (this.mode) {
            case 1:
                RemoteSessionClient remoteSessionClient = (RemoteSessionClient) this.receiver;
                String sessionId = this.first;
                String clientTurnId = this.second;
                byte[] audio = (byte[]) this.payload;
                TurnParser turnParser = new TurnParser();
                FreeTalkClient freeTalkClient = (FreeTalkClient) remoteSessionClient.client;
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                Intrinsics.checkNotNullParameter(clientTurnId, "clientTurnId");
                // Both chained steps share the same TurnParser instance.
                return new ScreenDispatcher(new MergedSingle(new ChainStepArray(new ChainStep[]{new MapSingle(new Retry2(new TaskRunner(freeTalkClient, sessionId, clientTurnId, audio, 1), 2).p(freeTalkClient.scheduler), new CallbackAdapter7(new ActionCallback4(turnParser, 16), 27), 0), new Retry2(new IdList(turnParser, 3), 3)}, 1), AdapterRegistry.a, FallbackScheduler.a, 2), new CallbackAdapter7(new FreeTalkResponseMapper(7), 28), 2);
        }
    }

    // from MultiModeCallable.call(), the default branch
    public Object call() throws Exception {
        switch (this.mode) {
            default:
                SearchCacheRepository searchCacheRepository = (SearchCacheRepository) this.receiver;
                String query = this.first;
                String context = this.second;
                String extra = (String) this.payload;
                String userId = UserSession.currentUserId();
                // One timestamp is taken for the whole entry.
                long currentTimeMillis = System.currentTimeMillis();
                boolean singleWord = !StringsKt.contains(StringsKt.trim((CharSequence) query).toString(), " ", false);
                // The key is built from the query as given, while the stored entry holds the
                // trimmed text.
                String historyKey = SearchHistoryUtil.buildKey(userId, query);
                String trimmedQuery = StringsKt.trim((CharSequence) query).toString();
                CacheStore cacheStore = (CacheStore) searchCacheRepository.store;
                SearchHistoryCacheEntity searchHistoryEntry = cacheStore.find(historyKey);
                // The detail of any existing entry with this key is carried into the new one.
                return searchCacheRepository.syncQueue.enqueue("search_history", "add", historyKey, SearchHistoryUtil.buildEntry(userId, trimmedQuery, context, extra, searchHistoryEntry != null ? searchHistoryEntry.detail : null, singleWord, currentTimeMillis));
        }
    }
}
