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
 * Inflates getLayoutId() and puts getViewModel() into the binding variable whose id is
 * getContentLayoutId().
 */
abstract class BaseBindingFragment2<T : ViewDataBinding, V : BaseViewModel> : Fragment() {

    abstract fun getLayoutId(): Int
    abstract fun getContentLayoutId(): Int
    abstract fun getViewModel(): V?

    var viewDataBinding: T by autoCleared()
        private set

    /**
     * Final, so every subclass gets its root view from the binding.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.apply {
            setVariable(getContentLayoutId(), getViewModel())
            executePendingBindings()
            // LiveData bound in the layout is observed with this fragment as lifecycle owner.
            lifecycleOwner = this@BaseBindingFragment2
        }
    }

}
