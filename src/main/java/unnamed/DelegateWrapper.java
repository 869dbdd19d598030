package unnamed;

import app.resources2.ToastUtils;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.AccessToken;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import java.util.Set;

/**
 * Every method casts delegate to the one type this wrapper was built around, so calling a method
 * meant for another delegate type fails with ClassCastException. Only onRightClick branches on kind.
 */
public final class DelegateWrapper implements PlayerCallback, com.facebook.FacebookCallback<com.facebook.login.LoginResult>, SwipeRefreshLayout.OnRefreshListener, AlertDialogListener {
    public final int kind;
    public final Object delegate;

    /**
     * The middle argument is dropped; only kind and delegate are kept.
     */
    public DelegateWrapper(int kind, Object ignored, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public DelegateWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Stops if the login token has already expired. The profile request then uses the token read
     * again from AccessToken.getCurrentAccessToken(), not loginResult's token. If that token is null or
     * expired, signUpCallback completes with four nulls and no request is sent.
     */
    @Override
    public void onSuccess(com.facebook.login.LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();
        if (accessToken.isExpired()) {
            Timber.Forest.d("Facebook signup: access token expired");
            return;
        }
        RegisterViewModel registerViewModel = (RegisterViewModel) this.delegate;
        SignUpCallback signUpCallback = new SignUpCallback(registerViewModel, accessToken, 1);
        AccessToken currentToken = AccessToken.getCurrentAccessToken();
        if (currentToken == null || currentToken.isExpired()) {
            signUpCallback.complete(null, null, null, null);
            return;
        }
        com.facebook.GraphRequest request = com.facebook.GraphRequest.newMeRequest(currentToken, new CallbackAdapter2(signUpCallback, 24));
        // The profile fields asked for are id, name, email and a large picture.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,picture.type(large)");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private final void doNothing() {}

    private final void ignoreEvent() {}

    /**
     * Paging state is reset before loadVideos, so the reload starts over rather than continuing
     * from the old page tokens and scroll counters.
     */
    @Override
    public void onRefresh() {
        ChannelVideoListFragment channelVideoListFragment = (ChannelVideoListFragment) this.delegate;
        EndlessScrollListener endlessScrollListener = channelVideoListFragment.scrollListener;
        if (endlessScrollListener != null) {
            endlessScrollListener.previousTotal = 0;
            endlessScrollListener.currentPage = 0;
            endlessScrollListener.loading = true;
        }
        channelVideoListFragment.refreshLayout.setRefreshing(true);
        channelVideoListFragment.pageToken = "";
        channelVideoListFragment.loadVideos();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onLeftClick() {
    }

    public void onCleared() {
        int i = this.kind;
    }

    /**
     * kind 4 means a GameWelcomeFragment delegate; every other kind is treated as a
     * WelcomeGameFragment.
     */
    @Override
    public void onRightClick() {
        switch (this.kind) {
            case 4:
                GameWelcomeFragment gameWelcomeFragment = (GameWelcomeFragment) this.delegate;
                Context requireContext = gameWelcomeFragment.requireContext();
                gameWelcomeFragment.startActivity(new Intent(requireContext, LoginActivityNew.class));
                return;
            default:
                WelcomeGameFragment welcomeGameFragment = (WelcomeGameFragment) this.delegate;
                Context requireContext2 = welcomeGameFragment.requireContext();
                welcomeGameFragment.startActivity(new Intent(requireContext2, LoginActivityNew.class));
                return;
        }
    }

    /**
     * The server's hint quota (kind 1). The request id joins the user id and item id with a colon, so
     * each item is counted separately per user. For example, "u1" and "item7" give "u1:item7" under
     * "ieltsWritingHint".
     */
    @Override
    public void onLoaded(String str, kotlin.jvm.functions.Function0 noArgSupplier, DeferredAction2 deferredAction2) {
        Intrinsics.checkNotNullParameter(str, "itemId");
        ConnectivityCheck.consumeQuota("ieltsWritingHint", StringUtils.concat(UserSession.currentUserId(), ":", str), deferredAction2, noArgSupplier, new LambdaDispatcher(this, 9));
    }

    /** The server counts an ad reward itself (ConnectivityCheck.claimReward): nothing is kept here. */
    @Override
    public void onDone() {
    }

    @Override
    public void onError(com.facebook.FacebookException error) {
        Timber.Forest.e(error, "Facebook signup error");
        ToastUtils.make(App.instance, App.instance.getString(R.string.msg_login_failed), 1).show();
    }

    public String getCreateTitle() {
        String string = ((Context) ((kotlin.jvm.functions.Function0) this.delegate).invoke()).getString(R.string.tutor_shd_create_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public String getErrorMessage() {
        String string = ((Context) ((kotlin.jvm.functions.Function0) this.delegate).invoke()).getString(R.string.tutor_error_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

}
