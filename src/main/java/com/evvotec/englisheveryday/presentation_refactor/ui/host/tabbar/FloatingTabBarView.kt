/*
 * A custom ViewGroup that draws a rounded gradient bar. It holds one tab for each item of the menu
 * resource named by its menu attribute, with a highlight pill that slides behind the selected tab.
 * Every tap goes through notifyItemSelected, which sends a repeat tap to the reselect listener.
 * Otherwise the select listener may reject the choice before updateSelection marks the tab and
 * moves the pill. addAiTab swaps the menu_ai tab for an empty placeholder and lays a separate
 * tutor view over it. onMeasure reserves the part of that view rising above the bar as
 * barTopOffset, and layout, background bounds and touch handling all start below that strip.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host.tabbar

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.core.view.forEach
import com.new4english.learnenglish.R
import unnamed.FloatingTabItemView
import unnamed.FloatingTabTutorView
import unnamed.RoundOutlineProvider
import android.view.Gravity

class FloatingTabBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    /** Told of a tab chosen; false keeps the old selection. */
    fun interface OnItemSelectedListener {
        fun onItemSelected(itemId: Int): Boolean
    }

    /** Told of the selected tab chosen again. */
    fun interface OnItemReselectedListener {
        fun onItemReselected(itemId: Int)
    }

    var onItemSelectedListener: OnItemSelectedListener? = null

    var onItemReselectedListener: OnItemReselectedListener? = null

    /**
     * Ids with no tab are ignored. Setting an id goes through the same path as a tap, so listeners
     * can reject it, and setting the current id with a reselect listener present only fires a
     * reselect.
     */
    var selectedItemId: Int
        get() = selectedId
        set(value) {
            if (itemViews.containsKey(value)) notifyItemSelected(value)
        }
    /**
     * This is the height of the tab row alone, without barTopOffset, and it is recomputed on each
     * measure pass.
     */
    var barHeight = 0
        private set

    private val tabContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Padding inside the row, so the pill and the tabs stay clear of the bar's rim.
        val padding = resources.getDimensionPixelSize(R.dimen.floating_tab_bar_inner_padding)
        setPadding(padding, padding, padding, padding)
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Insertion order follows the menu, so keys.lastOrNull() gives the last menu item. After
     * addAiTab the menu_ai entry holds the placeholder. It is not a FloatingTabItemView, so the
     * pill casts yield null while that id is selected.
     */
    private val itemViews = LinkedHashMap<Int, View>()

    /**
     * -1 means nothing is selected yet.
     */
    private var selectedId = -1

    /**
     * Drawn in onDraw. Its bounds and corner radius are set only in onSizeChanged.
     */
    private val barBackground = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            resolveColor(R.color.floating_tab_bar_top),
            resolveColor(R.color.floating_tab_bar_bottom),
        ),
    ).apply {
        setStroke(
            resources.getDimensionPixelSize(R.dimen.floating_tab_bar_rim),
            resolveColor(R.color.floating_tab_bar_rim),
        )
    }

    // Highlight pill drawn behind the selected tab
    private val pillView = View(context).apply {
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                resolveColor(R.color.floating_tab_pill_top),
                resolveColor(R.color.floating_tab_pill_bottom),
            ),
        ).apply {
            setStroke(
                resources.getDimensionPixelSize(R.dimen.floating_tab_bar_rim),
                resolveColor(R.color.floating_tab_pill_stroke),
            )
        }
        elevation = resources.getDimension(R.dimen.floating_tab_bar_pill_elevation)
        outlineSpotShadowColor = resolveColor(R.color.floating_tab_pill_shadow)
        outlineAmbientShadowColor = resolveColor(R.color.floating_tab_pill_shadow)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        visibility = INVISIBLE
    }

    // Translation Z that keeps the tabs and the tutor tab above the pill
    private val z = resources.getDimension(R.dimen.floating_tab_bar_pill_elevation) + resources.displayMetrics.density

    private var aiTabView: FloatingTabTutorView? = null
    private var aiPlaceholderView: View? = null

    // Extra height above the bar reserved for the tutor tab; 0 without it
    @JvmField var barTopOffset = 0

    /**
     * This is read as false until the init block finishes. setVisibility and hide check it, so
     * calls made before then skip the hide state and the animations.
     */
    private val isReady: Boolean
    private var isHidden = false
    /**
     * The pill's slide animation. It is cancelled before a new slide starts and when the view is
     * detached.
     */
    private var currentAnimator: ObjectAnimator? = null

    init {
        // A ViewGroup skips onDraw unless this is cleared, and the bar background is painted only
        // there.
        setWillNotDraw(false)
        clipChildren = false
        clipToPadding = false
        // The pill is added first so it draws beneath the tab row. The row's translationZ also
        // lifts it above the pill's shadow.
        addView(pillView)
        addView(tabContainer)
        tabContainer.translationZ = z
        elevation = resources.getDimension(R.dimen.floating_tab_bar_elevation)
        outlineSpotShadowColor = resolveColor(R.color.floating_tab_bar_shadow)
        outlineAmbientShadowColor = resolveColor(R.color.floating_tab_bar_shadow)
        outlineProvider = RoundOutlineProvider(this, 0)

        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.menu))
        // This gives 0 when the attribute is missing, and then no tabs are created.
        val menuResId = attributes.getResourceId(0, 0)
        attributes.recycle()

        if (menuResId != 0) {
            // The popup is never shown. It only turns the menu resource into Menu items to build
            // tabs from.
            val popup = PopupMenu(getContext(), this)
            popup.inflate(menuResId)
            popup.menu.forEach { menuItem ->
                val itemView = FloatingTabItemView(
                    getContext(),
                    menuItem.icon,
                    menuItem.title ?: "",
                ).apply {
                    id = menuItem.itemId
                    setOnClickListener { notifyItemSelected(menuItem.itemId) }
                }
                itemViews[menuItem.itemId] = itemView
                // A zero width with weight 1 gives every tab an equal share of the row.
                tabContainer.addView(
                    itemView,
                    LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f),
                )
            }

            // selectedId is still -1 here, so the last menu item becomes selected. This calls
            // updateSelection directly, so no listener is told.
            if (selectedItemId == -1) {
                itemViews.keys.lastOrNull()?.let {
                    updateSelection(it)
                }
            }
        }

        isReady = true
    }

    fun addAiTab() {
        val aiMenuId = R.id.menu_ai
        // Does nothing when the menu has no menu_ai item or the tutor tab already exists, so
        // repeated calls are harmless.
        val tab = itemViews[aiMenuId] ?: return
        if (aiTabView != null) return

        // Replace the AI tab with an empty placeholder; the tutor tab is drawn over it
        val container = tabContainer
        val tabIndex = container.indexOfChild(tab)
        container.removeView(tab)

        val placeholder = View(context).apply {
            minimumHeight = resources.getDimensionPixelSize(R.dimen.floating_tab_bar_item_min_height)
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // The placeholder keeps the removed tab's index and weight, so the other tabs keep their
        // widths.
        container.addView(placeholder, tabIndex, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        itemViews[aiMenuId] = placeholder
        aiPlaceholderView = placeholder

        val tutorContext = context
        val aiIcon = context.getDrawable(R.drawable.ic_tutor_tab)
        val tutorTab = FloatingTabTutorView(tutorContext, aiIcon).apply {
            id = R.id.menu_ai
            translationZ = z
            setOnClickListener { this@FloatingTabBarView.notifyItemSelected(aiMenuId) }
        }
        addView(tutorTab)
        aiTabView = tutorTab

        // Accessibility traversal: AI tab sits between its neighbours
        val prevId = container.getChildAt(tabIndex - 1)?.id
        if (prevId != null) aiTabView?.accessibilityTraversalAfter = prevId
        container.getChildAt(tabIndex + 1)?.accessibilityTraversalAfter = aiMenuId

        // Reapplies the current selection against the placeholder. If the AI id is selected, the
        // pill hides.
        updateSelection(selectedItemId)
    }

    fun show() {
        // Only undoes a hide() that actually took effect. Otherwise translationY is left as it is.
        if (!isHidden) return
        isHidden = false
        animate()
            .translationY(0f)
            .setDuration(240)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    fun hide() {
        // Under any of these conditions the bar stays where it is and isHidden stays false, so a
        // later show() does nothing.
        if (!isReady || isHidden || visibility != VISIBLE || !isLaidOut || !ValueAnimator.areAnimatorsEnabled()) {
            return
        }
        isHidden = true
        animate()
            .translationY((height + ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)).toFloat())
            .setDuration(180)
            .setInterpolator(AccelerateInterpolator())
            .start()
    }

    override fun setVisibility(newVisibility: Int) {
        val previousVisibility = visibility
        super.setVisibility(newVisibility)

        // Becoming visible clears a hide() offset at once, so the bar is not still shifted away
        // after it reappears.
        if (isReady && newVisibility == VISIBLE && isHidden) {
            isHidden = false
            animate().cancel()
            translationY = 0f
        }

        // Only a real change on an attached, laid-out bar animates. A change between GONE and
        // INVISIBLE reaches the else branch and plays nothing.
        if (!isReady || previousVisibility == newVisibility || !isAttachedToWindow || !isLaidOut || !ValueAnimator.areAnimatorsEnabled()) {
            return
        }

        val offsetY = (height + ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)).toFloat()
        // Drops any slide still running, so the new one starts from its own start offset.
        clearAnimation()

        val animation = when {
            newVisibility == VISIBLE -> TranslateAnimation(0f, 0f, offsetY, 0f).apply {
                duration = 240
                interpolator = DecelerateInterpolator()
            }

            previousVisibility == VISIBLE -> TranslateAnimation(0f, 0f, 0f, offsetY).apply {
                duration = 180
                interpolator = AccelerateInterpolator()
            }

            else -> return
        }

        startAnimation(animation)
    }

    override fun onDraw(canvas: Canvas) {
        barBackground.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The exact width and an unspecified height let the row report its natural height, which
        // becomes the bar height.
        tabContainer.measure(
            MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        barHeight = tabContainer.measuredHeight
        // Reset on every pass, so the strip is 0 unless a tutor tab is present this time.
        barTopOffset = 0

        // Reserve room above the bar for whatever part of the tutor tab sticks out
        aiTabView?.let { tutor ->
            val tab = aiPlaceholderView ?: return@let
            // The placeholder's width from the row measure above, so the tutor tab is exactly one
            // tab wide.
            val tabWidthSpec = MeasureSpec.makeMeasureSpec(tab.measuredWidth, MeasureSpec.EXACTLY)
            val labelView = tutor.label
            labelView.measure(
                tabWidthSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
            // For example, label 30 + (8 + 6) + gap 4 + halo 40 = 88 against a bar of 64 gives
            // 24. A tutor tab that fits inside the bar gives 0.
            barTopOffset = maxOf(
                0,
                labelView.measuredHeight + (tutor.tutorLabelBottom + tutor.innerPadding) +
                    tutor.labelGap + tutor.pulseView.halo - barHeight,
            )

            // The tutor view is as tall as the whole view, strip included.
            tutor.measure(
                tabWidthSpec,
                MeasureSpec.makeMeasureSpec(barHeight + barTopOffset, MeasureSpec.EXACTLY),
            )
        }

        // The pill takes the selected tab's measured size. While the placeholder is selected the
        // pill is not measured.
        val selectedTab = itemViews[selectedItemId] as? FloatingTabItemView
        if (selectedTab != null) {
            pillView.measure(
                MeasureSpec.makeMeasureSpec(selectedTab.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(selectedTab.measuredHeight, MeasureSpec.EXACTLY),
            )
        }
        // Total height = bar + the strip reserved above it
        setMeasuredDimension(availableWidth, barHeight + barTopOffset)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // tabContainer sits below the strip reserved for the tutor tab
        tabContainer.layout(0, barTopOffset, right - left, bottom - top)

        val selectedTab = itemViews[selectedItemId] as? FloatingTabItemView
        if (selectedTab != null) {
            // Sets the pill's position from the tabs' new bounds, without an animation.
            positionPill(selectedTab)
        }

        // Track AI tab position
        layoutTutorTab(bottom - top)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The background leaves out the strip above the bar. A radius of half the remaining height
        // gives fully round ends, for example (88 - 24) / 2 = 32.
        barBackground.setBounds(0, barTopOffset, w, h)
        barBackground.cornerRadius = (h - barTopOffset).toFloat() / 2f
        // Asks the outline provider again, so the shadow follows the new size.
        invalidateOutline()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only touches on the bar body are consumed, not those in the strip above it
        return event.y >= barTopOffset
    }

    override fun onDetachedFromWindow() {
        // Stops all three kinds of motion: the show/hide property animation, the visibility
        // TranslateAnimation and the pill slide.
        animate().cancel()
        clearAnimation()
        currentAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun layoutTutorTab(layoutHeight: Int) {
        val tab = aiTabView ?: return
        val placeholder = aiPlaceholderView ?: return
        // Tells the tutor view where the bar body begins, which is the strip height.
        tab.setBarTop(barTopOffset)
        // placeholder is positioned inside tabContainer; tutorTab is a direct child of the bar
        val left = placeholder.left + tabContainer.left
        val right = left + placeholder.width
        // Tutor tab spans the full height, including the strip above the bar
        tab.layout(left, 0, right, layoutHeight)
    }

    /**
     * Places the pill over the given tab, converting from row coordinates to bar coordinates. It
     * returns early when the pill already has that position and size, which avoids a redundant
     * layout.
     */
    fun positionPill(indicatorView: FloatingTabItemView) {
        val targetLeft = tabContainer.left + indicatorView.left
        val targetTop = tabContainer.top + indicatorView.top
        val targetRight = targetLeft + indicatorView.width
        val targetBottom = targetTop + indicatorView.height

        if (pillView.left == targetLeft &&
            pillView.top == targetTop &&
            pillView.width == indicatorView.width &&
            pillView.height == indicatorView.height
        ) return

        pillView.layout(targetLeft, targetTop, targetRight, targetBottom)
        (pillView.background as GradientDrawable).cornerRadius = indicatorView.height / 2f
    }

    fun updateSelection(itemId: Int) {
        val visibleIndicator = pillView.takeIf {
            it.isLaidOut && it.visibility == VISIBLE
        }
        // Records where the pill appears now, including any slide still running, so a new slide
        // starts from that point without a jump.
        val startPillLeft = visibleIndicator?.let { it.left + it.translationX }

        selectedId = itemId
        itemViews.forEach { (viewId, view) -> view.isSelected = viewId == itemId }

        val targetTab = itemViews[itemId] as? FloatingTabItemView
        pillView.visibility = when {
            targetTab != null -> VISIBLE
            else -> INVISIBLE
        }

        // A tab that is not laid out yet has no bounds. In that case a layout is requested, and
        // onLayout places the pill without a slide.
        if (targetTab == null || !targetTab.isLaidOut) {
            requestLayout()
            return
        }

        positionPill(targetTab)
        currentAnimator?.cancel()
        pillView.translationX = 0f
        // Slide the pill from its previous position to the new tab
        if (startPillLeft != null && startPillLeft != pillView.left.toFloat()) {
            // The pill is moved to the new tab, offset back to where it appeared, and then
            // animated to 0. For example, a start of 40 and a new left of 200 gives -160, which
            // slides to 0.
            pillView.translationX = startPillLeft - pillView.left
            currentAnimator = ObjectAnimator.ofFloat(pillView, TRANSLATION_X, 0f).apply {
                duration = 320
                interpolator = OvershootInterpolator(0.8f)
                start()
            }
        }
    }

    fun notifyItemSelected(itemId: Int) {
        val reselectionListener = onItemReselectedListener
        // A repeat tap goes down the select path when no reselect listener is set.
        if (itemId == selectedItemId && reselectionListener != null) {
            reselectionListener.onItemReselected(itemId)
            return
        }

        val listener = onItemSelectedListener
        // With no listener the selection is always accepted.
        if (listener == null || listener.onItemSelected(itemId)) {
            updateSelection(itemId)
        }
    }

    fun resolveColor(resId: Int): Int {
        return getContext().getColor(resId)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
