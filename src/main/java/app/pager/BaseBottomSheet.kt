/*
 * Sets up binding for a Material bottom sheet: onCreateView inflates the layout and returns its
 * root, and onViewCreated binds the subclass's view model to it.
 */
package app.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bind.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<T : ViewDataBinding, V : BaseViewModel> : BottomSheetDialogFragment() {

    var viewDataBinding by autoCleared<T>()

    abstract val layoutId: Int
    abstract val variableId: Int
    abstract val viewModel: V

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.run {
            setVariable(variableId, viewModel)
            executePendingBindings()
            // Here the fragment itself is the owner, not viewLifecycleOwner, so LiveData in the
            // layout stays observed until the fragment is destroyed, not only until its view is.
            lifecycleOwner = this@BaseBottomSheet
        }
    }
}
