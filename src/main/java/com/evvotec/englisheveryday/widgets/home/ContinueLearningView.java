/*
 * A home-screen card that shows the most recent video or news item and reopens it on tap. The
 * constructor inflates the layout into this view, wires a hide button and sends taps on the whole
 * card to ContinueLearningClickListener. That listener reads the bound data and the container
 * through the package-private getters. bind fills the header, title and thumbnail from a
 * RecentDataLearning. Once the user hides the card, the dismissed flag turns every later bind into
 * a no-op, so the card stays hidden for the life of this view instance.
 */
package com.evvotec.englisheveryday.widgets.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.AppUtils;
import app.feed.FeedHideRequest;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

import com.bumptech.glide.RequestManager;

public class ContinueLearningView extends RelativeLayout {
    private TextView headerText;
    private TextView titleText;
    private TextView detailText;
    private ImageView thumbView;
    private View container;
    private RecentDataLearning data;
    private ProgressBar progressBar;
    /**
     * This flag is set only by the hide button and never reset, and it makes bind return early.
     */
    private boolean dismissed = false;
    private View playIcon;

    public ContinueLearningView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because attachToRoot is true, the inflated views become children of this layout and root
        // is this view itself.
        View root = inflater.inflate(R.layout.continue_learning_layout, this, true);
        playIcon = root.findViewById(R.id.play_icon);
        headerText = root.findViewById(R.id.header);
        container = root.findViewById(R.id.cont);
        thumbView = root.findViewById(R.id.thumb);
        titleText = root.findViewById(R.id.tv_title);
        detailText = root.findViewById(R.id.tag);
        progressBar = root.findViewById(R.id.progress);
        root.findViewById(R.id.hide_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new FeedHideRequest(null).send();
                container.setVisibility(GONE);
                dismissed = true;
            }
        });
        root.setOnClickListener(new ContinueLearningClickListener(this));
    }

    View getContainer() {
        return container;
    }

    RecentDataLearning getData() {
        return data;
    }

    public void bind(RecentDataLearning data) {
        if (dismissed) {
            return;
        }
        // A null entry or a null type hides the card but leaves the previously stored data in
        // place.
        if (data == null || data.getType() == null) {
            container.setVisibility(GONE);
            return;
        }
        this.data = data;
        container.setVisibility(VISIBLE);
        // Both nested objects are checked before the title and thumb are read, so a video entry
        // lacking them fills no fields.
        if (data.isVideo() && data.getLatestVideo() != null && data.getLatestVideo().getVideo() != null) {
            playIcon.setVisibility(View.VISIBLE);
            headerText.setText(R.string.recent_watched);
            titleText.setText(data.getLatestVideo().getVideo().getTitle());
            setThumb(data.getLatestVideo().getVideo().getThumb(), false, false);
        } else if (data.isNews() && data.getNewsV2() != null) {
            playIcon.setVisibility(View.INVISIBLE);
            if (data.getNewsV2().isAudioNews()) {
                headerText.setText(R.string.recent_listened);
            } else {
                headerText.setText(R.string.recent_news);
            }
            titleText.setText(data.getNewsV2().getRawTitle());
            // For news, the audio flag picks the placeholder, and isNews=true selects the
            // fixed-size load.
            setThumb(data.getNewsV2().getThumb(), data.getNewsV2().isAudioNews(), true);
        }
    }

    private void setThumb(String thumbUrl, boolean isAudio, boolean isNews) {
        if (!AppUtils.isActivityAlive(getContext())) {
            return;
        }
        try {
            // Loads are started only while the view is attached to a window; otherwise nothing is
            // requested.
            if (thumbView != null && thumbView.isAttachedToWindow()) {
                RequestManager builder = AppUtils.getDialogManager(getContext(), thumbView);
                if (builder != null) {
                    if (isNews) {
                        // The square override uses the avatar_small dimension for both sides,
                        // truncated to whole pixels by the int cast.
                        builder.load(thumbUrl)
                                .override((int) getResources().getDimension(R.dimen.avatar_small), (int) getResources().getDimension(R.dimen.avatar_small))
                                .placeholder(isAudio ? R.drawable.no_preview_audio_news : R.drawable.no_preview_news_v2)
                                .into(thumbView);
                    } else {
                        builder.load(thumbUrl)
                                .placeholder(R.drawable.no_preview)
                                .into(thumbView);
                    }

                }
            }
        } catch (IllegalArgumentException e) {
            // the thumbnail is simply left unloaded
        }

    }
}
