package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.data_refactor.remote.response.PackWordsRawResponse;
import com.evvotec.englisheveryday.domain_refactor.model.tutor.VocabPracticeFailure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One callback type for several chained flows. kind picks the branch in invoke and what primary,
 * secondary and tertiary hold. step is the page, list index or attempt count of the current link.
 */
public final class MultiStepCallback implements Function1 {
    public final int kind;
    public final int step;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * step comes first and kind second here. This is the only constructor that can build kind 2
     * and the default branch.
     */
    public MultiStepCallback(int i, int i2, Object obj, Object obj2, String str) {
        this.kind = i2;
        this.primary = obj;
        this.tertiary = str;
        this.step = i;
        this.secondary = obj2;
    }

    public MultiStepCallback(VocabPracticeController vocabPracticeController, int i, Function1 function1, VocabPracticeAnswerRequest vocabPracticeAnswerRequest) {
        this.kind = 3;
        this.primary = vocabPracticeController;
        this.step = i;
        this.secondary = function1;
        this.tertiary = vocabPracticeAnswerRequest;
    }

    /**
     * Kind 0 pages through a pack's words. The same list is passed to every later page, so entries
     * build up across the whole chain.
     */
    public MultiStepCallback(ArrayList arrayList, PackWordsRepository packWordsRepository, String str, int i) {
        this.kind = 0;
        this.primary = arrayList;
        this.secondary = packWordsRepository;
        this.tertiary = str;
        this.step = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = this.step;
        Object obj2 = this.secondary;
        Object obj3 = this.tertiary;
        Object obj4 = this.primary;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            // Kinds 1: set only by the audio-list constructor, which nothing calls (moved too); moved to MultiStepCallbackCases.
            // Kinds 2: no live construction passes them (evidence in the commit message); moved to MultiStepCallbackCases.
            case 0:
                ArrayList arrayList = (ArrayList) obj4;
                PackWordsRepository packWordsRepository = (PackWordsRepository) obj2;
                String str = (String) obj3;
                PackWordsRawResponse packWordsRawResponse = (PackWordsRawResponse) obj;
                Intrinsics.checkNotNullParameter(packWordsRawResponse, "resp");
                PackWordsRawResponse.PackWordsRawData data = packWordsRawResponse.getData();
                List wordList = data != null ? data.getWordList() : null;
                // A response with no data or no word list counts as an empty page and ends paging.
                if (wordList == null) {
                    wordList = CollectionsKt.emptyList();
                }
                if (wordList.isEmpty()) {
                    return Single.just(arrayList);
                }
                for (JsonObject word : (List<JsonObject>) wordList) {
                    long currentTimeMillis = System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(word, "w");
                    Intrinsics.checkNotNullParameter(str, "packId");
                    JsonElement idValue = word.get("id");
                    String id = idValue != null && idValue.isJsonPrimitive() && idValue.getAsJsonPrimitive().isString() ? idValue.getAsString() : null;
                    // A missing or non-string id becomes an empty string, so the word is still
                    // kept.
                    if (id == null) {
                        id = "";
                    }
                    JsonElement localizeValue = word.get("localize");
                    // localize is stored as raw JSON text. An absent key and a JSON null both give
                    // null.
                    String localize = localizeValue == null || localizeValue.isJsonNull() ? null : localizeValue.toString();
                    JsonElement firebaseIdValue = word.get("firebaseId");
                    String firebaseId = firebaseIdValue != null && firebaseIdValue.isJsonPrimitive() && firebaseIdValue.getAsJsonPrimitive().isString() ? firebaseIdValue.getAsString() : null;
                    // An empty firebaseId is stored as null, so the entity only ever gets null or
                    // a non-empty id.
                    if (firebaseId != null && firebaseId.length() <= 0) {
                        firebaseId = null;
                    }
                    String json = word.toString();
                    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    arrayList.add(new PackWordCacheEntry(id, str, json, currentTimeMillis, localize, firebaseId));
                }
                // Request the next page; the chain ends once an empty page arrives
                int nextPage = i2 + 1;
                ResultMapper packJsonArray = new ResultMapper(new MultiStepCallback(arrayList, packWordsRepository, str, nextPage), 21);
                // Each request asks for up to 1000 words of the same pack.
                Single<PackWordsRawResponse> fetchWords = packWordsRepository.api.getPackWords(str, 1000, nextPage);
                fetchWords.getClass();
                return fetchWords.flatMap(packJsonArray);
            case 3:
                VocabPracticeController vocabPracticeController = (VocabPracticeController) obj4;
                Function1 function1 = (Function1) obj2;
                VocabPracticeAnswerRequest vocabPracticeAnswerRequest = (VocabPracticeAnswerRequest) obj3;
                Throwable th = (Throwable) obj;
                // Failures that arrive after the controller is closed are dropped without a retry
                // or a report.
                if (vocabPracticeController.closed) {
                    return unitValue;
                }
                // Any other throwable is handled as Unavailable, which then decides whether a
                // retry happens.
                VocabPracticeFailure vocabPracticeFailure = th instanceof VocabPracticeFailure ? (VocabPracticeFailure) th : null;
                if (vocabPracticeFailure == null) {
                    vocabPracticeFailure = VocabPracticeFailure.Unavailable.INSTANCE;
                }
                // Transient failures are retried up to three times, waiting 2^step seconds: 1, 2,
                // then 4. A rate limit can stretch the wait. For example, step 1 with a 5000 ms
                // retry-after waits max(2, 5) = 5.
                if (vocabPracticeFailure.isTransient() && i2 < 3) {
                    double pow = Math.pow(2.0d, i2);
                    if (vocabPracticeFailure instanceof VocabPracticeFailure.RateLimited) {
                        pow = Math.max(pow, ((VocabPracticeFailure.RateLimited) vocabPracticeFailure).getRetryAfterMs() / 1000.0d);
                    }
                    vocabPracticeController.runAfterDelay(pow, new DeferredAction2(vocabPracticeController, vocabPracticeAnswerRequest, i2, function1, 6));
                    return unitValue;
                }
                // Permanent failures, and transient ones after the last retry, are reported once
                // as a failed result.
                function1.invoke(new SuccessOrFailure(AppUtils5.wrapFailure(vocabPracticeFailure)));
                return unitValue;
            default:
                VocabPracticeController vocabPracticeController2 = (VocabPracticeController) obj4;
                String str4 = (String) obj3;
                VocabPracticeAnswerRequest vocabPracticeAnswerRequest2 = (VocabPracticeAnswerRequest) obj2;
                Object obj5 = ((SuccessOrFailure) obj).value;
                if (SuccessOrFailure.exceptionOrNull(obj5) != null) {
                    // A failed grading is retried after 5 seconds while step is 0 or 1. After that
                    // the answer's card shows it as not saved.
                    boolean z = i2 < 2;
                    if (z) {
                        // The retry sends the same answer again with the next step (the retry's form is a guess: the
                        // deferred sender this named is declared nowhere).
                        final int attempt = i2;
                        vocabPracticeController2.runAfterDelay(5.0d, () -> {
                            vocabPracticeController2.sendAnswer(vocabPracticeAnswerRequest2, attempt, new MultiStepCallback(attempt + 1, 4, vocabPracticeController2, vocabPracticeAnswerRequest2, str4));
                            return unitValue;
                        });
                    } else if (!z) {
                        vocabPracticeController2.updateRating(str4, (Function1<Object, Object>) item -> ((FeedbackCard) item).withSaveState(SaveState.NOT_SAVED));
                    }
                } else {
                    VocabPracticeGrade vocabPracticeGrade = (VocabPracticeGrade) obj5;
                    // The quota is taken from every successful grade, even when the word is not in
                    // the current round.
                    vocabPracticeController2.quota = vocabPracticeGrade.getQuota();
                    PracticeRound practiceRound = vocabPracticeController2.round;
                    if (practiceRound != null) {
                        List list2 = (List) practiceRound.words;
                        if (list2 == null || !list2.isEmpty()) {
                            Iterator it = list2.iterator();
                            while (it.hasNext()) {
                                // The grade is recorded only if its word id is in the current
                                // round, and at most once.
                                if (Intrinsics.areEqual(((VocabPracticeWord) it.next()).getWordId(), vocabPracticeGrade.getWordId())) {
                                    practiceRound.record(vocabPracticeGrade);
                                    break;
                                }
                            }
                        }
                    }
                    vocabPracticeController2.updateRating(str4, (Function1<Object, Object>) item -> ((FeedbackCard) item).withSaveState(vocabPracticeGrade.getSaved() ? SaveState.SAVED : SaveState.NOT_SAVED));
                }
                return unitValue;
        }
    }
}
