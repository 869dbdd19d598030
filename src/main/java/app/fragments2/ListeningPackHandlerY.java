/*
 * Function1 bound to one ListeningFragment: it casts each argument to ListeningPack and returns
 * ListeningFragment.handleListeningPack's result, and other types throw ClassCastException before
 * the call.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.ListeningPack;
import kotlin.jvm.functions.Function1;


public final class ListeningPackHandlerY implements Function1 {
    public final ListeningFragment owner;

    public ListeningPackHandlerY(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // Function1
    public final Object invoke(Object listeningPack) {
        return ListeningFragment.handleListeningPack(this.owner, (ListeningPack) listeningPack);
    }
}
