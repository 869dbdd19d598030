/*
 * Kotlin Function1 bound to one ListeningFragment: it casts each argument to Boolean and returns
 * whatever ListeningFragment.onShortsVisibleChanged yields for that fragment.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;


public final class BooleanHandler implements Function1 {
    public final ListeningFragment owner;

    public BooleanHandler(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // Function1
    public final Object invoke(Object visible) {
        return ListeningFragment.onShortsVisibleChanged(this.owner, (Boolean) visible);
    }
}
