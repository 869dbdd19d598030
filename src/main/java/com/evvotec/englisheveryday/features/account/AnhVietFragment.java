/*
 * Drives the account tab: it binds the profile, subscription, reminder, display and ad views, and
 * wires its rows to screens, dialogs, web pages and preference changes. Login state read through
 * AccountUtils flows into refreshAccountInfo, which fills the profile block and then calls
 * refreshProStatus to show one subscription row. That refresh runs on view creation, on each
 * resume, on AccountUpdateEvent and after login or logout. The reminder switch and time picker
 * write AppPrefs, schedule or cancel a daily alarm and report the change to VocabSyncService. The
 * restoringState flag is set when the fragment is recreated and cleared in onResume, so restored
 * switch states are not handled as user input.
 */
package com.evvotec.englisheveryday.features.account;

import tracking.AnalyticsTracker;
import events.AccountChangedEvent;
import events.AccountUpdateEvent;
import domain.LuckySpinRepository;
import unnamed.ApiClients;
import unnamed.UserApi;
import app.request.PushTokenRequest;
import app.favorites.AccountHistoryFragment;
import app.favorites.BlogViewCache;
import app.favorites.FavoriteTabFragment;
import com.google.android.gms.ads.AdView;
import unnamed.NativeAdView2;
import com.evvotec.englisheveryday.ads.AdManager;
import app.dict.request.VocabSyncService;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.error.AppException;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.AccountUtils;
import app.analytics.DialogHelper;
import util.CommonUtils;
import app.resources2.ToastUtils;
import home.HowToUseDialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.onesignal.OneSignal;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;
import com.evvotec.englisheveryday.receivers.RemindReceiver;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hilt entry point for the account screen. It is registered with the default EventBus from
 * onCreate to onDestroy, so events can arrive while no views are bound; the refresh methods
 * therefore null-check some views before writing to them.
 */
@AndroidEntryPoint
public class AnhVietFragment extends HiltAppFragment {
    private SwitchCompat nightModeSwitch;
    private SwitchCompat reminderSwitch;
    private View reminderTimeRow;
    private TextView reminderTimeText;
    private SwitchCompat speakerSwitch;
    private ImageView avatarImage;
    private View logoutButton;
    /**
     * Its visibility doubles as the login indicator for the avatar click: refreshAccountInfo shows
     * it only when logged in, and the click handler sends a hidden section to the login screen.
     */
    private View accountSection;
    private View userIdContainer;
    private View notPurchasedRow;
    private View expiredRow;

    /**
     * Holds the shared banner from AdManager; loadBanner adds it here unless App.isAlwaysEnabled()
     * is true.
     */
    private FrameLayout banner1Container;
    /**
     * Receives the native ad view that loadNativeAd takes from BlogViewCache.
     */
    private FrameLayout banner2Container;

    private TextView displayNameText;

    private TextView userIdText;

    private View loggedOutContainer;
    private TextView versionText;
    /**
     * Built once in onViewCreated from the fixed version text plus an optional update hint, then
     * shown in versionText.
     */
    private StringBuilder versionBuilder;

    private TextView expiryText;
    private AppCompatTextView emailText;
    private AppCompatImageView providerIcon;
    private View lifetimeRow;
    private View purchasedUntilRow;
    /**
     * Hidden in onResume while notifications are enabled, and shown otherwise, including when no
     * context is attached.
     */
    private View notificationRow;
    private View syncExtensionRow;
    /**
     * Injected by Hilt; the logout success path calls resetProgress on it.
     */
    @Inject
    LuckySpinRepository luckySpinRepository;

    /**
     * Reacts to an AccountUpdateEvent posted on the default EventBus by refreshing the profile
     * block. It passes false so no second banner is added to a container that already has one.
     */
    @Subscribe
    public void onAccountUpdateSuccess(AccountUpdateEvent event) {
        refreshAccountInfo(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_account_2, container, false);
    }

