/*
 * Models an outcome as either a Success holding a non-null value or a Failure holding an
 * Exception; runCatching turns thrown exceptions into Failure.
 */
package app.result

sealed class Result<out V : Any, out E : Exception> {

    data class Success<out V : Any, out E : Exception>(val value: V) : Result<V, E>() {
        override fun toString(): String {
            return "[Success: $value]"
        }
    }
    /**
     * Unlike Success, Failure is not a data class, so equality and hash come only from error.
     */
    class Failure<out V : Any, out E : Exception>(val error: E) : Result<V, E>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            val another = other as? Failure<V, E> ?: return false

            return this.error == another.error
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "[Failure: $error]"
        }
    }

    companion object {
        fun <E : Exception> failure(ex: E): Result<Nothing, E> = Failure(ex)

        fun <V : Any, E : Exception> runCatching(f: () -> V): Result<V, E> {
            return try {
                Success(f())
            } catch (e: Exception) {
                // The cast to E is unchecked, so any Exception is wrapped whatever E is;
                // Throwables that are not Exceptions are not caught and propagate.
                Failure(e as E)
            }
        }
    }
}
