package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evvotec.englisheveryday.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the item_card.xml layout file.
 */
public final class ItemCardBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private ItemCardBinding(
        @NonNull CardView root,
        @NonNull CardView card,
        @NonNull ImageView icon,
        @NonNull TextView label
    ) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public CardView getRoot() {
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
    public static ItemCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToParent false so the parent supplies layout params; the view is
        // added by hand below.
        View view = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            // When attachToParent is true a null parent throws here, as the Javadoc says.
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
    public static ItemCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking it, so the exception below names the first
        // view that is missing.
        missingId: {
            id = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast unchecked; a layout whose root is not a CardView throws
            // ClassCastException.
            return new ItemCardBinding((CardView) rootView, card, icon, label);
        }

        // Reached only by break, so id holds the view that failed to bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
