/*
 * Declares the Retrofit calls for the v3 sync endpoint: a paged GET pull, a POST push of an upload
 * body, and a GET of the manifest since a pack timestamp. Each call returns an RxJava Single that
 * wraps an ApiResponse.
 */
package unnamed

import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.PullResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadRequest
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Body
import io.reactivex.rxjava3.core.Single

interface SyncApi {

    /**
     * Retrofit expands the categories list into one repeated categories[] query parameter per
     * element, and since with cursor and per_page pick the page to pull.
     */
    @GET("/v3/sync")
    fun pullSync(
        @Query("categories[]") categories: List<String>,
        @Query("since") since: Long,
        @Query("cursor") cursor: String,
        @Query("per_page") perPage: Int
    ): Single<ApiResponse<PullResponse>>

    @POST("/v3/sync")
    fun pushSync(@Body body: UploadRequest): Single<ApiResponse<UploadResponse>>

    @GET("/v3/sync/manifest")
    fun getSyncManifest(@Query("pack_since") packSince: Long): Single<ApiResponse<Map<String, Any>>>
}
