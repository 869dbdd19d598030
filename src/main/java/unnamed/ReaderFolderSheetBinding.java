/*
 * Keeps direct references to five child views of the reader_folder_sheet layout and to its
 * LinearLayout root, so callers need no lookups of their own. Both inflate methods inflate that
 * layout and hand the new root to bind. bind looks up each required child id in a fixed order and
 * builds a binding only once all five are found; the first one that is absent ends in a
 * NullPointerException naming its resource.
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

/** The view binding of layout reader_folder_sheet (the class the view-binding compiler writes for it). */
public final class ReaderFolderSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View labelView;

    @NonNull
    public final View isLoading;

    @NonNull
    public final View containerFolders;

    @NonNull
    public final View messageView;

    @NonNull
    public final View inputField;

    /**
     * Private, so bind is the only way in, and every view it passes has already been checked for
     * null.
     */
    private ReaderFolderSheetBinding(@NonNull LinearLayout rootView, @NonNull View labelView, @NonNull View isLoading, @NonNull View containerFolders, @NonNull View messageView, @NonNull View inputField) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.isLoading = isLoading;
        this.containerFolders = containerFolders;
        this.messageView = messageView;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderFolderSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and never attaches, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderFolderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and a non-null parent only supplies layout
        // params. Attaching happens in the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.reader_folder_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderFolderSheetBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so a break out of the block leaves it on the
        // missing view.
        int id;
        missingId: {
            id = R.id.label_view;
            View labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.is_loading;
            View isLoading = ViewBindings.findChildViewById(rootView, id);
            if (isLoading == null) {
                break missingId;
            }
            id = R.id.containerFolders;
            View containerFolders = ViewBindings.findChildViewById(rootView, id);
            if (containerFolders == null) {
                break missingId;
            }
            id = R.id.message_view;
            View messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.input_field;
            View inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            return new ReaderFolderSheetBinding((LinearLayout) rootView, labelView, isLoading, containerFolders, messageView, inputField);
        }
        // For example, if is_loading is absent the break happens with id still set to
        // R.id.is_loading, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
