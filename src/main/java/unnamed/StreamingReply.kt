package unnamed

/**
 * A tutor reply still streaming in (FreetalkSession.pendingCache): its turn, whether its audio is
 * muted, the ids of its audio chunks in arrival order and whether the stream has ended.
 */
class StreamingReply(@JvmField val turnId: String, @JvmField val muted: Boolean) {
    @JvmField val audioIds = ArrayList<String>()
    @JvmField var complete = false
}
