/*
 * Runs one of three callbacks, chosen by kind, over three untyped slots whose meaning the chosen
 * constructor fixes. Kind 0 pages through a pack's words. Each page of JSON words becomes cache
 * entries appended to one shared list, and the callback then asks for the next page and chains a
 * copy of itself until an empty page returns the whole list. Kind 3 handles an error from sending
 * a vocabulary answer: it retries transient failures after a growing delay for up to three
 * attempts, and otherwise passes the failure to the callback. Any other kind handles a grading
 * result: it retries failures, or records the grade and updates the answer's card.
 */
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

public final class MultiStepCallback implements Function1 {
    /**
     * Kind 0 means paging, kind 3 means error retry, and every other value falls to the grading
     * branch in invoke. The retry path creates kind 4.
     */
    public final int kind;
    /**
     * For kind 0 this is the page number. For the other kinds it is the attempt count, which
     * limits retries.
     */
    public final int step;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The step comes before the kind here, which is the reverse of the field order. The tertiary
     * slot is a String because the grading branch reads it as the word id.
     */
    public MultiStepCallback(int step, int kind, Object primary, Object secondary, String tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.step = step;
        this.secondary = secondary;
    }

    /**
     * The failure callback goes in secondary and the answer request in tertiary, so invoke can
     * send the same request again on retry.
     */
    public MultiStepCallback(VocabPracticeController vocabPracticeController, int step, Function1 function1, VocabPracticeAnswerRequest vocabPracticeAnswerRequest) {
        this.kind = 3;
        this.primary = vocabPracticeController;
        this.step = step;
        this.secondary = function1;
        this.tertiary = vocabPracticeAnswerRequest;
    }

