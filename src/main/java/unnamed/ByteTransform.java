package unnamed;

/**
 * Two byte-array transforms, each taking an integer argument.
 */
public interface ByteTransform {

    byte[] transformForward(byte[] bytes, int value);

    byte[] transformInverse(byte[] bytes, int value);
}
