/*
 * Shows one saved news item with title, audio icon, thumbnails and a relative time. A tap opens
 * the article, and a tap on its checkbox posts a delete event on the default EventBus.
 * onFinishInflate finds the views and sets the row click handler. bindNews stores the item that
 * both handlers read when tapped, so it must run before any tap.
 */
package com.evvotec.englisheveryday.widgets;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.AppUtils;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

import events.DeleteNewsEvent;
import events.DeleteOfflineNewsEvent;

import com.bumptech.glide.RequestManager;


import util.DateHelper;

public class ItemNewsCanDeleteView extends RelativeLayout {
    private NewsV2 news;
    private TextView titleText;
    private TextView timeText;
    private TextView commentText;
    private TextView summaryText;
    private ImageView thumbImage;
    private ImageView websiteThumbImage;
    private ImageView audioIcon;

    public ItemNewsCanDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        summaryText = findViewById(R.id.tvSummary);
        titleText = findViewById(R.id.textTitle);
        commentText = findViewById(R.id.textCategory);
        thumbImage = findViewById(R.id.ivThumb);
        timeText = findViewById(R.id.tvPublished);
        audioIcon = findViewById(R.id.ivAudio);
        websiteThumbImage = findViewById(R.id.dicImage);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline items pass the whole object to the detail screen; online ones pass only
                // the id.
                if (news.getOffline()) {
                    NewsDetailWebviewActivity.launchWithNews(getContext(), news);
                } else {
                    NewsDetailWebviewActivity.launchWithNewsId(getContext(), news.getNewId());
                }
            }
        });
    }

    public void bindNews(NewsV2 newsV2) {
        this.news = newsV2;
        titleText.setText(news.getRawTitle().trim());
        if (news.isAudioNews()) {
            audioIcon.setVisibility(VISIBLE);
        } else {
            audioIcon.setVisibility(GONE);
        }

        // The comment and summary labels are always hidden in this row.
        commentText.setVisibility(GONE);
        summaryText.setVisibility(GONE);
        // Set again on every bind and reads the news field when tapped, so it always acts on the
        // item bound last.
        findViewById(R.id.checkbox).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline and online items post different delete events carrying the same object.
                if (news.getOffline()) {
                    EventBus.getDefault().post(new DeleteOfflineNewsEvent(news));
                } else {
                    EventBus.getDefault().post(new DeleteNewsEvent(news));
                }
            }
        });

        if (!TextUtils.isEmpty(news.getThumb())) {
            //Loader load ảnh và hiển thị vào ImageView
            RequestManager dialogManager = AppUtils.getDialogManager(getContext(), thumbImage);
            // If no RequestManager is returned, loading is skipped, but the image view is still
            // made visible below.
            if (dialogManager != null) {
                 dialogManager.load(news.getThumb()).placeholder(R.drawable.ic_resource_holder_rectangle).into(thumbImage);
            }


            thumbImage.setVisibility(VISIBLE);
        } else {
            thumbImage.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(news.getWebsiteThumb())) {
            //Loader load ảnh và hiển thị vào ImageView
            websiteThumbImage.setVisibility(VISIBLE);
            RequestManager dialogManager = AppUtils.getDialogManager(getContext(), websiteThumbImage);
            if (dialogManager != null) {
                // Website thumbnails are center-cropped and use a different placeholder from the
                // main thumbnail.
                dialogManager.load(news.getWebsiteThumb()).centerCrop().placeholder(R.drawable.ic_rss).into(websiteThumbImage);
            }
        } else {
            websiteThumbImage.setVisibility(GONE);
        }
        // Date here
        String createdDate = DateHelper.timeAgoLabel(newsV2.getTimeStamp());

        timeText.setText(createdDate);



    }
}
