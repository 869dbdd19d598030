package unnamed

import android.content.Context
import android.widget.LinearLayout

/** Renders one IELTS writing tool (hints, language bank, outline, self-check) into the tool sheet. */
abstract class IeltsWritingToolRenderer {

    abstract fun getTitle(context: Context, task: IeltsWritingTaskEntity): String

    /** Null or blank hides the sheet's subtitle. */
    open fun getSubtitle(context: Context): String? = null

    abstract fun renderSection(layout: LinearLayout, state: IeltsWritingState, task: IeltsWritingTaskEntity)
}
