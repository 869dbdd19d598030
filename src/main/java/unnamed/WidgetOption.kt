package unnamed

/**
 * One row of the widget settings lists: title, optional detail line, trailing icon and the action
 * run on click (WidgetSettingsFragment.bindOptions).
 */
data class WidgetOption(
    val title: String,
    val detail: String?,
    val iconRes: Int,
    val onClick: () -> Unit,
)
