/*
 * invokeSuspend returns the result's value, or throws its stored exception.
 */
package unnamed

import kotlin.coroutines.Continuation

class f17(
    completion: Continuation<*>?
) : r8b(completion as Continuation<Any?>) {

    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
