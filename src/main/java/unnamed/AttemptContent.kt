/*
 * Wraps one shadowing line attempt so it can serve as row content.
 */
package unnamed

data class AttemptContent(val attempt: ShadowingLineAttempt) : ShadowingRowContent
