package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkDatabase;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Country;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

// Deferred action that runs one of several callbacks, chosen by kind, on a target and an argument.
public final class TaskDispatcher4 implements NoArgSupplier {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own branch, and any other value,
     * such as 29 or -1, runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The target and argument must match the types that the branch for this kind casts to, or
     * invoke throws ClassCastException.
     */
    public TaskDispatcher4(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object match = null;
        switch (kind) {
        // Kinds 1, 2, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to TaskDispatcher4Cases.
            // SDK code, moved to TaskDispatcher4SdkCases.
            case 20:
                return Unit.INSTANCE;
            // The supplier runs before the controller is finished, so its work sees the controller
            // still unfinished.
            default: {
                NoArgSupplier noArgSupplier = (NoArgSupplier)this.target;
                SkillController skillController = (SkillController)this.argument;
                noArgSupplier.invoke();
                skillController.finish();
                return Unit.INSTANCE;
            }
            case 26: {
                Fragment fragment = (IeltsMiniFragment)this.target;
                Context context = (Context)this.argument;
                Object sharedState = IeltsMiniFragment.SHARED_STATE;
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
                ieltsMiniFragment.skillLauncher.launch(skill, null, "start");
                return Unit.INSTANCE;
            }
            case 23: {
                IeltsBankFragment ieltsBankFragment = (IeltsBankFragment)this.target;
                QuizState quizState = (QuizState)this.argument;
                List topicColors = IeltsBankFragment.topicColors;
                SkillTestViewModel skillTestViewModel = ieltsBankFragment.getViewModel();
                IeltsTestEntity ieltsTestData = quizState.quiz;
                // Looks for the summary whose id equals the test data's id. Only a found summary
                // gets a "continue" log, but the start log and opening the test always happen.
                Iterator iterator = skillTestViewModel.getTests(ieltsTestData.getSkill()).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((IeltsTestSummaryEntity)next).getId(), ieltsTestData.getId())) {
                        match = next;
                        break;
                    }
                }
                IeltsTestSummaryEntity ieltsTestSummary = (IeltsTestSummaryEntity)match;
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
                // A card that is not ready only shows the message. It neither logs nor changes
                // which card is expanded.
                if (!isReady) {
                    String message = ieltsBankFragment.getString(R.string.ielts_skill_not_ready);
                    ieltsBankFragment.showMessage(message);
                } else {
                    // The click is logged only when this card is not already the active test and
                    // shouldSkipLogging does not exclude its id.
                    if (!Intrinsics.areEqual(ieltsBankFragment.getViewModel().activeTestId.d(), testId)) {
                        boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                        SkillType skillType = simpleCard.skill;
                        int testNumber = simpleCard.testNumber;
                        boolean hasHistory = simpleCard.hasHistory;
                        if (!AnalyticsTracker2.isDuplicateClick(testId)) {
                            // Key/value pairs in alternating slots, so 8 slots hold the 4 pairs
                            // skill, test_id, test_number and has_history.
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
                    // Toggle: clicking the card that is already expanded removes the section's
                    // entry and passes null. Any other card replaces the section's entry with its
                    // own id, so the map and expandedTestId always name the same card.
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
                Single single = ((SpeechRequestHandler)tutorFreeTalkViewModel.speechHandler).updateSettings(tutorSettingsRequest).observeOn(AndroidSchedulers.mainThread());
                FreeTalkStageHandler successHandler = new FreeTalkStageHandler(tutorFreeTalkViewModel, 1);
                ActionAdapter onSuccess = new ActionAdapter(successHandler, 14);
                FreeTalkStageHandler errorHandler = new FreeTalkStageHandler(tutorFreeTalkViewModel, 2);
                ActionAdapter onError = new ActionAdapter(errorHandler, 15);
                CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onError);
                // The observer is subscribed first and then added to the view model's disposables.
                single.subscribe(callbackObserver);
                disposableContainer.add(callbackObserver);
                return Unit.INSTANCE;
            }
            case 7: {
                GeneratedConversationViewModel generatedConversationViewModel = (GeneratedConversationViewModel)this.target;
                CardState cardState = (CardState)this.argument;
                MutableLiveData cards = generatedConversationViewModel.cards;
                // A null list is treated as empty, so an empty list is published.
                Iterable iterable = (List)cards.getValue();
                if (iterable == null) {
                    iterable = CollectionsKt.emptyList();
                }
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CardState item : (Iterable<CardState>)iterable) {
                    // Only the card whose id matches is replaced by a copy. All other items keep
                    // their identity and position.
                    if (Intrinsics.areEqual(item.id, cardState.id)) {
                        item = CardState.copy(item, null, null, null, null, null, null, false, false, false, false, false, null,
                                null, null, 1045503);
                    }
                    list.add(item);
                }
                cards.postValue(list);
                return Unit.INSTANCE;
            }
            case 4: {
                SectionBinding sectionBinding = (SectionBinding)this.target;
                TextView textView = (TextView)this.argument;
                GrowingBubbleLayout bubbleLayout = (GrowingBubbleLayout)sectionBinding.layout;
                // With no layout bound, the text is left unfitted.
                if (bubbleLayout != null) {
                    bubbleLayout.fitToText(textView, Integer.MAX_VALUE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BaseConversationViewModel baseConversationViewModel = (BaseConversationViewModel)this.target;
                String key = (String)this.argument;
                // The map entry is written before setPlayback, so anything setPlayback reads from
                // the map already sees false.
                baseConversationViewModel.playbackStates.put(key, Boolean.FALSE);
                baseConversationViewModel.setPlayback(key, false);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ChatFragment chatFragment = (ChatFragment)this.target;
        AnalyticsTracker3 tracker = (AnalyticsTracker3)this.argument;
        int defaultIndex = ChatFragment.DEFAULT_INDEX;
        ConversationListViewModel viewModel = chatFragment.getViewModel();
        // A reload from index 0 happens only when the tracker actually changes, while updateViews
        // runs on every call.
        if (!Intrinsics.areEqual(viewModel.tracker, tracker)) {
            viewModel.tracker = tracker;
            viewModel.load(0, false);
        }
        chatFragment.updateViews();
        return Unit.INSTANCE;
    }
}
