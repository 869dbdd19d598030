/*
 * Concrete binding for a country row that resolves three views by id plus the root, takes Country
 * and Context under variable ids 3 and 2, and keeps one dirty bit. Its binding pass only clears
 * that bit, so setting either variable stores the value without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.R;

public class CountryItemBindingImpl extends CountryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root in slot 0. The constructor
        // casts slot 1 to RadioButton, slot 2 to the image and slot 3 to the text view, so these
        // numbers and the casts must stay in step.
        sViewsWithIds.put(R.id.selectButton, 1);
        sViewsWithIds.put(R.id.flagImage, 2);
        sViewsWithIds.put(R.id.nameText, 3);
    }

    public CountryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the lone invalidate bit; bits 0 and 1 are unused because the two
                // variables never mark themselves dirty.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id outside these two returns false, reporting that the variable was not accepted by
        // this binding.
        if (3 == variableId) {
            setCountry((com.evvotec.englisheveryday.entities.Country) variable);
        }
        else if (2 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns only: with no dirty flag and no requestRebind, hasPendingBindings stays false and no
     * binding pass is triggered.
     */
    public void setContext(@Nullable android.content.Context Context) {
        this.context = Context;
    }
    public void setCountry(@Nullable com.evvotec.englisheveryday.entities.Country Country) {
        this.country = Country;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
