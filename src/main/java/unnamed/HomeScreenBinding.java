/*
 * A data binding for a home screen layout. The public constructor has mapBindings fill 25 slots
 * from the view tree, checks two included layouts, and passes the slots to the MainContentBinding
 * constructor. Views go across as casts, and included sub-layouts go across as small binding
 * objects. Each sub-layout helper looks up its required child ids in turn and throws
 * NullPointerException naming the first one it cannot find. The dirtyFlags field tracks this
 * binding's own pending work. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner also forward to the contained binding in bottomCardViewModel.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.header.HeaderUpgradeButton;
import com.evvotec.englisheveryday.widgets.streak.StreakFloatButtonView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeScreenBinding extends MainContentBinding {

    /**
     * Sized to the 25 slots passed to mapBindings. Every index in viewsWithIds and in the include
     * table below must stay under 25.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
    /**
     * Maps a view resource id to the slot that mapBindings stores that view in. Slots 0 to 4 and
     * 11 are not listed here.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 4 before any
     * rebind runs.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        // The include sits inside slot 4, and its child binding lands at index 11. That is the
        // slot cast to HomeViewModel in the constructor.
        includedLayouts.setIncludes(4, new String[] { "layout_continue_learning_tab_home_new" }, new int[] { 11 },
                new int[] { R.layout.layout_continue_learning_tab_home_new });
        // Slots 5 to 24, except 11, are filled by id lookup. Slots 0 to 4 are the views whose tags
        // the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_header_app, 5);
        viewsWithIds.put(R.id.layout_flash_sale, 6);
        viewsWithIds.put(R.id.layout_search_bar, 7);
        viewsWithIds.put(R.id.layout_bento, 8);
        viewsWithIds.put(R.id.layout_other_tools, 9);
        viewsWithIds.put(R.id.error_retry, 10);
        viewsWithIds.put(R.id.maintenance_status, 12);
        viewsWithIds.put(R.id.refresh_layout, 13);
        viewsWithIds.put(R.id.scroll_view, 14);
        viewsWithIds.put(R.id.packSyncBanner, 15);
        viewsWithIds.put(R.id.icPackSyncSpin, 16);
        viewsWithIds.put(R.id.tvPackSyncStatus, 17);
        viewsWithIds.put(R.id.container_review, 18);
        viewsWithIds.put(R.id.banner_viewpager, 19);
        viewsWithIds.put(R.id.banner_indicator, 20);
        viewsWithIds.put(R.id.rv_most_saved_words, 21);
        viewsWithIds.put(R.id.tv_for_you_title, 22);
        viewsWithIds.put(R.id.rv_for_you, 23);
        viewsWithIds.put(R.id.streak_float_button, 24);
    }

    /**
     * The slot array is mapped and checked inside the this(...) argument because Java requires the
     * delegating call to come first. The error and flash sale checks therefore run before any
     * field is set.
     */
    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                checkPlainIncludes(BaseBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds)));
    }

    /**
     * The argument order must match the MainContentBinding constructor's parameter order. Any slot
     * holding a view of another class throws ClassCastException here. Slots the helpers find empty
     * arrive as null.
     */
    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[20],
                (ViewPager2) bindings[19],
                (FrameLayout) bindings[18],
                (AppCompatImageView) bindings[16],
                bindBento(bindings[8]),
                (HomeViewModel) bindings[11],
                bindHeader(bindings[5]),
                bindOtherTools(bindings[9]),
                bindSearchBar(bindings[7]),
                (AppCompatTextView) bindings[12],
                (CardView) bindings[15],
                (SwipeRefreshLayout) bindings[13],
                (RecyclerView) bindings[23],
                (RecyclerView) bindings[21],
                (NestedScrollView) bindings[14],
                (StreakFloatButtonView) bindings[24],
                (TextView) bindings[22],
                (TextView) bindings[17]);
        // Registers the included binding as contained in this one, so the two bindings are tied
        // together.
        setContainedBinding(this.bottomCardViewModel);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tags that mapBindings read leaves these views with no leftover layout tag.
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        // Stores this binding on the root view so data binding can later retrieve it from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind, so a freshly built binding
        // always has pending work.
        invalidateAll();
    }

    // The error and flash sale layouts are only validated; no binding is kept for them.
    private static Object[] checkPlainIncludes(Object[] bindings) {
        // Slot 10 may be empty, in which case the check is skipped. Any binding returned by
        // ErrorRetryBinding.bind is discarded.
        Object errorRetry = bindings[10];
        if (errorRetry != null) {
            ErrorRetryBinding.bind((View) errorRetry);
        }
        // Slot 6 holds the flash sale layout. checkFlashSale throws if one of its required
        // children is absent.
        checkFlashSale(bindings[6]);
        return bindings;
    }

    /**
     * Returns null when slot 8 is empty. Otherwise it returns a binding only if all twelve card,
     * art, wave and text views plus the title are found.
     */
    private static LayoutBentoBinding bindBento(Object view) {
        if (view == null) {
            return null;
        }
        View bentoView = (View) view;
        // A bento root that is not a ConstraintLayout throws ClassCastException before any id
        // lookup.
        ConstraintLayout bentoRoot = (ConstraintLayout) bentoView;
        LinearLayout artBoxSlot0 = (LinearLayout) ViewBindings.findChildViewById(bentoView, R.id.box_bento_art_slot0);
        LinearLayout artBoxSlot1 = (LinearLayout) ViewBindings.findChildViewById(bentoView, R.id.box_bento_art_slot1);
        LinearLayout artBoxSlot2 = (LinearLayout) ViewBindings.findChildViewById(bentoView, R.id.box_bento_art_slot2);
        // Always holds the id being looked up, so the throw after the labelled block names the
        // view that was missing.
        int id;
        // Each missing view breaks out of this block. The success path returns inside it, so
        // reaching the code after the block always means a lookup failed.
        missingId: {
            id = R.id.card_bento_slot0;
            CardView cardSlot0 = (CardView) ViewBindings.findChildViewById(bentoView, id);
            if (cardSlot0 == null) {
                break missingId;
            }
            id = R.id.card_bento_slot1;
            CardView cardSlot1 = (CardView) ViewBindings.findChildViewById(bentoView, id);
            if (cardSlot1 == null) {
                break missingId;
            }
            id = R.id.card_bento_slot2;
            CardView cardSlot2 = (CardView) ViewBindings.findChildViewById(bentoView, id);
            if (cardSlot2 == null) {
                break missingId;
            }
            id = R.id.img_bento_art_slot0;
            AppCompatImageView artSlot0 = (AppCompatImageView) ViewBindings.findChildViewById(bentoView, id);
            if (artSlot0 == null) {
                break missingId;
            }
            id = R.id.img_bento_art_slot1;
            AppCompatImageView artSlot1 = (AppCompatImageView) ViewBindings.findChildViewById(bentoView, id);
            if (artSlot1 == null) {
                break missingId;
            }
            id = R.id.img_bento_art_slot2;
            AppCompatImageView artSlot2 = (AppCompatImageView) ViewBindings.findChildViewById(bentoView, id);
            if (artSlot2 == null) {
                break missingId;
            }
            id = R.id.img_bento_wave_slot0;
            AppCompatImageView waveSlot0 = (AppCompatImageView) ViewBindings.findChildViewById(bentoView, id);
            if (waveSlot0 == null) {
                break missingId;
            }
            id = R.id.img_bento_wave_slot1;
            AppCompatImageView waveSlot1 = (AppCompatImageView) ViewBindings.findChildViewById(bentoView, id);
            if (waveSlot1 == null) {
                break missingId;
            }
            id = R.id.img_bento_wave_slot2;
            AppCompatImageView waveSlot2 = (AppCompatImageView) ViewBindings.findChildViewById(bentoView, id);
            if (waveSlot2 == null) {
                break missingId;
            }
            id = R.id.tv_bento_slot0;
            AppCompatTextView textSlot0 = (AppCompatTextView) ViewBindings.findChildViewById(bentoView, id);
            if (textSlot0 == null) {
                break missingId;
            }
            id = R.id.tv_bento_slot1;
            AppCompatTextView textSlot1 = (AppCompatTextView) ViewBindings.findChildViewById(bentoView, id);
            if (textSlot1 == null) {
                break missingId;
            }
            id = R.id.tv_bento_slot2;
            AppCompatTextView textSlot2 = (AppCompatTextView) ViewBindings.findChildViewById(bentoView, id);
            if (textSlot2 == null) {
                break missingId;
            }
            // The title must exist, but it is not kept in the binding.
            id = R.id.tv_bento_title;
            if ((AppCompatTextView) ViewBindings.findChildViewById(bentoView, id) == null) {
                break missingId;
            }
            return new LayoutBentoBinding(bentoRoot, cardSlot0, cardSlot1, cardSlot2, artSlot0, artSlot1, artSlot2,
                    waveSlot0, waveSlot1, waveSlot2, textSlot0, textSlot1, textSlot2);
        }
        // Example: if card_bento_slot1 is absent, id still equals R.id.card_bento_slot1. The
        // message then ends with the name that getResourceName returns, in the form
        // package:id/card_bento_slot1.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(bentoView.getResources().getResourceName(id)));
    }

    /**
     * Checks that ten child ids exist under slot 6 and keeps nothing. An empty slot returns
     * silently, and the first missing child throws.
     */
    private static void checkFlashSale(Object view) {
        if (view == null) {
            return;
        }
        View flashSaleView = (View) view;
        int id;
        missingId: {
            id = R.id.card_flash_sale;
            if ((ConstraintLayout) ViewBindings.findChildViewById(flashSaleView, id) == null) {
                break missingId;
            }
            id = R.id.card_flash_sale_wrapper;
            if ((CardView) ViewBindings.findChildViewById(flashSaleView, id) == null) {
                break missingId;
            }
            id = R.id.img_flash_sale_icon;
            if ((ImageView) ViewBindings.findChildViewById(flashSaleView, id) == null) {
                break missingId;
            }
            id = R.id.layout_countdown_timer;
            if ((LinearLayout) ViewBindings.findChildViewById(flashSaleView, id) == null) {
                break missingId;
            }
            id = R.id.layout_flash_sale_text;
            if ((LinearLayout) ViewBindings.findChildViewById(flashSaleView, id) == null) {
                break missingId;
            }
            id = R.id.space_middle;
            if ((Space) ViewBindings.findChildViewById(flashSaleView, id) == null) {
                break missingId;
            }
            id = R.id.tv_countdown_hours;
            if ((TextView) ViewBindings.findChildViewById(flashSaleView, id) == null) {
                break missingId;
            }
            id = R.id.tv_countdown_minutes;
            if ((TextView) ViewBindings.findChildViewById(flashSaleView, id) == null) {
                break missingId;
            }
            id = R.id.tv_countdown_seconds;
            if ((TextView) ViewBindings.findChildViewById(flashSaleView, id) == null) {
                break missingId;
            }
            id = R.id.tv_flash_sale_text;
            if ((TextView) ViewBindings.findChildViewById(flashSaleView, id) == null) {
                break missingId;
            }
            ConstraintLayout flashSaleRoot = (ConstraintLayout) flashSaleView;
            return;
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(flashSaleView.getResources().getResourceName(id)));
    }

    /**
     * Returns null for an empty slot 5. Otherwise all six header children must be found, in the
     * order listed, and the first absent one is the one reported.
     */
    private static LayoutHeaderBinding bindHeader(Object view) {
        if (view == null) {
            return null;
        }
        View headerView = (View) view;
        int id;
        missingId: {
            id = R.id.btn_notification;
            FrameLayout notificationButton = (FrameLayout) ViewBindings.findChildViewById(headerView, id);
            if (notificationButton == null) {
                break missingId;
            }
            id = R.id.btn_profile;
            LinearLayout profileButton = (LinearLayout) ViewBindings.findChildViewById(headerView, id);
            if (profileButton == null) {
                break missingId;
            }
            id = R.id.btn_upgrade_pro;
            HeaderUpgradeButton upgradeButton = (HeaderUpgradeButton) ViewBindings.findChildViewById(headerView, id);
            if (upgradeButton == null) {
                break missingId;
            }
            id = R.id.img_avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(headerView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.img_logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(headerView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.notification_badge;
            TextView notificationBadge = (TextView) ViewBindings.findChildViewById(headerView, id);
            if (notificationBadge == null) {
                break missingId;
            }
            LinearLayout headerRoot = (LinearLayout) headerView;
            return new LayoutHeaderBinding(notificationButton, profileButton, upgradeButton, avatar, logo,
                    notificationBadge);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(headerView.getResources().getResourceName(id)));
    }

    /**
     * Returns null for an empty slot 9. Both the list and its title must exist, but only the list
     * is kept.
     */
    private static SimpleViewBinding bindOtherTools(Object view) {
        if (view == null) {
            return null;
        }
        View otherToolsView = (View) view;
        // The root cast happens before any lookup, so a wrong root type fails with
        // ClassCastException rather than the missing-id message.
        LinearLayout otherToolsRoot = (LinearLayout) otherToolsView;
        int id;
        missingId: {
            id = R.id.rv_other_tools;
            RecyclerView otherToolsList = (RecyclerView) ViewBindings.findChildViewById(otherToolsView, id);
            if (otherToolsList == null) {
                break missingId;
            }
            id = R.id.tv_other_tools_title;
            if ((AppCompatTextView) ViewBindings.findChildViewById(otherToolsView, id) == null) {
                break missingId;
            }
            return new SimpleViewBinding(12, otherToolsRoot, otherToolsList);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(otherToolsView.getResources().getResourceName(id)));
    }

    /**
     * Returns null for an empty slot 7. Otherwise seven children must be found under the search
     * bar root.
     */
    private static LayoutSearchBarBinding bindSearchBar(Object view) {
        if (view == null) {
            return null;
        }
        View searchBarView = (View) view;
        int id;
        missingId: {
            id = R.id.btn_chat_gpt;
            LinearLayout chatGptButton = (LinearLayout) ViewBindings.findChildViewById(searchBarView, id);
            if (chatGptButton == null) {
                break missingId;
            }
            id = R.id.btn_clear;
            ImageView clearButton = (ImageView) ViewBindings.findChildViewById(searchBarView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.btn_mission;
            FrameLayout missionButton = (FrameLayout) ViewBindings.findChildViewById(searchBarView, id);
            if (missionButton == null) {
                break missingId;
            }
            id = R.id.card_search;
            LinearLayout searchCard = (LinearLayout) ViewBindings.findChildViewById(searchBarView, id);
            if (searchCard == null) {
                break missingId;
            }
            id = R.id.edt_search;
            AppCompatAutoCompleteTextView searchInput =
                    (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(searchBarView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.iv_mission_icon;
            ImageView missionIcon = (ImageView) ViewBindings.findChildViewById(searchBarView, id);
            if (missionIcon == null) {
                break missingId;
            }
            // This cast sits between lookups. A root that is not a FrameLayout fails only after
            // the first six ids have been found.
            FrameLayout searchBarRoot = (FrameLayout) searchBarView;
            id = R.id.tv_mission_count;
            TextView missionCount = (TextView) ViewBindings.findChildViewById(searchBarView, id);
            if (missionCount == null) {
                break missingId;
            }
            // The root view is passed in two argument positions: first and eighth.
            return new LayoutSearchBarBinding(searchBarRoot, chatGptButton, clearButton, missionButton, searchCard,
                    searchInput, missionIcon, searchBarRoot, missionCount);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(searchBarView.getResources().getResourceName(id)));
    }

    @Override
    public final void executeBindings() {
        // The same lock guards every read and write of dirtyFlags in this class.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(bottomCardViewModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (bottomCardViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4. Bit 1 is set separately by onFieldChange.
            dirtyFlags = 4L;
        }
        // The contained binding is invalidated too, so the next execution refreshes both.
        bottomCardViewModel.invalidateAll();
        // Schedules a rebind after the flags are set, so that rebind sees the dirty state.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            HomeViewModel continueLearning = (HomeViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the contained binding so both bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomCardViewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException from the cast.
        if (6 == variableId) {
            HomeViewModel2 viewModel = (HomeViewModel2) variable;
            return true;
        }
        return false;
    }
}
