package unnamed

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Fades the list into [bottomColor] along the bottom edge of what [scroll] shows; the list calls
 * invalidateItemDecorations on every scroll so the fade follows it. The fade is 48 dp high (a guess).
 */
class ScrollDecoration(private val scroll: NestedScrollView, private val bottomColor: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val fade = 48 * parent.resources.displayMetrics.density
        val bottom = minOf(scroll.scrollY + scroll.height - parent.top, parent.height).toFloat()
        paint.shader = LinearGradient(0f, bottom - fade, 0f, bottom, bottomColor and 0x00FFFFFF, bottomColor, Shader.TileMode.CLAMP)
        c.drawRect(0f, bottom - fade, parent.width.toFloat(), bottom, paint)
    }
}
