/*
 * Adapts a Kotlin function to a LiveData Observer and passes each new value to it. Equality and
 * hash code come from the wrapped function, so two wrappers around the same function compare
 * equal.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) { function.invoke(o) }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
