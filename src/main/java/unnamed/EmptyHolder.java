/*
 * Concrete MediaUtils subclass with no members beyond a no-argument constructor.
 */
package unnamed;

final class EmptyHolder extends MediaUtils {
   public EmptyHolder() {
   }
}
