/*
 * Pushes the owner's current state to each PlaybackStateListener it is invoked with. The state is
 * read at call time, not captured at construction.
 */
package unnamed;

public final class ConsumerAdapter implements ResultListener5 {
    public final AudioPlayer2 owner;

    public ConsumerAdapter(AudioPlayer2 owner) {
        this.owner = owner;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackStateListener) obj).onStateChanged(this.owner.currentState);
    }
}
