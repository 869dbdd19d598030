/*
 * Three invoke bodies dispatch on caseId. Each casts capturedArg to the object its case works on
 * and uses intArg as the int that case needs, such as a request id, a time limit, a page, a turn
 * index, a generation or a block index. The cases drop stale audio downloads, tick a countdown,
 * map a mini-history page, score a conversation turn word by word, advance a playback queue,
 * replace a tutor block, report a page-load failure and record a translation. Cases 3 and 11
 * return the built page or copied message; the others return Unit.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/** Kinds 1, 2, 3, 9, 10 of {@link ResultHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ResultHandlerCases {
    // from ResultHandler, public final Object invoke(...)
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 1: {
                ContentStateManager manager = (ContentStateManager) this.capturedArg;
                File file = (File) p0;
                // A file whose intArg no longer matches manager.requestId belongs to a superseded
                // request. It is deleted and the manager is left untouched, so a late download
                // cannot replace newer audio.
                if (this.intArg != manager.requestId) {
                    if (file != null) {
                        file.delete();
                    }
                } else {
                    // pendingFile is cleared for both outcomes of the current request. A null file
                    // leads to notifyReady(false); a file becomes currentFile and is set, prepared
                    // and started on the player.
                    manager.pendingFile = null;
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
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                PracticeViewModel practice = (PracticeViewModel) this.capturedArg;
                Long tick = (Long) p0;
                // Time left is intArg minus the whole seconds since sectionStartTime, floored at
                // 0. Example: intArg 60 and 61,500 ms elapsed give 61 s and a remaining of -1,
                // which is shown as 0 and ends the timer.
                int elapsedSeconds = (int) ((System.currentTimeMillis() - practice.sectionStartTime) / 1000);
                int remaining = this.intArg - elapsedSeconds;
                if (remaining < 0) {
                    remaining = 0;
                }
                practice.transferSecView.setValue(Integer.valueOf(remaining));
                // On reaching 0 the timer is disposed first; then transferFinished is emitted and
                // onTransferCompleted(true) is called.
                if (remaining == 0) {
                    Job job = practice.transferTimer;
                    if (job != null) {
                        DisposableHelper.dispose(job);
                    }
                    practice.transferFinished.setValue(kotlin.Unit.INSTANCE);
                    practice.onTransferCompleted(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ResponseMapper2 responseMapper = (ResponseMapper2) this.capturedArg;
                MiniHistoryResponse res = (MiniHistoryResponse) p0;
                Intrinsics.checkNotNullParameter(res, "res");
                int code = res.getCode();
                // The error path joins intArg with "mini/history?page=" through HashUtils.keyFor.
                // checkError receives the code, that path, the data's reason and the message
                // before any item is read.
                String path = HashUtils.keyFor(this.intArg, "mini/history?page=");
                IeltsMiniHistoryDto data = res.getData();
                String reason = data != null ? data.getReason() : null;
                String message = res.getMessage();
                ResponseMapper2.checkError(code, path, reason, message, null);
                IeltsMiniHistoryDto dto = res.getData();
                Iterable items = dto != null ? dto.getItems() : null;
                if (items == null) {
                    items = CollectionsKt.emptyList();
                }
                ArrayList<IeltsMiniHistoryItem> arrayList = new ArrayList<>();
                for (IeltsMiniHistoryItemDto itemDto : (Iterable<IeltsMiniHistoryItemDto>) items) {
                    IeltsMiniHistoryItem historyItem = null;
                    String id = itemDto.getId();
                    // Items without a usable id are skipped
                    if (id != null && !StringsKt.isBlank(id)) {
                        MiniTestType type = MiniTestType.Companion.fromApi(itemDto.getType());
                        // Missing title, subtitle and topic become "", a blank or missing status
                        // becomes "completed", createdAt defaults to 0, and flagged is true only
                        // for an explicit TRUE. Score and the counts stay nullable.
                        String title = itemDto.getTitle();
                        String subtitle = itemDto.getSubtitle();
                        String topic = itemDto.getTopic();
                        Double score = itemDto.getScore();
                        Integer correctCount = itemDto.getCorrectCount();
                        Integer totalCount = itemDto.getTotalCount();
                        Integer durationSeconds = itemDto.getDurationSeconds();
                        Long createdAt = itemDto.getCreatedAt();
                        String status = itemDto.getStatus();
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
                // Missing paging data defaults to page 1, totalPages 0 and total 0, so a response
                // without data yields an empty first page.
                int page;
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
            case 9: {
                SpeakingConversationViewModel conversationViewModel = (SpeakingConversationViewModel) this.capturedArg;
                ConversationProgressUpdate update = (ConversationProgressUpdate) p0;
                // With no current pair nothing is updated and Unit is still returned.
                Pair pair22 = conversationViewModel.currentPair;
                MutableLiveData items2 = conversationViewModel.items;
                if (pair22 != null) {
                    CardState cardState4 = (CardState) pair22.getFirst();
                    CardState cardState5 = (CardState) pair22.getSecond();
                    // The card with isUserTurn set is the one that gets scored. cardState4 is
                    // reassigned to the other card, which is later made inactive or active.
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
                    // Statuses are keyed by their assessment index. The map capacity is raised to
                    // at least 16, and for a repeated index the last status wins.
                    int coercedAtLeast2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(assessmentWords, 10));

                    if (coercedAtLeast2 < 16) {
                        coercedAtLeast2 = 16;
                    }
                    LinkedHashMap destination3 = new LinkedHashMap(coercedAtLeast2);
                    for (AssessmentWordResult assessmentWordResult2 : assessmentWords) {
                        destination3.put(assessmentWordResult2.getIndex(), assessmentWordResult2.getStatus());
                    }

                    WordStatus status3 = WordStatus.NORMAL;
                    // destination4 (each rendered word split by PATTERN_ALNUM and mapped) and
                    // destination5 (the backend words) feed only the three debug logs that compare
                    // token counts.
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

                    // idx3 runs over assessment indexes across all words in order, and each word
                    // uses as many indexes as it has sub-parts. Example: words with 2 and 1
                    // sub-parts use indexes 0–1 and 2; if index 1 is missing or not CORRECT, the
                    // first word is INCORRECT. A word with no sub-parts uses no index and stays
                    // NORMAL.
                    int idx3 = 0;

                    for (Object element5 : renderedWords3) {
                        WordSegment wordSegment3 = (WordSegment) element5;

                        List subParts = IteratorUtils.singletonList(Formats.findMatches(regex3, wordSegment3.text));

                        if (subParts.isEmpty()) {
                            destination6.add(WordSegment.withStatus(wordSegment3, WordStatus.NORMAL));

                        } else {
                            // A word is correct only if every sub-part was assessed as correct
                            int range3 = subParts.size();

                            boolean allCorrect = true;

                            for (int z3 = 0; z3 < range3; z3++) {
                                if ((WordCorrectness) destination3.get(idx3) != WordCorrectness.CORRECT) {
                                    allCorrect = false;
                                }
                                idx3++;
                            }
                            status3 = allCorrect ? WordStatus.CORRECT : WordStatus.INCORRECT;

                            destination6.add(WordSegment.withStatus(wordSegment3, status3));
                        }
                    }
                    // The user card, with its flags cleared through withoutFlags, is copied into
                    // the RESULT state with TurnStatus.NONE and the scored words.
                    CardState copy23 = CardState.copy(conversationViewModel.withoutFlags(userCard2), null, StateKind.RESULT, TurnStatus.NONE, destination6, null, null, false, false, false, false, false, null, null, null, 1028067);
                    conversationViewModel.isProcessing.setValue(Boolean.FALSE);
                    int anInt3 = this.intArg;
                    // When isUserFirst is false the turn ends here. The other card goes INACTIVE,
                    // the index is recorded in completed and resultSnapshots, pendingTurn is
                    // cleared, and the panel shows ALL_DONE on the last turn and NEXT otherwise.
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
                        // Otherwise the other card becomes ACTIVE, isPlaying is set and its
                        // audioUrl is passed on. DispatchTask5 is posted after 15000 ms and kept
                        // in pendingTask so it can still be removed before it runs.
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
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                AudioPlayer audioPlayer = (AudioPlayer) this.capturedArg;
                Boolean finished = (Boolean) p0;
                CallbackStack queue = audioPlayer.queue;
                int generation = audioPlayer.generation;
                // Only a callback of the current generation acts, and a stale one is ignored.
                // generation is bumped before onComplete runs, which makes this and any older
                // callback stale.
                if (this.intArg == generation) {
                    PlaybackRequest active = audioPlayer.activeEntry;
                    if (active != null) {
                        audioPlayer.activeEntry = null;
                        audioPlayer.playing = false;
                        audioPlayer.generation = generation + 1;
                        active.onComplete.invoke(finished);
                        // onComplete may start new playback itself, so the queue advances only if
                        // activeEntry is still null. When the queue is empty or paused is set, the
                        // player is released instead.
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
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // from ResultHandler, public final Object invoke(...)
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 11: {
                TutorBlock block = (TutorBlock) this.capturedArg;
                TutorMessage message = (TutorMessage) p0;
                Intrinsics.checkNotNullParameter(message, "m");
                // The block list is copied before position intArg is replaced, so the original
                // message is unchanged. set throws IndexOutOfBoundsException if intArg is outside
                // the list.
                ArrayList blocks = CollectionsKt.toMutableList(message.blocks);
                blocks.set(this.intArg, block);

                return TutorMessage.copy(message, blocks, null, null, null, false, null, 32763);
            }
        }
    }

    // from ResultHandler, public final Object invoke(...)
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0: {
                ConversationListViewModel conversationListViewModel = (ConversationListViewModel) this.capturedArg;
                Throwable th = (Throwable) p0;
                // Both loading flags are cleared before the error is logged with the page, filter
                // and level and then passed to handleError.
                conversationListViewModel.isLoading.setValue(Boolean.FALSE);
                conversationListViewModel.isLoadingMore.setValue(Boolean.FALSE);
                Timber.Forest.error("[AiHome] loadPage(" + this.intArg + ") failed filter=" + conversationListViewModel.filter + " level=" + conversationListViewModel.level, th);
                Intrinsics.checkNotNull(th);
                conversationListViewModel.handleError(th);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                TranslationViewModel translationViewModel = (TranslationViewModel) this.capturedArg;
                IeltsTranscriptTranslationEntity translation = (IeltsTranscriptTranslationEntity) p0;
                // Records the translation's texts and source under intArg.
                translationViewModel.recordResult(this.intArg, new LoadedTexts(translation.getTexts(), translation.getSource()));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
