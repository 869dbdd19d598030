package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.view.WindowCompat
import com.new4english.learnenglish.R

/** Window and button set-up of the onboarding screens. */
object UtilsLego {

    /** Draws the screen edge to edge under bars in the onboarding page colour, with icons that stay readable. */
    @JvmStatic
    fun setupWindow(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val page = activity.getColor(R.color.onb_card)
        @Suppress("DEPRECATION")
        window.statusBarColor = page
        @Suppress("DEPRECATION")
        window.navigationBarColor = page
        val night = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = !night
        controller.isAppearanceLightNavigationBars = !night
    }

    /** Gives the call-to-action button its rounded brand background. */
    @JvmStatic
    fun setupButton(activity: Activity, button: TextView) {
        button.background = GradientDrawable().apply {
            setColor(activity.getColor(R.color.onb_brand500))
            cornerRadius = 26f * activity.resources.displayMetrics.density
        }
    }
}
