package unnamed

/** Actions on a row of the sheet: 0 and 1 show or hide a translation, 2 shows or hides the line, 3 looks up a word of the result. */
class SheetLineAction(val sheet: ShadowingSheet, val rowId: String, val kind: Int) : () -> Any?, (String) -> Any? {
    override fun invoke(): Any? {
        val session = sheet.activity.viewModel.session ?: return Unit
        when (kind) {
            0, 1 -> session.toggleTranslation(rowId)
            2 -> session.toggleHidden(rowId)
        }
        return Unit
    }

    override fun invoke(word: String): Any? {
        sheet.activity.openWordLookup(word)
        return Unit
    }
}
