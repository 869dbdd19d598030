/*
 * Two shared instances of a FailureState subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyAdapter extends FailureState {
    public static final EmptyAdapter INSTANCE$suTrainingInProgress = new EmptyAdapter();
    public static final EmptyAdapter INSTANCE$settingsReady = new EmptyAdapter();
}
