/*
 * Holds a fragment from an injectable constructor and exposes nothing.
 */
package app.recent

import androidx.fragment.app.Fragment
import javax.inject.Inject

class FragmentWrapper @Inject constructor(
    private val fragment: Fragment
)
