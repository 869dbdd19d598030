package app.fragments;

import com.evvotec.englisheveryday.entities.UserGoal;

import functions.l_2;

/**
 * Passes each value, cast to UserGoal, to SelectGoalFragment.onGoalSelected for the stored
 * fragment.
 */
public final class UserGoalHandler implements l_2 {
    public final SelectGoalFragment owner;

    public UserGoalHandler(SelectGoalFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return SelectGoalFragment.onGoalSelected(this.owner, (UserGoal) obj);
    }
}
