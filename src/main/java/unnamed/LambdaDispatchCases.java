/*
 * Runs one of several two-argument callbacks chosen by caseIndex, with target as the receiver each
 * branch casts to its own type. Each invoke method switches on the same caseIndex and reads the
 * same target, so the pairing of index and target set at construction decides which branch runs
 * and whether its casts succeed. Branches that only act on their receiver return kotlin Unit,
 * while cases 5, 7, 15, 16, 19 return a flow adapter, a position pair, a formatted string or a
 * count triple. The first method returns null for an index it has no case for.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;

/** Kinds 0, 1, 2, 5, 6, 7, 12, 15, 16, 17, 20 of {@link LambdaDispatch}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class LambdaDispatchCases {
    /**
     * Selects the branch; a value paired with a target of another type fails with
     * ClassCastException at that branch's first cast.
     */
    private int caseIndex;
    /**
     * Captured receiver, cast per branch: a fragment, adapter, view model, activity, dialog,
     * manager, list of delimiters or list of items.
     */
    private Object target;

    // from LambdaDispatch, public final Object invoke(...)
    public final Object invoke(Object obj, Object obj2) {
        // This switch covers cases 0, 1, 2, 5, 6, 7, 12, 15, 16, 17 and 20, and falls through to
        // return null for any other index.
        switch (this.caseIndex) {
            case 0: {
                // Case 0 handles a page selection; the receiver is cast to RecordingPagerFragment
                // but held as BaseViewModelFragment so getViewModel can be called.
                BaseViewModelFragment fragment = (RecordingPagerFragment) this.target;
                // Unboxing throws NullPointerException on a null page, and the following getClass
                // call does the same for a null Boolean, whose value is otherwise unused.
                int page = (Integer) obj;
                ((Boolean) obj2).getClass();
                int initMarker = RecordingPagerFragment.INIT_MARKER;
                RecordingPagerViewModel viewModel = (RecordingPagerViewModel) fragment.getViewModel();
                // Selection is ignored while the view model is locked, while the recorder is
                // recording, or while a submit is in progress; areEqual against TRUE treats a null
                // isSubmitting as not submitting.
                if (!viewModel.isLocked && viewModel.recorder.state.getValue() != RecordingState.RECORDING
                        && !Intrinsics.areEqual(viewModel.isSubmitting.getValue(), Boolean.TRUE)) {
                    Integer current = (Integer) viewModel.currentIndex.getValue();
                    // A null current index always lets the change through; otherwise the page must
                    // differ and canSelect must agree. With current 2, page 2 does nothing, and
                    // page 3 with canSelect true goes on to select 3.
                    if ((current == null || page != current.intValue()) && viewModel.canSelect(page)) {
                        // The pending selection is cleared and playback reset before the new index
                        // is selected.
                        viewModel.pendingSelection = null;
                        viewModel.resetPlayback();
                        viewModel.selectIndex(page);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Case 1 passes the row's value to the adapter's listener; the Integer position is
                // only checked for null by getClass.
                OptionRowAdapter adapter = (OptionRowAdapter) this.target;
                OptionRow row = (OptionRow) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(row, "row");
                adapter.listener.invoke(row.value);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Case 2 sets new evaluation progress on the user turn whose turnId matches and
                // then tells observers the items changed.
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.target;
                String turnId = (String) obj;
                EvaluationResult progress = (EvaluationResult) obj2;
                Intrinsics.checkNotNullParameter(turnId, "turnId");
                Intrinsics.checkNotNullParameter(progress, "progress");
                TranscriptStore transcript = conversationViewModel.transcript;
                transcript.getClass();
                // Keeps only items passing IS_USER_SOURCE and maps each with TranscriptMapper(2);
                // the loop below walks the source iterator and applies transform by hand, so items
                // are mapped one at a time until a match.
                MappedSequence userTurns = SequenceUtils.map(
                        SequenceUtils.filter(CollectionsKt.asSequence(transcript.items), TranscriptFilters.IS_USER_SOURCE),
                        new TranscriptMapper(2));
                // Each mapped candidate is cast to SessionTurn for the turnId test; candidate is
                // set to null when the iterator runs out, which ends the search with no match.
                Iterator turnIterator = userTurns.source.iterator();
                Object candidate;
                // first user turn whose turn id matches
                do {
                    if (!turnIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = userTurns.transform.invoke(turnIterator.next());
                } while (!Intrinsics.areEqual(((SessionTurn) candidate).turnId, turnId));
                SessionTurn sessionTurn = (SessionTurn) candidate;
                if (sessionTurn != null) {
                    String id = sessionTurn.id;
                    Intrinsics.checkNotNullParameter(id, "id");
                    // Looks the turn's id up again to get its position in items; a null result
                    // leaves the transcript as it was.
                    Integer num = transcript.indexOfId(id);
                    if (num != null) {
                        int intValue = num;
                        Object item = transcript.items.get(intValue);
                        UserSource userSource = null;
                        // The item at that position must be a UserSource; any other item type
                        // leaves the transcript unchanged.
                        if (item instanceof UserSource) {
                            userSource = (UserSource) item;
                        }
                        if (userSource != null) {
                            // The list from toArrayList gets the entry at the same index replaced
                            // by a UserSource wrapping the turn with the new progress, then is
                            // assigned back to items.
                            ArrayList list = CollectionUtils.toArrayList(transcript.items);
                            SessionTurn turn = userSource.turn;
                            Intrinsics.checkNotNullParameter(turn, "it");
                            SessionTurn copy = turn.withProgress(progress);
                            list.set(intValue, new UserSource(copy));
                            transcript.items = list;
                        }
                    }
                }
                // Emitted on every path, including when no turn matched or nothing was replaced.
                conversationViewModel.emit(new ItemsChanged(false));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Case 5 turns the id into a session id with requireSessionId, fetches by that id
                // and language, and wraps the result in SingleFlowAdapter kind 2; language is not
                // null-checked.
                IeltsSkillHubViewModel hubViewModel = (IeltsSkillHubViewModel) this.target;
                String id = (String) obj;
                String language = (String) obj2;
                Intrinsics.checkNotNullParameter(id, "id");
                Repository2 repository = hubViewModel.repositoryHolder.repository;
                String requireSessionId = MediaUtils.requireSessionId(id);
                MappedSingle singleFlow = ((ApiResponseParser) repository).fetchByLanguage(requireSessionId, language);
                return new SingleFlowAdapter(singleFlow, 2);
            }
            case 6: {
                // Case 6 only sends analytics when a word is saved to a folder; position is
                // unboxed, so a null position throws.
                SpeakingResultFragment speakingResultFragment = (SpeakingResultFragment) this.target;
                VocabFolder folder = (VocabFolder) obj;
                int position = (Integer) obj2;
                List criteriaKeys = SpeakingResultFragment.CRITERIA_KEYS;
                Intrinsics.checkNotNullParameter(folder, "folder");
                IeltsMiniRun mini = speakingResultFragment.getMiniResult();
                // With a mini result the event carries the mini run's skill and the card
                // renderer's label; otherwise it carries the speaking skill, the test id and the
                // folder key.
                if (mini != null) {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    AnalyticsTracker2.trackMiniVocabSave(position, mini.skill.getApiValue(), speakingResultFragment.cardRenderer.getLabel());
                } else {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    AnalyticsTracker2.trackVocabSave(position, SkillType.SPEAKING.getApiValue(), speakingResultFragment.readTestArgument().getId(), folder.getKey());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // Case 7 runs the same session-id fetch as case 5, through the repository of
                // abandonV2UseCase.
                SpeakingExamViewModel examViewModel = (SpeakingExamViewModel) this.target;
                String id = (String) obj;
                String language = (String) obj2;
                Set errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
                Intrinsics.checkNotNullParameter(id, "id");
                RepositoryViewModel18 abandonUseCase = examViewModel.abandonV2UseCase;
                abandonUseCase.getClass();
                Repository2 repository = abandonUseCase.repository;
                String requireSessionId = MediaUtils.requireSessionId(id);
                MappedSingle singleFlow = ((ApiResponseParser) repository).fetchByLanguage(requireSessionId, language);
                return new SingleFlowAdapter(singleFlow, 2);
            }
            case 12: {
                // Case 12 removes the word and flushes the store before anything else.
                VocabSyncManager vocabSyncManager = (VocabSyncManager) this.target;
                String id = (String) obj;
                MessageState message = (MessageState) obj2;
                Intrinsics.checkNotNullParameter(id, "id");
                VocabStore store = (VocabStore) vocabSyncManager.store;
                store.removeWord(id);
                store.flush();
                // The reschedule happens only when no message came with the call and the id equals
                // fetchJob read as a String; a null fetchJob makes equals false, so nothing is
                // scheduled.
                if (message == null && id.equals((String) vocabSyncManager.fetchJob)) {
                    vocabSyncManager.fetchJob = null;
                    // Clearing fetchJob before scheduling keeps the same id from triggering a
                    // second schedule; the task runs with delay lastFetchTime.
                    vocabSyncManager.scheduleDelayed(vocabSyncManager.lastFetchTime, new VocabSyncTask(vocabSyncManager, 0));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                // Case 15 finds the first delimiter occurrence at or after startIndex and returns
                // the pair of its index and length, or null when none is found.
                List delimiters = (List) this.target;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                Pair found;
                search:
                {
                    // A single delimiter is searched with indexOf; the size checks inside cannot
                    // fail on this path because the size was just found to be 1.
                    if (delimiters.size() == 1) {
                        int size = delimiters.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) delimiters.get(0);
                        int index = StringsKt.indexOf(sequence, delimiter, startIndex, false);
                        if (index >= 0) {
                            found = new Pair(index, delimiter);
                        } else {
                            found = null;
                        }
                    } else {
                        // With several delimiters a negative start is raised to 0, then every
                        // index of the range is tried in turn and, at each index, delimiters in
                        // list order, so the earliest index wins and list order breaks ties. For
                        // delimiters [",", ";"] in "a;b,c" from 0, index 1 matches ";".
                        Object emptyRange = IndexRange.EMPTY;
                        int index = 0;
                        if (startIndex >= 0) {
                            index = startIndex;
                        }
                        int length = sequence.length();
                        IndexProgression range = new IndexRange(index, length, 1);
                        int step = range.step;
                        int last = range.last;
                        if (sequence instanceof String) {
                            // The step is 1, so the scan only runs when the start does not pass
                            // last; an empty range gives null without touching the delimiters.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!StringsKt.regionMatches(delimiter, 0, (String) sequence, index, delimiter.length(), false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        found = new Pair(index, matched);
                                        break search;
                                    }
                                    // Stopping on equality with last before stepping keeps index
                                    // from running past the range.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = delimiters.iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!StringsKt.regionMatches(delimiter, 0, sequence, index, delimiter.length(), false));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    found = new Pair(index, matched);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                Pair result = null;
                if (found != null) {
                    // The matched delimiter is replaced by its length, so a match of "ab" at index
                    // 4 returns (4, 2).
                    result = new Pair(found.getFirst(), ((String) found.getSecond()).length());
                }
                return result;
            }
            case 16: {
                // Case 16 formats a string resource with the given arguments; a null args array
                // fails the parameter check first.
                Context context = (TutorActivity) this.target;
                int resId = (Integer) obj;
                Object[] args = (Object[]) obj2;
                int initMarker = TutorActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(args, "args");
                // The array is passed again as varargs through a copy of the same length.
                String string = context.getString(resId, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 17: {
                BaseMainAvsViewModel viewModel = (BaseMainAvsViewModel) this.target;
                String turnId = (String) obj;
                EvaluationResult progress = (EvaluationResult) obj2;
                Intrinsics.checkNotNullParameter(turnId, "turnId");
                Intrinsics.checkNotNullParameter(progress, "progress");
                // Case 17 updates the vocab item with this turnId through a LambdaDispatcher of
                // kind 24 that captures the progress.
                viewModel.updateVocabById(turnId, new LambdaDispatcher(progress, 24));
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                // Case 20 plays haptic feedback and hides the keyboard before the text is
                // submitted; flag is unboxed, so a null flag throws.
                VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) this.target;
                String text = (String) obj;
                boolean flag = (Boolean) obj2;
                boolean initFlag = VocabPracticeActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(text, "text");
                vocabPracticeActivity.getWindow().getDecorView().performHapticFeedback(3);
                vocabPracticeActivity.hideKeyboard();
                VocabPracticeController session = vocabPracticeActivity.session;
                // session must have been set first; if not,
                // throwUninitializedPropertyAccessException is called and the branch throws.
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                session.submitText(text, flag);
                return kotlin.Unit.INSTANCE;
            }
        }
        return null;
    }

    // from LambdaDispatch, public final Object invoke(...)
    public final Object invoke(Object obj, Object obj2) {
        // This switch has case 19 only.
        switch (this.caseIndex) {
            case 19: {
                // Case 19 counts distinct keys found in the first id set and, separately, in the
                // second, then derives the rest from the item count. With 10 items, keys {a, b,
                // c}, first {a} and second {b, c, d}, the result is (7, 1, 2).
                ArrayList items = (ArrayList) this.target;
                KeyList keyList = (KeyList) obj;
                Pair ids = (Pair) obj2;
                Intrinsics.checkNotNullParameter(keyList, "keys");
                Intrinsics.checkNotNullParameter(ids, "ids");
                // toSet drops duplicate keys so each key counts once per set; a key found in both
                // sets counts in both totals.
                Set keys = CollectionsKt.toSet((Iterable) keyList.keys);
                int firstCount;
                if (keys.isEmpty()) {
                    firstCount = 0;
                } else {
                    Iterator iterator = keys.iterator();
                    firstCount = 0;
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        // The increment wraps below zero only after Integer.MAX_VALUE matches,
                        // which raises the count-overflow error.
                        if (((Set) ids.getFirst()).contains(key) && ++firstCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int secondCount;
                if (keys.isEmpty()) {
                    secondCount = 0;
                } else {
                    Iterator iterator = keys.iterator();
                    secondCount = 0;
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        if (((Set) ids.getSecond()).contains(key) && ++secondCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Clamped at 0, since keys counted in both sets or missing from items can push the
                // subtraction below zero.
                int max = Math.max(0, items.size() - firstCount - secondCount);
                return new Counts(max, firstCount, secondCount);
            }
        }
    }

    // from LambdaDispatch, public final Object invoke(...)
    public final Object invoke(Object obj, Object obj2) {
        // This switch covers cases 13, 18 and 21.
        switch (this.caseIndex) {
            case 13: {
                // Case 13 shows the back button with View.VISIBLE (0) on any page above 0 and
                // View.INVISIBLE (4) on page 0, so the button keeps its space, then prints the
                // page and the fragment's simple class name to standard output, or null when there
                // is no fragment.
                BaseActivity activity = (SettingUserActivityNew) this.target;
                int page = (Integer) obj;
                Fragment fragment = (Fragment) obj2;
                int initMarker = SettingUserActivityNew.INIT_MARKER;
                ((SettingUserBinding) activity.getBinding()).backButton.setVisibility(page > 0 ? 0 : 4);
                String fragmentName = null;
                if (fragment != null) {
                    fragmentName = fragment.getClass().getSimpleName();
                }
                String text = TextJoin.concat(page, "Current page = ", " , fragment = ", fragmentName);
                System.out.println((Object) text);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                // Case 18 does nothing unless the dialog is added; both flags are unboxed, so
                // either being null throws.
                UpgradeProDialog upgradeProDialog = (UpgradeProDialog) this.target;
                boolean completed = (Boolean) obj;
                boolean closed = (Boolean) obj2;
                if (upgradeProDialog.isAdded()) {
                    upgradeProDialog.setCancelable(true);
                    // Completion wins over closing: skipDismissRunnable is set before the dismiss,
                    // and the paywall callback runs after it if set. Closed alone only dismisses,
                    // and with both false the dialog is only made cancelable.
                    if (completed) {
                        upgradeProDialog.skipDismissRunnable = true;
                        upgradeProDialog.dismissAllowingStateLoss();
                        kotlin.jvm.functions.Function0 callback = upgradeProDialog.paywallCallback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    } else if (closed) {
                        upgradeProDialog.dismissAllowingStateLoss();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                int answered = (Integer) obj;
                boolean reached = (Boolean) obj2;
                MissionToday missionToday = MissionStore.dailyMissions;
                // Without today's missions the practice target falls back to 3.
                int practiceTarget = missionToday != null ? missionToday.getPracticeTarget() : 3;
                // isLoading is set before recording, so later calls skip the record while it stays
                // true. With target 3, answered 2 and reached false nothing happens; answered 3 or
                // reached true records once.
                if (!settingsViewModel.isLoading && (reached || answered >= practiceTarget)) {
                    settingsViewModel.isLoading = true;
                    MissionManager.recordMissionProgress(MissionType.VOCAB_PRACTICE_ANSWER, null, null, 14);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Cases 22 and default: SDK code, moved to LambdaDispatchSdkCases.
        }
    }
}
