/*
 * Each case casts the two stored values, target and input, to the types its kind expects and
 * returns a result built from them. Cases 1, 11, 20, 21 and 24 pick a ViewModel factory: they
 * prefer the one offered by the owner held in input and fall back to the target's own default.
 * Case 8 logs an access to a cached asset and returns a handle to its file, or null. The other
 * cases delegate a call, reset state, or build an error message.
 */
package unnamed;

/** Kinds 1, 3, 5, 8, 11, 12, 20, 21, 24 of {@link DispatchLambda}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchLambdaCases {
    // from DispatchLambda, public final Object invoke(...)
    public final Object invoke() {
        switch (caseId) {
            case 11: {
                // The owner comes from the LazyValue in input. If it is a
                // HasDefaultViewModelProviderFactory that returns a non-null factory F, the result
                // is F. A plain ViewModelStoreOwner, or a null factory, yields the
                // SkipConfirmDialog target's default factory instead.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((SkipConfirmDialog) this.target).getDefaultViewModelProviderFactory();
            }

            // Same owner-first lookup as case 11, with the AiHomeFragment target as the fallback.
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((AiHomeFragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 3:
                return ((LocalizedCardHandler) this.target).handle(
                        (LocalizedCardContent) this.input
                );

            // Clears the target's trimmed flag before emptying the input's event log, then returns
            // Unit, not a value.
            case 5:
                ((BeaconSdk) this.target).trimmed.set(false);
                ((AdRequestFactory) this.input).eventLog.clear();
                return kotlin.Unit.INSTANCE;

            // Returns null if the facade's core is closed, there is no asset sync, the key in
            // pair.first is null, the key has no entry, or the file name fails the pattern.
            case 8: {
                CoreApiFacade facade = (CoreApiFacade) this.target;
                AssetFetchResult result = null;

                // The closed flag is read first, so a closed core records no access time and
                // launches no work.
                if (!((AtomicBoolean) facade.core.state.closed).get()) {
                    AssetSyncManager sync = facade.core.assetSync;
                    if (sync != null) {
                        TextPair pair = (TextPair) this.input;
                        String s = pair.first;

                        AssetFileHandle fetch;
                        if (s != null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Record every access time per key
                            synchronized (sync.accessTimes) {
                                // Holding the lock on accessTimes keeps the creation of a key's
                                // list and the append in one step, so two threads seeing the same
                                // new key still share one list.
                                HashMap accessTimes = sync.accessTimes;
                                Object times = accessTimes.get(s);
                                if (times == null) {
                                    times = new ArrayList<>();
                                    accessTimes.put(s, times);
                                }
                                ((List) times).add(Long.valueOf(elapsedRealtime));
                            }
                            // The callback keeps the same key and timestamp that were just
                            // recorded, so it refers to this exact access.
                            AssetAccessCallback onAccess = new AssetAccessCallback(sync, s, elapsedRealtime);
                            // For a known key, the file is looked up and background work is
                            // launched on the IO dispatcher; the handle pairs that file with the
                            // callback. For an unknown key, the callback runs at once and no
                            // handle is made.
                            if (sync.entries.containsKey(s)) {
                                File file = sync.fileStore.fileFor(s);
                                CoroutineLauncher.launchDefault(sync.scope, sync.environment.ioDispatcher, null,
                                        new SuspendDispatchLambda(sync, s, null, 2), 2);
                                fetch = new AssetFileHandle(file, onAccess);
                            } else {
                                onAccess.invoke();
                                fetch = null;
                            }
                        } else {
                            fetch = null;
                        }

                        if (fetch != null) {
                            // A handle whose file name does not match fileNamePattern is released
                            // instead of returned, so callers only ever receive matching files.
                            if (!CoreApiFacade.fileNamePattern
                                    .matches(((File) fetch.file).getName())) {
                                fetch.release();
                            } else {
                                result = new AssetFetchResult(fetch, (TextPair) this.input);
                            }
                        }
                    }
                }
                return result;
            }

            // For example, an error message of "timeout" with input "a.zip" gives "Download failed
            // (timeout): a.zip".
            case 12:
                return "Download failed ("
                        + ((DownloadFailure) this.target).error.getMessage()
                        + "): "
                        + (String) this.input;

            // Same owner-first factory lookup, falling back to the IeltsReviewFragment target.
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((IeltsReviewFragment) this.target).getDefaultViewModelProviderFactory();
            }

            // Same owner-first factory lookup, falling back to the CacheProvider target.
            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((CacheProvider) this.target).getDefaultViewModelProviderFactory();
            }

            // Same owner-first factory lookup, falling back to the ConfigProvider target.
            case 24: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.input).getValue();
                HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

                ViewModelProvider.Factory factory =
                        hasExtras != null ? hasExtras.getDefaultViewModelProviderFactory() : null;

                return factory != null
                        ? factory
                        : ((ConfigProvider) this.target).getDefaultViewModelProviderFactory();
            }

        }
    }
}
