package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

/**
 * The tutor tab's name label under the orb (FloatingTabTutorView.label): one centred line, cut with
 * an ellipsis; the tab view sets its font, size, text and colour.
 */
class TutorLabelView(context: Context) : TextView(context) {
    init {
        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
}
