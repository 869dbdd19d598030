/*
 * Update handlers for AnimatorUpdateDispatcher, each casting its target to a library widget,
 * behavior or holder and pushing the animated value into it. The dispatcher picks one by update
 * type, and they share no state.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.recyclerview.widget.FastScroller
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

/** Update types 0, 1, 3, 5 and else of [AnimatorUpdateDispatcher]: Material's bottom-sheet, collapsing-toolbar and text-field animators, RecyclerView's fast scroller and Lottie's progress listener, which reach the libraries' private and package-private members, the shrinker merged into it. */
internal object AnimatorUpdateDispatcherSdkCases {
    internal fun AnimatorUpdateDispatcher.animatorUpdateDispatcherSdkCase0(animation: ValueAnimator) {
                val interpolation = animation.animatedValue as Float

                val materialShapeDrawable1 =
                    (target as BottomSheetBehavior<*>).materialShapeDrawable

                if (materialShapeDrawable1 != null) {
                    // Equal values skip the write, so repeated updates don't mark the path dirty
                    // or trigger a redraw.
                    if (materialShapeDrawable1.drawableState.interpolation != interpolation) {
                        materialShapeDrawable1.drawableState.interpolation = interpolation
                        materialShapeDrawable1.pathDirty = true
                        materialShapeDrawable1.invalidateSelf()
                    }
                }
    }

    /**
     * The animated value must be an Int here, unlike the Float cases.
     */
    internal fun AnimatorUpdateDispatcher.animatorUpdateDispatcherSdkCase1(animation: ValueAnimator) {
                (target as CollapsingToolbarLayout).setScrimAlpha(animation.animatedValue as Int)
    }

    internal fun AnimatorUpdateDispatcher.animatorUpdateDispatcherSdkCase3(animation: ValueAnimator) {
                // The fraction is scaled to 0..255 and truncated, so 0.5 gives 127; thumb and
                // track get the same alpha before the list redraws.
                val alpha = ((animation.animatedValue as Float) * 255f).toInt()
                val scrollbar = target as FastScroller
                scrollbar.mVerticalThumbDrawable.setAlpha(alpha)
                scrollbar.mVerticalTrackDrawable.setAlpha(alpha)
                scrollbar.mRecyclerView.invalidate()
    }

    internal fun AnimatorUpdateDispatcher.animatorUpdateDispatcherSdkCase5(animation: ValueAnimator) {
                val lottieDrawable = (target as CompositionHolder).lottieDrawable
                if (lottieDrawable != null) {
                    // Progress comes from the holder's progressSource, not from the animator's
                    // value; without a drawable the update does nothing.
                    lottieDrawable.setProgress(
                        (target).progressSource.currentProgress()
                    )
                }
    }

    /**
     * The animated float becomes the label's expansion fraction.
     */
    internal fun AnimatorUpdateDispatcher.animatorUpdateDispatcherSdkCaseElse(animation: ValueAnimator) {
                (target as TextInputLayout).collapsingTextHelper.setExpansionFraction(animation.animatedValue as Float)
    }
}
