/*
 * Records one finished answer on the conversation view model. It clears the syncing flag and
 * stores the base state, switched to INACTIVE, together with the result state as the current pair
 * and as the saved pair for the index. It then marks the index done, clears the pending index and
 * publishes the rebuilt items and the next panel state. Both switch branches run the same steps,
 * so kind does not change what happens.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SubmitAnswerTask implements Runnable {
    public final int kind;
    /**
     * The view model that all of run's writes go to.
     */
    public final BaseConversationViewModel owner;
    public final CardState baseState;
    /**
     * Stored unchanged next to the inactive copy of baseState.
     */
    public final CardState resultState;
    /**
     * The answered item's position, used as the map key and in the done set, and compared with the
     * last position of pairList.
     */
    public final int index;

    public SubmitAnswerTask(BaseConversationViewModel baseConversationViewModel, CardState cardState, CardState cardState2, int index, int kind) {
        this.kind = kind;
        this.owner = baseConversationViewModel;
        this.baseState = cardState;
        this.resultState = cardState2;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseConversationViewModel baseConversationViewModel = this.owner;
                baseConversationViewModel.isSyncing.setValue(Boolean.FALSE);
                StateKind stateKind = StateKind.INACTIVE;
                // only the state is replaced; the mask keeps every other field of the base state
                CardState inactiveState = this.baseState.withState(stateKind);
                CardState cardState = this.resultState;
                // The current pair is replaced, not merged, with the newest answer.
                baseConversationViewModel.currentPair = BaseConversationViewModel.createOrderedPair(inactiveState, cardState);
                baseConversationViewModel.doneIndices.add(Integer.valueOf(this.index));
                Map map = baseConversationViewModel.pairs;
                int i = this.index;
                PairSnapshot pair = new PairSnapshot(inactiveState, cardState);
                // A second answer for the same index overwrites the earlier stored pair.
                map.put(Integer.valueOf(i), pair);
                // Cleared once the answer is stored, so no index counts as pending any more.
                baseConversationViewModel.pendingIndex = null;
                baseConversationViewModel.items.setValue(baseConversationViewModel.buildItems(this.index, ResultType.RESULT));
                // ALL_DONE only for the last position: with five pairs, index 4 gives ALL_DONE and
                // index 2 gives NEXT.
                baseConversationViewModel.panelState.setValue(this.index == ((List) baseConversationViewModel.pairList).size() + -1 ? PanelState.ALL_DONE : PanelState.NEXT);
                return;
            default:
                BaseConversationViewModel baseConversationViewModel2 = this.owner;
                baseConversationViewModel2.isSyncing.setValue(Boolean.FALSE);
                StateKind stateKind2 = StateKind.INACTIVE;
                // Same sequence as kind 0, step for step.
                CardState inactiveState2 = this.baseState.withState(stateKind2);
                CardState cardState2 = this.resultState;
                baseConversationViewModel2.currentPair = BaseConversationViewModel.createOrderedPair(inactiveState2, cardState2);
                baseConversationViewModel2.doneIndices.add(Integer.valueOf(this.index));
                Map map2 = baseConversationViewModel2.pairs;
                int i2 = this.index;
                PairSnapshot pair2 = new PairSnapshot(inactiveState2, cardState2);
                map2.put(Integer.valueOf(i2), pair2);
                baseConversationViewModel2.pendingIndex = null;
                baseConversationViewModel2.items.setValue(baseConversationViewModel2.buildItems(this.index, ResultType.RESULT));
                baseConversationViewModel2.panelState.setValue(this.index == ((List) baseConversationViewModel2.pairList).size() + -1 ? PanelState.ALL_DONE : PanelState.NEXT);
                return;
        }
    }
}
