/*
 * Declares Retrofit endpoints for the AI tutor, each returning an RxJava Single of TutorEnvelope
 * around a raw Gson JsonObject, so callers parse each payload themselves. Most routes sit under
 * the free-talk path, and session-scoped calls put the session id in the {id} path segment.
 */
package unnamed

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface AiTutorApi2 {

    @GET("v1/ai-tutor/freetalk/entry")
    fun getEntry(): Single<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/scenario-options")
    fun getScenarioOptions(@Query("topic") topic: String): Single<TutorEnvelope<JsonObject>>

    /**
     * Both level and page are sent as query parameters.
     */
    @GET("v1/ai-tutor/freetalk/suggestions")
    fun getSuggestions(
        @Query("level") level: String,
        @Query("page") page: Int,
    ): Single<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/freetalk/scenarios")
    fun createScenario(@Body body: JsonObject): Single<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/freetalk/sessions")
    fun createSession(@Body body: JsonObject): Single<TutorEnvelope<JsonObject>>

    /**
     * The session id fills {id}, and the JsonObject is sent as the request body.
     */
    @POST("v1/ai-tutor/freetalk/sessions/{id}/events")
    fun postSessionEvents(
        @Path("id") sessionId: String,
        @Body body: JsonObject,
    ): Single<TutorEnvelope<JsonObject>>

    /**
     * There is no body, so the path's session id alone identifies the hint request.
     */
    @POST("v1/ai-tutor/freetalk/sessions/{id}/hint")
    fun requestHint(@Path("id") sessionId: String): Single<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/freetalk/sessions/{id}/stop")
    fun stopSession(
        @Path("id") sessionId: String,
        @Body body: JsonObject,
    ): Single<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/freetalk/sessions/{id}/summary")
    fun getSummary(@Path("id") sessionId: String): Single<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/history/{id}")
    fun getHistory(@Path("id") id: String): Single<TutorEnvelope<JsonObject>>

    /**
     * Both path segments must be filled: turnId names a turn within the session given by
     * sessionId.
     */
    @GET("v1/ai-tutor/freetalk/sessions/{id}/turns/{turnId}/evaluation")
    fun getTurnEvaluation(
        @Path("id") sessionId: String,
        @Path("turnId") turnId: String,
    ): Single<TutorEnvelope<JsonObject>>

}
