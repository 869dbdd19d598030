/*
 * Wraps the inflated select_goal layout so callers reach its root LinearLayout and its
 * RecyclerView without looking views up themselves. Both inflate overloads end in bind, which is
 * the one place where the child view is found and checked.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout select_goal (the class the view-binding compiler writes for it). */
public final class SelectGoalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private SelectGoalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form neither attaches the view nor gives it a parent for layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view by hand, so bind receives the layout's
        // own root rather than the parent. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.select_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectGoalBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only route to the exception below, with id
        // still holding the id of the view that was not found.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new SelectGoalBinding((LinearLayout) rootView, recyclerView);
        }
        // Converts the id to its resource name so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
