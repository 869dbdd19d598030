package unnamed;

/**
 * Receives player errors and player events through separate callbacks.
 */
public interface PlayerListener {
    void onPlayerError(DataSnapshot error);
    void onPlayerEvent(PlayerEvent action);
}
