/*
 * Gives typed access to the reader_settings_sheet layout: its LinearLayout root, a close button,
 * the dark-mode row and its CheckBox, a stepper container and a caption TextView. inflate builds
 * the view tree and passes it to bind. bind finds each required child by id in order, then either
 * returns the finished binding or throws for the first id it cannot find.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout reader_settings_sheet (the class the view-binding compiler writes for it). */
public final class ReaderSettingsSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View btnClose;

    @NonNull
    public final CheckBox switchReaderDarkMode;

    @NonNull
    public final View rowReaderDarkMode;

    @NonNull
    public final View containerSteppers;

    @NonNull
    public final TextView captionView;

    /**
     * Reached only through bind, which passes views it has already found, so none of these fields
     * is null.
     */
    private ReaderSettingsSheetBinding(@NonNull LinearLayout rootView, @NonNull View btnClose, @NonNull CheckBox switchReaderDarkMode, @NonNull View rowReaderDarkMode, @NonNull View containerSteppers, @NonNull TextView captionView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.switchReaderDarkMode = switchReaderDarkMode;
        this.rowReaderDarkMode = rowReaderDarkMode;
        this.containerSteppers = containerSteppers;
        this.captionView = captionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderSettingsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false: the root is neither attached
        // nor given layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderSettingsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, so a true attachToParent with a null parent
        // fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.reader_settings_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderSettingsSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_close;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.switch_reader_dark_mode;
            // The lookup is generic and takes its type from this variable, so a view with this id
            // that is not a CheckBox throws ClassCastException here instead of breaking out.
            CheckBox switchReaderDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (switchReaderDarkMode == null) {
                break missingId;
            }
            id = R.id.row_reader_dark_mode;
            View rowReaderDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (rowReaderDarkMode == null) {
                break missingId;
            }
            id = R.id.containerSteppers;
            View containerSteppers = ViewBindings.findChildViewById(rootView, id);
            if (containerSteppers == null) {
                break missingId;
            }
            id = R.id.caption_view;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a LinearLayout, or this throws
            // ClassCastException.
            return new ReaderSettingsSheetBinding((LinearLayout) rootView, btnClose, switchReaderDarkMode, rowReaderDarkMode, containerSteppers, captionView);
        }
        // Reached only through a break, with id still holding the first child that was absent.
        // getResourceName turns that id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
