/*
 * Kotlin function object that passes each Boolean it receives, together with the owning fragment,
 * to SelectGoalFragment.onProgressChanged and returns that method's result.
 */
package app.fragments;

import kotlin.jvm.functions.Function1;


public final class BooleanHandler implements Function1 {
    public final SelectGoalFragment owner;

    public BooleanHandler(SelectGoalFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return SelectGoalFragment.onProgressChanged(this.owner, (Boolean) obj);
    }
}
