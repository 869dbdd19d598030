/*
 * Wraps a deferred action as a Kotlin function object, and invoke() dispatches on the stored
 * selector. Selector 0 opens the story detail screen for an item id. Selector 2 lays out one step
 * of a PersonaTourView tour. It refreshes a half-scale snapshot of the activity content, computes
 * the highlighted target rectangle and places the step card above, below or centered within the
 * system-bar bounds. It then shows the card at once or with an animation, depending on flag.
 */
package unnamed


import timber.log.Timber
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity
import kotlin.math.roundToInt

/** Runs one of several deferred actions, chosen by [selector], on the captured [first], [second] and [flag]. */
class DelegatedInvoker : () -> Any? {
    @JvmField val selector: Int
    /**
     * Payload types depend on selector: Context and String for 0, PersonaTourView and TourStep for
     * 2.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean

    /**
     * The three constructors differ only in where flag sits in the parameter list; all store the
     * same four fields.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, selector: Int) {
        this.selector = selector
        this.first = first
        this.second = second
        this.flag = flag
    }

    constructor(first: Any?, flag: Boolean, second: Any?, selector: Int) {
        this.selector = selector
        this.first = first
        this.flag = flag
        this.second = second
    }

    constructor(flag: Boolean, first: Any?, second: Any?, selector: Int) {
        this.selector = selector
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Selectors 0 and 2 have their own branches; 4 and any other value (SDK code, moved to
     * DelegatedInvokerSdkCases) and 1, 3, 5 and 6 (classes or members that the tree does not declare,
     * and no caller builds them; moved to DelegatedInvokerCases) do nothing. Each branch casts first and second unchecked, so a wrong
     * type throws ClassCastException.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            val context = first as Context
            val itemId = second as String
            // The item id and flag are put as the extras extra_item_id and extra_show_btn_read; no
            // intent flags are added.
            val intent = Intent(context, ChemStoryDetailActivity::class.java)
            intent.putExtra("extra_item_id", itemId)
            intent.putExtra("extra_show_btn_read", flag)
            context.startActivity(intent)
            Unit
        }
        2 -> {
            val view = first as PersonaTourView
            val kind = (second as TourStep).tool
            val card = view.cardContainer
            val frame = view.contentFrame
            // Once the tour is dismissed this branch does nothing and returns Unit.
            if (!view.dismissed) {
                val top = view.backgroundImage
                // The snapshot is taken only on API 31 and later; on older versions the background
                // image and frame keep whatever state they had.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val content = view.activity.findViewById<View>(android.R.id.content)
                    // A zero-sized content view is skipped because createBitmap rejects a zero
                    // width or height.
                    if (content != null && content.width != 0 && content.height != 0) {
                        val snapshot = runCatching {
                            // The bitmap is half size on each axis, e.g. 1080x2400 content gives
                            // 540x1200, and the canvas is scaled by 0.5 so the whole content fits;
                            // runCatching turns any failure into a null bitmap.
                            val bitmap = Bitmap.createBitmap(
                                (content.width * 0.5f).roundToInt(),
                                (content.height * 0.5f).roundToInt(),
                                Bitmap.Config.ARGB_8888,
                            )
                            val canvas = Canvas(bitmap)
                            canvas.scale(0.5f, 0.5f)
                            content.draw(canvas)
                            bitmap
                        }
                        snapshot.exceptionOrNull()?.let { Timber.Forest.e(it, "home tour snapshot") }
                        val bitmap = snapshot.getOrNull()
                        // The new bitmap is set on the image before the old one is recycled, so
                        // the image never holds a recycled bitmap.
                        val old = view.snapshot
                        view.snapshot = bitmap
                        top.setImageBitmap(bitmap)
                        old?.recycle()
                        // The image is given the content's full size and placed at the content's
                        // offset relative to the tour view.
                        val rect = view.getRelativeRect(content)
                        top.layoutParams = FrameLayout.LayoutParams(content.width, content.height).apply {
                            leftMargin = rect.left.roundToInt()
                            topMargin = rect.top.roundToInt()
                        }
                        // With no snapshot the frame is hidden.
                        frame.visibility = if (bitmap == null) View.GONE else View.VISIBLE
                    }
                }
                // highlightRect is the anchor's rectangle grown by 6dp on every side, or null when
                // no anchor is found for this tool.
                val anchor = view.findAnchorView(kind, true)
                view.highlightRect = anchor?.let {
                    view.getRelativeRect(it).apply { inset(-view.dp(6f).toFloat(), -view.dp(6f).toFloat()) }
                }
                view.cornerRadius = view.dp(if (kind == ToolKind.SEARCH || kind == ToolKind.MISSION) 30f else 24f).toFloat()
                frame.invalidate()
                view.highlightView.invalidate()
                // The card top must stay between the top system-bar inset plus 8dp and a bottom
                // limit of the bottom inset plus 8dp; with no insets, both insets count as 0.
                val bounds = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars())
                val topBound = (bounds?.top ?: 0) + view.dp(8f)
                val bottomBound = view.height - (bounds?.bottom ?: 0) - view.dp(8f)
                // Width is the view width less 28dp, capped at 470dp, so wide screens get a fixed
                // card width.
                val cardWidth = minOf(view.width - view.dp(28f), view.dp(470f))
                val params = card.layoutParams as FrameLayout.LayoutParams
                params.width = cardWidth
                params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                params.leftMargin = 0
                params.rightMargin = 0
                // An exact width and unspecified height give the card's natural height before
                // placement, which ABOVE and CENTER need.
                card.measure(
                    View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
                val cardHeight = card.measuredHeight.toFloat()
                val rect = view.highlightRect
                val targetTop = rect?.top ?: 0f
                val targetBottom = rect?.bottom ?: 0f
                val total = view.height.toFloat()
                // Without a highlighted target the card is centered.
                val place = when (if (rect == null) null else kind) {
                    null -> StepPlacement.CENTER
                    // OTHER_TOOLS always goes above and MISSION below; other tools go above when
                    // the target's center lies below mid-height, e.g. center 1500 in a 2400px
                    // view, else below.
                    ToolKind.OTHER_TOOLS -> StepPlacement.ABOVE
                    ToolKind.MISSION -> StepPlacement.BELOW
                    else -> if ((targetTop + targetBottom) / 2f > total / 2f) StepPlacement.ABOVE else StepPlacement.BELOW
                }
                val targetTop2 = rect?.top ?: 0f
                val targetBottom2 = rect?.bottom ?: 0f
                val total2 = view.height.toFloat()
                val gap = view.dp(14f).toFloat()
                // The top is first capped so the card ends at or above bottomBound, then raised to
                // topBound, which wins if the card is too tall. For example, BELOW with target
                // bottom 2000, gap 40, card 500 and bottomBound 2300 gives 2040, capped to 1800.
                var top3 = when (place) {
                    StepPlacement.CENTER -> (total2 - cardHeight) / 2f
                    StepPlacement.ABOVE -> targetTop2 - gap - cardHeight
                    StepPlacement.BELOW -> targetBottom2 + gap
                }.let { if (it > bottomBound - cardHeight) bottomBound - cardHeight else it }
                if (top3 < topBound) top3 = topBound.toFloat()
                (card.layoutParams as FrameLayout.LayoutParams).topMargin = top3.roundToInt()
                // requestLayout applies the width, gravity and top margin just set on the params.
                card.requestLayout()
                // Without animation the finish action runs at once; with animation it runs from
                // the end listener.
                // The step is shown: navigation opens again and the view is logged.
                val finish = { PersonaTourView.trackShown(view) }
                if (!flag) {
                    card.alpha = 1f
                    card.translationY = 0f
                    finish()
                } else {
                    // The card starts 12dp lower and is driven by a 300ms decelerating 0-to-1
                    // animator, which is kept in the view's runningAnimators list.
                    card.translationY = view.dp(12f).toFloat()
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = 300L
                    animator.interpolator = DecelerateInterpolator()
                    animator.addUpdateListener(AnimatorUpdateDispatcher(view, 7))
                    view.runningAnimators.add(animator)
                    animator.addListener(AnimationEndListener(view, finish))
                    animator.start()
                }
            }
            Unit
        }
        else -> Unit
    }
}
