/*
 * Pairs an integer redirect code with an optional payload, null by default.
 */
package unnamed

data class Redirect(
    val redirect: Int,
    val redirectObject: Any? = null
)
