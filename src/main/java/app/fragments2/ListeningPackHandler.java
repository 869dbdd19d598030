/*
 * Function1 bound to one ListeningViewModel: it casts each argument to ListeningListPack and
 * returns ListeningViewModel.handleListeningListPack's result, and other types throw
 * ClassCastException before the call.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.ListeningListPack;
import kotlin.jvm.functions.Function1;


public final class ListeningPackHandler implements Function1 {
    public final ListeningViewModel viewModel;

    public ListeningPackHandler(ListeningViewModel listeningViewModel) {
        this.viewModel = listeningViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        return ListeningViewModel.handleListeningListPack(this.viewModel, (ListeningListPack) obj);
    }
}
