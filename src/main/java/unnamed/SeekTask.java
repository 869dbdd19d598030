/*
 * Captures a seek request and, when run, passes position, length and rate to the target, which
 * must be a SeekTarget.
 */
package unnamed;

public final class SeekTask implements TaskCallback2 {
    public SeekTask(Object target, long offset, long currentPosition, float speed) {
        this.target = target;
        this.position = offset;
        this.length = currentPosition;
        this.rate = speed;
    }

    @Override
    public final void run() {
        (( SeekTarget ) this.target).seekTo(this.position, this.length, this.rate);
    }
    public final long length;
    public final long position;
    public final float rate;
    public final Object target;
}
