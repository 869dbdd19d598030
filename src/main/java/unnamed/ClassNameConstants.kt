/*
 * Holds the canonical class names of PrimaryTarget and SecondaryTarget as strings.
 */
package unnamed

object ClassNameConstants {
    val firstClassName = PrimaryTarget::class.java.canonicalName as String
    val secondClassName = SecondaryTarget::class.java.canonicalName as String
}
