/*
 * A list presenter for BookCategories items. The view it is given is handed to the
 * RecyclerListPresenter superclass, and createModel supplies a new BookCategoriesLoader2 as the
 * paged source.
 */
package app.bookdetail;

import android.content.Context;

import com.evvotec.englisheveryday.entities.BookCategories;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

public class BookCategoriesLoader extends RecyclerListPresenter<BookCategories> {
    public BookCategoriesLoader(Context context, RecyclerListView highlightView) {
        super(context, highlightView);
    }

    @Override
    protected PagedDataSource<BookCategories> createModel() {
        // A new source is built on each call, so no paging state is shared between models.
        return new BookCategoriesLoader2();
    }
}
