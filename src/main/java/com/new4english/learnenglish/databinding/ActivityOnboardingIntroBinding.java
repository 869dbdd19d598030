/*
 * Holds the views of the onboarding intro screen as final fields, filled once by the public
 * constructor from views the caller has already found. Nothing here inflates or looks views up, so
 * each field keeps exactly the view, or null, that was passed in.
 */
package com.new4english.learnenglish.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of layout activity_onboarding_intro, which OnboardingIntroActivity binds by hand. */
public final class ActivityOnboardingIntroBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnStart;
    public final LinearLayout dots;
    public final Space gap;
    public final FrameLayout imageBox;
    public final ImageView ivImage;
    public final TextView tvDesc;
    public final TextView tvTitle;

    /**
     * rootView is the sixth parameter, between ivImage and tvDesc, not the first as in the field
     * list, so callers must pass the views in this order.
     */
    public ActivityOnboardingIntroBinding(TextView btnStart, LinearLayout dots, Space gap, FrameLayout imageBox,
            ImageView ivImage, LinearLayout rootView, TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.dots = dots;
        this.gap = gap;
        this.imageBox = imageBox;
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
