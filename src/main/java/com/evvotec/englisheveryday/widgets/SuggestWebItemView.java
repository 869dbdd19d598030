/*
 * Item view for a suggested Web entry. onFinishInflate finds the name, URL and image views and
 * makes the whole item clickable through a ViewClickHandler made with this view. web and
 * webListener are public fields that are not set in this class.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Web;

import unnamed.SuggestionWebsiteFragment;
import unnamed.ViewClickHandler;

public class SuggestWebItemView extends RelativeLayout {
    public TextView webName;
    public TextView webUrl;
    public ImageView webImage;
    public Web web;
    public SuggestionWebsiteFragment webListener;


    public SuggestWebItemView(Context context) {
        super(context);
    }

    public SuggestWebItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestWebItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        webName = findViewById(R.id.web_name);
        webUrl = findViewById(R.id.web_url);
        webImage = findViewById(R.id.web_img);
        // The listener is set on the whole item, not on one child view.
        setOnClickListener(new ViewClickHandler(this, 5));
    }
}
