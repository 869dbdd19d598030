/*
 * Header row for a book category. onFinishInflate finds the title, the "see all" text and the
 * list, and gives the list a horizontal LinearLayoutManager so its items scroll sideways. It
 * routes "see all" taps to ClickHandler7 with code 10. headerConfig pairs the header layout with
 * these view ids, using 0 for id slots this header does not use.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.BookCategories;

import unnamed.ChannelViewIds;
import unnamed.ClickHandler7;
import unnamed.ItemLayoutConfig;

public class BooksContainerItemView extends RelativeLayout {
    /**
     * Unlike ChanelItemView's header config, this one passes 0 for the thumbnail id and 200 where
     * that one passes 150.
     */
    public static final ItemLayoutConfig headerConfig = new ItemLayoutConfig(
            R.layout.book_item_header_view,
            new ChannelViewIds(R.id.chanel_name, 0, 0,
                    R.id.list_video_preview, R.id.see_all, 0, new int[0], 0, 200)
    );

    public TextView seeAllText;
    public BookCategories categories;
    public TextView titleText;
    public RecyclerView videoList;

    public BooksContainerItemView(Context context) {
        super(context);
    }

    public BooksContainerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BooksContainerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.chanel_name);
        seeAllText = findViewById(R.id.see_all);
        videoList = findViewById(R.id.list_video_preview);
        // The layout manager must be set before the list is used; a RecyclerView without one lays
        // out no items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        videoList.setLayoutManager(linearLayoutManager);
        seeAllText.setOnClickListener(new ClickHandler7(this, 10));
    }
}
