package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import com.new4english.learnenglish.R
import kotlin.math.min

/**
 * The tutor tab's orb (FloatingTabTutorView.pulseView), [halo] px square: a disc in baseColor lit
 * by a radial glow from coreColor at the centre through glowColor to edgeColor at the rim, with the
 * tab icon in the middle. FloatingTabTutorView.updateColors sets the colours, drops the glow shader
 * and invalidates; the shader is built again at the next draw.
 */
class TutorOrbView(context: Context, @JvmField val icon: Drawable?) : View(context) {
    @JvmField val halo: Int = resources.getDimensionPixelSize(R.dimen.floating_tab_bar_tutor_circle)
    @JvmField var glowColor = 0
    @JvmField var baseColor = 0
    @JvmField var coreColor = 0
    @JvmField var edgeColor = 0
    @JvmField val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        val radius = min(width, height) / 2f
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        basePaint.color = baseColor
        canvas.drawCircle(cx, cy, radius, basePaint)
        if (glowPaint.shader == null) {
            glowPaint.shader = RadialGradient(cx, cy, radius, intArrayOf(coreColor, glowColor, edgeColor), null, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(cx, cy, radius, glowPaint)
        icon?.let {
            // The icon takes the middle half of the orb.
            val half = (radius / 2f).toInt()
            it.setBounds(cx.toInt() - half, cy.toInt() - half, cx.toInt() + half, cy.toInt() + half)
            it.draw(canvas)
        }
    }
}
