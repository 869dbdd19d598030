/*
 * Runnable posted against a BaseConversationViewModel that performs one of two delayed steps
 * chosen by kind. Kinds 0 and 1 continue a replay: while the model is replaying they post an item
 * list built with no pair and move the replay on to the next index. Kind 2 and every other kind
 * hand the turn to the user: the non-user card of currentPair becomes inactive, the user card
 * becomes waiting, items for index are posted with WAITING_USER and the mic controller is reset.
 * When currentPair is null these kinds do nothing.
 */
package unnamed;

import kotlin.Pair;

public final class DelayedStateRunnable implements Runnable {
    public final BaseConversationViewModel target;
    public final int index;
    public final int kind;

    public DelayedStateRunnable(BaseConversationViewModel target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BaseConversationViewModel inner = target;
                // If replay was stopped before this task runs, the step is dropped: no items are
                // posted and the replay index does not move.
                if (inner.isReplaying) {
                    inner.items.setValue(inner.buildItemsWithPair(-1, null, null));
                    // The replay continues one past this task's index; a task built with index 3
                    // asks the model to continue from 4.
                    inner.advanceReplay(index + 1);
                }
                return;
            }
            case 1: {
                BaseConversationViewModel inner = this.target;
                if (inner.isReplaying) {
                    inner.items.setValue(inner.buildItemsWithPair(-1, null, null));
                    inner.advanceReplay(index + 1);
                }
                return;
            }
            case 2: {
                BaseConversationViewModel inner = this.target;
                Pair orderedPair = inner.currentPair;
                if (orderedPair != null) {
                    CardState cardStateA = (CardState) orderedPair.getFirst();
                    CardState cardStateB = (CardState) orderedPair.getSecond();
                    // isUser on the first card decides which card is the user's: if the first card
                    // is not the user's, the second becomes the waiting card and the first goes
                    // inactive.
                    boolean isLeftSpeaker = cardStateA.isUser();
                    // The user's card (the first if isUser) waits for the recording; the other
                    // card becomes inactive, and the mic is made ready.
                    CardState topCard = isLeftSpeaker ? cardStateA : cardStateB;
                    CardState inactiveCard = (isLeftSpeaker ? cardStateB : cardStateA).withState(StateKind.INACTIVE);
                    TurnStatus status = TurnStatus.WAITING;
                    CardState waitingCard = topCard.withStatus(status);
                    inner.currentPair = BaseConversationViewModel.createOrderedPair(inactiveCard, waitingCard);
                    inner.items.setValue(inner.buildItems(index, ResultType.WAITING_USER));
                    // Items are posted with WAITING_USER before the mic is made ready.
                    inner.micController.reset();
                }
                return;
            }
            default: {
                BaseConversationViewModel inner = this.target;
                Pair orderedPair = inner.currentPair;
                if (orderedPair != null) {
                    CardState cardStateA = (CardState) orderedPair.getFirst();
                    CardState cardStateB = (CardState) orderedPair.getSecond();
                    boolean isLeftSpeaker = cardStateA.isUser();
                    // Same hand-over as kind 2; any kind other than 0, 1 or 2, including negative
                    // values, ends up here.
                    CardState topCard = isLeftSpeaker ? cardStateA : cardStateB;
                    CardState inactiveCard = (isLeftSpeaker ? cardStateB : cardStateA).withState(StateKind.INACTIVE);
                    TurnStatus status = TurnStatus.WAITING;
                    CardState waitingCard = topCard.withStatus(status);
                    inner.currentPair = BaseConversationViewModel.createOrderedPair(inactiveCard, waitingCard);
                    inner.items.setValue(inner.buildItems(index, ResultType.WAITING_USER));
                    inner.micController.reset();
                }
                return;
            }
        }
    }
}
