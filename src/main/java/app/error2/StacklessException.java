/*
 * Base for exceptions that never record a stack trace, because fillInStackTrace does nothing.
 * testMode is true when the surefire.test.class.path system property is set.
 */
package app.error2;

public abstract class StacklessException extends Exception {

    protected static final boolean testMode = System.getProperty("surefire.test.class.path") != null;

    protected static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    protected StacklessException() {
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // do nothing - the stack trace is not needed.
        return null;
    }
}
