/*
 * Gives dialog fragments a base that inflates a data-binding layout and binds the subclass's view
 * model to it. onCreateView creates the binding and returns its root; onViewCreated then sets the
 * variable, flushes pending bindings and attaches the view's lifecycle.
 */
package app.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.bind.autoCleared

abstract class BaseBindingFragment<T : ViewDataBinding, V : BaseViewModel> : DialogFragment(){

    var viewDataBinding by autoCleared<T>()

    abstract val layoutId: Int
    abstract val variableId: Int
    abstract val viewModel: V

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        viewDataBinding = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.run {
            setVariable(variableId, viewModel)
            executePendingBindings()
            // With viewLifecycleOwner, LiveData observed by the layout stops with the view rather
            // than the fragment.
            lifecycleOwner = viewLifecycleOwner
        }
    }
}
