/*
 * Shows books as a shelf where each row is a spacer, a book or an upload button, chosen by
 * position. The first and last positions are always spacers, and a Book flagged as an upload
 * button gets the upload row. Unlike PaddedBookAdapter, it keeps the caller's list object and adds
 * no placeholders, so the caller's own first and last entries are shown as spacers. Book and
 * upload taps both post BookSelectedEvent on the default EventBus with the bound entry.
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

public class UploadShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Book> books;
    private Context context;

    private final int TYPE_BOOK = 1;
    private final int TYPE_UPLOAD = 2;
    private final int TYPE_PADDING = 0;

    /**
     * Keeps the caller's list itself. A null list becomes an empty one, so counting and binding
     * never see null.
     */
    public UploadShelfAdapter(List<Book> books, Context context) {
        this.context = context;
        if (books == null) {
            this.books = new ArrayList<>();
            return;
        }
        this.books = books;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        // Guards against a position past the end of the list; spacer holders fail both instanceof
        // checks and get nothing bound.
        if (this.books == null || i >= this.books.size()) {
            return;
        }

        final Book book = this.books.get(i);

        if (viewHolder instanceof BookViewHolder) {
            BookViewHolder holder = (BookViewHolder) viewHolder;
            // The badge shows only for free books when the trial is not allowed and ads are on.
            // Setting GONE otherwise clears a badge left on a recycled holder.
            if (book.isFree() && !App.isTrialAllowed()  && AdManager.showAds) {
                holder.freeBadge.setVisibility(View.VISIBLE);
            } else {
                holder.freeBadge.setVisibility(View.GONE);
            }
            holder.title.setText(book.getTitle());
            holder.clickOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BookSelectedEvent(book));
                }
            });
            Glide.with(context).load(book.getThumb())
                    .placeholder(R.drawable.course_placeholder).into(holder.thumb);
        }
        else if (viewHolder instanceof UploadViewHolder) {
            UploadViewHolder holder = (UploadViewHolder) viewHolder;
            holder.clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the same event type as a book row, carrying the upload entry's Book,
                    // so subscribers can tell the two apart through isBtnUpload.
                    EventBus.getDefault().post(new BookSelectedEvent(book));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Rows are inflated against the parent without attaching, so the RecyclerView's layout
        // parameters apply. Any type other than book or padding gets the upload layout.
        if (type == TYPE_BOOK) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_book_shelf_item, parent, false);
            return new BookViewHolder(view);
        } else if (type == TYPE_PADDING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ng_section_spacer, parent, false);
            return new SpacerViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_upload_book_shelf_item, parent, false);
        return new UploadViewHolder(view);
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
        // With four entries, positions 0 and 3 are spacers whatever they hold. Positions 1 and 2
        // become upload or book rows according to isBtnUpload.
        if (position == 0 || position == books.size() - 1) {
            return TYPE_PADDING;
        }
        if (position < books.size()) {
            final Book book = this.books.get(position);
            if (book.isBtnUpload()) {
                return TYPE_UPLOAD;
            }
            return TYPE_BOOK;
        }
        return TYPE_PADDING;
    }

    public static class BookViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumb;
        public TextView title;
        private View freeBadge, clickOverlay;

        public BookViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            thumb = itemView.findViewById(R.id.thumb);
            freeBadge = itemView.findViewById(R.id.free_badge);
            clickOverlay = itemView.findViewById(R.id.click_overlay);
        }
    }

    public static class UploadViewHolder extends RecyclerView.ViewHolder {
        private View clickArea;

        public UploadViewHolder(View itemView) {
            super(itemView);
            // The upload layout's click target uses the same click_overlay id as book rows.
            clickArea = itemView.findViewById(R.id.click_overlay);
        }
    }

    public static class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
