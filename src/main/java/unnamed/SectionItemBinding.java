/*
 * Data binding for a section item layout holding the ivSection image and the tvCaption text. The
 * binding has no variables, so executeBindings only clears the dirty flags, setVariable reports
 * every id as handled, and onFieldChange ignores changes.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class SectionItemBinding extends ItemReaderImageBinding {
  /**
   * Maps layout view ids to slots in the array that mapBindings fills: 1 for ivSection and 2 for
   * tvCaption.
   */
  public static final SparseIntArray previewBindingViews = new SparseIntArray();

  /**
   * Starts with every bit set; invalidateAll sets it to 1 and executeBindings clears it to 0,
   * which is what hasPendingBindings checks.
   */
  public long previewBindingDirtyFlags = -1L;

  static {
    previewBindingViews.put(R.id.ivSection, 1);
    previewBindingViews.put(R.id.tvCaption, 2);
  }

  public SectionItemBinding(DataBindingComponent component, View root) {
    // Asks mapBindings for 3 slots, one more than the mapped views, so slot 0 can hold the root.
    this(component, root, mapBindings(component, root, 3, null, previewBindingViews));
  }

  // Views mapped from the layout: 0 = root LinearLayout, 1 = ivSection, 2 = tvCaption.
  private SectionItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets data binding look the binding up from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      previewBindingDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (previewBindingDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.previewBindingDirtyFlags = 1L;
    }
    // After the flag is set, requestRebind schedules executeBindings.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
