/*
 * Kotlin function object that forwards a loaded List, with its fragment, to
 * SelectGoalFragment.onGoalsLoaded and returns the result.
 */
package app.fragments;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class ListHandler implements Function1 {
    public final SelectGoalFragment owner;

    public ListHandler(SelectGoalFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return SelectGoalFragment.onGoalsLoaded(this.owner, (List) obj);
    }
}
