package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import org.greenrobot.eventbus.EventBus;

import app.web.data.DefinitionRequest;
import unnamed.Analytics4;
import unnamed.UnFavWebEvent;

/**
 * A favourite website row: title, address and thumbnail. A tap opens the site in the translate browser, as the
 * suggested-site rows do; in an editable list the delete button removes the favourite on the server and posts
 * UnFavWebEvent, on which the list drops the row. Children are bound in onFinishInflate.
 */
public class FavWebView extends RelativeLayout {
    public Web web;
    public View deleteButton;
    public TextView titleView;
    public TextView urlView;
    public ImageView thumbView;

    public FavWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The delete button shows only when editable; INVISIBLE keeps its space, so rows lay out the same. */
    public void bind(Web web, boolean editable) {
        this.web = web;
        deleteButton.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(web.getTitle());
        urlView.setText(web.getUrl());
        RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
        if (requestManager != null) {
            RequestBuilder<Drawable> request = requestManager.load(web.getThumb());
            request.dontAnimate();
            request.placeholder(R.drawable.ic_web_thumb_none);
            request.into(thumbView);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        urlView = findViewById(R.id.url);
        thumbView = findViewById(R.id.thumb);
        deleteButton = findViewById(R.id.btn_delete);
        setOnClickListener(v -> {
            if (web != null) {
                Analytics4.logAnalyticsEvent("open_web");
                TranslateBrowserActivity.launch(getContext(), web.getUrl());
            }
        });
        deleteButton.setOnClickListener(v -> {
            if (web != null) {
                new DefinitionRequest(ApiFactory.getApi()).fetchDefinition(web.getUrl());
                EventBus.getDefault().post(new UnFavWebEvent(web));
            }
        });
    }
}
