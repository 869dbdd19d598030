/*
 * Routes the chat list screen's callbacks through a single Function1 type. classId, fixed at
 * construction, picks which of ten branches handles the value passed to invoke, and every branch
 * acts on the same ChatFragment and returns Unit. The branches cover tapping a conversation,
 * toggling the refresh and loading indicators, filling the list and topic chips, opening the
 * result or preview screen, showing the unlock dialog or paywall, and a menu item id. Each branch
 * casts its argument to its own type, so an instance must only be given values of the type its id
 * expects.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionSummaryResponse;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummary;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

public final class AiSpeakHomeCallback implements Function1 {
    /**
     * Ids 0 to 8 each have their own case. Any other value falls to the default branch, which
     * expects an Integer or null.
     */
    public final int classId;
    public final ChatFragment fragment;

    public AiSpeakHomeCallback(ChatFragment chatFragment, int i) {
        this.classId = i;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChatFragment chatFragment = this.fragment;
        switch (this.classId) {
            case 0:
                AiConversationItem item = (AiConversationItem) obj;
                int i = ChatFragment.initTrigger;
                Intrinsics.checkNotNullParameter(item, "item");
                String id = item.id;
                ConversationLevel level = item.level;
                boolean deletable = item.deletable;
                // The tap is handled only when requireSignIn() returns true and checkAiAccess()
                // returns false. Otherwise nothing happens and Unit is returned.
                if (chatFragment.requireSignIn() && !chatFragment.checkAiAccess()) {
                    ConversationListViewModel viewModel = chatFragment.getViewModel();
                    Intrinsics.checkNotNullParameter(id, "conversationId");
                    // shadowingState works as a busy flag. While it is TRUE, taps are ignored, and
                    // it is set to TRUE before the request below so that a second tap during the
                    // request is dropped.
                    if (!Intrinsics.areEqual(viewModel.shadowingState.getValue(), Boolean.TRUE)) {
                        // Deletable items first fetch the latest session summary for this id. All
                        // other items go straight to shadowConversation.
                        if (deletable) {
                            viewModel.shadowingState.postValue(Boolean.TRUE);
                            GetLatestSpeakSessionUseCase getLatestSpeakSessionUseCase = viewModel.getLatestSpeakSessionUseCase;
                            getLatestSpeakSessionUseCase.getClass();
                            ConversationRemoteService conversationRemoteService = (ConversationRemoteService) getLatestSpeakSessionUseCase.repository;
                            conversationRemoteService.getClass();
                            // The summary request is mapped twice, then subscribed on Schedulers.io()
                            // and observed on SchedulerProvider's scheduler.
                            RxCall<BaseResponse<SpeakSessionSummaryResponse>> summaryCall = conversationRemoteService.api.getLatestSession(id);
                            FunctionAdapter responseMapper = new FunctionAdapter(new ErrorMapper(1), 18);
                            RxMapOperator mappedResponse = new RxMapOperator(summaryCall, responseMapper, 1);
                            RxConvertOperator convertedResponse = new RxConvertOperator(mappedResponse, 2);
                            FunctionAdapter summaryMapper = new FunctionAdapter(new ErrorMapper(2), 20);
                            RxFunctionOperator summary = new RxFunctionOperator(convertedResponse, summaryMapper, 2);
                            Scheduler scheduler = Schedulers.io();
                            Analytics4.requireNonNull(scheduler, "scheduler is null");
                            RxMaybe observable = new RxSchedulerOperator(summary, scheduler, 1).observeOn(SchedulerProvider.getScheduler());
                            // The handlers capture the view model and the id, plus the level and
                            // the deletable flag where needed, so the outcome can be matched to
                            // the tapped item.
                            RxCallbackObserver observer = new RxCallbackObserver(new ConsumerAdapter(new CapturingLambda(0, viewModel, id, level), 9), new ConsumerAdapter(new ShadowErrorHandler(viewModel, id, 1), 10), new ShadowSuccessHandler(viewModel, id, level, deletable));
                            observable.subscribe(observer);
                            DisposableUtils.addTo(observer, viewModel);
                        } else {
                            viewModel.shadowConversation(id, level, deletable);
                        }
                    }
                }
                return unit;
            case 1:
                Boolean it = (Boolean) obj;
                int i3 = ChatFragment.initTrigger;
                SwipeRefreshLayout swipeRefreshLayout = ((ChatFragmentBinding) chatFragment.getBinding()).swipeRefreshLayout;
                // checkNotNull throws if a null Boolean arrives, so the observed value must not be
                // null here.
                Intrinsics.checkNotNull(it);
                swipeRefreshLayout.setRefreshing(it.booleanValue());
                return unit;
            case 2:
                List it2 = (List) obj;
                ChatAdapter2 chatAdapter2 = chatFragment.adapter;
                // If the adapter field has not been set yet, the Kotlin uninitialized-property
                // exception is thrown. The throw null after it is never reached.
                if (chatAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                chatAdapter2.c(it2);
                ((ChatFragmentBinding) chatFragment.getBinding()).emptyView.setVisibility(it2.isEmpty() ? 0 : 8);
                return unit;
            case 3:
                List topics = (List) obj;
                int i4 = ChatFragment.initTrigger;
                Intrinsics.checkNotNull(topics);
                LinearLayout topicChipsContainer = ((ChatFragmentBinding) chatFragment.getBinding()).topicChipsContainer;
                Intrinsics.checkNotNullExpressionValue(topicChipsContainer, "topicChipsContainer");
                // The chips are rebuilt on every emission, so the old ones are removed first to
                // stop them piling up. All and Mine always come first, followed by one
                // TopicConversationFilter chip per topic string in list order. For example, topics
                // Travel and Work give four chips: All, Mine, Travel, Work.
                topicChipsContainer.removeAllViews();
                // requireContext throws if the fragment is not attached, and it does so before any
                // chip is added.
                Intrinsics.checkNotNullExpressionValue(chatFragment.requireContext(), "requireContext(...)");
                String all = chatFragment.getString(R.string.all);
                Intrinsics.checkNotNullExpressionValue(all, "getString(...)");
                chatFragment.addTopicChip(topicChipsContainer, all, ConversationFilterConstants.ALL);
                String string = chatFragment.getString(R.string.ai_home_chip_mine);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                chatFragment.addTopicChip(topicChipsContainer, string, ConversationFilterConstants.MINE);
                Iterator it3 = topics.iterator();
                while (it3.hasNext()) {
                    String str = (String) it3.next();
                    chatFragment.addTopicChip(topicChipsContainer, str, new TopicConversationFilter(str));
                }
                // Runs after every chip exists, so the highlight can reach the new views.
                chatFragment.highlightSelectedChip();
                return unit;
            case 4:
                StateCache state = (StateCache) obj;
                int i5 = ChatFragment.initTrigger;
                Intrinsics.checkNotNullParameter(state, "<destruct>");
                // The triple holds the conversation id, the level and the summary in that order,
                // and each one is null-checked before use.
                String component1 = (String) state.first;
                // The level is the tapped item's ConversationLevel, as the list page mapped it.
                ConversationLevel level2 = (ConversationLevel) state.second;
                SpeakSessionSummary component3 = (SpeakSessionSummary) state.third;
                Intrinsics.checkNotNullParameter(component1, "conversationId");
                Intrinsics.checkNotNullParameter(level2, "level");
                Intrinsics.checkNotNullParameter(component3, "summary");
                // The result screen starts with an empty feedback map and from_completed set to
                // true. The level is stored as its enum constant name.
                HashMap hashMap = new HashMap();
                SpeakResultFragment speakResultFragment = new SpeakResultFragment();
                Bundle m = CommonUtils2.createBundle("conversation_id", component1);
                m.putString("level", level2.name());
                m.putParcelable("summary", component3);
                m.putSerializable("feedback_by_turn_id", hashMap);
                m.putBoolean("from_completed", true);
                speakResultFragment.setArguments(m);
                FragmentManager parentFragmentManager = chatFragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                // The transaction is built on the parent fragment manager with
                // ai_fragment_container as the target. Case 5 repeats the same three calls for the
                // preview screen.
                BackStackRecord backStackRecord = new BackStackRecord(parentFragmentManager);
                backStackRecord.f(R.id.ai_fragment_container, speakResultFragment, null);
                backStackRecord.c(null);
                backStackRecord.k();
                return unit;
            case 5:
                Pair pair = (Pair) obj;
                int i6 = ChatFragment.initTrigger;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                GeneratedConversation first = (GeneratedConversation) pair.getFirst();
                // Unboxing throws NullPointerException if the pair's second value is null.
                boolean second = (Boolean) pair.getSecond();
                int i7 = ConversationPreviewFragment.STABLE;
                ConversationPreviewFragment conversationPreviewFragment = ConversationPreviewFactory.newInstance(first, second, null, null, 24);
                FragmentManager parentFragmentManager2 = chatFragment.getParentFragmentManager();
                parentFragmentManager2.getClass();
                BackStackRecord backStackRecord2 = new BackStackRecord(parentFragmentManager2);
                backStackRecord2.f(R.id.ai_fragment_container, conversationPreviewFragment, null);
                backStackRecord2.c(null);
                backStackRecord2.k();
                return unit;
            case 6:
                ((Integer) obj).getClass();
                int i8 = ChatFragment.initTrigger;
                int i12 = UnlockAiDialog.initTrigger;
                UnlockAiDialog dialog = TutorLayouts.newUnlockAiDialog();
                // The tracker is set before show, so it is in place as soon as the dialog appears.
                dialog.tracker = new DialogCallback(chatFragment, 1);
                dialog.show(chatFragment.getParentFragmentManager(), "AiLockDialogFragment");
                return unit;
            case 7:
                Boolean it4 = (Boolean) obj;
                int i9 = ChatFragment.initTrigger;
                ((ChatFragmentBinding) chatFragment.getBinding()).loadingView.setVisibility(it4.booleanValue() ? 0 : 8);
                return unit;
            case 8:
                Product target = (Product) obj;
                int i10 = ChatFragment.initTrigger;
                Intrinsics.checkNotNullParameter(target, "target");
                ((com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel) chatFragment.sharedViewModel.getValue()).showPaywall(target.id);
                return unit;
            default:
                Integer num = (Integer) obj;
                int i11 = ChatFragment.initTrigger;
                // Fires only when the id is menu_ai and the back stacks of both the parent manager
                // and the activity's manager are empty. A null id is skipped. For example, counts
                // of 0 and 1 track nothing.
                if (num != null && num.intValue() == R.id.menu_ai && chatFragment.getParentFragmentManager().getBackStackEntryCount() == 0 && chatFragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    Analytics4.trackDelayed(500L, "speak");
                }
                return unit;
        }
    }
}
