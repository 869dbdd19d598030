/*
 * Data-binding class for the wheel screen layout. It maps sixteen ID-listed views plus two tagged
 * ones into an eighteen-slot array and passes them, cast to their types, to the base class. Three
 * slots hold roots of an included title-dialog layout, and each is wrapped with
 * TitleDialogBinding.bind when present. The view-model variable is only stored, and
 * executeBindings just resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caneryilmaz.apps.luckywheel.ui.LuckyWheelView;
import com.google.android.material.button.MaterialButton;
import com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelViewModel;

public class LuckyWheelBinding extends LuckyWheelBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots start at 2 because slot 0 is the root and slot 1 the prize list, and neither is listed
    // by ID. Slots 2 to 4 are the three included dialog roots.
    sViewsWithIds.put(2131363023, 2);
    sViewsWithIds.put(2131363024, 3);
    sViewsWithIds.put(2131363025, 4);
    sViewsWithIds.put(2131363122, 5);
    sViewsWithIds.put(2131362721, 6);
    sViewsWithIds.put(2131362789, 7);
    sViewsWithIds.put(2131362036, 8);
    sViewsWithIds.put(2131362722, 9);
    sViewsWithIds.put(2131362928, 10);
    sViewsWithIds.put(2131362296, 11);
    sViewsWithIds.put(2131362800, 12);
    sViewsWithIds.put(2131362037, 13);
    sViewsWithIds.put(2131363766, 14);
    sViewsWithIds.put(2131363748, 15);
    sViewsWithIds.put(2131363749, 16);
    sViewsWithIds.put(2131362356, 17);
  }

  /**
   * Root reference kept here only so that the constructor can clear its tag.
   */
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  @SuppressWarnings("this-escape")
  public LuckyWheelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
  }

  private LuckyWheelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each included slot is bound only if mapBindings put a view there; otherwise the base
    // receives null for that prize. Every other slot is cast directly, for example slot 10 to the
    // wheel view and slot 1 to the prize list.
    super(bindingComponent, root, 0, (MaterialButton) bindings[8],
        (AppCompatButton) bindings[13], (FrameLayout) bindings[11], (FrameLayout) bindings[17],
        (ImageView) bindings[6], (ImageView) bindings[9], (MaterialButton) bindings[7],
        (ImageView) bindings[12], (LuckyWheelView) bindings[10], (LinearLayout) bindings[1],
        bindings[2] != null ? TitleDialogBinding.bind((View) bindings[2]) : null,
        bindings[3] != null ? TitleDialogBinding.bind((View) bindings[3]) : null,
        bindings[4] != null ? TitleDialogBinding.bind((View) bindings[4]) : null,
        (NestedScrollView) bindings[5], (TextView) bindings[15], (TextView) bindings[16],
        (TextView) bindings[14]);
    // Slot 0 is read only after super returns, because Java allows no field assignment before the
    // superclass constructor call.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The prize list is unlisted like the root, so its tag is cleared as well. Views matched by ID
    // are not touched here.
    this.prizeList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the -1 start value with 2. requestRebind then schedules a pass, and that pass
        // sets the flags back to 0.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ID 6 is handled. The cast throws ClassCastException if the object is not this
    // view-model type.
    if (6 == variableId) {
      this.setViewModel((LuckyWheelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LuckyWheelViewModel viewModel) {
    this.luckyWheelViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
