/*
 * A Marker carrying the referrer string exactly as it was given.
 */
package unnamed

data class Send(val rawReferrer: String) : Marker
