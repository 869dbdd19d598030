/*
 * Yields a ContainerExtractor, directly or opened from a playlist and snapshot.
 */
package unnamed;

public interface ContentSource3 {
    ContainerExtractor getSource();
    ContainerExtractor openSource(StreamPlaylist streamPlaylist, MediaPlaylistSnapshot mediaPlaylistSnapshot);
}
