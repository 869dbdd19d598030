/*
 * Handles the feedback dialog on the host screen. When a comment arrives, it collects the
 * signed-in user's email and the push user's id, shows a thank-you toast, and passes device id,
 * comment and email to the host's view model. The dialog button callback instead dismisses the
 * dialog and opens an external group page. Dismissal needs no handling.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import app.resources2.ToastUtils;

import android.provider.Settings;
import android.text.TextUtils;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogHandler implements MaterialDialog.SingleButtonCallback, EventSink2 {

    public final HostActivity hostActivity;

    public FeedbackDialogHandler(HostActivity hostActivity)
    {
        this.hostActivity = hostActivity;
    }

    @Override
    public void onDismiss()
    {
    }

    @Override
    public void onError3(String str)
    {
        UserResponseEntity user;
        // The email stays empty when nobody is signed in, when there is no current user, or when
        // the user has no email.
        String str2 = "";
        if (UserSession.isSignedIn() && (user = UserSession.instance.getCurrentUser()) != null) {
            String email = user.getEmail();
            if (email != null) {
                str2 = email;
            }
        }
        OneSignalUser pushUser = com.onesignal.y.o();
        // A null comment becomes empty text, so the non-null check made before submitting always
        // passes.
        if (str == null) {
            str = "";
        }
        // The push id and fixed build label are appended only when a push user exists and its id
        // is non-empty, e.g. "app is slow" becomes "app is slow || OneSignalID : abc || Version
        // Code : 425".
        if (pushUser != null) {
            String str3 = pushUser.id;
            if (!TextUtils.isEmpty(str3)) {
                str = SdkHelpers.concatStrings(str, " || OneSignalID : ", str3, " || Version Code : 425");
            }
        }
        HostActivity hostActivity = this.hostActivity;
        ToastUtils.makeText(hostActivity.getApplicationContext(), R.string.thanks_feedback, 1).show();
        // ANDROID_ID is read from Settings.Secure as the device identifier; the following check
        // throws if the platform returns null.
        String string = Settings.Secure.getString(hostActivity.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getDeviceId(...)");
        Intrinsics.checkNotNullParameter(str, "comment");
        // The host's view model sends it as "feedback" and raises, then clears, its loading flag.
        hostActivity.getViewModel().submitFeedback(string, str, str2);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction buttonType)
    {
        dialog.dismiss();
        // The dialog is dismissed before the page is opened with the fixed group id.
        Analytics4.openFacebookGroup(hostActivity, "619215249536380");
    }
}
