/*
 * Exposes the canonical names of two reference classes, read once at object initialization.
 */
package app.naming

import app.references.FirstClassRef
import app.references.SecondClassRef

object ClassNames {
    val primaryClassName: String = FirstClassRef::class.java.canonicalName
    val secondaryClassName: String = SecondClassRef::class.java.canonicalName
}
