/*
 * Shows a blog suggestion card: bind sets the title, loads the first image as the thumbnail and
 * keeps the full image list. Tapping anywhere on the card turns that list into URLs and opens
 * ActivityViewImage with them. Before any bind with a non-null image list, taps do nothing.
 */
package com.evvotec.englisheveryday.widgets.home;

import Ra.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;
import com.evvotec.englisheveryday.entities.home.HomeItemImage;
import com.evvotec.englisheveryday.features.home.ActivityViewImage;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class SuggestBlogHomeItemView extends RelativeLayout {
    private TextView titleText;
    private ImageView thumbnail;
    private List<HomeItemImage> images;

    public SuggestBlogHomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.titleText = findViewById(R.id.text_title);
        this.thumbnail = findViewById(R.id.img_thumbnail);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageViewer();
            }
        });
    }

    private void openImageViewer() {
        // Null until bind stores an item's image list, or when the item has none.
        if (images == null) return;
        ArrayList<String> imageUrls = new ArrayList<>();
        for (HomeItemImage image : images) {
            imageUrls.add(image.getUrl());
        }
        // The URLs are passed in the order the item lists its images.
        ActivityViewImage.start(getContext(), 0, imageUrls);
    }

    public void bind(HomeBlogItem item) {
        // A null item leaves the previous title, thumbnail and image list in place.
        if (item == null) return;
        this.images = item.getImages();
        this.titleText.setText(item.getTitle());
        String imageUrl = "";
        // Only the first image is used for the thumbnail; the rest are only reachable through the
        // viewer.
        if (this.images != null && this.images.size() > 0) {
            imageUrl = this.images.get(0).getUrl();
        }
        // When this returns null, no load happens, but the thumbnail is still made visible below.
        RequestManager builder = AppUtils.getDialogManager(getContext(), thumbnail);
        if (builder != null) {
            // Requests a square frame whose sides are both image_dialog_width.
            builder
                .load(imageUrl)
                .override(
                    ((int) getResources().getDimension(R.dimen.image_dialog_width)),
                    ((int) getResources().getDimension(R.dimen.image_dialog_width))
                )
                .placeholder(R.drawable.ic_blog_placeholder).into(thumbnail);
        }
        thumbnail.setVisibility(VISIBLE);
    }
}
