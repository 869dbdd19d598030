/*
 * Presenter for book search results. It keeps the query given at construction and creates a
 * BookSearchSource from the API client and that query as its paged model.
 */
package app.bookdetail;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Book;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

public class BookSearchLoader extends RecyclerListPresenter<Book> {
    private String query;

    public BookSearchLoader(Context context, RecyclerListView view, String query) {
        super(context, view);
        this.query = query;
    }

    @Override
    protected PagedDataSource<Book> createModel() {
        return new BookSearchSource(ApiFactory.getApi(), query);
    }
}
