/*
 * Kotlin function object that casts its argument to UserGoal and forwards it, with the owning
 * fragment, to SelectGoalFragment.onGoalSelected, returning that method's result.
 */
package app.fragments;

import com.evvotec.englisheveryday.entities.UserGoal;
import kotlin.jvm.functions.Function1;


public final class UserGoalHandler implements Function1 {
    public final SelectGoalFragment owner;

    public UserGoalHandler(SelectGoalFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return SelectGoalFragment.onGoalSelected(this.owner, (UserGoal) obj);
    }
}
