package unnamed;

/**
 * The views of a list item layout that a native ad shown in that item's style fills: title
 * (headline), body, icon, media, label (marked as an ad), call to action and a media container
 * (0 = none); hiddenIds are the item's own views an ad row hides. The callers' last argument is
 * the compiled default-argument mask of the original constructor and is not kept.
 */
public final class ChannelViewIds {
    public final int titleId;
    public final int bodyId;
    public final int iconId;
    public final int mediaId;
    public final int labelId;
    public final int ctaId;
    public final int[] hiddenIds;
    public final int containerId;

    public ChannelViewIds(int titleId, int bodyId, int iconId, int mediaId, int labelId, int ctaId, int[] hiddenIds, int containerId, int mask) {
        this.titleId = titleId;
        this.bodyId = bodyId;
        this.iconId = iconId;
        this.mediaId = mediaId;
        this.labelId = labelId;
        this.ctaId = ctaId;
        this.hiddenIds = hiddenIds != null ? hiddenIds : new int[0];
        this.containerId = containerId;
    }

    public ChannelViewIds(int titleId, int bodyId, int iconId, int mediaId, int labelId, int[] hiddenIds, int containerId, int mask) {
        this(titleId, bodyId, iconId, mediaId, labelId, 0, hiddenIds, containerId, mask);
    }

    /** Only an ad label in place of labelId; the hiddenIds views are hidden. */
    public ChannelViewIds(int labelId, int[] hiddenIds) {
        this(0, 0, 0, 0, labelId, 0, hiddenIds, 0, 0);
    }
}
