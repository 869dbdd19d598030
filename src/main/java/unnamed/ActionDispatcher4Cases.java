package unnamed;

/** Kinds 1, 2 of {@link ActionDispatcher4}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class ActionDispatcher4Cases {
    // from ActionDispatcher4, public void invoke(...)
    public void invoke(Object listener) {
        switch (this.kind) {
            case 1: {
                ChunkInfo oldPosition = (ChunkInfo) this.target;
                ChunkInfo newPosition = (ChunkInfo) this.argument;
                MediaPlayerListener eventListener = (MediaPlayerListener) listener;
                int i = BillingStateB.INITIAL_STATE;
                eventListener.onPositionDiscontinuity(this.index);
                // Both overloads are called, the single-argument one first.
                eventListener.onPositionDiscontinuity(oldPosition, newPosition, this.index);
                break;
            }
            case 2: {
                PlaybackParametersState oldPlaybackParameters = (PlaybackParametersState) this.target;
                PlaybackParametersState newPlaybackParameters = (PlaybackParametersState) this.argument;
                RepeatModeListener listener2 = (RepeatModeListener) listener;
                // getClass() makes a null listener throw before the callback runs.
                listener2.getClass();
                listener2.onPlaybackParametersChanged(oldPlaybackParameters, newPlaybackParameters, this.index);
                break;
            }
        }
    }
}
