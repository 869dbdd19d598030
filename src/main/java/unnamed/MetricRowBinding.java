/*
 * Data binding for a metric row with a label, a progress bar and a value text, but no bound
 * variables. mapBindings fills four slots: slot 0 is the root LinearLayout, and slots 1 to 3 come
 * from VIEW_IDS. Binding work is only dirty-flag bookkeeping: invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings just clears the flag.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.databinding.DataBindingComponent;

public final class MetricRowBinding extends BaseMetricBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  /**
   * -1 has all bits set, so a new binding reports pending work before anything else runs.
   */
  public long mDirtyFlags = -1L;
  
  static {
    VIEW_IDS.put(R.id.tv_metric_label, 1);
    VIEW_IDS.put(R.id.bar_metric, 2);
    VIEW_IDS.put(R.id.tv_metric_value, 3);
  }
  
  public MetricRowBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, VIEW_IDS));
  }

  private MetricRowBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slot 2 is the bar, slot 1 the label and slot 3 the value, in the order the base constructor
    // takes them. The root's tag is then cleared.
    super(paramDataBindingComponent, paramView, (ProgressBar) arrayOfObject[2], (TextView) arrayOfObject[1], (TextView) arrayOfObject[3]);
    ((LinearLayout) arrayOfObject[0]).setTag(null);
    // Stores this binding as a tag on the root view, so it can be found from that view later.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  /**
   * Returns true for every id and ignores the value, since no variables exist to set.
   */
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
