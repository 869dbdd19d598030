/*
 * Binds item_reader_practice_result_row and gives callers its status badge image and its sentence
 * and answer texts as final fields. Setting their content is left to the code that holds the
 * binding. The layout declares no variables, so the dirty flag only records whether the first
 * rebind has run. Construction maps four slots, assigns the fields, clears the root's tag,
 * registers the binding on the root and requests that rebind.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout item_reader_practice_result_row (the class the data-binding compiler writes for it). */
public class ItemReaderPracticeResultRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 feeds statusBadge, slot 2 sentenceText and slot 3 answerText in the private
        // constructor.
        sViewsWithIds.put(R.id.status_badge, 1);
        sViewsWithIds.put(R.id.sentence_text, 2);
        sViewsWithIds.put(R.id.answer_text, 3);
    }

    @NonNull
    public final ImageView statusBadge;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final TextView answerText;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReaderPracticeResultRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemReaderPracticeResultRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts must agree with the widget types in the layout, or construction throws a
        // ClassCastException.
        this.statusBadge = (ImageView) bindings[1];
        this.sentenceText = (TextView) bindings[2];
        this.answerText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag bit, replacing the initial all-ones value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false once executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, since the row has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemReaderPracticeResultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reader_practice_result_row, root, attachToRoot);
    }

    @NonNull
    public static ItemReaderPracticeResultRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row inflated without a parent, so the layout inflater generates no
        // layout params for its root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderPracticeResultRowBinding bind(@NonNull View view) {
        return (ItemReaderPracticeResultRowBinding) DataBindingUtil.bind(view);
    }
}
