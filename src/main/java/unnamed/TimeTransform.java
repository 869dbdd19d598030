/*
 * Maps a time in microseconds to another long value.
 */
package unnamed;

public interface TimeTransform {
    long transform(long timeUs);
}