    /**
     * Builds the same broadcast intent and request code 0 as scheduleReminder, so the
     * PendingIntent matches the one used to schedule and the alarm can be cancelled. When the
     * alarm service is unavailable, nothing is done.
     */
    private void cancelReminder() {
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(getContext(), RemindReceiver.class);
        alarmManager.cancel(PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Opens the settings activity in settings-only mode at the SelectNativeLanguage page.
     * openTopicSettings and the goal and level rows use the same two extras with other start keys.
     */
    private void openNativeLanguageSettings() {
        Intent intent = new Intent(getActivity(), SettingUserActivityNew.class);
        intent.putExtra("extra_only_setting", true);
        intent.putExtra("extra_start_key", "SelectNativeLanguage");
        getActivity().startActivity(intent);
    }

    private void openTopicSettings() {
        Intent intent = new Intent(getActivity(), SettingUserActivityNew.class);
        intent.putExtra("extra_only_setting", true);
        intent.putExtra("extra_start_key", "SelectTopic");
        getActivity().startActivity(intent);
    }

    private void openPurchaseScreen() {
        Intent intent = new Intent(getContext(), PurchaseActivity.class);
        startActivity(intent);
    }

    /**
     * Left-pads values below 10 with a zero for the HH:mm reminder label, so 7 becomes "07" while
     * 12 stays "12".
     */
    private String formatTwoDigits(int time) {
        if (time < 10) {
            return "0" + time;
        }
        return time + "";
    }

    // The permission result is not used.
    private static void onNotificationPermissionResult(Boolean granted) {}

    /**
     * Confirms first, then shows a loading dialog and builds a UserApi request. On data it signs
     * out of Firebase, Google and Facebook, clears the purchase, account, preference and
     * lucky-spin state, posts AccountChangedEvent, logs the logout and opens the login screen. On
     * an error it only shows a failure toast and closes the loading dialog, so the local session
     * is kept.
     */
    private void showLogoutDialog() {
        DialogHelper.showMessageDialog(getContext(), R.string.warning, R.string.hint_confirm_logout, new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                DialogHelper.showLoading(getActivity());
                UserApi request = new UserApi(ApiClients.getApi(), 0);
                request.addDataListener(new DataChangeListener() {
                    @Override
                    public void onDataChanged() {
                        FirebaseAuth.getInstance().signOut();
                        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
                        GoogleSignInClient client = GoogleSignIn.getClient(getContext(), options);
                        client.signOut();
                        LoginManager.getInstance().logOut();
                        ToastUtils.makeToast(App.getInstance(), R.string.logout_message, Toast.LENGTH_SHORT, true).show();
                        App.clearPurchase();
                        AccountUtils.signOut();
                        AppPrefs.getInstance().clearUserData();
                        luckySpinRepository.resetProgress();
                        EventBus.getDefault().post(new AccountChangedEvent());
                        AnalyticsTracker.trackLogout();
                        // Called after AccountUtils.signOut and clearUserData, so the refresh
                        // reads the state left by those calls and adds a banner again with true.
                        refreshAccountInfo(true);
                        DialogHelper.dismissProgress();
                        openLogin();
                    }
                });
                // The state listener receives the AppException and reports failure without
                // changing any account state.
                request.addStateListener(new StateListener() {
                    @Override
                    public void onStateChanged(AppException e) {
                        ToastUtils.makeErrorToast(App.getInstance(), R.string.message_logout_failed, Toast.LENGTH_SHORT, true).show();
                        DialogHelper.dismissProgress();
                    }
                });
                request.onCleared();
            }
        });
    }

