package app.fragments;

import java.util.List;

import functions.l_2;

/**
 * Casts each value to a raw List and passes it to SelectGoalFragment.onGoalsLoaded for the stored
 * fragment.
 */
public final class ListHandler implements l_2 {
    public final SelectGoalFragment owner;

    public ListHandler(SelectGoalFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return SelectGoalFragment.onGoalsLoaded(this.owner, (List) obj);
    }
}
