/*
 * Lambda bodies chosen by caseIndex, each combining the two captured values first and second with
 * the one argument it is invoked with. Some cases chain billing work into a Single. Some update a
 * screen's state after a save or a page load and then redraw. Several insert one captured entity
 * through a DAO's insert adapter on the connection passed in. The second invoke compares two
 * translation lines by index. first and second are cast per case, so caseIndex and the types
 * captured at construction must agree, or the cast fails.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kinds 0, 4, 6, 8, 9, 10, 13 of {@link SwitchLambda2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build.
 * Kinds 2 and 3: the other version of the video word sheet's save (its saved/unsaved word sets, the save error with a quota
 * exception); nothing builds kind 2, and kind 3 only MultiActionFunctionCases (left out). */
final class SwitchLambda2Cases {
    // from SwitchLambda2, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // first and second come from construction, while obj is the lambda's own argument, and its
        // type differs from case to case.
        switch (this.caseIndex) {
            case 0:
                PurchaseManager purchaseManager = (PurchaseManager) this.first;
                Purchase purchase = (Purchase) this.second;
                Boolean bool = (Boolean) obj;
                // A false flag ends at once with a Single of 0, without touching billing.
                if (!bool.booleanValue()) {
                    return SingleSource.just(0);
                }
                BillingRepository billingRepository = (BillingRepository) purchaseManager.billingSource;
                String purchaseToken = purchase.getPurchaseToken();
                // A true flag builds a deferred consume of the purchase token through the billing
                // repository, and the chain ends in a Single of 1, so callers can tell this path
                // from the 0 above.
                return new ChainedSingle(0, new SubscriptionHandler(2, new DeferredSingle(new Retry2(new ConsumeTokenFn(9, purchaseToken, billingRepository), 2)), AdapterRegistry.sixthAdapter), SingleSource.just(1));
            case 2:
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                VideoStatsSheet videoStatsSheet = (VideoStatsSheet) this.first;
                TypedHolder typedHolder = (TypedHolder) this.second;
                List list = (List) obj;
                // vocab_save is logged only for a non-empty save; a missing video_id is sent as an
                // empty string.
                if (!list.isEmpty()) {
                    String string = videoStatsSheet.requireArguments().getString("video_id");
                    Analytics.logEvent("vocab_save", "content_id", string == null ? "" : string, "word_count", Integer.valueOf(list.size()), "source", "videos_stats");
                }
                // Words are lowercased with Locale.ROOT so the keys do not depend on the device
                // locale; for example, "Apple" goes into savedWords as "apple", and "apple" is
                // removed from unsavedWords.
                for (String word : (List<String>) list) {
                    Locale locale = Locale.ROOT;
                    String lowerCase = word.toLowerCase(locale);
                    ((HashSet) typedHolder.savedWords).add(lowerCase);
                    String lowerCase2 = word.toLowerCase(locale);
                    ((LinkedHashSet) typedHolder.unsavedWords).remove(lowerCase2);
                }
                // render runs only while the sheet is still added to its host.
                if (videoStatsSheet.isAdded()) {
                    videoStatsSheet.render();
                }
                return unitValue;
            case 3:
                kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
                WordsSavedHandler wordsSavedHandler = (WordsSavedHandler) this.first;
                List list2 = (List) this.second;
                Throwable th = (Throwable) obj;
                // Every failure is logged first; the throwable's type then decides the rest.
                FileLoggerImpl.logger.error("save video words failed", th);
                if (th instanceof QuotaException) {
                    QuotaException quotaException = (QuotaException) th;
                    AppServices featureLockManager = AppServices.getInstance();
                    // The server's used, remaining and limit are applied; if that call returns
                    // false, usage is applied again with used null, remaining 0 and the same
                    // limit, so limit 50 gives (null, 0, 50).
                    if (!featureLockManager.applyServerUsage(quotaException.used, quotaException.remaining, quotaException.limit)) {
                        featureLockManager.applyServerUsage(null, 0, quotaException.limit);
                    }
                    // Pending words and the words of this failed save are joined, pending first,
                    // then passed to openVideoPlayer with an empty list before them, after which
                    // pendingWords is reset to empty.
                    List combined = CollectionsKt.plus(wordsSavedHandler.pendingWords, list2);
                    List emptyList = CollectionsKt.emptyList();
                    wordsSavedHandler.openVideoPlayer(null, emptyList, combined);
                    wordsSavedHandler.pendingWords = emptyList;
                } else {
                    // Any other error only shows a short generic toast.
                    Toast.makeText(wordsSavedHandler.context, R.string.something_wrong, 0).show();
                }
                return unitValue2;
            case 4:
                kotlin.Unit unitValue3 = kotlin.Unit.INSTANCE;
                VocabBoardActivity vocabBoardActivity = (VocabBoardActivity) this.first;
                TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.second;
                Throwable th2 = (Throwable) obj;
                // A failed gallery save is logged, and the captured item is removed from the
                // board.
                FileLoggerImpl.logger.error("vocab board save to gallery failed", th2);
                vocabBoardActivity.removeItem(trackOutputHolder);
                return unitValue3;
            case 6:
                SyncDaoImpl syncDaoImpl = (SyncDaoImpl) this.first;
                CacheVocabFolderEntity cacheVocabFolderEntity = (CacheVocabFolderEntity) this.second;
                SQLiteConnection sqlDatabase2 = (SQLiteConnection) obj;
                // Inserts the captured folder entity on the connection passed in; this case
                // returns null, not Unit.
                syncDaoImpl.insertAdapter.insert(sqlDatabase2, cacheVocabFolderEntity);
                return null;
            case 8:
                CognitiveLevel cognitiveLevel = (CognitiveLevel) this.first;
                TutorLevelFragment tutorLevelFragment = (TutorLevelFragment) this.second;
                Pair pair = (Pair) obj;
                VocabPracticeStorePage vocabPracticeStorePage = (VocabPracticeStorePage) pair.getFirst();
                Map map = (Map) pair.getSecond();
                CognitiveLevel cognitiveLevel2 = tutorLevelFragment.selectedLevel;
                ArrayList arrayList = tutorLevelFragment.items;
                // A page that arrives for a level other than the one now selected is dropped, so
                // it cannot overwrite the list of the level on screen.
                if (cognitiveLevel == cognitiveLevel2) {
                    tutorLevelFragment.isLoading = false;
                    // Page number, hasMore and the level's total are taken from the page even when
                    // none of its items turn out to be new.
                    tutorLevelFragment.page = vocabPracticeStorePage.getPage();
                    tutorLevelFragment.hasMore = vocabPracticeStorePage.getHasMore();
                    tutorLevelFragment.totalsByLevel.put(cognitiveLevel2, Integer.valueOf(vocabPracticeStorePage.getTotal()));
                    // The set is seeded with the word ids already listed, and HashSet.add returns
                    // false for a known id, so repeats are skipped across pages and within a page;
                    // for example, listed {a, b} and page [b, c, c] add only c.
                    HashSet hashSet = new HashSet();
                    for (VocabPracticeItem existing : (ArrayList<VocabPracticeItem>) arrayList) {
                        hashSet.add(existing.getWordId());
                    }
                    Iterable items = vocabPracticeStorePage.getItems();
                    ArrayList arrayList2 = new ArrayList();
                    // Keep only items whose word id is not already listed
                    for (Object t : items) {
                        if (hashSet.add(((VocabPracticeItem) t).getWordId())) {
                            arrayList2.add(t);
                        }
                    }
                    MutableCollectionUtils.addAll(arrayList, arrayList2);
                    // pageData takes every entry of the page's map, replacing values under keys it
                    // already holds.
                    tutorLevelFragment.pageData.putAll(map);
                    tutorLevelFragment.adapter.notifyDataSetChanged();
                    tutorLevelFragment.onItemsChanged();
                    FrameLayout createEmptyState = null;
                    // An empty view is built only when the merged list is still empty; otherwise
                    // setEmptyView receives null.
                    if (arrayList.isEmpty()) {
                        Pair texts;
                        // Each of the four levels has its own title and description strings; any
                        // other level throws UnmatchedBranchException.
                        switch (tutorLevelFragment.selectedLevel) {
                            case REMEMBER:
                                texts = new Pair(Integer.valueOf(R.string.vm_empty_title_remember), Integer.valueOf(R.string.vm_empty_desc_remember));
                                break;
                            case UNDERSTAND:
                                texts = new Pair(Integer.valueOf(R.string.vm_empty_title_understand), Integer.valueOf(R.string.vm_empty_desc_understand));
                                break;
                            case APPLY:
                                texts = new Pair(Integer.valueOf(R.string.vm_empty_title_apply), Integer.valueOf(R.string.vm_empty_desc_apply));
                                break;
                            case NEW:
                                texts = new Pair(Integer.valueOf(R.string.vm_empty_title_new), Integer.valueOf(R.string.vm_empty_desc_new));
                                break;
                            default:
                                throw new UnmatchedBranchException(0);
                        }
                        int intValue = ((Number) texts.getFirst()).intValue();
                        int intValue2 = ((Number) texts.getSecond()).intValue();
                        String string2 = tutorLevelFragment.getString(intValue);
                        String string3 = tutorLevelFragment.getString(intValue2);
                        createEmptyState = tutorLevelFragment.createEmptyState(string2, string3, false);
                    }
                    tutorLevelFragment.setEmptyView(createEmptyState);
                    // onPageLoaded runs last, after the items, counts and empty view are all in
                    // place.
                    tutorLevelFragment.onPageLoaded();
                }
                kotlin.Unit unitValue4 = kotlin.Unit.INSTANCE;
                return unitValue4;
            case 9:
                VocabPracticeController vocabPracticeController = (VocabPracticeController) this.first;
                String str2 = (String) this.second;
                kotlin.jvm.functions.Function0 done = (kotlin.jvm.functions.Function0) obj;
                // The word is marked done on the controller before the supplied done callback
                // runs.
                vocabPracticeController.onWordDone(str2);
                done.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                WordDaoImpl wordDaoImpl = (WordDaoImpl) this.first;
                VocabWordCacheEntity vocabWordCacheEntity = (VocabWordCacheEntity) this.second;
                SQLiteConnection sqlDatabase3 = (SQLiteConnection) obj;
                // Same insert as the folder case, for a word cache entity; this case also returns
                // null.
                wordDaoImpl.insertAdapter.insert(sqlDatabase3, vocabWordCacheEntity);
                return null;
            case 13:
                QuizDaoImpl quizDaoImpl = (QuizDaoImpl) this.first;
                QuizEntity quizEntity = (QuizEntity) this.second;
                SQLiteConnection sqlDatabase5 = (SQLiteConnection) obj;
                // Same insert for a quiz entity, but this case returns Unit.
                quizDaoImpl.insertAdapter.insert(sqlDatabase5, quizEntity);
                return kotlin.Unit.INSTANCE;
            // Cases 14, 15 and default: SDK code, moved to SwitchLambda2SdkCases.
        }
    }

    // from SwitchLambda2, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 1:
                VideoTranslationController videoTranslationController = (VideoTranslationController) this.first;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
                Integer num = (Integer) obj;
                // Looks up the same index in the controller's lines and in the captured map; equal
                // texts give true, and a line missing on both sides also gives true because both
                // texts are null.
                Line line = (Line) ((Map) videoTranslationController.linesByIndex).get(num);
                Line line2 = (Line) linkedHashMap.get(num);
                return Boolean.valueOf(Intrinsics.areEqual(line != null ? line.text : null, line2 != null ? line2.text : null));
        }
    }
}
