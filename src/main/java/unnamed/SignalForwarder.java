/*
 * Whenever a task result arrives, calls S on the presenter and ignores the outcome object.
 */
package unnamed;

public final class SignalForwarder implements ResultCallback14 {
    public final p04 presenter;

    public SignalForwarder(p04 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(TaskOutcome task) {
        this.presenter.S();
    }
}
