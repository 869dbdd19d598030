/*
 * List item for a book. onFinishInflate caches the title, thumbnail and free-badge views and makes
 * the whole item clickable through ClickHandler7 with code 8. bind then fills these views for one
 * book: it sets the free badge, shows a delete button in offline mode, and loads the thumbnail
 * with Glide. smallConfig pairs the small book layout with the ids of its badge and delete views.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;

import unnamed.Analytics4;
import unnamed.BookClickListener;
import unnamed.ChannelViewIds;
import unnamed.ClickHandler7;
import unnamed.ItemLayoutConfig;
import unnamed.ProTrialManager;

public class BookItemView extends RelativeLayout {

    public static final ItemLayoutConfig smallConfig = new ItemLayoutConfig(
            R.layout.book_item_view_small,
            new ChannelViewIds(R.id.free, new int[]{R.id.btn_delete})
    );

    public TextView freeBadge, titleText;
    public ImageView thumb;

    public Book book;

    public BookItemView(Context context) {
        super(context);

    }

    public BookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run after inflation has finished, because it uses the fields set in onFinishInflate.
     */
    public final void bind(Book book, boolean offline) {
        this.book = book;
        titleText.setText(book.getTitle());
        // The free badge shows only for a free book when the user lacks pro access and the trial
        // flag is set. Every other case hides it, which also clears the badge on a reused view.
        if (book.isFree() && !App.hasProAccess() && ProTrialManager.trialStarted) {
            freeBadge.setVisibility(View.VISIBLE);
        } else {
            freeBadge.setVisibility(View.GONE);
        }
        // In offline mode the delete button is shown and its listener receives code 0 and this
        // book; otherwise the button is hidden.
        if (offline) {
            findViewById(R.id.btn_delete).setVisibility(VISIBLE);
            findViewById(R.id.btn_delete).setOnClickListener(new BookClickListener(0, book));
        } else {
            findViewById(R.id.btn_delete).setVisibility(View.GONE);
        }
        // When the helper returns no request manager for this context, nothing is loaded and the
        // thumbnail view is left as it was.
        RequestManager safeWith = Analytics4.getSafeContextHolder(this.getContext());
        if (safeWith != null) {
            RequestBuilder<Drawable> load = safeWith.load(book.getThumb());
            load.placeholder(R.drawable.ic_no_image_book);
            load.into(thumb);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.title);
        thumb = findViewById(R.id.thumb);
        freeBadge = findViewById(R.id.free);

        this.setOnClickListener(new ClickHandler7(this, 8));
    }
}
