/*
 * Kind dispatch for SwitchLambda, in which target and extra are the captured values and p is the
 * call argument, each cast to the types the selected kind expects. Kinds 12 to 19 go to private
 * helpers: most of them write one row or run one UPDATE through a database connection, one stores
 * a timed speech result under a lock, one moves a vocabulary sync's download state, and one
 * records a retry backoff. Kinds 7 and 8 return completable objects built around task objects, and
 * kind 3 returns the result of an acknowledgement call. Any kind the second switch does not list
 * falls through to cp.a.
 */
package unnamed;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import com.evvotec.englisheveryday.AppEntryPoint;
import com.ironsource.Ne;

/** Kinds 2, 3, 5, 6, 7, 8, 9 of {@link SwitchLambda}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SwitchLambdaCases {
    // from SwitchLambda, public final Object invoke(...)
    public final Object invoke(Object p) {
        switch (kind) {
            case 2:
                return Ne.i((Ne)target, (Context)extra, (com.ironsource.ye)p);
            case 3:
                {
                    // The notification API comes from the Hilt entry point of App.instance, so the
                    // application must already be created when this kind runs.
                    final ScheduleData scheduleData = (ScheduleData)target;
                    final HeldSlotBatch heldSlotBatch = (HeldSlotBatch)extra;
                    final App app = App.instance;
                    final NotiApi value3 = (NotiApi)((AppComponentImpl)(AppEntryPoint)EntryPointAccessors.fromApplication(app, AppEntryPoint.class)).notiApiProvider.get();
                    final int version = scheduleData.getVersion();
                    final String validUntil = scheduleData.getValidUntil();
                    final List keptSlots = heldSlotBatch.keptSlots;
                    // Released slots come first, followed by the kept ones. For example, released
                    // [A] and kept [B, C] give slot ids [A, B, C].
                    final ArrayList slots = CollectionsKt.plus((Iterable)heldSlotBatch.releasedSlots, keptSlots);
                    // The list is sized from slots, and the value 10 is only the fallback that
                    // collectionSizeOrDefault uses for a non-collection.
                    final ArrayList<String> slotIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
                    for (final HeldSlot slot : (ArrayList<HeldSlot>)slots) {
                        slotIds.add(slot.getSlotId());
                    }
                    // Returns the ack result itself, tagged with the schedule's version and
                    // validUntil.
                    return value3.ack(new AckRequest(version, validUntil, slotIds));
                }
            case 5:
                {
                    final CampaignPopupManager campaignPopupManager = (CampaignPopupManager)target;
                    final PopupScreen popupScreen = (PopupScreen)extra;
                    final FragmentActivity activity = (FragmentActivity)p;
                    final boolean b3 = popupScreen instanceof DefaultPopupScreen;
                    // A bound reference to logLegacyDismiss on the manager, shared as the dismiss
                    // callback of both dialog types below.
                    final ReceiverFunction lambda$show$1 = new ReceiverFunction(1, campaignPopupManager, CampaignPopupManager.class, "logLegacyDismiss", "logLegacyDismiss(Ljava/lang/String;)V", 0, 10);
                    final AppPreferenceStore preferenceStore = campaignPopupManager.preferenceStore;
                    // Stays empty when the preference is absent or Gson parses the stored JSON to
                    // null, and in that case no popup is shown.
                    Iterable popups = CollectionsKt.emptyList();
                    final String json = preferenceStore.prefs.getString("config_event_popup", null);
                    if (json != null) {
                        final Type type = new EventPopupListToken().getType();
                        final Iterable parsed = (List)preferenceStore.gson.fromJson(json, type);
                        if (parsed != null) {
                            popups = parsed;
                        }
                    }
                    Object value4 = null;
                    // Takes the first stored entry for the "HOME" screen. When popupScreen is a
                    // DefaultPopupScreen, entries with a non-blank syncedFromCampaignId are
                    // skipped, so such a screen shows only entries not synced from a campaign.
                    for (final Object candidate : popups) {
                        final EventPopupItemResponse popup = (EventPopupItemResponse)candidate;
                        if (!Intrinsics.areEqual(popup.getScreen(), "HOME")) {
                            continue;
                        }
                        if (b3) {
                            final String syncedFromCampaignId = popup.getSyncedFromCampaignId();
                            if (syncedFromCampaignId != null && !StringsKt.isBlank(syncedFromCampaignId)) {
                                continue;
                            }
                        }
                        value4 = candidate;
                        break;
                    }
                    final EventPopupItemResponse eventPopupItemResponse = (EventPopupItemResponse)value4;
                    if (eventPopupItemResponse != null) {
                        // The type must not be null, because a Java string switch on null throws
                        // NullPointerException. Unlisted types show nothing.
                        switch (eventPopupItemResponse.getType()) {
                            case "SPEAK":
                            case "EVENT":
                            case "FLASHSALE": {
                                // "SPEAK", "EVENT" and "FLASHSALE" all open the same sale dialog
                                // under the "flash_sale" tag, using the redirect source, so
                                // getRedirect() must be non-null for these types.
                                final SaleDialogFragment value5 = NavigationHelper.createSaleDialog(eventPopupItemResponse, "sale", eventPopupItemResponse.getRedirect().getSrc());
                                value5.setOnAction(new DispatchLambda2(campaignPopupManager, eventPopupItemResponse, activity));
                                value5.setOnDismiss(new PopupScreenInvoker(lambda$show$1, eventPopupItemResponse, 0));
                                value5.show(activity.getSupportFragmentManager(), "flash_sale");
                                return Unit.INSTANCE;
                            }
                            case "create_vocab_collection": {
                                // Collection campaigns use a fixed source and DialogDismissAction
                                // kind 1 as their action, instead of the manager-bound
                                // DispatchLambda2.
                                final SaleDialogFragment value6 = NavigationHelper.createSaleDialog(eventPopupItemResponse, "campaign", "create_vocab_collection");
                                value6.setOnAction(new DialogDismissAction(activity, 1));
                                value6.setOnDismiss(new PopupScreenInvoker(lambda$show$1, eventPopupItemResponse, 1));
                                value6.show(activity.getSupportFragmentManager(), "create_vocab_collection");
                                return Unit.INSTANCE;
                            }
                            default: {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    final WorkSpecWriter workSpecWriter = (WorkSpecWriter)target;
                    final ValueKey valueKey = (ValueKey)extra;
                    final Connection connection = (Connection)p;
                    // Inserts the captured key through the writer's adapter on the connection
                    // passed in.
                    workSpecWriter.insertAdapter.insert(connection, valueKey);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    final SyncManager syncManager = (SyncManager)target;
                    final LinkedHashMap linkedHashMap = (LinkedHashMap)extra;
                    final ApiResponse apiResponse = (ApiResponse)p;
                    final UploadResponse uploadResponse = (UploadResponse)AppUtils5.unwrap(apiResponse);
                    // The same set goes to the apply task and to the cleanup task, so cleanup can
                    // see what the apply step recorded as handled.
                    final HashSet handled = new HashSet<>();
                    final TaskRunner taskRunner = new TaskRunner(uploadResponse, syncManager, linkedHashMap, handled, 4);
                    final ActionCompletable apply = new ActionCompletable(taskRunner, 1);
                    final CallableTask2 callableTask = new CallableTask2(12, syncManager, handled);
                    final ActionCompletable cleanup = new ActionCompletable(callableTask, 0);
                    // Returns the two steps as a CompletablePair without running them.
                    return new CompletablePair(0, apply, cleanup);
                }
            case 8:
                {
                    final SyncManager syncManager2 = (SyncManager)target;
                    final List list8 = (List)extra;
                    final Throwable t7 = (Throwable)p;
                    // Carries the manager, the list and the error into CallbackDispatcher6 kind
                    // 28, which is wrapped in ActionCompletable kind 1 and returned without being
                    // run.
                    final CallbackDispatcher6 dispatcher = new CallbackDispatcher6(28, syncManager2, list8, t7);
                    return new ActionCompletable(dispatcher, 1);
                }
            case 9:
                {
                    final WorkSpecWriter2 workSpecWriter2 = (WorkSpecWriter2)target;
                    final WorkSystemKey workSystemKey = (WorkSystemKey)extra;
                    final Connection connection = (Connection)p;
                    // Inserts the captured key through the writer's adapter on the connection
                    // passed in.
                    workSpecWriter2.insertAdapter.insert(connection, workSystemKey);
                    return Unit.INSTANCE;
                }
        }
    }

    // from SwitchLambda, public final Object invoke(...): kinds 12-19 and the default
    public final Object invoke(Object p) {
        switch (kind) {
            case 12:
                return this.storeSpeechResult(p);
            case 13:
                return this.onSyncCompleted(p);
            case 14:
                return this.onPackFetchFailed(p);
            case 15:
                return this.insertLongValue(p);
            case 16:
                return this.insertCartState(p);
            case 17:
                return this.updateWorkOutput(p);
            case 18:
                return this.updateWorkState(p);
            case 19:
                return this.insertRecordEntry(p);
            default:
                // Any kind that is not 12 to 19 ends up here, with target, extra and p cast to the
                // cp, yz and d70 types.
                return com.inmobi.media.cp.a((com.inmobi.media.cp)target, (com.inmobi.media.yz)extra, (com.inmobi.media.d70)p);
        }
    }

    private final Object storeSpeechResult(Object p) {
        final TutorComponent component = (TutorComponent)target;
        final String key = (String)extra;
        final SpeechResult result = (SpeechResult)p;
        // The clock is read and lastResult replaced while holding component.lock, so the timestamp
        // and the stored result are set together with respect to any other code that takes the
        // same lock.
        synchronized (component.lock) {
            final long longValue = ((Number)component.clock.invoke()).longValue();
            component.lastResult = new TimedSpeechResult(key, longValue, result);
        }
        return Unit.INSTANCE;
    }

    private final Object onSyncCompleted(Object p) {
        final CacheLoadSupplier cacheLoadSupplier = (CacheLoadSupplier)target;
        final VocabSyncRepository vocabSyncRepository = (VocabSyncRepository)extra;
        // Unboxing fails on a null argument. A true argument only runs the cache loader and leaves
        // the download state untouched.
        if ((Boolean)p) {
            cacheLoadSupplier.invoke();
        }
        else if (vocabSyncRepository.downloadState.getValue() instanceof DownloadState.Finished && !vocabSyncRepository.isUpToDate()) {
            vocabSyncRepository.setState(DownloadState.Idle.INSTANCE);
            VocabSyncRepository.clearPendingSync();
        }
        else {
            final DownloadState state = (DownloadState)vocabSyncRepository.downloadState.getValue();
            // A sync still marked as running or paused ends as Finished only if it synced and was
            // not cancelled, and otherwise goes to Idle. States other than Finished, Syncing and
            // SyncingPaused are left as they are.
            if (state instanceof DownloadState.Syncing || state instanceof DownloadState.SyncingPaused) {
                if (vocabSyncRepository.synced && !vocabSyncRepository.cancelled) {
                    vocabSyncRepository.setState(DownloadState.Finished.INSTANCE);
                }
                else {
                    vocabSyncRepository.setState(DownloadState.Idle.INSTANCE);
                }
            }
        }
        return Unit.INSTANCE;
    }

    private final Object onPackFetchFailed(Object p) {
        final VocabSyncRepository repository = (VocabSyncRepository)target;
        final String key = (String)extra;
        final Throwable t = (Throwable)p;
        final Cache2 c = repository.packBackoff;
        // The failure time is read before the lock is taken, and the retry time is counted from
        // it.
        final long currentTimeMillis = System.currentTimeMillis();
        synchronized (c) {
            final BackoffEntry entry = (BackoffEntry)c.entries.get(key);
            int n;
            if (entry != null) {
                n = entry.getAttempts();
            }
            else {
                n = 0;
            }
            // An unknown key starts at zero attempts, so its first failure is stored as attempt 1.
            final int n2 = n + 1;
            // one minute doubled per failed attempt, capped at 30 minutes
            final long delay = Math.min(60000L << (n > 20 ? 20 : n), 1800000L);
            // Replaces any previous entry for the key under the same lock as the read, so two
            // concurrent failures each count as an attempt.
            c.entries.put(key, new BackoffEntry(n2, currentTimeMillis + delay));
        }
        final Timber.Forest log = Timber.Forest;
        // Timber applies tag() to the next log call on the same thread, which is the warning below
        // carrying the throwable and the key.
        log.tag("KB6374_DBG");
        log.w(t, "syncPackWords: fetchPack l\u1ed7i scid=%s (backoff)", key);
        return Unit.INSTANCE;
    }

    private final Object insertLongValue(Object p) {
        final LongValueStore longValueStore = (LongValueStore)target;
        final LongValue longValue = (LongValue)extra;
        final Connection connection = (Connection)p;
        // Inserts the captured value through the store's adapter on the connection passed in.
        longValueStore.insertAdapter.insert(connection, longValue);
        return Unit.INSTANCE;
    }

    private final Object insertCartState(Object p) {
        final CartStateStore cartStateStore = (CartStateStore)target;
        final CartState cartState = (CartState)extra;
        final Connection connection = (Connection)p;
        // Inserts the captured cart state through the store's adapter on the connection passed in.
        cartStateStore.insertAdapter.insert(connection, cartState);
        return Unit.INSTANCE;
    }

    private final Object updateWorkOutput(Object p) {
        // Any throwable, checked or not, is rethrown through sneakyThrow without wrapping.
        try {
            final WorkData output = (WorkData)target;
            final String id = (String)extra;
            final Connection connection = (Connection)p;
            final SqlPreparedStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
            try {
                // Parameters are numbered from 1: the serialized output is bound to the first
                // placeholder and the id to the second.
                statement.bindBlob(1, HiltKeyGroupData.toByteArray(output));
                statement.bindText(2, id);
                statement.step();
            }
            finally {
                // The statement is closed even when binding or stepping throws.
                statement.close();
            }
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final Object updateWorkState(Object p) {
        try {
            final WorkState state = (WorkState)target;
            final String id = (String)extra;
            final Connection connection = (Connection)p;
            final SqlPreparedStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
            int k;
            try {
                // The state is stored as the integer from AsyncHelper.stateToInt, not as its name.
                statement.bindLong(1, AsyncHelper.stateToInt(state));
                statement.bindText(2, id);
                statement.step();
                // The changed-row count is read after step and before close, and returned boxed as
                // the result of this kind.
                k = AppUtils6.getTotalChangedRows(connection);
            }
            finally {
                statement.close();
            }
            return k;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final Object insertRecordEntry(Object p) {
        final RecordStore recordStore = (RecordStore)target;
        final RecordEntry recordEntry = (RecordEntry)extra;
        final Connection connection = (Connection)p;
        // Inserts the captured entry through the store's adapter on the connection passed in.
        recordStore.insertAdapter.insert(connection, recordEntry);
        return Unit.INSTANCE;
    }
}
