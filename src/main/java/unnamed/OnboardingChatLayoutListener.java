/*
 * Layout-change listener for OnboardingChatActivity. Each callback from the watched view makes the
 * activity call syncListPadding, so list padding follows the latest layout. The mode field selects
 * a switch branch, and both branches read CHAT_FLOW_ID and make the same call.
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;

public final class OnboardingChatLayoutListener implements View.OnLayoutChangeListener {
  public final int mode;
  public final OnboardingChatActivity activity;

  public OnboardingChatLayoutListener(OnboardingChatActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override // android.view.View.OnLayoutChangeListener
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    switch (this.mode) {
      case 0:
        final int i = OnboardingChatActivity.CHAT_FLOW_ID;
        activity.syncListPadding();
        break;
      default:
        final int i2 = OnboardingChatActivity.CHAT_FLOW_ID;
        activity.syncListPadding();
        break;
    }
  }
}
