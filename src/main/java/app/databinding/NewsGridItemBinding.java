package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evvotec.englisheveryday.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the news_grid_item.xml layout file.
 */
public final class NewsGridItemBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card2;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    private NewsGridItemBinding(
        @NonNull LinearLayout root,
        @NonNull CardView card1,
        @NonNull CardView card2,
        @NonNull ImageView icon1,
        @NonNull ImageView icon2,
        @NonNull ImageView icon3,
        @NonNull ImageView icon4,
        @NonNull TextView text1,
        @NonNull TextView text2,
        @NonNull TextView text3,
        @NonNull TextView text4,
        @NonNull TextView text5,
        @NonNull TextView text6
    ) {
        this.root = root;
        this.card1 = card1;
        this.card2 = card2;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates a new view hierarchy from the Android resource XML file
     * and binds it to the views contained in it.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @param parent An optional view to be the parent of the inflated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached
     *                       to the parent view.
     * @return A binding for the inflated view hierarchy.
     * @throws NullPointerException if attachToParent is true and parent is null.
     */
    @NonNull
    public static NewsGridItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so layout params come from parent, then adds the view itself
        // when asked.
        View view = inflater.inflate(R.layout.news_grid_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the views contained in a view hierarchy to a binding.
     *
     * @param rootView The view hierarchy root.
     * @return A binding for the inflated view hierarchy.
     * @throws NullPointerException if any of the required views is not found
     *                              in the hierarchy.
     */
    @NonNull
    public static NewsGridItemBinding bind(@NonNull View rootView) {
        int id;
        // All twelve views are required; the first one missing ends the block with id still set to
        // it.
        missingId: {
            // The lookups run in a fixed order, so the error names the first missing id in this
            // order, not every missing one.
            id = R.id.card_1;
            CardView card1 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.card_2;
            CardView card2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.icon_1;
            ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_2;
            ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon_3;
            ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon_4;
            ImageView icon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.text_1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_3;
            TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text_4;
            TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text_5;
            TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text_6;
            TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException.
            return new NewsGridItemBinding((LinearLayout) rootView, card1, card2, icon1, icon2, icon3,
                    icon4, text1, text2, text3, text4, text5, text6);
        }

        // Turns the numeric id into its resource name so the error says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
