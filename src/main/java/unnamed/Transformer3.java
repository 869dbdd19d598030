/*
 * Turns a TransformInput into a CodecDelegate and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Transformer3 {
    CodecDelegate transform(TransformInput i) throws IOException;

}
