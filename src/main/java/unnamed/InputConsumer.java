/*
 * Consumer that ignores the value it receives and asks the RecomposeViewModel to generate a
 * composition; both kind branches make the same call.
 */
package unnamed;

public final class InputConsumer
        implements Consumer4 {

    public final int kind;
    public final RecomposeViewModel viewModel;

    public InputConsumer(RecomposeViewModel viewModel, int n) {
        kind = n;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                viewModel.generateComposition();
                break;
            default:
                viewModel.generateComposition();
                break;
        }
    }
}
