/*
 * Runs one deferred action chosen by the integer in this.type: run casts this.target and
 * this.argument to the classes that code expects, then does a single step. Those steps include
 * forwarding a value to a callback, updating shared state under a lock, reconciling reference sets
 * with stored target records, and refreshing hashed identifiers. The constructor must have paired
 * the type code with objects of the matching classes, or the casts throw ClassCastException before
 * any work happens. Codes without a case fall out of the switch and return with no effect.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;

/** Kinds 0, 1, 3, 4, 6, 7, 10, 11, 12, 13, 14, 18, 23, 24, 26, 27, 28 of {@link SwitchRunnable2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SwitchRunnable2Cases {
    // from SwitchRunnable2, public final void run(...)
    public final void run() {
        // The type code selects the branch, and each branch returns on its own, so no case runs
        // into the next.
        switch (this.type) {
            case 28: {
                // The argument is cast to Throwable before the call, so an argument of any other
                // class fails at the cast.
                UnityAds.e((IUnityAdsInitializationListener) this.target, (Throwable) this.argument);
                return;
            }
            case 27: {
                ToggleState toggleState = (ToggleState) this.target;
                ToggleChange change = (ToggleChange) this.argument;
                // Only the index and enabled flag of the change are applied; the change object
                // itself is not kept.
                toggleState.setState(change.index, change.enabled);
                return;
            }
            case 26: {
                WorkScheduler workScheduler = (WorkScheduler) this.target;
                ItemIdHolder itemIdHolder = (ItemIdHolder) this.argument;
                ((MultiTypeHandler) workScheduler.handler).enqueueWork(itemIdHolder, 3);
                return;
            }
            case 24: {
                ((EventDispatcher) this.target).dispatch((DispatchEvent) this.argument);
                return;
            }
            case 23: {
                ((FontLoadCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            }
            case 18: {
                LocalViewStore store = (LocalViewStore) this.target;
                ArrayList snapshots = (ArrayList) this.argument;
                SparseArray targets = store.targetData;
                MultiTypeHandler references = store.references;
                // For each snapshot, keys built from its before queries are added to both
                // reference sets. Its after queries are then removed from the persistence delegate
                // and their keys taken out of both sets. Last, a snapshot that is not last gets
                // its target record updated.
                for (Snapshot snapshot : (ArrayList<Snapshot>) snapshots) {
                    int position = snapshot.position;
                    PersistentSet before = snapshot.before;
                    Iterator iterator = before.iterator();
                    while (true) {
                        ItemIterator items = (ItemIterator) iterator;
                        // The loop tests the wrapped delegate's hasNext directly and takes values
                        // through next, so it stops once the delegate is exhausted.
                        if (!items.delegate.hasNext()) {
                            break;
                        }
                        ItemQuery query = (ItemQuery) items.next();
                        ItemKey key = new ItemKey(query, position);
                        // add returns a set that is written back into the field; without the
                        // assignment the new key would not be kept. The same key goes into both
                        // first and second.
                        references.first = ((PersistentSet) references.first).add(key);
                        references.second = ((PersistentSet) references.second).add(key);
                    }
                    PersistentSet after = snapshot.after;
                    Iterator iterator1 = after.iterator();
                    while (true) {
                        ItemIterator items = (ItemIterator) iterator1;
                        if (!items.delegate.hasNext()) {
                            break;
                        }
                        ItemQuery query = (ItemQuery) items.next();
                        // The persistence delegate drops each after query before the matching keys
                        // leave the local sets in the next loop.
                        store.persistence.getReferenceDelegate().removeReference(query);
                    }
                    Iterator iterator2 = after.iterator();
                    while (true) {
                        ItemIterator items = (ItemIterator) iterator2;
                        if (!items.delegate.hasNext()) {
                            break;
                        }
                        ItemQuery query = (ItemQuery) items.next();
                        ItemKey key = new ItemKey(query, position);
                        references.first = ((PersistentSet) references.first).remove(key);
                        references.second = ((PersistentSet) references.second).remove(key);
                    }
                    // Records of last snapshots are left untouched; only the others get their
                    // version rewritten.
                    if (!snapshot.isLast) {
                        TargetRecord record = (TargetRecord) targets.get(position);
                        // A position with no record in targetData fails this assertion, whose
                        // message is formatted with that position.
                        CoroutineUtils.hardAssert(record != null, "Can't set limbo-free snapshot version for unknown target: %s", position);
                        VersionStamp version = record.snapshotVersion;
                        // Every field is copied, and snapshotVersion is passed in both version
                        // slots, so the new record carries the same version twice.
                        TargetRecord updated = new TargetRecord(record.target, record.targetId, record.sequenceNumber,
                                record.purpose, version, version, record.resumeToken, record.expectedCount);
                        targets.put(position, updated);
                        // targetData always receives the new record; the target cache is written
                        // only when shouldPersist accepts the old and new pair.
                        if (LocalViewStore.shouldPersist(record, updated, null)) {
                            store.targetCache.updateTarget(updated);
                        }
                    }
                }
                return;
            }
            case 14: {
                PrefsWriter prefsWriter = (PrefsWriter) this.target;
                Context context = (Context) this.argument;
                // The preferences are opened at most once, and only when a context is present;
                // mode 0 opens them in private mode.
                if (prefsWriter.prefs == null && context != null) {
                    prefsWriter.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 13: {
                ThreadConfig config = (ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and thread policy are set on the calling thread before the wrapped
                // runnable starts, so it runs under them; a null policy keeps the thread's current
                // one.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 12: {
                ReportingCore core = (ReportingCore) this.target;
                String value = (String) this.argument;
                SessionController2 metadata = core.session.metadata;
                // The value is cut down by the sanitizer with limit 1024 first, so the comparison
                // below works on sanitized text.
                String sanitized = KeySanitizer.sanitize(1024, value);
                AtomicMarkableReference reference = (AtomicMarkableReference) metadata.valueRef;
                // The read, compare and set happen under the reference's lock, so two writers that
                // lock the same object cannot both see the old value.
                synchronized (reference) {
                    String current = (String) ((AtomicMarkableReference) metadata.valueRef).getReference();
                    // An unchanged value, including null against null, returns early and submits
                    // no write task.
                    if (sanitized == null ? current == null : sanitized.equals(current)) {
                        return;
                    }
                    ((AtomicMarkableReference) metadata.valueRef).set(sanitized, true);
                }
                ((SyncContext) ((GenericHolder) metadata.workers).secondary).submit(new TaskRunnable4(metadata, 28));
                return;
            }
            case 11: {
                ((ReportingCore) this.target).updateKeys((SearchBarBinding) this.argument);
                return;
            }
            case 10: {
                ((KeyReporter) this.target).setValue((String) this.argument, Boolean.FALSE);
                return;
            }
            case 7: {
                LazyCollection collection = (LazyCollection) this.target;
                HeartBeatClient client = (HeartBeatClient) this.argument;
                // Before values exists the client is queued in pendingProviders; after that its
                // get() result is added at once. The lock keeps a client from being queued just as
                // values is filled in.
                synchronized (collection) {
                    if (collection.values == null) {
                        collection.pendingProviders.add(client);
                    } else {
                        collection.values.add(client.get());
                    }
                }
                return;
            }
            case 6: {
                DeferredProvider provider = (DeferredProvider) this.target;
                HeartBeatClient client = (HeartBeatClient) this.argument;
                // provide may succeed only while delegate still holds the EMPTY marker; a second
                // call throws IllegalStateException.
                if (provider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                // The handler is taken out and the delegate set inside the lock, and the handler
                // is called after the lock is released.
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = client;
                }
                handler.onResult(client);
                return;
            }
            case 4: {
                BeaconSdk sdk = (BeaconSdk) this.target;
                Boolean consent = (Boolean) this.argument;
                try {
                    // Any Throwable from startAfterConsent, including an Error, disables the SDK
                    // with WARM_UP_FAILED instead of propagating.
                    sdk.startAfterConsent(consent);
                } catch (Throwable throwable) {
                    sdk.disable(ConfigState.WARM_UP_FAILED);
                }
                return;
            }
            case 3: {
                String adIdHash = null;
                BeaconSdk sdk = (BeaconSdk) this.target;
                InstallListener listener = (InstallListener) this.argument;
                try {
                    IdsProvider provider = (IdsProvider) sdk.idsDispatcher.getValue();
                    // A null result leaves the cached appSetIdHash as it was. Otherwise the hash
                    // is recomputed, and it becomes null when the info is not valid.
                    AppSetInfo appSetInfo = (AppSetInfo) provider.callWithTimeout(new IdsQuery(provider, 1));
                    ConsentState consent = sdk.consent;
                    String appSetIdHash;
                    if (appSetInfo == null) {
                        appSetIdHash = consent.appSetIdHash;
                    } else {
                        AppSetInfo validInfo = appSetInfo.valid ? appSetInfo : null;
                        if (validInfo != null) {
                            appSetIdHash = IdHasher.hash(validInfo.id);
                        } else {
                            appSetIdHash = null;
                        }
                        consent.appSetIdHash = appSetIdHash;
                    }
                    // A persist task is queued only when fresh info arrived, even if the resulting
                    // hash is null.
                    if (appSetInfo != null) {
                        IdRecord record = new IdRecord(appSetIdHash, 0);
                        sdk.runOnState("persist", new PersistTask(sdk, record));
                    }
                    if (sdk.consent.enabled) {
                        ConsentState state = sdk.consent;
                        IdsProvider adIdProvider = (IdsProvider) sdk.idsDispatcher.getValue();
                        AdIdInfo adIdInfo = (AdIdInfo) adIdProvider.callWithTimeout(new DeviceIdQuery(adIdProvider));
                        // The restricted flag and adIdChecked are read before the new hash is
                        // stored, so the check below compares old and new state.
                        boolean wasRestricted = state.snapshot().restricted;
                        boolean adIdChecked = state.adIdChecked;
                        state.adIdChecked = true;
                        if (adIdInfo != null) {
                            // With limit-ad-tracking set the id is dropped, so adIdHash stays null
                            // and null is stored.
                            if (adIdInfo.limitAdTracking) {
                                adIdInfo = null;
                            }
                            if (adIdInfo != null) {
                                String id = adIdInfo.id;
                                if (id != null) {
                                    adIdHash = IdHasher.hash(id);
                                }
                            }
                        }
                        state.adIdHash = adIdHash;
                        // Notify only when ids became usable now or were never checked before
                        if (!state.snapshot().restricted && state.enabled && (wasRestricted || !adIdChecked)) {
                            state.onChange.invoke();
                        }
                    }
                    sdk.installStates.update(listener);
                } catch (Throwable throwable) {
                    sdk.reportError("ids", throwable);
                } finally {
                    // The finally block clears the busy flag even after a failure.
                    // getAndSet(false) consumes a request queued in the meantime, so it schedules
                    // one follow-up run and no more.
                    sdk.requestBusy.set(false);
                    if (sdk.requestQueued.getAndSet(false)) {
                        sdk.runOnState("ids", new LazyArDelegate(sdk, 6));
                    }
                }
                return;
            }
            case 1: {
                Accumulator accumulator = (Accumulator) this.target;
                ErrorStatus status = (ErrorStatus) this.argument;
                ManagedStream stream = (ManagedStream) accumulator.stream;
                // A normal close is logged at level 1 and any other status at level 2; both logs
                // show the stream's identity hash in hex.
                if (status.isOk()) {
                    FileUtils.log(1, stream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(stream));
                } else {
                    FileUtils.log(2, stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.",
                            System.identityHashCode(stream), status);
                }
                // The stream must already be started. It is closed with ConnectionState.Error
                // whether or not the status is ok.
                CoroutineUtils.hardAssert(stream.isStarted(), "Can't handle server close on non-started stream!");
                stream.close(ConnectionState.Error, status);
                return;
            }
            case 0: {
                Accumulator accumulator = (Accumulator) this.target;
                CallHeaders headers = (CallHeaders) this.argument;
                ManagedStream stream = (ManagedStream) accumulator.stream;
                HashMap map = new HashMap<>();
                Set keys;
                // No headers gives the shared empty set. Otherwise each key is built from keyAt(i)
                // with high byte 0 and the set is wrapped as unmodifiable.
                if (headers.size == 0) {
                    keys = Collections.EMPTY_SET;
                } else {
                    HashSet keySet = new HashSet<>(headers.size);
                    for (int i = 0; i < headers.size; i++) {
                        keySet.add(new String(headers.keyAt(i), 0));
                    }
                    keys = Collections.unmodifiableSet(keySet);
                }
                for (String key : (Set<String>) keys) {
                    // Only keys whose lowercase form is in WHITELISTED are copied. Locale.ENGLISH
                    // keeps the lowercasing the same on every device locale.
                    if (StreamHeaders.WHITELISTED.contains(key.toLowerCase(Locale.ENGLISH))) {
                        map.put(key, (String) headers.get(new MetadataKey(key, CallHeaders.STRING_MARSHALLER)));
                    }
                }
                // When no header passes the whitelist, nothing is logged.
                if (!map.isEmpty()) {
                    FileUtils.log(1, stream.getClass().getSimpleName(), "(%x) Stream received headers: %s",
                            System.identityHashCode(stream), map);
                }
                return;
            }
        }
    }
}
