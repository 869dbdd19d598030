package unnamed

import unnamed.JsonObject
import unnamed.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every endpoint returns a raw JsonObject inside TutorEnvelope, and callers read the fields
 * themselves.
 */
interface AiTutorApi2 {

    @GET("v1/ai-tutor/freetalk/entry")
    fun getEntry(): gac<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/scenario-options")
    fun getScenarioOptions(@Query("topic") topic: String): gac<TutorEnvelope<JsonObject>>

    /**
     * level and page both go in the query string, so each page is fetched separately.
     */
    @GET("v1/ai-tutor/freetalk/suggestions")
    fun getSuggestions(
        @Query("level") level: String,
        @Query("page") page: Int,
    ): gac<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/freetalk/scenarios")
    fun createScenario(@Body body: JsonObject): gac<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/freetalk/sessions")
    fun createSession(@Body body: JsonObject): gac<TutorEnvelope<JsonObject>>

    /**
     * {id} is the session id. Retrofit URL-encodes path values, since encoded is not set.
     */
    @POST("v1/ai-tutor/freetalk/sessions/{id}/events")
    fun postSessionEvents(
        @Path("id") sessionId: String,
        @Body body: JsonObject,
    ): gac<TutorEnvelope<JsonObject>>

    @POST("v1/ai-tutor/freetalk/sessions/{id}/hint")
    fun requestHint(@Path("id") sessionId: String): gac<TutorEnvelope<JsonObject>>

    /**
     * Unlike hint, stop sends a body, so end-of-session data travels with the request.
     */
    @POST("v1/ai-tutor/freetalk/sessions/{id}/stop")
    fun stopSession(
        @Path("id") sessionId: String,
        @Body body: JsonObject,
    ): gac<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/freetalk/sessions/{id}/summary")
    fun getSummary(@Path("id") sessionId: String): gac<TutorEnvelope<JsonObject>>

    @GET("v1/ai-tutor/history/{id}")
    fun getHistory(@Path("id") id: String): gac<TutorEnvelope<JsonObject>>

    /**
     * Evaluation is addressed per turn, so both the session id and the turn id are required.
     */
    @GET("v1/ai-tutor/freetalk/sessions/{id}/turns/{turnId}/evaluation")
    fun getTurnEvaluation(
        @Path("id") sessionId: String,
        @Path("turnId") turnId: String,
    ): gac<TutorEnvelope<JsonObject>>

}
