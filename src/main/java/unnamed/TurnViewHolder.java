/*
 * Recycler row holder that binds one conversation turn into its card view using the adapter's
 * callbacks.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class TurnViewHolder extends RecyclerView.ViewHolder {
    public final ConversationPairAdapter params;
    public final VocabItemViewHolder host;

    public TurnViewHolder(ConversationPairAdapter adapter, VocabItemViewHolder host) {
        super(host.getRoot());
        this.params = adapter;
        this.host = host;
    }

    public final void submitTurn(CardState turn, boolean animate) {
        Intrinsics.checkNotNullParameter(turn, "turn");
        ConversationPairAdapter adapter;
        // Callbacks and the view cache are gathered from the adapter on each bind and passed to
        // the binder as one Listeners2.
        Listeners2 listeners = new Listeners2(
                (adapter = this.params).pairCallback,
                adapter.turnCallback,
                adapter.retryCallback,
                adapter.audioCallback,
                adapter.viewCache);

        // The fourth argument is always true, and animate is passed through unchanged.
        TurnCardBinder.bindTurn(this.host, turn, listeners, true, animate);
    }
}
