/*
 * Data-binding class for the login layout. It maps nine ID-listed child views plus the root into a
 * ten-slot array and passes them to the base class with typed casts. The login view model is the
 * only variable it accepts, and setting it only stores the reference. executeBindings merely
 * resets the dirty flags, so no values are pushed into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginViewModel;

public class LoginFragmentBinding extends LoginBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 9 hold the child views. mapBindings is asked for 10 slots so that slot 0 can hold
   * the root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362810, 1);
    sViewsWithIds.put(2131361936, 2);
    sViewsWithIds.put(2131362761, 3);
    sViewsWithIds.put(2131362762, 4);
    sViewsWithIds.put(2131363802, 5);
    sViewsWithIds.put(2131362067, 6);
    sViewsWithIds.put(2131362111, 7);
    sViewsWithIds.put(2131362099, 8);
    sViewsWithIds.put(2131363780, 9);
  }

  /**
   * Starts at -1, with every bit set, so pending work is reported before invalidateAll narrows the
   * value.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("this-escape")
  public LoginFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
  }

  private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot numbers, not field order: slot 2 is the logo, slot 6 the login button
    // and slot 1 the password toggle. Any change to sViewsWithIds means these indexes must be
    // checked again.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
        (android.widget.Button) bindings[6], (android.widget.ImageButton) bindings[8],
        (android.widget.ImageButton) bindings[7],
        (com.evvotec.englisheveryday.common.CommonInputView) bindings[3],
        (com.evvotec.englisheveryday.common.CommonInputView) bindings[4],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[5]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value here makes hasPendingBindings return true until executeBindings sets
        // the flags back to 0.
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
    // The local field count is 0, so no observable field is ever registered and there is nothing
    // to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable ID 6 is recognised. The cast throws ClassCastException if the object is not a
    // login view model, and other IDs return false.
    if (6 == variableId) {
      this.setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LoginViewModel viewModel) {
    this.loginViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
