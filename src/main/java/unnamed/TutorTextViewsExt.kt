package unnamed

import android.widget.TextView
import com.new4english.learnenglish.R

/** Kotlin form of [TutorTextFactory.createTextView], with its defaults as named arguments. */
fun TutorTextFactory.createTextView(
    value: CharSequence,
    sizeSp: Float = 15f,
    weight: FontWeight = FontWeight.REGULAR,
    colorRes: Int = R.color.tutor_text_primary,
    lineSpacing: Float? = null,
    isDrawn: Boolean = false,
): TextView = TutorTextFactory.createTextView(this, value, sizeSp, weight, colorRes, lineSpacing, isDrawn, 0)
