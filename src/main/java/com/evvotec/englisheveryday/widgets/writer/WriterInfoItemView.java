/*
 * Displays one writer's details in a row. After inflation the view caches its child views.
 * bindInfo then fills them from a WriterInfo: it sets the follow button's selected state and
 * label, joins the job list into one line, and loads the avatar and source thumbnail through
 * Glide. bindInfo must run after onFinishInflate, because it dereferences the cached views.
 */
package com.evvotec.englisheveryday.widgets.writer;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.WriterInfo;

import unnamed.Analytics4;
import unnamed.DialogHolder;

public class WriterInfoItemView extends RelativeLayout {
    public TextView nameView;
    public TextView aboutView;
    public TextView jobView;
    public ImageView avatarView;
    public Button followButton;
    public ImageView sourceThumbView;

    public WriterInfoItemView(Context context) {
        super(context);
    }

    public WriterInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriterInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        nameView = (TextView) findViewById(R.id.name);
        aboutView = (TextView) findViewById(R.id.about);
        jobView = (TextView) findViewById(R.id.job);
        avatarView = (ImageView) findViewById(R.id.avatar);
        followButton = (Button) findViewById(R.id.btn_follow);
        sourceThumbView = (ImageView) findViewById(R.id.source_thumb);
    }

    public final void bindInfo(WriterInfo writerInfo) {
        // A null writer returns before any view is touched, so the views keep whatever they showed
        // before.
        if (writerInfo == null) {
            return;
        }
        String writerName = writerInfo.getWriterName();
        final Bundle writerBundle = new Bundle();
        writerBundle.putString("name", writerName);
        followButton.setVisibility(View.VISIBLE);
        if (writerInfo.isFollowing()) {
            followButton.setSelected(true);
        } else {
            followButton.setSelected(false);
        }

        // The label is read back from the selected state just set: a followed writer gets the
        // unfollow text, any other writer gets follow.
        if (followButton.isSelected()) {
            followButton.setText(R.string.unfollow);
        } else {
            followButton.setText(R.string.follow);
        }
        // Each bind attaches a new listener built from this view and the writer, replacing the one
        // set by an earlier bind.
        followButton.setOnClickListener(new DialogHolder(25, this, writerInfo));
        nameView.setText(writerInfo.getWriterName());
        aboutView.setText(writerInfo.getDescription());
        StringBuilder jobs = new StringBuilder();
        // Jobs are joined with slashes and the trailing slash is then trimmed, so ["Teacher",
        // "Author"] builds "Teacher/Author/" and ends as "Teacher/Author". An empty list shows the
        // about-title string instead.
        if (writerInfo.getJobs().size() > 0) {
            for (String job : writerInfo.getJobs()) {
                jobs.append(job)
                        .append("/");
            }

            if (jobs.length() > 0) jobs.deleteCharAt(jobs.length() - 1);
        } else {
            jobs.append(getContext().getString(R.string.title_about));
        }

        jobView.setText(jobs);
        // When getSafeContextHolder returns null, the avatar load is skipped and the image view
        // keeps its current content. Otherwise into() starts the request, with no animation and
        // the shared placeholder.
        RequestManager contextSafeRequestManager = Analytics4.getSafeContextHolder(getContext());
        if (contextSafeRequestManager != null) {
            RequestBuilder<Drawable> avatarRequest = contextSafeRequestManager.load(writerInfo.getWriterAvatar());
            avatarRequest.dontAnimate();
            avatarRequest.placeholder(R.drawable.ic_no_image_rec);
            avatarRequest.into(avatarView);
        }

        // The thumbnail fetches its own RequestManager and follows the same rules as the avatar:
        // it is skipped on null and otherwise uses the same placeholder.
        RequestManager requestManager = Analytics4.getSafeContextHolder(getContext());
        if (requestManager != null) {
            RequestBuilder<Drawable> thumbRequest = requestManager.load(writerInfo.getSourceThumb());
            thumbRequest.dontAnimate();
            thumbRequest.placeholder(R.drawable.ic_no_image_rec);
            thumbRequest.into(sourceThumbView);
        }

    }
}
