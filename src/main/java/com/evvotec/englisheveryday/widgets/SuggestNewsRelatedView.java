/*
 * Related-news item that inflates layout_releated_news into itself in its two-argument
 * constructor. It keeps references to the continue-video view, the thumbnail and the name, and
 * sends taps to a ViewClickHandler made with this view. news and the RelatedNewsCallback are
 * stored in public fields.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;

import unnamed.RelatedNewsCallback;
import unnamed.ViewClickHandler;

public class SuggestNewsRelatedView extends RelativeLayout {
    public View continueVideoView;
    public ImageView videoThumb;
    public TextView videoName;
    public NewsV2 news;
    public RelatedNewsCallback relatedNewsCallback;

    /**
     * Only the two-argument constructor inflates the layout, so with this one the child fields
     * stay null.
     */
    public SuggestNewsRelatedView(Context context) {
        super(context);
    }

    public SuggestNewsRelatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, inflate returns the root. v is therefore this view, and
        // the listener set below covers the whole item.
        View v = inflater.inflate(R.layout.layout_releated_news, this, true);
        continueVideoView = v.findViewById(R.id.view_continue_video);
        videoThumb = v.findViewById(R.id.video_thumb);
        videoName = v.findViewById(R.id.video_name);
        v.setOnClickListener(new ViewClickHandler(this, 4));
    }

    public void setOnRelatedNewsCallback(RelatedNewsCallback relatedNewsCallback) {
        this.relatedNewsCallback = relatedNewsCallback;
    }
}
