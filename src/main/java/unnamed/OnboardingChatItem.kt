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
 * The bot's message: its text and optional subtitle, whether the avatar shows, and how it appears —
 * pending (the bubble prepares, text hidden), typed out ([typing]) or shown at once (typing null).
 */
data class BotMessageItem(
    override val id: Int,
    val text: String,
    val subtitle: String?,
    val showAvatar: Boolean,
    val typing: BotTyping?,
    val isPending: Boolean,
    override val gapTop: Boolean,
) : OnboardingChatItem()

/** A typewriter reveal of a bot message: a new [step] starts a reveal lasting [speed] ms. */
data class BotTyping(val step: Int, val speed: Long)
