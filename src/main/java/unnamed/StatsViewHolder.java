package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.widgets.CircleProgressBar;
import androidx.databinding.DataBindingComponent;

/**
 * Caches two row layouts, three progress rings and five text views of a stats item so that binding
 * reuses them.
 */
public abstract class StatsViewHolder extends ViewDataBinding {

    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final CircleProgressBar primaryProgress;
    public final CircleProgressBar secondaryProgress;
    public final CircleProgressBar tertiaryProgress;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView percentView;
    public final TextView countView;
    public final TextView footerView;

    public StatsViewHolder(DataBindingComponent ui, View view, LinearLayout linearLayout
            , LinearLayout linearLayout2, CircleProgressBar circleProgressBar, CircleProgressBar circleProgressBar2,
                           CircleProgressBar circleProgressBar3, TextView textView, TextView textView2, TextView textView3,
                           TextView textView4, TextView textView5) {
        // Each view is assigned in parameter order and none is checked for null, so callers must
        // pass them in the declared order.
        super(ui, view, 0);
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.primaryProgress = circleProgressBar;
        this.secondaryProgress = circleProgressBar2;
        this.tertiaryProgress = circleProgressBar3;
        this.titleView = textView;
        this.valueView = textView2;
        this.percentView = textView3;
        this.countView = textView4;
        this.footerView = textView5;
    }
}
