/*
 * Shows a copy of a book list as a shelf, with an empty placeholder Book added at each end.
 * getItemViewType turns the first and last positions into spacer rows. Book rows show the title, a
 * Glide-loaded thumbnail and an optional free badge. A tap posts a BookSelectedEvent on the
 * default EventBus rather than calling a listener.
 */
package app.bookdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Book;

import java.util.ArrayList;
import java.util.List;

import events.BookSelectedEvent;
import com.evvotec.englisheveryday.ads.AdManager;
import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;

public class PaddedBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Book> books;
    private Context context;

    private final int TYPE_BOOK = 1;
    private final int TYPE_PADDING = 0;

    /**
     * Copies the incoming list, so later changes to the caller's list do not reach this adapter. A
     * null list leaves it empty with no placeholders. For three books the inner list holds five
     * entries: positions 0 and 4 are placeholders and 1 to 3 are the books.
     */
    public PaddedBookAdapter(List<Book> books, Context context) {
        this.books = new ArrayList<>();
        this.context = context;
        if (books == null) {
            return;
        }
        this.books = new ArrayList<>();
        this.books.addAll(books);
        if (this.books != null) {
            this.books.add(0, new Book());
            this.books.add(new Book());
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        // Guards against a position past the end of the list; spacer holders fail the instanceof
        // check below and get nothing bound.
        if (this.books == null || i >= this.books.size()) {
            return;
        }

        final Book book = this.books.get(i);

        if (viewHolder instanceof PaddedBookViewHolder) {
            PaddedBookViewHolder holder = (PaddedBookViewHolder) viewHolder;

            // The badge shows only for free books when the trial is not allowed and ads are on.
            // Setting GONE otherwise also clears a badge left on a recycled holder.
            if (book.isFree() && !App.isTrialAllowed() && AdManager.showAds) {
                holder.freeBadge.setVisibility(View.VISIBLE);
            } else {
                holder.freeBadge.setVisibility(View.GONE);
            }
            holder.title.setText(book.getTitle());
            holder.clickOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // book is captured as a final local, so each row posts the book that was bound
                    // to it.
                    EventBus.getDefault().post(new BookSelectedEvent(book));
                }
            });
            Glide.with(context).load(book.getThumb())
                    .placeholder(R.drawable.course_placeholder).into(holder.thumb);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == TYPE_BOOK) {
            // Inflated with a null parent, so the RecyclerView's layout parameters are not applied
            // to the row's root.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_book_shelf_item, null);
            return new PaddedBookViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ng_section_spacer, null);
        return new PaddedSpacerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (this.books == null) {
            return 0;
        }
        return this.books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and size-1 hold the constructor's placeholders; every position between them
        // is a book.
        if (position == 0 || position == books.size() - 1) {
            return TYPE_PADDING;
        }
        if (position < books.size()) {
            return TYPE_BOOK;
        }
        return TYPE_PADDING;
    }

    public static class PaddedBookViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumb;
        public TextView title;
        private View freeBadge, clickOverlay;

        public PaddedBookViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            thumb = itemView.findViewById(R.id.thumb);
            freeBadge = itemView.findViewById(R.id.free_badge);
            clickOverlay = itemView.findViewById(R.id.click_overlay);
        }
    }

    public static class PaddedSpacerViewHolder extends RecyclerView.ViewHolder {
        public PaddedSpacerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
