/*
 * Adapter for book search results. Each row is inflated from the search list layout and bound, as
 * a BookItemView, to the item at its position in the data source. Rows are not selectable, because
 * isSelectable returns false.
 */
package app.bookdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.widgets.BookItemView;

import app.presenter.PagedDataSource;
import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;

public class SearchBookAdapter extends AdAdapterBase {

    public SearchBookAdapter(Context context, PagedDataSource<?> presenter) {
        super(context, presenter);
    }

    protected boolean isSelectable() {
        return false;
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder holder, int position) {
        // The cast requires the inflated row's root view to be a BookItemView.
        BookItemView bookItemView = (BookItemView) holder.getItemView();
        Object item = dataSource.getItem(position);
        // Items that are not Book leave the row as inflated.
        if (item instanceof Book) {
            Book book = (Book) item;
            bookItemView.bind(book, false);
        }
    }

    @Override
    protected View onCreateItemView(@NonNull ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_book_search_list, parent, false);
    }
}
