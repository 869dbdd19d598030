package unnamed;

import android.net.Uri;

import io.bidmachine.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An immutable playlist of stream groups. The constructor wraps each group list read-only and
 * builds uris, a duplicate-free list of every variant and media-source uri in first-seen order.
 * copy builds a new playlist that keeps only the streams selected by a list of StreamKeys and
 * recomputes uris from them.
 */
public final class StreamPlaylist extends NamedItemList {
    /**
     * Empty name and lists, null groupInfo, false flag and an empty map, built once in the static
     * initializer below.
     */
    public static final StreamPlaylist EMPTY;
    public final List uris;
    public final List videoStreams;
    public final List audioStreams;
    public final List textStreams;
    public final List imageStreams;
    public final List otherStreams;
    public final io.bidmachine.media3.common.b groupInfo;
    public final List extraStreams;
    public final Map attributes;
    public final List tags;

    static {
        List list = Collections.EMPTY_LIST;
        EMPTY = new StreamPlaylist("", list, list, list, list, list, list, null, list, false, Collections.EMPTY_MAP, list);
    }

    public StreamPlaylist(String str, List list, List list2, List list3, List list4, List list5, List list6, io.bidmachine.media3.common.b bVar, List list7, boolean z, Map map, List list8) {
        super(str, list, z);
        // Uris are gathered from the variants, then the audio, text, image and other lists,
        // skipping repeats. For example, variants [a,b] and audio [b,c] give [a,b,c]. The list
        // passed as list7 adds no uris.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list2.size(); i++) {
            Uri file = ((VariantInfo) list2.get(i)).uri;
            if (!arrayList.contains(file)) {
                arrayList.add(file);
            }
        }
        addUniqueUris(arrayList, list3);
        addUniqueUris(arrayList, list4);
        addUniqueUris(arrayList, list5);
        addUniqueUris(arrayList, list6);
        // unmodifiableList makes a read-only view without copying, so later changes to the
        // caller's lists show through.
        this.uris = Collections.unmodifiableList(arrayList);
        this.videoStreams = Collections.unmodifiableList(list2);
        this.audioStreams = Collections.unmodifiableList(list3);
        this.textStreams = Collections.unmodifiableList(list4);
        this.imageStreams = Collections.unmodifiableList(list5);
        this.otherStreams = Collections.unmodifiableList(list6);
        this.groupInfo = bVar;
        // A null list7 stays null instead of being wrapped.
        this.extraStreams = list7 != null ? Collections.unmodifiableList(list7) : null;
        // map and list8 must not be null, since unmodifiableMap and unmodifiableList throw on
        // null.
        this.attributes = Collections.unmodifiableMap(map);
        this.tags = Collections.unmodifiableList(list8);
    }

    public static void addUniqueUris(ArrayList arrayList, List list) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((MediaSourceInfo) list.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    /**
     * Keeps each item of list, in order and at most once, when some key has b equal to the group
     * argument and c equal to that item's position. For example, keys (0,2),(0,0),(1,0) with group
     * 0 over [v0,v1,v2] give [v0,v2].
     */
    public static ArrayList filterStreams(int otherStreams, List list, List list2) {
        ArrayList arrayList = new ArrayList(list2.size());
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            for (int i2 = 0; i2 < list2.size(); i2++) {
                StreamKey streamKey = (StreamKey) list2.get(i2);
                if (streamKey.b == otherStreams && streamKey.c == i) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Object copy(List list) {
        // Video, text and image streams are filtered by groups 0, 1 and 2. Audio and other streams
        // become empty, and the remaining fields are carried over unchanged.
        ArrayList filterStreams = filterStreams(0, this.videoStreams, list);
        List list2 = Collections.EMPTY_LIST;
        return new StreamPlaylist(this.name, this.items, filterStreams, list2, filterStreams(1, this.textStreams, list), filterStreams(2, this.imageStreams, list), list2, this.groupInfo, this.extraStreams, this.enabled, this.attributes, this.tags);
    }
}
