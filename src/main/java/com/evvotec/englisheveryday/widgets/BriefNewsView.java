/*
 * Row view for one news item. onFinishInflate caches the child views and sets the row's click
 * listener. bind then fills them from a NewsV2, toggling the audio icon, the website name with its
 * dot, the website thumbnail, an offline delete button, the main thumbnail and a relative time.
 * Each optional view's visibility is set on every call, so a reused row does not keep the previous
 * item's shown or hidden state. newsConfig pairs the layout with the time view id and the ids of
 * the optional views.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;

import events.DeleteOfflineNewsEvent;
import org.greenrobot.eventbus.EventBus;

import unnamed.AppPreferences;
import unnamed.Analytics4;
import unnamed.ChannelViewIds;
import unnamed.ItemLayoutConfig;
import unnamed.ProTrialManager;
import unnamed.WidgetTextHelper;

public class BriefNewsView extends RelativeLayout {

    public static final ItemLayoutConfig newsConfig = new ItemLayoutConfig(
            R.layout.brief_news_view,
            new ChannelViewIds(R.id.time, new int[]{R.id.ic_audio, R.id.btn_delete, R.id.web_thumb, R.id.dot, R.id.source_name})
    );
    public NewsV2 news;
    public TextView titleText, sourceNameText, timeText, dotView;
    public ImageView thumb, audioIcon, webThumb;

    public View bigDivider, smallDivider;

    public BriefNewsView(Context context) {
        super(context);
    }

    public BriefNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BriefNewsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public final void bind(NewsV2 news, boolean showWebsite, boolean bigTitle) {
        this.news = news;
        // The raw title must be non-null; trim drops surrounding whitespace before display.
        titleText.setText(news.getRawTitle().trim());
        if (news.isAudioNews()) {
            audioIcon.setVisibility(View.VISIBLE);
        } else {
            audioIcon.setVisibility(View.GONE);
        }
        // The website line is hidden when any of these holds: the caller did not ask for it, the
        // trial flag is unset, the item is audio, a big title is used, or the canOpenWebsite
        // preference is false (its default). For example, a text item with showWebsite true, the
        // trial started and the preference true is still hidden if bigTitle is true.
        if (!showWebsite || !ProTrialManager.trialStarted || news.isAudioNews() || bigTitle || !((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("canOpenWebsite", false)) {
            sourceNameText.setVisibility(View.GONE);
            dotView.setVisibility(GONE);
            webThumb.setVisibility(GONE);
        } else {
            // The name and its dot go together, so a null or empty name hides both.
            if (news.getWebsiteName() != null && !news.getWebsiteName().isEmpty()) {
                sourceNameText.setText(news.getWebsiteName());
                sourceNameText.setVisibility(VISIBLE);
                dotView.setVisibility(VISIBLE);
            } else {
                sourceNameText.setVisibility(View.GONE);
                dotView.setVisibility(GONE);
            }
            if (TextUtils.isEmpty(news.getWebsiteThumb())) {
                webThumb.setVisibility(View.GONE);
            } else {
                // The view is made visible before loading starts, so the placeholder shows while
                // Glide fetches the image. dontAnimate skips the fade-in.
                webThumb.setVisibility(View.VISIBLE);
                RequestManager safeWith = Analytics4.getSafeContextHolder(this.getContext());
                if (safeWith != null) {
                    RequestBuilder<Drawable> load = safeWith.load(news.getWebsiteThumb());
                    load.dontAnimate();
                    load.placeholder(R.drawable.ic_web_thumb_none);
                    load.into(webThumb);
                }
            }
        }
        if (news.getOffline()) {
            findViewById(R.id.btn_delete).setVisibility(VISIBLE);
            // The offline copy is deleted through the same event the offline list rows post.
            findViewById(R.id.btn_delete).setOnClickListener(v -> EventBus.getDefault().post(new DeleteOfflineNewsEvent(news)));
        } else {
            findViewById(R.id.btn_delete).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(news.getThumb())) {
            thumb.setVisibility(View.GONE);
        } else {
            RequestManager safeWith = Analytics4.getSafeContextHolder(this.getContext());
            if (safeWith != null) {
                RequestBuilder<Drawable> load = safeWith.load(news.getThumb());
                // The image is decoded at a fixed square size taken from the thumb_news_size
                // dimension rather than at full resolution. Audio items get their own placeholder.
                load.override((int) getResources().getDimension(R.dimen.thumb_news_size), (int) getResources().getDimension(R.dimen.thumb_news_size));
                boolean isAudio = news.isAudioNews();
                load.placeholder(isAudio ? R.drawable.no_img_audio_square : R.drawable.no_img_news_square);
                load.into(thumb);
            }
            thumb.setVisibility(View.VISIBLE);
        }
        // A timestamp of 0 or less counts as unknown. In that case the time and its dot are
        // hidden, overriding the website branch, which may have shown the dot.
        if (news.getTimeStamp() > 0) {
            String timeText = WidgetTextHelper.getRelativeTimeText(news.getTimeStamp());
            this.timeText.setVisibility(View.VISIBLE);
            this.timeText.setText(timeText);
        } else {
            dotView.setVisibility(View.GONE);
            this.timeText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        TextView description = findViewById(R.id.suggest_type);
        dotView = findViewById(R.id.dot);
        titleText = findViewById(R.id.title);
        sourceNameText = findViewById(R.id.source_name);
        thumb = findViewById(R.id.thumb);
        timeText = findViewById(R.id.time);
        audioIcon = findViewById(R.id.ic_audio);
        webThumb = findViewById(R.id.web_thumb);
        smallDivider = findViewById(R.id.small_divider);
        bigDivider = findViewById(R.id.big_divider);

        setOnClickListener(new NewsClickListener(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
