/*
 * Shows the caller's Book list in a RecyclerView, one MyBookItemView per row, holding the caller's
 * list object rather than a copy. Because of that, books the caller adds later appear once the
 * caller calls a notify method. Binding hands each row its Book and the shared listener.
 * removeBook deletes entries that match an id and tells the RecyclerView which positions went
 * away.
 */
package app.bookdetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.widgets.MyBookItemView;

import java.util.Iterator;
import java.util.List;

import app.adapter.BaseHomeViewHolder;

public class BookListAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {
    private List<Book> books;
    private LayoutInflater inflater;
    private BookItemListener listener;

    public interface BookItemListener {
        void onBookOpen(Book book);

        void onBookDelete(Book book);
    }

    public BookListAdapter(List<Book> books, BookItemListener listener) {
        this.books = books;
        this.listener = listener;
    }

    /**
     * Uses the iterator so entries can be removed during the walk. index grows only for kept rows,
     * so it is the current adapter position of each removed item. For example, removing id "7"
     * from [5, 7, 9] reports position 1 removed. Returns early for a null or empty list or an
     * empty id.
     */
    public void removeBook(String id) {
        if (books == null || books.size() == 0 || TextUtils.isEmpty(id)) {
            return;
        }
        Iterator<Book> it = this.books.iterator();
        int index = 0;
        while (it.hasNext()) {
            Book item = it.next();
            if (item instanceof Book) {
                if (id.equals(item.getBookId())) {
                    it.remove();
                    notifyItemRemoved(index);
                    continue;
                }
            }
            index++;
        }
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        BaseHomeViewHolder baseHomeViewHolder = new BaseHomeViewHolder(inflater.inflate(R.layout.layout_my_book_item, parent, false));
        return baseHomeViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseHomeViewHolder holder, int i) {
        // Works only when the root of layout_my_book_item is a MyBookItemView, since the holder's
        // item view is cast to it.
        MyBookItemView podCastItemView = (MyBookItemView) holder.getItemView();
        Book book = books.get(i);
        podCastItemView.bind(book, listener);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }
}
