/*
 * Holds the hub_note layout's LinearLayout root and its title and body TextViews;
 * HubHeaderBinding.bind also calls bind here on its note child. Each inflate path ends in bind,
 * which finds both views by id, title first, and throws a NullPointerException naming the first
 * missing id.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout hub_note (the class the view-binding compiler writes for it). */
public final class HubNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNoteTitle;

    @NonNull
    public final TextView tvNoteBody;

    private HubNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoteTitle, @NonNull TextView tvNoteBody) {
        this.rootView = rootView;
        this.tvNoteTitle = tvNoteTitle;
        this.tvNoteBody = tvNoteBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HubNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HubNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is attached by addView, which throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.hub_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HubNoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_note_title;
            // The result is cast to TextView on assignment, so a view of another class under this
            // id throws ClassCastException, not the missing-id error.
            TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteTitle == null) {
                break missingId;
            }
            id = R.id.tv_note_body;
            TextView tvNoteBody = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteBody == null) {
                break missingId;
            }
            // Casting assumes the layout's root is a LinearLayout.
            return new HubNoteBinding((LinearLayout) rootView, tvNoteTitle, tvNoteBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
