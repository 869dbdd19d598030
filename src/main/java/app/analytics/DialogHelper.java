/*
 * Builds and shows the app's dialogs, tooltips, toasts and loading overlays, and runs the sign-out
 * and upgrade steps that some of these dialogs end in. Dialogs are grouped into static fields, one
 * per family. Each show method first dismisses or cancels whatever its field still holds, builds a
 * new dialog with the material-dialogs builder or MaterialAlertDialogBuilder, stores it back, and
 * only then looks up views in the custom layout and wires handlers. Handlers in the currentDialog
 * family run the caller's listener, then cancel the dialog and set the field to null. Results
 * reach callers through the small callback interfaces at the end of the class. Helpers such as
 * showMessageDialog, showQuestionDialog and showRetryDialog only choose texts and pass them to
 * showCustomDialog or showAlert.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionaryPopup;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import androidx.appcompat.app.AlertDialog;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.activities.BaseActivity;
import com.evvotec.englisheveryday.entities.LoggedInDevice;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.view.VocabInfoView;

import unnamed.InterstitialAdManager;
import app.feature.UpgradeProHelper;
import app.resources2.ToastUtils;
import app.user2.UserResponseEntity;
import events.AccountChangedEvent;
import it.sephiroth.android.library.tooltip.Tooltip;
import listener.SafeClickListener;

import java.util.List;
import org.greenrobot.eventbus.EventBus;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DialogHelper {
    /**
     * Shared by showSessionExpired and showDeviceLimit, so opening either one closes a showing
     * dialog of the other before this field is overwritten.
     */
    private static MaterialDialog sessionDialog;
    /**
     * Read inside its own positive-button handler to reach the comment and contact fields, so it
     * must still point at the dialog being submitted when that button is tapped.
     */
    private static MaterialDialog feedbackDialog;
    /**
     * Written only by showChoiceDialog; its three button handlers dismiss whatever this field
     * holds at the moment of the tap.
     */
    private static MaterialDialog choiceDialog;
    /**
     * One slot for the store, update, community, rate and quiz-result prompts; showing any of them
     * dismisses another that is still on screen.
     */
    private static MaterialDialog infoDialog;
    private static MaterialDialog spareDialog;
    private static MaterialDialog reportDialog;
    /**
     * Slot shared by showOptionsDialog, both tip dialogs, both showQuoteDialog overloads and
     * showQuickSearch; their handlers read the field when tapped instead of capturing the dialog.
     */
    private static AlertDialog mainDialog;
    /**
     * Written only by showTwoInputDialog; its positive handler and both text watchers go through
     * this field to reach the inputs and the action button.
     */
    private static MaterialDialog twoInputDialog;
    private static MaterialDialog spareDialog2;
    private static MaterialDialog spareDialog3;
    private static MaterialDialog spareDialog4;
    /**
     * Shared by showNewWordDialog, showWriterDialog and both showTranslateDialog overloads, so
     * each of these dialogs replaces any other one that is still showing.
     */
    private static MaterialDialog wordInputDialog;
    /**
     * Holds the single loading overlay from showLoading or progress; both openers call
     * dismissProgress first, and dismissProgress sets it back to null.
     */
    private static MaterialDialog progressDialog;
    /**
     * Slot for the MaterialAlertDialogBuilder dialogs that carry their own buttons (showMessage,
     * showAlert, showCustomDialog, showConfirmDialog and others); their handlers cancel it and set
     * it to null after any caller listener has run.
     */
    private static AlertDialog currentDialog;

    /**
     * Opens the upgrade dialog with an empty completion callback, then asks InterstitialAdManager
     * to preload an interstitial as soon as showUpgradeDialogWithFlags returns, without waiting
     * for that callback.
     */
    public static void startUpgrade(Context context, int source, String screenName) {
        UpgradeProHelper.getInstance().showUpgradeDialogWithFlags(context, false, true, () -> {
        });
        InterstitialAdManager.preloadInterstitial();
    }

    /**
     * Untitled message dialog, since showMessageDialog passes title 0 to showCustomDialog; the
     * positive button starts PurchaseActivity with the given context, and the negative button has
     * no listener, so it only closes the dialog.
     */
    public static void showPurchasePrompt(Context context) {
        showMessageDialog(context, 2131952708, 2131951795, new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                Intent intent = new Intent(context, PurchaseActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Three-button custom layout: the first two buttons close the dialog and then report onPrimary
     * or onSecondary, and the third only closes it. With autoDismiss(false) and cancelable(false),
     * back and outside taps do nothing, so the user can leave only through these buttons.
     */
    public static void showChoiceDialog(Context context, final ConfirmCallback callback) {
        try {
            // Only this method writes choiceDialog, so dismissing a showing one here keeps two
            // choice dialogs from stacking.
            if (choiceDialog != null && choiceDialog.isShowing()) {
                choiceDialog.dismiss();
            }

            choiceDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .autoDismiss(false)
                    .customView(2131558518, true)
                    .cancelable(false)
                    .show();
            if (choiceDialog == null) {
                return;
            }

            // If a button id is missing, findViewById returns null and setOnClickListener throws;
            // the catch below prints it, and the dialog stays on screen with only the handlers
            // bound before the failure.
            choiceDialog.getCustomView().findViewById(2131362167).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing before the callback means the callback runs with this dialog
                    // already closed and may open another dialog.
                    if (choiceDialog != null) {
                        choiceDialog.dismiss();
                    }
                    if (callback != null) {
                        callback.onPrimary();
                    }
                }
            });
            choiceDialog.getCustomView().findViewById(2131362172).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (choiceDialog != null) {
                        choiceDialog.dismiss();
                    }
                    if (callback != null) {
                        callback.onSecondary();
                    }
                }
            });
            // This button has no callback, so the caller is not told when the user closes the
            // dialog this way.
            choiceDialog.getCustomView().findViewById(2131362058).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (choiceDialog != null) {
                        choiceDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            // Any failure, including a bad window token, is printed and dropped; the caller gets
            // no signal and no callback method is called.
            e.printStackTrace();
        }
    }

    /**
     * Titled confirm built on showCustomDialog: title, message and both button labels come from
     * resources; there is no negative listener, so the negative button only closes the dialog.
     */
    public static void showNoticeConfirm(Context context, final View.OnClickListener positiveClickListener) {
        showCustomDialog(context, 2131953230, context.getResources().getString(2131951886), 2131951810, 2131951913, null, positiveClickListener);
    }

    /**
     * Uses a default positive-button label and otherwise behaves like the four-argument overload.
     */
    public static void showMessageDialog(Context context, int resStringMessage, final View.OnClickListener positiveClickListener) {
        showMessageDialog(context, resStringMessage, 2131951913, positiveClickListener);
    }

    /**
     * Passes title 0, which makes showCustomDialog pick its untitled layout and hide the title
     * view. The message is resolved to a string here because showCustomDialog takes message text,
     * not a resource id.
     */
    public static void showMessageDialog(Context context, int resStringMessage, int resStringPositiveButton, final View.OnClickListener positiveClickListener) {
        showCustomDialog(context, 0, context.getResources().getString(resStringMessage), 2131951810, resStringPositiveButton, null, positiveClickListener);
    }

    /**
     * Titled like showNoticeConfirm, but the message is caller-supplied text rather than a
     * resource id; the negative button has no listener.
     */
    public static void showQuestionDialog(Context context, String message, final View.OnClickListener positiveClickListener) {
        showCustomDialog(context, 2131952608, message, 2131951794, 2131951793, null, positiveClickListener);
    }

    /**
     * Needs a live Activity: the context is unwrapped with findActivity, and nothing is shown when
     * no Activity is found or it is finishing, because showing a window for a finishing activity
     * can fail with a bad token.
     */
    public static void showSessionExpired(Context context, String dialogMessage, final boolean goBack) {
        final Activity activity = findActivity(context);
        if (activity != null && !activity.isFinishing()) {
            try {
                // Dismisses a showing dialog from either sessionDialog user before this one
                // replaces it.
                if (sessionDialog != null && sessionDialog.isShowing()) {
                    sessionDialog.dismiss();
                }

                String message = activity.getString(2131952620);

                // Neither back nor outside taps close this dialog, and autoDismiss(false) stops
                // the buttons from closing it on their own, so each handler dismisses explicitly
                // before acting.
                sessionDialog = new MaterialDialog.Builder(activity)
                        .title(2131952196)
                        .content(message)
                        .autoDismiss(false)
                        .cancelable(false)
                        .positiveText(2131952878)
                        .negativeText(2131953179)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Order: dismiss, sign out of every provider and clear local data
                                // through signOutUser, then leave the screen; goBack true calls
                                // onBackPressed, false finishes the activity.
                                dialog.dismiss();
                                signOutUser(activity);
                                if (goBack) {
                                    activity.onBackPressed();
                                } else {
                                    activity.finish();
                                }
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Same exit as the positive button, but after signing out it also
                                // opens a chat through AppUtils.openMessenger with a fixed id
                                // before leaving the screen.
                                dialog.dismiss();
                                signOutUser(activity);
                                AppUtils.openMessenger(activity, "100000000000001");
                                if (goBack) {
                                    activity.onBackPressed();
                                } else {
                                    activity.finish();
                                }
                            }
                        })
                        .show();
            } catch (Exception e) {
                // Errors while building or showing the dialog are printed and dropped; the user is
                // not signed out in that case, because sign-out only happens inside the button
                // handlers.
                e.printStackTrace();
            }
        }
    }

    /**
     * Alert through showAlert with a resource title, a message resolved from resources and a
     * resource button label; clickListener runs before the alert cancels itself.
     */
    public static void showInfoNotice(Context context, final View.OnClickListener clickListener) {
        showAlert(context, 2131952144, context.getResources().getString(2131952726), 2131951735, clickListener);
    }

    /**
     * Message-only dialog in currentDialog with one close button and no caller callback;
     * cancelable(false) leaves that button as the user's only way to close it.
     */
    public static void showMessage(Context context, String message) {
        try {
            // Cancelling a dialog whose window has already been detached can throw
            // IllegalArgumentException; the field is then dropped and a new dialog is built
            // anyway.
            if (currentDialog != null && currentDialog.isShowing()) {
                try {
                    currentDialog.cancel();
                } catch (IllegalArgumentException e) {
                    currentDialog = null;
                }
            }

            // show() comes before any findViewById because AlertDialog inflates its content only
            // when it is created; looking up the ids earlier would return null.
            currentDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(false)
                    .setView(2131558549)
                    .show();
            if (currentDialog == null) {
                return;
            }

            TextView messageTextView = (TextView) currentDialog.findViewById(2131363045);
            View closeButton = currentDialog.findViewById(2131362145);
            // Both views must exist before anything is bound; otherwise the method returns with
            // the dialog already on screen.
            if (closeButton == null || messageTextView == null) {
                return;
            }

            messageTextView.setText(message);
            closeButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // Cancel, then clear the field, so the next call's isShowing check finds no
                    // dialog to close.
                    if (currentDialog != null) {
                        currentDialog.cancel();
                        currentDialog = null;
                    }
                }
            });
        } catch (WindowManager.BadTokenException e) {
            // Only a bad window token is caught here; any other runtime exception reaches the
            // caller.
            e.printStackTrace();
        }
    }

    /**
     * Two prefilled text fields: the positive button passes both trimmed values to onSubmit and
     * then dismisses, and the negative button dismisses and calls onCancel. callback must be
     * non-null because both handlers call it without a check.
     */
    public static void showTwoInputDialog(Context context, String firstText, String secondText, final TwoInputCallback callback) {
        try {
            if (twoInputDialog != null && twoInputDialog.isShowing()) {
                twoInputDialog.dismiss();
            }

            // autoDismiss(false) keeps the positive button from closing the dialog by itself, so
            // the dialog closes only after onSubmit has returned.
            twoInputDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title(2131953377)
                    .autoDismiss(false)
                    .customView(2131558550, true)
                    .cancelable(false)
                    .negativeText(2131951810)
                    .positiveText(2131951725)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            callback.onCancel();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // The inputs are looked up through the field rather than captured, so
                            // this reads whichever dialog twoInputDialog holds when the button is
                            // tapped.
                            if (twoInputDialog != null && twoInputDialog.getCustomView() != null) {
                                EditText firstEdit = (EditText) twoInputDialog.getCustomView().findViewById(2131363668);
                                EditText secondEdit = (EditText) twoInputDialog.getCustomView().findViewById(2131363889);
                                if (firstEdit != null && secondEdit != null) {
                                    // Values are trimmed, so "  cat " arrives as "cat". onSubmit
                                    // runs before dismiss, so the dialog is still showing while
                                    // the callback executes.
                                    callback.onSubmit(firstEdit.getText().toString().trim(), secondEdit.getText().toString().trim());
                                    dialog.dismiss();
                                }
                            }
                        }
                    })
                    .show();
            if (twoInputDialog == null || twoInputDialog.getCustomView() == null) {
                return;
            }

            // A missing id makes setText below throw NullPointerException, which the surrounding
            // catch prints; the dialog is already showing by then.
            final EditText firstInput = (EditText) twoInputDialog.getCustomView().findViewById(2131363668);
            final EditText secondInput = (EditText) twoInputDialog.getCustomView().findViewById(2131363889);
            // The prefill is set before the watchers are attached, so it does not trigger them;
            // the positive button keeps its initial state until either field is edited.
            firstInput.setText(firstText);
            secondInput.setText(secondText);
            // The positive button is only enabled while both fields have text
            firstInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    // Each watcher checks its own new text together with the other field's current
                    // text, both trimmed. For example, typing "a" here while the other field holds
                    // "  " keeps the button disabled.
                    if (text.toString().trim().length() != 0 && secondInput.getText().toString().trim().length() != 0) {
                        if (twoInputDialog != null) {
                            twoInputDialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                        }
                    } else if (twoInputDialog != null) {
                        twoInputDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                    }
                }
            });
            secondInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    // Mirror of the first watcher with the roles swapped, so an edit in either
                    // field re-checks the same rule that both fields must be non-blank.
                    if (text.toString().trim().length() != 0 && firstInput.getText().toString().trim().length() != 0) {
                        if (twoInputDialog != null) {
                            twoInputDialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                        }
                    } else if (twoInputDialog != null) {
                        twoInputDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                    }
                }
            });
        } catch (Exception e) {
            // Failures are printed only; neither onSubmit nor onCancel is called.
            e.printStackTrace();
        }
    }

    /**
     * Feedback form with a caller message, a required comment and an optional contact field; the
     * positive button joins them with device details into one string for onSubmit.
     */
    public static void showFeedbackDialog(Context context, String message, final InputCallback callback) {
        try {
            if (feedbackDialog != null && feedbackDialog.isShowing()) {
                feedbackDialog.dismiss();
            }

            feedbackDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title(2131952064)
                    .autoDismiss(false)
                    .customView(2131558519, true)
                    .cancelable(false)
                    .negativeText(2131951926)
                    .positiveText(2131951927)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            callback.onCancel();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Fields are read through feedbackDialog at tap time; if either one is
                            // missing, nothing is submitted and the dialog stays open, because
                            // autoDismiss is off.
                            if (feedbackDialog != null && feedbackDialog.getCustomView() != null) {
                                EditText commentEdit = (EditText) feedbackDialog.getCustomView().findViewById(2131363608);
                                EditText contactEdit = (EditText) feedbackDialog.getCustomView().findViewById(2131362354);
                                if (commentEdit != null && contactEdit != null) {
                                    StringBuilder builder = new StringBuilder();
                                    String comment = commentEdit.getText().toString().trim();
                                    String contact = contactEdit.getText().toString().trim();
                                    // Without a contact the comment is sent bare; with one, both
                                    // get labels. For example, comment "slow" and contact "me"
                                    // give "Comment: slow || Contact:me" before the device suffix.
                                    if (TextUtils.isEmpty(contact)) {
                                        builder.append(comment);
                                    } else {
                                        builder.append("Comment: ");
                                        builder.append(comment);
                                        builder.append(" || Contact:");
                                        builder.append(contact);
                                    }
                                    // The device suffix is always appended, in the form " ||
                                    // Device Info: <manufacturer>-<model> || OS version: <API
                                    // level>", where the API level is the integer SDK_INT.
                                    builder.append(" || Device Info: ").append(Build.MANUFACTURER)
                                            .append("-").append(Build.MODEL).append(" || OS version: ")
                                            .append(Build.VERSION.SDK_INT);
                                    // onSubmit runs before dismiss, so the callback sees the
                                    // dialog still showing.
                                    callback.onSubmit(builder.toString());
                                    dialog.dismiss();
                                }
                            }
                        }
                    })
                    .show();
            if (feedbackDialog == null) {
                return;
            }

            // The positive button starts disabled, and the watcher below enables it only while the
            // trimmed comment is non-empty. The contact field has no watcher, so it never controls
            // submission; the caller's message goes into the message view.
            feedbackDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
            ((TextView) feedbackDialog.getCustomView().findViewById(2131363045)).setText(message);
            ((EditText) feedbackDialog.getCustomView().findViewById(2131363608)).addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    // Whitespace-only comments count as empty: "   " trims to length 0 and
                    // disables the button.
                    if (text.toString().trim().length() == 0) {
                        if (feedbackDialog != null) {
                            feedbackDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                        }
                    } else if (feedbackDialog != null) {
                        feedbackDialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Custom layout with up to three buttons, each of which calls its listener and then dismisses
     * mainDialog. The optional button is set to GONE when showOptional is false but still gets a
     * handler. Listeners are called without a null check, so each must be non-null when its button
     * can be tapped.
     */
    public static void showOptionsDialog(Context context, boolean showOptional, final View.OnClickListener primaryListener,
                                         final View.OnClickListener optionalListener, final View.OnClickListener secondaryListener) {
        try {
            if (mainDialog != null && mainDialog.isShowing()) {
                mainDialog.dismiss();
            }

            // The second argument is a theme overlay; show() creates the dialog so that the ids
            // below can be found.
            mainDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setView(2131558576)
                    .show();
            if (mainDialog == null || mainDialog.getWindow() == null) {
                return;
            }

            View primaryButton = mainDialog.findViewById(2131363386);
            View secondaryButton = mainDialog.findViewById(2131362463);
            View optionalButton = mainDialog.findViewById(2131363315);
            // Only the primary button is checked; returning here leaves the dialog shown with no
            // handlers bound.
            if (primaryButton == null) {
                return;
            }

            if (showOptional) {
                optionalButton.setVisibility(View.VISIBLE);
            } else {
                optionalButton.setVisibility(View.GONE);
            }
            optionalButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // The listener gets the tapped view and runs before dismiss; the dismiss goes
                    // through the field, so it closes whatever dialog mainDialog holds at that
                    // moment.
                    optionalListener.onClick(view);
                    if (mainDialog != null) {
                        mainDialog.dismiss();
                    }
                }
            });
            primaryButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    primaryListener.onClick(view);
                    if (mainDialog != null) {
                        mainDialog.dismiss();
                    }
                }
            });
            secondaryButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    secondaryListener.onClick(view);
                    if (mainDialog != null) {
                        mainDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Signs the user out before anything is shown: Firebase, the App session, stored user data and
     * an AccountChangedEvent. This is shorter than signOutUser, which also signs out of Google and
     * LoginManager, calls AccountUtils.signOut, wipes a preference file and resets analytics data.
     */
    public static void showDeviceLimit(final Activity activity, List<LoggedInDevice> devices, int maxDevices, final boolean goBack) {
        try {
            if (sessionDialog != null && sessionDialog.isShowing()) {
                sessionDialog.dismiss();
            }

            FirebaseAuth.getInstance().signOut();
            App.clearSession();
            AppPrefs.getInstance().clearUserData();
            EventBus.getDefault().post(new AccountChangedEvent());
            // An empty list skips the dialog and leaves the screen immediately. A null list throws
            // here inside the try and is only printed, after the sign-out has already happened.
            if (devices.size() == 0) {
                if (activity != null) {
                    if (goBack) {
                        activity.onBackPressed();
                    } else {
                        activity.finish();
                    }
                }
                return;
            }

            StringBuilder builder = new StringBuilder();
            // The resource string is a format with one placeholder for maxDevices, and each device
            // adds its own line. For example, two devices give "<header>\n- Phone A, OS 1\n- Phone
            // B, OS 2".
            builder.append(String.format(App.getInstance().getString(2131952673), Integer.valueOf(maxDevices)));
            for (LoggedInDevice device : devices) {
                builder.append("\n");
                builder.append("- ");
                builder.append(device.getDeviceName());
                builder.append(", ");
                builder.append(device.getOsInfo());
            }

            // Reuses sessionDialog, so a later showSessionExpired or showDeviceLimit call closes
            // this one; it has a single button, and back cannot close it.
            sessionDialog = new MaterialDialog.Builder(activity)
                    .title(2131952196)
                    .content(builder.toString())
                    .autoDismiss(false)
                    .cancelable(false)
                    .positiveText(2131952878)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Dismiss first, then take the same back-or-finish exit as the
                            // empty-list path.
                            dialog.dismiss();
                            if (activity != null) {
                                if (goBack) {
                                    activity.onBackPressed();
                                } else {
                                    activity.finish();
                                }
                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void noop(Context context) {
    }

    /**
     * Cancelable alert with one action button: the caller's listener runs, then the dialog is
     * cancelled and the field cleared. Back or an outside tap closes it without calling
     * clickListener.
     */
    public static void showActionMessage(Context context, String message, final View.OnClickListener clickListener) {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                try {
                    currentDialog.cancel();
                } catch (IllegalArgumentException e) {
                    currentDialog = null;
                }
            }

            currentDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(true)
                    .setView(2131558561)
                    .show();
            if (currentDialog == null) {
                return;
            }

            TextView messageTextView = (TextView) currentDialog.findViewById(2131362600);
            View actionButton = currentDialog.findViewById(2131362145);
            if (actionButton != null && messageTextView != null) {
                messageTextView.setText(message);
                actionButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // A tap that arrives after the field has been set to null does nothing,
                        // not even clickListener.
                        if (currentDialog != null) {
                            clickListener.onClick(view);
                            currentDialog.cancel();
                            currentDialog = null;
                        }
                    }
                });
            }
        } catch (WindowManager.BadTokenException e) {
            // Bad tokens and IllegalArgumentException are printed; any other exception propagates
            // to the caller.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * First of two tip dialogs in mainDialog. Back cannot close it, so its button is the user's
     * way out, and that button records the tip as shown before dismissing. If another mainDialog
     * call replaces it first, the mark is never written.
     */
    public static void showFirstTip(Context context) {
        try {
            if (mainDialog != null && mainDialog.isShowing()) {
                mainDialog.dismiss();
            }

            mainDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(false)
                    .setView(2131558562)
                    .show();
            if (mainDialog == null || mainDialog.getWindow() == null) {
                return;
            }

            // Clearing these window flags lets a focusable view in the layout take focus and raise
            // the soft keyboard, which SOFT_INPUT_STATE_ALWAYS_VISIBLE then requests when the
            // window opens.
            mainDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mainDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            View dismissButton = mainDialog.findViewById(2131362040);
            if (dismissButton == null) {
                return;
            }

            dismissButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (mainDialog != null) {
                        // The tip is marked only on this tap, and the preference is written before
                        // dismiss runs.
                        AppPrefs.getInstance().markFirstTipShown();
                        mainDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showFirstTip with the second layout and markSecondTipShown. The two share
     * mainDialog, so showing one closes the other without marking it.
     */
    public static void showSecondTip(Context context) {
        try {
            if (mainDialog != null && mainDialog.isShowing()) {
                mainDialog.dismiss();
            }

            mainDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(false)
                    .setView(2131558563)
                    .show();
            if (mainDialog == null || mainDialog.getWindow() == null) {
                return;
            }

            mainDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mainDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            View dismissButton = mainDialog.findViewById(2131362040);
            if (dismissButton == null) {
                return;
            }

            dismissButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (mainDialog != null) {
                        AppPrefs.getInstance().markSecondTipShown();
                        mainDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alert with a fixed resource title, message and button; the empty listener means the button
     * only closes it. The outer try covers the resource lookup, since showAlert catches only its
     * own window errors.
     */
    public static void showInfoAlert(Context context) {
        try {
            showAlert(context, 2131951934, App.getInstance().getResources().getString(2131951928), 2131952878, new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Error alert: caller text with a fixed title and button label; clickListener may be null
     * because showAlert checks it.
     */
    public static void showErrorAlert(Context context, String message, final View.OnClickListener clickListener) {
        showAlert(context, 2131952196, message, 2131951752, clickListener);
    }

    /**
     * Confirms an activated plan: the title joins a fixed text with planName, and the account rows
     * show the e-mail or display name and the sign-in provider of AccountUtils.getCurrentUser().
     */
    public static void showProActivated(Context context, String planName) {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                try {
                    currentDialog.cancel();
                } catch (IllegalArgumentException e) {
                    currentDialog = null;
                }
            }

            currentDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(false)
                    .setView(2131558602)
                    .show();
            if (currentDialog == null) {
                return;
            }

            TextView titleTextView = (TextView) currentDialog.findViewById(2131363055);
            TextView accountTextView = (TextView) currentDialog.findViewById(2131362478);
            TextView accountLabelTextView = (TextView) currentDialog.findViewById(2131363674);
            TextView providerTextView = (TextView) currentDialog.findViewById(2131362925);
            View closeButton = currentDialog.findViewById(2131362145);
            // Account details are filled in and the close handler bound only when these four views
            // all exist; otherwise nothing is filled or bound.
            if (closeButton != null && accountTextView != null && providerTextView != null && accountLabelTextView != null) {
                UserResponseEntity user = AccountUtils.getCurrentUser();
                String provider = "";
                String email;
                // A missing user or empty e-mail becomes "", so the branch below falls back to the
                // display name.
                if (user != null && !TextUtils.isEmpty(AccountUtils.getCurrentUser().getEmail())) {
                    email = AccountUtils.getCurrentUser().getEmail();
                } else {
                    email = "";
                }
                titleTextView.setText("B\u1ea1n \u0111\u00e3 \u0111\u01b0\u1ee3c k\u00edch ho\u1ea1t g\u00f3i PRO " + planName);
                // Show the e-mail when there is one, otherwise the display name
                if (TextUtils.isEmpty(email)) {
                    // When neither an e-mail nor a display name is set, both account views keep
                    // the text from the layout.
                    if (AccountUtils.getCurrentUser() != null && !TextUtils.isEmpty(AccountUtils.getCurrentUser().getDisplayName())) {
                        String displayName = AccountUtils.getCurrentUser().getDisplayName();
                        accountLabelTextView.setText("Name: ");
                        accountTextView.setText(displayName);
                    }
                } else {
                    accountLabelTextView.setText("Email: ");
                    accountTextView.setText(email);
                }
                // Each of the four known provider ids maps to a display label, so "password" shows
                // "Email"; any other id leaves the provider view empty.
                if (AccountUtils.getCurrentUser() != null) {
                    if (AccountUtils.getCurrentUser().getProviderData().equals("google.com")) {
                        provider = "Google";
                    } else if (AccountUtils.getCurrentUser().getProviderData().equals("password")) {
                        provider = "Email";
                    } else if (AccountUtils.getCurrentUser().getProviderData().equals("facebook.com")) {
                        provider = "Facebook";
                    } else if (AccountUtils.getCurrentUser().getProviderData().equals("apple.com")) {
                        provider = "Apple";
                    }
                }
                providerTextView.setText(provider);
                closeButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        if (currentDialog != null) {
                            currentDialog.cancel();
                            currentDialog = null;
                        }
                    }
                });
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelable single-field prompt. The trimmed text reaches submitListener as the tag of the
     * tapped view, so the listener must read it with view.getTag().
     */
    public static void showInputDialog(Context context, final View.OnClickListener submitListener,
                                       final DialogInterface.OnDismissListener dismissListener) {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                try {
                    currentDialog.cancel();
                } catch (IllegalArgumentException e) {
                    currentDialog = null;
                }
            }

            currentDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(true)
                    .setView(2131558565)
                    .show();
            if (currentDialog == null) {
                return;
            }

            final EditText input = (EditText) currentDialog.findViewById(2131362600);
            View submitButton = currentDialog.findViewById(2131362145);
            // A one-element array lets the dismiss lambda and the click handler share a mutable
            // flag; it separates a submit from every other way of closing.
            final boolean[] submitted = {false};
            if (submitButton != null && input != null) {
                // The dismiss listener is only told when nothing was submitted
                currentDialog.setOnDismissListener(dialog -> {
                    // Back, an outside tap, or a later currentDialog call that cancels this dialog
                    // all arrive here with submitted still false, so dismissListener hears about
                    // each of them.
                    if (!submitted[0] && dismissListener != null) {
                        dismissListener.onDismiss(dialog);
                    }
                    // Clears the field unless a later dialog has taken it by the time this runs.
                    if (currentDialog == dialog) {
                        currentDialog = null;
                    }
                });
                submitButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        if (currentDialog != null) {
                            // Empty or whitespace-only input is ignored and the dialog stays open;
                            // "  " trims to "".
                            String text = input.getText().toString().trim();
                            if (!text.isEmpty()) {
                                // The flag is set before cancel, so the dismiss listener that runs
                                // afterwards skips dismissListener.
                                submitted[0] = true;
                                view.setTag(text);
                                submitListener.onClick(view);
                                currentDialog.cancel();
                                currentDialog = null;
                            }
                        }
                    }
                });
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelable quote dialog: the text is shown wrapped in double quotes, and each of the two
     * buttons runs its listener and then dismisses mainDialog.
     */
    public static void showQuoteDialog(Context context, String textString, final View.OnClickListener quoteClickListener,
                                       final View.OnClickListener dismissClickListener) {
        try {
            if (mainDialog != null && mainDialog.isShowing()) {
                mainDialog.dismiss();
            }

            mainDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(true)
                    .setView(2131558577)
                    .show();
            if (mainDialog == null || mainDialog.getWindow() == null) {
                return;
            }

            // Same window flag and keyboard setup as the tip dialogs.
            mainDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mainDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            View quoteButton = mainDialog.findViewById(2131363485);
            View dismissButton = mainDialog.findViewById(2131363386);
            TextView quoteText = (TextView) mainDialog.findViewById(2131364011);
            if (quoteButton == null || dismissButton == null) {
                return;
            }

            // Callers pass the bare text and the marks are added here, so hello is shown as
            // "hello".
            quoteText.setText("\"" + textString + "\"");

            quoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Listener first, then dismiss through the field, which closes whatever dialog
                    // mainDialog holds at the moment of the tap.
                    quoteClickListener.onClick(view);
                    mainDialog.dismiss();
                }
            });

            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissClickListener.onClick(view);
                    mainDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the four-argument overload but on another layout: dismissListener runs on every close,
     * whether from a button, back or an outside tap, and the quote view is null-checked before
     * use.
     */
    public static void showQuoteDialog(Context context, String textString, final View.OnClickListener quoteClickListener,
                                       final View.OnClickListener dismissClickListener, final DialogInterface.OnDismissListener dismissListener) {
        try {
            if (mainDialog != null && mainDialog.isShowing()) {
                mainDialog.dismiss();
            }

            mainDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(true)
                    .setView(2131558578)
                    .show();
            if (mainDialog == null || mainDialog.getWindow() == null) {
                return;
            }

            // The listener clears mainDialog when it runs, unless a later dialog has taken the field
            // by then. The button handlers then read the field again, so a tap arriving after the
            // dismiss would hit null.
            mainDialog.setOnDismissListener(dialog -> {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
                if (mainDialog == dialog) {
                    mainDialog = null;
                }
            });
            mainDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mainDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            View quoteButton = mainDialog.findViewById(2131363485);
            View dismissButton = mainDialog.findViewById(2131363386);
            TextView quoteText = (TextView) mainDialog.findViewById(2131364011);
            if (quoteButton == null || dismissButton == null) {
                return;
            }

            if (quoteText != null) {
                quoteText.setText("\"" + textString + "\"");
            }

            quoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quoteClickListener.onClick(view);
                    mainDialog.dismiss();
                }
            });

            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissClickListener.onClick(view);
                    mainDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-field suggestion form in wordInputDialog. The positive button, disabled until the
     * field holds non-blank text, submits a fixed prefix followed by the trimmed word.
     */
    public static void showNewWordDialog(Context context, final InputCallback callback) {
        try {
            if (wordInputDialog != null && wordInputDialog.isShowing()) {
                wordInputDialog.dismiss();
            }

            wordInputDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title(2131953217)
                    .autoDismiss(false)
                    .customView(2131558579, true)
                    .cancelable(false)
                    .negativeText(2131951810)
                    .positiveText(2131951927)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            callback.onCancel();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if (wordInputDialog != null && wordInputDialog.getCustomView() != null) {
                                EditText wordEdit = (EditText) wordInputDialog.getCustomView().findViewById(2131363608);
                                if (wordEdit != null) {
                                    String word = wordEdit.getText().toString().trim();
                                    // onSubmit receives the prefix joined directly to the trimmed
                                    // word, not the bare word.
                                    callback.onSubmit("T\u1eeb \u0111i\u1ec3n m\u1edbi: " + word);
                                    dialog.dismiss();
                                }
                            }
                        }
                    })
                    .show();
            if (wordInputDialog == null) {
                return;
            }

            // Starts disabled; the watcher below turns it on only while the trimmed text is
            // non-empty.
            wordInputDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
            ((EditText) wordInputDialog.getCustomView().findViewById(2131363608)).addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    if (text.toString().trim().length() == 0) {
                        if (wordInputDialog != null) {
                            wordInputDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                        }
                    } else if (wordInputDialog != null) {
                        wordInputDialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showNewWordDialog with another layout and title, but the submitted text is
     * "WRITER: " plus the trimmed input, so "abc" becomes "WRITER: abc".
     */
    public static void showWriterDialog(Context context, final InputCallback callback) {
        try {
            if (wordInputDialog != null && wordInputDialog.isShowing()) {
                wordInputDialog.dismiss();
            }

            wordInputDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title(2131953219)
                    .autoDismiss(false)
                    .customView(2131558580, true)
                    .cancelable(false)
                    .negativeText(2131951810)
                    .positiveText(2131951927)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            callback.onCancel();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if (wordInputDialog != null && wordInputDialog.getCustomView() != null) {
                                EditText writerEdit = (EditText) wordInputDialog.getCustomView().findViewById(2131363608);
                                if (writerEdit != null) {
                                    String writer = writerEdit.getText().toString().trim();
                                    callback.onSubmit("WRITER: " + writer);
                                    dialog.dismiss();
                                }
                            }
                        }
                    })
                    .show();
            if (wordInputDialog == null) {
                return;
            }

            // Disabled until the watcher sees non-blank text, as in showNewWordDialog.
            wordInputDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
            ((EditText) wordInputDialog.getCustomView().findViewById(2131363608)).addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    if (text.toString().trim().length() == 0) {
                        if (wordInputDialog != null) {
                            wordInputDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                        }
                    } else if (wordInputDialog != null) {
                        wordInputDialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alert with a fixed title and button label around the caller's message.
     */
    public static void showNoticeAlert(Context context, String message, final View.OnClickListener clickListener) {
        showAlert(context, 2131953260, message, 2131951752, clickListener);
    }

    /**
     * Shared single-button alert in currentDialog that back cannot close; all four views must
     * exist, or nothing is bound. resIdTitle and resIdButton go to setText(int), so they must be
     * valid string resource ids, because a bad id throws Resources.NotFoundException, which this
     * method does not catch.
     */
    public static void showAlert(Context context, int resIdTitle, String message, int resIdButton, final View.OnClickListener clickListener) {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                try {
                    currentDialog.cancel();
                } catch (IllegalArgumentException e) {
                    currentDialog = null;
                }
            }

            currentDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(false)
                    .setView(2131558581)
                    .show();
            if (currentDialog == null) {
                return;
            }

            TextView titleTextView = (TextView) currentDialog.findViewById(2131363668);
            TextView messageTextView = (TextView) currentDialog.findViewById(2131363045);
            View actionButton = currentDialog.findViewById(2131362145);
            TextView actionTextView = (TextView) currentDialog.findViewById(2131363852);
            if (actionButton != null && messageTextView != null && actionTextView != null && titleTextView != null) {
                titleTextView.setText(resIdTitle);
                actionTextView.setText(resIdButton);
                messageTextView.setText(message);
                actionButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // clickListener is optional; the dialog closes after it returns either
                        // way.
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                        if (currentDialog != null) {
                            currentDialog.cancel();
                            currentDialog = null;
                        }
                    }
                });
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelable word card: VocabInfoView shows the word and the close button cancels the dialog.
     * dismissListener, when given, runs on every close path, including back.
     */
    public static void showWordInfo(Context context, Word word, DialogInterface.OnDismissListener dismissListener) {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                try {
                    currentDialog.cancel();
                } catch (IllegalArgumentException e) {
                    currentDialog = null;
                }
            }

            currentDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(true)
                    .setView(2131558585)
                    .show();
            if (currentDialog == null) {
                return;
            }

            VocabInfoView vocabInfoView = (VocabInfoView) currentDialog.findViewById(2131362788);
            View closeButton = currentDialog.findViewById(2131362069);
            if (vocabInfoView != null && closeButton != null) {
                if (dismissListener != null) {
                    currentDialog.setOnDismissListener(dismissListener);
                }
                closeButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        if (currentDialog != null) {
                            currentDialog.cancel();
                            currentDialog = null;
                        }
                    }
                });
                // The word is set after the close handler is attached. If bindWord throws, the
                // dialog can still be closed.
                vocabInfoView.bindWord(word);
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses any earlier overlay, then shows a non-cancelable progress layout on a transparent
     * window background.
     */
    private static void showTransparentDialog(Context context, String message) {
        try {
            dismissProgress();
            progressDialog = new MaterialDialog.Builder(context).autoDismiss(false).customView(2131558756, true).cancelable(false).show();
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown only when the activity is not finishing and, if it is a BaseActivity, not paused;
     * otherwise the call does nothing. The dialog is not stored in a field, so no later call
     * closes it.
     */
    public static void showPurchaseFailed(final Activity activity, boolean defaultMessage) {
        if (activity != null && !activity.isFinishing() && (!(activity instanceof BaseActivity)
                || !((BaseActivity) activity).isPaused())) {
            String content;
            String title;
            String positiveText;
            if (defaultMessage) {
                content = App.getInstance().getResources().getString(2131952715);
                // Removes a literal "(%s)" from the title, so "Title (%s)" becomes "Title ".
                title = App.getInstance().getResources().getString(2131953238).replace("(%s)", "");
                positiveText = App.getInstance().getResources().getString(2131951732);
            } else {
                title = "Mua th\u1ea5t b\u1ea1i";
                content = "Chat v\u1edbi team n\u1ebfu b\u1ea1n kh\u00f4ng c\u00f3 th\u1ebb t\u00edn d\u1ee5ng";
                positiveText = "Chat v\u1edbi team";
            }
            // autoDismiss keeps the library default, so the positive button also closes the dialog
            // after its handler returns.
            new MaterialDialog.Builder(activity)
                    .title(title)
                    .content(content)
                    .cancelable(false)
                    .positiveText(positiveText)
                    .negativeText(2131951810)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            try {
                                // Any failure while opening the chat is swallowed; the dialog
                                // still closes.
                                AppUtils.openMessenger(activity, "100000000000001");
                            } catch (Exception ignored) {
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Title, message and labels come from resources. The negative button gets an empty listener
     * and only closes; the positive button forwards to retryClickListener before showCustomDialog
     * cancels the dialog.
     */
    public static void showRetryDialog(Context context, final View.OnClickListener retryClickListener) {
        showCustomDialog(context, 2131952144, context.getResources().getString(2131952968), 2131952330, 2131952878, new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retryClickListener.onClick(view);
            }
        });
    }

    /**
     * Same form and custom layout as showFeedbackDialog, with a different title and a message
     * given as a resource id.
     */
    public static void showReportDialog(Context context, int resIdMessage, final InputCallback callback) {
        try {
            if (reportDialog != null && reportDialog.isShowing()) {
                reportDialog.dismiss();
            }

            reportDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title(2131953273)
                    .autoDismiss(false)
                    .customView(2131558519, true)
                    .cancelable(false)
                    .negativeText(2131951810)
                    .positiveText(2131951927)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            callback.onCancel();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if (reportDialog != null) {
                                EditText commentEdit = (EditText) reportDialog.getCustomView().findViewById(2131363608);
                                EditText contactEdit = (EditText) reportDialog.getCustomView().findViewById(2131362354);
                                if (commentEdit != null && contactEdit != null) {
                                    StringBuilder builder = new StringBuilder();
                                    String comment = commentEdit.getText().toString().trim();
                                    String contact = contactEdit.getText().toString().trim();
                                    if (TextUtils.isEmpty(contact)) {
                                        builder.append(comment);
                                    } else {
                                        // Labels here have spaces around the colon, giving
                                        // "Comment : slow || Contact : me", while
                                        // showFeedbackDialog writes "Comment: slow || Contact:me";
                                        // code that parses these strings has to accept both forms.
                                        builder.append("Comment : ");
                                        builder.append(comment);
                                        builder.append(" || Contact : ");
                                        builder.append(contact);
                                    }
                                    builder.append(" || Device Info: ").append(Build.MANUFACTURER)
                                            .append("-").append(Build.MODEL).append(" || OS version: ")
                                            .append(Build.VERSION.SDK_INT);
                                    callback.onSubmit(builder.toString());
                                    dialog.dismiss();
                                }
                            }
                        }
                    })
                    .show();
            if (reportDialog == null) {
                return;
            }

            // The positive button stays off until the comment watcher sees non-blank text; the
            // message view gets resIdMessage through setText(int).
            reportDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
            ((TextView) reportDialog.getCustomView().findViewById(2131363045)).setText(resIdMessage);
            ((EditText) reportDialog.getCustomView().findViewById(2131363608)).addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    if (text.toString().trim().length() == 0) {
                        if (reportDialog != null) {
                            reportDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                        }
                    } else if (reportDialog != null) {
                        reportDialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-button prompt in infoDialog; the positive button dismisses and then opens the store page
     * for this app's own package name. Back and outside taps do not close it.
     */
    public static void showStoreDialog(final Context context) {
        try {
            if (infoDialog != null && infoDialog.isShowing()) {
                infoDialog.dismiss();
            }

            infoDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title(2131951935)
                    .content(2131951929)
                    .autoDismiss(false)
                    .cancelable(false)
                    .negativeText(2131951933)
                    .positiveText(2131951932)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            AppUtils.openPlayStore(context, context.getPackageName());
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-button dialog offering the newer version; the positive button dismisses and then opens
     * the store page. It shares infoDialog with showStoreDialog.
     */
    public static void showUpdateDialog(final Context context) {
        // No cancelable(false) here, so unlike showStoreDialog this prompt can also be closed by
        // back or an outside tap.
        try {
            if (infoDialog != null && infoDialog.isShowing()) {
                infoDialog.dismiss();
            }

            infoDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title(com.new4english.learnenglish.R.string.new_version_available)
                    .content(com.new4english.learnenglish.R.string.update_to_latest)
                    .autoDismiss(false)
                    .negativeText(android.R.string.cancel)
                    .positiveText(com.new4english.learnenglish.R.string.btn_update)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            AppUtils.openPlayStore(context, context.getPackageName());
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prompt with inline literal texts; the positive button dismisses and then opens a group
     * through AppUtils.openFacebookGroup with a fixed id.
     */
    public static void showCommunityDialog(final Context context) {
        try {
            if (infoDialog != null && infoDialog.isShowing()) {
                infoDialog.dismiss();
            }

            infoDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title("\u0110\u1eebng h\u1ecdc m\u1ed9t m\u00ecnh!")
                    .content("4English c\u00f3 c\u1ed9ng \u0111\u1ed3ng m\u1ecdi ng\u01b0\u1eddi \u0111ang thi \u0111ua nhau h\u1ecdc, v\u1edbi nhi\u1ec1u ho\u1ea1t \u0111\u1ed9ng th\u00fac \u0111\u1ea9y \u0111\u1ec3 vi\u1ec7c h\u1ecdc hi\u1ec7u qu\u1ea3 h\u01a1n. B\u1ea1n c\u00f3 mu\u1ed1n tham gia kh\u00f4ng?")
                    .autoDismiss(false)
                    .cancelable(false)
                    .negativeText("Th\u00f4i")
                    .positiveText("Ok, xem th\u1eed")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            AppUtils.openFacebookGroup(context, "100000000000002");
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-button rate prompt in infoDialog (no rate strings in the resources: the labels are plain
     * English). The positive button dismisses, then runs rateClickListener; "Later" only closes.
     */
    public static void showRateDialog(final Context context, final View.OnClickListener rateClickListener) {
        try {
            if (infoDialog != null && infoDialog.isShowing()) {
                infoDialog.dismiss();
            }

            infoDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title("Enjoying the app?")
                    .content("If it helps you learn English, please take a moment to rate it.")
                    .autoDismiss(false)
                    .negativeText("Later")
                    .positiveText("Rate now")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            // rateClickListener receives null as its view, so it must not use that
                            // argument, and it must itself be non-null.
                            rateClickListener.onClick(null);
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The one-off usage prompt (after 20 uses, countToShareFb): two buttons in infoDialog; the
     * positive one dismisses and then shares the app on Facebook.
     */
    public static void showQuizResultDialog(final Context context) {
        // No title and default cancelability, so back or an outside tap closes it without sharing.
        try {
            if (infoDialog != null && infoDialog.isShowing()) {
                infoDialog.dismiss();
            }

            infoDialog = new MaterialDialog.Builder(context)
                    .content(com.new4english.learnenglish.R.string.dialog_msg_share_fb)
                    .autoDismiss(false)
                    .negativeText(com.new4english.learnenglish.R.string.dialog_share_fb_no)
                    .positiveText(com.new4english.learnenglish.R.string.dialog_share_fb_btn_ok)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            AppUtils.shareAppViaFacebook(context);
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Quick translate: one text field in wordInputDialog. A web link opens in the translate
     * browser, any other text in the short dictionary over the activity. closedListener runs
     * whenever the dialog goes away.
     */
    public static void showTranslateDialog(final Context context, final OnClosedListener closedListener) {
        // Dismisses whatever wordInputDialog still shows, which may be a form from
        // showNewWordDialog or showWriterDialog.
        try {
            if (wordInputDialog != null && wordInputDialog.isShowing()) {
                wordInputDialog.dismiss();
            }

            wordInputDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title("Translate")
                    .input("Word, sentence or link", "", false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            // onInput runs from the positive button; with allowEmpty false the
                            // library keeps that button disabled while the field is empty.
                            String text = input.toString().trim();
                            // Text that AppUtils.isValidWebLink accepts opens in
                            // TranslateBrowserActivity. Other text opens DictionaryPopup, but only
                            // when the context is a FragmentActivity; otherwise the text is
                            // dropped.
                            if (AppUtils.isValidWebLink(text)) {
                                TranslateBrowserActivity.launch(context, text);
                            } else if (context instanceof FragmentActivity) {
                                // The context also serves as the popup's dismiss listener when it
                                // implements DictionaryPopup.OnDismissListener; the last argument
                                // is an empty string.
                                DictionaryPopup.show((FragmentActivity) context,
                                        context instanceof DictionaryPopup.OnDismissListener ? (DictionaryPopup.OnDismissListener) context : null, text, "");
                            }
                        }
                    })
                    .negativeText(android.R.string.cancel)
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Runs on every close, including after a submit, because the dialog
                            // auto-dismisses once the positive button has been handled.
                            if (closedListener != null) {
                                closedListener.onClosed();
                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same text field for a screen that looks the text up itself: the typed text goes to
     * listener.onInput, Cancel to listener.onCancel.
     */
    public static void showTranslateDialog(final Context context, final DialogInputListener listener) {
        // Cancel reports onCancel, but back or an outside tap closes the dialog without any call
        // to listener.
        try {
            if (wordInputDialog != null && wordInputDialog.isShowing()) {
                wordInputDialog.dismiss();
            }

            wordInputDialog = new MaterialDialog.Builder(context)
                    .titleGravity(GravityEnum.CENTER)
                    .title("Translate")
                    .input("Word or sentence", "", false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            // listener must be non-null; the text arrives trimmed.
                            listener.onInput(input.toString().trim());
                        }
                    })
                    .negativeText(android.R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            listener.onCancel();
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Short toast through ToastUtils on the application context, so no activity is needed.
     */
    public static void showToast(int resIdMessage) {
        ToastUtils.makeText(App.getInstance(), resIdMessage, Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Tooltip with id 101 anchored to the view, shown after 800 ms and active after 300 ms, with
     * an arrow, an overlay and a maximum width of 500. The view is returned so the caller can hide
     * it later.
     */
    public static Tooltip.TooltipView showTooltip(Context context, View anchor, int resIdText, Tooltip.Gravity gravity) {
        Tooltip.TooltipView tooltip = Tooltip.make(context,
                new Tooltip.Builder(101).anchor(anchor, gravity)
                        .closePolicy(Tooltip.ClosePolicy.h, 0L).showDelay(800L).withStyleId(2132018169).activateDelay(300L)
                        .text(context.getText(resIdText)).maxWidth(500).withArrow(true).withOverlay(true)
                        .floatingAnimation(Tooltip.AnimationBuilder.e).build());
        tooltip.show();
        return tooltip;
    }

    /**
     * Same id, delays and arrow as showTooltip, but with a fixed text resource, another style, no
     * overlay and no width cap.
     */
    public static Tooltip.TooltipView showHintTooltip(Context context, View anchor, Tooltip.Gravity gravity) {
        Tooltip.TooltipView tooltip = Tooltip.make(context,
                new Tooltip.Builder(101).anchor(anchor, gravity)
                        .closePolicy(Tooltip.ClosePolicy.h, 0L).showDelay(800L).withStyleId(2132018174).activateDelay(300L)
                        .text(context.getText(2131952716)).withArrow(true).withOverlay(false)
                        .floatingAnimation(Tooltip.AnimationBuilder.e).build());
        tooltip.show();
        return tooltip;
    }

    /**
     * Quick search in mainDialog: logs a screen_view for dict_quick_search on open. It then either
     * submits the trimmed query or, on any close without one, reports onCancel and logs the
     * earlier screen again.
     */
    public static void showQuickSearch(Context context, final InputCallback callback) {
        try {
            // Captured before the screen_view call below runs.
            final String previousScreen = AppUtils.getCachedScreenName();
            AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_quick_search");
            if (mainDialog != null && mainDialog.isShowing()) {
                mainDialog.dismiss();
            }

            mainDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(true)
                    .setView(2131558597)
                    .show();
            if (mainDialog != null && mainDialog.getWindow() != null) {
                // Flag shared by the dismiss listener and the search handler; only a non-blank
                // search sets it.
                final boolean[] searched = {false};
                mainDialog.setOnDismissListener(dialog -> {
                    if (!searched[0] && callback != null) {
                        callback.onCancel();
                    }
                    // Log the previous screen again when the search was closed without a query
                    if (!searched[0] && !TextUtils.isEmpty(previousScreen) && !"dict_quick_search".equals(previousScreen)) {
                        // Logged again 800 ms later on the main looper, and skipped when
                        // previousScreen is empty or already dict_quick_search. For example,
                        // closing the search opened from "home" logs "home" again.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> AppUtils.logAnalyticsEvent("screen_view", "screen_name", previousScreen), 800L);
                    }
                    if (mainDialog == dialog) {
                        mainDialog = null;
                    }
                });
                mainDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                mainDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                View searchButton = mainDialog.findViewById(2131362040);
                final EditText input = (EditText) mainDialog.findViewById(2131363608);
                if (searchButton != null && input != null) {
                    searchButton.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            if (mainDialog != null) {
                                // A blank query still closes the dialog, and because searched
                                // stays false, the dismiss listener then calls onCancel.
                                if (!TextUtils.isEmpty(input.getText().toString().trim())) {
                                    // The flag is set before onSubmit and dismiss, so the dismiss
                                    // that follows does not also report onCancel.
                                    searched[0] = true;
                                    callback.onSubmit(input.getText().toString().trim());
                                }
                                mainDialog.dismiss();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-button dialog that showNoticeConfirm, showMessageDialog, showQuestionDialog and
     * showRetryDialog build on. resIdTitle 0 picks the untitled layout; each button runs its
     * listener, if any, then cancels currentDialog and clears the field.
     */
    public static void showCustomDialog(Context context, int resIdTitle, String errorMessage, int resIdNegative, int resIdPositive,
                                        final View.OnClickListener negativeClickListener, final View.OnClickListener positiveClickListener) {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                try {
                    currentDialog.cancel();
                } catch (IllegalArgumentException e) {
                    currentDialog = null;
                }
            }

            // A separate layout is used when there is no title
            currentDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(false)
                    .setView(resIdTitle == 0 ? 2131558540 : 2131558544)
                    .show();
            if (currentDialog == null) {
                return;
            }

            View negativeButton = currentDialog.findViewById(2131362058);
            View positiveButton = currentDialog.findViewById(2131362040);
            TextView titleDialog = (TextView) currentDialog.findViewById(2131363668);
            TextView btnPositiveAction = (TextView) currentDialog.findViewById(2131363852);
            TextView btnNegativeAction = (TextView) currentDialog.findViewById(2131363854);
            TextView errorDialogTextview = (TextView) currentDialog.findViewById(2131363046);
            // If any of these views is missing, the method returns with the dialog shown but no
            // handlers bound.
            if (positiveButton == null || btnPositiveAction == null || negativeButton == null || errorDialogTextview == null) {
                return;
            }

            // showMessageDialog passes 0, so the title view is set to GONE; showQuestionDialog
            // passes a title id, so the title is shown with that text.
            if (resIdTitle == 0) {
                titleDialog.setVisibility(View.GONE);
            } else {
                titleDialog.setVisibility(View.VISIBLE);
                titleDialog.setText(resIdTitle);
            }

            // Button labels are resource ids while the message is plain text, so callers resolve
            // message resources themselves.
            btnNegativeAction.setText(resIdNegative);
            btnPositiveAction.setText(resIdPositive);
            errorDialogTextview.setText(errorMessage);

            positiveButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(view);
                    }
                    if (currentDialog != null) {
                        currentDialog.cancel();
                        currentDialog = null;
                    }
                }
            });

            negativeButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(view);
                    }
                    if (currentDialog != null) {
                        currentDialog.cancel();
                        currentDialog = null;
                    }
                }
            });
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Drops the references without dismissing anything; mainDialog, currentDialog, twoInputDialog
     * and progressDialog are left as they are.
     */
    public static void clearDialogFields() {
        sessionDialog = null;
        feedbackDialog = null;
        choiceDialog = null;
        infoDialog = null;
        spareDialog = null;
        reportDialog = null;
        spareDialog2 = null;
        spareDialog4 = null;
        spareDialog3 = null;
        wordInputDialog = null;
    }

    /**
     * Shows the transparent loading overlay; close it with dismissProgress.
     */
    public static void showLoading(Context context) {
        showTransparentDialog(context, context.getString(2131953369));
    }

    /**
     * Does nothing when no overlay is tracked. A failing dismiss is swallowed and the field is
     * cleared either way, so the next overlay starts from an empty slot.
     */
    public static void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
            progressDialog = null;
        }
    }

    /**
     * Like showLoading but with another layout on a white window background; any earlier overlay
     * is closed first, so only one is tracked.
     */
    public static void progress(Context context) {
        try {
            dismissProgress();
            progressDialog = new MaterialDialog.Builder(context).autoDismiss(false).customView(2131559108, true).cancelable(false).show();
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-button confirm in currentDialog: the confirm button runs the listener and then closes,
     * the dismiss button only closes, and back cannot close it.
     */
    public static void showConfirmDialog(Context context, final View.OnClickListener confirmClickListener) {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.cancel();
            }

            currentDialog = new MaterialAlertDialogBuilder(context, 2132018587)
                    .setCancelable(false)
                    .setView(2131558552)
                    .show();
            if (currentDialog == null) {
                return;
            }

            View dismissButton = currentDialog.findViewById(2131362058);
            View confirmButton = currentDialog.findViewById(2131362040);
            if (confirmButton != null && dismissButton != null) {
                confirmButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        if (confirmClickListener != null) {
                            confirmClickListener.onClick(view);
                        }
                        if (currentDialog != null) {
                            currentDialog.cancel();
                            currentDialog = null;
                        }
                    }
                });
                dismissButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        if (currentDialog != null) {
                            currentDialog.cancel();
                            currentDialog = null;
                        }
                    }
                });
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks ContextWrapper base contexts until it reaches an Activity, so a ContextThemeWrapper
     * around an Activity yields that Activity. A null context, or a chain that ends in a context
     * that is neither, returns null.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Signs out of Firebase, the Google sign-in client and LoginManager, then clears the app
     * session, AccountUtils, stored user data and the lucky_spin_prefs file. AccountChangedEvent
     * is posted only after that, so subscribers see the cleared state; analytics data is reset
     * last.
     */
    private static void signOutUser(Activity activity) {
        FirebaseAuth.getInstance().signOut();
        GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build())
                .signOut();
        LoginManager.getInstance().logOut();
        App.clearSession();
        AccountUtils.signOut();
        AppPrefs.getInstance().clearUserData();
        // apply() writes to disk asynchronously, but the in-memory preferences are cleared at
        // once, so readers after this call see them empty.
        activity.getSharedPreferences("lucky_spin_prefs", Context.MODE_PRIVATE).edit().clear().apply();
        EventBus.getDefault().post(new AccountChangedEvent());
        FirebaseAnalytics.getInstance(activity).resetAnalyticsData();
    }

    /**
     * Uses a default message resource and an empty source, so no analytics event is logged.
     */
    public static void purchase(Context context) {
        purchase(context, 2131952747, "");
    }

    /**
     * Shows a warning toast when the user is signed out but a pro record is stored. Logs
     * "<source>_show_buy_pro" when source is non-empty, so "home" gives "home_show_buy_pro", then
     * opens the upgrade dialog.
     */
    public static void purchase(Context context, int resIdMessage, String source) {
        if (!AccountUtils.isLoggedIn() && AppPrefs.getInstance().getLatestProInfo() != null) {
            ToastUtils.showWarningToast(App.getInstance(), 2131952690, 1, true).show();
        }
        if (!TextUtils.isEmpty(source)) {
            AppUtils.logPlainEvent(source + "_show_buy_pro");
        }
        UpgradeProHelper.getInstance().showUpgradeDialogWithFlags(context, false, true, () -> {
        });
    }

    /**
     * Result of the text forms: showFeedbackDialog, showReportDialog, showNewWordDialog,
     * showWriterDialog and showQuickSearch call onSubmit with the built or trimmed text and
     * onCancel on their cancel path.
     */
    public interface InputCallback {
        void onCancel();

        void onSubmit(String input);
    }

    /**
     * Used by the second showTranslateDialog: onInput gets the trimmed text, and onCancel is
     * called only from the Cancel button.
     */
    public interface DialogInputListener {
        void onInput(String text);

        void onCancel();
    }

    /**
     * Called by the first showTranslateDialog each time its dialog is dismissed, whatever the
     * cause.
     */
    public interface OnClosedListener {
        void onClosed();
    }

    /**
     * Used by showTwoInputDialog; onSubmit gets both trimmed values in field order, and onCancel
     * comes only from the negative button.
     */
    public interface TwoInputCallback {
        void onCancel();

        void onSubmit(String text1, String text2);
    }

    /**
     * Used by showChoiceDialog; each method is called after the dialog has been dismissed, and the
     * third button calls neither.
     */
    public interface ConfirmCallback {
        void onPrimary();

        void onSecondary();
    }
}
