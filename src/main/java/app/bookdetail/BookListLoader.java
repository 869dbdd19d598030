/*
 * Fetches the books of one category, given as a query string, in a single request through the
 * paged-source base: requestPage ignores page and pageSize and enqueues getBooksByCategory with
 * this as callback, and checkHasMore stops after that page.
 */
package app.bookdetail;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Book;
import unnamed.BooksResponse;

import app.presenter.RetrofitPagedSource;

import java.util.Collections;
import java.util.List;

class BookListLoader extends RetrofitPagedSource<Book, BooksResponse> {
    private String query;
    public BookListLoader(String queryStr) {
        super(ApiFactory.getApi());
        this.query = queryStr;
    }

    @Override
    protected List<Book> extractItems(Object response) {
        BooksResponse.Data data = ((BooksResponse) response).getData();
        // A response without a data section gives an empty list, not null.
        if (data != null) {
            return data.getBookList();
        }
        return Collections.emptyList();
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        api.getBooksByCategory(query).enqueue(this);
    }

    @Override
    protected boolean checkHasMore(List<Book> newlyFetchedItems) {
        return false;
    }
}
