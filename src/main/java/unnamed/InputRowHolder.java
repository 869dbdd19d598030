/*
 * Data-binding base that keeps direct references to a row's label, input container, edit field,
 * progress bar and hint views, so callers reach them without view lookups.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class InputRowHolder extends ViewDataBinding {
    public final TextView labelView;
    public final LinearLayout inputContainer;
    public final EditText inputView;
    public final ProgressBar progressView;
    public final TextView hintView;

    public InputRowHolder(
            DataBindingComponent dataBindingComponent,
            View rootView,
            TextView labelView,
            LinearLayout inputContainer,
            EditText inputView,
            ProgressBar progressView,
            TextView hintView) {
        // The 0 tells ViewDataBinding that the layout has no observable fields to track.
        super(dataBindingComponent, rootView, 0);
        this.labelView = labelView;
        this.inputContainer = inputContainer;
        this.inputView = inputView;
        this.progressView = progressView;
        this.hintView = hintView;
    }
}
