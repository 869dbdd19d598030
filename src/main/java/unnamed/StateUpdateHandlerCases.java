package unnamed;

import timber.log.Timber;

/** Kinds 0, 1, 2 of {@link StateUpdateHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class StateUpdateHandlerCases {
    // from StateUpdateHandler, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            case 0:
                ReadingPractice it = (ReadingPractice) obj;
                // Only a READY practice gets a ready state carrying it. Every other status maps to
                // the shared NOT_READY state.
                this.viewModel.mutableState.setValue(it.getStatus() == BuildStatus.READY ? new ReadyHubState(it) : HubStates.NOT_READY);
                return Unit.INSTANCE;
            case 1:
                Throwable it2 = (Throwable) obj;
                Timber.e(it2, "load practice hub failed");
                PracticeViewModel2 practiceViewModel2 = this.viewModel;
                practiceViewModel2.mutableState.setValue(HubStates.LOAD_FAILED);
                // A HandledException still sets LOAD_FAILED and is logged, but never reaches
                // onError.
                if (!(it2 instanceof HandledException)) {
                    Intrinsics.checkNotNull(it2);
                    practiceViewModel2.onError(it2);
                }
                return Unit.INSTANCE;
            case 2:
                Long tick = (Long) obj;
                ObservableState state = this.viewModel.mutableState;
                // only leave the waiting state; any other state is kept
                if (state.getValue() instanceof WaitingHubState) {
                    state.setValue(HubStates.AFTER_WAIT);
                }
                return Unit.INSTANCE;
        }
    }
}
