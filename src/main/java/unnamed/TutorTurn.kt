package unnamed

/** A tutor reply row of a free talk transcript, keyed by the reply's id. */
data class TutorTurn(@JvmField val reply: ReplyContent) : LabelSource() {
    override val text: String get() = reply.id
}
