/*
 * Gives typed access to the nine named views of the dialog_paywall_exit_offer layout; the layout
 * has no variables or expressions, so rebinding only resets a flag. mapBindings fills a ten-slot
 * array with the unnamed root in slot 0 and the views from sViewsWithIds in slots 1 to 9. The
 * private constructor copies those slots into final fields before tagging the root. The root is
 * not kept in a field, so callers reach it with getRoot.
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

/** The binding of layout dialog_paywall_exit_offer (the class the data-binding compiler writes for it). */
public class DialogPaywallExitOfferBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must equal the indices read in the private constructor. A mismatch
        // would put the wrong view in a field, or throw ClassCastException for the TextView and
        // ImageView fields.
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.cta_button, 2);
        sViewsWithIds.put(R.id.discount_text, 3);
        sViewsWithIds.put(R.id.exit_leave, 4);
        sViewsWithIds.put(R.id.exit_scrim, 5);
        sViewsWithIds.put(R.id.gift_image, 6);
        sViewsWithIds.put(R.id.hero_background, 7);
        sViewsWithIds.put(R.id.message_text, 8);
        sViewsWithIds.put(R.id.title_text, 9);
    }


    /**
     * Several fields are typed as plain View, so callers must cast them to use widget-specific
     * methods.
     */
    @NonNull
    public final android.view.View contentContainer;
    @NonNull
    public final android.view.View ctaButton;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.view.View exitLeave;
    @NonNull
    public final android.view.View exitScrim;
    @NonNull
    public final android.widget.ImageView giftImage;
    @NonNull
    public final android.view.View heroBackground;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView titleText;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPaywallExitOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids, which is one more than the highest index, 9, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogPaywallExitOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentContainer = (android.view.View) bindings[1];
        this.ctaButton = (android.view.View) bindings[2];
        this.discountText = (android.widget.TextView) bindings[3];
        this.exitLeave = (android.view.View) bindings[4];
        this.exitScrim = (android.view.View) bindings[5];
        this.giftImage = (android.widget.ImageView) bindings[6];
        this.heroBackground = (android.view.View) bindings[7];
        this.messageText = (android.widget.TextView) bindings[8];
        this.titleText = (android.widget.TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 0x1 with a rebind scheduled.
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
            // Any nonzero flag counts as pending; only executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no observable fields were registered (the 0 passed to
        // super).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPaywallExitOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id picks which XML is inflated; a null root with attachToRoot false returns a
        // detached view.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_paywall_exit_offer, root, attachToRoot);
    }

    @NonNull
    public static DialogPaywallExitOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaywallExitOfferBinding bind(@NonNull View view) {
        return (DialogPaywallExitOfferBinding) DataBindingUtil.bind(view);
    }
}
