package unnamed;

/** Where a practice screen stands in its list (ProxyHolder kind 5 reads it off the game activity). */
public interface ProgressSource {
    int getCurrentIndex();

    int getListSize();

    int getPlaylistSize();
}
