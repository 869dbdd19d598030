package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.new4english.learnenglish.R

/** The chat bubbles' background (TutorMessageViewHolder): rounded, its bottom corner on the sender's side kept small. */
object TutorBubbles {
    /** The tutor's bubble is outlined (in the brand colour while its audio plays), the user's is filled. */
    @JvmStatic
    fun createBubble(style: TutorTextFactory, fromTutor: Boolean, highlighted: Boolean, rtl: Boolean): Drawable {
        val round = style.dpToPx(18f).toFloat()
        val tail = style.dpToPx(4f).toFloat()
        // The tutor writes from the start side: bottom-left in a left-to-right layout, bottom-right in a right-to-left one.
        val tailLeft = fromTutor != rtl
        val bottomRight = if (tailLeft) round else tail
        val bottomLeft = if (tailLeft) tail else round
        val drawable = GradientDrawable()
        drawable.cornerRadii = floatArrayOf(round, round, round, round, bottomRight, bottomRight, bottomLeft, bottomLeft)
        if (fromTutor) {
            drawable.setColor(style.context.getColor(R.color.tutor_surface))
            drawable.setStroke(style.dpToPx(1f), style.context.getColor(if (highlighted) R.color.tutor_brand_blue else R.color.tutor_outline))
        } else {
            drawable.setColor(style.context.getColor(R.color.tutor_user_bubble))
        }
        return drawable
    }
}
