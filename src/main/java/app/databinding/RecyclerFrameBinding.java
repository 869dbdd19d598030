/*
 * Binds a frame layout that must contain a RecyclerView child, returning the typed pair or
 * throwing if the child is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerFrameBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerView;

    private RecyclerFrameBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static RecyclerFrameBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131362768;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new RecyclerFrameBinding((FrameLayout) rootView, recyclerView);
        }
        // getResourceName turns the missing id into its resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
