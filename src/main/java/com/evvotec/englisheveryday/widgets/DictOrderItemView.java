/*
 * Card row for one dictionary source: bindSource sets the name, a description in Vietnamese or
 * English chosen by the app's language preference, the enabled switch and a thumbnail loaded
 * through Glide. Views are found in onFinishInflate, which must run before binding. The switch and
 * the image container are handed out so the owner can attach its own handlers.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.DictionarySource;
import com.bumptech.glide.RequestManager;

public class DictOrderItemView extends CardView {
    private TextView titleView;
    private ImageView thumbView;
    private SwitchCompat switchView;
    private TextView descriptionView;
    private View imageContainer;

    public DictOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindSource(DictionarySource source) {
        titleView.setText(source.getDisplayName());
        if (AppPrefs.getInstance().isVietnameseLanguage()){
            descriptionView.setText(source.getDesctVN());
        } else {
            descriptionView.setText(source.getDesctEN());
        }
        // No listener is attached here, so toggling only changes the switch until a caller wires
        // one through getSwitchView.
        switchView.setChecked(source.isEnable());
        RequestManager requestManager = AppUtils.getDialogManager(getContext(), thumbView);
        // When no request manager is available the load is skipped and the previous image stays.
        if (requestManager != null)
            requestManager
                    .load(source.getThumb())
                    .placeholder(R.drawable.image_large_placeholder).into(thumbView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_title);
        imageContainer = findViewById(R.id.image_container);
        thumbView = findViewById(R.id.iv_thumb);
        descriptionView = findViewById(R.id.tv_description);
        switchView = findViewById(R.id.cb_enabled);
    }

    /**
     * Returns the container around the thumbnail, not the ImageView itself.
     */
    public View getImageView() {
        return imageContainer;
    }

    public SwitchCompat getSwitchView() {
        return switchView;
    }
}
