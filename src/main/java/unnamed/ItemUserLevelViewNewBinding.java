/*
 * Binds the item_user_level_view_new row. mapBindings fills a four-slot array: the root
 * LinearLayout goes in slot 0, kept as container, and the three id'd views go in slots 1 to 3 as
 * listed in sViewsWithIds. The private constructor casts each slot, then clears the root's tag,
 * links this binding to the root and calls invalidateAll. No variables exist, so a rebind pass
 * only zeroes mDirtyFlags.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout item_user_level_view_new (the class the data-binding compiler writes for it). */
public class ItemUserLevelViewNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; each number here must match an index
        // read in the private constructor.
        sViewsWithIds.put(R.id.level_icon, 1);
        sViewsWithIds.put(R.id.level_name, 2);
        sViewsWithIds.put(R.id.selected_check, 3);
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView levelIcon;
    @NonNull
    public final TextView levelName;
    @NonNull
    public final CheckBox selectedCheck;


    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserLevelViewNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserLevelViewNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is both stored as container and, two lines below, cleared of its tag through
        // bindings[0]; both refer to the same view.
        this.container = (LinearLayout) bindings[0];
        this.levelIcon = (AppCompatImageView) bindings[1];
        this.levelName = (TextView) bindings[2];
        // The cast assumes selected_check is a CheckBox in the layout; any other type throws
        // ClassCastException here.
        this.selectedCheck = (CheckBox) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Every variable id is refused, since the layout declares none.
        return false;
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

    @NonNull
    public static ItemUserLevelViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_user_level_view_new, root, attachToRoot);
    }

    @NonNull
    public static ItemUserLevelViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserLevelViewNewBinding bind(@NonNull View view) {
        // Casts the binding that DataBindingUtil finds or creates for the view; a view from
        // another layout makes the cast throw.
        return (ItemUserLevelViewNewBinding) DataBindingUtil.bind(view);
    }
}
