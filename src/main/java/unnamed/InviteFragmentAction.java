/*
 * Function0 that runs one of three actions on a ReadingGameFragment, picked by the action code.
 * Code 0 leaves the current room and opens a PlayGameSoloFragment for the pending invitation. Code
 * 1 hides the timer and passes the invitation id to InviteManager with false. Any other code
 * returns the host's fragment label. Codes 0 and 1 return Unit and change nothing when the
 * invitation id is missing.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import kotlin.Unit;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function0;

public final class InviteFragmentAction implements Function0 {
    public final int action;

    public final ReadingGameFragment host;

    public InviteFragmentAction(ReadingGameFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        final int action = this.action;
        final Unit unit = Unit.INSTANCE;
        final ReadingGameFragment host = this.host;
        switch (action) {
            case 0:
                final String invitationId = host.invitationId;
                // Code 0 needs both the invitation id and the display name; if either is null,
                // nothing changes.
                if (invitationId != null) {
                    final String userDisplayName = host.userDisplayName;
                    if (userDisplayName != null) {
                        host.setTimerVisible(false);
                        final var childFragmentManager = host.getChildFragmentManager();
                        final var fragment = childFragmentManager.findFragmentById(R.id.container);
                        // Whichever of the three screen types sits in the container is told to
                        // leave its room before the new screen is added. Any other fragment type
                        // is left as it is.
                        if (fragment instanceof PlayGameFragment) {
                            ((PlayGameFragment) fragment).leaveRoom();
                        } else if (fragment instanceof PlayGameSoloFragment) {
                            ((PlayGameSoloFragment) fragment).leaveRoom();
                        } else if (fragment instanceof ChatView) {
                            ((ChatView) fragment).leaveRoom();
                        }

                        final FragmentManager childFragmentManager2 = host.getChildFragmentManager();
                        final FragmentTransaction transaction = FragmentTransactionHelper.beginWithAnimations(childFragmentManager2, childFragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);

                        final var bundle = BundleUtils.bundleOf("extra_user_invite_id", invitationId, "extra_user_invite_name", userDisplayName);

                        final Fragment fragment2 = new PlayGameSoloFragment();
                        fragment2.setArguments(bundle);
                        // Using add, not replace, keeps the previous fragment under the new one,
                        // and addToBackStack(null) lets back undo the add. The tag lets the screen
                        // be found later with findFragmentByTag.
                        transaction.add(R.id.container, fragment2, "PlayGameSoloFragment");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }

                return unit;
            case 1:
                final String invitationId2 = host.invitationId;
                if (invitationId2 != null) {
                    host.setTimerVisible(false);
                    InviteManager.getInstance().respondToInvite(invitationId2, false);
                }

                return unit;
            default:
                // Returns a String rather than Unit; see ImmersiveModeHelper.fragmentTag for its
                // form.
                final int initialStage = ReadingGameFragment.INITIAL_STAGE;
                return ImmersiveModeHelper.fragmentTag(host);
        }
    }
}
