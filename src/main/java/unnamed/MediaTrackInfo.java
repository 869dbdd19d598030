/*
 * Holds the values passed to its constructor in public final fields: format, tracks, drmInitData,
 * language and four lists, each set once and read directly.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaTrackInfo {
    public final io.bidmachine.media3.common.b format;
    public final mr6 tracks;
    public final trb drmInitData;
    public final String language;
    public final ArrayList entries;
    public final ArrayList overrides;
    public final ArrayList flags;
    public final ArrayList extras;

    public MediaTrackInfo(io.bidmachine.media3.common.b format, ArrayList tracks, trb drmInitData, String language,
            ArrayList entries, ArrayList overrides, ArrayList flags, ArrayList extras) {
        this.format = format;
        // tracks holds what mr6.y returns for the given list, not the list itself; the other four
        // lists are stored as the same objects, so later changes to them by whoever built this
        // instance show here.
        this.tracks = mr6.y(tracks);
        this.drmInitData = drmInitData;
        this.language = language;
        this.entries = entries;
        this.overrides = overrides;
        this.flags = flags;
        this.extras = extras;
    }
}