    /**
     * Adds, rather than replaces, the account settings fragment on top of content_hosting and puts
     * the transaction on the back stack, so Back returns to this screen.
     */
    private void openEditAccount() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.card_flip_right_in1, R.anim.card_flip_right_out1,
                R.anim.card_flip_right_in2, R.anim.card_flip_right_out2);
        transaction.add(R.id.content_hosting, new AccountSettingsFragment(), "EditAccountFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Runs only when the host activity is a HostActivity and passes true to its handleQuizFlow.
     * The edit button calls it.
     */
    private void refreshHost() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof HostActivity) {
            ((HostActivity) getActivity()).handleQuizFlow(true);
        }
    }

    private void openLogin() {
        Intent intent = new Intent(getActivity(), LoginActivityNew.class);
        startActivity(intent);
    }

    /**
     * Returns early when the reminder preference is off, so callers may call it after any time
     * change. The first trigger is today at the saved hour and minute, with seconds taken from the
     * current time. For example, 20:30 sets today at 20:30, and the alarm then repeats about once
     * a day through setInexactRepeating with RTC_WAKEUP.
     */
    private void scheduleReminder() {
        if (!AppPrefs.getInstance().isReminderEnabled()) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getContext(), RemindReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, AppPrefs.getInstance().getReminderHour());
        calendar.set(Calendar.MINUTE, AppPrefs.getInstance().getReminderMinute());

        if (alarmManager == null) {
            return;
        }
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Request code 100 with RESULT_OK counts as a finished login: it shows a toast and refreshes
     * with a banner reload. Code 1222 starts DictService only if the overlay permission is now
     * granted, whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.makeToast(getActivity(), R.string.login_success, Toast.LENGTH_SHORT, true).show();
            refreshAccountInfo(true);
        }
        if (requestCode == 1222) {
            if (Settings.canDrawOverlays(getActivity())) {
                DictService.start(App.getInstance());
            }
        }
    }

    /**
     * The isRegistered check avoids registering twice, which greenrobot EventBus rejects with an
     * exception.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Clears the AdManager callback set in onViewCreated, since that callback writes to this
     * fragment's views, which are gone after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdManager.getInstance().setAdListener(null);
    }

    /**
     * Refreshes the notification row and account info on each return to the screen, then clears
     * restoringState because restored view state has been applied by now.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logAnalyticsEvent(FirebaseAnalytics.Event.SCREEN_VIEW, FirebaseAnalytics.Param.SCREEN_NAME, "account_main");
        NotificationManagerCompat notificationManagerCompat = null;
        if (getContext() != null) {
            notificationManagerCompat = NotificationManagerCompat.from(getContext());
        }
        if (notificationManagerCompat != null && notificationManagerCompat.areNotificationsEnabled()) {
            notificationRow.setVisibility(View.GONE);
        } else {
            notificationRow.setVisibility(View.VISIBLE);
        }

        refreshAccountInfo(false);
        restoringState = false;
        // The listener is detached while the switch is synced with the saved night-mode value.
        // Otherwise the programmatic setChecked would run nightModeListener and recreate the
        // activity.
        nightModeSwitch.setOnCheckedChangeListener(null);
        nightModeSwitch.setChecked(AppPrefs.getInstance().isNightMode());
        nightModeSwitch.setOnCheckedChangeListener(nightModeListener);
    }

    /**
     * Binds all views, builds the version label, sets the visibility of the sync row, attaches
     * click and switch listeners, loads both ads, refreshes the account block, registers a changed
     * push token and installs the ad-ready callback.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        syncExtensionRow = view.findViewById(R.id.row_sync_extension);
        notificationRow = view.findViewById(R.id.row_notification);
        expiryText = (TextView) view.findViewById(R.id.expiry_text);
        providerIcon = (AppCompatImageView) view.findViewById(R.id.provider_icon);
        emailText = (AppCompatTextView) view.findViewById(R.id.email_text);
        lifetimeRow = (View) view.findViewById(R.id.row_lifetime);
        expiredRow = (View) view.findViewById(R.id.row_expired);
        purchasedUntilRow = (View) view.findViewById(R.id.row_purchased_until);
        notPurchasedRow = (View) view.findViewById(R.id.row_not_purchased);
        // Three of the four subscription rows start hidden; refreshProStatus then chooses which
        // one to show.
        lifetimeRow.setVisibility(View.GONE);
        expiredRow.setVisibility(View.GONE);
        notPurchasedRow.setVisibility(View.GONE);
        accountSection = (View) view.findViewById(R.id.layout_account_info);
        versionText = (TextView) view.findViewById(R.id.account_version_string);
        banner1Container = (FrameLayout) view.findViewById(R.id.wrap_load_ads);
        banner2Container = (FrameLayout) view.findViewById(R.id.wrap_load_ads_bottom);
        logoutButton = (View) view.findViewById(R.id.action_logout);
        avatarImage = (ImageView) view.findViewById(R.id.account_avatar);
        reminderSwitch = (SwitchCompat) view.findViewById(R.id.switch_reminder);
        nightModeSwitch = (SwitchCompat) view.findViewById(R.id.switch_night);
        speakerSwitch = (SwitchCompat) view.findViewById(R.id.switch_speaker);
        userIdContainer = view.findViewById(R.id.user_short_id_container);
        displayNameText = (TextView) view.findViewById(R.id.account_display_name);
        userIdText = (TextView) view.findViewById(R.id.user_sort_id);
        loggedOutContainer = view.findViewById(R.id.user_logged_out_container);
        versionText = (TextView) view.findViewById(R.id.account_version_string);
        reminderTimeText = (TextView) view.findViewById(R.id.reminder_time_text);
        reminderTimeRow = view.findViewById(R.id.reminder_time_row);

        versionBuilder = new StringBuilder();
        versionBuilder.append("10.0.12");
        // A stored latest-version value above 331 appends update_to_latest, any other nonzero
        // value appends new_version_available, and 0 appends nothing.
        if (AppPrefs.getInstance().getLatestVersion() > 331) {
            versionBuilder.append(getString(R.string.update_to_latest));
        } else if (AppPrefs.getInstance().getLatestVersion() != 0) {
            versionBuilder.append(getString(R.string.new_version_available));
        }
        AppPrefs.getInstance().setReminderHour(AppPrefs.getInstance().getReminderHour());
        AppPrefs.getInstance().setReminderMinute(AppPrefs.getInstance().getReminderMinute());

        // The sync row is shown only when both the Vietnamese-language preference and the
        // remote-config flag are on.
        if (AppPrefs.getInstance().isVietnameseLanguage() && RemoteConfigManager.getInstance().isEnableSyncExtension()) {
            syncExtensionRow.setVisibility(View.VISIBLE);
        } else {
            syncExtensionRow.setVisibility(View.GONE);
        }
        reminderTimeText.setText(formatTwoDigits(AppPrefs.getInstance().getReminderHour()) + ":" + formatTwoDigits(AppPrefs.getInstance().getReminderMinute()));
        versionText.setText(versionBuilder.toString());
        // Tapping the version label opens the same store listing as the rate button.
        versionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                AppUtils.openPlayStore(getContext(), "com.new4english.learnenglish");
            }
        });

        // Opening the sync dialog requires a logged-in account; otherwise an info toast is shown
        // and the login screen opened.
        syncExtensionRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountUtils.isLoggedIn()) {
                    SyncExtensionDialog.newInstance().show(getParentFragmentManager(), "dialogSyncExtensionFragment");
                } else {
                    ToastUtils.makeInfoToast(getContext(), R.string.msg_login_to_hint_function, Toast.LENGTH_LONG, true).show();
                    openLogin();
                }

            }
        });
        // From API 33 on, the runtime POST_NOTIFICATIONS request is launched when no rationale is
        // due. When a rationale is due, the app's notification settings open instead, as on older
        // API levels. The permission result is ignored, and onResume rechecks the state.
        notificationRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramView) {
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.POST_NOTIFICATIONS)) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    } else {
                        AppUtils.openNotificationSettings(getContext());
                    }
                } else {
                    AppUtils.openNotificationSettings(getContext());
                }
            }
        });
        view.findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                AppUtils.openPlayStore(getContext(), "com.new4english.learnenglish");
            }
        });
        view.findViewById(R.id.btn_usage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                HowToUseDialog.newInstance().show(getParentFragmentManager(), "DialogHowToUseFragment");
            }
        });
        view.findViewById(R.id.action_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                AppUtils.openCustomTab(getActivity(), "https://learning.example/policy/");
            }
        });

        view.findViewById(R.id.action_terms_conditions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                AppUtils.openCustomTab(getActivity(), "https://learning.example/terms-conditions");
            }
        });
        // The favorites, history and offline rows replace content_hosting in the parent fragment
        // manager and add to the back stack. The isResumed guard skips clicks when the fragment is
        // not resumed, which avoids committing a transaction after its state has been saved.
        view.findViewById(R.id.row_favorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                if (getParentFragmentManager() == null || !isResumed()) {
                    return;
                }
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.card_flip_right_in1, R.anim.card_flip_right_out1,
                        R.anim.card_flip_right_in2, R.anim.card_flip_right_out2);
                transaction.replace(R.id.content_hosting, FavoriteTabFragment.newInstance(true), "FavoritesFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        view.findViewById(R.id.row_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                if (getParentFragmentManager() == null || !isResumed()) {
                    return;
                }
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.card_flip_right_in1, R.anim.card_flip_right_out1,
                        R.anim.card_flip_right_in2, R.anim.card_flip_right_out2);
                transaction.replace(R.id.content_hosting, AccountHistoryFragment.newInstance(), "UserHistoryFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        // The offline row reuses FavoriteTabFragment with false, where the favorites row passes
        // true.
        view.findViewById(R.id.row_offline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                if (getParentFragmentManager() == null || !isResumed()) {
                    return;
                }
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.card_flip_right_in1, R.anim.card_flip_right_out1,
                        R.anim.card_flip_right_in2, R.anim.card_flip_right_out2);
                transaction.replace(R.id.content_hosting, FavoriteTabFragment.newInstance(false), "OfflineFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        view.findViewById(R.id.text_sub_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                openPurchaseScreen();
            }
        });
        view.findViewById(R.id.text_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                openPurchaseScreen();
            }
        });
        view.findViewById(R.id.text_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                openPurchaseScreen();
            }
        });
        // Opens a 24-hour picker seeded with the saved time. On confirm it saves the time, updates
        // the label, reschedules (this does nothing while the reminder is off) and sends the
        // enabled flag and new time to VocabSyncService.
        reminderTimeRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramView) {
                int hour = AppPrefs.getInstance().getReminderHour();
                int minute = AppPrefs.getInstance().getReminderMinute();

                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                AppPrefs.getInstance().setReminderHour(hourOfDay);
                                AppPrefs.getInstance().setReminderMinute(minuteOfHour);
                                if (reminderTimeText != null) {
                                    reminderTimeText.setText(formatTwoDigits(hourOfDay) + ":" + formatTwoDigits(minuteOfHour));
                                }
                                scheduleReminder();

                                VocabSyncService vocabSyncService = new VocabSyncService();
                                vocabSyncService.updateReminder(AppPrefs.getInstance().isReminderEnabled(), hourOfDay, minuteOfHour);
                            }
                        }, hour, minute, true);
                timePickerDialog.setTitle("");
                timePickerDialog.show();
            }
        });
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                showLogoutDialog();
            }
        });
        // A non-null bundle means the fragment is being recreated. The framework restores the
        // checked state of the switches after onViewCreated, and that restoration would otherwise
        // fire the listeners attached below.
        if (savedInstanceState != null) {
            restoringState = true;
        }
        // Initial states are set before any listener is attached, so these calls cause no side
        // effects.
        reminderSwitch.setChecked(AppPrefs.getInstance().isReminderEnabled());
        nightModeSwitch.setChecked(AppPrefs.getInstance().isNightMode());
        speakerSwitch.setChecked(AppPrefs.getInstance().isShowSpeaker());
        reminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean isChecked) {
                if (restoringState) {
                    return;
                }
                // The preference is saved before the alarm is scheduled, because scheduleReminder()
                // reads that preference.
                AppPrefs.getInstance().setEnableReminder(isChecked);
                if (isChecked) {
                    scheduleReminder();
                } else {
                    cancelReminder();
                }

                // The switch reports only the enabled flag and passes -1 for both hour and minute,
                // where the time picker passes the chosen time.
                VocabSyncService vocabSyncService = new VocabSyncService();
                vocabSyncService.updateReminder(isChecked, -1, -1);
            }
        });
        // Only persists the speaker preference; no other view changes here.
        speakerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean isChecked) {
                if (restoringState) {
                    return;
                }
                AppPrefs.getInstance().setShowSpeaker(isChecked);
            }
        });
        nightModeSwitch.setOnCheckedChangeListener(nightModeListener);
        // Both ads are added here directly, which is why plain refreshes later pass false.
        loadNativeAd();
        loadBanner();
        // The edit button calls refreshHost. Edit-account opening is handled by the avatar
        // container click instead.
        View editButton = view.findViewById(R.id.btn_edit_account);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshHost();
            }
        });
        view.findViewById(R.id.nativeLanguage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNativeLanguageSettings();
            }
        });
        view.findViewById(R.id.learnGoal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingUserActivityNew.class);
                intent.putExtra("extra_only_setting", true);
                intent.putExtra("extra_start_key", "SelectGoal");
                getActivity().startActivity(intent);
            }
        });
        view.findViewById(R.id.learnLevel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingUserActivityNew.class);
                intent.putExtra("extra_only_setting", true);
                intent.putExtra("extra_start_key", "SelectLevel");
                getActivity().startActivity(intent);
            }
        });
        view.findViewById(R.id.row_purchase).setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                openTopicSettings();
            }
        });
        view.findViewById(R.id.action_group).setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                AppUtils.openFacebookGroup(getContext(), "YOUR_FACEBOOK_GROUP_ID");
            }
        });
        view.findViewById(R.id.action_contact).setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                AppUtils.contactSupport(getContext());
            }
        });
        // When the account section is hidden (logged out), the click opens login; otherwise it
        // opens account editing.
        view.findViewById(R.id.account_avatar_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (accountSection.getVisibility() != View.VISIBLE) {
                    openLogin();
                } else {
                    openEditAccount();
                }
            }
        });
        // Copies the short user id, or AccountUtils.getUserId2() when the short id is null or
        // empty, with an "A" prefix. For example, short id 123 copies "A123". The confirmation
        // toast appears only if a clipboard service was obtained.
        view.findViewById(R.id.action_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                if (userIdText == null) {
                    return;
                }
                if (!AccountUtils.isLoggedIn()) {
                    return;
                }
                String content;
                if (AccountUtils.getCurrentUser().getShortUserId() != null) {
                    if (!TextUtils.isEmpty(AccountUtils.getCurrentUser().getShortUserId())) {
                        content = AccountUtils.getCurrentUser().getShortUserId();
                    } else {
                        content = AccountUtils.getUserId2();
                    }
                } else {
                    content = AccountUtils.getUserId2();
                }
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(getString(R.string.account), "A" + content);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.makeToast(getContext(), R.string.message_copied_to_clipboard, Toast.LENGTH_SHORT, true).show();
                }
            }
        });
        refreshAccountInfo(false);
        // A push token is sent to the server only when it is non-empty and differs from the saved
        // one. The saved token is updated, and registration marked, only in the success listener,
        // so a failed request is retried on a later view creation.
        final OneSignal.DeviceState msg = OneSignal.Z();
        if (msg != null) {
            final String token = msg.a();
            if (!AppPrefs.getInstance().getPushTokenOneSignal().equals(token) && !TextUtils.isEmpty(token)) {
                // An empty token is already excluded above, so this check does not end onViewCreated.
                if (TextUtils.isEmpty(msg.a())) {
                    return;
                }
                PushTokenRequest request = new PushTokenRequest(ApiFactory.getApi());
                // Sends the Android id, the token and msg.b() in one request.
                request.fetchData(CommonUtils.getAndroidId(getActivity()), msg.a(), msg.b());
                request.addDataListener(new DataChangeListener() {

                    @Override
                    public void onDataChanged() {
                        AppPrefs.getInstance().setPushTokenOneSignal(token);
                        AppPrefs.getInstance().markPushNotificationRegistered();
                    }
                });
            }
        }
        // When the ad manager reports an ad ready, the user id row is refreshed for a logged-in
        // user, always with the "A" prefix, and shown. Logged-out users see no change.
        AdManager.getInstance().setAdListener(new AdManager.AdReadyCallback() {
            @Override
            public void onAdReady() {
                if (AccountUtils.isLoggedIn()) {
                    if (userIdContainer == null) {
                        return;
                    }
                    if (AccountUtils.getCurrentUser().getShortUserId() != null && !TextUtils.isEmpty(AccountUtils.getCurrentUser().getShortUserId())) {
                        userIdText.setText("A" + AccountUtils.getCurrentUser().getShortUserId());
                    } else {
                        userIdText.setText("");
                    }
                    userIdContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Takes a native ad view from BlogViewCache and adds it to the bottom container. Nothing is
     * done before the container is bound.
     */
    public void loadNativeAd() {
        if (banner2Container == null) {
            return;
        }
        NativeAdView2 nativeAdView = BlogViewCache.getInstance().obtainView(getContext());
        banner2Container.addView(nativeAdView);
    }

    /**
     * Adds the shared banner from AdManager to the top container unless App.isAlwaysEnabled()
     * returns true.
     */
    public void loadBanner() {
        if (banner1Container != null && !App.isAlwaysEnabled()) {
            AdView adView = AdManager.getInstance().getBannerAd();
            banner1Container.addView(adView);
        }
    }

    /**
     * Sets the logo avatar for logged-out users, then asks App for the purchase status. Each
     * callback shows exactly one of the lifetime, purchased-until, expired and not-purchased rows
     * and hides the other three. A NullPointerException from unbound views is caught and ignored,
     * so the refresh simply stops.
     */
    public void refreshProStatus(boolean loadAd) {
        try {
            if (!AccountUtils.isLoggedIn()) {
                avatarImage.setImageResource(R.drawable.logo);
            }
            App.getInstance().checkPurchaseStatus(new App.PurchaseCallback() {

                @Override
                public void onPurchasedUntil(String exDate) {
                    // Fills the expired_at format string with the expiry date that App passes in.
                    expiryText.setText(String.format(getString(R.string.expired_at), exDate));
                    lifetimeRow.setVisibility(View.GONE);
                    purchasedUntilRow.setVisibility(View.VISIBLE);
                    notPurchasedRow.setVisibility(View.GONE);
                    expiredRow.setVisibility(View.GONE);
                }

                @Override
                public void onExpired() {
                    lifetimeRow.setVisibility(View.GONE);
                    purchasedUntilRow.setVisibility(View.GONE);
                    notPurchasedRow.setVisibility(View.GONE);
                    expiredRow.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLifeTime() {
                    // A lifetime purchase releases the shared banner in AdManager before the
                    // lifetime row is shown.
                    AdManager.getInstance().releaseBannerAd();
                    lifetimeRow.setVisibility(View.VISIBLE);
                    purchasedUntilRow.setVisibility(View.GONE);
                    notPurchasedRow.setVisibility(View.GONE);
                    expiredRow.setVisibility(View.GONE);
                }

                @Override
                public void onNotPurchased() {
                    lifetimeRow.setVisibility(View.GONE);
                    purchasedUntilRow.setVisibility(View.GONE);
                    notPurchasedRow.setVisibility(View.VISIBLE);
                    expiredRow.setVisibility(View.GONE);
                }
            });
            // Only called with true after login or logout; view creation adds its banner
            // directly, so plain refreshes do not add another banner.
            if (loadAd) {
                loadBanner();
            }
        } catch (NullPointerException npe) {

        }
    }

    /**
     * The logged-in branch fills the id, name, email, provider icon and avatar. The logged-out
     * branch hides the account block and shows the logged-out container. Both branches end in
     * refreshProStatus with the same loadAd flag. The null checks cover calls that arrive before
     * views are bound, such as an EventBus event.
     */
    public void refreshAccountInfo(boolean loadAd) {
        boolean isLogin = AccountUtils.isLoggedIn();
        if (isLogin) {
            if (userIdContainer != null) {
                if (AccountUtils.getCurrentUser().getShortUserId() != null) {
                    if (!TextUtils.isEmpty(AccountUtils.getCurrentUser().getShortUserId())) {
                        // The id prefix depends on AdManager.showAds: short id 123 shows "AF123"
                        // when it is true and "A123" when it is false. A null or empty short id
                        // clears the text.
                        if (AdManager.showAds) {
                            userIdText.setText("AF" + AccountUtils.getCurrentUser().getShortUserId());
                        } else {
                            userIdText.setText("A" + AccountUtils.getCurrentUser().getShortUserId());
                        }
                    } else {
                        userIdText.setText("");
                    }
                } else {
                    userIdText.setText("");
                }
                userIdContainer.setVisibility(View.VISIBLE);
            }
            if (displayNameText != null) {
                logoutButton.setVisibility(View.VISIBLE);
                // The name is taken first from the saved preference, then from the current user's
                // display name, and falls back to the literal "Welcome!" when both are empty.
                String name = AppPrefs.getInstance().getCurrentDisplayName();
                if (TextUtils.isEmpty(name)) {
                    if (AccountUtils.getCurrentUser() != null && !TextUtils.isEmpty(AccountUtils.getCurrentUser().getDisplayName())) {
                        name = AccountUtils.getCurrentUser().getDisplayName();
                    } else {
                        name = "Welcome!";
                    }
                }
                displayNameText.setText(name);
                String emailStr = "";
                if (AccountUtils.getCurrentUser() != null && !TextUtils.isEmpty(AccountUtils.getCurrentUser().getEmail())) {
                    emailStr = AccountUtils.getCurrentUser().getEmail();
                }
                int iconId = 0;
                // Exactly four provider strings map to icons: google.com, password, facebook.com
                // and apple.com. Any other value, or a missing user, leaves iconId at 0, and the
                // icon is then hidden.
                if (AccountUtils.getCurrentUser() != null && AccountUtils.getCurrentUser().getProviderData() != null) {
                    if (AccountUtils.getCurrentUser().getProviderData().equals("google.com")) {
                        iconId = R.drawable.ic_google2;
                    } else if (AccountUtils.getCurrentUser().getProviderData().equals("password")) {
                        iconId = R.drawable.ic_password;
                    } else if (AccountUtils.getCurrentUser().getProviderData().equals("facebook.com")) {
                        iconId = R.drawable.ic_facebook2;
                    } else if (AccountUtils.getCurrentUser().getProviderData().equals("apple.com")) {
                        iconId = R.drawable.ic_apple;
                    }
                }
                emailText.setText(emailStr);
                if (iconId != 0) {
                    providerIcon.setImageResource(iconId);
                    providerIcon.setVisibility(View.VISIBLE);
                } else {
                    providerIcon.setVisibility(View.GONE);
                }
                loggedOutContainer.setVisibility(View.GONE);
            }
            accountSection.setVisibility(View.VISIBLE);
            // The signature is a new timestamp on each call, so Glide's cache key changes and the
            // avatar is fetched again rather than served from cache.
            Glide.with(App.getInstance())
                    .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                    .placeholder(R.drawable.logo)
                    .centerCrop()
                    .signature(new ObjectKey("" + System.currentTimeMillis()))
                    .into(avatarImage);

        } else {
            accountSection.setVisibility(View.GONE);
            if (userIdContainer != null) {
                userIdText.setText("");
                userIdContainer.setVisibility(View.GONE);
            }
            if (displayNameText != null) {
                logoutButton.setVisibility(View.GONE);
                loggedOutContainer.setVisibility(View.VISIBLE);
            }
        }
        refreshProStatus(loadAd);
    }

    /**
     * True from a recreated onViewCreated until the next onResume. All three switch listeners
     * return early while it is set.
     */
    private boolean restoringState = false;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            AnhVietFragment::onNotificationPermissionResult);


    /**
     * Shared so onResume can detach it and attach it again around syncing the switch. A user
     * toggle sets the app-wide night mode, recreates the activity and then saves the choice in
     * AppPrefs.
     */
    private CompoundButton.OnCheckedChangeListener nightModeListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton param1CompoundButton, boolean isChecked) {
            if (restoringState) {
                return;
            }
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                getActivity().recreate();
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                getActivity().recreate();
            }
            AppPrefs.getInstance().setNightMode(isChecked);
        }
    };
}
