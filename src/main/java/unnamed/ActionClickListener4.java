/*
 * Handles debounced clicks on the game welcome screen, picking one of five behaviours by the
 * action code fixed at construction: popping the back stack, copying the shown ID, opening
 * InviteForGameDialog, opening ConnectWordFragment, or opening UpdateInfoDialogFragment. Actions
 * 2, 3 and the default need a logged-in user and otherwise route to
 * GameWelcomeFragment.showLoginDialog. Actions 2 and 3 first divert to the update dialog while the
 * stored display name is empty.
 */
package unnamed;

import com.evvotec.englisheveryday.features.game.ConnectWordFragment;
import io.reactivex.rxjava3.core.Single;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.new4english.learnenglish.R;
import androidx.fragment.app.FragmentTransaction;
import android.widget.Toast;

public final class ActionClickListener4 extends DebouncedClickListener {
    /**
     * Selects the branch in onDebouncedClick; any value outside 0 to 3, such as 4 or -1, takes the
     * default branch.
     */
    public final int action;
    public final GameWelcomeFragment fragment;

    public ActionClickListener4(GameWelcomeFragment fragment, int n) {
        this.action = n;
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View actionView) {
        int action = this.action;
        GameWelcomeFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                fragment.getParentFragmentManager().popBackStack();
                break;
            }
            case 1: {
                // Copying needs a logged-in user, but a logged-out click is simply ignored here,
                // with no login prompt as in actions 2 and 3.
                if (!UserSession.isLoggedIn()) break;
                // getActivity() is dereferenced directly, so the click must arrive while the
                // fragment is attached.
                ClipboardManager clipboardManager = (ClipboardManager)fragment.getActivity().getSystemService("clipboard");
                // The clip label comes from R.string.copy_id and the text is whatever idText
                // currently displays.
                ClipData clipData = ClipData.newPlainText(fragment.getString(R.string.copy_id), fragment.idText.getText());
                // The toast shows only after the clip was set; with no clipboard service the click
                // does nothing.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(fragment.getContext(), R.string.msg_copied, Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            }
            case 2: {
                if (UserSession.isLoggedIn()) {
                    // TextUtils.isEmpty treats both null and "" as empty, so a missing display
                    // name opens the update dialog with a TaskDispatcher3 callback of code 29 on
                    // the fragment.
                    if (TextUtils.isEmpty(AppPreferences.getInstance().getCurrentDisplayName())) {
                        UpdateInfoDialogFragment updateInfoDialogFragment = UpdateInfoDialogFragment.newInstance(AppPreferences.getInstance().getCurrentDisplayName(), false);
                        updateInfoDialogFragment.callback = new TaskDispatcher3(fragment, 29);
                        updateInfoDialogFragment.show(fragment.getFragmentManager(), "DialogUpdateFragment");
                        break;
                    }
                    InviteForGameDialog inviteForGameDialog = new InviteForGameDialog();
                    // The dialog's presenter wraps this listener in a MultiListener with code 26.
                    inviteForGameDialog.presenter = new MultiListener(this, 26);
                    inviteForGameDialog.show(fragment.getFragmentManager(), "dialogInviteFriendFragment");
                    break;
                }
                GameWelcomeFragment.showLoginDialog(fragment);
                break;
            }
            case 3: {
                if (UserSession.isLoggedIn()) {
                    if (TextUtils.isEmpty(AppPreferences.getInstance().getCurrentDisplayName())) {
                        UpdateInfoDialogFragment updateInfoDialogFragment = UpdateInfoDialogFragment.newInstance(AppPreferences.getInstance().getCurrentDisplayName(), false);
                        updateInfoDialogFragment.callback = new TaskDispatcher3(fragment, 29);
                        updateInfoDialogFragment.show(fragment.getFragmentManager(), "DialogUpdateFragment");
                        break;
                    }
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
                    // The helper receives the same fragment manager twice together with the enter
                    // and exit animations and returns the transaction to fill.
                    FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    fragmentTransaction.add(R.id.container, new ConnectWordFragment(), "PlayGameSoloFragment");
                    // Adding rather than replacing keeps this screen underneath in R.id.container,
                    // so popping the back stack returns here.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                    break;
                }
                GameWelcomeFragment.showLoginDialog(fragment);
                break;
            }
            default: {
                // Unlike actions 2 and 3, the default opens the update dialog even when a display
                // name is already set.
                if (UserSession.isLoggedIn()) {
                    UpdateInfoDialogFragment updateInfoDialogFragment = UpdateInfoDialogFragment.newInstance(AppPreferences.getInstance().getCurrentDisplayName(), false);
                    updateInfoDialogFragment.callback = new TaskDispatcher3(fragment, 29);
                    updateInfoDialogFragment.show(fragment.getFragmentManager(), "DialogUpdateFragment");
                    break;
                }
                GameWelcomeFragment.showLoginDialog(fragment);
            }
        }
    }
}
