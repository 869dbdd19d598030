/*
 * Result callback whose behaviour depends on the constructor used. The one-argument form (kind 1)
 * passes the stored PurchaseA to the PlaybackStateListener it receives. The two-argument form
 * (kind 0) treats the result as a SeekModelC and, when its pending entry holds a CacheValue with
 * width -1, replaces that entry with one taking width and height from the update.
 */
package unnamed;

/**
 * Callback for observable result listener
 */
public final class ResultConsumer3 implements ResultListener5 {
    public final int kind;
    public final PurchaseA update;

    public ResultConsumer3(PurchaseA update) {
        kind = 1;
        this.update = update;
    }

    public ResultConsumer3(PlaybackState3 ignored, PurchaseA update) {
        this.update = update;
        kind = 0;
    }

    @Override
    public final void invoke(Object result) {
        switch (kind) {
            case 1: {
                PurchaseA update = this.update;
                PlaybackStateListener playbackStateListener = (PlaybackStateListener) result;
                playbackStateListener.onUpdate(update);
                return;
            }
            case 0:
            default: {
                SeekModelC seekModelC = (SeekModelC) ((SeekModelBaseC) result);
                WordClickListener2 currentBar = seekModelC.pendingEntry;
                if (currentBar != null) {
                    CacheValue currentAudio = (CacheValue) currentBar.value;
                    // Only an entry whose width is -1 is rebuilt; any other width, or a null
                    // pendingEntry, leaves the model untouched.
                    if (currentAudio.width == -1) {
                        FormatBuilder builder = currentAudio.buildUpon();
                        PurchaseA update2 = this.update;
                        builder.width = update2.width;
                        builder.height = update2.height;
                        CacheValue updated = new CacheValue(builder);
                        // A new WordClickListener2 replaces the old one, keeping its key and label
                        // and carrying the resized value.
                        seekModelC.pendingEntry = new WordClickListener2(updated, currentBar.key, (String) currentBar.label, 12, false);
                    }
                }
                int ignoredWidth = this.update.width;

                break;
            }
        }
    }
}
