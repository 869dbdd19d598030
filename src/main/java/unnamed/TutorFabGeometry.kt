@file:JvmName("TutorFabGeometry")

package unnamed

/*
 * The floating tutor button's (TutorFabView) drag and snap arithmetic, written from its callers. Sizes are px.
 */

/** A side of the parent the button rests on. */
enum class FabSide { LEFT, RIGHT }

/** [y] as a share (0..1) of the height the button can move through. */
fun computeProgressFraction(y: Float, height: Int, parentHeight: Int): Float {
    val room = parentHeight - height
    return if (room <= 0) 0f else (y / room).coerceIn(0f, 1f)
}

/** The x of a button of [width] resting on [side], [margin] from the parent's edge. */
fun computeSideOffset(side: FabSide, width: Int, parentWidth: Int, margin: Float): Float =
    if (side == FabSide.LEFT) margin else parentWidth - width - margin

/** The y for the share [ratio] of the free height, kept [top] from the top and [bottom] from the bottom. */
fun scaledClamp(ratio: Float, top: Float, bottom: Float, height: Int, parentHeight: Int): Float =
    clampWithMargin(ratio * (parentHeight - height), top, bottom, height, parentHeight)

/** True once a move of ([dx], [dy]) leaves the touch-slop circle of [radius]. */
fun isOutsideRadius(dx: Float, dy: Float, radius: Int): Boolean = dx * dx + dy * dy > radius.toFloat() * radius

/** [x] kept inside the parent's width. */
fun clampPosition(x: Float, width: Int, parentWidth: Int): Float = x.coerceIn(0f, maxOf(0f, (parentWidth - width).toFloat()))

/** [y] kept [top] from the parent's top and [bottom] from its bottom. */
fun clampWithMargin(y: Float, top: Float, bottom: Float, height: Int, parentHeight: Int): Float =
    y.coerceIn(top, maxOf(top, parentHeight - height - bottom))
