package unnamed

import androidx.annotation.StringRes

/** The IELTS result screen's main score line: the score, its label and the reference shown below it. */
data class StatLine(val scoreText: String, @StringRes val labelRes: Int, val detailText: String)
