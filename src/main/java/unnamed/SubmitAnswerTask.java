package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Records the result of one answered question at index and switches the screen to its result view.
 */
public final class SubmitAnswerTask implements Runnable {
    public final int kind;
    public final BaseConversationViewModel owner;
    public final CardState baseState;
    public final CardState resultState;
    public final int index;

    /**
     * kind is the last argument, and index comes just before it.
     */
    public SubmitAnswerTask(BaseConversationViewModel baseConversationViewModel, CardState cardState, CardState cardState2, int i, int i2) {
        this.kind = i2;
        this.owner = baseConversationViewModel;
        this.baseState = cardState;
        this.resultState = cardState2;
        this.index = i;
    }

    @Override
    public final void run() {
        // Both kinds perform identical steps.
        switch (this.kind) {
            case 0:
                BaseConversationViewModel baseConversationViewModel = this.owner;
                // Loading is turned off before the new state is published.
                baseConversationViewModel.loading.j(Boolean.FALSE);
                StateKind stateKind = StateKind.INACTIVE;
                // only the state is replaced; the mask keeps every other field of the base state
                CardState inactiveState = CardState.copy(this.baseState, null, stateKind, null, null, null, null, false, false, false, false, false, null, null, null, 1048571);
                CardState cardState = this.resultState;
                baseConversationViewModel.currentPair = BaseConversationViewModel.createOrderedPair(inactiveState, cardState);
                baseConversationViewModel.answeredIndices.add(Integer.valueOf(this.index));
                Map map = baseConversationViewModel.results;
                int i = this.index;
                ju9 pair = new ju9(inactiveState, cardState);
                // A repeated run for the same index overwrites the stored pair.
                map.put(Integer.valueOf(i), pair);
                baseConversationViewModel.pendingIndex = null;
                baseConversationViewModel.items.j(baseConversationViewModel.buildItems(this.index, DisplayMode.RESULT));
                // The last question ends the set. With 5 questions, index 4 gives ALL_DONE and
                // lower indices give NEXT.
                baseConversationViewModel.panelState.j(this.index == ((List) baseConversationViewModel.questions).size() + -1 ? FooterAction.ALL_DONE : FooterAction.NEXT);
                return;
            default:
                BaseConversationViewModel baseConversationViewModel2 = this.owner;
                baseConversationViewModel2.loading.j(Boolean.FALSE);
                StateKind stateKind2 = StateKind.INACTIVE;
                CardState inactiveState2 = CardState.copy(this.baseState, null, stateKind2, null, null, null, null, false, false, false, false, false, null, null, null, 1048571);
                CardState cardState2 = this.resultState;
                baseConversationViewModel2.currentPair = BaseConversationViewModel.createOrderedPair(inactiveState2, cardState2);
                baseConversationViewModel2.answeredIndices.add(Integer.valueOf(this.index));
                Map map2 = baseConversationViewModel2.results;
                int i2 = this.index;
                ju9 pair2 = new ju9(inactiveState2, cardState2);
                map2.put(Integer.valueOf(i2), pair2);
                baseConversationViewModel2.pendingIndex = null;
                baseConversationViewModel2.items.j(baseConversationViewModel2.buildItems(this.index, DisplayMode.RESULT));
                baseConversationViewModel2.panelState.j(this.index == ((List) baseConversationViewModel2.questions).size() + -1 ? FooterAction.ALL_DONE : FooterAction.NEXT);
                return;
        }
    }
}
