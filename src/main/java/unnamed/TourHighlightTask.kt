/*
 * Drives a MissionTourView step by step as a Runnable. The first step styles the tour message,
 * draws the highlight around the target view, places the bubble above the anchor view and fades it
 * in. It then copies the window pixels into a bitmap handed to TourCaptureListener. Both branches
 * return at once when the tour is already dismissed, so a task that runs late changes nothing.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.PixelCopy
import android.view.View
import android.widget.FrameLayout
import com.new4english.learnenglish.R
import kotlin.math.max
import kotlin.math.roundToInt

/** Mission tour step: 0 shows the intro sheet and captures the window, any other step re-measures the highlight. */
class TourHighlightTask(
    val tour: MissionTourView,
    val step: Int,
) : Runnable {

    override fun run() {
        when (step) {
            0 -> {
                if (tour.dismissed) return
                val bubble = tour.bubble
                runCatching {
                    // Wrapped in runCatching so a logging failure cannot stop the step.
                    AnalyticsLogger.logEvent("mission_tour_view", "step_index", 0.toString())
                }
                val messageView = tour.messageView
                val sheetText = tour.context.getString(R.string.mission_tour_sheet)
                val builder = SpannableStringBuilder()
                val typeface = FontLoader.getFont(R.font.intertight_bold, tour.context)
                // Highlighted segments get the accent colour and the bold font.
                for (segment in TaggedTextParser.parse(sheetText)) {
                    val start = builder.length
                    builder.append(segment.text)
                    if (segment.type != SegmentType.PLAIN) {
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended after a segment
                        // is not pulled into its colour or font.
                        builder.setSpan(ForegroundColorSpan(tour.colors.highlightColor), start, builder.length, 33)
                        if (typeface != null) {
                            builder.setSpan(TypefaceSpan(typeface), start, builder.length, 33)
                        }
                    }
                }
                messageView.text = builder
                val pad = tour.dp(4f).toFloat()
                // A negative inset grows the rectangle by pad on every side. With pad 8 px, a
                // 100×40 target becomes 116×56.
                tour.highlightRect = tour.getRelativeRect(tour.targetView).apply { inset(-pad, -pad) }
                tour.overlayView.invalidate()
                tour.highlightView.invalidate()
                // The width is exact and the height unbounded, so measuredHeight is known before
                // the bubble is placed.
                bubble.measure(
                    View.MeasureSpec.makeMeasureSpec(tour.width - tour.dp(28f), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
                val top = tour.getRelativeRect(tour.anchorView).top - bubble.measuredHeight - tour.dp(12f)
                (bubble.layoutParams as FrameLayout.LayoutParams).apply {
                    // The bubble sits 12 dp above the anchor but never closer than 36 dp to the
                    // top. Example: anchor top 200, bubble 180 and gap 24 give -4, which is raised
                    // to dp(36f).
                    topMargin = max(tour.dp(36f), top.roundToInt())
                    bubble.layoutParams = this
                }
                bubble.animate().alpha(1f).setDuration(150L).start()
                // The capture runs only on SDK 31 or later, and only when the tour has a size.
                if (Build.VERSION.SDK_INT < 31 || tour.width == 0 || tour.height == 0) return
                val win = tour.activity.window ?: return
                val contentView = win.decorView.takeIf { it.width != 0 && it.height != 0 } ?: return
                val bmp = runCatching {
                    Bitmap.createBitmap(contentView.width, contentView.height, Bitmap.Config.ARGB_8888)
                }.getOrElse { return }
                runCatching {
                    PixelCopy.request(win, bmp, TourCaptureListener(tour, bmp, contentView), Handler(Looper.getMainLooper()))
                }.exceptionOrNull()?.let { error ->
                    AppLogger.warn("mission tour capture", error)
                    // The listener never receives the bitmap when the request throws, so it is
                    // freed here.
                    bmp.recycle()
                }
            }
            else -> {
                if (tour.dismissed) return
                val pad = tour.dp(4f).toFloat()
                // Recomputed the same way as step 0, for when the target has moved.
                tour.highlightRect = tour.getRelativeRect(tour.targetView).apply { inset(-pad, -pad) }
                tour.overlayView.invalidate()
                tour.highlightView.invalidate()
            }
        }
    }

}
