/*
 * Handles clicks on the account screen's rows. Each listener holds an AccountFragment and a kind
 * number fixed at construction, and onClick switches on that kind to push a sub-screen, show a
 * dialog or picker, start an activity or outside page, or begin logout. Screen pushes start
 * through FragmentTransactionHelper.beginAnimated with the same slide animations into
 * container_all and are added to the back stack, so Back returns to the account screen. Kind 7
 * makes a second listener of kind 18 for its confirm button, which splits logout into two clicks.
 * The two static helpers build the hour pickers and labelled columns of the notification-window
 * dialog.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import app.favorites.AccountHistoryFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.resources2.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.content.SharedPreferences;
import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.ump.UserMessagingPlatform;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.fragment.app.FragmentTransaction;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Any value without a case, such as 25, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Every branch reads this fragment's state or calls its methods; it is held strongly for as
     * long as the listener lives.
     */
    public final AccountFragment fragment;

    public NavigationClickListener(AccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Returns early unless the fragment is resumed, so no transaction is committed
                // once its state may have been saved; committing after that point throws
                // IllegalStateException.
                if (fragment.getParentFragmentManager() == null || !fragment.isResumed()) {
                    return;
                }
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // Starts a transaction on the parent manager with enter_from_right and
                // exit_to_left. Kinds 1, 6 and 15 and the default branch begin their transactions
                // in the same way.
                FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                // replace takes the account screen out of the container while history shows, and
                // the back-stack entry added next puts it back on Back.
                transaction.replace(R.id.container_all, AccountHistoryFragment.newInstance(), "UserHistoryFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            case 1: {
                if (fragment.getParentFragmentManager() == null || !fragment.isResumed()) {
                    return;
                }
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                // The flag is false here and true in the default branch, which also uses the tag
                // FavoritesFragment instead of OfflineFragment.
                transaction.replace(R.id.container_all, OfflineFavoritesFragment.newInstance(false), "OfflineFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            // Kinds 2 and 3 behave the same.
            case 2:
                fragment.openPurchase();
                return;
            case 3:
                fragment.openPurchase();
                return;
            case 4:
                if (fragment.getActivity() == null) {
                    return;
                }
                // Only the two master plan actions open purchase preset to PlanType.MASTER. Any
                // other planAction, null included, takes the plain openPurchase path.
                if (fragment.planAction == PlanAction.UPGRADE_MASTER || fragment.planAction == PlanAction.EXTEND_MASTER) {
                    PurchaseActivity.start(fragment.getActivity(), PlanType.MASTER);
                    return;
                } else {
                    fragment.openPurchase();
                    return;
                }
            case 5:
                // While the orchestrator is active, the reminder is edited as a from/to range of
                // hours in a custom dialog. Otherwise the single-time picker below is used.
                if (NotiOrchStore.isActive()) {
                    Context context = fragment.requireContext();
                    // From covers 0..22 and to covers 1..23, so every from value has a larger to
                    // value available. createHourPicker clamps stored values that fall outside
                    // these ranges.
                    NumberPicker fromPicker = createHourPicker(context, 0, 22, NotiOrchStore.getWindowStart());
                    NumberPicker toPicker = createHourPicker(context, 1, 23, NotiOrchStore.getWindowEnd());
                    // Converts 16dp to pixels; for example, a density of 2.0 gives 32 px.
                    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
                    LinearLayout layout = HashUtils2.createLinearLayout(context, 0, 17);
                    layout.setPadding(padding, padding, padding, padding);
                    layout.addView(createLabeledRow(context, R.string.noti_window_from, fromPicker));
                    layout.addView(createLabeledRow(context, R.string.noti_window_to, toPicker));
                    // The window is kept only when it starts before it ends; it is sent with the
                    // next orchestrator sync, as the reminder switch's choice is.
                    new AlertDialog.Builder(context).setTitle(R.string.noti_window_title).setView(layout)
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                // Equal hours, such as 9 to 9, are refused as well. The OK button
                                // still closes the dialog, but nothing is saved.
                                if (fromPicker.getValue() >= toPicker.getValue()) return;
                                // apply updates the in-memory preferences at once, so the sync
                                // requested next already sees the new window and the pending flag
                                // before the disk write finishes.
                                NotiOrchStore.getPrefs().edit().putInt("window_start", fromPicker.getValue())
                                        .putInt("window_end", toPicker.getValue()).putBoolean("settings_pending", true).apply();
                                NotiOrchSync.requestSync(true, true);
                                // The row text is refreshed only after a save; a refused window
                                // leaves it unchanged.
                                fragment.updateReminderText();
                            }).show();
                    return;
                }
                // Without the orchestrator, the picker opens at the stored reminder hour and
                // minute.
                int reminderHour = AppPreferences.getInstance().getReminderHour();
                int reminderMinute = AppPreferences.getInstance().getReminderMinute();
                // The final true shows the picker in 24-hour format. The chosen time is stored
                // under the keys the getters read and the host sets the daily alarm again.
                TimePickerDialog timePickerDialog = new TimePickerDialog(fragment.getActivity(), (picker, hour, minute) -> {
                    ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putInt("ReminderHour", hour).putInt("ReminderMinute", minute).apply();
                    fragment.updateReminderText();
                    // Only a HostActivity can reschedule the alarm. In any other host the time is
                    // saved, but no alarm is set here.
                    if (fragment.getActivity() instanceof HostActivity) {
                        ((HostActivity) fragment.getActivity()).setReminderAlarm();
                    }
                }, reminderHour, reminderMinute, true);
                // Puts an empty title in place of any title the dialog supplies.
                timePickerDialog.setTitle("");
                timePickerDialog.show();
                return;
            case 6: {
                // Unlike kinds 0 and 1, this goes through getFragmentManager and uses add rather
                // than replace, so the account screen stays in the container beneath the widget
                // settings screen.
                FragmentManager fragmentManager = fragment.getFragmentManager();
                FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                fragmentTransaction.add(R.id.container_all, new WidgetSettingsFragment(), "WidgetSettingsFragment");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                return;
            }
            case 7:
                // The confirm button reuses this class with kind 18, which runs the pending-sync
                // check and then loadConsentForm.
                ActivityUtils.showConfirmMessage(fragment.getContext(), R.string.confirm_logout, R.string.logout, new NavigationClickListener(fragment, 18));
                return;
            case 8:
                // Opens the store page for the fixed package name; kind 20 does the same.
                Analytics4.openPlayStore(fragment.getContext(), "com.example.learning");
                return;
            case 9:
                // The rating or feedback prompt can only be reached through a HostActivity;
                // anywhere else the click does nothing.
                if (fragment.getActivity() == null || !(fragment.getActivity() instanceof HostActivity)) {
                    return;
                }
                ((HostActivity) fragment.getActivity()).showRatingOrFeedbackPrompt(true);
                return;
            case 10:
                // Kinds 10 to 13 start the same settings activity and differ only in the
                // extra_start_key value they pass.
                Intent objectIntent = new Intent(fragment.getActivity(), (Class<?>) SettingUserActivityNew.class);
                objectIntent.putExtra("extra_start_key", "SelectNativeLanguage");
                fragment.getActivity().startActivity(objectIntent);
                return;
            case 11:
                Intent objectIntent2 = new Intent(fragment.getActivity(), (Class<?>) SettingUserActivityNew.class);
                objectIntent2.putExtra("extra_start_key", "SelectGoal");
                fragment.getActivity().startActivity(objectIntent2);
                return;
            case 12:
                Intent objectIntent3 = new Intent(fragment.getActivity(), (Class<?>) SettingUserActivityNew.class);
                objectIntent3.putExtra("extra_start_key", "SelectLevel");
                fragment.getActivity().startActivity(objectIntent3);
                return;
            case 13:
                Intent objectIntent4 = new Intent(fragment.getActivity(), (Class<?>) SettingUserActivityNew.class);
                objectIntent4.putExtra("extra_start_key", "SelectTopic");
                fragment.getActivity().startActivity(objectIntent4);
                return;
            case 14:
                Analytics4.openFacebookPage(fragment.getContext(), "FACEBOOK_PAGE_ID");
                return;
            case 15: {
                // When infoView is not VISIBLE, the login activity opens instead of the
                // edit-account screen.
                if (fragment.infoView.getVisibility() != View.VISIBLE) {
                    AccountFragment.startLoginActivity(fragment);
                    return;
                }
                // Signed-in path: the edit screen is added over the account screen, the same way
                // as in kind 6.
                FragmentManager fragmentManager2 = fragment.getFragmentManager();
                FragmentTransaction fragmentTransaction2 = FragmentTransactionHelper.beginAnimated(fragmentManager2, fragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
                fragmentTransaction2.add(R.id.container_all, new EditAccountFragment(), "EditAccountFragment");
                fragmentTransaction2.addToBackStack(null);
                fragmentTransaction2.commit();
                return;
            }
            case 16:
                // Needs both the id view and a logged-in session; otherwise the click is ignored.
                if (fragment.userIdText == null || !UserSession.isLoggedIn()) {
                    return;
                }
                // Prefers the short user id and falls back to UserSession.getUserId when that id
                // is null or empty. For example, a short id "7x" is copied as "A7x".
                String shortUser = UserSession.store.getUser().getShortUserId() != null ? TextUtils.isEmpty(UserSession.store.getUser().getShortUserId()) ? UserSession.getUserId() : UserSession.store.getUser().getShortUserId() : UserSession.getUserId();
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                ClipboardManager clipboardManager = (ClipboardManager) fragment.getActivity().getSystemService("clipboard");
                // The clip's label is the localized copy_id string; the copied text carries the
                // "A" prefix built above.
                ClipData clipData = ClipData.newPlainText(fragment.getString(R.string.copy_id), "A" + shortUser);
                // If there is no clipboard service, nothing is copied and no toast appears.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.makeSuccess(fragment.getContext(), R.string.msg_copied, 0).show();
                    return;
                }
                return;
            case 18:
                // When the backend DB is enabled and a sync manager exists, the pending count is
                // fetched and its answer comes back on the main thread. Words still unsent are named in
                // a second confirmation first. The subscription is tracked in resumeDisposables. In
                // every other case (or when the count fails) loadConsentForm runs at once.
                if (AppPreferences.getInstance().isBackendDbEnabled()) {
                    SyncCoordinator syncCoordinator = App.instance.syncManager;
                    if (syncCoordinator != null) {
                        CompositeDisposable container = fragment.resumeDisposables;
                        // observeOn delivers both callbacks on the main thread, where the dialog
                        // and fragment calls below must run.
                        Single pendingCount = syncCoordinator.getPendingCount().observeOn(AndroidSchedulers.mainThread());
                        Consumer<Object> successCallback = count -> {
                            int pending = ((Number) count).intValue();
                            if (pending > 0) {
                                // For example, 3 unsent words put 3 into the
                                // logout_unsynced_remain text, and that dialog's logout button
                                // calls loadConsentForm.
                                ActivityUtils.showConfirmDialog(fragment.getContext(), 0, fragment.getString(R.string.logout_unsynced_remain, pending),
                                        R.string.cancel, R.string.logout, v -> fragment.loadConsentForm());
                            } else {
                                fragment.loadConsentForm();
                            }
                        };
                        // A failed count does not stop logout; it goes straight on to
                        // loadConsentForm.
                        Consumer<Object> errorCallback = error -> fragment.loadConsentForm();
                        CallbackObserver callbackObserver = new CallbackObserver(successCallback, errorCallback);
                        pendingCount.subscribe(callbackObserver);
                        // Keeping the observer in resumeDisposables means that disposing or
                        // clearing that container also cancels a count still in flight.
                        container.add(callbackObserver);
                        return;
                    }
                }
                fragment.loadConsentForm();
                return;
            case 19:
                // Below Android 13 (TIRAMISU) the permission does not exist and counts as granted,
                // so the settings page opens directly. On 13 and later without the permission, the
                // launcher requests POST_NOTIFICATIONS instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? true : ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                    Analytics4.openNotificationSettings((ContextWrapper) fragment.getContext());
                    return;
                } else {
                    fragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
            case 20:
                // Same as kind 8; the break leaves the switch just as the other branches' return
                // does.
                Analytics4.openPlayStore(fragment.getContext(), "com.example.learning");
                break;
            case 17:
                // Sync needs an account, so a logged-out user gets a warning toast and the login
                // screen instead of the dialog.
                if (!UserSession.isLoggedIn()) {
                    ToastUtils.makeWarning(fragment.getContext(), R.string.sign_in_to_use, 1).show();
                    AccountFragment.startLoginActivity(fragment);
                    return;
                }
                SyncExtensionDialog dialogSync = new SyncExtensionDialog();
                // The empty Bundle gives the dialog an arguments object that exists but holds no
                // keys; kind 21 does the same.
                dialogSync.setArguments(new Bundle());
                dialogSync.show(fragment.getParentFragmentManager(), "dialogSyncExtensionFragment");
                return;
            case 21:
                HowToUseDialog dialogHowToUse = new HowToUseDialog();
                dialogHowToUse.setArguments(new Bundle());
                dialogHowToUse.show(fragment.getParentFragmentManager(), "DialogHowToUseFragment");
                return;
            case 22:
                Analytics4.openUrlFallback(fragment.getActivity(), "https://learning.example/policy/");
                return;
            case 23:
                // The privacy form is shown against the host activity, so a detached fragment
                // skips it.
                if (fragment.getActivity() == null) {
                    return;
                }
                // Shows the User Messaging Platform privacy options form for the host activity;
                // the form keeps the choice itself, so its dismissal needs no handling here.
                UserMessagingPlatform.showPrivacyOptionsForm(fragment.getActivity(), formError -> {
                });
                return;
            case 24:
                Analytics4.openUrlFallback(fragment.getActivity(), "https://learning.example/terms-conditions");
                return;
            // Every kind without a case, for example 25, ends here and pushes the list made by
            // newInstance(true), with the same resumed check as kinds 0 and 1.
            default: {
                if (fragment.getParentFragmentManager() == null || !fragment.isResumed()) {
                    return;
                }
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.replace(R.id.container_all, OfflineFavoritesFragment.newInstance(true), "FavoritesFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
        }
    }

    /**
     * Clamps the starting value into [min, max]. For example, with a range of 1..23, a stored 0
     * shows as 1 and 30 shows as 23.
     */
    public static NumberPicker createHourPicker(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        return picker;
    }

    /** A label above its picker, in a vertical column. */
    public static LinearLayout createLabeledRow(Context context, int labelRes, View picker) {
        LinearLayout row = HashUtils2.createLinearLayout(context, 1, 17);
        TextView label = new TextView(context);
        label.setText(labelRes);
        row.addView(label);
        row.addView(picker);
        return row;
    }
}
