package app.errors

import app.mapping.Redirect

/**
 * An error that sends the user elsewhere, as result says.
 */
class RedirectException(val result: Redirect) : RuntimeException()
