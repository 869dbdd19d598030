/*
 * Data-binding base class for a statistics layout. It holds two row containers, three circular
 * progress bars and five text views. A generated binding subclass passes all of them to the
 * constructor once, and the fields never change after that.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.widgets.CircleProgressBar;
import androidx.databinding.DataBindingComponent;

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

    public StatsViewHolder(DataBindingComponent ui, View view, LinearLayout firstRow
            , LinearLayout secondRow, CircleProgressBar primaryProgress, CircleProgressBar secondaryProgress,
                           CircleProgressBar tertiaryProgress, TextView titleView, TextView valueView, TextView percentView,
                           TextView countView, TextView footerView) {
        // Zero observable local fields: this binding watches no variables, and the values are set
        // by hand through these fields.
        super(ui, view, 0);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
        this.tertiaryProgress = tertiaryProgress;
        this.titleView = titleView;
        this.valueView = valueView;
        this.percentView = percentView;
        this.countView = countView;
        this.footerView = footerView;
    }
}
