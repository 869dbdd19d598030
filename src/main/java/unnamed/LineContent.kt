/*
 * Wraps one shadowing script line as a kind of row content.
 */
package unnamed

data class LineContent(val line: ShadowingScriptLine) : ShadowingRowContent
