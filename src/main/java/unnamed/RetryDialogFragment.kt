/*
 * Shows a full-screen dialog with a message and two buttons: Home only dismisses, while Retry runs
 * onRetry first and then dismisses. The message is stored in the arguments bundle under
 * arg_message, written by newInstance and read back in onCreate, so it survives recreation.
 * onRetry is a plain field, so a recreated instance needs setRetryListener again; otherwise Retry
 * only dismisses. Binding, layout and view model come from the HiltBaseFragment overrides.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RetryDialogFragment : HiltBaseFragment<DialogRetryBinding, RetryViewModel>() {

    @JvmField
    var onRetry: (() -> Unit)? = null
    var message: String? = null
    private val bindingVariable = 6
    private val layoutId = R.layout.dialog_retry

    private val retryViewModel: RetryViewModel by viewModels()

    override fun getLayoutId(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the full-screen theme
        // applies to it.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
        message = arguments?.getString("arg_message")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back can close the dialog, but a touch outside it cannot.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // A null message shows as blank text.
            tvMessage.text = message ?: ""
            btnHome.setOnClickListener {
                // dismissAllowingStateLoss avoids an exception when the click arrives after the
                // host has saved its state.
                dismissAllowingStateLoss()
            }
            btnRetry.setOnClickListener {
                onRetry?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getVariableId(): Int = bindingVariable

    override fun getViewModel(): RetryViewModel {
        return retryViewModel
    }

    fun setRetryListener(listener: (() -> Unit)?) {
        onRetry = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(message: String?): RetryDialogFragment =
            RetryDialogFragment().apply { arguments = Bundle().apply { putString("arg_message", message) } }
    }
}
