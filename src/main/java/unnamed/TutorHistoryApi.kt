package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonElement
import io.reactivex.rxjava3.core.Single

/** API for the ai-tutor history endpoints. */
interface TutorHistoryApi {
    @tb2("v1/ai-tutor/history")
    fun getHistoryList(): Single<TutorEnvelope<JsonElement>>

    @tb2("v1/ai-tutor/history/{id}")
    fun getHistoryItem(@yw9("id") id: String): Single<TutorEnvelope<JsonElement>>

    @pz4("v1/ai-tutor/history/{id}")
    fun postHistoryItem(@yw9("id") id: String): Single<TutorEnvelope<JsonObject>>

    /**
     * The cursor and limit arguments page through the history list.
     */
    @pz4("v1/ai-tutor/history")
    fun postHistoryPage(@pla("cursor") cursor: String, @pla("limit") limit: Int): Single<TutorEnvelope<JsonObject>>
}
