/*
 * Function1 bound to one ListeningViewModel: it casts each argument to a raw List and returns
 * ListeningViewModel.mapEntries for it, and no element types are checked here.
 */
package app.fragments2;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class ListMapper implements Function1 {
    public final ListeningViewModel viewModel;

    public ListMapper(ListeningViewModel listeningViewModel) {
        this.viewModel = listeningViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        return ListeningViewModel.mapEntries(this.viewModel, (List) obj);
    }
}
