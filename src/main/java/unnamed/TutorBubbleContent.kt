package unnamed

/**
 * What the tutor chat screen shows (TutorChatUiState.screen, made by the chat view model's
 * publishState): nothing, the recording bubble, the messages shown, or the greeting.
 */
sealed class TutorBubbleContent {
    object Empty : TutorBubbleContent()
    object Recording : TutorBubbleContent()
}

data class SelectedMessagesState(val messages: List<TutorMessage>, val mode: ExerciseType) : TutorBubbleContent()

data class GreetingState(val showHint: TutorMessage?, val isIdle: Boolean, val showTooltip: Boolean) : TutorBubbleContent()
