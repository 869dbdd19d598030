package unnamed

import io.reactivex.rxjava3.core.Single

public interface ContentApi {
    @pz4("v1/bookcategories")
    public fun getBookCategories(): Single<BookCategory>

    /**
     * This feed and the editor categories share the HomeFeedResponse type.
     */
    @pz4("v4/news")
    public fun getNews(): Single<HomeFeedResponse>

    @pz4("v2/editornewscategories")
    public fun getEditorNewsCategories(): Single<HomeFeedResponse>

    /**
     * Each argument is sent under the name in its annotation.
     */
    @pz4("v1/chemstories")
    public fun getChemStories(@pla("tab") type: Int, @pla("page") page: Int, @pla("size") size: Int): Single<ChemStory2>
}
