/*
 * A row layout for a writer that caches its follow button, avatar, name, info, job and
 * source-thumbnail children once inflated from XML, and exposes them as public fields for other
 * code to fill in.
 */
package com.evvotec.englisheveryday.widgets.writer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public class FollowWriterItemView extends RelativeLayout {
    public Button followButton;

    public ImageView avatarView;

    public TextView nameView;

    public View infoView;

    public TextView jobView;

    public ImageView sourceThumbView;

    public FollowWriterItemView(Context context) {
        super(context);
    }

    public FollowWriterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowWriterItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // These fields stay null until onFinishInflate runs; findViewById returns null for an id
        // absent from the layout, and a child of a different type makes its cast throw
        // ClassCastException.
        followButton = (Button) findViewById(R.id.btn_follow);
        avatarView = (ImageView) findViewById(R.id.avatar);
        nameView = (TextView) findViewById(R.id.name);
        infoView = findViewById(R.id.info);
        jobView = (TextView) findViewById(R.id.job);
        sourceThumbView = (ImageView) findViewById(R.id.source_thumb);
    }

}
