package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that MetricRowBinding implements: the views of its layout, by id. */
public abstract class BaseMetricBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar barMetric;

    @NonNull
    public final TextView tvMetricLabel;

    @NonNull
    public final TextView tvMetricValue;

    protected BaseMetricBinding(Object _bindingComponent, View _root, ProgressBar barMetric, TextView tvMetricLabel, TextView tvMetricValue) {
        super(_bindingComponent, _root, 0);
        this.barMetric = barMetric;
        this.tvMetricLabel = tvMetricLabel;
        this.tvMetricValue = tvMetricValue;
    }
}
