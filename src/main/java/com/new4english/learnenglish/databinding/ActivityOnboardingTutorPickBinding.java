/*
 * Inflates the tutor pick screen and binds its views, including the nested tutor card. inflate
 * calls bind, and bind looks up each required child by id in a fixed order, then hands them to the
 * private constructor. The first child that is not found stops the lookup and raises a
 * NullPointerException naming that id, so a binding that is returned always has every field set.
 */
package com.new4english.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.new4english.learnenglish.R;

/** View binding of layout activity_onboarding_tutor_pick. */
public final class ActivityOnboardingTutorPickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnContinue;
    @NonNull
    public final LinearLayout chips;
    @NonNull
    public final LayoutOnboardingTutorCharacterBinding includeCharacter;
    @NonNull
    public final FrameLayout stage;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvTitle;

    private ActivityOnboardingTutorPickBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnContinue, @NonNull LinearLayout chips,
            @NonNull LayoutOnboardingTutorCharacterBinding includeCharacter, @NonNull FrameLayout stage,
            @NonNull TextView tvNote, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.chips = chips;
        this.includeCharacter = includeCharacter;
        this.stage = stage;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingTutorPickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingTutorPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand, so it is added once at most.
        // Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_onboarding_tutor_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingTutorPickBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails it still holds the id of the
        // view that was missing.
        int id = R.id.btn_back;
        // Each break leaves this block for the throw below, and only the path where every view is
        // found returns from inside it.
        missingId: {
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) break missingId;
            id = R.id.btn_continue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) break missingId;
            id = R.id.chips;
            LinearLayout chips = ViewBindings.findChildViewById(rootView, id);
            if (chips == null) break missingId;
            id = R.id.include_character;
            View includeCharacter = ViewBindings.findChildViewById(rootView, id);
            if (includeCharacter == null) break missingId;
            // The included card is bound at once, so a child missing inside it throws from the
            // card's own bind, naming that child, before stage, tv_note and tv_title are checked.
            LayoutOnboardingTutorCharacterBinding binding_includeCharacter = LayoutOnboardingTutorCharacterBinding.bind(includeCharacter);
            id = R.id.stage;
            FrameLayout stage = ViewBindings.findChildViewById(rootView, id);
            if (stage == null) break missingId;
            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) break missingId;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            // The root is cast to LinearLayout, so a layout whose root is of another type fails
            // here with a ClassCastException.
            return new ActivityOnboardingTutorPickBinding((LinearLayout) rootView, btnBack, btnContinue, chips,
                    binding_includeCharacter, stage, tvNote, tvTitle);
        }
        // getResourceName returns the full package:type/entry form of the missing id, which the
        // exception message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
