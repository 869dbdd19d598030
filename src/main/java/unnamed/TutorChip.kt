package unnamed

import android.widget.LinearLayout
import android.widget.TextView

/** One tutor chip of the onboarding tutor picker: its cell and its name label, restyled on selection. */
class TutorChip(val cell: LinearLayout, val label: TextView)
