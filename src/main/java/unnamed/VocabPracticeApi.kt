/*
 * Retrofit turns each method into an HTTP call relative to its base URL. Each returns an RxJava
 * Single that does nothing until subscribed, then emits one parsed envelope or an error. Every
 * payload stays an untyped JsonObject, so callers read fields by name.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Vocab practice endpoints whose responses are all wrapped in TutorEnvelope. The first five send a
 * JsonObject body; the rest send none, or only level, page and size.
 */
interface VocabPracticeApi {

    @POST("v1/ai-tutor/vocab-practice/candidates")
    fun fetchCandidates(@Body body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/vocab-practice/questions")
    fun fetchQuestions(@Body body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/vocab-practice/answers")
    fun submitAnswers(@Body body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/vocab-practice/batch")
    fun submitBatch(@Body body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/vocab-practice/ad-reward")
    fun requestAdReward(@Body body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/vocab-practice/availability")
    fun fetchAvailability(): Single<TutorEnvelope<JsonObject>>

    /**
     * Query values are appended to the path, e.g. fetchStoreWords("A1", 2, 20) requests
     * store/words?level=A1&page=2&size=20.
     */
    @GET("v1/ai-tutor/vocab-practice/store/words")
    fun fetchStoreWords(
            @Query("level") level: String,
            @Query("page") page: Int,
            @Query("size") size: Int,
    ): Single<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/vocab-practice/store")
    fun fetchStore(): Single<TutorEnvelope<JsonObject>>
}
