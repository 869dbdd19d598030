/*
 * Kotlin Function0 that returns the value of CallbackSource.createDefault() on every invocation.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CallbackSource.createDefault();
    }
}
