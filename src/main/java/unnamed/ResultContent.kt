/*
 * Wraps one ShadowingLineResult as a ShadowingRowContent; as a data class, equality and hashCode
 * come from that result alone.
 */
package unnamed

data class ResultContent(val result: ShadowingLineResult) : ShadowingRowContent
