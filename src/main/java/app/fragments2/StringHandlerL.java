/*
 * Function1 bound to one ListeningFragment: it casts each argument to String and returns
 * ListeningFragment.openShort's result, and a null passes the cast unchanged.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;


public final class StringHandlerL implements Function1 {
    public final ListeningFragment owner;

    public StringHandlerL(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // Function1
    public final Object invoke(Object shortId) {
        return ListeningFragment.openShort(this.owner, (String) shortId);
    }
}
