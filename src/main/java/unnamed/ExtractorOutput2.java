/*
 * Receives a seek map and numbered tracks, then an end-of-tracks call.
 */
package unnamed;

public interface ExtractorOutput2 {

    NavigationHelper defaultAllocator = new NavigationHelper(8);

    void setSeekMap(SeekMap seekMap);

    TrackOutput track(int id, int type);

    void endTracks();
}
