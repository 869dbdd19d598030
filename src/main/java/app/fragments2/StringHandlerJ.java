/*
 * Function1 bound to one ListeningFragment: it casts each argument to String and returns
 * ListeningFragment.openAudioNews's result, and a null passes the cast unchanged.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;


public final class StringHandlerJ implements Function1 {
    public final ListeningFragment owner;

    public StringHandlerJ(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // Function1
    public final Object invoke(Object newsId) {
        return ListeningFragment.openAudioNews(this.owner, (String) newsId);
    }
}
