/*
 * Sheet state for one script line, tied to its row by rowId.
 */
package unnamed

data class LineSheetState(
    val rowId: String,
    val line: ShadowingScriptLine,
    val stage: SheetStage,
    val text: CharSequence,
    val hint: String?,
    val autoSpeak: Boolean,
) : SheetState
