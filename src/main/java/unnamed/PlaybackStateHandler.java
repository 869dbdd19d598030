package unnamed;

import androidx.media3.common.Player;
import kotlin.Pair;

/**
 * The mode selects the owner type. Modes 0 and 1 expect a BaseConversationFragment and any other
 * value a PlaybackFragment. A mismatched pair fails with ClassCastException on the first state-4
 * event.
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
    PendingSeek pendingSeek;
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
            baseConversationViewModel.handler.removeCallbacks(runnable);
            baseConversationViewModel.pendingRunnable = null;
            runnable.run();
          }
        }
        break;
      case 1:
        if (i != 4) break;
        baseConversationViewModel = (BaseConversationViewModel) ((BaseConversationFragment) this.owner).getViewModel();
        if (baseConversationViewModel.isFinished) {
          baseConversationViewModel.isFinished = false;
          break;
        }
        pendingSeek = baseConversationViewModel.pendingSeek;
        if (pendingSeek != null) {
          // Cleared before use, so a seek is applied at most once even if playing it triggers
          // another state change.
          baseConversationViewModel.pendingSeek = null;
          if (pendingSeek.isByIndex) {
            PairSnapshot pairSnapshot = (PairSnapshot) baseConversationViewModel.pairSnapshots.get(pendingSeek.index);
            if (pairSnapshot != null) {
              baseConversationViewModel.playPair(pendingSeek.index, pairSnapshot, pendingSeek.autoPlay, false);
            }
          } else if (pendingSeek.pairIndex >= 0) {
            int i2 = pendingSeek.pairIndex;
            CardState targetUserCard = pendingSeek.card;
            if (targetUserCard == null) {
              baseConversationViewModel.selectPair(i2, false);
              return;
            }
            Pair currentPair = baseConversationViewModel.currentPair;
            if (currentPair != null) {
              CardState currentUserCard;
              CardState targetWordCard;
              CardState currentWordCard = (CardState) currentPair.first;
              CardState currentCard2 = (CardState) currentPair.second;
              // The flipped card of the current pair is taken as the word card and the other as
              // the user card.
              if (currentWordCard.isFlipped) {
                currentUserCard = currentCard2;
                targetWordCard = currentWordCard;
              } else {
                currentUserCard = currentWordCard;
                targetWordCard = currentCard2;
              }
              if (!targetUserCard.isFlipped && baseConversationViewModel.isUserFirst) {
                CardState flippedUserCard = CardState.copy(currentUserCard, null, StateKind.ACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 0xFFFFB);
                baseConversationViewModel.currentPair = BaseConversationViewModel.createOrderedPair(flippedUserCard, targetWordCard);
                baseConversationViewModel.items.update(baseConversationViewModel.buildItems(i2, ResultType.RESULT));
                Runnable hideRunA = new SubmitAnswerTask(baseConversationViewModel, flippedUserCard, targetWordCard, i2, 1);
                // If nothing cancels it, the answer is submitted after 15000 ms (15 s). Keeping it
                // in pendingRunnable lets mode 0 cancel it and run it early.
                baseConversationViewModel.handler.postDelayed(hideRunA, 15000);
                baseConversationViewModel.pendingRunnable = hideRunA;
                baseConversationViewModel.updateAudioUrl(targetUserCard.audioUrl);
              }
            }
          }
        }
        break;
      default:
        if (i != 4) break;
        ((PlaybackFragment) this.owner).getPlayerViewModel().onPlaybackEnded();
    }
  }
}
