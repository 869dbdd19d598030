/*
 * Declares the Retrofit endpoints for IELTS mini practice: creating draws and sessions, fetching a
 * session and paged history, recording looked-up words, submitting, and saving words. Each call
 * returns a cold RxJava Single, so no request is sent until it is subscribed. The session id fills
 * the {id} path segment.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface IeltsMiniApi {
    @POST("v1/ielts/mini/draws")
    fun createDraw(@Body body: IeltsMiniDrawRequest): Single<ApiResponse3>

    @POST("v1/ielts/mini/sessions")
    fun createSession(@Body body: IeltsMiniSessionRequest): Single<ApiResponse3>

    @GET("v1/ielts/mini/sessions/{id}")
    fun get(@Path("id") id: String): Single<ApiResponse2>

    /**
     * Page and size go out as query parameters, for example ?page=0&size=20.
     */
    @GET("v1/ielts/mini/history")
    fun getMiniHistory(@Query("page") page: Int, @Query("size") size: Int): Single<IeltsMiniHistoryPage>

    @POST("v1/ielts/mini/sessions/{id}/looked-words")
    fun addLookedWords(@Path("id") sessionId: String, @Body body: IeltsMiniLookedWordsRequest): Single<ApiResponse2>

    @POST("v1/ielts/mini/sessions/{id}/submit")
    fun submitSession(@Path("id") sessionId: String, @Body body: IeltsMiniSubmitRequest): Single<ApiResponse2>

    @POST("v1/ielts/saved-words")
    fun saveWords(@Body body: SaveReadingWordsRequest): Single<LessonDataResponse>
}
