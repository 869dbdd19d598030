package unnamed;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.evvotec.englisheveryday.entities.KOLReview;
import com.evvotec.englisheveryday.entities.WordCountInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One listener for several async sources. The type picks how onSuccess reads its result and what
 * reaches the emitter.
 */
public final class ResultCallbackListener implements OnSuccessListener, OnFailureListener, AcknowledgePurchaseResponseListener, OnCompleteListener {
    public final int type;
    public final DisposableObserverBridge emitter;

    public ResultCallbackListener(DisposableObserverBridge disposableObserverBridge, int i) {
        this.type = i;
        this.emitter = disposableObserverBridge;
    }

    /**
     * Always uses type 0 and does not keep the holder argument.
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

                // An empty id list completes at once with an empty list, and the loader is not
                // started.
                if (arrayList.isEmpty()) {
                    disposableObserverBridge.onNext(new ArrayList());
                    disposableObserverBridge.complete();
                    return;
                } else {
                    logger.tag("VocabMaster");
                    logger.d("[Firestore][DOWNLOADED] PUT /v3/vocabularies packIds: %s", arrayList);
                    // The shared loader is reset and given new callbacks for this emitter before
                    // it receives the pack ids and starts.
                    VocabHolder.packLoader.reset();
                    VocabHolder.packLoader.setDataChangeHandler(new DataChangeHandler(arrayList, disposableObserverBridge));
                    VocabHolder.packLoader.setPackListCallback(new PackListCallback(arrayList, disposableObserverBridge));
                    VocabularyPackLoader vocabularyPackLoader = VocabHolder.packLoader;
                    // Clears items left from an earlier run before the new ids are set.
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
                // A missing document and a missing total both emit 0.
                if (wordCountInfo != null) {
                    Integer total = wordCountInfo.getTotal();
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
            // Any type other than 0 and 1 emits the document list as is.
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

    @Override
    public final void onFailure(Exception exc) {
        switch (this.type) {
            // Kinds 3: no caller builds them; no construction in the build or the group passes them; moved to ResultCallbackListenerCases.
            default:
                this.emitter.onErrorSafely(exc);
                return;
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult br) {
        // Response code 0 is the billing client's OK. Any other code becomes an error that carries
        // the debug message.
        if (br.getResponseCode() == 0) {
            this.emitter.complete();
        } else {
            this.emitter.onErrorSafely(new RuntimeException(StringBuilders.concat("Acknowledge failed: ", br.getDebugMessage())));
        }
    }

    @Override
    public final void onComplete(Task task) {
        // A failed task emits nothing: no value, no error and no completion.
        if (!task.isSuccessful()) return;

        ArrayList<KOLReview> reviews = new ArrayList<>();
        DocumentList result = (DocumentList) task.getResult();
        // A null result still emits an empty list.
        if (result != null) {
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                DocumentEntry document = (DocumentEntry) iterator.next();
                Map data = (HashMap) document.getData();
                int order = 0;
                Object orderValue = data.get("order");
                // The order is read as a Long and cast to int, which keeps only the low 32 bits. A
                // value of the wrong type gives order 0, and thumb and videoId fall back to empty
                // strings.
                if (orderValue instanceof Long) {
                    order = (int) ((Long) orderValue).longValue();
                }

                String thumb = "";
                Object thumbValue = data.get("thumb");
                if (thumbValue instanceof String) {
                    thumb = (String) thumbValue;
                }

                String videoId = "";
                Object videoIdValue = data.get("videoId");
                if (videoIdValue instanceof String) {
                    videoId = (String) videoIdValue;
                }

                KOLReview review = new KOLReview(order, thumb, videoId);
                reviews.add(review);
            }
        }
        // Only lists with two or more items need sorting.
        if (reviews.size() > 1) {
            CollectionsKt.sortWith(reviews, new KindComparator(27));
        }
        // Only onNext is called here; the onSuccess paths call onComplete as well.
        this.emitter.onNext(reviews);
    }
}
