/*
 * Callbacks a player sends to observers. They cover start, stop, pause and resume; an item
 * changed, loaded, prepared or failed, each with item details; errors; progress as position and
 * duration; and state changes.
 */
package unnamed;

public interface PlaybackListener {
    void onStart();

    void onStop();

    void onPause();

    void onItemChanged(TypedHolder2 item, ItemDetails nextItem);

    void onResume();

    void onItemLoaded(TypedHolder2 item, ItemDetails loadedItem);

    void onItemPrepared(TypedHolder2 item, ItemDetails preparedItem);

    void onItemFailed(TypedHolder2 item, ItemDetails failedItem);

    void onError(PlaybackError error);

    void onProgress(PlaybackPosition position, PlaybackDuration duration);

    void onStateChanged(PlaybackState state);
}
