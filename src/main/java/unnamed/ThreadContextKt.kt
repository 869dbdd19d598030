/*
 * Saves and restores the thread-local state of every ThreadContextElement in a coroutine context
 * around a block of code. updateThreadContext counts the elements, unless a count or element is
 * passed in, and returns the state to restore later. That is a marker when there are none, a
 * ThreadState filled by folding the context, or one element's own old state. restoreThreadContext
 * must later receive that same returned value and context to undo the update.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker returned when the context holds no thread elements. restoreThreadContext compares it by
 * identity and then does nothing.
 */
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 4)

@JvmField 
internal val THREAD_ELEMENT_COUNTER: (Any?, CoroutineContext.Element) -> Any? = { total, element ->
    if (element is ThreadContextElement<*>) (total as Int) + 1 else total
}

// Returns the first thread context element of the context
@JvmField 
internal val ACTIVE_ELEMENT_RESTORER: (Any?, CoroutineContext.Element) -> Any? = { active, element ->
    if (element is ThreadContextElement<*>) {
        // Keeps the first element found, so later elements never replace it.
        if (active != null) active else element
    } else active
}

// Updates each thread context element and records its old state
@JvmField 
internal val ACTIVE_ELEMENT_FINDER: (Any?, CoroutineContext.Element) -> Any? = { state, element ->
    if (element is ThreadContextElement<*>) {
        val threadState = state as ThreadState
        // Records each element with the old value that updateThreadContext returned, so
        // ThreadState can put it back on restore.
        threadState.append(element, element.updateThreadContext(threadState.context))
    }
    state
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Nothing was changed on update, so there is nothing to undo.
    if (oldState === NO_THREAD_ELEMENTS) return
    
    @Suppress("UNCHECKED_CAST")
    when {
        // A ThreadState restores every element it recorded.
        oldState is ThreadState -> {
            oldState.restore(context)
            return
        }
        else -> {
            (context.fold(null, ACTIVE_ELEMENT_RESTORER) as ThreadContextElement<Any?>)
                .restoreThreadContext(context, oldState)
        }
    }
}

internal fun countThreadElements(context: CoroutineContext): Any {
    // A fold over a fresh 0 never yields null, so the non-null assertion holds.
    return context.fold(0, THREAD_ELEMENT_COUNTER)!!
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is reused in place of a new count.
    val countOrElement = oldState ?: countThreadElements(context)
    
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS // Shortcut for empty context
        countOrElement is Int -> {
            // Any non-zero count, even 1, goes through ThreadState.
            val threadState = ThreadState(countOrElement, context)
            context.fold(threadState, ACTIVE_ELEMENT_FINDER)
        }
        else -> {
            (countOrElement as ThreadContextElement<*>).updateThreadContext(context)
        }
    }
}
