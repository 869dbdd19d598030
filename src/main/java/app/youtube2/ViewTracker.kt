/*
 * Holds a target view together with a mutable set of observer objects.
 */
package app.youtube2

import android.view.View

class ViewTracker(private val targetView: View) {

    private val observers: MutableSet<Any> = mutableSetOf()

}
