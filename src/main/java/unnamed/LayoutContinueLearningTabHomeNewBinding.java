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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.new4english.learnenglish.R;

/** The binding of layout layout_continue_learning_tab_home_new (the class the data-binding compiler writes for it). */
public class LayoutContinueLearningTabHomeNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_nested_scroll_view, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.sum_card, 3);
        sViewsWithIds.put(R.id.panel, 4);
        sViewsWithIds.put(R.id.recent_btn, 5);
        sViewsWithIds.put(R.id.volume_cards, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.cpi, 9);
        sViewsWithIds.put(R.id.header_recycler, 10);
        sViewsWithIds.put(R.id.footer_recycler, 11);
        sViewsWithIds.put(R.id.v, 12);
        sViewsWithIds.put(R.id.layout_daily_flash_deal, 13);
        sViewsWithIds.put(R.id.main_screen, 14);
        sViewsWithIds.put(R.id.lucky_wheel, 15);
        sViewsWithIds.put(R.id.layoutBanner, 16);
        sViewsWithIds.put(R.id.sectionVideo, 17);
        sViewsWithIds.put(R.id.sectionListeningNews, 18);
        sViewsWithIds.put(R.id.sectionShorts, 19);
        sViewsWithIds.put(R.id.swipeRefresh, 20);
        sViewsWithIds.put(R.id.scrollContainer, 21);
        sViewsWithIds.put(R.id.tv_banner_desc, 22);
        sViewsWithIds.put(R.id.tv_banner_title, 23);
        sViewsWithIds.put(R.id.layout_header_app, 24);
        sViewsWithIds.put(R.id.layout_flash_sale, 25);
        sViewsWithIds.put(R.id.layout_search_bar, 26);
        sViewsWithIds.put(R.id.layout_bento, 27);
        sViewsWithIds.put(R.id.layout_other_tools, 28);
        sViewsWithIds.put(R.id.error_retry, 29);
        sViewsWithIds.put(R.id.maintenance_status, 30);
        sViewsWithIds.put(R.id.refresh_layout, 31);
        sViewsWithIds.put(R.id.scroll_view, 32);
        sViewsWithIds.put(R.id.packSyncBanner, 33);
        sViewsWithIds.put(R.id.icPackSyncSpin, 34);
        sViewsWithIds.put(R.id.tvPackSyncStatus, 35);
        sViewsWithIds.put(R.id.container_review, 36);
        sViewsWithIds.put(R.id.banner_viewpager, 37);
        sViewsWithIds.put(R.id.banner_indicator, 38);
        sViewsWithIds.put(R.id.rv_most_saved_words, 39);
        sViewsWithIds.put(R.id.tv_for_you_title, 40);
        sViewsWithIds.put(R.id.rv_for_you, 41);
        sViewsWithIds.put(R.id.streak_float_button, 42);
        sViewsWithIds.put(R.id.box_bento_art_slot0, 43);
        sViewsWithIds.put(R.id.box_bento_art_slot1, 44);
        sViewsWithIds.put(R.id.box_bento_art_slot2, 45);
        sViewsWithIds.put(R.id.card_bento_slot0, 46);
        sViewsWithIds.put(R.id.card_bento_slot1, 47);
        sViewsWithIds.put(R.id.card_bento_slot2, 48);
        sViewsWithIds.put(R.id.img_bento_art_slot0, 49);
        sViewsWithIds.put(R.id.img_bento_art_slot1, 50);
        sViewsWithIds.put(R.id.img_bento_art_slot2, 51);
        sViewsWithIds.put(R.id.img_bento_wave_slot0, 52);
        sViewsWithIds.put(R.id.img_bento_wave_slot1, 53);
        sViewsWithIds.put(R.id.img_bento_wave_slot2, 54);
        sViewsWithIds.put(R.id.tv_bento_slot0, 55);
        sViewsWithIds.put(R.id.tv_bento_slot1, 56);
        sViewsWithIds.put(R.id.tv_bento_slot2, 57);
        sViewsWithIds.put(R.id.tv_bento_title, 58);
        sViewsWithIds.put(R.id.card_flash_sale, 59);
        sViewsWithIds.put(R.id.card_flash_sale_wrapper, 60);
        sViewsWithIds.put(R.id.img_flash_sale_icon, 61);
        sViewsWithIds.put(R.id.layout_countdown_timer, 62);
        sViewsWithIds.put(R.id.layout_flash_sale_text, 63);
        sViewsWithIds.put(R.id.space_middle, 64);
        sViewsWithIds.put(R.id.tv_countdown_hours, 65);
        sViewsWithIds.put(R.id.tv_countdown_minutes, 66);
        sViewsWithIds.put(R.id.tv_countdown_seconds, 67);
        sViewsWithIds.put(R.id.tv_flash_sale_text, 68);
        sViewsWithIds.put(R.id.btn_notification, 69);
        sViewsWithIds.put(R.id.btn_profile, 70);
        sViewsWithIds.put(R.id.btn_upgrade_pro, 71);
        sViewsWithIds.put(R.id.img_avatar, 72);
        sViewsWithIds.put(R.id.img_logo, 73);
        sViewsWithIds.put(R.id.notification_badge, 74);
        sViewsWithIds.put(R.id.rv_other_tools, 75);
        sViewsWithIds.put(R.id.tv_other_tools_title, 76);
        sViewsWithIds.put(R.id.btn_chat_gpt, 77);
        sViewsWithIds.put(R.id.btn_clear, 78);
        sViewsWithIds.put(R.id.btn_mission, 79);
        sViewsWithIds.put(R.id.card_search, 80);
    }

    @NonNull
    public final View collapsingToolbarNestedScrollView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final View sumCard;
    @NonNull
    public final View panel;
    @NonNull
    public final Button recentBtn;
    @NonNull
    public final View volumeCards;
    @NonNull
    public final View banner;
    @NonNull
    public final View viewpager;
    @NonNull
    public final View cpi;
    @NonNull
    public final RecyclerView headerRecycler;
    @NonNull
    public final RecyclerView footerRecycler;
    @NonNull
    public final View v;
    @NonNull
    public final LinearLayout layoutDailyFlashDeal;
    @NonNull
    public final View mainScreen;
    @NonNull
    public final View luckyWheel;
    @NonNull
    public final View layoutBanner;
    @NonNull
    public final View sectionVideo;
    @NonNull
    public final View sectionListeningNews;
    @NonNull
    public final View sectionShorts;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final FrameLayout scrollContainer;
    @NonNull
    public final TextView tvBannerDesc;
    @NonNull
    public final TextView tvBannerTitle;
    @NonNull
    public final LinearLayout layoutHeaderApp;
    @NonNull
    public final View layoutFlashSale;
    @NonNull
    public final LinearLayout layoutSearchBar;
    @NonNull
    public final LinearLayout layoutBento;
    @NonNull
    public final LinearLayout layoutOtherTools;
    @NonNull
    public final View errorRetry;
    @NonNull
    public final View maintenanceStatus;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final View scrollView;
    @NonNull
    public final View packSyncBanner;
    @NonNull
    public final View icPackSyncSpin;
    @NonNull
    public final View tvPackSyncStatus;
    @NonNull
    public final FrameLayout containerReview;
    @NonNull
    public final View bannerViewpager;
    @NonNull
    public final View bannerIndicator;
    @NonNull
    public final RecyclerView rvMostSavedWords;
    @NonNull
    public final TextView tvForYouTitle;
    @NonNull
    public final RecyclerView rvForYou;
    @NonNull
    public final Button streakFloatButton;
    @NonNull
    public final LinearLayout boxBentoArtSlot0;
    @NonNull
    public final LinearLayout boxBentoArtSlot1;
    @NonNull
    public final LinearLayout boxBentoArtSlot2;
    @NonNull
    public final View cardBentoSlot0;
    @NonNull
    public final View cardBentoSlot1;
    @NonNull
    public final View cardBentoSlot2;
    @NonNull
    public final ImageView imgBentoArtSlot0;
    @NonNull
    public final ImageView imgBentoArtSlot1;
    @NonNull
    public final ImageView imgBentoArtSlot2;
    @NonNull
    public final ImageView imgBentoWaveSlot0;
    @NonNull
    public final ImageView imgBentoWaveSlot1;
    @NonNull
    public final ImageView imgBentoWaveSlot2;
    @NonNull
    public final TextView tvBentoSlot0;
    @NonNull
    public final TextView tvBentoSlot1;
    @NonNull
    public final TextView tvBentoSlot2;
    @NonNull
    public final TextView tvBentoTitle;
    @NonNull
    public final View cardFlashSale;
    @NonNull
    public final View cardFlashSaleWrapper;
    @NonNull
    public final ImageView imgFlashSaleIcon;
    @NonNull
    public final LinearLayout layoutCountdownTimer;
    @NonNull
    public final LinearLayout layoutFlashSaleText;
    @NonNull
    public final View spaceMiddle;
    @NonNull
    public final TextView tvCountdownHours;
    @NonNull
    public final TextView tvCountdownMinutes;
    @NonNull
    public final TextView tvCountdownSeconds;
    @NonNull
    public final TextView tvFlashSaleText;
    @NonNull
    public final Button btnNotification;
    @NonNull
    public final Button btnProfile;
    @NonNull
    public final Button btnUpgradePro;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final View notificationBadge;
    @NonNull
    public final RecyclerView rvOtherTools;
    @NonNull
    public final TextView tvOtherToolsTitle;
    @NonNull
    public final Button btnChatGpt;
    @NonNull
    public final View btnClear;
    @NonNull
    public final Button btnMission;
    @NonNull
    public final View cardSearch;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutContinueLearningTabHomeNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }

    private LayoutContinueLearningTabHomeNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.collapsingToolbarNestedScrollView = (View) bindings[1];
        this.loadingView = (View) bindings[2];
        this.sumCard = (View) bindings[3];
        this.panel = (View) bindings[4];
        this.recentBtn = (Button) bindings[5];
        this.volumeCards = (View) bindings[6];
        this.banner = (View) bindings[7];
        this.viewpager = (View) bindings[8];
        this.cpi = (View) bindings[9];
        this.headerRecycler = (RecyclerView) bindings[10];
        this.footerRecycler = (RecyclerView) bindings[11];
        this.v = (View) bindings[12];
        this.layoutDailyFlashDeal = (LinearLayout) bindings[13];
        this.mainScreen = (View) bindings[14];
        this.luckyWheel = (View) bindings[15];
        this.layoutBanner = (View) bindings[16];
        this.sectionVideo = (View) bindings[17];
        this.sectionListeningNews = (View) bindings[18];
        this.sectionShorts = (View) bindings[19];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[20];
        this.scrollContainer = (FrameLayout) bindings[21];
        this.tvBannerDesc = (TextView) bindings[22];
        this.tvBannerTitle = (TextView) bindings[23];
        this.layoutHeaderApp = (LinearLayout) bindings[24];
        this.layoutFlashSale = (View) bindings[25];
        this.layoutSearchBar = (LinearLayout) bindings[26];
        this.layoutBento = (LinearLayout) bindings[27];
        this.layoutOtherTools = (LinearLayout) bindings[28];
        this.errorRetry = (View) bindings[29];
        this.maintenanceStatus = (View) bindings[30];
        this.refreshLayout = (SwipeRefreshLayout) bindings[31];
        this.scrollView = (View) bindings[32];
        this.packSyncBanner = (View) bindings[33];
        this.icPackSyncSpin = (View) bindings[34];
        this.tvPackSyncStatus = (View) bindings[35];
        this.containerReview = (FrameLayout) bindings[36];
        this.bannerViewpager = (View) bindings[37];
        this.bannerIndicator = (View) bindings[38];
        this.rvMostSavedWords = (RecyclerView) bindings[39];
        this.tvForYouTitle = (TextView) bindings[40];
        this.rvForYou = (RecyclerView) bindings[41];
        this.streakFloatButton = (Button) bindings[42];
        this.boxBentoArtSlot0 = (LinearLayout) bindings[43];
        this.boxBentoArtSlot1 = (LinearLayout) bindings[44];
        this.boxBentoArtSlot2 = (LinearLayout) bindings[45];
        this.cardBentoSlot0 = (View) bindings[46];
        this.cardBentoSlot1 = (View) bindings[47];
        this.cardBentoSlot2 = (View) bindings[48];
        this.imgBentoArtSlot0 = (ImageView) bindings[49];
        this.imgBentoArtSlot1 = (ImageView) bindings[50];
        this.imgBentoArtSlot2 = (ImageView) bindings[51];
        this.imgBentoWaveSlot0 = (ImageView) bindings[52];
        this.imgBentoWaveSlot1 = (ImageView) bindings[53];
        this.imgBentoWaveSlot2 = (ImageView) bindings[54];
        this.tvBentoSlot0 = (TextView) bindings[55];
        this.tvBentoSlot1 = (TextView) bindings[56];
        this.tvBentoSlot2 = (TextView) bindings[57];
        this.tvBentoTitle = (TextView) bindings[58];
        this.cardFlashSale = (View) bindings[59];
        this.cardFlashSaleWrapper = (View) bindings[60];
        this.imgFlashSaleIcon = (ImageView) bindings[61];
        this.layoutCountdownTimer = (LinearLayout) bindings[62];
        this.layoutFlashSaleText = (LinearLayout) bindings[63];
        this.spaceMiddle = (View) bindings[64];
        this.tvCountdownHours = (TextView) bindings[65];
        this.tvCountdownMinutes = (TextView) bindings[66];
        this.tvCountdownSeconds = (TextView) bindings[67];
        this.tvFlashSaleText = (TextView) bindings[68];
        this.btnNotification = (Button) bindings[69];
        this.btnProfile = (Button) bindings[70];
        this.btnUpgradePro = (Button) bindings[71];
        this.imgAvatar = (ImageView) bindings[72];
        this.imgLogo = (ImageView) bindings[73];
        this.notificationBadge = (View) bindings[74];
        this.rvOtherTools = (RecyclerView) bindings[75];
        this.tvOtherToolsTitle = (TextView) bindings[76];
        this.btnChatGpt = (Button) bindings[77];
        this.btnClear = (View) bindings[78];
        this.btnMission = (Button) bindings[79];
        this.cardSearch = (View) bindings[80];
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
    public static LayoutContinueLearningTabHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_continue_learning_tab_home_new, root, attachToRoot);
    }

    @NonNull
    public static LayoutContinueLearningTabHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContinueLearningTabHomeNewBinding bind(@NonNull View view) {
        return (LayoutContinueLearningTabHomeNewBinding) DataBindingUtil.bind(view);
    }
}
