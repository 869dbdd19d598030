/*
 * Function1 bound to one ListeningViewModel: it casts each argument to Throwable and returns
 * ListeningViewModel.mapError's result for that view model.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;


public final class ErrorMapper implements Function1 {
    public final ListeningViewModel viewModel;

    public ErrorMapper(ListeningViewModel listeningViewModel) {
        this.viewModel = listeningViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        return ListeningViewModel.mapError(this.viewModel, (Throwable) obj);
    }
}
