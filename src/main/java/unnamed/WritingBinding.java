/*
 * Data binding for a writing-task layout. The static table assigns each view id a slot. The public
 * constructor has ViewDataBinding collect the views into a 16-slot array, and the private one
 * hands them to ScreenViewHolder. The dirty-flag methods only track whether a rebind is pending,
 * because executeBindings pushes nothing into the views. setVariable accepts only variable id 6.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.new4english.learnenglish.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class WritingBinding extends ScreenViewHolder {
  /**
   * Maps each layout view id to its slot in the array built by ViewDataBinding.mapBindings. No id uses slot 0, which
   * the constructor reads as the root LinearLayout.
   */
  public static final SparseIntArray sViewIds;
  public long dirtyFlags;

  static {
    final var viewIdResource = new SparseIntArray();
    viewIdResource.put(R.id.ivClose, 1);
    viewIdResource.put(R.id.tabTrack, 2);
    viewIdResource.put(R.id.tabTask1, 3);
    viewIdResource.put(R.id.tabTask2, 4);
    viewIdResource.put(R.id.tvClock, 5);
    viewIdResource.put(R.id.containerTools, 6);
    viewIdResource.put(R.id.tvWordCount, 7);
    viewIdResource.put(R.id.scroll, 8);
    viewIdResource.put(R.id.containerPrompt, 9);
    viewIdResource.put(R.id.diagramCard, 10);
    viewIdResource.put(R.id.tvDiagramTitle, 11);
    viewIdResource.put(R.id.btnChart, 12);
    viewIdResource.put(R.id.chartFrame, 13);
    viewIdResource.put(R.id.etEssay, 14);
    viewIdResource.put(R.id.btnReview, 15);
    sViewIds = viewIdResource;
  }

  public WritingBinding(DataBindingComponent component, View root) {
    // The size is 16 because slots 0 to 15 are in use: 0 for the root and 1 to 15 from sViewIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, sViewIds));
  }

  private WritingBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots are matched to the base constructor by position. For example, slot 12 is btnChart,
    // slot 15 btnReview, slot 1 ivClose and slot 0 the root.
    super(component, root, (TextView) bindings[12], (TextView) bindings[15], (FrameLayout) bindings[13], (LinearLayout) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (EditText) bindings[14], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[7]);
    // These views are type-checked but not handed to the base binding
    NestedScrollView scroll = (NestedScrollView) bindings[8];
    LinearLayout tabTrack = (LinearLayout) bindings[2];
    // The flags are set to -1 so every bit is pending from the start. invalidateAll then
    // overwrites them with 2.
    this.dirtyFlags = -1L;
    this.actionLayout.setTag((Object) null);
    // Tagging the root with this binding under R.id.dataBinding lets ViewDataBinding find the
    // binding again from the view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flags are written under the lock because invalidateAll, hasPendingBindings and
      // executeBindings may be called from different threads.
      this.dirtyFlags = 2L;
    }

    // The rebind is requested outside the synchronized block, after the flag is set.
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // This stays true from invalidateAll until executeBindings clears the flags.
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass. No view is updated here.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, so no change is ever reported.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    boolean variableSet;
    // Only id 6 counts as handled. The value is cast to DictationViewModel, so a value of another
    // type throws. Every other id returns false to mark it as unknown.
    if (6 == variableId) {
      DictationViewModel dictationViewModel = (DictationViewModel) viewModel;
      variableSet = true;
    } else {
      variableSet = false;
    }

    return variableSet;
  }
}
