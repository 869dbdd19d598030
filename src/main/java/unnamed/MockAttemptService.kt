/*
 * Declares the Retrofit endpoints for mock attempts; each call returns an RxJava Single carrying
 * the decoded response.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface MockAttemptService {
    @POST("v1/ielts/mock-attempts")
    fun createMockAttempt(@Body body: MockAttemptRequest): Single<ApiResponse6>

    /**
     * The mockId fills the {id} path segment, so submitted parts are tied to an attempt that
     * already exists.
     */
    @POST("v1/ielts/mock-attempts/{id}/parts")
    fun submitMockParts(@Path("id") mockId: String, @Body body: MockPartsRequest): Single<ApiResponse6>

    @GET("v1/ielts/mock-attempts/{id}")
    fun get(@Path("id") mockId: String): Single<ApiResponse6>

    @POST("v1/ielts/mock-attempts/{id}/cancel")
    fun cancelMockAttempt(@Path("id") mockId: String): Single<ApiResponse6>

    /**
     * Page and size go out as query parameters to page through the history.
     */
    @GET("v1/ielts/mock-attempts")
    fun listMockAttempts(@Query("page") page: Int, @Query("size") size: Int): Single<IeltsMockHistoryResponse>
}
