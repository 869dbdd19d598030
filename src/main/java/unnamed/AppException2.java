/*
 * Exception type whose three constructors pass a message, a cause, or both straight to
 * BaseDecoderException.
 */
package unnamed;

public final class AppException2 extends BaseDecoderException {
    public AppException2(String str) {
        super(str);
    }

    public AppException2(Throwable th) {
        super(th);
    }

    public AppException2(String str, Throwable th) {
        super(str, th);
    }
}
