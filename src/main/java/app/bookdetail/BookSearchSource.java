/*
 * Searches books for the stored list id through the API service and gives the paged-source base
 * class the books from the response. checkHasMore always answers that no further page exists.
 */
package app.bookdetail;

import app.network.ApiService;
import app.presenter.RetrofitPagedSource;

import com.evvotec.englisheveryday.entities.Book;
import unnamed.BooksResponse;

import java.util.Collections;
import java.util.List;

public class BookSearchSource extends RetrofitPagedSource<Book, BooksResponse> {

    private String listId;

    public BookSearchSource(ApiService apiService, String listId) {
        super(apiService);
        this.listId = listId;
    }

    @Override
    protected List<Book> extractItems(Object response) {
        // A response with no data block yields an empty list rather than null.
        BooksResponse.Data data = ((BooksResponse) response).getData();
        if (data != null) {
            return data.getBookList();
        }
        return Collections.emptyList();
    }

    @Override
    protected void requestPage(int offset, int limit) {
        api.searchBooks(this.listId).enqueue(this);
    }

    @Override
    protected boolean checkHasMore(List<Book> response) {
        return false;
    }
}
