package unnamed

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R

// Kotlin forms of TutorUi's view builders, as the IELTS speaking guide calls them on a Context.

/** A text view in sp; the colour defaults to primary text, bold to off (as TutorUi.createStyledText's defaults). */
fun Context.createStyledText(text: CharSequence, size: Float, color: Int = R.color.reading_text_primary, bold: Boolean = false): TextView =
    TutorUi.createTextView(this, text, size, color, bold)

fun Context.createColumn(spacing: Int): LinearLayout = TutorUi.createColumn(spacing, this)

fun Context.createSpacedLabel(text: String, size: Float, color: Int, letterSpacing: Float): TextView =
    TutorUi.createSpacedLabel(this, text, size, color, letterSpacing)

fun Context.createSegmentedControl(labels: List<String>, selectedIndex: Int, onSelected: (Int) -> Unit): LinearLayout =
    TutorUi.createSegmentedControl(this, ArrayList(labels), selectedIndex, onSelected)
