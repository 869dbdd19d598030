/*
 * A news result row whose child views are looked up once inflation ends and kept in public fields
 * for the code that binds it. A tap opens the bound article in NewsDetailWebviewActivity. The row
 * itself never assigns newsItem, so the binder must set it for a tap to do anything. itemConfig
 * pairs the row layout with the ids of its views.
 */
package com.evvotec.englisheveryday.widgets;

import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;

import unnamed.ChannelViewIds;
import unnamed.ItemLayoutConfig;

public class ResultNewsView extends RelativeLayout {

    /**
     * Pairs the row layout with the time view id and the ids of the audio icon, web thumb, dot,
     * snippet and source name.
     */
    public static final ItemLayoutConfig itemConfig = new ItemLayoutConfig(R.layout.item_words_in_news_view,
            new ChannelViewIds(R.id.time, new int[]{R.id.ic_audio, R.id.web_thumb, R.id.dot, R.id.snippet, R.id.source_name}));

    public TextView sourceNameView;
    public TextView titleView;
    public ImageView thumbView;
    public TextView timeView;
    public ExpandableTextView snippetView;
    public ImageView audioIconView;
    public ImageView webThumbView;

    /**
     * Created empty in onFinishInflate, so it is null before inflation finishes.
     */
    public SparseBooleanArray expandedStates;
    /**
     * Read only when the row is tapped, so it can be changed between binds.
     */
    public NewsV2 newsItem;
    public View dividerView;

    public ResultNewsView(Context context) {
        super(context);
    }

    public ResultNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        expandedStates = new SparseBooleanArray();
        titleView = findViewById(R.id.title);
        sourceNameView = findViewById(R.id.source_name);
        thumbView = findViewById(R.id.thumb);
        timeView = findViewById(R.id.time);
        snippetView = findViewById(R.id.snippet);
        audioIconView = findViewById(R.id.ic_audio);
        webThumbView = findViewById(R.id.web_thumb);
        dividerView = findViewById(R.id.divider);

        // Registered after the lookups. The listener reads newsItem at tap time, so rebinding
        // another item needs no new listener.
        setOnClickListener(v -> {
            // Opens the bound article.
            if (newsItem != null) NewsDetailWebviewActivity.launchWithNews(getContext(), newsItem);
        });
    }
}
