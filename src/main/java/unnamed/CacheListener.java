/*
 * Reacts to a failed URI load for its owning ManifestCache, and release removes it from the
 * owner's listener list. While the cache holds no media playlist snapshot, it counts the video
 * streams that are still blocked and asks the cache's fallback policy what to do. It may then
 * extend the failed URI's block time.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;

public final class CacheListener implements UriLoadCallback {

    public final ManifestCache owner;

    public CacheListener(ManifestCache manifestCache) {
        this.owner = manifestCache;
    }

    @Override
    public final void release() {
        this.owner.listeners.remove(this);
    }

    @Override
    public final boolean shouldRetry(Uri uri, LoadErrorInfo loadErrorInfo, boolean z) {
        HashMap hashMap = this.owner.trackStates;
        // This only runs while the owner holds no manifest; once one is loaded, the error is not
        // examined here.
        if (((MediaPlaylistSnapshot) this.owner.manifest) == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            StreamPlaylist streamPlaylist = (StreamPlaylist) this.owner.streamPlaylist;
            int level = Flags2.level;
            List list = streamPlaylist.videoStreams;
            int i3 = 0;
            // A stream counts as blocked while now is before its blockedUntilMs, and streams
            // without a TrackState entry are not counted. For example, with 3 streams, one blocked
            // until 5000 ms and now at 4000 ms, i3 is 1.
            for (int i4 = 0; i4 < list.size(); i4++) {
                TrackState trackState = (TrackState) hashMap.get(((PlaylistEntry) list.get(i4)).uri);
                if (trackState != null && elapsedRealtime < trackState.blockedUntilMs) {
                    i3++;
                }
            }
            // The policy receives the total number of video streams and the number of blocked
            // ones.
            RangeStatus rangeStatus = new RangeStatus(1, 0, ((StreamPlaylist) this.owner.streamPlaylist).videoStreams.size(), i3, 0);
            ReadingFragments readingFragments = (ReadingFragments) this.owner.fallbackPolicy;
            readingFragments.getClass();
            RetryAction action = ReadingFragments.getFallbackOnHttpError(rangeStatus, loadErrorInfo);
            // Only an action of kind 2 changes anything: it applies action.delayMs to the failing
            // URI's TrackState. A null action or any other kind leaves every TrackState as it is.
            if (action != null && action.kind == 2) {
                TrackState trackState = (TrackState) hashMap.get(uri);
                if (trackState != null) {
                    TrackState.applyRetry(trackState, action.delayMs);
                }
            }
        }
        // Returns false on every path, whatever the policy decided.
        return false;
    }
}
