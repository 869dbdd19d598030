package unnamed

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

import android.content.Intent
import android.content.IntentSender
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity

/**
 * A single Runnable that branches on opcode. Each branch casts target and extra to its own types,
 * so an opcode paired with the wrong payload fails with ClassCastException when it runs, not when
 * it is built.
 */
class DispatchRunnable10(
    @JvmField val target: Any?,
    @JvmField val argument: Int,
    @JvmField val extra: Any?,
    @JvmField val opcode: Int
) : Runnable {

    /**
     * Only the parameter order differs: extra comes before argument. Positional callers must match
     * the overload they pick.
     */
    constructor(target: Any?, extra: Any?, argument: Int, opcode: Int) : this(target, argument, extra, opcode)

    override fun run() {
        // Opcodes 3, 5 to 8, 13, 16 to 20 and any outside 0..20 (SDK and library code, moved to
        // DispatchRunnable10SdkCases) and 4, 9, 11 and 12 (classes or members that the tree does not
        // declare, and no caller builds them; moved to DispatchRunnable10Cases) do nothing.
        when (opcode) {
            0 -> {
                val viewModel = this.target as BaseConversationViewModel
                val audioUrl = this.extra as String?
                val pair = viewModel.currentPair
                // Without a current pair nothing is posted or scheduled.
                if (pair != null) {
                    val left = pair.first as CardState
                    val right = pair.second as CardState
                    val leftIsModel = !left.isUser
                    // The model is whichever side reports isModel. If neither side does, right is
                    // treated as the model and left becomes inactive.
                    val model = if (!leftIsModel) right else left
                    viewModel.currentPair = BaseConversationViewModel.createOrderedPair(
                        (if (!leftIsModel) left else right).copy(state = StateKind.INACTIVE),
                        model.copy(state = StateKind.ACTIVE, status = TurnStatus.NONE)
                    )
                    // postValue can be called off the main thread. If several posts arrive before
                    // delivery, observers see only the last one.
                    viewModel.items.postValue(viewModel.buildItems(this.argument, ResultType.PLAYING_MODEL))
                    // The timeout fires 15 s (15000 ms) later. Only the most recent one is kept in
                    // pendingRunnable.
                    val timeout = DelayedStateRunnable(viewModel, this.argument, 3)
                    viewModel.mainHandler.postDelayed(timeout, 15000L)
                    viewModel.pendingRunnable = timeout
                    viewModel.updateAudioUrl(audioUrl)
                    return
                }
                return
            }
            1 -> {
                // A result for an unknown request code is dropped; the registry delivers it once
                // per launch, or parks it until a callback is registered.
                val registry = this.target as ActivityResultRegistry
                registry.dispatchResult(this.argument, (this.extra as ActivityResultContract.SynchronousResult<*>).value)
                return
            }
            // A failed IntentSender launch is reported as result code 0 (RESULT_CANCELED), with
            // the exception in the extras under the activity-result contract keys.
            2 -> {
                (this.target as ActivityResultRegistry).dispatchResult(
                    this.argument, 0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.extra as IntentSender.SendIntentException?)
                )
                return
            }
            10 -> {
                val onboardingChatActivity = this.target as OnboardingChatActivity
                val recyclerView = this.extra as RecyclerView
                // The rewind that QuestionClickListener kind 17 started is over: a new one may start.
                onboardingChatActivity.rewinding = false
                // The rows faded out for the rewind are shown again once the list is redrawn (recycled
                // rows keep their alpha).
                recyclerView.post { for (i in 0 until recyclerView.childCount) recyclerView.getChildAt(i).alpha = 1f }
                val controller = onboardingChatActivity.viewModel.controller
                @Suppress("UNCHECKED_CAST")
                val list = controller.messages as ArrayList<Message2>
                // Editing is allowed only when the controller is not busy, not waiting, and has a
                // current step.
                if (!controller.isBusy && controller.currentStep != null && !controller.isWaiting) {
                    // An id that isn't found gives -1. getOrNull(-1) is null, so nothing changes.
                    val messageIndex = list.indexOfFirst { it.id == this.argument }
                    val message = list.getOrNull(messageIndex)
                    val userItem = message?.kind as? StepEvent
                    if (userItem != null) {
                        val step: OnboardingStep = userItem.step
                        // currentStep is re-read here. If it is null at this point, the edit stops
                        // before anything is reset.
                        var furthest: OnboardingStep = controller.currentStep ?: return
                        controller.reset()
                        controller.host?.stopPlayback(false)
                        controller.pendingText = null
                        controller.pendingMessageId = null
                        val editPackage = controller.editState
                        if (editPackage != null) {
                            val saved = editPackage.endStep
                            // furthest keeps the later step across repeated edits, so re-editing
                            // never lowers it.
                            if (saved.index > furthest.index) {
                                furthest = saved
                            }
                        }
                        // An existing edit keeps its first saved flow instead of the
                        // already-cleared one.
                        val savedFlow = editPackage?.draft ?: controller.flowState
                        controller.editState = EditState(step, furthest, savedFlow)
                        // Topic ids are copied before flowState is cleared, so they can be
                        // restored when editing TOPIC.
                        val topicIds = controller.flowState.topics.map { it.id }
                        val fl = controller.flowState
                        // Example: step index 2 keeps the language and goal and clears the sub-goal,
                        // the level and the topics.
                        val level = step.index
                        // Answers from the edited step onwards are cleared
                        controller.flowState = FlowState(
                            if (level <= 0) null else fl.language,
                            if (level <= 1) null else fl.goal,
                            if (level <= 2) null else fl.topic,
                            if (level <= 3) null else fl.level,
                            if (level <= 4) emptyList() else fl.topics
                        )
                        // Drops the edited message and everything after it. Example: 7 messages
                        // with index 4 leave messages 0 to 3.
                        while (list.size > messageIndex) {
                            list.removeAt(list.lastIndex)
                        }
                        val lastVal = list.lastOrNull()
                        // If the last remaining message is already the picker for this step, it is
                        // reused instead of a new message being appended.
                        if ((lastVal?.kind as? StepPicker)?.step == step) {
                            controller.lastStepMessageId = lastVal!!.id
                            controller.stateValue = if (step == OnboardingStep.TOPIC) topicIds else emptyList()
                            controller.setStep(step)
                            controller.notifyState()
                            return
                        }
                        controller.runActions(controller.choicesFor(step), step)
                        if (step == OnboardingStep.TOPIC) {
                            controller.stateValue = topicIds
                            return
                        }
                    }
                    return
                }
                return
            }
            14 -> {
                // Same as opcode 0 for ShadowingViewModel, with its own timeout runnable.
                val viewModel = this.target as ShadowingViewModel
                val audioUrl = this.extra as String?
                val pair = viewModel.currentPair
                if (pair != null) {
                    val left = pair.first as CardState
                    val right = pair.second as CardState
                    val leftIsModel = !left.isUser
                    val model = if (!leftIsModel) right else left
                    viewModel.currentPair = BaseConversationViewModel.createOrderedPair(
                        (if (!leftIsModel) left else right).copy(state = StateKind.INACTIVE),
                        model.copy(state = StateKind.ACTIVE, status = TurnStatus.NONE)
                    )
                    viewModel.items.postValue(viewModel.buildItems(this.argument, ResultType.PLAYING_MODEL))
                    val timeout = DispatchRunnable8(viewModel, this.argument, 8)
                    viewModel.mainHandler.postDelayed(timeout, 15000L)
                    viewModel.pendingRunnable = timeout
                    viewModel.updateAudioUrl(audioUrl)
                    return
                }
                return
            }
            15 -> {
                val viewModel = this.target as ShadowingViewModel
                val updated = this.extra as CardState
                val pair = viewModel.currentPair
                if (pair != null) {
                    val left = pair.first as CardState
                    val right = pair.second as CardState
                    // updated is used as given. Only the model side is copied, and it is set to
                    // WAITING before the mic is made ready (reset).
                    viewModel.currentPair = BaseConversationViewModel.createOrderedPair(
                        updated,
                        (if (!left.isUser) left else right).copy(status = TurnStatus.WAITING)
                    )
                    viewModel.items.postValue(viewModel.buildItems(this.argument, ResultType.WAITING_USER))
                    viewModel.micController.reset()
                    return
                }
                return
            }
            else -> {}
        }
    }
}
