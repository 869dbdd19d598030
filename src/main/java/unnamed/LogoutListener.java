/*
 * Logs the user out when notified of a data change. It calls e() on the FirebaseAuth instance,
 * signs out a Google sign-in client built with default sign-in options, and shows a logout toast.
 * It then clears MenuItemResolver and DialogUtils2 state, pops the back stack and opens
 * LoginActivityNew.
 */
package unnamed;

import app.presenter.DataChangeListener;
import app.resources2.ToastUtils;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

public final class LogoutListener implements DataChangeListener
{
    public final AccountScreenHolder accountScreenHolder;

    public LogoutListener(AccountScreenHolder accountScreenHolder)
    {
        this.accountScreenHolder = accountScreenHolder;
    }

    @Override
    public final void onDataChanged()
    {
        FirebaseAuth.getInstance().e();
        // The fragment supplies both the context for the Google client and the activity for
        // navigation, so it must still be attached: requireActivity throws otherwise.
        EditAccountFragment editAccountFragment = this.accountScreenHolder.fragment;
        GoogleSignIn.getClient(editAccountFragment.getContext(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut();
        ToastUtils.makeText(App.instance, R.string.logout_done, 0).show();
        MenuItemResolver.clear();
        DialogUtils2.reset();
        // popBackStack is asynchronous, so the fragment can still start the login activity right
        // after it.
        editAccountFragment.requireActivity().getSupportFragmentManager().popBackStack();
        editAccountFragment.startActivity(new Intent(editAccountFragment.getActivity(), LoginActivityNew.class));
    }
}
