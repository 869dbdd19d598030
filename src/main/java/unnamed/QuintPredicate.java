/*
 * Single-method test over five int values returning a boolean.
 */
package unnamed;

public interface QuintPredicate {
    boolean evaluate(int num, int width, int height, int bitrate, int channelCount);
}
