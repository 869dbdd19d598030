/*
 * Gives typed access to the nine id-carrying views of layout fragment_conversation_preview, looked
 * up once when the binding is created. The static table gives each id a slot, mapBindings fills an
 * array of those slots from the view tree, and the private constructor copies and casts each slot
 * into a final field. Because the layout has no variables, a rebind does no view work and only
 * resets the dirty flag.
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

/** The binding of layout fragment_conversation_preview (the class the data-binding compiler writes for it). */
public class FragmentConversationPreviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 9 because slot 0 of the mapped array always holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_start, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.rv_dialog_turns, 5);
        sViewsWithIds.put(R.id.scroll_content, 6);
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }


    @NonNull
    public final android.view.View btnClose;
    @NonNull
    public final android.widget.TextView btnStart;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDialogTurns;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @NonNull
    public final android.view.View topBar;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x1, so the
     * binding is pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConversationPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine table entries; a view whose id is missing from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentConversationPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnClose = (android.view.View) bindings[1];
        // btnStart is cast to TextView and scrollContent to NestedScrollView, so the layout must
        // use those classes or a subclass under those ids, or construction fails with
        // ClassCastException.
        this.btnStart = (android.widget.TextView) bindings[2];
        this.container = (android.widget.LinearLayout) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.rvDialogTurns = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.scrollContent = (androidx.core.widget.NestedScrollView) bindings[6];
        this.topBar = (android.view.View) bindings[7];
        this.tvCount = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Ties the binding to the root view, letting DataBindingUtil find the existing binding
        // from that view.
        setRootTag(root);
        // Queues a rebind; with no variables, that pass has nothing to set on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Guarded by this object's monitor, the same lock hasPendingBindings and
            // executeBindings take before touching the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this stays true until executeBindings has run
            // once after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so each id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is bound, so no change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no bound expressions.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentConversationPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_conversation_preview, root, attachToRoot);
    }

    @NonNull
    public static FragmentConversationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the returned root to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationPreviewBinding bind(@NonNull View view) {
        // Works only on the root of this layout; a view from any other layout makes
        // DataBindingUtil.bind return a binding this cast rejects.
        return (FragmentConversationPreviewBinding) DataBindingUtil.bind(view);
    }
}
