/*
 * A single shared instance of this LinkType subclass, exposed as DEFAULT.
 */
package unnamed;

public final class DefaultBufferPool extends LinkType {
  public static final DefaultBufferPool DEFAULT =
      new DefaultBufferPool();

}
