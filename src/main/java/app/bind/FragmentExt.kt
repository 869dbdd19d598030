/*
 * Shortcut that creates an AutoClearedValue bound to this fragment, for use with by.
 */
package app.bind

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
