package unnamed

/** One parsed tutor reply. */
data class TutorReply(
    val sessionId: String?,
    val messageId: String?,
    val transcript: String?,
    val status: ConversationIntent,
    val intent: String?,
    val suggestedMode: ExerciseType?,
    val topic: String?,
    val tutorLine: GreetingMessage?,
    val body: Reply,
    val audio: TutorReplyAudio,
    val actions: List<TutorAction>,
    val charged: Boolean,
    val blocked: TutorBlock?,
    /** Whether the reply was served from the cache. */
    val cached: Boolean = false,
    val guardrailType: String? = null,
    val suggestsVocabPractice: Boolean = false,
)
