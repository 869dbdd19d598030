/*
 * Binds the views of the tutor card (arrows, avatar, ring frame and text lines) from an already
 * inflated root. bind checks each required child by id in a fixed order and passes them all to the
 * private constructor, and the first id that is missing raises a NullPointerException. The tutor
 * pick binding calls it for its included card.
 */
package com.new4english.learnenglish.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.new4english.learnenglish.R;

/** View binding of layout layout_onboarding_tutor_character, the tutor card the tutor pick includes. */
public final class LayoutOnboardingTutorCharacterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnNext;
    @NonNull
    public final ImageView btnPrev;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final FrameLayout ringFrame;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;

    private LayoutOnboardingTutorCharacterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext,
            @NonNull ImageView btnPrev, @NonNull ShapeableImageView ivAvatar, @NonNull FrameLayout ringFrame,
            @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.ivAvatar = ivAvatar;
        this.ringFrame = ringFrame;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOnboardingTutorCharacterBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the error message names the first child that
        // is missing.
        int id = R.id.btn_next;
        missingId: {
            ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) break missingId;
            id = R.id.btn_prev;
            ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) break missingId;
            id = R.id.iv_avatar;
            // The avatar must be a ShapeableImageView; the lookup's generic return type matches
            // the declared type here.
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) break missingId;
            id = R.id.ring_frame;
            FrameLayout ringFrame = ViewBindings.findChildViewById(rootView, id);
            if (ringFrame == null) break missingId;
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) break missingId;
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) break missingId;
            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) break missingId;
            // The cast needs the card's root to be a LinearLayout; any other root type raises a
            // ClassCastException here.
            return new LayoutOnboardingTutorCharacterBinding((LinearLayout) rootView, btnNext, btnPrev, ivAvatar,
                    ringFrame, tvDesc, tvName, tvTag);
        }
        // Reached only through a break, when one lookup has returned null; the resource name gives
        // the full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