    /**
     * The same list object passes down the whole page chain, so each page appends to what the
     * earlier pages collected.
     */
    public MultiStepCallback(ArrayList arrayList, PackWordsRepository packWordsRepository, String packId, int page) {
        this.kind = 0;
        this.primary = arrayList;
        this.secondary = packWordsRepository;
        this.tertiary = packId;
        this.step = page;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        int step = this.step;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (kind) {
            // Kinds 1: set only by the audio-list constructor, which nothing calls (moved too); moved to MultiStepCallbackCases.
            // Kinds 2: no live construction passes them (evidence in the commit message); moved to MultiStepCallbackCases.
            case 0:
                ArrayList arrayList = (ArrayList) primary;
                PackWordsRepository packWordsRepository = (PackWordsRepository) secondary;
                String packId = (String) tertiary;
                PackWordsRawResponse packWordsRawResponse = (PackWordsRawResponse) input;
                Intrinsics.checkNotNullParameter(packWordsRawResponse, "resp");
                PackWordsRawResponse.PackWordsRawData data = packWordsRawResponse.getData();
                // A response with no data or no word list counts as empty, which ends the chain.
                List wordList = data != null ? data.getWordList() : null;
                if (wordList == null) {
                    wordList = CollectionsKt.emptyList();
                }
                if (wordList.isEmpty()) {
                    // The final Single carries every entry from all earlier pages, not just the
                    // last one.
                    return Single.just(arrayList);
                }
                for (JsonObject word : (List<JsonObject>) wordList) {
                    // Each entry gets its own timestamp, taken just before it is built.
                    long currentTimeMillis = System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(word, "w");
                    Intrinsics.checkNotNullParameter(packId, "packId");
                    JsonElement idValue = word.get("id");
                    // The id is kept only when it is a JSON string. A number or a missing id
                    // becomes "", so {"id":5} gives an id of "".
                    String id = idValue != null && idValue.isJsonPrimitive() && idValue.getAsJsonPrimitive().isString() ? idValue.getAsString() : null;
                    if (id == null) {
                        id = "";
                    }
                    JsonElement localizeValue = word.get("localize");
                    // Any non-null value, an object included, is kept as its raw JSON text. A
                    // missing value or JSON null gives null.
                    String localize = localizeValue == null || localizeValue.isJsonNull() ? null : localizeValue.toString();
                    JsonElement firebaseIdValue = word.get("firebaseId");
                    String firebaseId = firebaseIdValue != null && firebaseIdValue.isJsonPrimitive() && firebaseIdValue.getAsJsonPrimitive().isString() ? firebaseIdValue.getAsString() : null;
                    // An empty firebaseId is stored as null, the same as a missing one.
                    if (firebaseId != null && firebaseId.length() <= 0) {
                        firebaseId = null;
                    }
                    String json = word.toString();
                    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    arrayList.add(new PackWordCacheEntry(id, packId, json, currentTimeMillis, localize, firebaseId));
                }
                // Request the next page; the chain ends once an empty page arrives
                int nextPage = step + 1;
                // The next callback shares the same list and repository and carries page + 1, so
                // after page 1 it asks for page 2.
                ResultMapper packJsonArray = new ResultMapper(new MultiStepCallback(arrayList, packWordsRepository, packId, nextPage), 21);
                // Each request asks for up to 1000 words of the pack.
                Single<PackWordsRawResponse> fetchWords = packWordsRepository.api.getPackWords(packId, 1000, nextPage);
                fetchWords.getClass();
                return fetchWords.flatMap(packJsonArray);
            case 3:
                VocabPracticeController vocabPracticeController = (VocabPracticeController) primary;
                Function1 function1 = (Function1) secondary;
                VocabPracticeAnswerRequest vocabPracticeAnswerRequest = (VocabPracticeAnswerRequest) tertiary;
                Throwable error = (Throwable) input;
                // Errors that arrive after the controller is closed are dropped without retry or
                // report.
                if (vocabPracticeController.closed) {
                    return unitValue;
                }
                // Any error that is not a VocabPracticeFailure is handled as Unavailable.
                VocabPracticeFailure vocabPracticeFailure = error instanceof VocabPracticeFailure ? (VocabPracticeFailure) error : null;
                if (vocabPracticeFailure == null) {
                    vocabPracticeFailure = VocabPracticeFailure.Unavailable.INSTANCE;
                }
                // Transient failures retry at steps 0, 1 and 2, with delays of 1, 2 and 4. A
                // RateLimited failure waits at least its retry-after in seconds, so step 1 with
                // 5000 ms waits max(2, 5.0) = 5.
                if (vocabPracticeFailure.isTransient() && step < 3) {
                    double pow = Math.pow(2.0d, step);
                    if (vocabPracticeFailure instanceof VocabPracticeFailure.RateLimited) {
                        pow = Math.max(pow, ((VocabPracticeFailure.RateLimited) vocabPracticeFailure).getRetryAfterMs() / 1000.0d);
                    }
                    vocabPracticeController.runAfterDelay(pow, new DeferredAction2(vocabPracticeController, vocabPracticeAnswerRequest, step, function1, 6));
                    return unitValue;
                }
                // Reached for failures that are not transient or once three retries are spent. The
                // callback then gets the failure wrapped as a failed result.
                function1.invoke(new SuccessOrFailure(AppUtils5.wrapFailure(vocabPracticeFailure)));
                return unitValue;
            default:
                VocabPracticeController vocabPracticeController2 = (VocabPracticeController) primary;
                String wordId = (String) tertiary;
                VocabPracticeAnswerRequest vocabPracticeAnswerRequest2 = (VocabPracticeAnswerRequest) secondary;
                // The input holds either a grade or a failure. exceptionOrNull tells the two
                // apart.
                Object outcome = ((SuccessOrFailure) input).value;
                if (SuccessOrFailure.exceptionOrNull(outcome) != null) {
                    // A failed grading is retried after 5 seconds while step is 0 or 1. After that
                    // the answer's card shows it as not saved.
                    boolean willRetry = step < 2;
                    if (willRetry) {
                        // The retry sends the same answer again with the next step (the retry's form is a guess: the
                        // deferred sender this named is declared nowhere).
                        final int attempt = step;
                        // The step is copied into a final local so the delayed lambda can use it
                        // and pass attempt + 1 to the next callback.
                        vocabPracticeController2.runAfterDelay(5.0d, () -> {
                            vocabPracticeController2.sendAnswer(vocabPracticeAnswerRequest2, attempt, new MultiStepCallback(attempt + 1, 4, vocabPracticeController2, vocabPracticeAnswerRequest2, wordId));
                            return unitValue;
                        });
                    } else if (!willRetry) {
                        vocabPracticeController2.updateRating(wordId, (Function1<Object, Object>) item -> ((FeedbackCard) item).withSaveState(SaveState.NOT_SAVED));
                    }
                } else {
                    VocabPracticeGrade vocabPracticeGrade = (VocabPracticeGrade) outcome;
                    // The quota is refreshed from every successful grade, even when its word is
                    // not in the current round.
                    vocabPracticeController2.quota = vocabPracticeGrade.getQuota();
                    PracticeRound practiceRound = vocabPracticeController2.round;
                    if (practiceRound != null) {
                        List words = (List) practiceRound.words;
                        // The grade is recorded in the round only when its word id matches a word
                        // there. The loop stops at the first match, so the grade is recorded once.
                        if (words == null || !words.isEmpty()) {
                            Iterator it = words.iterator();
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(((VocabPracticeWord) it.next()).getWordId(), vocabPracticeGrade.getWordId())) {
                                    practiceRound.record(vocabPracticeGrade);
                                    break;
                                }
                            }
                        }
                    }
                    // The card is found by the word id this callback was given, not by the grade's
                    // own word id. It is marked SAVED only when the grade says it was saved.
                    vocabPracticeController2.updateRating(wordId, (Function1<Object, Object>) item -> ((FeedbackCard) item).withSaveState(vocabPracticeGrade.getSaved() ? SaveState.SAVED : SaveState.NOT_SAVED));
                }
                return unitValue;
        }
    }
}
