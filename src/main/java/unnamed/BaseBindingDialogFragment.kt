package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import app.bind.autoCleared

/**
 * Dialog fragment that inflates layoutId as a data binding and puts viewModel into the binding
 * variable variableId.
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding, V : ViewModel> : DialogFragment() {

    /**
     * Held only while the view lives; read it between onCreateView and onDestroyView.
     */
    var binding: T by autoCleared()

    abstract val layoutId: Int
    abstract val variableId: Int
    abstract val viewModel: V

    fun requireBinding(): T = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setVariable(variableId, viewModel)
            executePendingBindings()
            lifecycleOwner = viewLifecycleOwner
        }
    }
}

typealias BaseBindingDialog<T, V> = BaseBindingDialogFragment<T, V>
typealias BaseDialogFragment<T, V> = BaseBindingDialogFragment<T, V>
typealias BaseVmDialog<T, V> = BaseBindingDialogFragment<T, V>
