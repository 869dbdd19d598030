/*
 * Turns a paged data source into a list whose rows are not selectable and are inflated from the
 * book-categories item layout. A row is filled only when its position is in range and the source
 * holds a BookCategories object there.
 */
package app.bookdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.BookCategories;
import com.evvotec.englisheveryday.widgets.BooksContainerItemView;

import app.presenter.PagedDataSource;
import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;

public class BookCategoriesAdapter extends AdAdapterBase {

    public BookCategoriesAdapter(Context context, PagedDataSource<?> pagedDataSource) {
        super(context, pagedDataSource);
    }

    protected boolean isSelectable() {
        return false;
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder viewHolder, int position) {
        // Positions past the source's item count are left unbound, and so is a null source. This
        // keeps getItem from being asked for an index the source does not hold.
        if (dataSource != null && position < dataSource.getItemCount()) {
            BooksContainerItemView itemView = (BooksContainerItemView) viewHolder.getItemView();
            Object item = dataSource.getItem(position);
            // An item of any other type leaves the row as it was inflated.
            if (item instanceof BookCategories) {
                itemView.bindCategories((BookCategories) item);
            }
        }
    }

    @Override
    protected View onCreateItemView(ViewGroup viewGroup, int viewType) {
        return inflater.inflate(R.layout.item_book_categories, viewGroup, false);
    }
}
