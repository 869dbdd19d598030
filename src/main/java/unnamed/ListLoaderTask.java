/*
 * Loads one list for a PagedLoader from a source chosen by id: 0 for book categories, 1 for
 * editor-choice news, and any other value for the news-by-topic section. requestPage starts the
 * matching API call with this object as its callback, and extractItems reads the list out of a
 * response of that same kind. The id must therefore match the request that produced the response.
 * checkHasMore reports no further page for any id.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.BookCategoryList;
import com.evvotec.englisheveryday.entities.BookCategories;
import com.evvotec.englisheveryday.entities.BookCategoriesAd;

import java.util.List;

public final class ListLoaderTask extends PagedLoader {
    public final int id;

    /**
     * z goes to PagedLoader unchanged, and i becomes id.
     */
    public ListLoaderTask(ApiService apiService, boolean z, int i) {
        super(apiService, z);
        this.id = i;
    }

    @Override
    public final List extractItems(Object response) {
        switch (this.id) {
            case 0:
                List<BookCategories> bookCategories = ((BookCategoryList) response).getBookCategories();
                // Hands the category list to insertNativeAds with an ad class and a placement
                // name, then returns that same list object.
                MenuItemResolver.insertNativeAds(BookCategoriesAd.class, "native_bookTopicList", bookCategories);
                return bookCategories;
            case 1:
                return ((HomeFeedResponse) response).getEditorChoiceList();
            default:
                return ((HomeFeedResponse) response).getListNewsByTopicSection();
        }
    }

    @Override
    public final void requestPage(int page, int pageSize) {
        // page and pageSize do not change the call; enqueue(this) makes this loader the callback.
        switch (this.id) {
            case 0:
                this.api.getBookCategories().enqueue(this);
                break;
            case 1:
                this.api.getEditorNewsCategories().enqueue(this);
                break;
            default:
                this.api.getNews().enqueue(this);
                break;
        }
    }

    @Override
    public final boolean checkHasMore(List items) {
        switch (this.id) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }
}
