/*
 * Callbacks that report Session events: opened, prepared, reset, updated and closed; items added,
 * with or without parameters, and removed; header, detail and row changes carrying new RowData;
 * and playback state changes.
 */
package unnamed;

public interface SessionCallbacks {
    void onAddedWithParams(Session session, String pos, ViewModel metadata);

    void onHeaderChanged(Session session, RowData nextContext);

    void onRemoved(Session session, String itemId);

    void onDetailChanged(Session session, RowData nextContext);

    void onOpened(Session session);

    void onPrepared(Session session, String target, ViewModel metadata);

    void onReset(Session session);

    void onUpdated(Session session);

    void onClosed(Session session);

    void onStateChanged(Session session, PlaybackState nextState);

    void onRowChanged(Session session, RowData nextContext);

    void onAdded(Session session, String itemId, ViewModel metadata);
}
