package unnamed;

import timber.log.Timber;
import com.facebook.AccessToken;
import java.util.Date;

/** Facebook login callback members (com.facebook.o: the obfuscated FacebookCallback<LoginResult>) of an older login flow that the shrinker merged into {@link AppTaskHandler}: nothing registers an AppTaskHandler as a Facebook callback; LoginViewModel registers its own FacebookLoginCallback, SignUpViewModel an anonymous one. */
final class AppTaskHandlerUnbuiltCases {
    @Override
    public void a(com.facebook.login.z loginResult) {
        LoginViewModel viewModel = (LoginViewModel) this.payload;
        AccessToken token = loginResult.a;
        // When b() is true the login is treated as failed: a warning is logged, a toast is shown
        // and no profile request is made.
        if (token.b()) {
            Timber.w("Facebook login: access token expired");
            ToastUtils.make(App.instance, viewModel.resources.getString(R.string.msg_login_failed), 1).show();
            return;
        }
        ProfileCallback callback = new ProfileCallback(viewModel, token, 0);
        Date date = AccessToken.l;
        AccessToken accessToken = com.facebook.appevents.h.c();
        // With no current token, or one where b() is true, the callback gets an all-null profile
        // instead of a Graph request.
        if (accessToken == null || accessToken.b()) {
            callback.onProfile(null, null, null, null);
            return;
        }
        String graphPath = com.facebook.d0.j;
        com.facebook.d0 request = com.facebook.b.w(accessToken, new CallbackAdapter8(callback, 7));
        // Graph API field list. picture.type(large) asks for the large profile picture.
        request.d = CommonUtils2.bundleOf("fields", "id,name,email,picture.type(large)");
        request.d();
    }

    @Override
    public void g(com.facebook.q exception) {
        Timber.e(exception, "Facebook login error");
        ToastUtils.make(App.instance, ((LoginViewModel) this.payload).resources.getString(R.string.msg_login_failed), 1).show();
    }
}
