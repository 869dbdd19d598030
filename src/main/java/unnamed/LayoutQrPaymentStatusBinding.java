/*
 * Binds the layout_qr_payment_status view tree and exposes eleven of its views as fields, with no
 * variables. It works both on its own through inflate or bind and as the included child at slot 1
 * of LayoutQrPaymentSuccessBinding. In that role the outer binding's invalidateAll,
 * hasPendingBindings and executeBindings each call into this one. Its own rebind pass only clears
 * the dirty flag.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout layout_qr_payment_status (the class the data-binding compiler writes for it). */
public class LayoutQrPaymentStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 11 in the same order as the constructor reads them. Slot 0 is
        // the root, which is why the array size passed to mapBindings is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_skeleton_qr, 1);
        sViewsWithIds.put(R.id.layout_skeleton_rows, 2);
        sViewsWithIds.put(R.id.progress_status, 3);
        sViewsWithIds.put(R.id.tv_status_icon, 4);
        sViewsWithIds.put(R.id.tv_status_title, 5);
        sViewsWithIds.put(R.id.tv_status_desc, 6);
        sViewsWithIds.put(R.id.card_reconcile, 7);
        sViewsWithIds.put(R.id.tv_transfer_amount, 8);
        sViewsWithIds.put(R.id.iv_copy_reconcile_amount, 9);
        sViewsWithIds.put(R.id.tv_transfer_content, 10);
        sViewsWithIds.put(R.id.iv_copy_reconcile_content, 11);
    }

    @NonNull
    public final LinearLayout layoutSkeletonQr;
    @NonNull
    public final LinearLayout layoutSkeletonRows;
    @NonNull
    public final ProgressBar progressStatus;
    @NonNull
    public final TextView tvStatusIcon;
    @NonNull
    public final TextView tvStatusTitle;
    @NonNull
    public final TextView tvStatusDesc;
    @NonNull
    public final LinearLayout cardReconcile;
    @NonNull
    public final TextView tvTransferAmount;
    @NonNull
    public final ImageView ivCopyReconcileAmount;
    @NonNull
    public final TextView tvTransferContent;
    @NonNull
    public final ImageView ivCopyReconcileContent;

    /**
     * All bits start set, so the binding reports pending work until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutQrPaymentStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 12: the root at slot 0 plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutQrPaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast has to match the class of the view with that id in the layout, or construction
        // throws ClassCastException.
        this.layoutSkeletonQr = (LinearLayout) bindings[1];
        this.layoutSkeletonRows = (LinearLayout) bindings[2];
        this.progressStatus = (ProgressBar) bindings[3];
        this.tvStatusIcon = (TextView) bindings[4];
        this.tvStatusTitle = (TextView) bindings[5];
        this.tvStatusDesc = (TextView) bindings[6];
        this.cardReconcile = (LinearLayout) bindings[7];
        this.tvTransferAmount = (TextView) bindings[8];
        this.ivCopyReconcileAmount = (ImageView) bindings[9];
        this.tvTransferContent = (TextView) bindings[10];
        this.ivCopyReconcileContent = (ImageView) bindings[11];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass before the object is handed out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Once LayoutQrPaymentSuccessBinding has set itself as this binding's container,
        // requestRebind is forwarded to that outer binding. Both bindings are then refreshed in
        // the outer binding's single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A set flag means a pass is still owed. The outer binding asks this method after
                // its own flags are found clear.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. The outer binding reaches this method through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutQrPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_qr_payment_status, root, attachToRoot);
    }

    @NonNull
    public static LayoutQrPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQrPaymentStatusBinding bind(@NonNull View view) {
        return (LayoutQrPaymentStatusBinding) DataBindingUtil.bind(view);
    }
}
