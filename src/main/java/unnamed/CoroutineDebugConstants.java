/*
 * Defines a zero constant. On class load it builds a StackTraceElement prefixed with "_COROUTINE."
 * from FragmentBindingDelegate's simple name and the current frame, and reads the canonical names
 * of BaseContinuationImpl and of this class.
 */
package unnamed;

public abstract class CoroutineDebugConstants {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        Throwable exception = new Exception();
        String classSimpleName = FragmentBindingDelegate.class.getSimpleName();
        // Frame 0 of a freshly created exception is this static initializer, so its file name and
        // line are reused for the synthetic element.
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(classSimpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object canonicalName;
        // Each name lookup is wrapped, so a failure becomes a FailureFactory failure value instead
        // of aborting class initialization; ResultChecks.exceptionOrNull then detects it.
        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e1) {
            canonicalName = FailureFactory.createFailure(e1);
        }
        // Falls back to the known name when the class name could not be read
        String baseContinuationImplClassName = (String) (ResultChecks.exceptionOrNull(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object canonicalName1;
        try {
            canonicalName1 = CoroutineDebugConstants.class.getCanonicalName();
        } catch (Throwable e1) {
            canonicalName1 = FailureFactory.createFailure(e1);
        }
        // Here the fallback is the StackTraceRecoveryKt name instead of this class's own name.
        String stackTraceRecoveryClassName = (String) (ResultChecks.exceptionOrNull(canonicalName1) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : canonicalName1);
    }
}
