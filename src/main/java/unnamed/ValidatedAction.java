package unnamed;

import kotlin.Unit;

/**
 * Logs an action against target using the value from valueProvider, then runs onSuccess. Mode 0
 * logs "save", 1 logs "submit", and any other mode logs "discard".
 */
public final class ValidatedAction implements sw4 {
    public final int mode;
    public final IeltsTestData target;
    public final sw4 valueProvider;
    public final sw4 onSuccess;

    public ValidatedAction(IeltsTestData ieltsTestData, sw4 valueProvider, sw4 onSuccess, int mode) {
        this.mode = mode;
        this.target = ieltsTestData;
        this.valueProvider = valueProvider;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                boolean loggingEnabled = TestActionLogger.enabled;
                // valueProvider must return a Number. It is read and logged before onSuccess runs.
                TestActionLogger.logAction(this.target, ((Number) this.valueProvider.invoke()).intValue(), "save");
                this.onSuccess.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                boolean loggingEnabled = TestActionLogger.enabled;
                TestActionLogger.logAction(this.target, ((Number) this.valueProvider.invoke()).intValue(), "submit");
                this.onSuccess.invoke();
                return Unit.INSTANCE;
            }
            default: {
                boolean loggingEnabled = TestActionLogger.enabled;
                TestActionLogger.logAction(this.target, ((Number) this.valueProvider.invoke()).intValue(), "discard");
                this.onSuccess.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
