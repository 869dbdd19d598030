/*
 * Builds and shows the app's prompts with MaterialDialog and AlertDialog: an invite prompt, a
 * feedback form, a purchase-error notice, a share prompt and a folder-id input, plus a counter for
 * the reactive sale shown with the upgrade dialog. The share, feedback and message dialogs live in
 * static fields of ActivityUtils, so each method that uses one first closes the dialog still on
 * screen, then stores the new one. The invite and share prompts use the same field, so opening
 * either closes the other. Four of the six methods catch exceptions and print the stack trace
 * instead of throwing.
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

import static unnamed.ActivityUtils.feedbackDialog;
import static unnamed.ActivityUtils.messageDialog;
import static unnamed.ActivityUtils.shareDialog;

/** Static members of {@link ActivityUtils} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ActivityUtilsCases
{
    /**
     * Uses the shareDialog slot, which the Facebook share prompt also uses, so a share prompt
     * still open is dismissed here.
     */
    public static void showInviteDialog(final HostActivity activity) {
        try {
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }

            String msg =
                "4English có cộng đồng mọi người đang thi đua nhau học, với nhiều hoạt động thúc đẩy để việc học hiệu quả hơn. Bạn có muốn tham gia không?";
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.titleGravity(GravityEnum.CENTER);
            builder.title("Đừng học một mình!");
            builder.content(msg);
            // With cancelable and canceledOnTouchOutside both false, neither back nor an outside
            // tap closes the prompt; only one of the two buttons does.
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.negativeText("Thôi");
            builder.positiveText("Ok, xem thử");
            builder.onNegative(new MultiFeatureFactory(2));
            builder.onPositive(new FeedbackDialogHandler(activity));
            shareDialog = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same backgroundListener goes to both button handlers, so whichever button is pressed
     * reports back to one caller object.
     */
    public static void showFeedbackDialog(HostActivity activity, String title,
        final FeedbackDialogHandler backgroundListener) {
        try {
            if (feedbackDialog != null && feedbackDialog.isShowing()) {
                feedbackDialog.dismiss();
            }

            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.titleGravity(GravityEnum.CENTER);
            builder.title(R.string.feedback_title);
            builder.cancelable(false);
            // The custom layout supplies the msg and text views that are looked up after show();
            // the false argument means the layout is not wrapped in a scroll view.
            builder.customView(R.layout.custom_edittext, false);
            builder.canceledOnTouchOutside(false);
            builder.negativeText(R.string.dialog_feedback_btn_cancel);
            builder.positiveText(R.string.dialog_feedback_send);
            builder.onNegative(new FeedbackSendListener(backgroundListener));
            builder.onPositive(new AppTaskHandler(backgroundListener, 0));
            feedbackDialog = builder.show();
            // The button and the custom view exist only on the dialog returned by show(), so
            // these steps must follow it.
            feedbackDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
            // The title argument fills the msg view inside the custom layout; the dialog's own
            // title stays the fixed feedback_title resource.
            TextView txtMessage = feedbackDialog.getCustomView().findViewById(R.id.msg);
            txtMessage.setText(title);
            EditText editText = feedbackDialog.getCustomView().findViewById(R.id.text);
            editText.addTextChangedListener(new TextWatcherAdapter(2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns before building anything when the activity is finishing or is an XActivity whose
     * state is already saved, so no dialog is attached to a screen that is going away.
     */
    public static void showPurchaseError(Activity activity) {
        if (activity.isFinishing() || (activity instanceof XActivity && ((XActivity) activity).stateSaved)) {
            return;
        }
        String message = App.instance.getResources().getString(R.string.msg_purchase_error);
        String title = App.instance.getResources().getString(R.string.title_error);
        // Removes a literal "(%s)" from the error title because nothing is formatted into it here;
        // a title "X (%s)" becomes "X " with its trailing space kept.
        title = title.replace("(%s)", "");
        String btnChat = App.instance.getResources().getString(R.string.btn_chat);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(title);
        builder.content(message);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        builder.positiveText(btnChat);
        builder.negativeText(R.string.cancel);
        builder.onNegative(new MultiFeatureFactory(3));
        builder.onPositive(new PurchaseErrorListener(activity));
        // The shown dialog is not stored in a static field, so no later call dismisses it.
        builder.show();
    }

    /**
     * The upgrade dialog is always requested first; the counter below changes only when every
     * condition of the if holds.
     */
    public static void showPurchaseDialogWithSale(Context context, String factor) {
        NavigationHelper.getInstance()
            .showUpgradeDialogWithAds(context, factor, false, new ActionRunnable4(4));
        // The conditions short-circuit in order: remote flag, stored count within the remote
        // maximum, no purchase, and only then runWithCurrentActivity with this trial task. Because
        // the test is <=, a maximum of 2 lets counts 0, 1 and 2 pass, so the counter stops at 3.
        ProTrialManager trialManager = ProTrialManager.getInstance();
        // Counts how many times the reactive sale was shown, up to the remote limit
        if (((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary)
                .getBoolean("android_enable_reactive_sale_when_show_dialog_buy")
            && ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("NumberReactiveSale", 0)
                <= (int) ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary)
                    .getLong("android_max_time_reactive_sale")
            && !ProTrialManager.hasPurchased()
            && App.instance.runWithCurrentActivity(new ProTrialTask(trialManager, 21))) {
            // The count is read again and written back plus one with apply(), which stores it
            // without waiting for the write to finish.
            AppPreferences store = AppPreferences.getInstance();
            int count = ((SharedPreferences) store.prefs).getInt("NumberReactiveSale", 0) + 1;
            ((SharedPreferences.Editor) store.editor).putInt("NumberReactiveSale", count).apply();
        }
    }

    /**
     * Shares the shareDialog slot with the invite prompt, so each closes the other before showing.
     */
    public static void showShareFacebookDialog(final HostActivity activity) {
        try {
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }

            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.titleGravity(GravityEnum.CENTER);
            builder.title(R.string.share_app);
            builder.content(activity.getText(R.string.dialog_msg_share_fb));
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.negativeText(R.string.dialog_share_fb_no);
            builder.positiveText(R.string.dialog_share_fb_btn_ok);
            builder.onNegative(new ArrayUtils3(4));
            // The positive handler here is AppTaskHandler kind 1 holding the activity, whereas the
            // feedback form uses kind 0 holding its listener.
            builder.onPositive(new AppTaskHandler(activity, 1));
            shareDialog = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // from ActivityUtils: static members that nothing in the tree references (tools/movedead.py)
    public static void showShareFolderIdDialog(Context context,
        View.OnClickListener onClickListener, final DialogDismissListener dialogDismissListener) {
        try {
            if (messageDialog != null && messageDialog.isShowing()) {
                try {
                    // cancel() can throw IllegalArgumentException, for example when the dialog's
                    // window is no longer attached; the field is then cleared and a new dialog is
                    // built anyway.
                    messageDialog.cancel();
                } catch (IllegalArgumentException e) {
                    messageDialog = null;
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setView(R.layout.dialog_input_share_id_folder);
            messageDialog = builder.show();
            // The views exist only once show() has inflated the layout, which is why these lookups
            // come after it.
            EditText etId = messageDialog.findViewById(R.id.folder_id);
            View view = messageDialog.findViewById(R.id.btn_ok);
            // A one-element array lets the dismiss listener and the click handler share one flag
            // that either can change, which a plain local boolean captured by both could not.
            final boolean[] disable = {false};

            // If the layout lacks either view, the dialog still shows but without the dismiss
            // listener or the OK handler.
            if (view != null && etId != null) {
                messageDialog.setOnDismissListener(
                    new ShareFolderDismissListener(disable, dialogDismissListener));
                view.setOnClickListener(
                    new ClickActionHandler2(etId, disable, onClickListener, 1));
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
