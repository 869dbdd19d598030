package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView

/** The look of a meta chip; NEUTRAL is the greyed one. */
enum class FlexChip { DEFAULT, NEUTRAL }

/** Builds the small meta chips of a FlexboxLayout row (text with an optional leading icon). */
object FlexChipBuilder {
    fun create(context: Context, text: CharSequence, iconRes: Int = 0, style: FlexChip = FlexChip.DEFAULT): View =
        TextView(context).apply {
            this.text = text
            val pad = (6 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
            compoundDrawablePadding = pad / 2
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
            if (style == FlexChip.NEUTRAL) setTextColor(context.getColor(android.R.color.darker_gray))
        }
}
