/*
 * Function0 that records a quit-with-answers analytics event tagged "discard" for the test entity
 * and then runs onSuccess. The switch has only a default branch, so any mode value takes this
 * path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValidatedAction implements Function0 {
    public final int mode;
    public final IeltsTestEntity target;
    public final Function0 valueProvider;
    public final Function0 onSuccess;

    public ValidatedAction(IeltsTestEntity ieltsTestData, Function0 valueProvider, Function0 onSuccess, int mode) {
        this.mode = mode;
        this.target = ieltsTestData;
        this.valueProvider = valueProvider;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Kinds 0, 1: no caller builds them; no construction in the build or the group passes them; moved to ValidatedActionCases.
            default: {
                // valueProvider is called on each invoke, not at construction. It must return a
                // Number, or the cast throws ClassCastException.
                AnalyticsTracker2.trackQuitWithAnswers(this.target, ((Number) this.valueProvider.invoke()).intValue(), "discard");
                // Runs only after tracking returns, so an exception from tracking skips it.
                this.onSuccess.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
