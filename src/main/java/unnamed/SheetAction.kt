package unnamed

/**
 * Actions of the sheet: kind 3 looks up a tapped word; the speakers (4 the line, 6 the reply, 0
 * the recording) restart the idle timer; 5 (a tap on the score) does nothing more.
 */
class SheetAction(val sheet: ShadowingSheet, val kind: Int) : () -> Any?, (String) -> Any? {
    override fun invoke(): Any? {
        if (kind != 5) sheet.activity.viewModel.session?.scheduleTimers()
        return Unit
    }

    override fun invoke(word: String): Any? {
        if (kind == 3) sheet.activity.openWordLookup(word) else invoke()
        return Unit
    }
}
