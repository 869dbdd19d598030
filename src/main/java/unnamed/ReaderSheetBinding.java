/*
 * Binds the reader sheet layout to typed fields for its close button, empty view and sets
 * container. inflate inflates the layout without attaching it, adds it to the parent if asked,
 * then hands the root to bind. bind looks up each required child by ID and fails with the resource
 * name of the first one it cannot find.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout reader_sheet (the class the view-binding compiler writes for it). */
public final class ReaderSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout containerSets;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View btnClose;

    private ReaderSheetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerSets, @NonNull View emptyView, @NonNull View btnClose) {
        this.rootView = rootView;
        this.containerSets = containerSets;
        this.emptyView = emptyView;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means the inflated
        // root, not the parent, is what gets bound; attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.reader_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out with id still holding that view's
        // ID, checked in the order container_sets, empty_view, btn_close.
        missingId: {
            id = R.id.container_sets;
            FrameLayout containerSets = ViewBindings.findChildViewById(rootView, id);
            if (containerSets == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.btn_close;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new ReaderSheetBinding((LinearLayout) rootView, containerSets, emptyView, btnClose);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
