/*
 * Function1 bound to one ListeningFragment: it casts each argument to a raw List and returns
 * ListeningFragment.setContent's result, and no element types are checked here.
 */
package app.fragments2;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class ListHandlerG implements Function1 {
    public final ListeningFragment owner;

    public ListHandlerG(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // Function1
    public final Object invoke(Object channels) {
        return ListeningFragment.setContent(this.owner, (List) channels);
    }
}
