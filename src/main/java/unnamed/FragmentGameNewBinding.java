/*
 * Gives typed access to the six id-carrying views of layout fragment_game_new, looked up once when
 * the binding is built. The public constructor passes the id table to mapBindings, and the private
 * constructor casts each slot it fills into a field. The layout has no variables, so invalidateAll
 * and executeBindings only set and clear a dirty flag.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_game_new (the class the data-binding compiler writes for it). */
public class FragmentGameNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value stored for each id is its index in the mapped array; index 0 belongs to the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.btn_accept, 2);
        sViewsWithIds.put(R.id.btn_decline, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.layout_invite, 5);
        sViewsWithIds.put(R.id.tv_invite_message, 6);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View btnAccept;
    @NonNull
    public final Button btnDecline;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutInvite;
    @NonNull
    public final TextView tvInviteMessage;

    /**
     * Begins with all bits set; the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGameNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root and the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentGameNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        // btnAccept is typed View while btnDecline is cast to Button, so the layout may use any
        // widget under btn_accept but must use a Button under btn_decline.
        this.btnAccept = (View) bindings[2];
        this.btnDecline = (Button) bindings[3];
        this.layoutContent = (LinearLayout) bindings[4];
        this.layoutInvite = (LinearLayout) bindings[5];
        this.tvInviteMessage = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root so DataBindingUtil can look it up from that view later.
        setRootTag(root);
        // Leaves the binding pending until the scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the same lock that executeBindings holds when it clears the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to set on the views and only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_game_new, root, attachToRoot);
    }

    @NonNull
    public static FragmentGameNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a parent, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameNewBinding bind(@NonNull View view) {
        // The view must be the root of fragment_game_new for this cast to succeed.
        return (FragmentGameNewBinding) DataBindingUtil.bind(view);
    }
}
