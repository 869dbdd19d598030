@file:JvmName("TutorViewKit")

package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.new4english.learnenglish.R

/*
 * The small view builders the tutor's code-built screens share (free talk bottom bar and rows, feedback sheet,
 * shadowing rows, history list), written once from their callers.
 */

/** The drawable [res], sized to [sizeDp] square. */
fun getScaledDrawable(style: TutorTextFactory, res: Int, sizeDp: Int): Drawable {
    val drawable = style.context.getDrawable(res)!!.mutate()
    val size = style.dpToPx(sizeDp.toFloat())
    drawable.setBounds(0, 0, size, size)
    return drawable
}

/** A filled oval in [colorRes]. */
fun createOvalDrawable(style: TutorTextFactory, colorRes: Int): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(style.context.getColor(colorRes))
    }

/** A rounded rectangle in [fillRes] with a [strokeDp] outline in [strokeRes]. */
fun createOutlinedBackground(style: TutorTextFactory, fillRes: Int, radiusDp: Float, strokeRes: Int, strokeDp: Float): GradientDrawable =
    GradientDrawable().apply {
        cornerRadius = style.dpToPx(radiusDp).toFloat()
        setColor(style.context.getColor(fillRes))
        setStroke(style.dpToPx(strokeDp), style.context.getColor(strokeRes))
    }

/** Wrap-content row parameters, [topDp] below what comes before. */
fun createRowParams(style: TutorTextFactory, topDp: Int): LinearLayout.LayoutParams =
    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
        topMargin = style.dpToPx(topDp.toFloat())
    }

fun createRowLayoutParams(style: TutorTextFactory, topDp: Int): LinearLayout.LayoutParams = createRowParams(style, topDp)

fun buildRowParams(style: TutorTextFactory, topDp: Int): LinearLayout.LayoutParams = createRowParams(style, topDp)

/** The [buttons] side by side, 8dp apart. */
fun buildRowLayout(style: TutorTextFactory, buttons: List<View>): LinearLayout {
    val row = LinearLayout(style.context)
    row.orientation = LinearLayout.HORIZONTAL
    row.gravity = Gravity.CENTER_VERTICAL
    buttons.forEachIndexed { index, button ->
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (index > 0) params.marginStart = style.dpToPx(8f)
        row.addView(button, params)
    }
    return row
}

/** A 32dp round icon button; [active] highlights it (a toggle that is on). [label] is read by accessibility. */
fun createIconButton(style: TutorTextFactory, iconRes: Int, active: Boolean, label: String, id: Int, onClick: () -> Any?): ImageView {
    val button = ImageView(style.context)
    button.id = id
    button.scaleType = ImageView.ScaleType.CENTER
    button.setImageDrawable(getScaledDrawable(style, iconRes, 18))
    button.imageTintList = ColorStateList.valueOf(style.context.getColor(if (active) R.color.white else R.color.tutor_text_strong))
    button.background = createOvalDrawable(style, if (active) R.color.tutor_brand_blue else R.color.tutor_surface)
    button.contentDescription = label
    button.isSelected = active
    button.setOnClickListener { onClick() }
    button.layoutParams = LinearLayout.LayoutParams(style.dpToPx(32f), style.dpToPx(32f))
    return button
}
