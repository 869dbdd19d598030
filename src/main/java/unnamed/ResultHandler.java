/*
 * Runs one of several callbacks, chosen by caseId at construction, as a single-argument function.
 * capturedArg holds the object the chosen case works on and intArg a number it needs; invoke casts
 * both these and its argument to the types that case expects. Case 4 applies a loaded history page
 * to a view model, case 5 maps a history response to an entity, case 6 handles a failed rephrase
 * request, case 8 applies a speaking attempt to the current shadowing card pair, and every other
 * value runs a workspec SQL update.
 */
package unnamed;

import kotlin.Pair;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.collections.MapsKt;
import app.bind.SingleLiveEvent;

import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.sequences.SequencesKt;

import android.content.Context;
import android.net.Uri;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakAttemptResult;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakWordScore;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {

    /**
     * Selects the branch of invoke; any value other than 4, 5, 6 or 8 falls to the SQL update.
     */
    public final int caseId;
    /**
     * Cast afresh on each call: a history view model (4), a mock mapper (5), a speaking exam view
     * model (6), a shadowing view model (8) or a work id string (any other).
     */
    public final Object capturedArg;
    /**
     * The page index (4, 5), the map key whose rephrase count is set to zero (6), the pair index
     * (8), or the generation bound into the SQL (any other).
     */
    public final int intArg;

    /** The parts of a shown word that the attempt scores one by one (letters, digits and apostrophes). */
    private static final Regex WORD_PARTS = new Regex("[\\p{L}\\p{N}']+");

    /**
     * The two constructors differ only in parameter order, picked by whether the int or the object
     * comes first; both fill the same three fields.
     */
    public ResultHandler(int intArg, Object capturedArg, int caseId) {
        this.caseId = caseId;
        this.intArg = intArg;
        this.capturedArg = capturedArg;
    }

    public ResultHandler(Object capturedArg, int intArg, int caseId) {
        this.caseId = caseId;
        this.capturedArg = capturedArg;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object p0) {
        // Because each case casts to its own types, a handler invoked with an argument meant for
        // another kind fails with ClassCastException.
        switch (this.caseId) {
        // Kinds 0, 7: no caller builds them; the 3-argument constructions in the tree pass kinds 4, 5, 6 and 8 only; the 2- and 1-argument calls elsewhere (BookDetailFragment, DictService, VocabSyncRepository) name another class, since this one has no such constructor; moved to ResultHandlerCases.
        // Kinds 11: no caller builds them; no construction in the build or the group passes them; moved to ResultHandlerCases.
            // Kinds 1, 2, 3, 9, 10: no caller builds them and they name classes that no file of the tree declares; moved to ResultHandlerCases.
            case 4: {
                HistoryViewModel2 historyViewModel = (HistoryViewModel2) this.capturedArg;
                IeltsMockHistoryEntity data = (IeltsMockHistoryEntity) p0;
                // The page index becomes intArg, the response's more-pages flag goes to
                // setHasLoaded as named, and the loaded items replace the state flow's value.
                historyViewModel.setPageIndex(this.intArg);
                historyViewModel.setHasLoaded(data.getHasMore());
                historyViewModel.getItemsStateFlow().setValue(data.getItems());
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                MockAttemptMapper mockMapper = (MockAttemptMapper) this.capturedArg;
                IeltsMockHistoryResponse response = (IeltsMockHistoryResponse) p0;
                // checkError receives the code, a page key built from intArg and both messages
                // before any mapping happens.
                Intrinsics.checkNotNullParameter(response, "res");
                int code = response.getCode();
                String path = HashUtils.keyFor(this.intArg, "mock-attempts?page=");
                IeltsMockHistoryDto data = response.getData();
                String dataMessage = data != null ? data.getMessage() : null;
                String message = response.getMessageText();
                MockAttemptMapper.checkError(code, path, dataMessage, message);
                IeltsMockHistoryDto data2 = response.getData();
                Iterable items = data2 != null ? data2.getItems() : null;
                // A missing data block or item list maps to an empty page, and hasMore below then
                // also ends false.
                if (items == null) {
                    items = CollectionsKt.emptyList();
                }
                ArrayList<IeltsMockHistoryItemEntity> arrayList2 = new ArrayList<>();
                for (IeltsMockHistoryItem mockHistoryItem : (Iterable<IeltsMockHistoryItem>) items) {
                    IeltsMockHistoryItemEntity itemEntity = null;
                    String itemId = mockHistoryItem.getItemId();
                    // Items with a null or blank id are dropped; a finishedAt of zero or less and
                    // a blank overall band become null instead of dropping the item.
                    if (itemId != null && !StringsKt.isBlank(itemId)) {
                        Long finishedAt = mockHistoryItem.getFinishedAt();
                        if (finishedAt == null || finishedAt.longValue() <= 0L) {
                            finishedAt = null;
                        }
                        String overallBand = mockHistoryItem.getOverallBand();
                        if (overallBand == null || StringsKt.isBlank(overallBand)) {
                            overallBand = null;
                        }
                        Map bands = mockHistoryItem.getBands();
                        if (bands == null) {
                            bands = MapsKt.emptyMap();
                        }
                        ArrayList arrayList5 = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) bands.entrySet()) {
                            Pair kv = null;
                            String skillTypeKey = (String) entry.getKey();
                            String bandText = (String) entry.getValue();
                            // Band entries whose key SkillType does not resolve are skipped, so
                            // the map holds only recognised skills; a blank band text is kept as a
                            // null value.
                            SkillType skillType2 = SkillType.Companion.of(skillTypeKey);
                            if (skillType2 != null) {
                                if (bandText == null || StringsKt.isBlank(bandText)) {
                                    bandText = null;
                                }
                                kv = new Pair(skillType2, bandText);
                            }
                            if (kv != null) {
                                arrayList5.add(kv);
                            }
                        }
                        itemEntity = new IeltsMockHistoryItemEntity(itemId, finishedAt, overallBand, MapsKt.toMap(arrayList5));
                    }
                    if (itemEntity != null) {
                        arrayList2.add(itemEntity);
                    }
                }
                // hasMore is true only when the response sent exactly true; null and false both
                // give false.
                boolean hasMore = data2 != null ? Intrinsics.areEqual(data2.getHasMore(), Boolean.TRUE) : false;
                return new IeltsMockHistoryEntity(arrayList2, hasMore);
            }
            case 6: {
                SpeakingExamViewModel examViewModel = (SpeakingExamViewModel) this.capturedArg;
                SingleLiveEvent eventSubject = examViewModel.eventSubject;
                Throwable error = (Throwable) p0;
                Set set = SpeakingExamViewModel.RECOVERABLE_CODES;
                // Only an IeltsException supplies a reason; any other throwable leaves the reason
                // null.
                Timber.Forest.w(error, "ielts speaking rephrase failed");
                IeltsException exception = error instanceof IeltsException ? (IeltsException) error : null;
                String reason = exception != null ? exception.reason : null;
                if (Intrinsics.areEqual(reason, "rephrase_limit")) {
                    AdClickHandler hintCache = examViewModel.hintCache;
                    ConversationState state = examViewModel.getExam();
                    IeltsSpeakingSessionEntity session = state.session;
                    hintCache.clickState = session;
                    // The counts come from the map already held in hintCache.events or, on first
                    // use, from the session's rephraseLeft (empty when null); a copy is edited and
                    // stored back, so the earlier map object is replaced rather than changed.
                    LinkedHashMap rephraseCounts = (LinkedHashMap) hintCache.events;
                    if (rephraseCounts == null) {
                        Map rephraseLeft = session.getRephraseLeft();
                        if (rephraseLeft == null) {
                            rephraseLeft = java.util.Collections.emptyMap();
                        }
                        rephraseCounts = new LinkedHashMap(rephraseLeft);
                    }
                    Map mutableMap = MapsKt.toMutableMap(rephraseCounts);
                    // The limit error sets question intArg's count to zero, e.g. {3=2, 4=1} with
                    // intArg 4 becomes {3=2, 4=0}, and the view then returns to idle.
                    mutableMap.put(this.intArg, 0);
                    hintCache.events = mutableMap;
                    eventSubject.setValue(AssistIdle.IDLE);
                } else {
                    // Every other failure, a null reason included, is emitted as an error event
                    // carrying that reason.
                    eventSubject.setValue(new ErrorResIdEvent(reason));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                BaseConversationViewModel viewModel = (ShadowingViewModel) this.capturedArg;
                SpeakAttemptResult attempt = (SpeakAttemptResult) p0;
                Pair pair2 = viewModel.currentPair;
                MutableLiveData items = viewModel.items;
                Context context = viewModel.appContext;
                // With no current pair, the attempt changes nothing.
                if (pair2 != null) {
                    CardState cardState = (CardState) pair2.getFirst();
                    CardState cardState2 = (CardState) pair2.getSecond();
                    // The user card is the first of the pair if that one is the user's, otherwise
                    // the second; cardState is then reassigned so that below it holds the other
                    // card.
                    boolean isUserTurn = cardState.isUser();
                    CardState updatedUser = isUserTurn ? cardState : cardState2;
                    if (isUserTurn) {
                        cardState = cardState2;
                    }
                    boolean isValid = Intrinsics.areEqual(attempt.getValidationStatus(), "VALID");
                    List renderedWords;
                    // Only a VALID attempt rescores the words; otherwise the user card keeps its
                    // current words.
                    if (isValid) {
                        List sourceWords = updatedUser.getWords();
                        List<SpeakWordScore> attemptWords = attempt.getWords();
                        Intrinsics.checkNotNullParameter(sourceWords, "renderedWords");
                        Intrinsics.checkNotNullParameter(attemptWords, "attemptWords");
                        WordStatus status = WordStatus.NORMAL;
                        // Scores are used in order across all words through the shared index wi,
                        // one per WORD_PARTS match: with words "well-known" and "idea" and
                        // severities [a, "ERROR", b], where a and b are other non-null values,
                        // "well-known" has two parts and takes indices 0 and 1, so it is
                        // INCORRECT, while "idea" takes index 2 and is CORRECT.
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceWords, 10));
                        renderedWords = arrayList3;
                        Iterator it4 = sourceWords.iterator();
                        int wi = 0;
                        while (it4.hasNext()) {
                            WordFragment wordSegment = (WordFragment) it4.next();
                            List singletonList = SequencesKt.toList(WORD_PARTS.findAll(wordSegment.getText(), 0));
                            // A word with no letters, digits or apostrophes, such as a lone dash,
                            // stays NORMAL and uses up no score.
                            if (singletonList.isEmpty()) {
                                arrayList3.add(new WordFragment(wordSegment.getText(), WordStatus.NORMAL));
                            } else {
                                // A word is correct only if every sub-part has a non-error score
                                int range = singletonList.size();
                                boolean allCorrect = true;
                                for (int i10 = 0; i10 < range; i10++) {
                                    // getOrNull gives null once the attempt has fewer scores than
                                    // parts, and a null severity marks the word INCORRECT, so a
                                    // short score list fails the trailing words.
                                    SpeakWordScore speakWordScore = CollectionsKt.getOrNull(attemptWords, wi);
                                    wi++;
                                    String severity = speakWordScore != null ? speakWordScore.getSeverity() : null;
                                    if (Intrinsics.areEqual(severity, "ERROR") || severity == null) {
                                        allCorrect = false;
                                    }
                                }
                                status = allCorrect ? WordStatus.CORRECT : WordStatus.INCORRECT;
                                arrayList3.add(new WordFragment(wordSegment.getText(), status));
                            }
                        }
                    } else {
                        renderedWords = updatedUser.getWords();
                    }
                    Integer retryLeft = attempt.getRetryLeft();
                    // When the attempt carries no retry count, the count from the card's previous
                    // result is used, or null if there is no previous result.
                    if (retryLeft == null) {
                        retryLeft = updatedUser.getAttemptResult() != null ? updatedUser.getAttemptResult().getRetryLeft() : null;
                    }
                    // A valid attempt shows no message. An invalid one shows the retry-exhausted
                    // notice only when the card had no earlier result and retryLeft is known and
                    // at most zero; otherwise it shows the attempt's own invalid message, replaced
                    // by the fallback string below when that is null.
                    String string = isValid ? null : (updatedUser.getAttemptResult() != null || retryLeft == null || retryLeft.intValue() > 0) ? attempt.getInvalidMessage() : context.getString(R.string.ai_conversation_turn_retry_exhausted_notice);
                    if (!isValid && string == null) {
                        string = context.getString(R.string.ai_conversation_attempt_invalid_fallback);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    }
                    // An invalid attempt keeps the card's previous result instead of storing the
                    // rejected one.
                    CardState copy22 = viewModel.withoutFlags(updatedUser).withResult(renderedWords, isValid ? attempt : updatedUser.getAttemptResult(), retryLeft, string);
                    viewModel.isSyncing.setValue(Boolean.FALSE);
                    // A valid attempt's warnings are joined with single spaces into one error
                    // event.
                    if (isValid && (!attempt.getWarningMessages().isEmpty())) {
                        viewModel.errorEvent.setValue(CollectionsKt.joinToString(attempt.getWarningMessages(), " ", "", "", -1, "...", null));
                    }
                    int anInt = this.intArg;
                    // When the user card was second in the pair, the turn is complete: the other
                    // card goes INACTIVE, the index is recorded as done with a snapshot, the
                    // pending index is cleared and the list scrolls to the result.
                    if (!isUserTurn) {
                        CardState copy$default3 = viewModel.withoutFlags(cardState).withState(StateKind.INACTIVE);
                        viewModel.currentPair = BaseConversationViewModel.createOrderedPair(copy$default3, copy22);
                        viewModel.doneIndices.add(anInt);
                        viewModel.pairs.put(anInt, new PairSnapshot(copy$default3, copy22));
                        viewModel.pendingIndex = null;
                        items.setValue(viewModel.buildItems(anInt, ResultType.RESULT));
                        viewModel.scrollIndex.setValue(viewModel.indexOfResultItem(anInt));
                        // The panel offers NEXT unless this was the last pair, e.g. index 4 of 5
                        // pairs shows ALL_DONE.
                        boolean isLast = anInt == ((List) viewModel.pairList).size() - 1;
                        viewModel.panelState.setValue(isLast ? PanelState.ALL_DONE : PanelState.NEXT);
                    } else {
                        // When the user card was first, the other card becomes ACTIVE and its
                        // original audio starts playing; a DispatchTask5 is posted to run after
                        // that card's turn duration, and the same instance is kept in
                        // pendingRunnable.
                        CardState copy$default = cardState.withState(StateKind.ACTIVE);
                        String audioUrl = copy$default.getAudioUrl();
                        Timber.Forest.d("[ShadowingConversation] context=post_record_model turn=" + copy$default.getId() + " char=" + copy$default.getName() + " isUserTurn=" + copy$default.isUser() + " type=original url=" + audioUrl);
                        viewModel.isPlaying.setValue(Boolean.TRUE);
                        viewModel.currentPair = BaseConversationViewModel.createOrderedPair(copy$default, copy22);
                        items.setValue(viewModel.buildItems(anInt, ResultType.RESULT));
                        DispatchTask5 task11 = new DispatchTask5(viewModel, copy$default, copy22, anInt, 5);
                        viewModel.mainHandler.postDelayed(task11, BaseConversationViewModel.getTurnDurationMillis(copy$default, true));
                        viewModel.pendingRunnable = task11;
                        viewModel.updateAudioUrl(audioUrl);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Binds capturedArg as the work id and intArg as the generation, so a row is
                // updated only when both match; with no match the statement changes nothing.
                String idArg = (String) this.capturedArg;
                SQLiteConnection connection = (SQLiteConnection) p0;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                String sql3 = "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
                SQLiteStatement stmt3 = connection.prepare(sql3);

                try {
                    stmt3.bindText(1, idArg);
                    stmt3.bindLong(2, this.intArg);
                    stmt3.step();
                } finally {
                    stmt3.close();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
