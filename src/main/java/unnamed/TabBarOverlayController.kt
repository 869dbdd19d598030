/*
 * Positions a floating tab bar above the system bars and keyboard, and keeps the overlay content,
 * the nav scrim and a published bottom-space value in step with it. attach stores the views and
 * installs an insets listener and a global layout listener on the bar, and both call updateLayout,
 * which asks geometry.placeTabBar for margins from the current host size and stored insets. attach
 * must run before updateLayout, since the views are lateinit. Observers read getBottomSpaceState
 * to learn how much space to leave below scrolling content.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import com.evvotec.englisheveryday.presentation_refactor.ui.host.tabbar.FloatingTabBarView

class TabBarOverlayController(
    private val geometry: FloatingTabBarGeometry,
    extraBottomSpace: Int
) {
    private lateinit var host: View
    private lateinit var bar: FloatingTabBarView
    private lateinit var overlay: View
    private lateinit var navScrim: View

    /**
     * Seeded before any layout by placing the bar in an unbounded host with zero insets, so
     * observers get a value at once; for example extra 16, margin 24 and gap 8 give 48.
     */
    private val _bottomSpace = MutableLiveData(
        extraBottomSpace +
            geometry.placeTabBar(Int.MAX_VALUE, Int.MAX_VALUE, WindowInsets(0, 0, 0, 0)).bottomMargin +
            geometry.contentGap
    )
    private var insets = WindowInsets(0, 0, 0, 0)

    fun getBottomSpaceState(): MutableLiveData<Int> = _bottomSpace

    fun attach(
        host: View,
        bar: FloatingTabBarView,
        overlay: FrameLayout,
        navScrim: View
    ) {
        this.host = host
        this.bar = bar
        this.overlay = overlay
        this.navScrim = navScrim

        ViewCompat.setOnApplyWindowInsetsListener(bar) { _, insets ->
            val systemBarsInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            // The top inset is stored as 0, and the insets are returned unconsumed so other views
            // still receive them.
            this.insets = WindowInsets(
                systemBarsInsets.left,
                0,
                systemBarsInsets.right,
                systemBarsInsets.bottom
            )
            updateLayout()
            insets
        }
        ViewCompat.requestApplyInsets(bar)

        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateLayout() }
        bar.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        updateLayout()
    }

    fun updateLayout() {
        val width = host.width
        val height = host.height

        val layout = geometry.placeTabBar(width, height, insets)
        val bottomMargin = layout.bottomMargin
        val rightMargin = layout.rightMargin
        val leftMargin = layout.leftMargin
        val tabBarHeight = bar.barHeight

        val currentTabBarParams = bar.layoutParams as FrameLayout.LayoutParams
        val newWidth = layout.width ?: FrameLayout.LayoutParams.MATCH_PARENT

        // Params are reassigned only on change, because setting layoutParams requests a layout,
        // which fires the global layout listener and would call updateLayout again without end.
        if (currentTabBarParams.width != newWidth ||
            currentTabBarParams.leftMargin != leftMargin ||
            currentTabBarParams.rightMargin != rightMargin ||
            currentTabBarParams.bottomMargin != bottomMargin ||
            currentTabBarParams.gravity != (Gravity.BOTTOM or Gravity.LEFT)
        ) {
            currentTabBarParams.width = newWidth
            currentTabBarParams.leftMargin = leftMargin
            currentTabBarParams.rightMargin = rightMargin
            currentTabBarParams.bottomMargin = bottomMargin
            currentTabBarParams.gravity = Gravity.BOTTOM or Gravity.LEFT
            bar.layoutParams = currentTabBarParams
        }

        val overlayContentParams = overlay.layoutParams as ViewGroup.MarginLayoutParams
        val isTabBarVisible = bar.visibility == View.VISIBLE
        // With the bar shown the overlay ends above it, for example margin 24 plus height 64 gives
        // 88; with the bar hidden it only clears the bottom inset.
        val newOverlayBottomMargin = if (isTabBarVisible) {
            bottomMargin + tabBarHeight
        } else {
            insets.bottom
        }

        if (overlayContentParams.bottomMargin != newOverlayBottomMargin ||
            overlayContentParams.leftMargin != insets.left ||
            overlayContentParams.rightMargin != insets.right
        ) {
            overlayContentParams.bottomMargin = newOverlayBottomMargin
            overlayContentParams.leftMargin = insets.left
            overlayContentParams.rightMargin = insets.right
            overlay.layoutParams = overlayContentParams
        }

        val navScrimParams = navScrim.layoutParams
        if (navScrimParams.height != insets.top) {
            navScrimParams.height = insets.top
            navScrim.layoutParams = navScrimParams
        }

        // Skipped while the bar is unmeasured at height 0; the recomputed value leaves out
        // extraBottomSpace.
        if (tabBarHeight > 0) {
            val newBottom = bottomMargin + tabBarHeight + geometry.contentGap
            if (_bottomSpace.value != newBottom) {
                _bottomSpace.value = newBottom
            }
        }
    }
}
