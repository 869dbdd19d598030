/*
 * Delivers query results to a DisposableObserverBridge according to type. Type 0 collects pack ids
 * from a document list and either emits an empty list at once or starts the shared
 * VocabHolder.packLoader on them. Type 1 emits a word total, and any other type passes the
 * document list through. Type 0 completes the bridge only in its empty case; otherwise it hands
 * the bridge to the loader's callbacks.
 */
package unnamed;

import timber.log.Timber;
import com.evvotec.englisheveryday.entities.WordCountInfo;

/** Members of {@link ResultCallbackListener} no live construction reaches: the success listener (the tree registers it only for completion, kind 5, and failure, kind 6, of the review query) and the pack-holder constructor, which nothing calls. */
final class ResultCallbackListenerUnbuiltCases {
    /**
     * Ignores its VocabHolder argument and fixes type to 0, so only the pack-list branch of
     * onSuccess runs for this construction.
     */
    public ResultCallbackListener(VocabHolder vocabSyncRefactorManager, DisposableObserverBridge disposableObserverBridge) {
        this.type = 0;
        this.emitter = disposableObserverBridge;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.type;
        DisposableObserverBridge disposableObserverBridge = this.emitter;
        switch (i) {
            case 0:
                DocumentList documentList = (DocumentList) obj;
                ArrayList arrayList = new ArrayList();
                for (LifecycleEvent document : (ArrayList<LifecycleEvent>) documentList.getDocuments()) {
                    arrayList.add(document.getId());
                }
                Timber.Forest logger = Timber.Forest;
                logger.d(StringUtils.startTagged(logger, "VocabMaster", "[Firestore][DOWNLOADED] fetchNewWords: ")
                        .append(arrayList.size()).append(" packs from list_folder: ").append(arrayList).toString());

                // With no ids the bridge gets an empty list and completes immediately, so
                // subscribers never wait on a loader that has nothing to load.
                if (arrayList.isEmpty()) {
                    disposableObserverBridge.onNext(new ArrayList());
                    disposableObserverBridge.complete();
                    return;
                } else {
                    logger.tag("VocabMaster");
                    logger.d("[Firestore][DOWNLOADED] PUT /v3/vocabularies packIds: %s", arrayList);
                    // The loader is reset, given both handlers and has its items cleared before
                    // packIds is replaced and start() runs. Both handlers capture the same id list
                    // and bridge, so the loader's results reach this subscriber.
                    VocabHolder.packLoader.reset();
                    VocabHolder.packLoader.setDataChangeHandler(new DataChangeHandler(arrayList, disposableObserverBridge));
                    VocabHolder.packLoader.setPackListCallback(new PackListCallback(arrayList, disposableObserverBridge));
                    VocabularyPackLoader vocabularyPackLoader = VocabHolder.packLoader;
                    vocabularyPackLoader.getItems().clear();
                    vocabularyPackLoader.packIds = arrayList;
                    vocabularyPackLoader.start();
                    return;
                }
            case 1:
                Timber.Forest countLogger;
                Integer valueOf;
                LifecycleEvent countDocument = (LifecycleEvent) obj;
                WordCountInfo wordCountInfo = (WordCountInfo) countDocument.toObject(WordCountInfo.class);
                if (wordCountInfo != null) {
                    Integer total = wordCountInfo.getTotal();
                    // A missing WordCountInfo and a null total both give 0, so the bridge always
                    // receives a number before it completes.
                    valueOf = Integer.valueOf(total != null ? total.intValue() : 0);
                } else {
                    valueOf = 0;
                }

                countLogger = Timber.Forest;
                countLogger.tag("AllSavedWord");
                countLogger.d("LOAD DATA fetchTotalVocabCount DONE ");

                disposableObserverBridge.onNext(valueOf);

                disposableObserverBridge.complete();
                return;
            default:
                DocumentList editedWords = (DocumentList) obj;
                Timber.Forest editedLogger = Timber.Forest;
                editedLogger.tag("AllSavedWord");
                editedLogger.d("LOAD DATA fetchEditedWords DONE ");

                disposableObserverBridge.onNext(editedWords);

                disposableObserverBridge.complete();
                return;
        }
    }
}
