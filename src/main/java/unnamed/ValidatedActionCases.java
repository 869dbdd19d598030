package unnamed;

/** Kinds 0, 1 of {@link ValidatedAction}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class ValidatedActionCases {
    // from ValidatedAction, public final Object invoke(...)
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // valueProvider must return a Number. It is read and logged before onSuccess runs.
                AnalyticsTracker2.trackQuitWithAnswers(this.target, ((Number) this.valueProvider.invoke()).intValue(), "save");
                this.onSuccess.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                AnalyticsTracker2.trackQuitWithAnswers(this.target, ((Number) this.valueProvider.invoke()).intValue(), "submit");
                this.onSuccess.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
