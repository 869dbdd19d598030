package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.bind.autoCleared
import app.dialog.LessonDialogFragment

/**
 * Dialog-capable fragment that inflates getLayoutId() as a data binding and puts getViewModel()
 * into the binding variable getVariableId(). FragmentEventHandler and DialogActionCallback hold
 * its event handlers.
 */
abstract class BaseBindingFragment3<T : ViewDataBinding, V : BaseViewModel> : DialogFragment() {

    abstract fun getLayoutId(): Int
    abstract fun getVariableId(): Int
    abstract fun getViewModel(): V

    /**
     * Held only while the fragment lives; read it between onCreateView and onDestroy.
     */
    var binding: T by autoCleared()

    @JvmField
    var toast: Toast? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setVariable(getVariableId(), getViewModel())
            executePendingBindings()
            lifecycleOwner = viewLifecycleOwner
        }
    }

    open fun showRetryDialog(message: String) {
        val retryDialog = RetryDialogFragment()
        retryDialog.arguments = Bundle().apply { putString("arg_message", message) }
        retryDialog.setRetryListener { getViewModel().refresh() }
        retryDialog.show(childFragmentManager, "RetryDialogFragment")
    }

    fun showToast(message: String) {
        FragmentEventHandler(this, 2).invoke(message)
    }

    private var loadingDialog: LessonDialogFragment? = null

    /** The app's loading dialog (as BaseBindingFragment2 shows it), at most one at a time. */
    fun showLoading() {
        if (loadingDialog?.isVisible == true || parentFragmentManager.findFragmentByTag("LoadingDialogFragment") != null) return
        loadingDialog = LessonDialogFragment.create()
        loadingDialog?.show(parentFragmentManager, "LoadingDialogFragment")
    }

    fun hideLoading() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }
}
