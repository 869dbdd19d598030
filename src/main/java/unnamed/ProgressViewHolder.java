/*
 * Data-binding holder for a layout with a circular progress bar, three metric indicator bindings
 * and four labels inside two linear layouts and a frame; the constructor only stores the bound
 * views.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.widgets.CircleProgressBar;
import androidx.databinding.DataBindingComponent;

public abstract class ProgressViewHolder extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final FrameLayout frameContainer;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final CircleProgressBar progressBar;
    public final BaseMetricBinding firstIndicator;
    public final BaseMetricBinding secondIndicator;
    public final BaseMetricBinding thirdIndicator;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;

    public ProgressViewHolder(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout,
            CircleProgressBar circleProgressBar, BaseMetricBinding firstIndicator, BaseMetricBinding secondIndicator,
            BaseMetricBinding thirdIndicator, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        // The third argument is the ViewDataBinding local field count, the number of observable
        // local fields this binding tracks.
        super(dataBindingComponent, view, 3);
        // Parameter order differs from field order: the two LinearLayouts become the top and
        // bottom containers and the FrameLayout comes third, so callers must pass them in that
        // order.
        this.topContainer = linearLayout;
        this.bottomContainer = linearLayout2;
        this.frameContainer = frameLayout;
        this.progressBar = circleProgressBar;
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.thirdIndicator = thirdIndicator;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}
