package unnamed

import android.view.View

/**
 * Kotlin form of ViewClickBinder2.setClickAction: the click runs clickAction, and repeated taps
 * are swallowed as the listener there does.
 */
fun View.setClickAction(clickAction: () -> Unit) = ViewClickBinder2.setClickAction(this, clickAction)

/** The same for a Java Function0, such as the merged click actions. */
@JvmName("setClickActionFunction")
fun View.setClickAction(clickAction: Function0<*>) = ViewClickBinder2.setClickAction(this, clickAction)
