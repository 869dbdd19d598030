/*
 * Builds the account screen and keeps it current. onViewCreated binds the views, wires the rows to
 * click listeners (most through NavigationClickListener with an integer code) and draws the first
 * state of the user block, plan card, streak chart, sync row, reminder time and appearance label.
 * onResume and the EventBus subscribers redraw those parts later from the same shared sources:
 * AppPreferences, UserSession, StreakManager, ProTrialManager and App.instance. For that reason
 * the update methods may run many times and guard against views that are not bound yet. Attachment
 * comes first: both onAttach overloads create the Hilt context wrapper and inject
 * sharePurchaseRepository once, and getContext and the layout inflater hand out that wrapper.
 * EventBus registration happens in onCreate; onDestroy undoes it and drops the RxJava
 * subscriptions.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.resources2.ToastUtils;
import app.analytics.AppUtils;
import com.onesignal.OneSignal;
import util.ErrorMessages;
import util.NetworkUtils;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import timber.log.Timber;
import events.StreakInfoFetchedEvent;
import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.Result;
import kotlin.ResultKt;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import app.streak.DurationPickerDialog;
import com.evvotec.englisheveryday.entities.PurchaseConfig;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;
import com.evvotec.englisheveryday.entities.streak.StreakPerDayInfo;
import com.evvotec.englisheveryday.features.account.AccountFragment_MembersInjector;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.profile.ProfileStreakCardView;
import com.evvotec.englisheveryday.presentation_refactor.ui.profile.ProfileStreakChartView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.time.format.DateTimeFormatter;
import kotlin.collections.LongIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.LongProgression;
import androidx.core.app.NotificationManagerCompat;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import events.AccountUpdateEvent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/**
 * Most view fields below stay null until onViewCreated binds them, so methods reachable from
 * events or lifecycle callbacks check them before use.
 */
public class AccountFragment extends HiltBaseFragment6 {
    /**
     * Index-aligned with APPEARANCE_LABEL_RES_IDS. updateAppearanceText finds the stored mode's
     * index to pick a label, and applyAppearance maps an index back to a mode. For example, stored
     * mode 2 is found at index 2 and shows appearance_dark.
     */
    public static final int[] APPEARANCE_MODES = {0, 1, 2};

    /**
     * Must keep the same length and order as APPEARANCE_MODES, because both arrays are read with
     * the same index.
     */
    public static final int[] APPEARANCE_LABEL_RES_IDS = {
            R.string.appearance_system,
            R.string.appearance_light,
            R.string.appearance_dark
    };

    public AppCompatTextView loginTypeText;
    public AppCompatImageView loginTypeIcon;
    public View loginButton, getIdRow, logoutButton;
    /**
     * Written by updatePlanCard on each render; a null value hides the extend button's container.
     */
    public PlanAction planAction;
    public View infoView, proLayout, notifOffView, lifetimeLayout, proExpiredLayout, buyProLayout;
    public TextView extendProButton;
    public TextView dayLeftText;
    public ImageView planIcon;
    public TextView planLabelText;
    public TextView planSubText;
    public TextView planMasterTrialsText;
    public TextView userNameText, userIdText;
    public TextView versionText, appearanceValueText;

    public SwitchCompat reminderSwitch, ttsSwitch;
    public View extensionView, timerView;
    public ImageView avatarImage;
    public TextView timerValueText;
    public TextView timerLabelText;

    /**
     * Holds the version label text built in onViewCreated: the fixed version string plus an
     * optional status suffix.
     */
    public StringBuilder versionBuilder;
    public FrameLayout actionbarLayout;

