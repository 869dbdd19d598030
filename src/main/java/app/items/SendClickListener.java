/*
 * Handles taps on the send button by giving AppServices.onFeatureClick two chatGPT callbacks: one
 * that opens the upgrade dialog, whose follow-up grants the reward and sends, and one that calls
 * sendQuery directly. No enabled check is made here.
 */
package app.items;

import android.view.View;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;

class SendClickListener implements View.OnClickListener {
    final ChatFragment chatFragment;

    SendClickListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    private void confirmSend() {
        AppServices.getInstance().grantRewardForAd("chatGPT");
        chatFragment.sendQuery();
    }

    private void requestPermission() {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(chatFragment.requireContext(), "chatGPT",
                this::confirmSend);
    }

    private void sendDirectly() {
        chatFragment.sendQuery();
    }

    @Override
    public void onClick(View view) {
        AppServices.getInstance().onFeatureClick("chatGPT", null, this::requestPermission,
                this::sendDirectly);
    }
}
