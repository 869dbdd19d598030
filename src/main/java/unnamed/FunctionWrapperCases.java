package unnamed;

/** The Action role of {@link FunctionWrapper}: built only with kind 24 by TestSubmitFunction, which nothing constructs, and
 * run on a StateModel/ToggleModel/DefaultState of another version that no file declares. Kept as it stood; left out of the build. */
final class FunctionWrapperCases {
    // from FunctionWrapper, implements io.reactivex.rxjava3.functions.Action
    /**
     * Only kind 20 expects a ToggleModel. Every other kind casts the target to StateModel.
     */
    @Override
    public void run() {
        if (this.kind == 20) {
            ((ToggleModel) this.target).active.setValue(Boolean.FALSE);
            return;
        }
        StateModel model = (StateModel) this.target;
        // pending is already false by the time the state changes.
        model.pending = false;
        model.state.setValue(DefaultState.INSTANCE);
    }
}
