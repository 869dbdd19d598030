/*
 * Binds activity_tutor_shadowing's twelve views to typed fields: a header frame with back and more
 * buttons, a tutor block with avatar, name and chevron, a title, the row list, a bottom container,
 * a preparing holder and an outer container. The static id table gives each view a slot in the
 * array that mapBindings fills, and the private constructor casts each slot into its field. It
 * then stores the binding on the root and queues one executeBindings pass. The layout has no
 * variables, so that pass only clears the dirty flag.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** The binding of layout activity_tutor_shadowing (the class the data-binding compiler writes for it). */
public class ActivityTutorShadowingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 12 with container_all last at 12, which is why the array needs 13
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shd_header, 1);
        sViewsWithIds.put(R.id.shd_btn_back, 2);
        sViewsWithIds.put(R.id.shd_header_tutor, 3);
        sViewsWithIds.put(R.id.shd_img_header_avatar, 4);
        sViewsWithIds.put(R.id.shd_tv_header_name, 5);
        sViewsWithIds.put(R.id.shd_img_header_chevron, 6);
        sViewsWithIds.put(R.id.shd_tv_title, 7);
        sViewsWithIds.put(R.id.shd_btn_more, 8);
        sViewsWithIds.put(R.id.shd_rv_rows, 9);
        sViewsWithIds.put(R.id.shd_bottom_container, 10);
        sViewsWithIds.put(R.id.shd_preparing_holder, 11);
        sViewsWithIds.put(R.id.container_all, 12);
    }

    @NonNull
    public final FrameLayout shdHeader;
    @NonNull
    public final ImageButton shdBtnBack;
    @NonNull
    public final LinearLayout shdHeaderTutor;
    @NonNull
    public final CircleImageView shdImgHeaderAvatar;
    @NonNull
    public final TextView shdTvHeaderName;
    @NonNull
    public final ImageView shdImgHeaderChevron;
    @NonNull
    public final TextView shdTvTitle;
    @NonNull
    public final ImageButton shdBtnMore;
    @NonNull
    public final RecyclerView shdRvRows;
    @NonNull
    public final LinearLayout shdBottomContainer;
    @NonNull
    public final FrameLayout shdPreparingHolder;
    @NonNull
    public final FrameLayout containerAll;

    /**
     * Every bit set at first; invalidateAll narrows it to 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTutorShadowingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is twelve ids plus the root in slot 0; a new id needs a larger count, a table entry
        // and a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityTutorShadowingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        this.shdHeader = (FrameLayout) bindings[1];
        this.shdBtnBack = (ImageButton) bindings[2];
        this.shdHeaderTutor = (LinearLayout) bindings[3];
        // Slot 4 must be a CircleImageView from the de.hdodenhof library in the layout, or this
        // cast throws ClassCastException.
        this.shdImgHeaderAvatar = (CircleImageView) bindings[4];
        this.shdTvHeaderName = (TextView) bindings[5];
        this.shdImgHeaderChevron = (ImageView) bindings[6];
        this.shdTvTitle = (TextView) bindings[7];
        this.shdBtnMore = (ImageButton) bindings[8];
        this.shdRvRows = (RecyclerView) bindings[9];
        this.shdBottomContainer = (LinearLayout) bindings[10];
        this.shdPreparingHolder = (FrameLayout) bindings[11];
        // containerAll is the last slot the table defines; bindings[12] is the array's final
        // entry.
        this.containerAll = (FrameLayout) bindings[12];
        ((View) bindings[0]).setTag(null);
        // After slot 0's tag is cleared, this records the binding on the root so bind and
        // getBinding can look it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the one invalidation bit; requestRebind defers executeBindings to a later
            // frame.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the deferred executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared in the layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so this only resets the pending flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTutorShadowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the binding class through the layout id, so the result is this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_tutor_shadowing, root, attachToRoot);
    }

    @NonNull
    public static ActivityTutorShadowingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorShadowingBinding bind(@NonNull View view) {
        // The cast holds only for views inflated from activity_tutor_shadowing.
        return (ActivityTutorShadowingBinding) DataBindingUtil.bind(view);
    }
}
