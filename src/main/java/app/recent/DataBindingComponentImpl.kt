/*
 * Data binding component that wraps the fragment in a FragmentWrapper, exposing neither.
 */
package app.recent

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment

class DataBindingComponentImpl(
    fragment: Fragment
) : DataBindingComponent {
    private val fragmentWrapper = FragmentWrapper(fragment)
}
