/*
 * Sends the typed query when the keyboard's Done action or an Enter key-down arrives, but only
 * while the fragment's send button is enabled. The send goes through AppServices.onFeatureClick
 * for the chatGPT feature, with two callbacks. One opens the upgrade dialog and passes it a
 * follow-up that grants the reward and then sends. The other sends directly.
 */
package app.items;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;

class EditorActionListener implements TextView.OnEditorActionListener {
    final ChatFragment chatFragment;

    EditorActionListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    private void confirmEditorSend() {
        AppServices.getInstance().grantRewardForAd("chatGPT");
        chatFragment.sendQuery();
    }

    private void requestEditorPermission() {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(chatFragment.requireContext(), "chatGPT",
                this::confirmEditorSend);
    }

    private void sendEditorDirectly() {
        chatFragment.sendQuery();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean kimes = actionId == EditorInfo.IME_ACTION_DONE;
        boolean kimesEnter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (!kimes && !kimesEnter) {
            return false;
        }
        // Returning false leaves the event unhandled while the greeting is still playing or a
        // reply is pending.
        if (!chatFragment.sendButton.isEnabled()) {
            return false;
        }
        AppServices.getInstance().onFeatureClick("chatGPT", null, this::requestEditorPermission,
                this::sendEditorDirectly);
        return true;
    }
}
