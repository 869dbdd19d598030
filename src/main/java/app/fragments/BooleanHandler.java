package app.fragments;

import functions.l_2;

/**
 * Casts each value to Boolean and passes it to SelectGoalFragment.onProgressChanged.
 */
public final class BooleanHandler implements l_2 {
    public final SelectGoalFragment owner;

    public BooleanHandler(SelectGoalFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return SelectGoalFragment.onProgressChanged(this.owner, (Boolean) obj);
    }
}
