package app.errors

/**
 * An error answer of the API: errorData is the error's title, the message its text.
 */
class ApiException2(val errorData: String, message: String?) : RuntimeException(message)
