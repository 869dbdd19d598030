/*
 * Holds a tracked request, a cancel token and a trigger path; when executed it binds the token to
 * the request, and its text form is the trigger followed by ":CANCEL".
 */
package unnamed;

public final class CancelAction2 implements Executable2 {
    public final ChildPath trigger;
    public final TrackedRequest action;
    public final PlayerEvent cancelToken;

    public CancelAction2(TrackedRequest action, PlayerEvent cancelToken, ChildPath trigger) {
        this.action = action;
        this.trigger = trigger;
        this.cancelToken = cancelToken;
    }

    @Override
    public final void execute() {
        // The token is bound only when execute runs, not when the object is built.
        this.action.bindPayload(this.cancelToken);
    }

    @Override
    public final String toString() {
        return this.trigger + ":CANCEL";
    }
}
