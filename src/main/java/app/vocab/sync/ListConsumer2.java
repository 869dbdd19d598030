/*
 * Rx success callback that casts the received value to a List and hands it to the owning
 * RealtimeWordLoader's onWordsMerged.
 */
package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ListConsumer2 implements Consumer {

    public final RealtimeWordLoader holder;

    public ListConsumer2(RealtimeWordLoader realtimeWordLoader) {
        this.holder = realtimeWordLoader;
    }

    @Override
    public final void accept(Object words) throws Exception {
        this.holder.onWordsMerged((List) words);
    }
}
