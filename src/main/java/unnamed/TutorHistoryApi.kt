package unnamed

/** API for the ai-tutor history endpoints. */
interface TutorHistoryApi {
    @tb2("v1/ai-tutor/history")
    fun getHistoryList(): gac<TutorEnvelope<s87>>

    @tb2("v1/ai-tutor/history/{id}")
    fun getHistoryItem(@yw9("id") id: String): gac<TutorEnvelope<s87>>

    @pz4("v1/ai-tutor/history/{id}")
    fun postHistoryItem(@yw9("id") id: String): gac<TutorEnvelope<ua7>>

    /**
     * The cursor and limit arguments page through the history list.
     */
    @pz4("v1/ai-tutor/history")
    fun postHistoryPage(@pla("cursor") cursor: String, @pla("limit") limit: Int): gac<TutorEnvelope<ua7>>
}
