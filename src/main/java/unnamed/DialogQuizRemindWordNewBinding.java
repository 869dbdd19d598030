/*
 * Gives typed access to two buttons and three radio buttons of the dialog_quiz_remind_word_new
 * layout, with no variables or expressions bound. mapBindings fills a six-slot array with the root
 * in slot 0 and the views from sViewsWithIds in slots 1 to 5. The private constructor casts those
 * into fields, clears the root's layout tag, records itself on the root and schedules a first
 * binding pass. That pass only resets the dirty flag, so the radio buttons' checked state comes
 * from the XML or from callers.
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

/** The binding of layout dialog_quiz_remind_word_new (the class the data-binding compiler writes for it). */
public class DialogQuizRemindWordNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots must line up with the casts: 1 and 2 are Buttons, and 3 to 5 are RadioButtons.
        sViewsWithIds.put(R.id.continue_button, 1);
        sViewsWithIds.put(R.id.do_not_remind_button, 2);
        sViewsWithIds.put(R.id.excellent_interval_button, 3);
        sViewsWithIds.put(R.id.known_interval_button, 4);
        sViewsWithIds.put(R.id.unknown_interval_button, 5);
    }


    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final android.widget.Button doNotRemindButton;
    @NonNull
    public final android.widget.RadioButton excellentIntervalButton;
    @NonNull
    public final android.widget.RadioButton knownIntervalButton;
    @NonNull
    public final android.widget.RadioButton unknownIntervalButton;

    /**
     * A nonzero value means a pass is pending; the constructor sets it to 0x1 and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogQuizRemindWordNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids, so slot 5 is the highest index that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogQuizRemindWordNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.continueButton = (android.widget.Button) bindings[1];
        this.doNotRemindButton = (android.widget.Button) bindings[2];
        this.excellentIntervalButton = (android.widget.RadioButton) bindings[3];
        this.knownIntervalButton = (android.widget.RadioButton) bindings[4];
        this.unknownIntervalButton = (android.widget.RadioButton) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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
        // Every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogQuizRemindWordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters, if it is non-null.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_quiz_remind_word_new, root, attachToRoot);
    }

    @NonNull
    public static DialogQuizRemindWordNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuizRemindWordNewBinding bind(@NonNull View view) {
        return (DialogQuizRemindWordNewBinding) DataBindingUtil.bind(view);
    }
}
