package unnamed

import android.content.Context
import android.widget.LinearLayout
import com.new4english.learnenglish.R

/**
 * The tutor chat's card (ChatPresenter): a vertical column on a [colorRes] fill with [radiusDp] corners and
 * [padding] in dp (top, end, bottom, start; null: 12 on each side). The defaults are a plain guess.
 */
class RoundedLayout @JvmOverloads constructor(
    context: Context,
    style: TutorTextFactory,
    colorRes: Int = R.color.tutor_box,
    radiusDp: Float = 12f,
    padding: IntArray? = null,
) : LinearLayout(context) {
    constructor(context: Context, style: TutorTextFactory, padding: IntArray?) : this(context, style, R.color.tutor_box, 12f, padding)

    init {
        orientation = VERTICAL
        background = Backgrounds.rounded(style, colorRes, radiusDp, null)
        val dp = padding ?: intArrayOf(12, 12, 12, 12)
        setPaddingRelative(style.dpToPx(dp[3].toFloat()), style.dpToPx(dp[0].toFloat()), style.dpToPx(dp[1].toFloat()), style.dpToPx(dp[2].toFloat()))
    }
}
