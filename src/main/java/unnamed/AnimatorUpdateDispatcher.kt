package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference

/**
 * updateType decides what target is cast to: 2 WeakReference of a View, 6 View, 7 TabLayout. A
 * mismatch throws ClassCastException on the first frame. 0, 1, 3, 5 and any other value (library
 * code, moved to AnimatorUpdateDispatcherSdkCases) and 4 (a FractionHolder declared nowhere and built
 * by no caller, moved to AnimatorUpdateDispatcherCases) do nothing.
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

            6 ->
                (target as View).setBackgroundColor(animation.animatedValue as Int)

            7 ->
                (target as TabLayout).scrollTo(animation.animatedValue as Int, 0)

            // Library code, moved to AnimatorUpdateDispatcherSdkCases: nothing runs here.
            else -> {}
        }
    }
}
