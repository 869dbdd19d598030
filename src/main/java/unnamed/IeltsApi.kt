/*
 * Declares the IELTS HTTP endpoints as a Retrofit interface, covering test lookup, writing
 * attempts, general attempts, section translation and speaking sessions with their turns. Each
 * method returns an RxJava Single, so it describes one request whose single decoded response or
 * error reaches the subscriber. The calls are grouped by the path ids they take: a test id, a
 * writing attempt id, an attempt id, or a speaking session id with a turn id. Attempts and
 * sessions are created with a POST under a test id and are then reached by their own id. Retrofit
 * URL-encodes every path value.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface IeltsApi {
    @GET("v1/ielts/tests")
    fun listTests(): Single<DataResponse>

    /**
     * getTestDetails, getTest and getTestSummary all request this same path. They differ only in
     * the response type the body is decoded into.
     */
    @GET("v1/ielts/tests/{testId}")
    fun getTestDetails(@Path("testId") testId: String): Single<TestResponse>

    @GET("v1/ielts/tests/{testId}")
    fun getTest(@Path("testId") testId: String): Single<TestDetailResponse>

    /**
     * The writing attempt is created under its test but is later fetched and regraded by its
     * attempt id alone.
     */
    @POST("v1/ielts/tests/{testId}/writing-attempts")
    fun createWritingAttempt(@Path("testId") testId: String, @Body body: IeltsWritingAttemptRequest): Single<ApiResponse5>

    @GET("v1/ielts/writing-attempts/{attemptId}")
    fun getWritingAttempt(@Path("attemptId") attemptId: String): Single<ApiResponse5>

    @POST("v1/ielts/writing-attempts/{attemptId}/regrade")
    fun regradeWritingAttempt(@Path("attemptId") attemptId: String): Single<ApiResponse5>

    /**
     * The audio part has no name in its annotation, so the MultipartBody.Part must carry its own
     * form name and headers.
     */
    @Multipart
    @POST("v1/ielts/writing/transcribe")
    fun transcribeWriting(@Part audio: MultipartBody.Part): Single<DataMessageResponse>

    @GET("v1/ielts/tests/{testId}")
    fun getTestSummary(@Path("testId") testId: String): Single<ResponseWithData>

    /**
     * The section index goes into the path in decimal, and lang goes into the query string. For
     * example, testId "t1", sectionIndex 2 and lang "en" produce
     * v1/ielts/tests/t1/sections/2/translation?lang=en.
     */
    @GET("v1/ielts/tests/{testId}/sections/{sectionIndex}/translation")
    fun getSectionTranslation(
        @Path("testId") testId: String,
        @Path("sectionIndex") sectionIndex: Int,
        @Query("lang") lang: String,
    ): Single<DataEnvelope3>

    @POST("v1/ielts/tests/{testId}/attempts")
    fun createAttempt(@Path("testId") testId: String, @Body body: IeltsAttemptRequest): Single<DataEnvelope2>

    @GET("v1/ielts/attempts/{attemptId}")
    fun getAttempt(@Path("attemptId") attemptId: String): Single<DataEnvelope2>

    @POST("v1/ielts/tests/{testId}/speaking-sessions")
    fun createSpeakingSession(@Path("testId") testId: String, @Body body: SpeakingSessionRequest): Single<SpeakingResultResponse>

    @GET("v1/ielts/speaking-sessions/{sessionId}")
    fun getSpeakingSession(@Path("sessionId") sessionId: String): Single<SpeakingResultResponse>

    /**
     * waitMs is sent as a query value, so waitMs 5000 adds ?waitMs=5000 to the turn URL.
     */
    @GET("v1/ielts/speaking-sessions/{sessionId}/turns/{turnId}")
    fun pollTurn(
        @Path("sessionId") sessionId: String,
        @Path("turnId") turnId: String,
        @Query("waitMs") waitMs: Int,
    ): Single<SpeakingResultResponse>

    @POST("v1/ielts/speaking-sessions/{sessionId}/unlock-band")
    fun unlockBand(@Path("sessionId") sessionId: String): Single<SpeakingResultResponse>

    @POST("v1/ielts/speaking-sessions/{sessionId}/resume")
    fun resumeSpeakingSession(@Path("sessionId") sessionId: String): Single<SpeakingResultResponse>

    /**
     * Posts a JSON body for one turn and decodes the reply as ApiErrorResponse.
     */
    @POST("v1/ielts/speaking-sessions/{sessionId}/turns/{turnId}/assist")
    fun assistTurn(@Path("sessionId") sessionId: String, @Path("turnId") turnId: String, @Body body: AssistRequest): Single<ApiErrorResponse>

    /**
     * Sends no request body; only the session and turn ids identify what is rephrased.
     */
    @POST("v1/ielts/speaking-sessions/{sessionId}/turns/{turnId}/rephrase")
    fun rephraseTurn(@Path("sessionId") sessionId: String, @Path("turnId") turnId: String): Single<RephraseResponse>

    /**
     * Each named RequestBody goes out as a form part under that name, so isFinal is sent as
     * "final". The audio part supplies its own name; a null part is left out of the body.
     */
    @Multipart
    @POST("v1/ielts/speaking-sessions/{sessionId}/answers")
    fun submitAnswer(
        @Path("sessionId") sessionId: String,
        @Part("turnId") turnId: RequestBody,
        @Part("clientAnswerId") clientAnswerId: RequestBody,
        @Part audio: MultipartBody.Part?,
        @Part("text") text: RequestBody?,
        @Part("final") isFinal: RequestBody?,
        @Part("endReason") endReason: RequestBody?,
    ): Single<ApiResponse4>

    /**
     * Pause, abandon and finish each post their own request body. They decode the same
     * SpeakingResultResponse as create, get and resume.
     */
    @POST("v1/ielts/speaking-sessions/{sessionId}/pause")
    fun pauseSpeakingSession(@Path("sessionId") sessionId: String, @Body body: IeltsSpeakingPauseRequest): Single<SpeakingResultResponse>

    @POST("v1/ielts/speaking-sessions/{sessionId}/abandon")
    fun abandonSpeakingSession(@Path("sessionId") sessionId: String, @Body body: AbandonRequest): Single<SpeakingResultResponse>

    @POST("v1/ielts/speaking-sessions/{sessionId}/finish")
    fun finishSpeakingSession(@Path("sessionId") sessionId: String, @Body body: IeltsSpeakingFinishRequest): Single<SpeakingResultResponse>

    /**
     * Retrying feedback and regrading the session use separate paths, and neither sends a body.
     */
    @POST("v1/ielts/speaking-sessions/{sessionId}/feedback/retry")
    fun retryFeedback(@Path("sessionId") sessionId: String): Single<SpeakingResultResponse>

    @POST("v1/ielts/speaking-sessions/{sessionId}/regrade")
    fun regradeSpeakingSession(@Path("sessionId") sessionId: String): Single<SpeakingResultResponse>
}
