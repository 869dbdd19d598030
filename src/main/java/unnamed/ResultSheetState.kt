/*
 * Sheet state pairing one shadowing line attempt with its result, row ids and text.
 */
package unnamed

data class ResultSheetState(
    val attemptRowId: String,
    val resultRowId: String,
    val attempt: ShadowingLineAttempt,
    val result: ShadowingLineResult,
    val text: CharSequence,
) : SheetState
