package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.google.gson.JsonObject

interface AiTutorApi {

    /**
     * The no-cache header asks for a fresh bootstrap rather than a cached copy.
     */
    @pz4("v1/ai-tutor/bootstrap")
    @ce5("Cache-Control: no-cache")
    fun fetchBootstrap(@pla("greeting") greeting: Boolean?): ApiCall<TutorEnvelope<TutorBootstrapDto>>

    /**
     * Returns the same settings envelope as updateSettings, so both can share one handler.
     */
    @ys9("v1/ai-tutor/flags/{flag}")
    fun fetchFlag(@yw9("flag") flag: String): ApiCall<TutorEnvelope<TutorSettingsDto>>

    @zs9("v1/ai-tutor/settings")
    fun updateSettings(@pu0 body: TutorSettingsRequest): ApiCall<TutorEnvelope<TutorSettingsDto>>

    @ys9("v1/ai-tutor/quota/ad-reward")
    fun postAdReward(@pu0 body: TutorAdRewardRequest): ApiCall<TutorEnvelope<JsonObject>>

    @ys9("v1/ai-tutor/messages")
    fun sendTextMessage(@pu0 body: TutorMessageRequest): ApiCall<TutorEnvelope<JsonObject>>

    /**
     * Same path as sendTextMessage, but sent as a multipart form with the audio as a file part.
     * The optional fields are nullable bodies.
     */
    @gu8
    @ys9("v1/ai-tutor/messages")
    fun sendAudioMessage(
        @kw9 audio: MultipartBody.Part,
        @kw9("mode") mode: RequestBody,
        @kw9("sessionId") sessionId: RequestBody?,
        @kw9("text") text: RequestBody?,
        @kw9("heldMessageId") heldMessageId: RequestBody?,
        @kw9("replyToMessageId") replyToMessageId: RequestBody?,
        @kw9("replyToOption") replyToOption: RequestBody?
    ): ApiCall<TutorEnvelope<JsonObject>>

    @pz4("v1/ai-tutor/grammar-cards/{pointId}")
    fun fetchGrammarCard(
        @yw9("pointId") pointId: String,
        @pla("lang") lang: String
    ): ApiCall<TutorEnvelope<JsonObject>>

    @pz4("v1/ai-tutor/grammar-cards/{pointId}/translation")
    fun fetchGrammarCardTranslation(@yw9("pointId") pointId: String): ApiCall<TutorEnvelope<JsonObject>>

    @pz4("v1/ai-tutor/quick-meaning")
    fun fetchQuickMeaning(@pla("word") word: String): ApiCall<TutorEnvelope<JsonObject>>

    @ys9("v1/ai-tutor/translate")
    fun translate(@pu0 body: TutorTranslateRequest): ApiCall<TutorEnvelope<JsonObject>>

    @ys9("v1/ai-tutor/modes/{mode}/open")
    fun openMode(@yw9("mode") mode: String): ApiCall<TutorEnvelope<TutorModeOpenDto>>

    @ys9("v1/ai-tutor/pronunciation/start")
    fun startPronunciation(@pu0 body: TutorPronStartRequest): ApiCall<TutorEnvelope<JsonObject>>

    /**
     * Unlike startPronunciation, the body is untyped, so callers build its shape themselves.
     */
    @ys9("v1/ai-tutor/pronunciation/finish")
    fun finishPronunciation(@pu0 body: JsonObject): ApiCall<TutorEnvelope<JsonObject>>

    /**
     * Multipart like sendAudioMessage. The step is always sent; the session and message ids are
     * optional.
     */
    @gu8
    @ys9("v1/ai-tutor/pronunciation/attempts")
    fun submitPronunciationAttempt(
        @kw9 audio: MultipartBody.Part,
        @kw9("step") step: RequestBody,
        @kw9("sessionId") sessionId: RequestBody?,
        @kw9("messageId") messageId: RequestBody?
    ): ApiCall<TutorEnvelope<JsonObject>>
}
