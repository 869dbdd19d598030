/*
 * CodedIOException subclass passing its integer and cause straight to the superclass.
 */
package unnamed;

public final class WrappedException extends CodedIOException {
   public WrappedException(int byteOffsetUponNestingTooHeeplyException, Exception e) {
      super(byteOffsetUponNestingTooHeeplyException, e);
   }
}
