/*
 * One click listener class serves several buttons of an InviteForGameDialog, and the action code
 * picks the behavior. 0 shares the user's own ID text through a chooser. 1 opens the invite game
 * screen for the dialog's user and closes the dialog. 2 closes it. Any other code checks the typed
 * friend ID before submitting it.
 */
package unnamed;

import com.evvotec.englisheveryday.features.game.ConnectWordFragment;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Action code; values other than 0, 1 and 2 all take the friend-ID submit path.
     */
    public final int action;
    public final InviteForGameDialog fragment;

    public ClickHandler4(InviteForGameDialog inviteForGameDialog, int action) {
        this.action = action;
        this.fragment = inviteForGameDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        InviteForGameDialog inviteForGameDialog = this.fragment;
        switch (i) {
            case 0:
                // Plain-text share intent whose body is whatever myIdText currently shows.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", inviteForGameDialog.getString(R.string.msg_share_id));
                intent.putExtra("android.intent.extra.TEXT", inviteForGameDialog.myIdText.getText().toString());
                inviteForGameDialog.startActivity(Intent.createChooser(intent, "Share ID"));
                return;
            case 1:
                MultiListener profileAdapter = inviteForGameDialog.presenter;
                // Both the presenter and userInfo are needed. If either is null the click does
                // nothing, and the dialog stays open.
                if (profileAdapter != null && inviteForGameDialog.userInfo != null) {
                    String userId = inviteForGameDialog.userInfo.getUserId();
                    String displayName = inviteForGameDialog.userInfo.getDisplayName();
                    // Assumes presenter.target is an ActionClickListener4; any other type throws
                    // ClassCastException here.
                    FragmentManager supportFragmentManager = ((ActionClickListener4) profileAdapter.target).fragment.getFragmentManager();
                    // The game fragment is added over R.id.container rather than replacing it, and
                    // is put on the back stack so Back returns to the previous screen.
                    FragmentTransactionHelper.beginAnimated(supportFragmentManager, supportFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left).add(R.id.container, ConnectWordFragment.newInviteInstance(userId, displayName), "PlayGameSoloFragment").addToBackStack(null).commit();
                    inviteForGameDialog.dismiss();
                    return;
                }
                return;
            case 2:
                inviteForGameDialog.dismiss();
                return;
            default:
                // IDs shorter than 6 characters are rejected locally. For example, "abc12" (5
                // characters) shows the not-found error without submitting.
                if (inviteForGameDialog.friendIdInput.getText().length() >= 6) {
                    InviteForGameDialog.submitFriendId(inviteForGameDialog);
                    return;
                } else {
                    // The success and loading views are hidden so only the error text is visible.
                    inviteForGameDialog.successView.setVisibility(View.INVISIBLE);
                    inviteForGameDialog.errorText.setVisibility(View.VISIBLE);
                    inviteForGameDialog.loadingView.setVisibility(View.INVISIBLE);
                    inviteForGameDialog.errorText.setText(R.string.msg_user_not_found);
                    return;
                }
        }
    }
}
