/*
 * Creates the default exception strategy and attaches suppressed exceptions to a throwable through
 * reflection, so callers need no direct addSuppressed call. Both methods are open so subclasses
 * can replace either behaviour.
 */
package app.suppression

import app.strategy.DefaultExceptionStrategy
import app.strategy.ExceptionStrategy
import java.lang.reflect.Method

internal open class SuppressionHelper {
    // Resolved reflectively; null when the runtime's Throwable has no such method.
    private object ThrowableMethods {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            // The name is checked first, so parameterTypes is only inspected on methods called
            // addSuppressed, and the match needs a single Throwable parameter.
            addSuppressedMethod =
                methods.find { it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java }
            getSuppressedMethod = methods.find { it.name == "getSuppressed" }
        }
    }

    open fun createStrategy(): ExceptionStrategy {
        return DefaultExceptionStrategy()
    }

    /**
     * The nested object initializes on first use, so reflection runs once, at the first call.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When no method was found this call does nothing.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }
}
