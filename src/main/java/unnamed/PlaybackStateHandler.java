package unnamed;

import androidx.media3.common.Player;

/**
 * Mode 0 (the one built) expects a BaseConversationFragment owner.
 */
public final class PlaybackStateHandler implements Player.Listener {
  public final int mode;
  public final BaseBindingFragment3 owner;

  public PlaybackStateHandler(BaseBindingFragment3 baseBindingFragment3, int i) {
    this.mode = i;
    this.owner = baseBindingFragment3;
  }

  @Override
  public final void onPlaybackStateChanged(int i) {
    BaseConversationViewModel baseConversationViewModel;
    switch (this.mode) {

      case 0:
        // Only state 4 is acted on; every other state is ignored.
        if (i != 4) break;
        baseConversationViewModel = (BaseConversationViewModel) ((BaseConversationFragment) this.owner).getViewModel();
        // A set isFinished swallows exactly one state-4 event and is cleared, so the next one is
        // handled normally.
        if (baseConversationViewModel.isFinished) {
          baseConversationViewModel.isFinished = false;
          break;
        }
        if (baseConversationViewModel.hasAudioUrl) {
          baseConversationViewModel.hasAudioUrl = false;
          // Cancelling the posted copy before running it makes the task run once, now, instead of
          // again when its delay expires.
          Runnable runnable = baseConversationViewModel.pendingRunnable;
          if (runnable != null) {
            baseConversationViewModel.mainHandler.removeCallbacks(runnable);
            baseConversationViewModel.pendingRunnable = null;
            runnable.run();
          }
        }
        break;
      // Mode 1 and the default (another conversation version's pending seek, a PlaybackFragment's end): no
      // construction passes them (BaseConversationFragment builds mode 0); moved to PlaybackStateHandlerCases.
    }
  }
}
