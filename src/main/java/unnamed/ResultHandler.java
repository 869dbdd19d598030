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

/**
 * Each caseId selects one callback body below; capturedArg and intArg are read differently by each
 * case, so the case number and the values passed to a constructor must stay matched.
 */
public final class ResultHandler implements Function1 {

    public final int caseId;
    public final Object capturedArg;
    public final int intArg;

    /**
     * Both constructors store the same three fields; only the parameter order differs.
     */
    public ResultHandler(int i, Object obj, int caseId) {
        this.caseId = caseId;
        this.intArg = i;
        this.capturedArg = obj;
    }

    public ResultHandler(Object obj, int i, int caseId) {
        this.caseId = caseId;
        this.capturedArg = obj;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0: {
                ConversationListViewModel conversationListViewModel = (ConversationListViewModel) this.capturedArg;
                Throwable th = (Throwable) p0;
                // Both loading flags are cleared whichever page failed, before the error is
                // handled.
                conversationListViewModel.isLoading.setValue(Boolean.FALSE);
                conversationListViewModel.isLoadingMore.setValue(Boolean.FALSE);
                Timber.Forest.error("[AiHome] loadPage(" + this.intArg + ") failed filter=" + conversationListViewModel.filter + " level=" + conversationListViewModel.level, th);
                Intrinsics.checkNotNull(th);
                conversationListViewModel.handleError(th);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ContentStateManager manager = (ContentStateManager) this.capturedArg;
                File file = (File) p0;
                // A result for a request other than the latest is thrown away, and its file is
                // deleted because nothing else will use it.
                if (this.intArg != manager.requestId) {
                    if (file != null) {
                        file.delete();
                    }
                } else {
                    manager.pendingFile = null;
                    // A null file reports "not ready" and keeps the previous currentFile.
                    if (file == null) {
                        manager.notifyReady(false);
                    } else {
                        manager.currentFile = file;
                        Uri fromFile = Uri.fromFile(file);
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
                        AudioPlayer2 player = (AudioPlayer2) manager.player;
                        player.setMediaItem(MediaItemFactory.fromUri(fromFile));
                        player.prepare();
                        player.setPlayWhenReady(true);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                PracticeViewModel practice = (PracticeViewModel) this.capturedArg;
                Long tick = (Long) p0;
                // The remaining time comes from the wall clock rather than from tick counts, so a
                // late tick does not drift. Example: intArg 60 with 61.5 s elapsed gives 61 whole
                // seconds, so remaining is clamped to 0 and the transfer finishes.
                int elapsedSeconds = (int) ((System.currentTimeMillis() - practice.sectionStartTime) / 1000);
                int remaining = this.intArg - elapsedSeconds;
                if (remaining < 0) {
                    remaining = 0;
                }
                practice.transferSecView.setValue(Integer.valueOf(remaining));
                // At 0 the timer job is disposed before completion is reported.
                if (remaining == 0) {
                    Job job = practice.transferTimer;
                    if (job != null) {
                        DisposableHelper.dispose(job);
                    }
                    practice.transferFinished.setValue(UnitValue.INSTANCE);
                    practice.onTransferCompleted(true);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ResponseMapper2 responseMapper = (ResponseMapper2) this.capturedArg;
                MiniHistoryResponse res = (MiniHistoryResponse) p0;
                Intrinsics.checkNotNullParameter(res, "res");
                int code = res.getCode();
                String path = HashUtils.keyFor(this.intArg, "mini/history?page=");
                IeltsMiniHistoryDto data = res.getData();
                String reason = data != null ? data.getReason() : null;
                String message = res.getMessage();
                // The error check runs before any item is read. The page-based path only labels
                // the request.
                ResponseMapper2.checkError(code, path, reason, message, null);
                IeltsMiniHistoryDto dto = res.getData();
                Iterable items = dto != null ? dto.getItems() : null;
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                ArrayList<IeltsMiniHistoryItem> arrayList = new ArrayList<>();
                for (IeltsMiniHistoryItemDto itemDto : (Iterable<IeltsMiniHistoryItemDto>) items) {
                    IeltsMiniHistoryItem historyItem = null;
                    String id = itemDto.getId();
                    // Items without a usable id are skipped
                    if (id != null && !StringsKt.isBlank(id)) {
                        MiniTestType type = MiniTestType.Companion.fromApi(itemDto.getType());
                        String title = itemDto.getTitle();
                        String subtitle = itemDto.getSubtitle();
                        String topic = itemDto.getTopic();
                        Double score = itemDto.getScore();
                        Integer correctCount = itemDto.getCorrectCount();
                        Integer totalCount = itemDto.getTotalCount();
                        Integer durationSeconds = itemDto.getDurationSeconds();
                        Long createdAt = itemDto.getCreatedAt();
                        String status = itemDto.getStatus();
                        // A null or blank status becomes "completed". Missing text fields become
                        // "", and a missing createdAt becomes 0.
                        if (status == null || StringsKt.isBlank(status)) {
                            status = "completed";
                        }
                        boolean flagged = Intrinsics.areEqual(itemDto.getFlagged(), Boolean.TRUE);
                        historyItem = new IeltsMiniHistoryItem(id, type, title == null ? "" : title, subtitle == null ? "" : subtitle, topic == null ? "" : topic, score, correctCount, totalCount, durationSeconds, createdAt != null ? createdAt.longValue() : 0L, status, flagged);
                    }
                    if (historyItem != null) {
                        arrayList.add(historyItem);
                    }
                }
                int page;
                // Missing paging data defaults to page 1, 0 total pages and a total of 0.
                if (dto != null && dto.getPage() != null) {
                    page = dto.getPage().intValue();
                } else {
                    page = 1;
                }
                int totalPages;
                if (dto != null && dto.getTotalPages() != null) {
                    totalPages = dto.getTotalPages().intValue();
                } else {
                    totalPages = 0;
                }
                long total = 0;
                if (dto != null) {
                    Long totalValue = dto.getTotal();
                    if (totalValue != null) {
                        total = totalValue.longValue();
                    }
                }
                return new IeltsMiniHistoryPage(arrayList, page, totalPages, total);
            }
            case 4: {
                HistoryViewModel2 historyViewModel = (HistoryViewModel2) this.capturedArg;
                IeltsMockHistoryEntity data = (IeltsMockHistoryEntity) p0;
                historyViewModel.pageIndex = this.intArg;
                historyViewModel.hasLoaded = data.getHasMore();
                historyViewModel.itemsStateFlow.setValue(data.getItems());
                return UnitValue.INSTANCE;
            }
            case 5: {
                MockAttemptMapper mockMapper = (MockAttemptMapper) this.capturedArg;
                IeltsMockHistoryResponse response = (IeltsMockHistoryResponse) p0;
                Intrinsics.checkNotNullParameter(response, "res");
                int code = response.getCode();
                String path = HashUtils.keyFor(this.intArg, "mock-attempts?page=");
                IeltsMockHistoryDto data = response.getData();
                String dataMessage = data != null ? data.getMessage() : null;
                String message = response.getMessageText();
                MockAttemptMapper.checkError(code, path, dataMessage, message);
                IeltsMockHistoryDto data2 = response.getData();
                Iterable items = data2 != null ? data2.getItems() : null;
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                ArrayList<IeltsMockHistoryItemEntity> arrayList2 = new ArrayList<>();
                for (IeltsMockHistoryItem mockHistoryItem : (Iterable<IeltsMockHistoryItem>) items) {
                    IeltsMockHistoryItemEntity itemEntity = null;
                    String itemId = mockHistoryItem.getItemId();
                    if (itemId != null && !StringsKt.isBlank(itemId)) {
                        Long finishedAt = mockHistoryItem.getFinishedAt();
                        // A finishedAt that is missing, 0 or negative is stored as null, and a
                        // blank overall band is stored as null.
                        if (finishedAt == null || finishedAt.longValue() <= 0L) {
                            finishedAt = null;
                        }
                        String overallBand = mockHistoryItem.getOverallBand();
                        if (overallBand == null || StringsKt.isBlank(overallBand)) {
                            overallBand = null;
                        }
                        Map bands = mockHistoryItem.getBands();
                        if (bands == null) {
                            bands = EmptyMap.INSTANCE;
                        }
                        ArrayList arrayList5 = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) bands.entrySet()) {
                            Pair kv = null;
                            String skillTypeKey = (String) entry.getKey();
                            String bandText = (String) entry.getValue();
                            // Band keys that SkillType does not recognise are dropped, and blank
                            // band text becomes null.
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
                // hasMore is false unless the response says exactly true.
                boolean hasMore = data2 != null ? Intrinsics.areEqual(data2.getHasMore(), Boolean.TRUE) : false;
                return new IeltsMockHistoryEntity(arrayList2, hasMore);
            }
            case 6: {
                SpeakingExamViewModel examViewModel = (SpeakingExamViewModel) this.capturedArg;
                SingleLiveEvent eventSubject = examViewModel.eventSubject;
                Throwable th2 = (Throwable) p0;
                Set set = SpeakingExamViewModel.RECOVERABLE_CODES;
                Timber.Forest.w(th2, "ielts speaking rephrase failed");
                IeltsException exception = th2 instanceof IeltsException ? (IeltsException) th2 : null;
                String reason = exception != null ? exception.reason : null;
                // For "rephrase_limit", the count for turn intArg is forced to 0. The counts come
                // from the cached map, or from the session's rephraseLeft the first time, with an
                // empty map when that is null.
                if (Intrinsics.areEqual(reason, "rephrase_limit")) {
                    AdClickHandler hintCache = examViewModel.hintCache;
                    ConversationState state = examViewModel.getExam();
                    IeltsSpeakingSessionEntity session = state.session;
                    hintCache.clickState = session;
                    LinkedHashMap rephraseCounts = (LinkedHashMap) hintCache.events;
                    if (rephraseCounts == null) {
                        Map rephraseLeft = session.getRephraseLeft();
                        if (rephraseLeft == null) {
                            rephraseLeft = java.util.Collections.emptyMap();
                        }
                        rephraseCounts = new LinkedHashMap(rephraseLeft);
                    }
                    Map mutableMap = MapsKt.toMutableMap(rephraseCounts);
                    mutableMap.put(this.intArg, 0);
                    hintCache.events = mutableMap;
                    eventSubject.setValue(AssistIdle.IDLE);
                } else {
                    // Any other failure, including one that is not an IeltsException, sends its
                    // reason (possibly null) as an error event.
                    eventSubject.setValue(new ErrorResIdEvent(reason));
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                TranslationViewModel translationViewModel = (TranslationViewModel) this.capturedArg;
                IeltsTranscriptTranslationEntity translation = (IeltsTranscriptTranslationEntity) p0;
                translationViewModel.recordResult(this.intArg, new LoadedTexts(translation.getTexts(), translation.getSource()));
                return UnitValue.INSTANCE;
            }
            case 8: {
                BaseConversationViewModel viewModel = (ShadowingViewModel) this.capturedArg;
                SpeakAttemptResult attempt = (SpeakAttemptResult) p0;
                Pair pair2 = viewModel.currentPair;
                MutableLiveData items = viewModel.items;
                Context context = viewModel.context;
                if (pair2 != null) {
                    CardState cardState = (CardState) pair2.getFirst();
                    CardState cardState2 = (CardState) pair2.getSecond();
                    boolean isUserTurn = cardState.isUserTurn;
                    CardState updatedUser = isUserTurn ? cardState : cardState2;
                    if (isUserTurn) {
                        cardState = cardState2;
                    }
                    boolean isValid = Intrinsics.areEqual(attempt.getValidationStatus(), "VALID");
                    List renderedWords;
                    if (isValid) {
                        Formats formats = FormatsHolder.FORMATS;
                        List sourceWords = updatedUser.renderedWords;
                        List<SpeakWordScore> attemptWords = attempt.getWords();
                        Intrinsics.checkNotNullParameter(sourceWords, "renderedWords");
                        Intrinsics.checkNotNullParameter(attemptWords, "attemptWords");
                        WordStatus status = WordStatus.NORMAL;
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceWords, 10));
                        renderedWords = arrayList3;
                        Iterator it4 = sourceWords.iterator();
                        int wi = 0;
                        while (it4.hasNext()) {
                            WordSegment wordSegment = (WordSegment) it4.next();
                            List singletonList = IteratorUtils.singletonList(Formats.findMatches(FormatsHolder.FORMATS, wordSegment.text));
                            if (singletonList.isEmpty()) {
                                arrayList3.add(WordSegment.withStatus(wordSegment, status));
                            } else {
                                // A word is correct only if every sub-part has a non-error score
                                int range = singletonList.size();
                                boolean allCorrect = true;
                                for (int i10 = 0; i10 < range; i10++) {
                                    // The score index runs across the whole sentence: each match
                                    // in each word uses the next score in order. A score that is
                                    // missing past the end of the list counts as an error, just
                                    // like an explicit "ERROR".
                                    SpeakWordScore speakWordScore = (SpeakWordScore) CollectionsKt.getOrNull(attemptWords, wi);
                                    wi++;
                                    String severity = speakWordScore != null ? speakWordScore.getSeverity() : null;
                                    if (Intrinsics.areEqual(severity, "ERROR") || severity == null) {
                                        allCorrect = false;
                                    }
                                }
                                status = allCorrect ? WordStatus.CORRECT : WordStatus.INCORRECT;
                                arrayList3.add(WordSegment.withStatus(wordSegment, status));
                            }
                        }
                    } else {
                        renderedWords = updatedUser.renderedWords;
                    }
                    Integer retryLeft = attempt.getRetryLeft();
                    // When the response carries no retry count, the card's previous count is kept.
                    if (retryLeft == null) {
                        retryLeft = updatedUser.retryLeft;
                    }
                    // Valid attempts have no message. On an invalid attempt the "retries
                    // exhausted" notice is shown only when no earlier result exists and retryLeft
                    // is known and at most 0. Otherwise the server's message is used, with the
                    // generic fallback when that is null.
                    String string = isValid ? null : (updatedUser.attemptResult != null || retryLeft == null || retryLeft.intValue() > 0) ? attempt.getInvalidMessage() : context.getString(R.string.ai_conversation_turn_retry_exhausted_notice);
                    if (!isValid && string == null) {
                        string = context.getString(R.string.ai_conversation_attempt_invalid_fallback);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    }
                    // An invalid attempt keeps the card's earlier attemptResult instead of
                    // replacing it.
                    CardState copy22 = CardState.copy(viewModel.withoutFlags(updatedUser), null, StateKind.RESULT, TurnStatus.NONE, renderedWords, null, null, false, false, false, false, false, isValid ? attempt : updatedUser.attemptResult, retryLeft, string, 622563);
                    viewModel.isProcessing.setValue(Boolean.FALSE);
                    if (isValid && (!attempt.getWarningMessages().isEmpty())) {
                        viewModel.warningMessage.setValue(CollectionsKt.joinToString(attempt.getWarningMessages(), " ", "", "", -1, "...", null));
                    }
                    int anInt = this.intArg;
                    // When the user card is second in the pair, the turn is complete and is
                    // recorded. Otherwise the partner card is activated and played, and the next
                    // step is scheduled after that card's duration.
                    if (!isUserTurn) {
                        CardState copy$default3 = CardState.copy(viewModel.withoutFlags(cardState), null, StateKind.INACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 1048571);
                        viewModel.currentPair = BaseConversationViewModel.createOrderedPair(copy$default3, copy22);
                        viewModel.completed.add(anInt);
                        viewModel.resultSnapshots.put(anInt, new PairSnapshot(copy$default3, copy22));
                        viewModel.pendingTurn = null;
                        items.setValue(viewModel.buildItems(anInt, ResultType.RESULT));
                        viewModel.scrollTarget.setValue(viewModel.indexOfResultItem(anInt));
                        // The last turn index shows ALL_DONE and any earlier one shows NEXT.
                        boolean isLast = anInt == ((List) viewModel.turns).size() - 1;
                        viewModel.panelState.setValue(isLast ? PanelState.ALL_DONE : PanelState.NEXT);
                    } else {
                        CardState copy$default = CardState.copy(cardState, null, StateKind.ACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 1048571);
                        String str = copy$default.audioUrl;
                        Timber.Forest.debug("[ShadowingConversation] context=post_record_model turn=" + copy$default.id + " char=" + copy$default.character + " isUserTurn=" + copy$default.isUserTurn + " type=original url=" + str);
                        viewModel.isPlaying.setValue(Boolean.TRUE);
                        viewModel.currentPair = BaseConversationViewModel.createOrderedPair(copy$default, copy22);
                        items.setValue(viewModel.buildItems(anInt, ResultType.RESULT));
                        DispatchTask5 task11 = new DispatchTask5(viewModel, copy$default, copy22, anInt, 5);
                        viewModel.handler.postDelayed(task11, BaseConversationViewModel.getTurnDurationMillis(copy$default, true));
                        // The posted task is kept so that it can be referred to later.
                        viewModel.pendingTask = task11;
                        viewModel.updateAudioUrl(str);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                SpeakingConversationViewModel conversationViewModel = (SpeakingConversationViewModel) this.capturedArg;
                ConversationProgressUpdate update = (ConversationProgressUpdate) p0;
                Pair pair22 = conversationViewModel.currentPair;
                MutableLiveData items2 = conversationViewModel.items;
                if (pair22 != null) {
                    CardState cardState4 = (CardState) pair22.getFirst();
                    CardState cardState5 = (CardState) pair22.getSecond();
                    boolean isUserTurn = cardState4.isUserTurn;
                    CardState userCard2 = isUserTurn ? cardState4 : cardState5;
                    if (isUserTurn) {
                        cardState4 = cardState5;
                    }
                    Formats regex3 = RegexPatterns.PATTERN_ALNUM;
                    List renderedWords3 = userCard2.renderedWords;
                    List<AssessmentWordResult> assessmentWords = update.getResult().getWords();
                    Intrinsics.checkNotNullParameter(renderedWords3, "renderedWords");
                    Intrinsics.checkNotNullParameter(assessmentWords, "assessmentWords");
                    int coercedAtLeast2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(assessmentWords, 10));

                    // The map capacity is never below 16.
                    if (coercedAtLeast2 < 16) {
                        coercedAtLeast2 = 16;
                    }
                    LinkedHashMap destination3 = new LinkedHashMap(coercedAtLeast2);
                    for (AssessmentWordResult assessmentWordResult2 : assessmentWords) {
                        destination3.put(assessmentWordResult2.getIndex(), assessmentWordResult2.getStatus());
                    }

                    WordStatus status3 = WordStatus.NORMAL;
                    // destination4 and destination5 are used only by the debug log lines below.
                    ArrayList destination4 = new ArrayList();
                    Iterator iterator6 = renderedWords3.iterator();

                    while (iterator6.hasNext()) {
                        WordSegment wordSegment2 = (WordSegment) iterator6.next();
                        MappedSequence mappedSequence3 = IteratorUtils.mappedSequence(Formats.findMatches(regex3, wordSegment2.text), new MappingFunctions(13));

                        Iterator iterator = mappedSequence3.source.iterator();

                        while (iterator.hasNext()) {
                            destination4.add(mappedSequence3.transform.invoke(iterator.next()));
                        }
                    }

                    ArrayList destination5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(assessmentWords, 10));

                    Iterator<AssessmentWordResult> iterator7 = assessmentWords.iterator();

                    while (iterator7.hasNext()) {
                        destination5.add(iterator7.next().getWord());
                    }

                    Timber.Forest logger15 = Timber.Forest;
                    logger15.tag("AssessmentMapper");
                    logger15.d("renderedTokens=" + renderedWords3.size() + " expectedSubParts=" + destination4.size() + " backendTokens=" + assessmentWords.size());
                    logger15.tag("AssessmentMapper");
                    logger15.d("expected : " + destination4);
                    logger15.tag("AssessmentMapper");
                    logger15.d("backend  : " + destination5);
                    ArrayList destination6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(renderedWords3, 10));

                    // idx3 is a running index across all sub-parts of all words, matched against
                    // the backend's word index.
                    int idx3 = 0;

                    for (Object element5 : renderedWords3) {
                        WordSegment wordSegment3 = (WordSegment) element5;

                        List subParts = IteratorUtils.singletonList(Formats.findMatches(regex3, wordSegment3.text));

                        if (subParts.isEmpty()) {
                            destination6.add(WordSegment.withStatus(wordSegment3, status3));

                        } else {
                            // A word is correct only if every sub-part was assessed as correct
                            int range3 = subParts.size();

                            boolean allCorrect = true;

                            for (int z3 = 0; z3 < range3; z3++) {
                                // A sub-part index that has no assessment entry reads as null,
                                // which is not CORRECT, so the whole word is marked incorrect.
                                if ((WordCorrectness) destination3.get(idx3) != WordCorrectness.CORRECT) {
                                    allCorrect = false;
                                }
                                idx3++;
                            }
                            status3 = allCorrect ? WordStatus.CORRECT : WordStatus.INCORRECT;

                            destination6.add(WordSegment.withStatus(wordSegment3, status3));
                        }
                    }
                    CardState copy23 = CardState.copy(conversationViewModel.withoutFlags(userCard2), null, StateKind.RESULT, TurnStatus.NONE, destination6, null, null, false, false, false, false, false, null, null, null, 1028067);
                    conversationViewModel.isProcessing.setValue(Boolean.FALSE);
                    int anInt3 = this.intArg;
                    // The turn is finished here when the user does not speak first. Otherwise the
                    // partner card plays next, with its follow-up task posted after a fixed 15000
                    // ms.
                    if (!conversationViewModel.isUserFirst) {
                        CardState copy$default5 = CardState.copy(conversationViewModel.withoutFlags(cardState4), null, StateKind.INACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 1048571);
                        conversationViewModel.currentPair = BaseConversationViewModel.createOrderedPair(copy$default5, copy23);
                        conversationViewModel.completed.add(anInt3);
                        conversationViewModel.resultSnapshots.put(anInt3, new PairSnapshot(copy$default5, copy23));
                        conversationViewModel.pendingTurn = null;
                        items2.setValue(conversationViewModel.buildItems(anInt3, ResultType.RESULT));
                        boolean isLast = anInt3 == ((List) conversationViewModel.turns).size() - 1;
                        conversationViewModel.panelState.setValue(isLast ? PanelState.ALL_DONE : PanelState.NEXT);
                    } else {
                        CardState copy$default2 = CardState.copy(cardState4, null, StateKind.ACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 1048571);
                        conversationViewModel.isPlaying.setValue(Boolean.TRUE);
                        conversationViewModel.currentPair = BaseConversationViewModel.createOrderedPair(copy$default2, copy23);
                        items2.setValue(conversationViewModel.buildItems(anInt3, ResultType.RESULT));
                        DispatchTask5 task = new DispatchTask5(conversationViewModel, copy$default2, copy23, anInt3, 7);
                        conversationViewModel.handler.postDelayed(task, 15000L);
                        conversationViewModel.pendingTask = task;
                        conversationViewModel.updateAudioUrl(copy$default2.audioUrl);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                AudioPlayer audioPlayer = (AudioPlayer) this.capturedArg;
                Boolean finished = (Boolean) p0;
                CallbackStack queue = audioPlayer.queue;
                int generation = audioPlayer.generation;
                // A completion from an older playback has a generation other than the current one
                // and is ignored, so a late callback cannot end a newer playback.
                if (this.intArg == generation) {
                    PlaybackRequest active = audioPlayer.activeEntry;
                    if (active != null) {
                        audioPlayer.activeEntry = null;
                        audioPlayer.playing = false;
                        // The generation is bumped and activeEntry cleared before onComplete runs,
                        // so a repeated completion for the same playback is ignored.
                        audioPlayer.generation = generation + 1;
                        active.onComplete.invoke(finished);
                        // onComplete may start playback itself; the queue advances only when it
                        // did not, and the player is released when the queue is empty or paused.
                        if (audioPlayer.activeEntry == null) {
                            if (!queue.isEmpty() && !audioPlayer.paused) {
                                PlaybackRequest next = (PlaybackRequest) queue.removeFirst();
                                audioPlayer.startPlayback(next);
                            } else {
                                audioPlayer.release();
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                TutorBlock block = (TutorBlock) this.capturedArg;
                TutorMessage message = (TutorMessage) p0;
                Intrinsics.checkNotNullParameter(message, "m");
                ArrayList blocks = CollectionsKt.toMutableList(message.blocks);
                // The block at index intArg is replaced; an index outside the list throws.
                blocks.set(this.intArg, block);

                return TutorMessage.copy(message, blocks, null, null, null, false, null, 32763);
            }
            default: {
                String idArg = (String) this.capturedArg;
                SQLiteConnection connection = (SQLiteConnection) p0;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The override is set to Long.MAX_VALUE only when the row's generation still
                // equals intArg, so a row with a different generation is left unchanged.
                String sql3 = "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
                SQLiteStatement stmt3 = connection.prepare(sql3);

                try {
                    stmt3.bindText(1, idArg);
                    stmt3.bindLong(2, this.intArg);
                    stmt3.executeUpdateDelete();
                } finally {
                    stmt3.close();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
