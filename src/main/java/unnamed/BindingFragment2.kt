/*
 * Bottom sheet dialog base that inflates a data-binding layout and connects a view model to it.
 * onCreateView inflates layoutId and stores the binding; onViewCreated then sets viewModel under
 * variableId, flushes pending bindings and sets this fragment as lifecycle owner, so binding is
 * only usable once onCreateView has run.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bind.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BindingFragment2<T : ViewDataBinding, V : BaseViewModel> :
    BottomSheetDialogFragment() {

    var binding: T by autoCleared()
        private set

    fun requireBinding(): T = binding

    abstract val layoutId: Int

    abstract val variableId: Int

    abstract val viewModel: V

    /**
     * Final so subclasses cannot skip inflating the binding that onViewCreated and requireBinding
     * depend on.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, layoutId, container, false, null
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(variableId, viewModel)
        binding.executePendingBindings()
        binding.setLifecycleOwner(this)
    }
}
