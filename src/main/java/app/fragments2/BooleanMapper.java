/*
 * Stateless Function1 that casts its argument to Boolean and returns the result of
 * ListeningFragment.onContinueLearningPlayableChanged.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;


public final class BooleanMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object playable) {
        return ListeningFragment.onContinueLearningPlayableChanged((Boolean) playable);
    }
}
