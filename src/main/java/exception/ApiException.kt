package exception

/**
 * A failed API call or use case: the error code (-1 for a bad call made by the app) and the
 * server's or the app's message.
 */
open class ApiException(open val code: Int, message: String? = null) : RuntimeException(message)