    /**
     * Container for the trial countdown banner that addFlashSaleView attaches.
     */
    public FrameLayout flashSaleView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The steps below depend on their order. Each view lookup comes before the update method
        // that reads it, and the switches get their stored state before their listeners are set.
        super.onViewCreated(view, savedInstanceState);
        extensionView = view.findViewById(R.id.extension);
        notifOffView = view.findViewById(R.id.msg_notice_off_notif);
        dayLeftText = view.findViewById(R.id.day_left);
        loginTypeIcon = view.findViewById(R.id.ic_type);
        loginTypeText = view.findViewById(R.id.login_type);
        lifetimeLayout = view.findViewById(R.id.lifetime_layout);
        proExpiredLayout = view.findViewById(R.id.pro_expired_layout);
        proLayout = view.findViewById(R.id.pro_layout);
        buyProLayout = view.findViewById(R.id.buy_pro_layout);
        planIcon = view.findViewById(R.id.plan_icon);
        planLabelText = view.findViewById(R.id.plan_label);
        planSubText = view.findViewById(R.id.plan_sub);
        planMasterTrialsText = view.findViewById(R.id.plan_master_trials);
        extendProButton = view.findViewById(R.id.btn_extend_pro);
        // All three plan layouts start hidden; updatePlanCard later shows at most one of them for
        // the computed plan kind.
        lifetimeLayout.setVisibility(View.GONE);
        proExpiredLayout.setVisibility(View.GONE);
        buyProLayout.setVisibility(View.GONE);
        infoView = view.findViewById(R.id.info_view);
        versionText = view.findViewById(R.id.version);
        flashSaleView = view.findViewById(R.id.flash_sale_view);
        actionbarLayout = view.findViewById(R.id.actionbar_layout);
        logoutButton = view.findViewById(R.id.btn_logout);
        avatarImage = view.findViewById(R.id.avatar);
        reminderSwitch = view.findViewById(R.id.sw_reminder);
        appearanceValueText = view.findViewById(R.id.tv_appearance_value);
        view.findViewById(R.id.row_appearance).setOnClickListener(new ButtonClickListener2(this, 1));
        ttsSwitch = view.findViewById(R.id.sw_tts);
        // Read once per view. When false, the streak section is hidden and updateStreakChart
        // returns early for this view's lifetime, so the card is never bound.
        streakEnabled = AppUtils8.isAppReady();
        view.findViewById(R.id.streak_section).setVisibility(
                streakEnabled ? View.VISIBLE : View.GONE);
        if (streakEnabled) {
            streakCardView = view.findViewById(R.id.profile_streak_card);
            // The goal editor is the duration picker, as the streak view's edit button opens it; it
            // saves the goal only with a listener set, and a confirmed goal redraws the chart.
            streakCardView.setOnEditGoal(() -> {
                DurationPickerDialog goalDialog = DurationPickerDialog.newInstance();
                goalDialog.setOnDurationSelectedListener(sec -> updateStreakChart());
                goalDialog.show(getParentFragmentManager(), "settingStreakDialogFragment");
                return Unit.INSTANCE;
            });
            // Draws the first chart; onResume and the two streak events redraw it later.
            updateStreakChart();
        }
        getIdRow = view.findViewById(R.id.view_get_id);
        userNameText = view.findViewById(R.id.user_name);
        userIdText = view.findViewById(R.id.user_id);
        loginButton = view.findViewById(R.id.btn_login);
        syncVocabRow = view.findViewById(R.id.sync_vocab_row);
        syncVocabClick = view.findViewById(R.id.sync_vocab_click);
        syncStatusIcon = view.findViewById(R.id.ic_sync_status);
        syncStatusText = view.findViewById(R.id.tv_sync_status);
        // Needs the four sync views looked up just above. It also runs again from updateUserInfo,
        // so the sync row follows sign-in and sign-out.
        updateSyncRow();
        versionText = view.findViewById(R.id.version);
        timerValueText = view.findViewById(R.id.timer_value);
        timerLabelText = view.findViewById(R.id.timer_label);
        timerView = view.findViewById(R.id.timer_view);
        versionBuilder = new StringBuilder();
        versionBuilder.append("10.4.30");
        // A stored value above 425 appends the out-of-date text, and any other non-zero value
        // appends the latest-version text. When the key was never written, getInt returns 0 and
        // only the version is shown. For example, 430 adds out_date_version, 300 adds
        // latest_version and an absent key adds nothing.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getInt("key_latest_version", 0) > 425) {
            versionBuilder.append(getString(R.string.out_date_version));
        } else if (((SharedPreferences) AppPreferences.getInstance().prefs).getInt("key_latest_version", 0) != 0) {
            versionBuilder.append(getString(R.string.latest_version));
        }
        AppPreferences hourStore = AppPreferences.getInstance();
        // The reminder hour and minute are read through the getters and written back under their
        // keys, so the stored keys hold whatever values the getters returned.
        int reminderHour = AppPreferences.getInstance().getReminderHour();
        ((SharedPreferences.Editor) hourStore.editor).putInt("ReminderHour", reminderHour).apply();
        AppPreferences minuteStore = AppPreferences.getInstance();
        int reminderMinute = AppPreferences.getInstance().getReminderMinute();
        ((SharedPreferences.Editor) minuteStore.editor).putInt("ReminderMinute", reminderMinute).apply();
        // The extension row is visible only when both the Vietnamese-language check and the remote
        // config flag are true; otherwise it is gone.
        if (AppPreferences.getInstance().isVietnamese()
                && ((FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getBoolean("enable_sync_extension")) {
            extensionView.setVisibility(View.VISIBLE);
        } else {
            extensionView.setVisibility(View.GONE);
        }
        // Runs after the timer label and value views are bound, so it can fill both.
        updateReminderText();
        versionText.setText(versionBuilder.toString());
        // The integer given to NavigationClickListener selects the action it runs. Each row in
        // this method gets a different code, so a new row needs a code not used here.
        versionText.setOnClickListener(new NavigationClickListener(this, 8));
        extensionView.setOnClickListener(new NavigationClickListener(this, 17));
        notifOffView.setOnClickListener(new NavigationClickListener(this, 19));
        view.findViewById(R.id.rate).setOnClickListener(new NavigationClickListener(this, 20));
        view.findViewById(R.id.tutorial).setOnClickListener(new NavigationClickListener(this, 21));
        view.findViewById(R.id.policy).setOnClickListener(new NavigationClickListener(this, 22));
        // The scroll container is passed to setupScrollInsets here, before the account views are
        // filled.
        Preconditions3.setupScrollInsets(view.findViewById(R.id.account_scroll));
        View privacyEntry = view.findViewById(R.id.privacy_options);
        Object privacyStatus;
        // Any Throwable from the consent lookup is caught and stored as a kotlin Result failure,
        // so a consent error cannot end view creation.
        try {
            privacyStatus = UserMessagingPlatform.getConsentInformation(requireContext()).getPrivacyOptionsRequirementStatus()
                    == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        } catch (Throwable e) {
            privacyStatus = ResultKt.createFailure(e);
        }
        // a failed lookup counts as "not required"
        Object resolvedStatus = privacyStatus instanceof Result.Failure ? Boolean.FALSE : privacyStatus;
        Boolean showPrivacyBoxed = (Boolean) resolvedStatus;
        Object[] logArgs = new Object[]{showPrivacyBoxed};
        boolean showPrivacy = showPrivacyBoxed;
        // The decision is logged under the AdsGate tag with the resolved boolean.
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdsGate");
        logger.d("privacy options entry \u2192 %b", logArgs);
        privacyEntry.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);
        privacyEntry.setOnClickListener(new NavigationClickListener(this, 23));
        view.findViewById(R.id.term).setOnClickListener(new NavigationClickListener(this, 24));
        view.findViewById(R.id.favorite).setOnClickListener(new NavigationClickListener(this, 25));
        view.findViewById(R.id.history).setOnClickListener(new NavigationClickListener(this, 0));
        view.findViewById(R.id.downloaded).setOnClickListener(new NavigationClickListener(this, 1));
        view.findViewById(R.id.btn_upgrade_pro).setOnClickListener(new NavigationClickListener(this, 2));
        view.findViewById(R.id.btn_extend_pro_expired).setOnClickListener(new NavigationClickListener(this, 3));
        view.findViewById(R.id.btn_extend_pro).setOnClickListener(new NavigationClickListener(this, 4));
        timerView.setOnClickListener(new NavigationClickListener(this, 5));
        view.findViewById(R.id.widget_settings).setOnClickListener(new NavigationClickListener(this, 6));
        logoutButton.setOnClickListener(new NavigationClickListener(this, 7));
        // The login button opens the login screen through the static helper instead of a coded
        // listener.
        loginButton.setOnClickListener(v -> startLoginActivity(this));

        // This flag is cleared again in onResume, so it is true only between a state restore and
        // the next resume.
        if (savedInstanceState != null) {
            restoredFromState = true;
        }
        // When NotiOrchStore is active, its "auto_enabled" preference (default true) decides the
        // switch; otherwise the AppPreferences reminder flag does. The switch is set before its
        // listener is attached at the next steps, so this initial setChecked triggers no callback.
        reminderSwitch.setChecked(NotiOrchStore.isActive()
                ? NotiOrchStore.getPrefs().getBoolean("auto_enabled", true)
                : AppPreferences.getInstance().isReminderEnabled());
        updateAppearanceText();
        ttsSwitch.setChecked(AppPreferences.getInstance().isShowSpeaker());
        // Listener codes 0 and 1 tell AccountSwitchListener which switch changed.
        reminderSwitch.setOnCheckedChangeListener(new AccountSwitchListener(this, 0));
        ttsSwitch.setOnCheckedChangeListener(new AccountSwitchListener(this, 1));
        //Cache Action Bar
        if (actionbarLayout != null) {
            Context context = getContext();
            // The action bar is one static view shared across fragment instances. It is built on
            // first use, and again when the host activity changes, with this fragment's context.
            // On later views in the same activity it is detached from its old
            // parent first, because addView throws IllegalStateException for a view that already
            // has a parent.
            BadgeLayout cachedBar = BadgeLayout.shared;
            // The shared bar is rebuilt when none exists or when its context resolves to a
            // different activity than this fragment's host.
            if (cachedBar == null
                    || FragmentComponentManager.findActivity(cachedBar.getContext()) != getActivity()) {
                // getContext returns the Hilt component wrapper, which is a ContextWrapper, so
                // this cast holds while the fragment is attached.
                ContextWrapper wrapper = (ContextWrapper) context;
                BadgeLayout actionBar = new BadgeLayout(wrapper);
                actionBar.contentView = LayoutInflater.from(wrapper)
                        .inflate(R.layout.layout_main_actionbar, actionBar, true);
                actionBar.dotView = actionBar.contentView.findViewById(R.id.btn_notif);
                actionBar.iconView = (AppCompatImageView) actionBar.contentView.findViewById(R.id.ic_notif);
                actionBar.countView = (TextView) actionBar.contentView.findViewById(R.id.number_notif);
                actionBar.labelView = (TextView) actionBar.contentView.findViewById(R.id.title);
                // Clicks on the notification button are posted as an ActionbarEvent for any
                // subscriber.
                actionBar.dotView.setOnClickListener(v -> EventBus.getDefault().post(new ActionbarEvent()));
                BadgeLayout.shared = actionBar;
            } else if (cachedBar.getParent() != null) {
                ((ViewGroup) BadgeLayout.shared.getParent()).removeView(BadgeLayout.shared);
            }
            // The colors are applied again on every pass, because a reused bar keeps whatever tint
            // it had before.
            BadgeLayout actionBar = BadgeLayout.shared;
            actionBar.labelView.setTextColor(actionBar.getResources().getColor(R.color.color_text_action));
            actionBar.iconView.setColorFilter(actionBar.getResources().getColor(R.color.icon_color));
            actionbarLayout.addView(BadgeLayout.shared);
        }

        // Attaches the trial banner unless a lifetime purchase exists.
        addFlashSaleView();

        view.findViewById(R.id.feedback).setOnClickListener(new NavigationClickListener(this, 9));
        view.findViewById(R.id.native_language).setOnClickListener(new NavigationClickListener(this, 10));
        view.findViewById(R.id.goal).setOnClickListener(new NavigationClickListener(this, 11));
        view.findViewById(R.id.level).setOnClickListener(new NavigationClickListener(this, 12));
        view.findViewById(R.id.topic).setOnClickListener(new NavigationClickListener(this, 13));
        view.findViewById(R.id.page).setOnClickListener(new NavigationClickListener(this, 14));
        // Shares the store listing link built from this app's package name.
        view.findViewById(R.id.share).setOnClickListener(v -> AppUtils.shareText(v.getContext(), "https://play.google.com/store/apps/details?id=" + v.getContext().getPackageName()));
        view.findViewById(R.id.view_sign).setOnClickListener(new NavigationClickListener(this, 15));
        view.findViewById(R.id.btn_get_id).setOnClickListener(new NavigationClickListener(this, 16));
        // Passes true, so the account refresh at its end also calls addFlashSaleView.
        updateUserInfo(true);
        //Update Push Token
        OneSignal.DeviceState pushUserToken = OneSignal.Z();
        // The push-user object may be null, and in that case no token registration is attempted.
        if (pushUserToken != null) {
            String pTokenString = pushUserToken.b();
            // The tokens are registered only when the push user id differs from the stored one, so
            // an unchanged id makes no request.
            // An empty push user id makes no request either.
            if (!TextUtils.isEmpty(pTokenString)
                    && !AppPreferences.getInstance().getPushToken().equals(pTokenString)) {
                // A UserApi is created for the token registration only when the push id check
                // above passes.
                UserApi userApi = new UserApi(ApiClients.getApi(), 3);
                userApi.registerTokens(AppUtils8.getAndroidId(getActivity()), pTokenString, pushUserToken.a());
                userApi.addDataListener(new ShortDictBinder(pTokenString, 1));
            }
        }
        // Gives ProTrialManager a back-reference to this fragment; onDestroyView sets it to null
        // again.
        ProTrialManager.getInstance().objectHolder = new ObjectHolder(this, 3);
    }

    /**
     * Shows a waiting dialog and sends a server request. On success it posts LogoutEvent; on
     * failure it shows the error. Both listeners dismiss the dialog, so it closes either way, and
     * the toast is skipped once the fragment has no context. The listeners are attached before
     * userApi.onCleared() is called.
     */
    public final void loadConsentForm() {
        ActivityUtils.showGameWaitingDialog(getActivity());
        UserApi userApi = new UserApi(ApiClients.getApi(), 0);
        // The device is removed on the server first; the host's LogoutEvent handler then signs out and clears local state.
        userApi.addDataListener(() -> {
            ActivityUtils.dismissWaitingDialog();
            EventBus.getDefault().post(new LogoutEvent());
        });
        userApi.addStateListener(error -> {
            ActivityUtils.dismissWaitingDialog();
            if (getContext() != null) ToastUtils.makeText(getContext(), ErrorMessages.getErrorMessageFor(getContext(), error)).show();
        });
        userApi.onCleared();
    }

    public final void updateAppearanceText() {
        // Null before onViewCreated, since onResume and applyAppearance can reach this.
        if (appearanceValueText == null) return;
        int currentNightMode = AppPreferences.getInstance().getNightModeSetting();
        // A stored mode outside APPEARANCE_MODES matches no entry and leaves the label as it was.
        for (int i = 0; i < APPEARANCE_MODES.length; i++) {
            if (APPEARANCE_MODES[i] == currentNightMode) {
                appearanceValueText.setText(APPEARANCE_LABEL_RES_IDS[i]);
                return;
            }
        }
    }

    /**
     * Stores appearance choice i of APPEARANCE_MODES (0 follows the system: the stored flag is
     * removed, 1 light, 2 dark) and applies it as the app does at start.
     */
    public final void applyAppearance(int index) {
        // An index outside 0..2 throws ArrayIndexOutOfBoundsException before anything is stored.
        int mode = APPEARANCE_MODES[index];
        if (mode == 0) {
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).remove("isNightMode").apply();
        } else {
            AppPreferences.getInstance().setNightMode(mode == 2);
        }
        // The label is updated before the mode is applied app-wide.
        updateAppearanceText();
        App.instance.applyNightMode();
    }

    public final void addFlashSaleView() {
        // No container means no view is bound yet, and for a lifetime purchase no banner is added.
        if (flashSaleView == null) return;
        if (App.isLifetimePurchase()) return;
        // attachOverlay gets the Hilt context wrapper from getContext and returns the banner view
        // added to the container.
        TrialCountdownView banner = ProTrialManager.getInstance().attachOverlay((ContextWrapper) getContext());
        flashSaleView.addView(banner);
    }

    /**
     * The logged-in branch fills the id row, name, provider icon and email, and loads the avatar;
     * the logged-out branch hides the info block and shows the login button. Both branches then
     * refresh the sync row and the plan card, and reloadTrial decides whether the trial banner is
     * attached again.
     */
    public final void updateUserInfo(boolean reloadTrial) {
        if (UserSession.isLoggedIn()) {
            // getIdRow and userNameText serve as markers that the view is bound; the blocks they
            // guard touch several other bound views.
            if (getIdRow != null) {
                AppPreferenceStore auth = UserSession.store;
                // A null or empty short id leaves the id text blank while the row is still shown.
                if (auth.getUser().getShortUserId() == null ||
                        TextUtils.isEmpty(auth.getUser().getShortUserId())) {
                    userIdText.setText("");
                } else {
                    // The prefix depends on whether a trial can be shown. For example, short id
                    // "123" becomes "AF123" when canShowTrial is true and "A123" otherwise.
                    boolean isTrial = ProTrialManager.canShowTrial();
                    String prefix = isTrial ? "AF" : "A";
                    userIdText.setText(prefix + auth.getUser().getShortUserId());

                }
                getIdRow.setVisibility(View.VISIBLE);
            }
            if (userNameText != null) {
                logoutButton.setVisibility(View.VISIBLE);
                // Name precedence: the stored display name, then the signed-in user's display
                // name, then "Welcome!" when both are empty.
                String name = AppPreferences.getInstance().getCurrentDisplayName();
                if (TextUtils.isEmpty(name)) {
                    AppPreferenceStore auth = UserSession.store;
                    if (auth.getUser() == null
                            || TextUtils.isEmpty(auth.getUser().getDisplayName()))
                        name = "Welcome!";
                    else name = auth.getUser().getDisplayName();
                }
                userNameText.setText(name);
                AppPreferenceStore auth = UserSession.store;
                String email;
                if (auth.getUser() == null
                        || TextUtils.isEmpty(auth.getUser().getEmail()))
                    email = "";
                else email = auth.getUser().getEmail();
                // The provider string picks the icon. An unknown or null provider leaves 0, which
                // hides the icon further down.
                int idIcon = 0;
                if (auth.getUser() != null
                        && auth.getUser().getProviderData() != null) {
                    if (auth.getUser().getProviderData().equals("google.com")) {
                        idIcon = R.drawable.ic_google_svg;
                    } else if (auth.getUser().getProviderData().equals("password")) {
                        idIcon = R.drawable.ic_mail_type_account_svg;
                    } else if (auth.getUser().getProviderData().equals("facebook.com")) {
                        idIcon = R.drawable.ic_facebook_svg;
                    } else if (auth.getUser().getProviderData().equals("apple.com")) {
                        idIcon = R.drawable.ic_apple_type_account_svg;
                    }
                }
                loginTypeText.setText(email);
                if (idIcon != 0) {
                    loginTypeIcon.setImageResource(idIcon);
                    loginTypeIcon.setVisibility(View.VISIBLE);
                } else loginTypeIcon.setVisibility(View.GONE);
                loginButton.setVisibility(View.GONE);
            }
            infoView.setVisibility(View.VISIBLE);
            // Glide.with on the Application ties the request to the app lifecycle, not to this
            // fragment's.
            App app = App.instance;
            RequestBuilder<Drawable> request = Glide.with(app).load(Analytics4.getAvatarUrl(UserSession.getCurrentUserId()));
            // The placeholder shows while the avatar loads, and dontAnimate turns off the
            // crossfade.
            request.placeholder(R.drawable.img_avatar);
            request.dontAnimate();
            request.signature(new ObjectKey(
                    StringBuilders.appendAndToString(new StringBuilder(), "")));
            request.into(avatarImage);
        } else {
            // Logged out: the info block is hidden and the id text is cleared so no previous
            // user's id remains.
            infoView.setVisibility(View.GONE);
            if (getIdRow != null) {
                userIdText.setText("");
                getIdRow.setVisibility(View.GONE);
            }
            if (userNameText != null) {
                logoutButton.setVisibility(View.GONE);
                loginButton.setVisibility(View.VISIBLE);
            }
        }
        // Both branches end here, so the sync row and plan card follow every change of session
        // state.
        updateSyncRow();
        refreshAccountViews(reloadTrial);
    }

    /** After sign-in (true) or sign-out (false) in the host: the account views follow the session. */
    public final void afterLoginSuccess(boolean reloadTrial) {
        // Host callbacks can arrive while no view exists; the early return keeps them away from
        // unbound views.
        if (getView() == null) return;
        updateUserInfo(reloadTrial);
    }

    /** After a purchase in the host: the plan card and the flash-sale banner are bound again. */
    public final void afterPurchase(boolean reloadTrial) {
        // Like afterLoginSuccess, this returns early without a view.
        if (getView() == null) return;
        refreshAccountViews(reloadTrial);
    }

    /**
     * A NullPointerException from any step ends this refresh quietly and leaves the steps after it
     * undone.
     */
    public final void refreshAccountViews(boolean reloadTrial) {
        try {
            if (!UserSession.isLoggedIn()) {
                // Logged out resets the avatar to the default image, which replaces any previously
                // loaded avatar.
                avatarImage.setImageResource(R.drawable.img_avatar);
            }
            updatePlanCard();
            // reloadTrial true attaches the trial banner again; callers on resume and events pass
            // false.
            if (reloadTrial) {
                addFlashSaleView();
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Renders the plan card from the pro and vocab-master expiry values: the main and sub
     * plan slots, the action to offer and the layout to show.
     */
    public final void updatePlanCard() {
        // Nothing is drawn without a context or before planIcon is bound.
        Context context = getContext();
        if (context == null || planIcon == null) return;
        PurchaseConfig config = AppPreferences.getInstance().getPurchaseConfig();
        boolean isLoggedIn = UserSession.isLoggedIn();
        // A missing purchase config counts as no pro expiry.
        Long proExpired = config != null ? config.getPackageExpiredTime() : null;
        Long now = UserSession.store.getServerTime();
        // Server time is preferred, and the device clock is used only when the session has none.
        long nowMs = now != null ? now : System.currentTimeMillis();
        PlanResult plan;
        if (!isLoggedIn) {
            // Logged out: only the pro expiry counts, with no master plan and zero trials.
            plan = SubscriptionState.buildPlanState(proExpired, null, 0, nowMs);
        } else {
            // Long.MIN_VALUE acts as the absent marker. A missing key reads as MIN_VALUE and
            // becomes null below, while any stored value, 0 included, is kept.
            long v = context.getSharedPreferences(context.getPackageName(), 0)
                    .getLong("vocab_master_expired_time", Long.MIN_VALUE);
            Long masterExpired = (v == Long.MIN_VALUE) ? null : v;
            PlanStatus masterStatus = SubscriptionState.resolveStatus(masterExpired, nowMs);
            boolean masterActive = masterStatus == PlanStatus.ACTIVE
                    || masterStatus == PlanStatus.LIFETIME;
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
            Long proOnlyExp = prefs.contains("pro_only_expired_time")
                    ? prefs.getLong("pro_only_expired_time", 0L) : null;
            // A stored "pro_only_expired_time" always wins. Without it, an active or lifetime
            // master plan hides the pro slot (null); otherwise the config's pro expiry is used.
            // For example, with no pro-only key and master EXPIRED, proAccessible equals
            // proExpired.
            Long proAccessible = (proOnlyExp != null) ? proOnlyExp : (masterActive ? null : proExpired);
            // A missing trial count reads as 0, which hides the trials text for the free layout.
            int masterTrials = context.getSharedPreferences(context.getPackageName(), 0)
                    .getInt("vocab_master_number_trial", 0);
            plan = SubscriptionState.buildPlanState(
                    proAccessible, masterExpired, masterTrials, nowMs);
        }
        PlanState sub = plan.sub;
        PlanState main = plan.main;
        PlanKind kind = plan.layout;
        // Kept in the field so the extend button's handler can act on the action of the latest
        // render.
        planAction = plan.action;

        // lifetimeLayout is always hidden here, and each of the other three layouts is visible
        // only for its own kind.
        lifetimeLayout.setVisibility(View.GONE);
        buyProLayout.setVisibility(kind == PlanKind.FREE ? View.VISIBLE : View.GONE);
        proExpiredLayout.setVisibility(kind == PlanKind.PRO_EXPIRED ? View.VISIBLE : View.GONE);
        proLayout.setVisibility(kind == PlanKind.CARD ? View.VISIBLE : View.GONE);

        // A lifetime pro plan in either slot removes the trial overlay.
        if ((main != null && main.tier == PlanTier.PRO && main.status == PlanStatus.LIFETIME)
                || (sub != null && sub.tier == PlanTier.PRO && sub.status == PlanStatus.LIFETIME)) {
            ProTrialManager.getInstance().clearOverlay();
        }

        if (kind == PlanKind.FREE) {
            // The trials text shows only for a positive count; for example, 2 shows
            // account_master_trials_left filled with 2.
            int trialsLeft = plan.masterTrials;
            planMasterTrialsText.setVisibility(trialsLeft > 0 ? View.VISIBLE : View.GONE);
            if (trialsLeft > 0) {
                planMasterTrialsText.setText(
                        getString(R.string.account_master_trials_left, trialsLeft));
            }
        } else if (kind == PlanKind.CARD && main != null) {
            boolean isMaster = main.tier == PlanTier.MASTER;
            boolean isExpiredColor = main.status == PlanStatus.EXPIRED;
            // The master icon is drawn without the round background or padding that the pro icon
            // uses.
            if (isMaster) {
                planIcon.setBackground(null);
                planIcon.setPadding(0, 0, 0, 0);
                planIcon.setImageResource(R.drawable.ic_master_svg);
            } else {
                // 7 dp converted to pixels; at density 3.0 this gives 21 px of padding on each
                // side.
                int px = (int) (7 * getResources().getDisplayMetrics().density);
                planIcon.setBackgroundResource(isExpiredColor
                        ? R.drawable.bg_circle_pro_expired : R.drawable.bg_circle_pro);
                planIcon.setPadding(px, px, px, px);
                planIcon.setImageResource(R.drawable.ic_pro_svg);
            }
            planLabelText.setText(isMaster ? "MASTER" : "PRO");
            planLabelText.setTextColor(context.getColor(isMaster
                    ? R.color.paywall_accent_master : R.color.color_primary_text));
            // Expired main plans also turn the status line red through color_incorrect.
            dayLeftText.setText(formatPlanStatus(main));
            dayLeftText.setTextColor(context.getColor(isExpiredColor
                    ? R.color.color_incorrect : R.color.color_primary_text));

            // Secondary line: the other tier, if present.
            planSubText.setVisibility(sub != null ? View.VISIBLE : View.GONE);
            if (sub != null) {
                // The sub line names its tier before the status, for example "PRO " plus the
                // expired text.
                String prefix = sub.tier == PlanTier.MASTER ? "MASTER " : "PRO ";
                planSubText.setText(prefix + formatPlanStatus(sub));
            }

            // Show button only when there is a renewal/upgrade action
            ((View) extendProButton.getParent()).setVisibility(
                    planAction != null ? View.VISIBLE : View.GONE);
            // The two master actions have their own texts. Any other action, null included, gets
            // the extend-pro text, though with null the button's container is hidden above.
            if (planAction == PlanAction.UPGRADE_MASTER) {
                extendProButton.setText(R.string.upgrade_master_now);
            } else if (planAction == PlanAction.EXTEND_MASTER) {
                extendProButton.setText(R.string.account_extend_master);
            } else {
                extendProButton.setText(R.string.extend_pro_subscription);
            }
        }
    }

    /** Formats a plan slot's status as a short label. */
    public final String formatPlanStatus(PlanState plan) {
        PlanStatus status = plan.status;
        Long expiry = plan.expiry;
        // LIFETIME is checked first, so a lifetime slot never shows a date even if it has an
        // expiry.
        if (status == PlanStatus.LIFETIME) {
            return getString(R.string.account_plan_lifetime);
        } else if (status == PlanStatus.EXPIRED || expiry == null) {
            return getString(R.string.msg_pro_expired);
        } else {
            // The date pattern comes from a string resource and uses the device locale.
            SimpleDateFormat format = new SimpleDateFormat(
                    getString(R.string.format_date_purchase), Locale.getDefault());
            return getString(R.string.msg_notice_pro_date,
                    format.format(new Date(expiry)));
        }
    }

    public final void openPurchase() {
        // Opens the purchase screen from this fragment's context.
        startActivity(new Intent(getContext(), PurchaseActivity.class));
    }

    public final void updateReminderText() {
        // Called from onViewCreated and onResume; returns early while the value view is not bound.
        if (timerValueText == null) return;
        // With NotiOrchStore active, the label shows a start–end hour window; otherwise it shows
        // the single reminder time.
        if (NotiOrchStore.isActive()) {
            if (timerLabelText != null) timerLabelText.setText(R.string.noti_window_title);
            int s = NotiOrchStore.getWindowStart();
            int e = NotiOrchStore.getWindowEnd();
            // %02d pads each hour to two digits; for example, a window of 8 to 22 shows "08:00 –
            // 22:00".
            timerValueText.setText(String.format("%02d:00 – %02d:00", s, e));
        } else {
            if (timerLabelText != null) timerLabelText.setText(R.string.reminder_time);
            // Both parts are padded, so hour 7 and minute 5 show "07:05".
            String timeReminder = padTwoDigits(AppPreferences.getInstance().getReminderHour())
                    + ":" + padTwoDigits(AppPreferences.getInstance().getReminderMinute());
            timerValueText.setText(timeReminder);
        }
    }

    public static String padTwoDigits(int n) {
        // Values 0 to 9 get a leading zero; for example, 7 becomes "07" and 12 stays "12".
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * Used by the login button's lambda; the fragment supplies both the activity and the start
     * call.
     */
    public static void startLoginActivity(AccountFragment fragment) {
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivityNew.class));
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateReminderText();
        updateStreakChart();
        // Logs a screen_view event with screen_name account_main on each resume.
        Analytics4.logAnalyticsEvent("screen_view",
                "screen_name",
                "account_main");
        // The sync status is read only when the backend flag is on and the row is bound.
        if (AppPreferences.getInstance().isBackendDbEnabled() && syncVocabRow != null) {
            updateSyncStatus();
        }
        // Without a context the notice is shown; otherwise it shows only when notifications are
        // disabled for the app.
        if (getContext() == null) {
            notifOffView.setVisibility(View.VISIBLE);
        } else if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            notifOffView.setVisibility(View.GONE);
        } else {
            notifOffView.setVisibility(View.VISIBLE);
        }
        // false, so resuming does not attach the trial banner again.
        updateUserInfo(false);
        // Cleared after the first resume that follows a state restore.
        restoredFromState = false;
        updateAppearanceText();
    }

    public final void updateStreakChart() {
        // Returns when streaks are off, the card is not bound or no view exists, so events can
        // call this freely.
        if (!streakEnabled || streakCardView == null || getView() == null) return;
        ProfileStreakCardView cardView = streakCardView;
        StreakManager streakManager = StreakManager.getInstance();
        StreakInfo info = streakManager.streakInfo;
        Map progressByDay;
        // Without streak info the map is empty, and every bar falls back to zero minutes except
        // today's live count.
        if (info == null) {
            progressByDay = Collections.emptyMap();
        } else {
            // keys are day-of-week indexes, Sunday being 1
            Pair[] pairs = new Pair[7];
            pairs[0] = new Pair(2, info.getT2());
            pairs[1] = new Pair(3, info.getT3());
            pairs[2] = new Pair(4, info.getT4());
            pairs[3] = new Pair(5, info.getT5());
            pairs[4] = new Pair(6, info.getT6());
            pairs[5] = new Pair(7, info.getT7());
            pairs[6] = new Pair(1, info.getCn());
            Map map = MapsKt.mapOf(pairs);
            ArrayList list = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                int dayIndex = ((Number) entry.getKey()).intValue();
                StreakPerDayInfo value = (StreakPerDayInfo) entry.getValue();
                // Weekdays with no stored entry are left out of the map, so their bars read as
                // zero.
                if (value != null) {
                    list.add(new Pair(dayIndex, new StreakSlot(value.getDateTime(), value.getSeconds())));
                }
            }
            progressByDay = MapsKt.toMap(list);
        }
        long streakDays = streakManager.days;
        long goalSeconds = streakManager.targetSeconds;
        // Today's live seconds come from the stored streak info and Calendar's DAY_OF_WEEK, which
        // also numbers Sunday as 1.
        long todaySeconds = StreakManager.getSecondsIfToday(AppPreferences.getInstance().getStreakInfo(),
                java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK));
        LocalDate today = LocalDate.now();
        // the last seven days, oldest first
        LongProgression days = LongProgression.Companion.fromClosedRange(6L, 0L, -1L);
        ArrayList bars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        LongIterator iterator = days.iterator();
        while (iterator.hasNext()) {
            long daysAgo = iterator.nextLong();
            LocalDate day = today.minusDays(daysAgo);
            DayOfWeek dayOfWeek = day.getDayOfWeek();
            // DayOfWeek numbers Monday as 1, so adding 1 matches the Sunday-is-1 keys; for
            // example, Monday gives 2, Saturday 7 and Sunday 1.
            int dayIndex = dayOfWeek == DayOfWeek.SUNDAY ? 1 : dayOfWeek.getValue() + 1;
            boolean isToday = daysAgo == 0L;
            StreakSlot progress = (StreakSlot) progressByDay.get(dayIndex);
            long seconds = 0L;
            // A weekday's stored seconds count only when its date matches this day in yyyyMMdd
            // form, so an entry left from the same weekday a week earlier gives 0.
            if (progress != null && Objects.equals(progress.dateTime, day.format(DateTimeFormatter.BASIC_ISO_DATE))) {
                seconds = progress.seconds;
            }
            if (isToday) {
                // Today's bar takes the larger of the stored value and the live count.
                seconds = Math.max(seconds, todaySeconds);
            }
            // Negative seconds become 0, and the integer division rounds down to whole minutes;
            // for example, 150 s becomes 2.
            bars.add(new StreakBar(dayIndex, (int) ((seconds >= 0L ? seconds : 0L) / 60L), isToday));
        }
        // A negative streak count is shown as 0.
        if (streakDays < 0L) {
            streakDays = 0L;
        }
        StreakWeekSnapshot chartData = new StreakWeekSnapshot(streakDays,
                (int) ((goalSeconds < 0L ? 0L : goalSeconds) / 60L), bars);
        cardView.streakDaysText.setText(String.valueOf(streakDays));
        ProfileStreakChartView chartView = cardView.streakChart;
        chartView.data = chartData;
        // The accessibility description joins each bar's label with ", ".
        chartView.setContentDescription(CollectionsKt.joinToString(bars, ", ", "", "", -1, "...", (Function1<Object, CharSequence>) bar -> ProfileStreakChartView.barLabel((StreakBar) bar)));
        // The chart data field was replaced directly, so the view is remeasured and redrawn by
        // hand.
        chartView.requestLayout();
        chartView.invalidate();
    }

    /**
     * Sync-vocab status row, shown only when the backend-DB flag is on and the user is signed in.
     */
    public View syncVocabRow, syncVocabClick;
    public ImageView syncStatusIcon;
    public TextView syncStatusText;
    /**
     * Created on the first running state and reused for later runs.
     */
    public RotateAnimation syncRotateAnimation;

    /**
     * resumeDisposables holds at most one pending-count request, and destroyDisposables holds the
     * running-state subscription; onDestroy clears both.
     */
    public final CompositeDisposable resumeDisposables = new CompositeDisposable();
    public final CompositeDisposable destroyDisposables = new CompositeDisposable();

    /**
     * The previous running-state subscription and the spin are cleared first, so repeated calls
     * from onViewCreated and updateUserInfo do not stack observers.
     */
    public final void updateSyncRow() {
        if (syncVocabRow == null) return;
        destroyDisposables.clear();
        if (syncStatusIcon != null) {
            syncStatusIcon.clearAnimation();
        }

        // The row hides when the backend flag is off or the user is logged out, and then nothing
        // is subscribed.
        if (!AppPreferences.getInstance().isBackendDbEnabled() || !UserSession.isLoggedIn()) {
            syncVocabRow.setVisibility(View.GONE);
            return;
        }
        syncVocabRow.setVisibility(View.VISIBLE);
        updateSyncStatus();
        // follow the sync running state
        SyncCoordinator syncManager = App.instance.syncManager;
        if (syncManager != null) {
            // A BehaviorSubject gives a new subscriber its current value, so the icon state is set
            // right away. distinctUntilChanged skips repeats, and observeOn delivers on the main
            // thread because the handler touches views.
            BehaviorSubject<Boolean> runningState = syncManager.stateHolder.running;
            Observable<Boolean> stream = runningState.distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread());
            // Errors and completion go to empty handlers, so a failing stream simply stops
            // updating the row.
            LambdaObserver<Boolean> observer = new LambdaObserver<>(this::onSyncRunningChanged,
                    Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            stream.subscribe(observer);
            destroyDisposables.add(observer);
        }
        // Listener code 0 is the sync row's own action in ButtonClickListener2.
        syncVocabClick.setOnClickListener(new ButtonClickListener2(this, 0));
    }

    /**
     * Offline shows the warning state at once. Online asks the sync manager for the pending count,
     * and the result arrives on the main thread in showPendingCount.
     */
    public final void updateSyncStatus() {
        if (syncVocabRow == null || syncStatusText == null || getContext() == null) return;
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            setSyncStatusIcon(R.drawable.ic_cloud_off, R.color.sync_status_warn);
            syncStatusText.setText(R.string.sync_status_offline);
            syncStatusText.setTextColor(getContext().getColor(R.color.sync_status_warn));
        } else {
            SyncCoordinator syncManager = App.instance.syncManager;
            // Without a sync manager, the status text is left unchanged when online.
            if (syncManager != null) {
                Single pendingCount = syncManager.getPendingCount()
                        .observeOn(AndroidSchedulers.mainThread());
                ConsumerSingleObserver observer = new ConsumerSingleObserver(count -> showPendingCount(((Number) count).intValue()),
                        Functions.emptyConsumer());
                // Each call replaces the previous observer, so at most one is held.
                resumeDisposables.clear();
                pendingCount.subscribe(observer);
                resumeDisposables.add(observer);
            }
        }
    }


    /** While a sync runs the status icon spins; when it stops the status is read again. */
    public final void onSyncRunningChanged(Boolean running) {
        if (syncStatusIcon == null || syncStatusText == null) return;
        if (running) {
            // A full turn about the icon's center every 1000 ms, repeated until clearAnimation is
            // called.
            if (syncRotateAnimation == null) {
                syncRotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                syncRotateAnimation.setDuration(1000L);
                syncRotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
            }
            syncStatusIcon.startAnimation(syncRotateAnimation);
            syncStatusText.setText(R.string.msg_wait_sync_done);
        } else {
            syncStatusIcon.clearAnimation();
            // After a sync stops, the status is read again, so the pending count or offline state
            // replaces the waiting text.
            updateSyncStatus();
        }
    }

    /** Words still waiting to be sent show the warning state; none left shows the synced state. */
    public final void showPendingCount(int count) {
        if (syncStatusText == null || getContext() == null) return;
        // For example, a count of 3 gives the warning color, the refresh icon and the waiting
        // text, while 0 gives the check icon and the success text.
        int color = count > 0 ? R.color.sync_status_warn : R.color.color_primary_text;
        setSyncStatusIcon(count > 0 ? R.drawable.ic_uui_refresh_ccw_01 : R.drawable.ic_check_circle, color);
        syncStatusText.setText(count > 0 ? R.string.msg_wait_sync_done : R.string.txt_sync_vocab_success);
        syncStatusText.setTextColor(getContext().getColor(color));
    }

    /**
     * The tint goes on the icon's background, not on the image itself.
     */
    public final void setSyncStatusIcon(int iconRes, int tintRes) {
        if (syncStatusIcon == null || getContext() == null) return;
        syncStatusIcon.setImageResource(iconRes);
        syncStatusIcon.setBackgroundTintList(ColorStateList
                .valueOf(getContext().getColor(tintRes)));
    }

    /**
     * Set in onViewCreated and read by updateStreakChart.
     */
    public boolean streakEnabled;
    public ProfileStreakCardView streakCardView;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(
                                baseLayoutInflater, this));
    }

    /**
     * The wrapper and the fix flag are created together, once, on first need.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public boolean contextFixDisabled = false;
    public ContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;
        AppFragmentComponent component = (AppFragmentComponent)
                ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        AccountFragment_MembersInjector.injectSharePurchaseRepository((AccountFragment) UnsafeCasts.unsafeCast(this),
                (DataHolder) ((FragmentComponentImpl) component).singletonComponent.sharePurchaseRepositoryProvider.get());
    }

    /**
     * Filled by inject during attach.
     */
    public DataHolder sharePurchaseRepository;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        resumeDisposables.clear();
        destroyDisposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // set when the view was created from saved state, cleared on resume
    public boolean restoredFromState = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.makeText(getActivity(), R.string.sign_in_done, Toast.LENGTH_SHORT).show();
            updateUserInfo(true);
        }
        if (requestCode == 1222 && Settings.canDrawOverlays(getActivity())) {
            Context context = App.instance;
            context.startService(new Intent(context, DictService.class));
        }
    }

    @Subscribe
    public void onAccountUpdateSuccess(AccountUpdateEvent event) {
        updateUserInfo(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVocabMasterStatusChanged(VocabMasterChangedEvent event) {
        if (!isAdded() || getView() == null) return;
        updatePlanCard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartFlashSale(StartFlashSaleEvent event) {
        if (getView() == null) {
            return;
        }
        addFlashSaleView();
        updateUserInfo(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStreakProgress(StreakProgressEvent event) {
        updateStreakChart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStreakInfoFetched(StreakInfoFetchedEvent event) {
        updateStreakChart();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ProTrialManager.getInstance().objectHolder = null;
    }

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires.
     * The result hides the notice when permission is granted and shows it otherwise, but only once
     * notifOffView is bound.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    granted -> { if (notifOffView != null) notifOffView.setVisibility(granted ? View.GONE : View.VISIBLE); });

}
