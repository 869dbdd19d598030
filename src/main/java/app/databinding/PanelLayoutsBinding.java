/*
 * Binds a layout holding two child panels by looking each one up under the given root. It fails
 * fast with a NullPointerException that names the first id not found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

public final class PanelLayoutsBinding {
    private final LinearLayout rootView;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    private PanelLayoutsBinding(LinearLayout rootView, LinearLayout leftPanel,
            LinearLayout rightPanel) {
        this.rootView = rootView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    public static PanelLayoutsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // so one error path serves both checks.
        missingId: {
            id = 2131362278;
            LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = 2131362281;
            LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here.
            return new PanelLayoutsBinding((LinearLayout) rootView, leftPanel, rightPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
