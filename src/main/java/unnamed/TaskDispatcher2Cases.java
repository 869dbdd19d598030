/*
 * invoke switches on kind, casts target and argument to the pair of types that kind needs,
 * performs one screen, view-model or SDK action and usually returns Unit.INSTANCE. Kinds 18, 20,
 * 21 and 25 return whatever their SDK call returns, and kind 28 returns the object it creates.
 * Each of the three invoke bodies handles its own set of kinds, and a target or argument of the
 * wrong type throws ClassCastException. Several kinds log an analytics event before they navigate,
 * so the event is recorded even if navigation then fails.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.model.LoadResult;
import com.unity3d.ads.core.domain.LegacyLoadUseCase;

/** Kinds 0, 2, 3, 4, 5, 6, 7, 8, 9, 11, 15, 16, 19, 20, 21, 25, 27, 28 of {@link TaskDispatcher2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskDispatcher2Cases {
    // from TaskDispatcher2, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            case 0: {
                IeltsMockResultFragment fragment = (IeltsMockResultFragment) target;
                // The argument is the skill that was tapped; it is mapped to the section opened
                // below.
                SkillType skill = (SkillType) argument;
                IeltsSkillSection section;
                // The skill reaches a section through yi6's switch map. Any skill without a mapped
                // section throws NoWhenBranchMatchedException.
                switch (yi6.$EnumSwitchMapping$1[skill.ordinal()]) {
                    case 1:
                        section = IeltsSkillSection.LISTENING;
                        break;
                    case 2:
                        section = IeltsSkillSection.READING;
                        break;
                    case 3:
                        section = IeltsSkillSection.WRITING;
                        break;
                    case 4:
                        section = IeltsSkillSection.SPEAKING;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                IeltsNavigator.openSkill(fragment, section);
                return Unit.INSTANCE;
            }

            case 2: {
                IeltsMiniRun run = (IeltsMiniRun) target;
                IeltsResultFragment fragment = (IeltsResultFragment) argument;
                // The mini run supplies both the skill and the goal; kind 16 does the same from
                // the writing result screen.
                MiniRunSkill skill = run.skill;
                AnalyticsTracker2.logEvent("ielts_mini_next", new Object[] {"skill", skill.getApiValue()});
                fragment.miniRunNavigator.navigate(skill, run.goal, "next");
                return Unit.INSTANCE;
            }

            case 3: {
                IeltsReviewFragment fragment = (IeltsReviewFragment) target;
                IeltsQuestionReviewEntity question = (IeltsQuestionReviewEntity) argument;
                IeltsReviewViewModel viewModel = fragment.getViewModel();
                int number = question.getNumber();
                MutableLiveData selectedQuestion = viewModel.selectedQuestion;
                QuestionSelection selection = (QuestionSelection) selectedQuestion.getValue();
                // A new selection is posted only when one already exists with another number, and
                // it keeps the current expanded flag; a null selection or the same number changes
                // nothing.
                if (selection != null && selection.number != number) {
                    selectedQuestion.postValue(new QuestionSelection(number, selection.expanded));
                }
                return Unit.INSTANCE;
            }

            case 4: {
                IeltsSkillHubFragment fragment = (IeltsSkillHubFragment) target;
                Attachment attempt = (Attachment) argument;
                // The state is checked by type, so any value other than a SpeakingHubState, and a
                // hub without data or test, makes the click do nothing.
                Object state = fragment.getViewModel().speakingState.d();
                SpeakingHubState hubState = state instanceof SpeakingHubState ? (SpeakingHubState) state : null;
                if (hubState != null) {
                    SpeakingHubData data = hubState.data;
                    if (data != null) {
                        IeltsSpeakingTest test = data.getTest();
                        if (test != null) {
                            // The click is logged with the test id, attempt id and status before
                            // the attempt is opened.
                            AnalyticsTracker2.logAttemptClick(SkillType.SPEAKING, test.getId(), attempt.getId(),
                                    attempt.getStatus().getApiValue());
                            String id = attempt.getId();
                            SpeakingAttemptStatus status = attempt.getStatus();
                            // The last argument is true for every status except DONE.
                            IeltsNavigator.openSpeakingAttempt(fragment, test, id,
                                    status != SpeakingAttemptStatus.DONE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 5:
                ((TipsHost) target).showTips((Function0) argument);
                return Unit.INSTANCE;

            case 6:
                ((SpeakingTestFragment) target).getViewModel().showTurns((List) argument);
                return Unit.INSTANCE;

            case 7: {
                SpeakingTestFragment fragment = (SpeakingTestFragment) target;
                IeltsSpeakingTurn turn = (IeltsSpeakingTurn) argument;
                SpeakingExamViewModel viewModel = fragment.getViewModel();
                String turnId = turn.getId();
                // remove returns true when the id was present, and that is how the tap toggles the
                // translation.
                HashSet translated = viewModel.translatedTurnIds;
                // A second tap hides the translation again; only showing it is logged
                if (!translated.remove(turnId)) {
                    translated.add(turnId);
                    String testId = viewModel.getTest().getId();
                    int partIndex = viewModel.partIndexOf(turnId);
                    AnalyticsTracker2.logEvent("ielts_speaking_translate_click",
                            new Object[] {"test_id", testId, "part_index", partIndex});
                }
                // The turns are refreshed after both showing and hiding, so the list redraws
                // either way.
                viewModel.refreshTurns();
                return Unit.INSTANCE;
            }

            case 8: {
                SpeakingTestFragment fragment = (SpeakingTestFragment) target;
                AssistPresenter presenter = (AssistPresenter) argument;
                SpeakingExamViewModel viewModel = fragment.getViewModel();
                // Assist is marked as used before the answer is checked, so it stays marked even
                // when no request is sent.
                viewModel.assistSession.used = true;
                String answer = viewModel.getCurrentAnswer().d();
                // A null current answer sends no assist request.
                if (answer != null) {
                    viewModel.requestAssist(presenter, answer);
                }
                return Unit.INSTANCE;
            }

            case 9:
                ((SpeakingExamViewModel) target).handleAction((PendingAction) argument);
                return Unit.INSTANCE;

            case 11: {
                SpeakingTranscriptFragment fragment = (SpeakingTranscriptFragment) target;
                String url = (String) argument;
                // A URL matching playingUrl under Intrinsics.areEqual stops playback. Any other URL reuses the
                // player, which is created with the application context and given its listener
                // only once.
                if (Intrinsics.areEqual(fragment.playingUrl, url)) {
                    fragment.stopPlayback();
                } else {
                    sp3 player = fragment.player;
                    if (player == null) {
                        player = new ro3(fragment.requireContext().getApplicationContext()).a();
                        fragment.player = player;
                        TranscriptPlayerListener listener = new TranscriptPlayerListener(fragment);
                        player.o.a(listener);
                    }
                    // The URL is stored before playback starts, so a second tap on the same URL
                    // takes the stop branch.
                    fragment.playingUrl = url;
                    player.o0(zd8.a(Uri.parse(url)));
                    player.a();
                    player.setPlayWhenReady(true);
                    fragment.onPlaybackStarted();
                }
                return Unit.INSTANCE;
            }

            case 15: {
                IeltsSkillHubFragment2 fragment = (IeltsSkillHubFragment2) target;
                IeltsWritingHistory attempt = (IeltsWritingHistory) argument;
                IeltsWritingTest test = fragment.getWritingTest();
                if (test != null) {
                    AnalyticsTracker2.logAttemptClick(SkillType.WRITING, test.getId(), attempt.getId(),
                            attempt.getStatus().getApiValue());
                    // A DONE attempt opens its result; any other status opens the grading screen
                    // for that attempt.
                    if (attempt.getStatus() == GradingStatus.DONE) {
                        IeltsNavigator.openWritingResult(fragment, test, attempt.getId());
                    } else {
                        String attemptId = attempt.getId();
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        Fragment gradingFragment = new IeltsWritingGradingFragment();
                        Bundle bundle = new Bundle();
                        // The grading arguments carry no mini run, the attempt id and the test.
                        bundle.putSerializable("ielts_mini_run", null);
                        bundle.putString("attemptId", attemptId);
                        bundle.putSerializable("test", test);
                        gradingFragment.setArguments(bundle);
                        IeltsNavigator.showFragment(parentFragmentManager, gradingFragment,
                                "IeltsWritingGradingFragment");
                    }
                }
                return Unit.INSTANCE;
            }

            case 16: {
                IeltsMiniRun run = (IeltsMiniRun) target;
                WritingResultFragment fragment = (WritingResultFragment) argument;
                MiniRunSkill skill = run.skill;
                AnalyticsTracker2.logEvent("ielts_mini_next", new Object[] {"skill", skill.getApiValue()});
                fragment.miniRunNavigator.navigate(skill, run.goal, "next");
                return Unit.INSTANCE;
            }

            case 19: {
                PlanAdapter adapter = (PlanAdapter) target;
                KOLReview review = (KOLReview) argument;
                rja onReviewClick = adapter.onReviewClick;
                // A null review callback makes the click do nothing.
                if (onReviewClick != null) {
                    onReviewClick.invoke(review);
                }
                return Unit.INSTANCE;
            }

            case 20:
                // Kinds 20, 21 and 25 return the SDK call's result instead of Unit.
                return LegacyLoadUseCase.b((LegacyLoadUseCase) target, (AdObject) argument);

            case 21:
                return LegacyLoadUseCase.a((LegacyLoadUseCase) target, (LoadResult.Failure) argument);

            case 25:
                return MaxAdRevenueListener.b((MaxAdRevenueListener) target, (Bundle) argument);

            case 27: {
                MissionSheet sheet = (MissionSheet) target;
                rw0 dialog = (rw0) argument;
                // The tour guide is cleared first; the finished flag is written only when a store
                // exists, but save() runs in both cases.
                sheet.tourGuide = null;
                PreferenceStore store = TourPreferences.getStore();
                if (store != null) {
                    store.putString("mission_sheet_tour_v2_finished", "1");
                }
                TourPreferences.save();
                // The sheet becomes cancelable again once the tour ends.
                sheet.setCancelable(true);
                dialog.f().K = true;
                return Unit.INSTANCE;
            }

            case 28: {
                Object obj;
                try {
                    // getDeclaredConstructor() needs a no-argument constructor; a missing or
                    // inaccessible one, or one that throws, is rethrown unchecked through
                    // sneakyThrow.
                    obj = ((Class<?>) target).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw TaskDispatcher2.<RuntimeException>sneakyThrow(e);
                }
                // An instance that is not an AdSlotHolder is returned without an ad slot.
                AdSlotHolder holder = obj instanceof AdSlotHolder ? (AdSlotHolder) obj : null;
                if (holder != null) {
                    holder.setAdSlot(Preconditions3.toAdSlot((String) argument));
                }
                return obj;
            }

        }
    }

    // from TaskDispatcher2, public final Object invoke(...)
    public final Object invoke() {
        // Second invoke body, for kinds 10, 14 and 18.
        switch (kind) {
            case 10:
                ((SpeakingExamViewModel) target).submitAnswer((String) argument);
                return Unit.INSTANCE;

            case 14: {
                VocabSelectionViewModel viewModel = (VocabSelectionViewModel) target;
                ViewStateHolder state = (ViewStateHolder) argument;
                // The second argument is true while fewer items are shown than exist; e.g. 10
                // shown of 25 gives true, 25 of 25 gives false.
                viewModel.showWords(state.getItems(), viewModel.getShownCount() < state.getItems().size());
                return Unit.INSTANCE;
            }

            case 18:
                // Returns the banner SDK call's result for the byte array.
                return InMobiBanner.a((InMobiBanner) target, (byte[]) argument);

        }
    }

    // from TaskDispatcher2, invoke(...): kind 22 is built only by its target class, which is constructed nowhere
    public final Object invoke() {
        switch (kind) {
            case 22:
                // 450 ms after the streaming segment ends (showPending), the message leaves its
                // state: the listener gets null and shows it as plain text (guess).
                ((MessageStateManager) target).dismiss((String) argument);
                return Unit.INSTANCE;
        }
    }
}
