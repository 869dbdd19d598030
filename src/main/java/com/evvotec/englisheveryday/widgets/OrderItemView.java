package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

/**
 * A row of the category order list: the item's title and the drag handle that starts its drag. Children are bound in
 * onFinishInflate, so the getters return null before inflation completes.
 */
public class OrderItemView extends RelativeLayout {

    public TextView titleView;
    public ImageView imageView;

    public OrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The drag handle. */
    public View getImageView() {
        return imageView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.iv_drag);
    }
}
