package unnamed

/**
 * A row of the onboarding chat (ChatMessageAdapter's onboarding mode): the bot's message
 * ([BotMessageItem]), the user's answer (EditableTextItem) or a picker (PickerState).
 */
abstract class OnboardingChatItem {
    abstract val id: Int

    /** A row that starts a group gets the larger top gap. */
    abstract val gapTop: Boolean
}

/**
 * The bot's message: its text and optional subtitle (translation), whether the avatar shows (the
 * first of a run of bot messages), the larger top gap (the sender changed), and how it appears —
 * pending (the bubble prepares, text hidden), typed out ([typing]) or shown at once (typing null).
 * OnboardingChatBinder builds the rows in this order (as BotRow, UserRow and PickerRow).
 */
data class BotMessageItem(
    override val id: Int,
    val text: String,
    val subtitle: String?,
    val showAvatar: Boolean,
    override val gapTop: Boolean,
    val isPending: Boolean,
    val typing: BubbleState?,
) : OnboardingChatItem()

/**
 * The typewriter reveal of the bot message [messageId]: a new [step] starts a reveal lasting
 * [speed] ms (OnboardingChatBinder passes it only to the row it names).
 */
data class BubbleState(val messageId: Int, val step: Int, val speed: Long)
