/*
 * Builds small styled pieces for the screens: a rounded fill drawable with an optional outline,
 * and a tinted square ImageView. Both turn dp into pixels through the style's dpToPx and resolve
 * colour resources through the style's context.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView

object Backgrounds {
    /** A rounded rectangle filled with colorRes, outlined 1dp with strokeRes when given. */
    @JvmStatic
    fun rounded(style: TutorTextFactory, colorRes: Int, radiusDp: Float, strokeRes: Int?): Drawable {
        val drawable = GradientDrawable()
        // dpToPx yields whole pixels, so the radius is converted back to Float for cornerRadius.
        drawable.cornerRadius = style.dpToPx(radiusDp).toFloat()
        drawable.setColor(style.context.getColor(colorRes))
        if (strokeRes != null) {
            drawable.setStroke(style.dpToPx(1f), style.context.getColor(strokeRes))
        }
        return drawable
    }

    /** An icon of iconRes tinted with tintRes, sizeDp square. */
    @JvmStatic
    fun icon(style: TutorTextFactory, iconRes: Int, sizeDp: Int, tintRes: Int): ImageView = ImageView(style.context).apply {
        setImageResource(iconRes)
        imageTintList = ColorStateList.valueOf(style.context.getColor(tintRes))
        // Width and height use the same dp value, so the view is square; sizeDp 24 gives equal
        // sides.
        layoutParams = ViewGroup.LayoutParams(style.dpToPx(sizeDp.toFloat()), style.dpToPx(sizeDp.toFloat()))
    }
}
