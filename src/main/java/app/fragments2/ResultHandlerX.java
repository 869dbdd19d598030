package app.fragments2;

import unnamed.ChannelItem;
import kotlin.jvm.functions.Function1;


/**
 * Function1 bound to its fragment; the argument must be a ChannelItem, or the cast throws
 * ClassCastException, before reaching the handler.
 */
public final class ResultHandlerX implements Function1 {
    public final ListeningFragment owner;

    public ResultHandlerX(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // Function1
    public final Object invoke(Object channel) {
        return ListeningFragment.openYoutubeChannel(this.owner, (ChannelItem) channel);
    }
}
