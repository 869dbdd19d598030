/*
 * Declares Retrofit endpoints for tutor history, each returning an RxJava Single of a
 * TutorEnvelope. Two DELETE calls remove all history or one entry by id, and two GET calls fetch
 * one entry by id or one page chosen by the cursor and limit query parameters.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonElement
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** API for the ai-tutor history endpoints. */
interface TutorHistoryApi {
    @DELETE("v1/ai-tutor/history")
    fun deleteHistory(): Single<TutorEnvelope<JsonElement>>

    @DELETE("v1/ai-tutor/history/{id}")
    fun deleteHistoryItem(@Path("id") id: String): Single<TutorEnvelope<JsonElement>>

    @GET("v1/ai-tutor/history/{id}")
    fun postHistoryItem(@Path("id") id: String): Single<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/history")
    fun postHistoryPage(@Query("cursor") cursor: String, @Query("limit") limit: Int): Single<TutorEnvelope<JsonObject>>
}
