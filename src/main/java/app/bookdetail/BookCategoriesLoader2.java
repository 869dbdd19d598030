/*
 * Loads every book category in one call through the paged-source base: requestPage ignores page
 * and pageSize and enqueues getBookCategories with this as callback, extractItems takes the list
 * from the BookCategoryList response, and checkHasMore reports no further page.
 */
package app.bookdetail;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.BookCategories;
import com.evvotec.englisheveryday.entities.BookCategoryList;

import app.presenter.RetrofitPagedSource;

import java.util.List;

public class BookCategoriesLoader2 extends RetrofitPagedSource<BookCategories, BookCategoryList> {

    public BookCategoriesLoader2() {
        super(ApiFactory.getApi(), false);
    }

    @Override
    protected List<BookCategories> extractItems(Object response) {
        return ((BookCategoryList) response).getBookCategories();
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        api.getBookCategories().enqueue(this);
    }

    @Override
    protected boolean checkHasMore(List<BookCategories> newlyFetchedItems) {
        return false;
    }
}
