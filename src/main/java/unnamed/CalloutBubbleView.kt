/*
 * Draws a rounded speech bubble with a rotated-square tail behind a row that holds the tappable
 * body (message text plus call-to-action) and a close button, and reports taps through onOpen and
 * onClose. The constructor builds the child views once. onDraw paints the body and the tail, using
 * the strip reserved by the bottom padding for the tail. onLayout widens the close button's hit
 * area. Callers should measure with measureForWidth before calling setTail, because setTail clamps
 * against measuredWidth.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.new4english.learnenglish.R

import kotlin.math.roundToInt
import kotlin.math.sqrt

/** Speech-bubble callout: message text, a call-to-action button and a close button,
 *  with a rotated-square tail below the body whose outer edges are stroked like the border.
 *  The whole body is one tap target; the close button has its own. */
class CalloutBubbleView(
    context: Context,
    message: String,
    cta: String,
    closeDescription: String?,
    private val colors: ColorScheme,
) : FrameLayout(context) {

    /**
     * Called from the body's click listener; while it is null, a tap does nothing.
     */
    var onOpen: Function0<Any?>? = null

    @JvmField val density = resources.displayMetrics.density
    /**
     * Shared by the body border and the tail edges; at density 2 it is 3px.
     */
    private val strokeWidth = 1.5f * density
    /**
     * Side of the tail square before rotation; its half-diagonal tailHalf is 14·√2/2 ≈ 9.9dp.
     */
    private val tailSize = 14f * density
    /** Height below the bubble body reserved for the tail. */
    @JvmField val bottomInset = 8.5f * density
    /** Half-diagonal of the rotated tail square. */
    private val tailHalf = tailSize * sqrt(2f) / 2f

    var onClose: Function0<Any?>? = null
    /**
     * Horizontal centre of the tail in px, used until setTail replaces it.
     */
    private var tailX = 231f * density
    /**
     * The body and the tail share this fill, so the overlapping parts read as one shape.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors.tint }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CalloutBubbleView.strokeWidth
        color = colors.border
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    private val closeButton = StrokeCrossView(context)

    init {
        // ViewGroups skip onDraw by default, and without this line neither the bubble nor the tail
        // would be painted.
        setWillNotDraw(false)
        setClipChildren(false)
        // The bottom padding adds bottomInset so the children stop above the tail strip; at
        // density 2 that is 24 + 17 = 41px.
        setPadding(
            dpToPx(14f), dpToPx(12f),
            dpToPx(8f), dpToPx(12f) + bottomInset.roundToInt()
        )

        val row = ViewFactory.createRow(0, context)
        val body = LinearLayout(context)
        body.orientation = LinearLayout.VERTICAL
        // The whole body is one tap target.
        body.isClickable = true
        body.isFocusable = true
        // Strips bold markers for screen readers, so "Try **this**" with cta "Open" becomes "Try
        // this. Open".
        body.contentDescription = message.replace("**", "") + ". " + cta
        body.setOnClickListener { onOpen?.invoke() }
        val textView = TextView(context).apply {
            val builder = SpannableStringBuilder()
            val boldFont = ResourcesCompat.getFont(context, R.font.intertight_bold)
            for (segment in Preconditions3.parseSegments(message)) {
                val start = builder.length
                builder.append(segment.text)
                if (segment.style != SegmentKind.PLAIN) {
                    // Segments that are not PLAIN get the primary colour, and EXCLUSIVE_EXCLUSIVE
                    // keeps text typed at a span edge from inheriting it.
                    builder.setSpan(
                        ForegroundColorSpan(colors.primary), start, builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // If the bold font cannot be loaded, the segment keeps its colour but not the
                    // bold face.
                    if (boldFont != null) {
                        builder.setSpan(
                            TypefaceSpan(boldFont), start, builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            text = builder
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            typeface = ResourcesCompat.getFont(context, R.font.inter)
            setTextColor(context.getColor(R.color.tutor_text_primary))
            includeFontPadding = false
            // Line height is 19.6sp for 14sp text; with scaledDensity 2 that is 39px.
            TextViewCompat.setLineHeight(this, (resources.displayMetrics.scaledDensity * 19.6f).roundToInt())
            // The body describes this text, so keep it out of the accessibility tree.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        body.addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        // Visual only — the whole body (including this button) is the tap target.
        val ctaButton = TextView(context).apply {
            text = cta
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            typeface = ResourcesCompat.getFont(context, R.font.inter_18pt_semibold)
            setTextColor(0xFFFFFFFF.toInt())
            gravity = Gravity.CENTER
            maxLines = 1
            includeFontPadding = false
            setPadding(dpToPx(14f), 0, dpToPx(14f), 0)
            background = GradientDrawable().apply {
                setCornerRadius(16f * density)
                setColor(PRIMARY_BLUE)
            }
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // The button keeps its text width, is 32dp tall and sits 8dp below the message.
        body.addView(ctaButton, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(32f)).apply {
            topMargin = dpToPx(8f)
        })
        // Width 0 with weight 1 gives the body all the row width left after the 26dp close button
        // and the 4dp margin.
        row.addView(body, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
            marginEnd = dpToPx(4f)
        })

        closeButton.contentDescription = closeDescription
        closeButton.setOnClickListener { onClose?.invoke() }
        row.addView(closeButton, LinearLayout.LayoutParams(dpToPx(26f), dpToPx(26f)))
        addView(row, LayoutParams(-1, -2))
        // Elevation casts its shadow along the outline set here.
        outlineProvider = RoundOutlineProvider(this, 1)

        // Soft elevation for the bubble.
        elevation = 10f * density
        outlineSpotShadowColor = Color.argb(0x2E, 0x0C, 0x0E, 0x12)
        outlineAmbientShadowColor = Color.argb(0x2E, 0x0C, 0x0E, 0x12)
    }

    private fun dpToPx(v: Float): Int = (v * density).roundToInt()

    /** Measures the view at exactly the given width with unconstrained height. */
    fun measureForWidth(widthPx: Int) {
        val w = MeasureSpec.makeMeasureSpec(widthPx, MeasureSpec.EXACTLY)
        val h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measure(w, h)
        measuredHeight
    }

    /**
     * Leaves out the tail strip; a measuredHeight of 200px at density 2 gives 200 − 17 = 183.
     */
    fun getBodyHeight(): Int = (measuredHeight - bottomInset).roundToInt()

    override fun onDraw(canvas: Canvas) {
        val half = strokeWidth / 2f
        val bodyBottom = height.toFloat() - bottomInset
        // Inset by half the stroke so the border is not clipped at the view edges, and stops above
        // the tail strip.
        val rect = RectF(half, half, width.toFloat() - half, bodyBottom - half)

        // The fill is drawn first so the border lies on top of it.
        canvas.drawRoundRect(rect, 16f * density, 16f * density, fillPaint)
        canvas.drawRoundRect(rect, 16f * density, 16f * density, strokePaint)
        canvas.save()
        // Places the square's centre so that its lower tip lands on the view's bottom edge (height
        // − tailHalf + tailHalf). Its upper half then overlaps the body and covers the border
        // there.
        canvas.translate(tailX, bodyBottom + bottomInset - tailHalf)
        canvas.rotate(45f)
        val square = tailSize / 2f
        canvas.drawRect(-square, -square, square, square, fillPaint)
        // Only the two outer edges of the rotated square get the border stroke.
        val strokeQuadrant = Path().apply {
            // After the 45° rotation, the points (−s,s), (s,s) and (s,−s) are the left corner, the
            // bottom tip and the right corner. The path strokes only the two lower edges, inset by
            // half the stroke.
            moveTo(-square, square - half)
            lineTo(square - half, square - half)
            lineTo(square - half, -square)
        }
        canvas.drawPath(strokeQuadrant, strokePaint)
        // Restore undoes the translate and rotate for any drawing that follows.
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Grow the close button's touch target without changing visuals.
        val hit = Rect()
        // The hit rect comes back in the row's coordinates.
        closeButton.getHitRect(hit)
        // A negative inset grows the rect by 9dp on every side, turning the 26dp button into a
        // 44dp target.
        val grow = -dpToPx(9f)
        hit.inset(grow, grow)
        val parent = closeButton.parent as View
        // Shifts the rect by the row's position so it is in this view's coordinates, where the
        // TouchDelegate is installed.
        hit.offset(parent.left, parent.top)
        touchDelegate = TouchDelegate(hit, closeButton)
    }

    /** Positions the tail's tip at the given x, kept clear of the rounded corners. */
    fun setTail(tipX: Float) {
        // Keeps the tip 8dp inside the padding. This needs a prior measure: with measuredWidth 0,
        // maxX drops below minX and coerceIn throws.
        val minX = paddingLeft + 8f * density
        val maxX = measuredWidth - paddingRight - 8f * density
        tailX = tipX.coerceIn(minX, maxX)
        // Redraws so the new tail position shows.
        invalidate()
    }

    companion object {
        @JvmField
        val PRIMARY_BLUE = Color.rgb(51, 115, 244)
    }
}
