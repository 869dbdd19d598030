/*
 * Presenter for a single book's details. createModel builds a BookRequest from the shared API and
 * the book id given at construction, and the HighlightView is handed to the RefreshPresenter
 * superclass; loadModel only delegates to the superclass.
 */
package app.bookdetail;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.features.newsdetail.HighlightView;

import app.ui.list.RefreshPresenter;

public class BookDetailLoader extends RefreshPresenter<BookRequest> {
    private String bookId;

    public BookDetailLoader(Context context, HighlightView highlightView, String bookId) {
        super(context, highlightView);
        this.bookId = bookId;
    }

    @Override
    public void loadModel() {
        super.loadModel();
    }

    @Override
    protected BookRequest createModel() {
        // Uses the stored id as given, including the empty string that BookDetailFragment passes
        // when it has no book.
        return new BookRequest(ApiFactory.getApi(), bookId);
    }
}
