/*
 * Holds branches of TaggedCallback's methods; the kind field picks the branch, and the branch
 * casts target and payload to the types it needs. The accept branch splits a word batch into new
 * and already-known words, caps the new ones by the remaining free saves, and saves them into the
 * preview fragment's folder, giving the folder a key first when it has none. The apply branches
 * rewrite a stored list of seen campaign impressions, build a campaign fetch pipeline around a
 * blocking unary call, and gate a foreground event on a rate limit. The get branches format a log
 * line, apply an acknowledged write batch to a local document store, and run a least-recently-used
 * garbage collection over a SQLite cache. The run and invoke branches update a selection set,
 * write pack words through a DAO, report a string and start a gated import.
 */
package unnamed;

import kotlin.collections.SetsKt;
import io.reactivex.rxjava3.core.Completable;
import io.bidmachine.NetworkAdUnit;

/** Kinds 0, 1, 5, 7, 8, 9, 10, 11, 12, 15, 16, 23 of {@link TaggedCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaggedCallbackCases {
    /**
     * Selects the branch in every method below; a kind with no branch in a method falls through to
     * its end, so get and the first apply return null and the void methods do nothing.
     */
    int kind;
    /**
     * The receiver of the branch's work, such as the fragment, storage client, dependency holder
     * or local store, cast to a different type per kind.
     */
    Object target;
    /**
     * The value captured with the target, such as the word list, the impression, the id set, the
     * event name or the collector, cast per kind as well.
     */
    Object payload;

    // from TaggedCallback, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            // The fragment supplies the folder and the repositories, the payload is the parsed
            // word list, and obj is the set of normalized words already stored.
            case 7: {
                VocabPreviewFragment vocabPreviewFragment = (VocabPreviewFragment) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                Set keySet = (Set) obj;
                // When the fragment is detached or has no folder, nothing is saved, and only the
                // progress indicator is hidden.
                if (vocabPreviewFragment.isAdded() && vocabPreviewFragment.folder != null) {
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    HashSet hashSet = new HashSet();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Word word = (Word) it.next();
                        String key = word.getWord();
                        Intrinsics.checkNotNullParameter(key, "word");
                        // Each word is trimmed and lower-cased with Locale.ROOT, so the key
                        // compares the same on every device locale; for example, " Apple " and
                        // "apple" both become "apple".
                        String obj2 = StringsKt.trim(key).toString();
                        Locale locale = Locale.ROOT;
                        String lowerCase = obj2.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

                        // Words already known or repeated in this batch go to the second list
                        if (keySet.contains(lowerCase) || !hashSet.add(lowerCase)) {
                            arrayList3.add(word);
                        } else {
                            arrayList2.add(word);
                        }
                    }

                    // Caps the new words by the remaining free uses of "saveWord": null means no
                    // cap, and a negative count clamps to zero. For example, with 5 new words and
                    // 3 uses left, size becomes 3; with null it stays 5.
                    Integer t = AppServices.getInstance().remainingFreeUses("saveWord");
                    int size = arrayList2.size();
                    if (t == null) {
                        if (size < 0) {
                            size = 0;
                        }
                    } else {
                        size = Math.min(size, t.intValue());
                        if (size < 0) {
                            size = 0;
                        }
                    }
                    // The new words past the cap go to this list; in the 5-word, 3-use example
                    // these are the last 2.
                    ArrayList subList2 = new ArrayList(arrayList2.subList(size, arrayList2.size()));

                    // The words within the cap, followed by the known and repeated words, form the
                    // save list; in the example it holds the first 3 new words plus every word
                    // from the second list.
                    ArrayList arrayList4 = new ArrayList(arrayList2.subList(0, size));
                    arrayList4.addAll(arrayList3);
                    // With nothing to save, the over-cap words are shown at once with an empty
                    // second list, and no folder or repository call is made.
                    if (arrayList4.isEmpty()) {
                        vocabPreviewFragment.hideProgress();
                        vocabPreviewFragment.showResult(subList2, Collections.EMPTY_LIST);
                    } else if (TextUtils.isEmpty(vocabPreviewFragment.folder.getKey())) {
                        vocabPreviewFragment.folder.setKey(ListUtils2.generateKey());
                        CompositeDisposable disposableContainer = vocabPreviewFragment.disposables;
                        Completable observable = vocabPreviewFragment.folderRepository.saveFolder(vocabPreviewFragment.folder).subscribeOn(Schedulers.io).observeOn(SchedulerProvider.getScheduler());
                        ResultCallback17 resultCallback17 = new ResultCallback17(vocabPreviewFragment, arrayList4, subList2, size, 0);

                        ResultCallback17 resultCallback172 = new ResultCallback17(vocabPreviewFragment, arrayList4, subList2, size, 1);
                        CallbackObserver callbackObserver = new CallbackObserver(resultCallback172, resultCallback17);
                        observable.subscribe(callbackObserver);
                        // Adding the observer to the fragment's CompositeDisposable means the
                        // pending folder save is disposed along with the container.
                        disposableContainer.add(callbackObserver);
                    } else {
                        // A folder that already has a key is only registered with createFolder,
                        // then its words are saved directly with the same lists and cap.
                        new VocabFolderSource(1).createFolder(vocabPreviewFragment.folder.getKey());
                        vocabPreviewFragment.saveWords(vocabPreviewFragment.folder.getKey(), false, arrayList4, subList2, size);
                    }
                } else {
                    // Progress is hidden on this path too, so the indicator never stays up when
                    // nothing is saved.
                    vocabPreviewFragment.hideProgress();
                }
                return;
            }
        }
    }
    // from TaggedCallback, public Object apply(...)
    public Object apply(Object obj) {
            switch (this.kind) {
                // Adds the impression to the stored list, then writes the whole updated list
                // through the storage client; ImpressionCacheAction with tag 0 runs only after
                // that write completes.
                case 8: {
                    ImpressionStorageClient impressionStorageClient = (ImpressionStorageClient) this.target;
                    CampaignImpression impression = (CampaignImpression) this.payload;
                    CampaignImpressionList existingProtos = (CampaignImpressionList) obj;
                    impressionStorageClient.getClass();
                    CampaignImpressionListBuilder k = CampaignImpressionList.newBuilder(existingProtos);
                    k.addAlreadySeenCampaigns(impression);
                    CampaignImpressionList updatedProtos = (CampaignImpressionList) k.build();
                    ProtoStorageClient storageClient = impressionStorageClient.storageClient;
                    storageClient.getClass();
                    CallableTask2 callableTask2 = new CallableTask2(9, storageClient, updatedProtos);
                    CompletableFactory completableFactory = new CompletableFactory(callableTask2, 2);
                    return completableFactory.doOnComplete(new ImpressionCacheAction(impressionStorageClient, updatedProtos, 0));
                }
                // Rebuilds the stored list without any impression whose campaign id is in the
                // payload set, then writes it the same way as kind 8, with ImpressionCacheAction
                // tag 1 on completion.
                case 9: {
                    ImpressionStorageClient impressionStorageClient2 = (ImpressionStorageClient) this.target;
                    HashSet hashSet = (HashSet) this.payload;
                    CampaignImpressionList existingProtos2 = (CampaignImpressionList) obj;
                    impressionStorageClient2.getClass();
                    ApiRequest2.logDebug("Existing impressions: " + existingProtos2.toString());
                    // The builder starts empty rather than from the existing list, so only the
                    // impressions copied in the loop below survive.
                    CampaignImpressionListBuilder k2 = CampaignImpressionList.newBuilder();
                    for (CampaignImpression impression : (Internal.ProtobufList<CampaignImpression>) existingProtos2.getAlreadySeenCampaignsList()) {
                        if (!hashSet.contains(impression.getCampaignId())) {
                            k2.addAlreadySeenCampaigns(impression);
                        }
                    }
                    CampaignImpressionList updatedProtos2 = (CampaignImpressionList) k2.build();
                    ApiRequest2.logDebug("New cleared impression list: " + updatedProtos2.toString());
                    ProtoStorageClient storageClient2 = impressionStorageClient2.storageClient;
                    storageClient2.getClass();
                    CallableTask2 callableTask3 = new CallableTask2(9, storageClient2, updatedProtos2);
                    CompletableFactory completableFactory2 = new CompletableFactory(callableTask3, 2);
                    return completableFactory2.doOnComplete(new ImpressionCacheAction(impressionStorageClient2, updatedProtos2, 1));
                }
                // Builds the campaign fetch for the current impression list, with obj as the list
                // of already-seen campaigns.
                case 10: {
                    AppDependencies appDependencies = (AppDependencies) this.target;
                    FallbackSource campaignSource = (FallbackSource) this.payload;
                    CampaignImpressionList impressionList = (CampaignImpressionList) obj;
                    ReactiveSource result;
                    // With data collection off, no request is made: the result is a single
                    // response whose expiration timestamp is 1, the same empty response used below
                    // as the fetch fallback.
                    if (!appDependencies.networkMonitor.isDataCollectionEnabled()) {
                        ApiRequest2.logInfo("Automatic data collection is disabled, not attempting campaign fetch from service.");
                        FetchResponseBuilder responseBuilder = FetchResponse.newBuilder();
                        responseBuilder.setExpirationTimestamp(1L);
                        result = ReactiveSource.just((FetchResponse) responseBuilder.build());
                    } else {
                        // Order of the chain: the source is validated with function 25, the fetch
                        // runs through a kind 11 TaggedCallback carrying the impression list, and
                        // the empty response is the fallback. The result then passes filter 26,
                        // the campaign cache action, the analytics consumer, the test device
                        // consumer and error logger 27, in that order.
                        TaggedFunction validator = new TaggedFunction(25);
                        FallbackSource validated = new FallbackSource(campaignSource, validator, 0);
                        TaggedCallback taggedCallback = new TaggedCallback(11, appDependencies, impressionList);
                        Observable2 fetched = new Observable2(validated, taggedCallback, 1);
                        FetchResponseBuilder responseBuilder2 = FetchResponse.newBuilder();
                        responseBuilder2.setExpirationTimestamp(1L);
                        JustSource emptyResponse = ReactiveSource.just((FetchResponse) responseBuilder2.build());
                        FallbackSource withFallback = new FallbackSource(fetched, emptyResponse, 2);
                        TaggedFunction filter = new TaggedFunction(26);
                        EmptyConsumer emptyConsumer;
                        PeekSource peek = new PeekSource(withFallback, emptyConsumer = FunctionConstants.EMPTY_CONSUMER, filter, emptyConsumer);
                        CampaignCacheAction cacheAction = new CampaignCacheAction(appDependencies, 0);
                        PeekSource peek2 = new PeekSource(peek, emptyConsumer, cacheAction, emptyConsumer);
                        AnalyticsEventsManager analyticsEventsManager = appDependencies.analyticsEventsManager;
                        // The managers are null-checked before their consumers are built, so a
                        // missing one fails here, while the chain is being assembled, rather than
                        // inside a later emission.
                        Objects.requireNonNull(analyticsEventsManager);
                        CampaignConsumer analyticsConsumer = new CampaignConsumer(analyticsEventsManager, 1);
                        PeekSource peek3 = new PeekSource(peek2, emptyConsumer, analyticsConsumer, emptyConsumer);
                        TestDeviceHelper testDeviceHelper = appDependencies.testDeviceHelper;
                        Objects.requireNonNull(testDeviceHelper);
                        CampaignConsumer testDeviceConsumer = new CampaignConsumer(testDeviceHelper, 2);
                        PeekSource peek4 = new PeekSource(peek3, emptyConsumer, testDeviceConsumer, emptyConsumer);
                        TaggedFunction errorLogger = new TaggedFunction(27);
                        PeekSource peek5 = new PeekSource(peek4, emptyConsumer, emptyConsumer, errorLogger);
                        EmptyCompletableCallable empty = EmptyCompletableCallable.EMPTY;
                        SupplierHolder supplierHolder = new SupplierHolder(empty, 1);
                        result = new Observable2(peek5, supplierHolder, 2);
                    }
                    return result;
                }
                // Only an unhandled event named "ON_FOREGROUND" goes through the rate-limit check;
                // every other event is passed on unchanged through ReactiveSource.just.
                case 12: {
                    AppDependencies appDependencies3 = (AppDependencies) this.target;
                    String str2 = (String) this.payload;
                    StreamEvent event = (StreamEvent) obj;
                    appDependencies3.getClass();
                    ReactiveSource result;
                    if (!event.isHandled() && str2.equals("ON_FOREGROUND")) {
                        RequestPipeline requestPipeline = appDependencies3.requestPipeline;
                        RateLimit rateLimit = appDependencies3.rateLimit;
                        PeekSource url = requestPipeline.createFlow();
                        // When the request pipeline's flow yields nothing, the default
                        // RateLimitState is used, so the two RateLimitCheck steps always have a
                        // state to work on.
                        JustSource defaultState = ReactiveSource.just(RateLimitState.defaultInstance());
                        FallbackSource cacheState = new FallbackSource(url, defaultState, 2);
                        RateLimitCheck rateLimitCheck = new RateLimitCheck(requestPipeline, rateLimit, 2);
                        Observable2 campaignInfo = new Observable2(cacheState, rateLimitCheck, 1);
                        RateLimitCheck rateLimitCheck2 = new RateLimitCheck(requestPipeline, rateLimit, 3);
                        FallbackSource alreadyCached = new FallbackSource(campaignInfo, rateLimitCheck2, 0);
                        SingleAdapter rate = new SingleAdapter(alreadyCached);
                        TaggedFunction isLimited = new TaggedFunction(23);
                        ChainedSingle url2 = new ChainedSingle(rate, isLimited, 2);
                        // A FALSE value is supplied through SupplierHolder to the mapping stage,
                        // and the result is then filtered with function 24 before the event is
                        // mapped back in by EventMapper.
                        ValueSingle notLimited = SingleFactory.just(Boolean.FALSE);
                        SupplierHolder supplierHolder2 = new SupplierHolder(notLimited, 1);
                        MappedSingle mapped = new MappedSingle(url2, supplierHolder2, 2);
                        TaggedFunction filter = new TaggedFunction(24);
                        FilterSource filtered = new FilterSource(mapped, filter);
                        EventMapper eventMapper = new EventMapper(event);
                        result = new Observable2(filtered, eventMapper, 1);
                    } else {
                        result = ReactiveSource.just(event);
                    }
                    return result;
                }
            }
            return null;
    }
    // from TaggedCallback, public Object get(...)
    public Object get() {
        switch (this.kind) {
            case 0:
                // Formats a log line from the ad unit's id and the request info in the payload;
                // nothing else is read or changed.
                return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", ((NetworkAdUnit) this.target).getId(), (AdRequestInfo) this.payload);
            // Applies an acknowledged write batch: the stream token is saved first, the mutation
            // results are applied to the stored documents, and the batch is removed before local
            // views are recomputed for the batch's keys.
            case 15: {
                LocalStore localStore = (LocalStore) this.target;
                Countdown countdown = (Countdown) this.payload;
                ArrayList arrayList = (ArrayList) countdown.mutationResults;
                MutationBatch batch = (MutationBatch) countdown.batch;
                MutationQueue mutationQueue = localStore.mutationQueue;
                ByteString byteString = (ByteString) countdown.streamToken;
                mutationQueue.getClass();
                byteString.getClass();
                // The stream token is stored and saved with the queue metadata before any document
                // is changed.
                mutationQueue.lastStreamToken = byteString;
                mutationQueue.saveMetadata();
                DocumentStore remoteDocuments = localStore.remoteDocuments;
                Iterator iterator = batch.getKeys().iterator();
                while (iterator.hasNext()) {
                    DocumentKey documentKey = (DocumentKey) iterator.next();
                    MutableDocument docAtPath = remoteDocuments.getDocument(documentKey);
                    SnapshotVersion deletedDocVersion = (SnapshotVersion) ((VersionMap) countdown.docVersions).get(documentKey);
                    // Every key of the batch must have a version in docVersions; a missing one
                    // fails the hard assert instead of being skipped.
                    Assert.hardAssert(deletedDocVersion != null, "docVersions should contain every doc in the write.");
                    // Results are applied only when the stored document is older than the
                    // acknowledged version, so a document already at or past that version is left
                    // as it is.
                    if (docAtPath.version.compareTo(deletedDocVersion) < 0) {
                        List list = batch.mutations;
                        int size = list.size();
                        // Mutations and results are matched by index, so their counts must be
                        // equal; the assert reports both counts when they are not.
                        Assert.hardAssert(arrayList.size() == size, "Mismatch between mutations length (%d) and results length (%d)", size, arrayList.size());
                        for (int i2 = 0; i2 < size; i2++) {
                            Mutation mutation = (Mutation) list.get(i2);
                            if (mutation.key.equals(docAtPath.key)) {
                                mutation.applyResult(docAtPath, (MutationResult) arrayList.get(i2));
                            }
                        }
                        // A document is written back with the commit version only when it is still
                        // valid after the results are applied.
                        if (docAtPath.isValid()) {
                            remoteDocuments.addDocument(docAtPath, (SnapshotVersion) countdown.commitVersion);
                        }
                    }
                }

                // The batch leaves the queue, the queue is checked for consistency, and the
                // batch's mutation references are released, in that order.
                localStore.mutationQueue.removeBatch(batch);
                localStore.mutationQueue.performConsistencyCheck();
                localStore.referenceDelegate.removeMutationReference(batch.batchId);
                DocumentStore mutationQueueOrganizer = localStore.localDocuments;
                HashSet keysToKeep = new HashSet();
                // Keys whose results carry transform results are collected by index into the
                // batch's mutations, and those documents are read from the source and updated in
                // the local document store.
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    if (!((MutationResult) arrayList.get(i3)).transformResults.isEmpty()) {
                        keysToKeep.add(((Mutation) batch.mutations.get(i3)).key);
                    }
                }
                mutationQueueOrganizer.update(((DocumentStore) mutationQueueOrganizer.source).getAll(keysToKeep));
                return localStore.localDocuments.getLocalViews(batch.getKeys());
            }
            // Runs one garbage collection over the SQLite cache: it measures the size, picks a
            // sequence-number cutoff, removes targets at or below it, then removes orphaned
            // documents at or below it.
            case 16: {
                LocalStore localStore2 = (LocalStore) this.target;
                LruGarbageCollector collector = (LruGarbageCollector) this.payload;
                SparseArray activeTargets = localStore2.targetIds;
                Object delegate = collector.delegate;
                SqlitePersistence persistence = (SqlitePersistence) ((LruReferenceDelegate) delegate).persistence;

                Cursor pageCountCursor = persistence.query("PRAGMA page_count").startQuery();
                Long pageCount;
                try {
                    pageCount = pageCountCursor.moveToFirst() ? Long.valueOf(pageCountCursor.getLong(0)) : null;
                } catch (Throwable th2) {
                    if (pageCountCursor != null) {
                        try {
                            pageCountCursor.close();
                        } catch (Throwable th3) {
                            th2.addSuppressed(th3);
                        }
                    }
                    throw th2;
                }
                pageCountCursor.close();
                long pageCountValue = pageCount;

                Cursor pageSizeCursor = persistence.query("PRAGMA page_size").startQuery();
                Long pageSize;
                try {
                    pageSize = pageSizeCursor.moveToFirst() ? Long.valueOf(pageSizeCursor.getLong(0)) : null;
                } catch (Throwable th5) {
                    if (pageSizeCursor != null) {
                        try {
                            pageSizeCursor.close();
                        } catch (Throwable th6) {
                            th5.addSuppressed(th6);
                        }
                    }
                    throw th5;
                }
                pageSizeCursor.close();
                // Page size times page count gives the database size in bytes; below the threshold
                // the run stops early and returns empty results.
                long l3 = pageSize * pageCountValue;
                if (l3 < 104857600L) {
                    DebugLog.log(1, "LruGarbageCollector", SdkHelpers.wrap(l3, "Garbage collection skipped; Cache size ", " is lower than threshold 104857600"));
                    return new GarbageCollectionResults();
                }

                long startTime = System.currentTimeMillis();
                SqlitePersistence persistence2 = (SqlitePersistence) ((LruReferenceDelegate) delegate).persistence;
                long lastTargetSequenceNumber = persistence2.targetCache.lastSequenceNumber;
                // Counts documents whose path has exactly one row in target_documents and that row
                // has target id 0, meaning no other target holds the document.
                Cursor countDanglingCursor = persistence2.query(
                        "SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)").startQuery();
                Long orphanedCount;
                try {
                    orphanedCount = countDanglingCursor.moveToFirst() ? Long.valueOf(countDanglingCursor.getLong(0)) : null;
                } catch (Throwable th8) {
                    if (countDanglingCursor != null) {
                        try {
                            countDanglingCursor.close();
                        } catch (Throwable th9) {
                            th8.addSuppressed(th9);
                        }
                    }
                    throw th8;
                }
                countDanglingCursor.close();

                // Collect 10 percent of the sequence numbers, at most 1000
                int i10 = (int) (10 / 100.0F * (orphanedCount + lastTargetSequenceNumber));
                // For example, 3000 plus 9000 gives 1200, which is logged and cut down to 1000.
                if (i10 > 1000) {
                    DebugLog.log(1, "LruGarbageCollector", HashUtils.concat(i10, "Capping sequence numbers to collect down to the maximum of 1000 from "));
                    i10 = 1000;
                }
                long countTime = System.currentTimeMillis();
                long jCalculateCutoff;
                // With nothing to collect, the cutoff is -1, and that value is bound into both
                // removal queries below.
                if (i10 == 0) {
                    jCalculateCutoff = -1L;
                } else {
                    TaggedTargets taggedTargets = new TaggedTargets(i10);
                    // Both consumers feed the same TaggedTargets sized by the count: tag 0 gets
                    // every decoded target from the targets table, and tag 1 gets each orphaned
                    // document's sequence number.
                    RollingSequenceConsumer targetConsumer = new RollingSequenceConsumer(taggedTargets, 0);

                    TargetCache targetCache = ((SqlitePersistence) ((LruReferenceDelegate) delegate).persistence).targetCache;
                    Cursor collectArg = targetCache.db.query("SELECT target_proto FROM targets").startQuery();
                    try {
                        while (collectArg.moveToNext()) {
                            targetConsumer.accept(targetCache.decodeTargetData(collectArg.getBlob(0)));
                        }
                    } catch (Throwable ex) {
                        if (collectArg != null) {
                            try {
                                collectArg.close();
                            } catch (Throwable inner) {
                                ex.addSuppressed(inner);
                            }
                        }
                        throw ex;
                    }
                    collectArg.close();

                    RollingSequenceConsumer sequenceConsumer = new RollingSequenceConsumer(taggedTargets, 1);
                    Cursor collectArg2 = ((SqlitePersistence) ((LruReferenceDelegate) delegate).persistence)
                            .query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
                            .startQuery();
                    try {
                        while (collectArg2.moveToNext()) {
                            sequenceConsumer.accept(collectArg2.getLong(0));
                        }
                    } catch (Throwable ex) {
                        if (collectArg2 != null) {
                            try {
                                collectArg2.close();
                            } catch (Throwable inner) {
                                ex.addSuppressed(inner);
                            }
                        }
                        throw ex;
                    }
                    collectArg2.close();

                    PriorityQueue priorityQueue = (PriorityQueue) taggedTargets.queue;
                    // The cutoff is whatever sits at the head of the shared priority queue after
                    // both passes.
                    jCalculateCutoff = (Long) priorityQueue.peek();
                }

                long cutoffTime = System.currentTimeMillis();
                TargetCache targetCache2 = ((SqlitePersistence) ((LruReferenceDelegate) delegate).persistence).targetCache;
                int[] removedTargets = new int[1];
                // Every target whose last listen sequence number is at or below the cutoff is
                // handed to TargetRemover along with the active target ids; the one-element array
                // lets the remover report how many it removed.
                SqlQuery targetQuery = targetCache2.db.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                targetQuery.binding(jCalculateCutoff);
                targetQuery.forEach(new TargetRemover(targetCache2, activeTargets, removedTargets));
                // Target metadata is saved once, after all removals.
                targetCache2.saveMetadata();
                int collectTargets = removedTargets[0];

                long targetsTime = System.currentTimeMillis();
                LruReferenceDelegate referenceDelegate = (LruReferenceDelegate) delegate;
                SqlitePersistence persistence3 = (SqlitePersistence) referenceDelegate.persistence;
                int[] removedDocuments = new int[1];
                ArrayList documentsToRemove = new ArrayList();
                ResourcePath[] lastPath = {ResourcePath.EMPTY};
                SqlQuery selectStatement;
                // Page through orphaned documents 100 at a time
                do {
                    // Pages through orphaned paths at or below the cutoff, 100 at a time, ordered
                    // after the last path seen; the loop runs again only while forEach reports a
                    // full page of 100.
                    selectStatement = persistence3.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? AND path > ? LIMIT ?");
                    selectStatement.binding(jCalculateCutoff, DbUtil.encode(lastPath[0]), 100);
                } while (selectStatement.forEach(new OrphanedDocumentCallback(referenceDelegate, removedDocuments, documentsToRemove, lastPath)) == 100);
                // Collected documents are removed from the remote document cache in one call after
                // paging ends.
                persistence3.remoteDocumentCache.removeAll(documentsToRemove);
                int iC = removedDocuments[0];

                long documentsTime = System.currentTimeMillis();
                // The log gives each phase's duration from the timestamps taken between phases,
                // then the total from start to the end of document removal.
                StringBuilder builder = StringUtils.builder(StringConcat.appendLong(countTime - startTime, "ms\n",
                        new StringBuilder("LRU Garbage Collection:\n\tCounted targets in ")));
                Locale locale = Locale.ROOT;
                DebugLog.log(1, "LruGarbageCollector",
                        StringUtils.builder(StringUtils.builder(StringUtils.builder(builder.append("\tDetermined least recently used " + i10
                        + " sequence numbers in " + (cutoffTime - countTime) + "ms\n")
                        .toString())
                        .append("\tRemoved " + collectTargets + " targets in " + (targetsTime - cutoffTime)
                        + "ms\n").toString())
                        .append("\tRemoved " + iC + " documents in " + (documentsTime - targetsTime)
                        + "ms\n").toString())
                        .append("Total Duration: " + (documentsTime - startTime) + "ms").toString());
                // The returned results object is built with no arguments, so the removal counts
                // appear only in the log.
                return new GarbageCollectionResults();
            }
        }
        return null;
    }
    // from TaggedCallback, public void run(...)
    public void run() {
        switch (this.kind) {
            case 1: {
                // Adds the destination to the selection set, treating a missing value as an empty
                // set; setValue stores the new set, so observers of the LiveData are notified.
                MockResultViewModel mockResultViewModel = (MockResultViewModel) this.target;
                String destination = (String) this.payload;
                MutableLiveData mutableLiveData = mockResultViewModel.selection;
                Set set = (Set) mutableLiveData.getValue();
                mutableLiveData.setValue(SetOps.plus(set == null ? SetsKt.emptySet() : set, destination));
                return;
            }
            case 23: {
                PackWordsRepository packWordsRepository = (PackWordsRepository) this.target;
                List list = (List) this.payload;

                // Writes the payload list through the pack DAO's write block with tag 24, run by
                // performBlocking on the DAO's database; the list is null-checked first.
                PackDao packDao = packWordsRepository.packDao;
                Intrinsics.checkNotNull(list);
                CachePackWordDaoImpl cachePackWordDaoImpl = (CachePackWordDaoImpl) packDao;
                cachePackWordDaoImpl.getClass();
                DbUtil.performBlocking(cachePackWordDaoImpl.db, false, true, new DaoWriteBlock(24, cachePackWordDaoImpl, list));
                return;
            }
        }
    }

    // from TaggedCallback, public Object apply(...)
    public Object apply(Object obj) {
            switch (this.kind) {
                // Builds and sends one campaign fetch request for the given installation id and
                // token, blocking the calling thread until the response arrives.
                case 11: {
                    AppDependencies appDependencies2 = (AppDependencies) this.target;
                    CampaignImpressionList impressionList2 = (CampaignImpressionList) this.payload;
                    InstallationIdResult installationIdResult = (InstallationIdResult) obj;
                    ApiClient compositeGenerator = appDependencies2.apiClient;
                    InstallationClient installationIdWrapper = compositeGenerator.installationClient;
                    ApiRequest2.logInfo("Fetching campaigns from service.");
                    ApplicationHolder2 appHolder = compositeGenerator.providerInstaller;
                    appHolder.getClass();
                    try {
                        // The security provider is installed before the call; when Play services
                        // is missing or needs repair, the trace is printed and the fetch goes on.
                        ProviderInstaller.installIfNeeded(appHolder.context);
                    } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                        e.printStackTrace();
                    }

                    GrpcServiceClient frchiServiceClient = (GrpcServiceClient) compositeGenerator.serviceClientProvider.get();
                    FetchRequestBuilder requestBuilder = FetchRequest.newBuilder();

                    installationIdWrapper.ensureInitialized();
                    AppOptions metadata = installationIdWrapper.options;
                    requestBuilder.setProjectNumber(metadata.gcmSenderId);
                    requestBuilder.addAllAlreadySeenCampaigns(impressionList2.getAlreadySeenCampaignsList());
                    // The platform SDK level, the default locale and the default time zone id go
                    // into the client signals builder's description, url and title fields.
                    ItemProtoBuilder itemProtoBuilder = ClientSignals.newBuilder();
                    itemProtoBuilder.setDescription(String.valueOf(Build.VERSION.SDK_INT));
                    itemProtoBuilder.setUrl(Locale.getDefault().toString());
                    itemProtoBuilder.setTitle(TimeZone.getDefault().getID());
                    Context context = compositeGenerator.context;
                    String str;
                    try {
                        str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e2) {
                        Log.e("FIAM.Headless", "Error finding versionName : " + e2.getMessage());
                        str = null;
                    }
                    // The version name is set only when it is non-empty; a lookup failure leaves
                    // it null, so the label is skipped.
                    if (!TextUtils.isEmpty(str)) {
                        itemProtoBuilder.setLabel(str);
                    }
                    requestBuilder.setClientSignals((ClientSignals) itemProtoBuilder.build());
                    ItemBuilder itemBuilder = ClientAppInfo.newBuilder();

                    // ensureInitialized runs again before the application id is read, and the
                    // installation id and auth token go into the requesting app's title and
                    // description.
                    installationIdWrapper.ensureInitialized();
                    itemBuilder.setLabel(metadata.applicationId);
                    itemBuilder.setTitle(installationIdResult.installationId);
                    itemBuilder.setDescription(installationIdResult.authToken.token);
                    requestBuilder.setRequestingClientApp((ClientAppInfo) itemBuilder.build());
                    FetchRequest storeInstallationResponse = (FetchRequest) requestBuilder.build();
                    AppPreferences2 appPreferences = frchiServiceClient.stub;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    RpcChannel channel = (RpcChannel) appPreferences.channel;
                    CallOptions callOptions = (CallOptions) appPreferences.callOptions;
                    callOptions.getClass();
                    if (unit == null) {
                        ViewModelStoreOwner viewModelOwner = RpcDeadline.ticker;
                        throw new NullPointerException("units");
                    }
                    // Each call gets a 30000 millisecond deadline, written into a copy of the
                    // stub's call options.
                    RpcDeadline deadline = new RpcDeadline(unit.toNanos(30000L));
                    CallOptionsBuilder optionsBuilder = CallOptions.toBuilder(callOptions);
                    optionsBuilder.deadline = deadline;
                    CallOptions timedCallOptions = new CallOptions(optionsBuilder);
                    Objects.requireNonNull(channel, "channel");
                    CallMethod fetchMethod = LearnEnglishHelpers.sharedInstance;
                    // Lazily created method descriptor, guarded by double-checked locking
                    if (fetchMethod == null) {
                        synchronized (LearnEnglishHelpers.class) {
                            fetchMethod = LearnEnglishHelpers.sharedInstance;
                            if (fetchMethod == null) {
                                CallType callType = CallType.UNARY;
                                String b = CallMethod.fullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing", "FetchEligibleCampaigns");

                                FetchRequest defaultRequest = FetchRequest.getDefaultInstance();
                                ExtensionRegistryLite extensionRegistryLite = ProtoUtils.extensionRegistry;
                                ProtoParserAdapter lha = new ProtoParserAdapter(defaultRequest);
                                FetchResponse defaultResponse = FetchResponse.getDefaultInstance();
                                ProtoParserAdapter protoParserAdapter = new ProtoParserAdapter(defaultResponse);
                                // The descriptor is a unary call to FetchEligibleCampaigns, with
                                // request and response parsers built from the default instances;
                                // it is published to sharedInstance while the lock is held.
                                fetchMethod = LearnEnglishHelpers.sharedInstance = new CallMethod(callType, b, lha, protoParserAdapter, true);
                            }
                        }
                    }
                    Logger rpcLogger = BlockingCalls.logger;
                    // The call runs on a ThreadlessExecutor marked as a blocking stub, so its
                    // callbacks run only when this thread drains the executor.
                    ThreadlessExecutor executor = new ThreadlessExecutor();
                    CallOptionsBuilder optionsBuilder2 = CallOptions.toBuilder(timedCallOptions.withOption(BlockingCalls.stubTypeOption, StubType.BLOCKING));
                    optionsBuilder2.executor = executor;
                    Logger6 logger6 = channel.newCall(fetchMethod, new CallOptions(optionsBuilder2));
                    boolean interrupted = false;
                    Object response;
                    try {
                        ResponseFuture listenableFuture;
                        try {
                            listenableFuture = BlockingCalls.startUnaryCall(logger6, storeInstallationResponse);
                        } catch (RuntimeException | Error e3) {
                            BlockingCalls.cancelWithError(logger6, e3);
                            throw null;
                        }
                        try {
                            // Drain the call's executor on this thread until the response arrives
                            while (!listenableFuture.isDone()) {
                                try {
                                    executor.waitAndDrain();
                                } catch (InterruptedException e4) {
                                    // An interrupt cancels the call but keeps waiting until the
                                    // future is done; the finally block then sets the thread's
                                    // interrupt flag again.
                                    interrupted = true;
                                    logger6.cancel("Thread interrupted", e4);
                                }
                            }
                            executor.shutdown();
                            response = BlockingCalls.getResult(listenableFuture);
                        } catch (RuntimeException | Error e5) {
                            BlockingCalls.cancelWithError(logger6, e5);
                            throw null;
                        }
                    } finally {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }

                    FetchResponse fetchResponse = (FetchResponse) response;
                    long cacheExpireTimestampMillis = fetchResponse.getExpirationTimestamp();
                    long nowMillis = System.currentTimeMillis();
                    // A response is returned as it is only when it expires at least one minute and
                    // at most three days from now. For example, an expiry 30 seconds ahead or 5
                    // days ahead is rewritten below.
                    if (cacheExpireTimestampMillis >= TimeUnit.MINUTES.toMillis(1L) + nowMillis) {
                        long millis = fetchResponse.getExpirationTimestamp();
                        long now = System.currentTimeMillis();
                        if (millis <= TimeUnit.DAYS.toMillis(3L) + now) {
                            return fetchResponse;
                        }
                    }
                    FetchResponseBuilder rpcResponse = (FetchResponseBuilder) fetchResponse.toBuilder();
                    long now2 = System.currentTimeMillis();
                    // Out-of-range expiries are replaced with now plus one day, and the rest of
                    // the response is kept.
                    rpcResponse.setExpirationTimestamp(TimeUnit.DAYS.toMillis(1L) + now2);
                    fetchResponse = (FetchResponse) rpcResponse.build();
                    return fetchResponse;
                }
            }
    }
    // from TaggedCallback, public void invoke(...)
    public void invoke() {
        switch (this.kind) {
            case 5: {
                FragmentActivity fragmentActivity2 = (FragmentActivity) target;
                SelveBex importedPack = (SelveBex) payload;
                // Same gating as kind 3, under the name "addSelveBex" with a kind 4 GateCallback.
                EventLogger.getInstance().runGated(fragmentActivity2, "addSelveBex", new GateCallback(importedPack, 4));
                return;
            }
        }
    }

    // Kinds 17: built only by media3's media event dispatcher copy, which nothing constructs (moved out too).
    // from TaggedCallback, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            case 17: {
                MediaEventDispatcher mediaEventDispatcher = (MediaEventDispatcher) this.target;
                ErrorHandler2 errorHandler2 = (ErrorHandler2) this.payload;
                MediaEventListener listener = (MediaEventListener) obj;
                // Forwards the dispatcher's window index and media period id, with the payload, to
                // each listener passed in.
                listener.onEvent(mediaEventDispatcher.windowIndex, mediaEventDispatcher.mediaPeriodId, errorHandler2);
                return;
            }
        }
    }

    // from TaggedCallback, public void run(...)
    public void run() {
        switch (this.kind) {
            case 4:
                ((ErrorReporter) this.target).report((String) this.payload);
                return;
        }
    }
}
