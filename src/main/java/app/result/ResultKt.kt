package app.result

/**
 * An exception thrown by transform becomes a Failure instead of propagating.
 */
fun <V : Any, U : Any, E : Exception> Result<V, E>.map(transform: (V) -> U): Result<U, E> {
    return try {
        when (this) {
            is Result.Success -> Result.Success(transform(this.value))
            is Result.Failure -> Result.Failure(this.error)
        }
    } catch (e: Exception) {
        Result.failure(e as E)
    }
}

/**
 * Exceptions thrown by transform are not caught here and reach the caller.
 */
fun <V : Any, E : Exception, E2 : Exception> Result<V, E>.mapError(transform: (E) -> E2): Result<V, E2> {
    return when (this) {
        is Result.Success -> Result.Success(this.value)
        is Result.Failure -> Result.Failure(transform(this.error))
    }
}
