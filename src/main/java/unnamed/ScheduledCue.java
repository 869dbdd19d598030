/*
 * Couples a cue with a position and a priority and records whether it is dynamic: a
 * DrmMediaSegment with hasKeyId, or an ActiveSegmentCue that isActive. Any other cue type gives
 * false.
 */
package unnamed;

public final class ScheduledCue {
    public final boolean isDynamic;
    public final Comparable item;
    public final long position;
    public final int priority;

    public ScheduledCue(TrackCue track, long delay, int priority) {
        this.item = track;
        // The delay argument is what is stored as position.
        this.position = delay;
        this.priority = priority;
        this.isDynamic = track instanceof DrmMediaSegment && ((DrmMediaSegment) track).hasKeyId;
    }

    public ScheduledCue(SegmentCue item, long pos, int priority) {
        this.item = item;
        this.position = pos;
        this.priority = priority;
        this.isDynamic = item instanceof ActiveSegmentCue && ((ActiveSegmentCue) item).isActive;
    }
}
