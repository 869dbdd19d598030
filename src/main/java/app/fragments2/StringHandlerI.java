/*
 * Function1 bound to one ListeningFragment: it casts each argument to String and returns
 * ListeningFragment.openTopic's result, and a null passes the cast unchanged.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;


public final class StringHandlerI implements Function1 {
    public final ListeningFragment owner;

    public StringHandlerI(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // Function1
    public final Object invoke(Object topicId) {
        return ListeningFragment.openTopic(this.owner, (String) topicId);
    }
}
