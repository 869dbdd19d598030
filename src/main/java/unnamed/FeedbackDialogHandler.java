package unnamed;

import app.resources2.ToastUtils;

import android.provider.Settings;
import android.text.TextUtils;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogHandler implements DialogCallback2, EventSink2 {

    public final HostActivity hostActivity;

    public FeedbackDialogHandler(HostActivity hostActivity)
    {
        this.hostActivity = hostActivity;
    }

    @Override
    public void onDismiss()
    {
    }

    /**
     * The email is sent as empty when no user is signed in or the user has no email. A null
     * comment becomes empty.
     */
    @Override
    public void onError3(String str)
    {
        UserResponseEntity user;
        String str2 = "";
        if (UserSession.isSignedIn() && (user = UserSession.instance.getCurrentUser()) != null) {
            String email = user.getEmail();
            if (email != null) {
                str2 = email;
            }
        }
        OneSignalUser pushUser = com.onesignal.y.o();
        if (str == null) {
            str = "";
        }
        if (pushUser != null) {
            String str3 = pushUser.id;
            // The push id and version code are appended only when the push user has a non-empty
            // id.
            if (!TextUtils.isEmpty(str3)) {
                str = SdkHelpers.concatStrings(str, " || OneSignalID : ", str3, " || Version Code : 425");
            }
        }
        HostActivity hostActivity = this.hostActivity;
        ToastUtils.makeText(hostActivity.getApplicationContext(), R.string.thanks_feedback, 1).show();
        HostViewModel z2 = hostActivity.getViewModel();
        String string = Settings.Secure.getString(hostActivity.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getDeviceId(...)");
        Intrinsics.checkNotNullParameter(str, "comment");

        ApiRequestHelper bVar = new ApiRequestHelper(z2.dataSource, 12);
        // The loading flag is set before the request is sent, so that the success and failure
        // callbacks can clear it.
        z2.mutableLoading.setValue(Boolean.TRUE);

        DataChangeListener a2 = new DataChangeListener(z2, bVar, 2);
        ErrorCallback b2 = new ErrorCallback(z2, bVar, 4);
        bVar.setOnSuccess(a2);
        bVar.setOnFailure(b2);
        bVar.submitComment(string, str, str2, "feedback");
    }

    @Override
    public void onDialogResult(AppDialog dialog, ButtonType buttonType)
    {
        dialog.dismiss();
        Analytics4.openFacebookGroup(hostActivity, "619215249536380");
    }
}
