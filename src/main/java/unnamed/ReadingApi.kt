/*
 * Declares Retrofit endpoints for the reading feed, search, article detail and favorites, each
 * returning a Single that emits one parsed response or an error. Paths are relative to the
 * Retrofit base URL.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface ReadingApi {
    @GET("v1/discovery/reading/feed")
    fun getFeed(
        @Query("tab") tab: String?,
        @Query("topic") topic: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("levels") levels: String?
    ): Single<DataResponse2>

    @GET("v1/discovery/reading/search")
    fun search(
        @Query("q") query: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<DataResponse2>

    @GET("v1/discovery/reading/articles/{id}")
    fun getArticle(@Path("id") id: String?): Single<ApiDataWrapper>

    @DELETE("v1/discovery/reading/favorites")
    fun deleteFavorite(@Query("newsId") newsId: String?): Single<DataResponse4>

    @POST("v1/discovery/reading/favorites")
    fun addFavorite(@Body body: ReadingFavoriteRequest?): Single<DataResponse4>

    companion object
}
