/*
 * Retrofit interface for reading practice. Each call returns an RxJava Single. The newsId and mode
 * path segments select the article and the practice mode.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ReadingPracticeApi {
    @POST("v1/discovery/reading/{newsId}/practice/{mode}/attempts")
    fun submitAttempt(
        @Path("newsId") newsId: String,
        @Path("mode") mode: String,
        @Body body: PracticeAttemptRequest,
    ): Single<AttemptResult>

    @POST("v1/discovery/reading/{newsId}/practice/{mode}/start")
    fun startPractice(
        @Path("newsId") newsId: String,
        @Path("mode") mode: String,
    ): Single<DataHolder2>

    /**
     * Multipart upload: the audio part carries its own headers, and the sentence text and duration
     * travel as separate named text parts.
     */
    @Multipart
    @POST("v1/discovery/reading/practice/shadowing/score")
    fun scoreShadowing(
        @Part audio: MultipartBody.Part,
        @Part("sentenceText") sentenceText: RequestBody,
        @Part("durationMs") durationMs: RequestBody,
    ): Single<ShadowingScoreResponse>

    /**
     * Fetches the practice data for one article.
     */
    @GET("v1/discovery/reading/{newsId}/practice")
    fun fetchPractice(@Path("newsId") newsId: String): Single<DataHolderDto>
}
