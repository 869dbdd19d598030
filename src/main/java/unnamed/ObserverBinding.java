/*
 * Binds the observer layout to typed fields. The inflate methods inflate the layout without
 * attaching it, add it to the parent only when asked, and then hand the root to bind. Bind finds
 * the registry child by id and wraps it with the root, which is cast to LinearLayout. If that
 * child is missing, it throws a NullPointerException that names the resource.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout observer (the class the view-binding compiler writes for it). */
public final class ObserverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View registry;

    private ObserverBinding(@NonNull LinearLayout rootView, @NonNull View registry) {
        this.rootView = rootView;
        this.registry = registry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ObserverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView means bind always receives the inflated
        // root itself; passing true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.observer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObserverBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path below, while a
        // found view returns from inside the block.
        missingId: {
            id = R.id.registry;
            View registry = ViewBindings.findChildViewById(rootView, id);
            if (registry == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ObserverBinding((LinearLayout) rootView, registry);
        }
        // getResourceName turns the numeric id into its full resource name, so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
