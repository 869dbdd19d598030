/*
 * A list presenter for the books of one category. The view it is given is handed to the
 * RecyclerListPresenter superclass, and createModel supplies a new BookListLoader for the stored
 * category name.
 */
package app.bookdetail;

import android.content.Context;

import com.evvotec.englisheveryday.entities.Book;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

public class BooksLoader extends RecyclerListPresenter<Book> {
    private String categoryName;

    public BooksLoader(Context context, RecyclerListView highlightView, String categoryName) {
        super(context, highlightView);
        this.categoryName = categoryName;
    }

    @Override
    protected PagedDataSource<Book> createModel() {
        // The category name passes unchanged into each new paged source.
        return new BookListLoader(categoryName);
    }
}
