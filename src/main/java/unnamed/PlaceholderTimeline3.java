/*
 * Presents a fixed structure with exactly one window and one period. The window is filled from the
 * stored media entry, and the period is tied to the shared PlaceholderIds.periodUid object.
 */
package unnamed;

public final class PlaceholderTimeline3 extends l9d {
    public final MediaEntry mediaItem;

    public PlaceholderTimeline3(MediaEntry mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int o() {
        // Always 1, whatever the media entry holds.
        return 1;
    }

    @Override
    public final i9d m(int windowIndex, i9d window, long defaultPositionProjectionUs) {
        Object singleUid = i9d.q;
        window.b(
                mediaItem,
                null,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                false,
                true,
                null,
                0L,
                -9223372036854775807L,
                0,
                0L);
        // Set after the bulk fill on the same window object that the caller passed in and receives
        // back.
        window.k = true;
        return window;
    }

    @Override
    public final int h() {
        return 1;
    }

    @Override
    public final f9d f(int periodIndex, f9d period, boolean setIds) {
        // When setIds is false, both identifiers are passed as null.
        period.h(
                setIds ? 0 : null,
                setIds ? PlaceholderIds.periodUid : null,
                0,
                -9223372036854775807L,
                0L,
                AdInfo.EMPTY,
                true);
        return period;
    }

    @Override
    public final int b(Object uid) {
        // Uses identity (==), so only the shared periodUid object maps to 0; any other object,
        // even an equal one, gives -1.
        return uid == PlaceholderIds.periodUid ? 0 : -1;
    }

    @Override
    public final Object l(int periodIndex) {
        // Returns the same shared uid for any index.
        return PlaceholderIds.periodUid;
    }
}
