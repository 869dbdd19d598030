/*
 * Binds the layout_flash_sale view tree and exposes 33 of its views as final fields, with no
 * variables. The static table gives each view id a slot in the array that mapBindings fills while
 * walking the tree once. The private constructor then reads every slot, casting each to its
 * field's type. After that the binding has nothing to bind: invalidateAll sets one dirty bit and
 * schedules a pass, and executeBindings only clears that bit again.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.new4english.learnenglish.R;

/** The binding of layout layout_flash_sale (the class the data-binding compiler writes for it). */
public class LayoutFlashSaleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flash_sale_time_out_helper, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.flash_sale_linear_recycler, 3);
        sViewsWithIds.put(R.id.flash_sale_add_to_cart_button, 4);
        sViewsWithIds.put(R.id.play_with_friend_button, 5);
        sViewsWithIds.put(R.id.count_label, 6);
        sViewsWithIds.put(R.id.footer_layout, 7);
        sViewsWithIds.put(R.id.weekly_flash_sale_notification, 8);
        sViewsWithIds.put(R.id.linear_top_flash_sale, 9);
        sViewsWithIds.put(R.id.linear_top_weekly_flash_sale, 10);
        sViewsWithIds.put(R.id.linear_bot_flash_sale, 11);
        sViewsWithIds.put(R.id.plan_switch, 12);
        sViewsWithIds.put(R.id.compare_table, 13);
        sViewsWithIds.put(R.id.social_ticker_include, 14);
        sViewsWithIds.put(R.id.support_bottom, 15);
        sViewsWithIds.put(R.id.paywall_scroll, 16);
        sViewsWithIds.put(R.id.image_bg, 17);
        sViewsWithIds.put(R.id.btn_paywall_close, 18);
        sViewsWithIds.put(R.id.text_headline, 19);
        sViewsWithIds.put(R.id.text_subcopy, 20);
        sViewsWithIds.put(R.id.text_social_proof, 21);
        sViewsWithIds.put(R.id.image_hero, 22);
        sViewsWithIds.put(R.id.package_list, 23);
        sViewsWithIds.put(R.id.text_plans_placeholder, 24);
        sViewsWithIds.put(R.id.tv_show_promo_dialog, 25);
        sViewsWithIds.put(R.id.text_coupon_applied, 26);
        sViewsWithIds.put(R.id.kol_layout, 27);
        sViewsWithIds.put(R.id.kol_review, 28);
        sViewsWithIds.put(R.id.view_pager, 29);
        sViewsWithIds.put(R.id.btnHelp, 30);
        sViewsWithIds.put(R.id.sticky_cta_bar, 31);
        sViewsWithIds.put(R.id.btn_cta, 32);
        sViewsWithIds.put(R.id.cta_loading, 33);
    }

    @NonNull
    public final View flashSaleTimeOutHelper;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RecyclerView flashSaleLinearRecycler;
    @NonNull
    public final Button flashSaleAddToCartButton;
    @NonNull
    public final Button playWithFriendButton;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final FrameLayout footerLayout;
    @NonNull
    public final View weeklyFlashSaleNotification;
    @NonNull
    public final View linearTopFlashSale;
    @NonNull
    public final View linearTopWeeklyFlashSale;
    @NonNull
    public final View linearBotFlashSale;
    @NonNull
    public final View planSwitch;
    @NonNull
    public final View compareTable;
    @NonNull
    public final View socialTickerInclude;
    @NonNull
    public final View supportBottom;
    @NonNull
    public final View paywallScroll;
    @NonNull
    public final ImageView imageBg;
    @NonNull
    public final Button btnPaywallClose;
    @NonNull
    public final TextView textHeadline;
    @NonNull
    public final TextView textSubcopy;
    @NonNull
    public final TextView textSocialProof;
    @NonNull
    public final ImageView imageHero;
    @NonNull
    public final RecyclerView packageList;
    @NonNull
    public final TextView textPlansPlaceholder;
    @NonNull
    public final TextView tvShowPromoDialog;
    @NonNull
    public final TextView textCouponApplied;
    @NonNull
    public final FrameLayout kolLayout;
    @NonNull
    public final View kolReview;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View btnHelp;
    @NonNull
    public final View stickyCtaBar;
    @NonNull
    public final Button btnCta;
    @NonNull
    public final View ctaLoading;

    /**
     * All bits start set, so the binding counts as pending until the first executeBindings. Only
     * bit 0x1 is set after that.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFlashSaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 34: one for the root at slot 0 plus the 33 ids in sViewsWithIds.
        // mapBindings puts each view carrying a listed id at its slot; for example, the view with
        // R.id.btn_cta lands in bindings[32].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private LayoutFlashSaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observable local fields, since this binding observes nothing.
        super(bindingComponent, root, 0);
        // Each cast has to match the class of the view with that id in the layout, or construction
        // throws ClassCastException. If a listed id is absent from the tree, mapBindings leaves
        // its slot null even though the field is marked @NonNull.
        this.flashSaleTimeOutHelper = (View) bindings[1];
        this.recyclerview = (RecyclerView) bindings[2];
        this.flashSaleLinearRecycler = (RecyclerView) bindings[3];
        this.flashSaleAddToCartButton = (Button) bindings[4];
        this.playWithFriendButton = (Button) bindings[5];
        this.countLabel = (TextView) bindings[6];
        this.footerLayout = (FrameLayout) bindings[7];
        this.weeklyFlashSaleNotification = (View) bindings[8];
        this.linearTopFlashSale = (View) bindings[9];
        this.linearTopWeeklyFlashSale = (View) bindings[10];
        this.linearBotFlashSale = (View) bindings[11];
        this.planSwitch = (View) bindings[12];
        this.compareTable = (View) bindings[13];
        this.socialTickerInclude = (View) bindings[14];
        this.supportBottom = (View) bindings[15];
        this.paywallScroll = (View) bindings[16];
        this.imageBg = (ImageView) bindings[17];
        this.btnPaywallClose = (Button) bindings[18];
        this.textHeadline = (TextView) bindings[19];
        this.textSubcopy = (TextView) bindings[20];
        this.textSocialProof = (TextView) bindings[21];
        this.imageHero = (ImageView) bindings[22];
        this.packageList = (RecyclerView) bindings[23];
        this.textPlansPlaceholder = (TextView) bindings[24];
        this.tvShowPromoDialog = (TextView) bindings[25];
        this.textCouponApplied = (TextView) bindings[26];
        this.kolLayout = (FrameLayout) bindings[27];
        this.kolReview = (View) bindings[28];
        this.viewPager = (ViewPager) bindings[29];
        this.btnHelp = (View) bindings[30];
        this.stickyCtaBar = (View) bindings[31];
        this.btnCta = (Button) bindings[32];
        this.ctaLoading = (View) bindings[33];
        ((View) bindings[0]).setTag(null);
        // Puts this binding in the root's tag, which is how bind() later returns the same instance
        // for that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 replaces the all-ones start value rather than adding to it. Any
            // non-zero value counts as pending work.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now. Calling
        // invalidateAll several times before that pass still leads to a single rebind.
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
        // No variables are declared, so every id is refused. Returning false tells the caller that
        // this layout does not use the variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is ever registered and
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written. Clearing the flags is the whole rebind, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the layout and builds this binding for its root. With
        // attachToRoot false, the new tree is returned without being added, although a non-null
        // root still supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_flash_sale, root, attachToRoot);
    }

    @NonNull
    public static LayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout root's XML layout attributes are not turned into
        // LayoutParams, so the caller must set them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFlashSaleBinding bind(@NonNull View view) {
        // Returns the binding already stored in the view's tag if there is one. The cast assumes
        // the view is the root of layout_flash_sale.
        return (LayoutFlashSaleBinding) DataBindingUtil.bind(view);
    }
}
