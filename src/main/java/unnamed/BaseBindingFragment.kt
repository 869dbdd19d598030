package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.bind.autoCleared

/**
 * Screen fragment that inflates layoutId as a data binding and puts viewModel into the binding
 * variable variableId. Dialogs use BaseBindingDialogFragment, a plain Fragment here keeps pagers
 * (FragmentStateAdapter adds pages without a container) from showing a page as a dialog.
 */
abstract class BaseBindingFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment() {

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

typealias BaseBindingFragment4<T, V> = BaseBindingFragment<T, V>
typealias BaseVmFragment<T, V> = BaseBindingFragment<T, V>
typealias BaseFragmentMVVM<T, V> = BaseBindingFragment<T, V>
typealias BaseFragment5<T, V> = BaseBindingFragment<T, V>
