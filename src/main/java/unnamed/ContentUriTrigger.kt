/*
 * Pairs a content Uri with a descendants flag as a value: two instances are equal only when both
 * the Uri and the flag match, and the hash combines both.
 */
package unnamed

import android.net.Uri

class ContentUriTrigger(val forDescendants: Boolean, val uri: Uri) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as ContentUriTrigger
    if (uri != other.uri) return false
    if (forDescendants != other.forDescendants) return false
    return true
  }

  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + forDescendants.hashCode()
    return result
  }
}
