/*
 * CodedIOException that only forwards its int code and cause.
 */
package unnamed;

public final class WrappedException4 extends CodedIOException {
    public WrappedException4(int i, Exception exc) {
        super(i, exc);
    }
}
