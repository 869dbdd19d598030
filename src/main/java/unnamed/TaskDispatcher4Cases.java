/*
 * Holds the bodies of three invoke methods, each switching on kind to decide how target and
 * argument are cast and used. Most branches forward a clicked item to a callback field that may be
 * null, or open a screen, and return Unit. A few do more: they reconcile audio playback, build an
 * enum descriptor, run work inside database transactions, unregister a receiver when its last
 * listener leaves, toggle expanded test cards, or send settings through a reactive call. The last
 * body serves kind 0 and reloads a chat list when its tracker changes.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import com.unity3d.ads.core.domain.attribution.AndroidAttribution;

/** Kinds 1, 2, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 27, 28 of {@link TaskDispatcher4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskDispatcher4Cases {
    // from TaskDispatcher4, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            case 28: {
                IeltsMockHubFragment ieltsMockHubFragment = (IeltsMockHubFragment)this.target;
                IeltsMockHistoryItemEntity ieltsMockHistoryItemEntity = (IeltsMockHistoryItemEntity)this.argument;
                int defaultTab = IeltsMockHubFragment.DEFAULT_TAB;
                IeltsMockConfig ieltsMockConfig = IeltsMockFlow.config;
                // Opens the mock test chosen in the history list, passing "history" as the source
                // and false as the last flag.
                IeltsMockFlow.open(ieltsMockHubFragment, ieltsMockHistoryItemEntity.getId(), "history", false);
                return Unit.INSTANCE;
            }
            case 27: {
                MultiHolder multiHolder = (MultiHolder)this.target;
                Retry retry = (Retry)this.argument;
                ((DrawSessionViewModel)((kotlin.jvm.functions.Function0)multiHolder.viewModelProvider).invoke()).onRetry(retry);
                return Unit.INSTANCE;
            }
            case 18: {
                TutorActions tutorActions = (TutorActions)this.target;
                PromptRequest promptRequest = (PromptRequest)this.argument;
                PromptCallback onPromptClick = tutorActions.onPromptClick;
                // Like the other callback branches below, this does nothing when no callback is
                // set. Here only the prompt text is passed on.
                if (onPromptClick != null) {
                    onPromptClick.invoke(promptRequest.prompt);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                FreetalkSession freetalkSession = (FreetalkSession)this.target;
                String audioId = (String)this.argument;
                PendingPlayback pendingPlayback = freetalkSession.pendingPlayback;
                // Pending playback is torn down only when its key equals the finished audio id.
                // For example, with key "a" pending and "b" finishing, only onAudioFinished("b")
                // runs.
                if (Intrinsics.areEqual(pendingPlayback != null ? (String)pendingPlayback.key : null, audioId)) {
                    freetalkSession.playbackTimer.cancel();
                    // Iterates over a copy made by toList and stops each queued value, then drops
                    // the pending record.
                    for (String value : (List<String>)CollectionsKt.toList((ArrayList)pendingPlayback.values)) {
                        freetalkSession.player.stop(value);
                    }
                    freetalkSession.pendingPlayback = null;
                }
                // The session hears of the finished audio whether or not it matched the pending
                // playback.
                freetalkSession.onAudioFinished(audioId);
                return Unit.INSTANCE;
            }
            case 16: {
                TutorFeedView tutorFeedView = (TutorFeedView)this.target;
                FreeTalkRecent freeTalkRecent = (FreeTalkRecent)this.argument;
                ItemCallback onRecentClick = tutorFeedView.onRecentClick;
                if (onRecentClick != null) {
                    onRecentClick.invoke(freeTalkRecent);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TutorFeedView tutorFeedView = (TutorFeedView)this.target;
                Suggestion2 suggestion2 = (Suggestion2)this.argument;
                ItemCallback onSuggestionClick = tutorFeedView.onSuggestionClick;
                if (onSuggestionClick != null) {
                    onSuggestionClick.invoke(suggestion2);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TutorChatView tutorChatView = (TutorChatView)this.target;
                FreeTalkSituation freeTalkSituation = (FreeTalkSituation)this.argument;
                ItemCallback onSituationClick = tutorChatView.onSituationClick;
                if (onSituationClick != null) {
                    // Passes only the situation inside the item, not the wrapper.
                    onSituationClick.invoke(freeTalkSituation.getSituation());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TutorChatView tutorChatView = (TutorChatView)this.target;
                DifficultyOption difficultyOption = (DifficultyOption)this.argument;
                ItemCallback onDifficultyClick = tutorChatView.onDifficultyClick;
                if (onDifficultyClick != null) {
                    // Passes the option's value field rather than the option itself.
                    onDifficultyClick.invoke(difficultyOption.value);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                TutorChatView tutorChatView = (TutorChatView)this.target;
                FreeTalkTopic freeTalkTopic = (FreeTalkTopic)this.argument;
                ItemCallback onTopicClick = tutorChatView.onTopicClick;
                if (onTopicClick != null) {
                    onTopicClick.invoke(freeTalkTopic);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity)this.target;
                FeedbackSheet feedbackSheet = (FeedbackSheet)this.argument;
                // The sheet is cleared only if it is still the current one, so closing an older
                // sheet cannot clear a newer one.
                if (freeTalkActivity.feedbackSheet == feedbackSheet) {
                    freeTalkActivity.feedbackSheet = null;
                    freeTalkActivity.setSheetShowing(false);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity)this.target;
                TutorSuggestionsView tutorSuggestionsView = (TutorSuggestionsView)this.argument;
                // Same identity check as the branch above, for the suggestions view.
                if (freeTalkActivity.suggestionsView == tutorSuggestionsView) {
                    freeTalkActivity.suggestionsView = null;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                hi3 serializer = (hi3)this.target;
                String serialName = (String)this.argument;
                Enum[] values;
                // The descriptor is sized by the number of enum constants, and each constant's
                // name is added in declaration order with false as the flag.
                e7a descriptor = new TypeEnum(serialName, (values = serializer.a).length);
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            }
            case 8: {
                CountryAdapter countryAdapter = (CountryAdapter)this.target;
                Country country = (Country)this.argument;
                CountryCallback onCountryClick = countryAdapter.onCountryClick;
                if (onCountryClick != null) {
                    onCountryClick.invoke(country);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                hbf workManager = (hbf)this.target;
                UUID workId = (UUID)this.argument;
                ycb database = workManager.c;
                // The work is run inside a transaction on the database held in c, and mmb.b is
                // called with the fields b, c and e only after the transaction call returns.
                DispatchTask dispatchTask = new DispatchTask(28, workManager, workId);
                database.runInTransaction(dispatchTask);
                mmb.b(workManager.b, workManager.c, workManager.e);
                return Unit.INSTANCE;
            }
            case 5: {
                hbf workManager = (hbf)this.target;
                String workName = (String)this.argument;
                WorkDatabase database = workManager.c;
                // Same pattern for a work name, using ActionRunnable4 of kind 9 in place of
                // DispatchTask.
                ActionRunnable4 actionRunnable4 = new ActionRunnable4(9, database, workName, workManager);
                database.runInTransaction(actionRunnable4);
                mmb.b(workManager.b, database, workManager.e);
                return Unit.INSTANCE;
            }
            case 2: {
                ap0 controller = (ap0)this.target;
                zj0 listener = (zj0)this.argument;
                bp0 tracker = controller.a;
                // Changes to the listener set are made while holding the lock on tracker.c. The
                // receiver is unregistered only when this call actually removed the listener and
                // the set is then empty, so removing an absent listener changes nothing.
                synchronized (tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        by7.d().a(by0.a(), tracker.getClass().getSimpleName().concat(": unregistering receiver"));
                        tracker.b.unregisterReceiver(tracker.f);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AndroidAttribution androidAttribution = (AndroidAttribution)this.target;
                Context context = (Context)this.argument;
                // Delegates directly to the attribution class's static helper and returns its
                // result.
                return AndroidAttribution.a(androidAttribution, context);
            }
        }
    }

    // from TaskDispatcher4, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            case 26: {
                Fragment fragment = (IeltsMiniFragment)this.target;
                Context context = (Context)this.argument;
                Object sharedState = IeltsMiniFragment.SHARED_STATE;
                // Opens the login screen with extra_finish_on_login set to true.
                Intent intent = new Intent(context, LoginActivityNew.class).putExtra("extra_finish_on_login", true);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 25: {
                IeltsMiniFragment ieltsMiniFragment = (IeltsMiniFragment)this.target;
                WritingSkill writingSkill = (WritingSkill)this.argument;
                Object sharedState = IeltsMiniFragment.SHARED_STATE;
                Set activeRoutes = IeltsNavigator.activeRoutes;
                IeltsNavigator.showTips(ieltsMiniFragment, writingSkill);
                return Unit.INSTANCE;
            }
            case 24: {
                IeltsMiniFragment ieltsMiniFragment = (IeltsMiniFragment)this.target;
                SkillType skill = (SkillType)this.argument;
                // Launches the chosen skill with a null second argument and "start" as the third.
                ieltsMiniFragment.skillLauncher.launch(skill, null, "start");
                return Unit.INSTANCE;
            }
            case 23: {
                IeltsBankFragment ieltsBankFragment = (IeltsBankFragment)this.target;
                QuizState quizState = (QuizState)this.argument;
                List topicColors = IeltsBankFragment.topicColors;
                SkillTestViewModel skillTestViewModel = ieltsBankFragment.getViewModel();
                IeltsTestEntity ieltsTestData = quizState.quiz;
                Object match = null;
                // Looks for the summary whose id matches the quiz's test among the tests of the
                // same skill; the first match wins.
                Iterator iterator = skillTestViewModel.getTests(ieltsTestData.getSkill()).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((IeltsTestSummaryEntity)next).getId(), ieltsTestData.getId())) {
                        match = next;
                        break;
                    }
                }
                IeltsTestSummaryEntity ieltsTestSummary = (IeltsTestSummaryEntity)match;
                // The "continue" action is logged only when a matching summary exists. The start
                // event and opening the test happen either way.
                if (ieltsTestSummary != null) {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    AnalyticsTracker2.logTestAction(ieltsTestSummary, "continue");
                }
                boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                AnalyticsTracker2.logTestStart(ieltsTestData);
                Set activeRoutes = IeltsNavigator.activeRoutes;
                IeltsNavigator.openTest(ieltsBankFragment, ieltsTestData, true);
                return Unit.INSTANCE;
            }
            case 22: {
                SimpleCard simpleCard = (SimpleCard)this.target;
                IeltsBankFragment ieltsBankFragment = (IeltsBankFragment)this.argument;
                List topicColors = IeltsBankFragment.topicColors;
                boolean isReady = simpleCard.isReady;
                String testId = simpleCard.testId;
                // A card that is not ready only shows a message; it neither logs nor expands.
                if (!isReady) {
                    String message = ieltsBankFragment.getString(R.string.ielts_skill_not_ready);
                    ieltsBankFragment.showMessage(message);
                } else {
                    // The click is logged only when the card's test is not the active one and
                    // isDuplicateClick rejects it as a repeat. The params array holds four
                    // key/value pairs: skill, test_id, test_number and has_history.
                    if (!Intrinsics.areEqual(ieltsBankFragment.getViewModel().activeTestId.d(), testId)) {
                        boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                        SkillType skillType = simpleCard.skill;
                        int testNumber = simpleCard.testNumber;
                        boolean hasHistory = simpleCard.hasHistory;
                        if (!AnalyticsTracker2.isDuplicateClick(testId)) {
                            Object[] params = new Object[8];
                            params[0] = "skill";
                            String apiValue = skillType.getApiValue();
                            Integer number = testNumber;
                            Boolean history = hasHistory;
                            params[1] = apiValue;
                            params[2] = "test_id";
                            params[3] = testId;
                            params[4] = "test_number";
                            params[5] = number;
                            params[6] = "has_history";
                            params[7] = history;
                            AnalyticsTracker2.logEvent("ielts_test_click", params);
                        }
                    }
                    SkillTestViewModel skillTestViewModel = ieltsBankFragment.getViewModel();
                    HashMap expandedBySection = skillTestViewModel.expandedBySection;
                    MutableLiveData expandedTestId = skillTestViewModel.expandedTestId;
                    IeltsSection section = skillTestViewModel.currentSection();
                    // Toggles expansion: clicking the expanded card collapses it by removing its
                    // section entry and posting null, and any other card becomes the expanded one
                    // for the current section. For example, with "t1" expanded, clicking "t1"
                    // posts null and clicking "t2" posts "t2".
                    if (Intrinsics.areEqual(expandedTestId.getValue(), testId)) {
                        expandedBySection.remove(section);
                        expandedTestId.postValue(null);
                    } else {
                        expandedBySection.put(section, testId);
                        expandedTestId.postValue(testId);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                IeltsBankFragment ieltsBankFragment = (IeltsBankFragment)this.target;
                WritingSkill writingSkill = (WritingSkill)this.argument;
                List topicColors = IeltsBankFragment.topicColors;
                Set activeRoutes = IeltsNavigator.activeRoutes;
                IeltsNavigator.showTips(ieltsBankFragment, writingSkill);
                return Unit.INSTANCE;
            }
            case 19: {
                TutorFreeTalkViewModel tutorFreeTalkViewModel = (TutorFreeTalkViewModel)this.target;
                TutorSettingsRequest tutorSettingsRequest = (TutorSettingsRequest)this.argument;
                CompositeDisposable disposableContainer = tutorFreeTalkViewModel.disposables;
                // Settings are sent, and the reply is observed on the main thread. Success and
                // error each go to a FreeTalkStageHandler (kinds 1 and 2) wrapped in an
                // ActionAdapter (kinds 14 and 15).
                Single single = ((SpeechRequestHandler)tutorFreeTalkViewModel.speechHandler).updateSettings(tutorSettingsRequest).observeOn(AndroidSchedulers.mainThread());
                FreeTalkStageHandler successHandler = new FreeTalkStageHandler(tutorFreeTalkViewModel, 1);
                ActionAdapter onSuccess = new ActionAdapter(successHandler, 14);
                FreeTalkStageHandler errorHandler = new FreeTalkStageHandler(tutorFreeTalkViewModel, 2);
                ActionAdapter onError = new ActionAdapter(errorHandler, 15);
                CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onError);
                single.subscribe(callbackObserver);
                // The observer is added to the view model's disposables, so clearing them also
                // disposes this call.
                disposableContainer.add(callbackObserver);
                return Unit.INSTANCE;
            }
            case 7: {
                GeneratedConversationViewModel generatedConversationViewModel = (GeneratedConversationViewModel)this.target;
                CardState cardState = (CardState)this.argument;
                MutableLiveData cards = generatedConversationViewModel.cards;
                Iterable iterable = (List)cards.getValue();
                // A null card list is treated as empty, so the posted list is then empty too.
                if (iterable == null) {
                    iterable = CollectionsKt.emptyList();
                }
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CardState item : (Iterable<CardState>)iterable) {
                    // Only cards with the same id are replaced, by a copy built with the given
                    // mask; every other card is kept unchanged and in its position.
                    if (Intrinsics.areEqual(item.id, cardState.id)) {
                        item = CardState.copy(item, null, null, null, null, null, null, false, false, false, false, false, null,
                                null, null, 1045503);
                    }
                    list.add(item);
                }
                // postValue delivers the new list to observers on the main thread, even when this
                // runs on another thread.
                cards.postValue(list);
                return Unit.INSTANCE;
            }
        }
    }

    // from TaskDispatcher4.invoke(), kind 0 (the statements after the switch)
    public final Object invoke() {
        ChatFragment chatFragment = (ChatFragment)this.target;
        AnalyticsTracker3 tracker = (AnalyticsTracker3)this.argument;
        int defaultIndex = ChatFragment.DEFAULT_INDEX;
        ConversationListViewModel viewModel = chatFragment.getViewModel();
        // Switching to a different tracker stores it and reloads from index 0 with false. The same
        // tracker skips the reload, but the views are updated in both cases.
        if (!Intrinsics.areEqual(viewModel.tracker, tracker)) {
            viewModel.tracker = tracker;
            viewModel.load(0, false);
        }
        chatFragment.updateViews();
        return Unit.INSTANCE;
    }
}
