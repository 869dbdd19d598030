package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One row of the video help sheet: its icon, title and description. */
data class HelpRow(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val desc: Int,
)
