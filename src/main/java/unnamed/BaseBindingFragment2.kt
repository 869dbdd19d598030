/*
 * A DialogFragment base that inflates a data-binding layout in onCreateView and then, in
 * onViewCreated, binds the subclass's view model to it. Subclasses supply layoutId, variableId and
 * viewModel. onCreateView is final, so every subclass gets its view through this binding, which is
 * held through autoCleared.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.bind.autoCleared

/**
 * Inflates layoutId and puts viewModel into the binding variable whose id is variableId.
 */
abstract class BaseBindingFragment2<T : ViewDataBinding, V : BaseViewModel> : DialogFragment() {

    abstract val layoutId: Int
    abstract val variableId: Int
    abstract val viewModel: V

    var binding: T by autoCleared()
        private set

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself, and
        // the null component selects the default binding component.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setVariable(variableId, viewModel)
            // Applies the view model's values to the views right away instead of waiting for the
            // next frame.
            executePendingBindings()
            // Ties LiveData observation in the layout to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
    }

}
