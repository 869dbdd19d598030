/*
 * Function1 bound to one ListeningViewModel: it casts each argument to Throwable and returns
 * ListeningViewModel.mapLoadError's result for that view model.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;


public final class ErrorMapper3 implements Function1 {
    public final ListeningViewModel viewModel;

    public ErrorMapper3(ListeningViewModel listeningViewModel) {
        this.viewModel = listeningViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        return ListeningViewModel.mapLoadError(this.viewModel, (Throwable) obj);
    }
}
