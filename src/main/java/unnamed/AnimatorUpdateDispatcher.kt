package unnamed

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.FastScroller
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference

/**
 * updateType decides what target is cast to: 0 BottomSheetBehavior, 1 CollapsingToolbarLayout, 2
 * WeakReference of a View, 3 FastScroller, 4 FractionHolder, 5 CompositionHolder, 6 View, 7
 * TabLayout, any other value TextInputLayout. A mismatch throws ClassCastException on the first
 * frame.
 */
class AnimatorUpdateDispatcher(
    val target: Any,
    val updateType: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The view is held weakly so a running animator does not keep it alive.
     */
    constructor(view: View) : this(WeakReference(view), 2)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (updateType) {
            0 -> {
                val interpolation = animation.animatedValue as Float

                val materialShapeDrawable1 =
                    (target as BottomSheetBehavior<*>).materialShapeDrawable

                if (materialShapeDrawable1 != null) {
                    // An unchanged value is skipped, so the shape path is not rebuilt and nothing
                    // is redrawn.
                    if (materialShapeDrawable1.drawableState.interpolation != interpolation) {
                        materialShapeDrawable1.drawableState.interpolation = interpolation
                        materialShapeDrawable1.pathDirty = true
                        materialShapeDrawable1.invalidateSelf()
                    }
                }
            }

            1 ->
                (target as CollapsingToolbarLayout).setScrimAlpha(animation.animatedValue as Int)
            2 -> {
                val view = (target as WeakReference<View>).get()
                if (view != null) {
                    // The animator must carry Int values named "width" and "height".
                    val width = animation.getAnimatedValue("width") as Int
                    val height = animation.getAnimatedValue("height") as Int
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    )
                    // The top-left corner stays fixed. For example, left 10 with width 100 gives
                    // right 110.
                    view.layout(
                        view.left,
                        view.top,
                        width + view.left,
                        height + view.top
                    )
                }
            }

            3 -> {
                // A fraction from 0 to 1 is scaled to alpha 0 to 255; 0.5 gives 127.
                val alpha = ((animation.animatedValue as Float) * 255f).toInt()
                val scrollbar = target as FastScroller
                scrollbar.mVerticalThumbDrawable.setAlpha(alpha)
                scrollbar.mVerticalTrackDrawable.setAlpha(alpha)
                scrollbar.mRecyclerView.invalidate()
            }

            4 ->
                (target as FractionHolder).fraction = animation.animatedFraction

            5 -> {
                val lottieDrawable = (target as CompositionHolder).lottieDrawable
                if (lottieDrawable != null) {
                    // Progress comes from progressSource, not from the animator's own value.
                    lottieDrawable.setProgress(
                        (target).progressSource.currentProgress()
                    )
                }
            }

            6 ->
                (target as View).setBackgroundColor(animation.animatedValue as Int)

            7 ->
                (target as TabLayout).scrollTo(animation.animatedValue as Int, 0)

            else ->
                (target as TextInputLayout).collapsingTextHelper.setExpansionFraction(animation.animatedValue as Float)
        }
    }
}
