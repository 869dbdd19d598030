package unnamed

import android.view.Gravity
import android.widget.LinearLayout
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity
import com.new4english.learnenglish.R

/** The bar under the rows while no sheet shows; it says whether the user is being recorded. */
class ShadowingBottomBar(val style: TutorTextFactory, val activity: TutorShadowingActivity) : LinearLayout(style.context) {
    private val label = style.createTextView("", 13f, FontWeight.MEDIUM, R.color.tutor_text_secondary)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val padding = style.dpToPx(12f)
        setPadding(padding, padding, padding, padding)
        addView(label)
        reset()
    }

    fun reset() {
        setRecording(false)
    }

    fun setRecording(recording: Boolean) {
        label.text = if (recording) context.getString(R.string.tutor_send_a11y) else ""
        visibility = if (recording) VISIBLE else GONE
    }
}
