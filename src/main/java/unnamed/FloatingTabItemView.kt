package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R

/**
 * One tab of the floating tab bar: the menu item's icon over its title. The bar draws the
 * selection pill behind the selected tab and sets [isSelected].
 */
class FloatingTabItemView(
    context: Context,
    icon: Drawable?,
    title: CharSequence,
) : LinearLayout(context) {
    val iconView = ImageView(context).apply { setImageDrawable(icon) }
    val labelView = TextView(context).apply {
        text = title
        gravity = Gravity.CENTER
        maxLines = 1
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        minimumHeight = resources.getDimensionPixelSize(R.dimen.floating_tab_bar_item_min_height)
        contentDescription = title
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Icon and label follow the tab's state (their selector colors, where the menu gives them).
        iconView.isSelected = selected
        labelView.isSelected = selected
    }
}
