/*
 * Declares the Retrofit endpoints of the AI tutor service. Each method only builds a Call, and
 * nothing is sent until the caller executes or enqueues it. Every response is typed as
 * TutorEnvelope around either a named DTO or a raw Gson JsonObject, so callers of the JsonObject
 * methods read the fields themselves. Text and audio messages share the same messages path: text
 * goes as a JSON body and audio as multipart form parts.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Call

interface AiTutorApi {

    /**
     * A null greeting leaves the query parameter out of the URL, because Retrofit skips null query
     * values. The no-cache header asks any HTTP cache to revalidate rather than serve a stored
     * bootstrap.
     */
    @GET("v1/ai-tutor/bootstrap")
    @Headers("Cache-Control: no-cache")
    fun fetchBootstrap(@Query("greeting") greeting: Boolean?): Call<TutorEnvelope<TutorBootstrapDto>>

    @POST("v1/ai-tutor/flags/{flag}")
    fun fetchFlag(@Path("flag") flag: String): Call<TutorEnvelope<TutorSettingsDto>>

    @PUT("v1/ai-tutor/settings")
    fun updateSettings(@Body body: TutorSettingsRequest): Call<TutorEnvelope<TutorSettingsDto>>

    @POST("v1/ai-tutor/quota/ad-reward")
    fun postAdReward(@Body body: TutorAdRewardRequest): Call<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/messages")
    fun sendTextMessage(@Body body: TutorMessageRequest): Call<TutorEnvelope<JsonObject>>

    /**
     * Only audio and mode are required. Retrofit skips any null part, so a missing session or
     * reply field is simply not sent.
     */
    @Multipart
    @POST("v1/ai-tutor/messages")
    fun sendAudioMessage(
        @Part audio: MultipartBody.Part,
        @Part("mode") mode: RequestBody,
        @Part("sessionId") sessionId: RequestBody?,
        @Part("text") text: RequestBody?,
        @Part("heldMessageId") heldMessageId: RequestBody?,
        @Part("replyToMessageId") replyToMessageId: RequestBody?,
        @Part("replyToOption") replyToOption: RequestBody?
    ): Call<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/grammar-cards/{pointId}")
    fun fetchGrammarCard(
        @Path("pointId") pointId: String,
        @Query("lang") lang: String
    ): Call<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/grammar-cards/{pointId}/translation")
    fun fetchGrammarCardTranslation(@Path("pointId") pointId: String): Call<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/quick-meaning")
    fun fetchQuickMeaning(@Query("word") word: String): Call<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/translate")
    fun translate(@Body body: TutorTranslateRequest): Call<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/modes/{mode}/open")
    fun openMode(@Path("mode") mode: String): Call<TutorEnvelope<TutorModeOpenDto>>

    @POST("v1/ai-tutor/pronunciation/start")
    fun startPronunciation(@Body body: TutorPronStartRequest): Call<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/pronunciation/finish")
    fun finishPronunciation(@Body body: JsonObject): Call<TutorEnvelope<JsonObject>>

    @Multipart
    @POST("v1/ai-tutor/pronunciation/attempts")
    fun submitPronunciationAttempt(
        @Part audio: MultipartBody.Part,
        @Part("step") step: RequestBody,
        @Part("sessionId") sessionId: RequestBody?,
        @Part("messageId") messageId: RequestBody?
    ): Call<TutorEnvelope<JsonObject>>
}
