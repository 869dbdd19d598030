/*
 * Binds a list of books to grid cells, each a BookItemView inflated from one layout resource, and
 * removes books by id with per-row notices. The list is held by reference, so the owner and the
 * adapter share it.
 */
package app.bookdetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.widgets.BookItemView;

import app.adapter.BaseHomeViewHolder;

import java.util.Iterator;
import java.util.List;

public class MyBooksAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {
    private List<Book> books;
    private LayoutInflater inflater;

    public MyBooksAdapter(List<Book> books) {
        this.books = books;
    }

    /**
     * Removes every book whose id equals bookId and notifies each removed position; a null or
     * empty list or an empty id does nothing. Example: [A, B, A] with id A removes at position 0,
     * B advances i to 1, and the second A is removed at position 1.
     */
    public void removeBook(String bookId) {
        if (books == null || books.size() == 0 || TextUtils.isEmpty(bookId)) {
            return;
        }

        Iterator<Book> iterator = books.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof Book) {
                if (bookId.equals(((Book) next).getBookId())) {
                    iterator.remove();
                    notifyItemRemoved(i);
                    continue;
                }
            }

            // i only increases for books that stay, so it always matches the current position.
            i++;
        }
    }

    @Override
    public void onBindViewHolder(BaseHomeViewHolder holder, int position) {
        BookItemView view = (BookItemView) holder.getView();
        view.bind(books.get(position), true);
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for later holders.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        BaseHomeViewHolder viewHolder = new BaseHomeViewHolder(inflater.inflate(2131558491, parent, false));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }
}
