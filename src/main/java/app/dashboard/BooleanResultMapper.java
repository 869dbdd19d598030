/*
 * Kotlin function object that passes a Boolean to ReadingFragment.onContinueCardVisibility and
 * returns the result.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;

public final class BooleanResultMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingFragment.onContinueCardVisibility((Boolean) obj);
    }
}
