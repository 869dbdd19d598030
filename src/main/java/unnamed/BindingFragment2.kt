package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingFragment2<T : ViewDataBinding?, V : BaseViewModel?> :
    BottomSheetDialogFragment() {

    var viewDataBinding: ViewDataBinding by observeLifecycle()
        private set

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getBindingVariableId(): Int

    abstract fun getViewModel(): V

    /**
     * This method is final so that subclasses cannot bypass binding inflation.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(
            inflater, getLayoutId(), container, false, null
        )
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound and pending bindings are flushed before the first frame, so the
        // view never shows unbound values.
        viewDataBinding.setVariable(getBindingVariableId(), getViewModel())
        viewDataBinding.executePendingBindings()
        viewDataBinding.setLifecycleOwner(this)
    }
}
