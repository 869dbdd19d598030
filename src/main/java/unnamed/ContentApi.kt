/*
 * Declares Retrofit GET endpoints that return RxJava Singles; the news and editor-category
 * endpoints parse into the same response type.
 */
package unnamed

import com.evvotec.englisheveryday.entities.ChemStoryList
import com.evvotec.englisheveryday.entities.BookCategoryList
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

public interface ContentApi {
    @GET("v1/bookcategories")
    public fun getBookCategories(): Single<BookCategoryList>

    @GET("v4/news")
    public fun getNews(): Single<HomeFeedResponse>

    @GET("v2/editornewscategories")
    public fun getEditorNewsCategories(): Single<HomeFeedResponse>

    @GET("v1/chemstories")
    public fun getChemStories(@Query("tab") type: Int, @Query("page") page: Int, @Query("size") size: Int): Single<ChemStoryList>
}
