/*
 * Binds the search screen layout. A static map gives each view id a slot, and the constructor
 * resolves eight slots and passes the views to the SearchFragmentBinding superclass. dirtyFlags
 * records whether a rebind is pending. executeBindings only clears the flags, and setVariable
 * accepts a single variable id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.new4english.learnenglish.R;
import androidx.databinding.DataBindingComponent;

public final class SearchFragmentBindingImpl extends SearchFragmentBinding {

    /**
     * Assigns slots 1 to 7; slot 0 has no id entry here.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.edtSearch, 2);
        sparseIntArray.put(R.id.groupRecent, 3);
        sparseIntArray.put(R.id.flexRecent, 4);
        sparseIntArray.put(R.id.rvResults, 5);
        sparseIntArray.put(R.id.progressLoading, 6);
        sparseIntArray.put(R.id.tvEmpty, 7);
    }

    public SearchFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the slot count: the seven mapped ids plus slot 0.
        this(dataBindingComponent, view, DataBindingBase.mapBindings(dataBindingComponent, view, 8, null, viewIndexMap));
    }

    // The views are looked up once and handed to the superclass constructor.
    private SearchFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (EditText) bindings[2], (FlexboxLayout) bindings[4], (LinearLayout) bindings[3], (ImageView) bindings[1], (ProgressBar) bindings[6], (LinearLayout) bindings[0], (RecyclerView) bindings[5], (TextView) bindings[7]);
        // -1 sets every bit, so the binding counts as dirty from the start.
        this.dirtyFlags = -1;
        this.root.setTag(null);
        // Tags the view with this binding under R.id.dataBinding so the binding can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-bits value with 2 and schedules a rebind.
        invalidateAll();
    }

    @Override // unnamed.SearchFragmentBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.SearchFragmentBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.SearchFragmentBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // unnamed.SearchFragmentBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // unnamed.SearchFragmentBinding
    public final boolean setVariable(int i, Object observable) {
        // Only variable id 6 returns true; any other id returns false and ignores the value. A
        // non-null value of a type other than ReadingSearchViewModel throws at the cast.
        if (6 != i) {
            return false;
        }
        ReadingSearchViewModel readingSearchViewModel = (ReadingSearchViewModel) observable;
        return true;
    }
}
