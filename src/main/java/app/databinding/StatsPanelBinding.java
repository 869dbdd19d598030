/*
 * Binds a ConstraintLayout-rooted panel without data binding: the static bind method finds two
 * RecyclerViews and three TextViews by id under the root and passes them to the private
 * constructor. The lookups run in a fixed order and stop at the first missing view, throwing a
 * NullPointerException that names it, so a returned binding never holds a null field. getRoot
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class StatsPanelBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    public final TextView titleOne;

    public final TextView titleTwo;

    public final TextView titleThree;

    private StatsPanelBinding(ConstraintLayout rootView, RecyclerView recyclerOne, RecyclerView recyclerTwo, TextView titleOne, TextView titleTwo, TextView titleThree) {
        this.rootView = rootView;
        this.recyclerFirst = recyclerOne;
        this.recyclerSecond = recyclerTwo;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
    }

    public static StatsPanelBinding bind(View rootView) {
        int id;
        // Before each lookup, id is set to the id being searched, so after a break it names the
        // missing view. For example, if only the second RecyclerView is absent, the first check
        // passes and id still holds 2131363359 when the block exits.
        missingId: {
            id = 2131363356;
            RecyclerView recyclerOne = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363356);
            if (recyclerOne == null) {
                break missingId;
            }

            id = 2131363359;
            RecyclerView recyclerTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363359);
            if (recyclerTwo == null) {
                break missingId;
            }

            id = 2131363762;
            TextView titleOne = (TextView) ViewBindings.findChildViewById(rootView, 2131363762);
            if (titleOne == null) {
                break missingId;
            }

            id = 2131363763;
            TextView titleTwo = (TextView) ViewBindings.findChildViewById(rootView, 2131363763);
            if (titleTwo == null) {
                break missingId;
            }

            id = 2131363764;
            TextView titleThree = (TextView) ViewBindings.findChildViewById(rootView, 2131363764);
            if (titleThree == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a root that is not a
            // ConstraintLayout raises ClassCastException rather than the missing-view error.
            return new StatsPanelBinding((ConstraintLayout) rootView, recyclerOne, recyclerTwo, titleOne, titleTwo, titleThree);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

}
