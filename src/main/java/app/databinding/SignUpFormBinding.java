/*
 * Concrete data binding for a sign-up layout. It maps twelve view ids to slots in a thirteen-entry
 * bindings array and passes those views to the SignUpBinding superclass. It tracks pending work
 * with a single dirty-flag word. It accepts a view model through setVariable, but no view reads
 * it: a rebind only clears the flags. The constructor tags the root, then invalidates, so the
 * first rebind is scheduled at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.common.CommonInputView;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpViewModel;

public class SignUpFormBinding extends SignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the array that mapBindings fills. Slot
        // 0 is the root and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362810, 1);
        sViewsWithIds.put(2131362885, 2);
        sViewsWithIds.put(2131363842, 3);
        sViewsWithIds.put(2131363821, 4);
        sViewsWithIds.put(2131362763, 5);
        sViewsWithIds.put(2131362761, 6);
        sViewsWithIds.put(2131362762, 7);
        sViewsWithIds.put(2131362067, 8);
        sViewsWithIds.put(2131362111, 9);
        sViewsWithIds.put(2131362099, 10);
        sViewsWithIds.put(2131363780, 11);
        sViewsWithIds.put(2131363772, 12);
    }

    public SignUpFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve id-mapped views. The filled array is
        // handed to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (CommonInputView) bindings[6]
            , (CommonInputView) bindings[7]
            , (CommonInputView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            );
        // Clears the root layout's tag once it has been mapped, then tags the root with this
        // binding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 leaves the flags non-zero, so hasPendingBindings reports true
                // until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SignUpViewModel ViewModel) {
        // Stores the reference only. It sets no dirty bit and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
