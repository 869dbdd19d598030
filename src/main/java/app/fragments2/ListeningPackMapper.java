/*
 * Stateless Function1 that casts its argument to ListeningListPack and returns
 * ListeningViewModel.mapListeningPack's result, with no view model involved.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.ListeningListPack;
import kotlin.jvm.functions.Function1;


public final class ListeningPackMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        return ListeningViewModel.mapListeningPack((ListeningListPack) obj);
    }
}
