/*
 * In mode 1, a player state change to 4 resumes the conversation's pending seek on the owner
 * fragment's view model. Every other mode takes the default branch, where state 4 tells the owner
 * PlaybackFragment's player view model that playback ended. Both branches ignore every other
 * state. The view model's isFinished flag absorbs one state-4 event: it is reset and nothing else
 * happens for that event.
 */
package unnamed;

import kotlin.Pair;

/** Mode 1 and the default of {@link PlaybackStateHandler} (a pending seek of another conversation view model version:
 * PendingSeek's isByIndex/index/card, pairSnapshots, CardState.isFlipped; and a PlaybackFragment's playback end): no
 * construction passes them (BaseConversationFragment builds mode 0). Kept as they stood; left out of the build. */
final class PlaybackStateHandlerCases {
  // from PlaybackStateHandler.onPlaybackStateChanged(int i)
  public final void onPlaybackStateChanged(int i) {
    BaseConversationViewModel baseConversationViewModel;
    PendingSeek pendingSeek;
    switch (this.mode) {
      case 1:
        // Any state other than 4 leaves the switch with nothing done.
        if (i != 4) break;
        baseConversationViewModel = (BaseConversationViewModel) ((BaseConversationFragment) this.owner).getViewModel();
        // The flag is cleared here and the pending seek is left in place, so it is acted on at the
        // next state-4 event.
        if (baseConversationViewModel.isFinished) {
          baseConversationViewModel.isFinished = false;
          break;
        }
        pendingSeek = baseConversationViewModel.pendingSeek;
        if (pendingSeek != null) {
          // The field is cleared before anything is played, so this seek is acted on at most once,
          // even when the branches below find nothing to play.
          baseConversationViewModel.pendingSeek = null;
          // An index seek replays the stored pair snapshot at that index. When the map has no
          // snapshot there, the seek is dropped, because it was already cleared above.
          if (pendingSeek.isByIndex) {
            PairSnapshot pairSnapshot = (PairSnapshot) baseConversationViewModel.pairSnapshots.get(pendingSeek.index);
            if (pairSnapshot != null) {
              baseConversationViewModel.playPair(pendingSeek.index, pairSnapshot, pendingSeek.autoPlay, false);
            }
          } else if (pendingSeek.pairIndex >= 0) {
            int i2 = pendingSeek.pairIndex;
            CardState targetUserCard = pendingSeek.card;
            // Without a target card only the pair is selected (second argument false); returning
            // here has the same effect as the break.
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
              // Whichever card of the current pair is flipped is treated as the word card and the
              // other as the user card. When the first card is not flipped, it is taken as the
              // user card.
              if (currentWordCard.isFlipped) {
                currentUserCard = currentCard2;
                targetWordCard = currentWordCard;
              } else {
                currentUserCard = currentWordCard;
                targetWordCard = currentCard2;
              }
              // This runs only when the target user card is unflipped and the user goes first. The
              // current user card is copied with state ACTIVE and paired again with the word card.
              // The list is rebuilt as RESULT items for pair i2. A SubmitAnswerTask is posted
              // 15000 ms later and kept in pendingRunnable. The audio URL then switches to the
              // target card's clip.
              if (!targetUserCard.isFlipped && baseConversationViewModel.isUserFirst) {
                CardState flippedUserCard = CardState.copy(currentUserCard, null, StateKind.ACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 0xFFFFB);
                baseConversationViewModel.currentPair = BaseConversationViewModel.createOrderedPair(flippedUserCard, targetWordCard);
                baseConversationViewModel.items.update(baseConversationViewModel.buildItems(i2, ResultType.RESULT));
                Runnable hideRunA = new SubmitAnswerTask(baseConversationViewModel, flippedUserCard, targetWordCard, i2, 1);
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
