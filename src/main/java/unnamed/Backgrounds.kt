package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object Backgrounds {
    /** A rounded rectangle filled with colorRes, outlined 1dp with strokeRes when given. */
    @JvmStatic
    fun rounded(style: TutorTextFactory, colorRes: Int, radiusDp: Float, strokeRes: Int?): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = style.dpToPx(radiusDp).toFloat()
        drawable.setColor(style.context.getColor(colorRes))
        if (strokeRes != null) {
            drawable.setStroke(style.dpToPx(1f), style.context.getColor(strokeRes))
        }
        return drawable
    }
}
