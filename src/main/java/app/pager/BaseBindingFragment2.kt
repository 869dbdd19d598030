/*
 * Abstract base fragment that inflates a data-binding layout, binds a view model to it, and turns
 * the view model's LiveData streams into UI reactions. These reactions are field error labels,
 * alert and action dialogs, retry dialogs, toasts, keyboard hiding and redirect callbacks.
 * Subclasses supply the layout id, the binding variable id and the view model. The order matters:
 * onCreateView creates the binding, then onViewCreated attaches the view model and subscribes.
 * Redirects and dialog button presses go to open no-op hooks that subclasses override. A loading
 * dialog has a timed automatic dismissal, and permission results are passed to EasyPermissions.
 */
package app.pager

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.bind.autoCleared
import com.google.android.material.snackbar.Snackbar
import app.dialog.LessonDialogFragment
import app.mapping.DialogData
import app.mapping.Redirect
import app.mapping.Tag
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import unnamed.RetryDialogFragment
import unnamed.AppUtils8
import unnamed.UiHelpers

/*
 - This file relies on viewModel
 - Do not put here any logic except binding/view related logic
 - No function overriding here is needed except when this file overriding some function that is not defined here
 - For easier refactoring extract code to separate functions
 - This file should modify UI in reaction methods
 - Try to keep this class as short as possible
*/

abstract class BaseBindingFragment2<B : ViewDataBinding, VM : BaseViewModel> : Fragment(), EasyPermissions.PermissionCallbacks {
    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    var viewDataBinding: B by autoCleared()
    abstract fun getLayoutId(): Int
    abstract fun getBindingVariableId(): Int
    abstract fun getViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    private var loadingDialog: LessonDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the returned root is attached by the fragment manager
        // itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewDataBinding
        // The variable is set before executePendingBindings so that the first binding pass already
        // sees the view model.
        binding.setVariable(getBindingVariableId(), getViewModel())
        binding.executePendingBindings()
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel()
    }

    private fun observeViewModel() {
        val viewModel = getViewModel()
        // Observers use viewLifecycleOwner, so each recreated view subscribes once and old
        // subscriptions end with the old view.
        viewModel.items.observe(viewLifecycleOwner, Observer { tags -> showFieldErrors(tags) })
        viewModel.pairError.observe(viewLifecycleOwner, Observer { pairData -> showAlert(pairData) })
        viewModel.errorState.observe(viewLifecycleOwner, Observer { dialog -> showDialog(dialog) })
        viewModel.networkError.observe(viewLifecycleOwner, Observer { message -> showRetryDialog(message) })
        // Only a true value acts, by hiding the keyboard; false changes nothing, and no loading
        // dialog is shown from here.
        viewModel.loading.observe(viewLifecycleOwner, Observer { hide ->
            if (hide) {
                activity?.let { AppUtils8.hideKeyboard(it) }
            }
        })
        viewModel.validationError.observe(viewLifecycleOwner, Observer { message -> showToast(message) })
        viewModel.status.observe(viewLifecycleOwner, Observer { handleRedirect(it) })
    }

    private fun handleRedirect(redirect: Redirect) {
        onRedirect(redirect.redirect, redirect.redirectObject)
    }

    open fun onRedirect(redirect: Int?, data: Any?) {}

    fun showRetryDialog(message: String?) {
        val retryDialog = RetryDialogFragment.newInstance(message)
        // Retry restarts the view model through reloadData, which calls start2.
        retryDialog.setRetryListener { reloadData() }
        retryDialog.show(childFragmentManager, "RetryDialogFragment")
    }

    fun reloadData() {
        getViewModel().start2()
    }

    /**
     * 10000 ms, so a loading dialog still visible after 10 seconds is dismissed automatically.
     */
    private val loadingDelayMillis: Long = 10000 // Delay in milliseconds before the loading dialog is dismissed
    private val hideLoading = Runnable { hideLoadingIfVisible() } // Create the Runnable

    private val handler = Handler(Looper.getMainLooper()) // Initialize the Handler

    fun showLoading() {
        // Checking the tag as well as the field also blocks a duplicate when the fragment manager
        // still holds a dialog that this field no longer references, for example after recreation.
        if (loadingDialog?.isVisible == true || parentFragmentManager.findFragmentByTag("LoadingDialogFragment") != null) {
            return
        }
        loadingDialog = LessonDialogFragment.create()
        loadingDialog?.show(parentFragmentManager, "LoadingDialogFragment")

        // Start the delayed dismissal
        handler.removeCallbacks(hideLoading) // Clear any existing callbacks
        handler.postDelayed(hideLoading, loadingDelayMillis)
    }

    fun dismissLoading() {
        handler.removeCallbacks(hideLoading)
        // State loss is allowed, so the timer can still dismiss the dialog after the host state
        // has been saved.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    fun hideLoadingIfVisible() {
        // If the dialog is not visible when the timer fires, nothing is dismissed and the field
        // keeps its reference.
        if (loadingDialog?.isVisible == true) {
            dismissLoading()
        }
    }

    fun handlePositiveAction(dialog: DialogData) {
        onPositiveAction(dialog.positiveAction, dialog.positiveObject)
    }

    fun handleNegativeAction(dialog: DialogData) {
        onNegativeAction(dialog.negativeAction, dialog.negativeObject)
    }

    fun showDialog(dialog: DialogData) {
        // A detached fragment has no context, so the dialog is skipped.
        val context = this.context ?: return

        val dialogTitle = dialog.title
        val dialogMessage = dialog.message
        val dialogPositiveMessage = dialog.positiveMessage
        val dialogNegativeMessage = dialog.negativeMessage

        // Both buttons pass the whole DialogData, so each hook gets its own action id and payload.
        UiHelpers.showAlertDialog(context, dialogTitle, dialogMessage, dialogPositiveMessage, { handlePositiveAction(dialog) }, dialogNegativeMessage, { handleNegativeAction(dialog) })
    }

    open fun onNegativeAction(action: Int?, data: Any?) {}
    open fun onPositiveAction(action: Int?, data: Any?) {}
    private var snackbar: Snackbar? = null

    private var toast: Toast? = null

    fun showToast(message: String?) {
        context?.let {
            // The latest toast is kept so that onStop can cancel it.
            toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
        }
        toast?.show()
    }

    private fun showFieldErrors(tags: List<Tag>) {
        tags.forEach { tag ->
            val field = view?.findViewWithTag<TextView>(tag.name)
            field?.let {
                // A null message keeps the existing text, but the field is still made visible.
                tag.message?.let { text ->
                    it.text = text
                }
                it.isVisible = true
            }
        }
    }

    private fun showAlert(pair: Pair<String, String?>) {
        context?.let {
            // Shows only an OK button, which has no listener, and no negative button.
            UiHelpers.showAlertDialog(it, pair.first, pair.second, getString(android.R.string.ok), null, null, null)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to the permission helper
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onStop() {
        super.onStop()
        // Stops pending feedback so it does not appear once the fragment is no longer visible.
        toast?.cancel()
        snackbar?.dismiss()
    }

    /**
     * Runs when every permission requested with request code 2 has been granted.
     */
    @AfterPermissionGranted(2)
    open fun permissionAccepted() {
        // do nothing
    }

    companion object
}
