/*
 * Holds a single Descriptor reference, set once at construction.
 */
package unnamed;

public final class StateHolder2 {
    public final Descriptor viewModel;

    public StateHolder2(Descriptor viewModel) {
        this.viewModel = viewModel;
    }
}
