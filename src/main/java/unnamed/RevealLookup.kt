package unnamed

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** The text of a row's line, so the reveal can take as long as the line is. */
class RevealLookup(val activity: TutorShadowingActivity, val kind: Int) : (String) -> Any? {
    override fun invoke(rowId: String): Any? {
        val row = activity.viewModel.session?.rows?.firstOrNull { it.id == rowId } ?: return null
        return (row.content as? LineContent)?.line?.text?.text
    }
}
