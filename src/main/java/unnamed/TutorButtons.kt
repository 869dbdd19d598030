/*
 * Builds the tutor screens' buttons in code, with every size passed through style.dpToPx and every
 * colour taken from the tutor colour resources. iconToggle and textButton each return a finished
 * view with its click handler already set. buttonRow places such views side by side and keeps any
 * LinearLayout params they already carry. rowParams gives the params a caller uses to place a row
 * below earlier content.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R

/** Buttons of the tutor screens: icon toggles, text buttons and the row that holds them. */
object TutorButtons {
    /** A round icon button, tinted brand blue while active; a click runs onClick. */
    @JvmStatic
    fun iconToggle(style: TutorTextFactory, iconRes: Int, active: Boolean, description: String, id: Int, onClick: () -> Any?): View {
        val button = ImageView(style.context)
        button.id = id
        button.scaleType = ImageView.ScaleType.CENTER
        button.setImageResource(iconRes)
        // The active flag sets the tint, the background tile and isSelected together, and nothing
        // here changes them after the view is built.
        button.imageTintList = ColorStateList.valueOf(
            style.context.getColor(if (active) R.color.tutor_brand_blue else R.color.tutor_text_secondary)
        )
        button.background = Backgrounds.rounded(style, if (active) R.color.tutor_accent_tile else R.color.tutor_surface, 18f, null)
        button.contentDescription = description
        button.isSelected = active
        // The value onClick returns is ignored; the listener only runs it.
        button.setOnClickListener { onClick() }
        // These fixed 36dp params are what buttonRow reuses, so the toggle stays 36dp square
        // inside a row.
        button.layoutParams = LinearLayout.LayoutParams(style.dpToPx(36f), style.dpToPx(36f))
        return button
    }

    /** The buttons side by side, 8dp apart. */
    @JvmStatic
    fun buttonRow(style: TutorTextFactory, buttons: List<View>): LinearLayout {
        val row = LinearLayout(style.context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        for (button in buttons) {
            // The cast reuses the button's own params object, so the margin set below is written
            // into that object; views without LinearLayout params get wrap-content.
            val params = button.layoutParams as? LinearLayout.LayoutParams
                ?: LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Only buttons after the first get the start margin, so three buttons leave two 8dp
            // gaps and a single button has none.
            if (row.childCount > 0) params.marginStart = style.dpToPx(8f)
            row.addView(button, params)
        }
        return row
    }

    /** Full width, wrapped height, topDp above. */
    @JvmStatic
    fun rowParams(style: TutorTextFactory, topDp: Int): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.topMargin = style.dpToPx(topDp.toFloat())
        return params
    }

    /** A 44dp text button, filled brand blue or outlined. */
    @JvmStatic
    fun textButton(style: TutorTextFactory, label: String, buttonStyle: ButtonStyle, id: Int, enabled: Boolean, listener: View.OnClickListener): TextView {
        val filled = buttonStyle == ButtonStyle.FILLED
        val button = style.createTextView(label, 15f, FontWeight.SEMIBOLD, if (filled) R.color.white else R.color.tutor_brand_blue)
        button.id = id
        button.gravity = Gravity.CENTER
        button.minHeight = style.dpToPx(44f)
        // The 22dp radius is half the 44dp minimum height, so a button at that height has fully
        // round ends.
        button.background = if (filled) {
            Backgrounds.rounded(style, R.color.tutor_brand_blue, 22f, null)
        } else {
            Backgrounds.rounded(style, R.color.tutor_surface, 22f, R.color.tutor_brand_blue)
        }
        button.isEnabled = enabled
        // A disabled button is also drawn at half opacity.
        button.alpha = if (enabled) 1f else 0.5f
        button.setOnClickListener(listener)
        return button
    }
}
