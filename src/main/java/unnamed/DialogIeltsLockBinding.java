/*
 * Holds typed references to the ten views of the dialog_ielts_lock layout; the layout has no
 * variables or expressions, so a binding pass only clears the dirty flag. The public constructor
 * has mapBindings fill a ten-slot array from the inflated tree, with the root in slot 0 and the
 * views listed in sViewsWithIds in slots 1 to 9. The private constructor casts each slot into its
 * field. Callers get an instance from inflate or bind and then read the fields directly.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout dialog_ielts_lock (the class the data-binding compiler writes for it). */
public class DialogIeltsLockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indices cast in the private constructor, so adding a view needs both an entry here and a
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.actions_layout, 5);
        sViewsWithIds.put(R.id.tags_layout, 6);
        sViewsWithIds.put(R.id.phonetic_text, 7);
        sViewsWithIds.put(R.id.meaning_text, 8);
        sViewsWithIds.put(R.id.example_text, 9);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final android.widget.LinearLayout tagsLayout;
    @NonNull
    public final android.widget.TextView phoneticText;
    @NonNull
    public final android.widget.TextView meaningText;
    @NonNull
    public final android.widget.TextView exampleText;


    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1; any nonzero
     * value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogIeltsLockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine mapped ids. It must stay one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogIeltsLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the binding observes no fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain layout tag, which mapBindings read while walking the tree;
        // setRootTag below then records this binding on the root.
        this.rootLayout.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[1];
        this.iconView = (android.widget.ImageView) bindings[2];
        this.timeText = (android.widget.TextView) bindings[3];
        this.statusText = (android.widget.TextView) bindings[4];
        this.actionsLayout = (android.widget.LinearLayout) bindings[5];
        this.tagsLayout = (android.widget.LinearLayout) bindings[6];
        this.phoneticText = (android.widget.TextView) bindings[7];
        this.meaningText = (android.widget.TextView) bindings[8];
        this.exampleText = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings stays true
        // until that first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every variable id is refused by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags to zero, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogIeltsLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil with this layout id; when attachToRoot is true
        // the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ielts_lock, root, attachToRoot);
    }

    @NonNull
    public static DialogIeltsLockBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIeltsLockBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view belongs to a binding for a different
        // layout.
        return (DialogIeltsLockBinding) DataBindingUtil.bind(view);
    }
}
