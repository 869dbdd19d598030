/*
 * Binds the layout_qr_payment_success view tree, exposing 32 views plus layoutStatus, a nested
 * LayoutQrPaymentStatusBinding for the included layout_qr_payment_status. Each lifecycle call is
 * passed on to that child. invalidateAll dirties both bindings, and hasPendingBindings is true if
 * either is dirty. executeBindings clears its own flag and then runs the child's pending pass.
 * Neither binding declares variables, so a pass only resets dirty flags.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout layout_qr_payment_success (the class the data-binding compiler writes for it). */
public class LayoutQrPaymentSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 34, the same number of slots as the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Within the view at slot 0 (the root), the include for layout_qr_payment_status is built
        // as its own binding and stored at slot 1. This is why the plain view ids below start at
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_qr_payment_status"}, new int[]{1}, new int[]{R.layout.layout_qr_payment_status});
        // The ids take slots 2 to 33, so together with the root and the include the array holds 34
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.scroll_qr, 3);
        sViewsWithIds.put(R.id.tv_countdown, 4);
        sViewsWithIds.put(R.id.tv_expires_in, 5);
        sViewsWithIds.put(R.id.qr_container, 6);
        sViewsWithIds.put(R.id.img_qr, 7);
        sViewsWithIds.put(R.id.qr_dim_layer, 8);
        sViewsWithIds.put(R.id.tv_qr_hint, 9);
        sViewsWithIds.put(R.id.tv_expired_desc, 10);
        sViewsWithIds.put(R.id.layout_action, 11);
        sViewsWithIds.put(R.id.btn_share, 12);
        sViewsWithIds.put(R.id.action_icon1, 13);
        sViewsWithIds.put(R.id.btn_download_qr, 14);
        sViewsWithIds.put(R.id.action_icon2, 15);
        sViewsWithIds.put(R.id.action_icon3, 16);
        sViewsWithIds.put(R.id.layout_amount, 17);
        sViewsWithIds.put(R.id.tv_amount, 18);
        sViewsWithIds.put(R.id.tv_money, 19);
        sViewsWithIds.put(R.id.tv_money_value, 20);
        sViewsWithIds.put(R.id.iv_copy_money, 21);
        sViewsWithIds.put(R.id.layout_amount_discount, 22);
        sViewsWithIds.put(R.id.tv_original_amount, 23);
        sViewsWithIds.put(R.id.tv_amount_chip, 24);
        sViewsWithIds.put(R.id.iv_copy_transfer, 25);
        sViewsWithIds.put(R.id.iv_copy_bank_account, 26);
        sViewsWithIds.put(R.id.btn_primary, 27);
        sViewsWithIds.put(R.id.btn_help, 28);
        sViewsWithIds.put(R.id.iv_secondary, 29);
        sViewsWithIds.put(R.id.secondary_button, 30);
        sViewsWithIds.put(R.id.tv_bank_name, 31);
        sViewsWithIds.put(R.id.tv_bank_account, 32);
        sViewsWithIds.put(R.id.tv_transfer, 33);
    }

    /**
     * This field holds the child binding, not a view, so the included views are reached through
     * it, for example layoutStatus.tvStatusTitle.
     */
    @NonNull
    public final LayoutQrPaymentStatusBinding layoutStatus;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final NestedScrollView scrollQr;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvExpiresIn;
    @NonNull
    public final FrameLayout qrContainer;
    @NonNull
    public final ImageView imgQr;
    @NonNull
    public final View qrDimLayer;
    @NonNull
    public final TextView tvQrHint;
    @NonNull
    public final TextView tvExpiredDesc;
    @NonNull
    public final LinearLayout layoutAction;
    @NonNull
    public final LinearLayout btnShare;
    @NonNull
    public final ImageView actionIcon1;
    @NonNull
    public final LinearLayout btnDownloadQr;
    @NonNull
    public final ImageView actionIcon2;
    @NonNull
    public final ImageView actionIcon3;
    @NonNull
    public final LinearLayout layoutAmount;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyValue;
    @NonNull
    public final ImageView ivCopyMoney;
    @NonNull
    public final LinearLayout layoutAmountDiscount;
    @NonNull
    public final TextView tvOriginalAmount;
    @NonNull
    public final TextView tvAmountChip;
    @NonNull
    public final ImageView ivCopyTransfer;
    @NonNull
    public final ImageView ivCopyBankAccount;
    @NonNull
    public final AppCompatButton btnPrimary;
    @NonNull
    public final LinearLayout btnHelp;
    @NonNull
    public final ImageView ivSecondary;
    @NonNull
    public final TextView secondaryButton;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvTransfer;

    /**
     * All bits start set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutQrPaymentSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 34: the root at slot 0, the included binding at slot 1, and the 32 ids at
        // slots 2 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private LayoutQrPaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observable local fields, unlike the 0 used by the child and the
        // other bindings.
        super(bindingComponent, root, 1);
        // Slot 1 holds a binding object rather than a view, because sIncludes routes that slot to
        // LayoutQrPaymentStatusBinding.
        this.layoutStatus = (LayoutQrPaymentStatusBinding) bindings[1];
        // Makes this object the child's containing binding, so the child's rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutStatus);
        // From here on, each cast has to match the class of the view with that id, or construction
        // throws ClassCastException.
        this.ivBack = (ImageView) bindings[2];
        this.scrollQr = (NestedScrollView) bindings[3];
        this.tvCountdown = (TextView) bindings[4];
        this.tvExpiresIn = (TextView) bindings[5];
        this.qrContainer = (FrameLayout) bindings[6];
        this.imgQr = (ImageView) bindings[7];
        this.qrDimLayer = (View) bindings[8];
        this.tvQrHint = (TextView) bindings[9];
        this.tvExpiredDesc = (TextView) bindings[10];
        this.layoutAction = (LinearLayout) bindings[11];
        this.btnShare = (LinearLayout) bindings[12];
        this.actionIcon1 = (ImageView) bindings[13];
        this.btnDownloadQr = (LinearLayout) bindings[14];
        this.actionIcon2 = (ImageView) bindings[15];
        this.actionIcon3 = (ImageView) bindings[16];
        this.layoutAmount = (LinearLayout) bindings[17];
        this.tvAmount = (TextView) bindings[18];
        this.tvMoney = (TextView) bindings[19];
        this.tvMoneyValue = (TextView) bindings[20];
        this.ivCopyMoney = (ImageView) bindings[21];
        this.layoutAmountDiscount = (LinearLayout) bindings[22];
        this.tvOriginalAmount = (TextView) bindings[23];
        this.tvAmountChip = (TextView) bindings[24];
        this.ivCopyTransfer = (ImageView) bindings[25];
        this.ivCopyBankAccount = (ImageView) bindings[26];
        this.btnPrimary = (AppCompatButton) bindings[27];
        this.btnHelp = (LinearLayout) bindings[28];
        this.ivSecondary = (ImageView) bindings[29];
        this.secondaryButton = (TextView) bindings[30];
        this.tvBankName = (TextView) bindings[31];
        this.tvBankAccount = (TextView) bindings[32];
        this.tvTransfer = (TextView) bindings[33];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so bind() returns the same instance. The child tags its
        // own included root.
        setRootTag(root);
        // Besides dirtying this binding, this also dirties layoutStatus and requests the first
        // pass for both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only bit this binding sets. Any non-zero value keeps
            // hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        // The child is marked dirty before requestRebind, so the coming pass also finds work in
        // it. Its own rebind request is routed back here, so no separate pass is scheduled.
        layoutStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check is reached only when this binding's flags are clear, so a dirty child by
        // itself still counts as pending work.
        if (layoutStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused, and the included binding is not
        // offered the variable either.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so a change reported on the one local field slot never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first, then the child is run, so one call leaves both
            // bindings clean.
            mDirtyFlags = 0;
        }
        // Runs the child's pending pass here, because setContainedBinding routed the child's
        // rebind requests to this binding.
        executeBindingsOn(layoutStatus);
    }

    @NonNull
    public static LayoutQrPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates layout_qr_payment_success and builds this binding, together with its included
        // child, for the new root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_qr_payment_success, root, attachToRoot);
    }

    @NonNull
    public static LayoutQrPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout root's XML layout attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQrPaymentSuccessBinding bind(@NonNull View view) {
        // Returns the binding already in the view's tag if there is one. The cast assumes the view
        // is the root of layout_qr_payment_success.
        return (LayoutQrPaymentSuccessBinding) DataBindingUtil.bind(view);
    }
}
