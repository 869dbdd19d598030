package unnamed

import android.content.Context
import android.view.View
import com.new4english.learnenglish.R

/** A thin rule between a text and its translation. */
class DividerView(context: Context, style: TutorTextFactory) : View(context) {
    init {
        setBackgroundColor(style.context.getColor(R.color.tutor_divider))
    }
}
