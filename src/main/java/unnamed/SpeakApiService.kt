/*
 * Retrofit declarations for the speaking feature, each returning one RxJava Single of a
 * BaseResponse. Sessions are created, fetched as latest per conversation, fed per-turn audio
 * attempts and updated by PATCH with a CloseSpeakSessionRequest; suggestions, conversation lookup
 * and listing, and conversation audio progress sit alongside. Paths carry their own version
 * prefix: v2 for topics, sessions and suggestions, v1 for conversations.
 */
package unnamed

import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.ConversationListResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.ConversationProgressResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.GeneratedConversationResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakAttemptResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionSummaryResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSuggestionsResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakTopicResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface SpeakApiService {

    @GET("v2/speak-topics")
    fun getSpeakTopics(): Single<BaseResponse<List<SpeakTopicResponse>>>

    @POST("v2/speak-sessions")
    fun createSession(@Body request: SpeakSessionRequest): Single<BaseResponse<SpeakSessionResponse>>

    @GET("v2/speak-sessions/latest")
    fun getLatestSession(@Query("conversationId") conversationId: String): Single<BaseResponse<SpeakSessionSummaryResponse>>

    @Multipart
    @POST("v2/speak-sessions/{sid}/turns/{turnId}/attempts")
    fun postAttempt(
        @Path("sid") sessionId: String,
        @Path("turnId") turnId: String,
        @Part audio: MultipartBody.Part,
        @Part("attemptId") attemptId: RequestBody,
        @Part("durationMs") durationMs: RequestBody,
    ): Single<BaseResponse<SpeakAttemptResponse>>

    /**
     * Returns the same summary type as getLatestSession.
     */
    @PATCH("v2/speak-sessions/{sid}")
    fun updateSession(
        @Path("sid") sessionId: String,
        @Body request: CloseSpeakSessionRequest,
    ): Single<BaseResponse<SpeakSessionSummaryResponse>>

    @POST("v2/speak-suggestions")
    fun getSuggestions(@Body request: SpeakSuggestionsRequest): Single<BaseResponse<SpeakSuggestionsResponse>>

    @GET("v1/conversations/{id}")
    fun getConversation(@Path("id") id: String): Single<BaseResponse<GeneratedConversationResponse>>

    /**
     * Retrofit drops a null topic, isCreated or level from the query, while page and perPage are
     * always sent.
     */
    @GET("v1/conversations")
    fun getConversations(
        @Query("topic") topic: String?,
        @Query("is_created") isCreated: Boolean?,
        @Query("level") level: String?,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
    ): Single<BaseResponse<ConversationListResponse>>

    /**
     * Same multipart rule as postAttempt: order is a named text part and audio a
     * MultipartBody.Part carrying its own name.
     */
    @Multipart
    @POST("v1/conversations/{conversationId}/progress")
    fun postProgress(
        @Path("conversationId") conversationId: String,
        @Part("order") order: RequestBody,
        @Part audio: MultipartBody.Part,
    ): Single<BaseResponse<ConversationProgressResponse>>
}
