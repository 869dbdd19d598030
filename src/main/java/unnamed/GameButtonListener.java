/*
 * Handles the two buttons of a game invitation shown in GameActivity, chosen by mode. Mode 0
 * accepts: it hides the invite, leaves whatever game the fragment in the container is running, and
 * pushes a new ConnectWordFragment carrying the invitation id and opponent name. Any other mode
 * declines by hiding the invite and answering the invitation with false through SocketManager.
 * Both do nothing when invitationId is null or empty.
 */
package unnamed;

import com.evvotec.englisheveryday.features.game.ConnectWordFragment;
import android.os.Bundle;
import app.socket.SocketManager;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.GameActivity;
import androidx.fragment.app.FragmentTransaction;

public final class GameButtonListener extends DebouncedClickListener {
    public final int mode;
    public final GameActivity activity;

    public GameButtonListener(GameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (mode) {
            case 0:
                GameActivity activity = this.activity;
                if (!TextUtils.isEmpty(activity.invitationId)) {
                    activity.setInviteVisible(false);
                    // Only the three known fragment types are asked to leave; any other fragment
                    // in the container, or none at all, is left alone.
                    Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                    if (currentFragment instanceof PlayGameFragment) {
                        ((PlayGameFragment) currentFragment).leaveRoom();
                    } else if (currentFragment instanceof ConnectWordFragment) {
                        ((ConnectWordFragment) currentFragment).leaveGame();
                    } else if (currentFragment instanceof ChatView) {
                        ((ChatView) currentFragment).leaveGame();
                    }
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    Bundle bundle = HashUtils2.bundleOf("extra_user_invite_id", activity.invitationId, "extra_user_invite_name", activity.opponentName);
                    Fragment fragment = new ConnectWordFragment();
                    fragment.setArguments(bundle);
                    // The new fragment is added over the current one rather than replacing it, and
                    // the transaction goes on the back stack, so pressing back removes it again.
                    transaction.add(R.id.container, fragment, "PlayGameSoloFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                }
                return;
            default:
                GameActivity gameActivity = this.activity;
                if (!TextUtils.isEmpty(gameActivity.invitationId)) {
                    gameActivity.setInviteVisible(false);
                    SocketManager.getInstance().answerInvitation(gameActivity.invitationId, false);
                    return;
                }
                return;
        }
    }
}
