/*
 * Header row for a channel. onFinishInflate caches the name, thumbnail, "see all" text and video
 * list, and makes the list scroll horizontally. It routes "see all" taps to ClickHandler7 with
 * code 14. headerConfig pairs the channel header layout with these view ids, using 0 for id slots
 * it does not use.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Chanel;

import unnamed.ChannelViewIds;
import unnamed.ClickHandler7;
import unnamed.ItemLayoutConfig;

public class ChanelItemView extends RelativeLayout {
    public static final ItemLayoutConfig headerConfig = new ItemLayoutConfig(
            R.layout.chanel_item_header_view,
            new ChannelViewIds(R.id.name, 0, R.id.thumb,
                    R.id.video_list, R.id.see_all, 0, new int[0], 0, 150)
    );
    /**
     * Public and never assigned in this view, so whatever binds the row must set it together with
     * the name, thumbnail and list contents.
     */
    public Chanel chanel;
    public TextView nameText, seeAllText;
    public ImageView thumb;
    public RecyclerView videoList;

    public ChanelItemView(Context context) {
        super(context);
    }

    public ChanelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChanelItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        nameText = findViewById(R.id.name);
        seeAllText = findViewById(R.id.see_all);
        thumb = findViewById(R.id.thumb);
        videoList = findViewById(R.id.video_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        videoList.setLayoutManager(linearLayoutManager);
        // The code passed to ClickHandler7 differs per widget: 8 in BookItemView, 10 in
        // BooksContainerItemView and 14 here.
        seeAllText.setOnClickListener(new ClickHandler7(this, 14));
    }

}
