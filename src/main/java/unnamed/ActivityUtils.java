/*
 * Shows, tracks and closes the app's modal dialogs and tooltips, and runs the sign-out flows tied
 * to device limits. Each kind of dialog lives in a shared static slot: messageDialog holds the
 * notice, confirm and error AlertDialogs, alertDialog holds the MaterialDialog info, device and
 * update dialogs, waitingDialog holds the progress screens, and dictDialog holds the dictionary
 * popups. Before building a new dialog, each builder closes whatever still occupies its slot, so
 * at most one dialog per slot is on screen. The device-limit and logged-in-devices dialogs sign
 * the user out and then leave the current activity.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import androidx.appcompat.app.AlertDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.feature.UpgradeProHelper;

import it.sephiroth.android.library.tooltip.Tooltip;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.activities.XActivity;
import com.evvotec.englisheveryday.entities.LoggedInDevice;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.widgets.streak.StreakFloatButtonView;

import java.util.List;

/**
 * Declared abstract and made only of static members, so it is used as a holder of helpers and
 * shared dialog slots, never as an instance.
 */
public abstract class ActivityUtils {
    /**
     * Shows a non-cancelable single-button notice in messageDialog. The title and button label are
     * string resource ids, while the message is literal text. A BadTokenException or
     * IllegalArgumentException thrown while building is printed, and the notice is then simply not
     * shown.
     */
    public static void showNotice(Context context, int title, String message,
        int textButtonRight, View.OnClickListener onClickListener) {
        try {
            if (messageDialog != null && messageDialog.isShowing()) {
                // cancel() can throw IllegalArgumentException when the old dialog's window is no
                // longer attached; in that case the stale reference is dropped and the new dialog
                // is built anyway.
                try {
                    messageDialog.cancel();
                } catch (IllegalArgumentException e) {
                    messageDialog = null;
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setView(R.layout.dialog_notice);
            // builder.show() creates the dialog and inflates the custom layout, so the
            // findViewById lookups below only work after this call.
            messageDialog = builder.show();
            TextView txtTitle = messageDialog.findViewById(R.id.title);
            TextView txtMessage = messageDialog.findViewById(R.id.msg);

            View view = messageDialog.findViewById(R.id.btn_ok);
            TextView txtOk = messageDialog.findViewById(R.id.txt_btn_right);
            // If any of the four views is missing, the dialog stays up with no text and no button
            // handler.
            if (view != null && txtMessage != null && txtOk != null && txtTitle != null) {
                txtTitle.setText(title);
                txtOk.setText(textButtonRight);
                txtMessage.setText(message);
                view.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                    // The caller's listener runs first, while messageDialog still refers to this
                    // notice, and only then is the dialog closed.
                    cancelMessageDialog();
                });
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * A notice titled with R.string.title_notice and a "got it" button; any Activity can be
     * passed, since it is a ContextWrapper.
     */
    public static void showNoticeDialog(ContextWrapper context, String message,
        View.OnClickListener clickListener) {
        showNotice(context, R.string.title_notice, message,
            R.string.btn_got_it, clickListener);
    }

    /**
     * Passes title 0, which showConfirmDialog reads as "no title", so it picks the untitled
     * layout; the message resource is resolved to text here, and the left button always carries
     * the cancel label.
     */
    public static void showConfirmMessage(Context context, int resMessage, int resPositive,
        View.OnClickListener clickListener) {
        showConfirmDialog(context, 0, context.getResources().getString(resMessage),
            R.string.cancel, resPositive,
            clickListener);
    }

    /**
     * Two-button, non-cancelable confirmation held in messageDialog. The right button runs
     * onClickListener and then closes the dialog. The left button only closes it and never calls
     * the listener.
     */
    public static void showConfirmDialog(Context context, int title, String message,
        int textButtonLeft, int textButtonRight,
        View.OnClickListener onClickListener) {
        try {
            if (messageDialog != null && messageDialog.isShowing()) {
                try {
                    messageDialog.cancel();
                } catch (IllegalArgumentException e) {
                    messageDialog = null;
                }
            }
            int layout = R.layout.dialog_confirm;
            // Example: showConfirmMessage passes 0, so layout stays dialog_confirm and the title
            // view is hidden; any other id selects dialog_confirm_with_title and fills the title.
            if (title != 0) {
                layout = R.layout.dialog_confirm_with_title;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setView(layout);
            messageDialog = builder.show();
            TextView txtTitle;
            View cancel, btnOk;
            cancel = messageDialog.findViewById(R.id.btn_cancel);
            btnOk = messageDialog.findViewById(R.id.btn_accept);
            txtTitle = messageDialog.findViewById(R.id.title);
            TextView txtOk = messageDialog.findViewById(R.id.txt_btn_right);
            TextView txtCancel = messageDialog.findViewById(R.id.txt_cancel);
            TextView txtMessage = messageDialog.findViewById(R.id.msg_confirm);


            // Both button listeners are wired only when both button views, the right label and the
            // message view are all found.
            if (btnOk != null && txtOk != null && cancel != null && txtMessage != null) {
                if (title == 0) {
                    txtTitle.setVisibility(View.GONE);
                } else {
                    txtTitle.setVisibility(View.VISIBLE);
                    txtTitle.setText(title);
                }
                txtCancel.setText(textButtonLeft);
                txtOk.setText(textButtonRight);
                txtMessage.setText(message);

                btnOk.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                    cancelMessageDialog();
                });
                cancel.setOnClickListener(v -> cancelMessageDialog());
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like showNotice but uses the error layout and takes no caller listener, so the OK
     * button only closes messageDialog. Only BadTokenException is caught around the build; an
     * IllegalArgumentException from show() reaches the caller.
     */
    public static void showErrorNotice(ContextWrapper context, String message) {
        try {
            if (messageDialog != null && messageDialog.isShowing()) {
                try {
                    messageDialog.cancel();
                } catch (IllegalArgumentException e) {
                    messageDialog = null;
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setView(R.layout.dialog_error_notice);
            messageDialog = builder.show();
            TextView txtMessage = messageDialog.findViewById(R.id.msg);
            View view = messageDialog.findViewById(R.id.btn_ok);
            if (view != null && txtMessage != null) {
                txtMessage.setText(message);
                view.setOnClickListener(v -> cancelMessageDialog());
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public static MaterialDialog extraDialog;

    /**
     * Nulls the four MaterialDialog references without dismissing them; messageDialog,
     * waitingDialog, dictDialog and extraDialog keep their values.
     */
    public static void clearDialogRefs() {
        alertDialog = null;
        feedbackDialog = null;
        shareDialog = null;
        pendingDialog = null;
    }



    public static MaterialDialog pendingDialog;
    /**
     * Slot for the full-screen waiting dialogs. The show*WaitingDialog methods set it, and
     * dismissWaitingDialog empties it.
     */
    public static MaterialDialog waitingDialog;

    /**
     * Signs out of Firebase and clears the app session at once, before any dialog appears, and
     * then lists the devices that are still logged in. backPress chooses onBackPressed() over
     * finish() on both exit paths. Any exception is printed; a null devices list therefore fails
     * only after sign-out has already run.
     */
    public static void showLoggedInDevices(Activity activity, List<LoggedInDevice> devices,
        int deviceLimit, boolean backPress) {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            FirebaseAuth.getInstance().signOut();
            App.clearSession();
            // An empty list means there is nothing to show, so the screen is left immediately and
            // no dialog is built.
            if (devices.size() == 0) {
                if (activity != null) {
                    if (backPress) {
                        activity.onBackPressed();
                    } else {
                        activity.finish();
                    }
                }
                return;
            }
            StringBuilder deviceBuilder = new StringBuilder();
            // The header is msg_logout formatted with deviceLimit. Each device then adds a line "-
            // <device name>, <OS info>", so two devices give the header followed by two such
            // lines.
            deviceBuilder.append(String.format(
                App.instance.getString(R.string.msg_logout), deviceLimit));
            for (LoggedInDevice device : devices) {
                deviceBuilder.append("\n");
                deviceBuilder.append("- ");
                deviceBuilder.append(device.getDeviceName());
                deviceBuilder.append(", ");
                deviceBuilder.append(device.getOsInfo());
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title(R.string.info);
            builder.content(deviceBuilder.toString());
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.positiveText(R.string.ok);
            // The dialog cannot be cancelled or closed by touching outside it, so this button is
            // the only way out: it dismisses the dialog and then leaves the screen.
            builder.onPositive((dialog, which) -> {
                dialog.dismiss();
                if (backPress) {
                    activity.onBackPressed();
                } else {
                    activity.finish();
                }
            });
            // Kept in alertDialog so that the next info, device or update dialog dismisses it
            // first.
            alertDialog = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext(), recursing until an Activity appears.
     * Returns null for null input or for a chain that ends without an Activity, such as the
     * application context, whose base context is not a wrapper.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }

        // Check if it is an instance of Activity
        if (context instanceof Activity) {
            return (Activity) context;

            // Check if it is an instance of ContextWrapper
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());

        } else {
            return null;
        }
    }

    public static void showDeviceLimitDialog(final AppCompatActivity activity) {
        // An AppCompatActivity is itself an Activity, so findActivity returns it unchanged; a
        // finishing activity gets neither a dialog nor a logout.
        final Activity compatActivity = findActivity(activity);
        if (compatActivity != null && !compatActivity.isFinishing()) {
            try {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                String message = compatActivity.getString(R.string.msg_device_limit_logout);
                MaterialDialog.Builder builder = new MaterialDialog.Builder(compatActivity);
                builder.title(R.string.info);
                builder.content(message);
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.positiveText(R.string.ok);
                builder.negativeText(R.string.supports);
                // As the session-expired dialog (DialogHelper.showSessionExpired): both buttons sign out and leave the
                // screen; the second also opens the support chat.
                builder.onPositive((dialog, which) -> {
                    logout(compatActivity);
                    compatActivity.finish();
                });
                builder.onNegative((dialog, which) -> {
                    logout(compatActivity);
                    // Runs after logout and before finish(), so the user is already signed out
                    // when the messenger opens.
                    app.analytics.AppUtils.openMessenger(compatActivity, "100000000000001");
                    compatActivity.finish();
                });
                alertDialog = builder.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same settings as showTooltip (800 ms, 300 ms delay), except the fixed LEFT side, the
     * streak style and no width cap.
     */
    public static void showStreakTooltip(ContextWrapper context, StreakFloatButtonView view) {
        Tooltip.make(context, new Tooltip.Builder(101).anchor(view, Tooltip.Gravity.LEFT)
                .closePolicy(Tooltip.ClosePolicy.h, 0L).showDelay(800L).withStyleId(R.style.ToolTipStreak).activateDelay(300L)
                .text(context.getText(R.string.msg_push_complete_streak))
                .floatingAnimation(Tooltip.AnimationBuilder.e).build()).show();
    }

    public static MaterialDialog shareDialog;

    // Static members that nothing in the tree references and that name classes no file declares: moved to ActivityUtilsCases.

    /**
     * Same settings as showStreakTooltip, except that the caller picks the anchor side and text
     * resource, and the width is capped at 500.
     */
    public static void showTooltip(ContextWrapper context, View v, int text, Anchor anchor) {
        // Anchor is mapped to Tooltip.Gravity by constant name, so every Anchor constant needs a
        // Gravity constant of the same name; an unmatched name makes valueOf throw
        // IllegalArgumentException.
        Tooltip.make(context, new Tooltip.Builder(101).anchor(v, Tooltip.Gravity.valueOf(anchor.name()))
                .closePolicy(Tooltip.ClosePolicy.h, 0L).showDelay(800L).withStyleId(R.style.ToolTipLayoutCustomStyle).activateDelay(300L)
                .text(context.getText(text)).maxWidth(500)
                .floatingAnimation(Tooltip.AnimationBuilder.e).build()).show();
    }

    /**
     * With autoDismiss(false) the dialog stays open after the update button is tapped, and
     * cancelable(false) blocks every other way to close it, so each tap only reopens the store
     * page for context.getPackageName(). Only BadTokenException is caught.
     */
    public static void showForceUpdateDialog(Context context) {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.title(R.string.title_force_update);
            builder.content(context.getText(R.string.msg_force_update));
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.positiveText(R.string.btn_update);
            builder.autoDismiss(false);
            builder.onPositive((dialog, which) -> Analytics4.openPlayStore(context, context.getPackageName()));
            alertDialog = builder.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same notice as showNoticeDialog, but titled with R.string.info and accepting any
     * Context.
     */
    public static void showInfoDialog(Context context, String message,
        View.OnClickListener onClickListener) {
        showNotice(context, R.string.info, message, R.string.btn_got_it, onClickListener);
    }

    /**
     * Shared slot for the MaterialDialog info, device and update dialogs; each of those dismisses
     * the previous occupant before replacing it.
     */
    public static MaterialDialog alertDialog;
    public static MaterialDialog feedbackDialog;

    /**
     * backgroundListener is the notice's button listener.
     */
    public static void showCloseAppDialog(HostActivity activity, View.OnClickListener backgroundListener) {
        // Goes through showNotice, so it replaces any notice or confirm dialog that is still open
        // in messageDialog.
        showNotice(activity, R.string.hi, activity.getResources().getString(R.string.msg_require_close_app),
            R.string.btn_close_app, backgroundListener);
    }

    /**
     * Replaces any waiting dialog. The user cannot close it; dismissWaitingDialog() does. The
     * window background is set after show(), once the window exists.
     */
    public static void showGameWaitingDialog(Context context) {
        context.getString(R.string.waiting);
        try {
            // Empties the slot first, so a repeated call never leaves an earlier waiting dialog on
            // screen with no reference to it.
            dismissWaitingDialog();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.cancelable(false);
            // The second argument of customView is false, so the layout is not wrapped in a scroll
            // view.
            builder.customView(R.layout.game_waiting_dialog, false);
            builder.canceledOnTouchOutside(false);
            waitingDialog = builder.show();
            Window window = waitingDialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as showGameWaitingDialog, with the migrate layout and a white window
     * background instead of a transparent one. Both methods share waitingDialog, so either one
     * replaces the other.
     */
    public static void showMigrateWaitingDialog(HostActivity activity) {
        try {
            dismissWaitingDialog();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.cancelable(false);
            builder.customView(R.layout.waiting_migrate_dialog, false);
            builder.canceledOnTouchOutside(false);
            waitingDialog = builder.show();
            Window window = waitingDialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.white);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single slot shared by showNotice, showConfirmDialog and showErrorNotice, and by the wrappers
     * built on them; opening any of these cancels the current occupant.
     */
    public static AlertDialog messageDialog;

    /** The notice and confirm dialogs' buttons close messageDialog this way (after the button's listener). */
    public static void cancelMessageDialog() {
        // The null check makes repeated calls harmless, for example when a button is tapped after
        // the dialog was already cancelled and cleared.
        if (messageDialog != null) {
            messageDialog.cancel();
            messageDialog = null;
        }
    }

    /**
     * Slot shared by the dictionary popups; showDictMoreFunctions and showQuickSearchDialog each
     * dismiss whatever it holds before showing their own dialog.
     */
    public static AlertDialog dictDialog;

    public static void showUpgradeDialog(Context context, String factor) {
        // The toast only appears when nobody is logged in and some pro info is stored; the upgrade
        // helper is called with factor in every case.
        if (!UserSession.isLoggedIn() && AppPreferences.getInstance().getLatestProInfo() != null) {
            Toast.makeText(App.instance, R.string.msg_not_logged_in, Toast.LENGTH_LONG).show();
        }
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(context, factor, null);
    }

    /**
     * activity is used only to build the GoogleSignInClient. App.clearSession() and the stored user's removal run after
     * the other calls.
     */
    public static void logout(Activity activity) {
        // Signs out of Firebase, then Google Sign-In using a client built from the default sign-in
        // options, then Facebook Login.
        FirebaseAuth.getInstance().signOut();
        GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build())
                .signOut();
        LoginManager.getInstance().logOut();
        App.clearSession();
        // The first commit's session clear here also forgot the signed-in user (as the twin sign-out in DialogHelper does).
        UserSession.store.clearUser();
    }

    /**
     * Always leaves waitingDialog null, even when the dialog was already hidden or dismiss()
     * threw; exceptions from dismiss are swallowed.
     */
    public static void dismissWaitingDialog() {
        if (waitingDialog != null) {
            if (waitingDialog.isShowing()) {
                try {
                    waitingDialog.dismiss();
                } catch (Exception e) {
                }
            }
            waitingDialog = null;
        }
    }

    /**
     * Shows a cancelable popup for one word with speak and search buttons. Each button gets a
     * DismissOnClickListener built with code 0 or 1 and the caller's matching listener. Any
     * exception is printed.
     */
    public static void showDictMoreFunctions(Context context, String key,
        View.OnClickListener playSound,
        View.OnClickListener textTranslateClickListener) {
        try {
            if (dictDialog != null && dictDialog.isShowing()) {
                dictDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setView(R.layout.dialog_more_function_dict);
            dictDialog = builder.show();
            if (dictDialog.getWindow() != null) {
                // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the dialog window
                // take focus and work with the soft keyboard. SOFT_INPUT_STATE_ALWAYS_VISIBLE asks
                // for the keyboard whenever the window gains focus.
                dictDialog.getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dictDialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                View buttonSpeak = dictDialog.findViewById(R.id.speak);
                View buttonSearch = dictDialog.findViewById(R.id.search);
                TextView txtWord = dictDialog.findViewById(R.id.word);
                if (buttonSpeak == null || buttonSearch == null) {
                    return;
                }
                // The word is shown in double quotes, so a key of hello displays as "hello".
                txtWord.setText("\"" + key + "\"");
                buttonSpeak.setOnClickListener(
                    new DismissOnClickListener(0, playSound));

                buttonSearch.setOnClickListener(
                    new DismissOnClickListener(1, textTranslateClickListener));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the current screen name before logging a screen_view for dict_quick_search, so that
     * name can be logged again if the dialog closes without a search. disable is a one-element
     * array so that the button handler, which receives it, and the dismiss listener share one
     * mutable flag.
     */
    public static void showQuickSearchDialog(Context context, EventSink2 callback) {
        try {
            String screenName = Analytics4.getScreenName();
            Analytics4.logAnalyticsEvent("screen_view", "screen_name", "dict_quick_search");
            if (dictDialog != null && dictDialog.isShowing()) {
                dictDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setView(R.layout.dialog_trans);
            dictDialog = builder.show();
            if (dictDialog.getWindow() != null) {
                final boolean[] disable = {false};
                dictDialog.setOnDismissListener(dialog -> {
                    // Closed without a search: the callback hears it and the previous screen is logged again.
                    if (!disable[0] && callback != null) {
                        callback.onDismiss();
                    }
                    // Skips re-logging when no earlier name is known or when the earlier screen
                    // was this quick search itself.
                    if (!disable[0] && screenName != null && !"dict_quick_search".equals(screenName)) {
                        Analytics4.logAnalyticsEvent("screen_view", "screen_name", screenName);
                    }
                });
                dictDialog.getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dictDialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                View view = dictDialog.findViewById(R.id.btn_accept);
                EditText etText = dictDialog.findViewById(R.id.text);
                if (view != null && etText != null) {
                    // The handler receives the input field, the shared disable flag, the callback
                    // and code 0.
                    view.setOnClickListener(
                        new ClickActionHandler2(etText, disable, callback, 0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
