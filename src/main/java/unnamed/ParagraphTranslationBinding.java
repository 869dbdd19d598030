/*
 * Data binding for a paragraph block with paragraph text, a translate button and translation text,
 * and no bound variables. The four view slots come from mapBindings with VIEW_IDS, and slot 0 is
 * the root LinearLayout. Binding work is only a dirty flag that invalidateAll sets and
 * executeBindings clears; no view is written.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.databinding.DataBindingComponent;

public final class ParagraphTranslationBinding extends BaseDataBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.tvParagraph, 1);
    VIEW_IDS.put(R.id.btnTranslate, 2);
    VIEW_IDS.put(R.id.tvTranslation, 3);
  }

  public ParagraphTranslationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private ParagraphTranslationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is btnTranslate, slot 1 is tvParagraph and slot 3 is tvTranslation, in the base
    // constructor's order.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 makes hasPendingBindings return true until executeBindings resets
        // it to 0.
        mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any variable id and ignores the value.
   */
  @Override
  public final boolean setVariable(int variableId, BaseViewModel variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
        return;
    }
  }
}
