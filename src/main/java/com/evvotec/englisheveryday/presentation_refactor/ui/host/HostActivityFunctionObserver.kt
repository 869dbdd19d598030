/*
 * Lets a plain function be registered wherever a LiveData Observer is needed, forwarding each
 * emitted value to that function.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to a LiveData [Observer]; equality follows the wrapped function. */
internal class HostActivityFunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when its delegate equals this
     * one, even if it is a different adapter class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes by the delegate so equal adapters give equal hash codes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
