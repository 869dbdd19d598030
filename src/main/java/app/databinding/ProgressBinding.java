/*
 * Abstract data binding that exposes a progress bar and the linear layout around it as public
 * final view fields, taken in through its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    public final LinearLayout progressLayout;
    public final ProgressBar progress;
    /**
     * Subclasses pass in the views they have already found, and the constructor stores them
     * unchanged.
     */
    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout progressLayout, ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.progressLayout = progressLayout;
        this.progress = progress;
    }
}
