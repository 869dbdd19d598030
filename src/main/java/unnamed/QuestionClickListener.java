/*
 * Dispatches a View click to one handler chosen by the kind fixed at construction, and casts
 * target and payload to the types that branch expects. The branches cover a recycler item click, a
 * conversation pair header tap, story and video card callbacks, a home row dismissal, opening a
 * reading card, and the onboarding chat. The onboarding handlers rewind to an editable message,
 * toggle a topic, or pick a level, language, goal or subtopic. Each onboarding branch reaches the
 * controller through the adapter's activity and acts only when the controller's current step
 * matches. A kind with no case does nothing. A target or payload of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.tabbar.FloatingTabBarView;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;

import io.bidmachine.nativead.view.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; a value with no case falls through the switch and the click is
     * ignored.
     */
    public final int kind;
    /**
     * Receiver of the click, whose type depends on kind: a holder, an adapter, a callback, a view
     * or a fragment.
     */
    public final Object target;
    /**
     * Second value, whose type also depends on kind: for example the adapter for kind 2, or the
     * option the user tapped for kinds 18 to 22.
     */
    public final Object payload;

    public QuestionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String empty = "";
        // position starts at -1 so the kind 17 search can tell a missing item from index 0;
        // counter is the index that search advances.
        int position = -1;
        BeaconSdk beacon = null;
        ScoredLabel label = null;
        // result stays null and is the value compared against when there is no current choice in
        // kinds 19, 21 and 22.
        Object result = null;
        int counter = 0;
        // Every case ends in return, so no case falls through into the next.
        switch (kind) {
        // Kinds 1, 7, 9, 10, 11, 12, 27: no caller builds them; the tree builds QuestionClickListener with kinds 2, 3, 4, 5, 8, 17 to 22 and 26 only; moved to QuestionClickListenerCases.
        // Kinds 0, 6, 13, 14, 15, 23, 24, 28: no caller builds them and they name classes that no file of the tree declares; moved to QuestionClickListenerCases.
        // Kind 25 (a reader panel toggle of another version: setPanelVisible, panelView): no caller builds it; QuestionClickListenerCases.
            // Kind 16: no caller builds it; the ads SDK's native ad view (NativeAdRenderer, TemplateNativeAdView) it serves is left out of the build; moved to QuestionClickListenerCases.
            case 2:
                {
                    BindingViewHolder holder = (BindingViewHolder) target;
                    BindingRecyclerAdapter adapter = (BindingRecyclerAdapter) this.payload;
                    // The position is read at click time rather than at bind time, so it matches
                    // the current list after inserts or removals.
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // A holder reports NO_POSITION once its item has been removed or the holder
                    // is no longer bound. The click is dropped then, so itemAt is never called
                    // with it.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // With no listener set on the adapter the click is ignored; otherwise the
                        // listener receives the list item and its position.
                        kotlin.jvm.functions.Function2 listener = adapter.clickListener;
                        if (listener != null) {
                            listener.invoke(adapter.getCurrentList().get(bindingAdapterPosition), bindingAdapterPosition);
                        }
                    }
                    return;
                }
            case 3:
                {
                    ConversationPairAdapter holder = (ConversationPairAdapter) target;
                    // The pair supplies the index that is handed to the header callback.
                    PairHolder pair = (PairHolder) this.payload;
                    // A pair header tap goes to the adapter's header callback (the view model's onPairSelected), as
                    // the result row's retry does.
                    holder.headerCallback.invoke(pair.index);
                    return;
                }
            // Kinds 4 and 5 hand the payload item to the one-argument callback held in target, and
            // the callback's return value is not used.
            case 4:
                {
                    ((Function1) target).invoke((ChemStory) this.payload);
                    return;
                }
            case 5:
                {
                    ((Function1) target).invoke((DiscoveryVideoCardEntity) this.payload);
                    return;
                }
            case 8:
                {
                    // target is the row's view and payload is the hosting fragment, whose view
                    // model receives the dismissal.
                    View holderView = (View) target;
                    HomeFragment fragment = (HomeFragment) this.payload;
                    int lastShownVersion = HomeFragment.lastShownVersion;
                    // The row is hidden before the dismissal reaches the view model.
                    holderView.setVisibility(View.GONE);
                    fragment.getViewModel().dismiss();
                    return;
                }
            case 17:
                {
                    EditableTextItem item = (EditableTextItem) target;
                    ChatMessageAdapter adapter = (ChatMessageAdapter) this.payload;
                    // A rewind starts only for an editable item, only while the activity is not
                    // already rewinding, and only while the controller is idle, has a current step
                    // and is not done.
                    if (item.canEdit) {
                        OnboardingChatActivity activity = (OnboardingChatActivity) adapter.getActivity();
                        int id = item.id;
                        if (!activity.getRewinding()) {
                            OnboardingController controller = activity.chatViewModel().getController();
                            if (!controller.isBusy && controller.currentStep != null && !controller.isDone) {
                                ChatMessageAdapter chatAdapter = activity.getAdapter();
                                // The adapter is a late-initialised property, so reading it before
                                // it is assigned throws instead of returning null.
                                if (chatAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                List list = chatAdapter.getCurrentList();
                                Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                                // Linear search by id: if the tapped item is third in the list,
                                // position becomes 2. If the item is no longer listed, position
                                // stays -1.
                                for (OnboardingChatItem chatItem : (List<OnboardingChatItem>) list) {
                                    if (chatItem.getId() == id) {
                                        position = counter;
                                        break;
                                    }
                                    counter++;
                                }
                                // A missing item ends the click before the rewinding flag is set,
                                // so no rewind is left half-started.
                                if (position < 0) {
                                    return;
                                }
                                // The flag is set before the fade starts, so taps that arrive
                                // while it is still set are dropped by the getRewinding check
                                // above.
                                activity.setRewinding(true);
                                RecyclerView rvChat = activity.getBinding().rvChat;
                                Intrinsics.checkNotNullExpressionValue(rvChat, "rvChat");
                                // With system animations turned off, the fade is skipped and the
                                // delay is 0 ms; otherwise the delayed step waits 200 ms, the
                                // length of the fade.
                                boolean areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled();
                                long l1 = 200L;
                                if (areAnimatorsEnabled) {
                                    // Fade out the clicked message and every message after it.
                                    int size = list.size();
                                    for (; position < size; position++) {
                                        // Only holders that are currently laid out are found;
                                        // positions off screen return null and are skipped, and
                                        // their views are not faded.
                                        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = rvChat.findViewHolderForAdapterPosition(position);
                                        if (holder != null) {
                                            View itemView = holder.itemView;
                                            if (itemView != null) {
                                                ViewPropertyAnimator animator = itemView.animate();
                                                if (animator != null) {
                                                    ViewPropertyAnimator animator1 = animator.alpha(0.0F);
                                                    if (animator1 != null) {
                                                        ViewPropertyAnimator animator2 = animator1.setDuration(200L);
                                                        if (animator2 != null) {
                                                            animator2.start();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The runnable runs after the delay and receives the activity, the
                                // tapped id and the list view.
                                rvChat.postDelayed(new DispatchRunnable10(activity, id, rvChat, 10), !areAnimatorsEnabled ? 0L : l1);
                                return;
                            }
                        }
                    }
                    return;
                }
            case 18:
                {
                    ChatMessageAdapter adapter = (ChatMessageAdapter) target;
                    OnbTopic topic = (OnbTopic) this.payload;
                    OnboardingChatActivity activity = (OnboardingChatActivity) adapter.getActivity();
                    // The getClass calls work as null checks and throw NullPointerException if the
                    // activity or the controller is null.
                    activity.getClass();
                    OnboardingController controller = activity.chatViewModel().getController();
                    controller.getClass();
                    String id = topic.id;
                    // Topics toggle only during the TOPIC step. The id is removed from stateValue
                    // if it is present and appended otherwise: with [a, b], tapping b gives [a]
                    // and tapping c gives [a, b, c]. notifyState then publishes the new list.
                    if (controller.currentStep == OnboardingStep.TOPIC) {
                        controller.stateValue = ((List) controller.stateValue).contains(id) ? CollectionsKt.minus((List) controller.stateValue, id) : CollectionsKt.plus((Collection) controller.stateValue, id);
                        controller.notifyState();
                    }
                    return;
                }
            case 19:
                {
                    ChatMessageAdapter adapter = (ChatMessageAdapter) target;
                    Topic2 level = (Topic2) this.payload;
                    OnboardingChatActivity activity = (OnboardingChatActivity) adapter.getActivity();
                    activity.getClass();
                    OnboardingController controller = activity.chatViewModel().getController();
                    controller.getClass();
                    OnboardingStep step = controller.currentStep;
                    OnboardingStep levelStep = OnboardingStep.LEVEL;
                    if (step == levelStep) {
                        Topic2 current = controller.effectiveState().level;
                        // changed is true when the tapped level's id differs from the current one.
                        // With no current level the id is compared with null, so changed is true
                        // unless the new id is null as well.
                        boolean changed = !Intrinsics.areEqual(current != null ? current.id : result, level.id);
                        // copy builds a new FlowState that carries the tapped level. The result is
                        // stored on the controller and is also the state the step text is built
                        // from.
                        FlowState flow = controller.flowState = FlowState.copy(controller.flowState, null, null, null, level, null, 23);
                        int chatFlowId = OnboardingChatActivity.CHAT_FLOW_ID;
                        // itemText renders the LEVEL step from the new flow; a null text is
                        // replaced by the empty string before showStep, which also receives
                        // changed.
                        String text = activity.itemText(OnboardingStep.LEVEL, flow);
                        controller.showStep(levelStep, text != null ? text : empty, changed);
                    }
                    return;
                }
            case 20:
                {
                    ChatMessageAdapter adapter = (ChatMessageAdapter) target;
                    OnboardingLanguage language = (OnboardingLanguage) this.payload;
                    OnboardingChatActivity activity = (OnboardingChatActivity) adapter.getActivity();
                    activity.getClass();
                    OnboardingController controller = activity.chatViewModel().getController();
                    controller.getClass();
                    // The language is taken only once per LANG step, so repeat taps are ignored
                    // once it is set. The reply is scheduled with delay 350 and stamped with the
                    // current generation, and its handle is kept in timers.
                    if (controller.currentStep == OnboardingStep.LANG && controller.pendingText == null) {
                        // Setting pendingText to the language id is what makes the check above
                        // fail for any later tap during this step.
                        controller.pendingText = language.id;
                        controller.notifyState();
                        int stamp = controller.generation;
                        LanguageReplyTask task = new LanguageReplyTask(stamp, controller, language, activity);
                        controller.timers.add(controller.scheduler.schedule(350L, task));
                    }
                    return;
                }
            case 21:
                {
                    ChatMessageAdapter adapter = (ChatMessageAdapter) target;
                    Goal goal = (Goal) this.payload;
                    OnboardingChatActivity activity = (OnboardingChatActivity) adapter.getActivity();
                    activity.getClass();
                    OnboardingController controller = activity.chatViewModel().getController();
                    controller.getClass();
                    OnboardingStep step = controller.currentStep;
                    OnboardingStep goalStep = OnboardingStep.GOAL;
                    // Works the same way as the level branch, applied to the GOAL step and to the
                    // goal fields of effectiveState and flowState.
                    if (step == goalStep) {
                        Goal current = controller.effectiveState().goal;
                        boolean changed = !Intrinsics.areEqual(current != null ? current.id : result, goal.id);
                        FlowState flow = controller.flowState = FlowState.copy(controller.flowState, null, goal, null, null, null, 29);
                        int chatFlowId = OnboardingChatActivity.CHAT_FLOW_ID;
                        String text = activity.itemText(OnboardingStep.GOAL, flow);
                        controller.showStep(goalStep, text != null ? text : empty, changed);
                    }
                    return;
                }
            case 22:
                {
                    ChatMessageAdapter adapter = (ChatMessageAdapter) target;
                    OnbSubTopic level = (OnbSubTopic) this.payload;
                    OnboardingChatActivity activity = (OnboardingChatActivity) adapter.getActivity();
                    activity.getClass();
                    OnboardingController controller = activity.chatViewModel().getController();
                    controller.getClass();
                    OnboardingStep step = controller.currentStep;
                    OnboardingStep subStep = OnboardingStep.SUB;
                    // Works the same way for the SUB step: the tapped subtopic is compared with
                    // effectiveState's topic, stored in flowState, and then the SUB text is shown.
                    if (step == subStep) {
                        OnbSubTopic current = controller.effectiveState().topic;
                        boolean changed = !Intrinsics.areEqual(current != null ? current.id : result, level.id);
                        FlowState flow = controller.flowState = FlowState.copy(controller.flowState, null, null, level, null, null, 27);
                        int chatFlowId = OnboardingChatActivity.CHAT_FLOW_ID;
                        String text = activity.itemText(OnboardingStep.SUB, flow);
                        controller.showStep(subStep, text != null ? text : empty, changed);
                    }
                    return;
                }
            case 26:
                {
                    ReaderFragment fragment = (ReaderFragment) target;
                    ReadingCard card = (ReadingCard) this.payload;
                    int defaultIndex = ReaderFragment.DEFAULT_FLAGS;
                    // Opens the reader for the tapped card through ReaderFragment's static open,
                    // using the card's id and the fragment held in target.
                    ReaderFragment.open(fragment, card.getId());
                    return;
                }
            // The default branch (a level chip adapter of another version) moved to QuestionClickListenerCases: no
            // construction passes a kind that reaches it.
        }
    }
}
