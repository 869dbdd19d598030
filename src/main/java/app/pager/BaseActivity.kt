/*
 * Gives activities a generic base that inflates a data-binding layout, binds it to a view model,
 * and turns that view model's LiveData streams into toasts, alert dialogs, a retry dialog, view
 * updates and redirect callbacks. Subclasses supply the layout, the binding variable id and the
 * view model. They override the open hooks to react to dialog buttons and redirects. Between
 * onStart and onStop it listens on the default EventBus. It also wraps the base context for locale
 * and ViewPump, hides the keyboard on outside taps, and keeps at most one loading dialog, which
 * closes itself after a timeout.
 */
package app.pager

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.analytics.AppPrefs
import app.analytics.DialogHelper
import app.dialog.LessonDialogFragment
import events.MessageEvent
import app.mapping.DialogData
import app.mapping.Redirect
import app.mapping.Tag
import unnamed.ScreenTransitions
import unnamed.TransitionEnter
import unnamed.UiHelpers
import unnamed.RetryDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.LocaleManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * T is the generated binding class for layoutId; V must expose every LiveData that
 * observeViewModel subscribes to.
 */
abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel> :
    AppCompatActivity(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewDataBinding: T

    /**
     * Keeps only the latest toast so onStop can cancel it.
     */
    private var toast: Toast? = null
    private var snackbar: Snackbar? = null
    /**
     * Non-null from showLoadingDialog until dismissLoadingDialog clears it.
     */
    private var loadingDialog: LessonDialogFragment? = null

    /**
     * If nothing dismisses the loading dialog first, the timeout runnable closes it after 10
     * seconds.
     */
    private val loadingTimeoutMillis = 10000L
    /**
     * Bound to the main looper, so the timeout runs on the UI thread, where fragment transactions
     * are allowed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val loadingTimeoutRunnable = Runnable { dismissLoadingIfVisible() }

    /**
     * Stays NONE until onCreate reads the launching intent; finish uses it to choose the closing
     * animation.
     */
    private var transitionType: TransitionEnter = TransitionEnter.NONE

    abstract val layoutId: Int
    /**
     * The generated binding-variable id in the layout that receives viewModel.
     */
    abstract val variableId: Int

    abstract val viewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // The binding must exist before observeViewModel runs and before subclass code touches
        // viewDataBinding.
        viewDataBinding = DataBindingUtil.setContentView(this, layoutId)
        viewDataBinding.setVariable(variableId, viewModel)
        // Giving the binding a lifecycle owner lets LiveData expressions in the layout refresh
        // themselves.
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.executePendingBindings()
        observeViewModel()
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // fromString.
        val extraTransition = intent.getStringExtra("__activity_transition__")
        transitionType = TransitionEnter.fromString(extraTransition)
    }

    /**
     * Observers are tied to this activity's lifecycle, so updates arrive only while it is started
     * and are removed when it is destroyed.
     */
    private fun observeViewModel() {
        viewModel.validationError.observe(this, Observer {
            showToast(it)
        })
        viewModel.loading.observe(this, Observer {
            handleFlag(it)
        })
        viewModel.networkError.observe(this, Observer {
            showRetryDialog(it)
        })

        viewModel.items.observe(this, Observer {
            showTagMessages(it)
        })

        viewModel.pairError.observe(this, Observer {
            showDialogFromPair(it)
        })
        viewModel.errorState.observe(this, Observer {
            showDialog(it)
        })

        viewModel.status.observe(this, Observer {
            handleRedirect(it)
        })
    }

    /**
     * Each tag's name is resolved at runtime as a view id in this app's package. A view found with
     * that id gets the tag's message and is made visible. A null message keeps the view's current
     * text but still shows it; when findViewById returns null the tag is skipped.
     */
    private fun showTagMessages(tags: List<Tag>) {
        tags.forEach { tag ->
            val resourceId = resources.getIdentifier(tag.name, "id", packageName)
            findViewById<TextView>(resourceId)?.let { textView ->
                tag.message?.let {
                    textView.text = it
                }
                textView.isVisible = true
            }
        }
    }

    /**
     * The dialog has only an OK button and no listener, so tapping it just closes the dialog.
     */
    private fun showDialogFromPair(data: Pair<String, String?>): Unit {
        val title: String? = data.first
        val message: String? = data.second
        UiHelpers.showAlertDialog(this, title, message, getString(android.R.string.ok), null, null, null)
    }
    /**
     * Both buttons route back, through the handlers below, to the open hooks, carrying the action
     * code and payload from the same DialogData, so subclasses tell dialogs apart by the action
     * code.
     */
    private fun showDialog(data: DialogData) {
        val title = data.title
        val message = data.message
        val positiveBtnLabel = data.positiveMessage
        val negativeBtnLabel = data.negativeMessage
        UiHelpers.showAlertDialog(this, title, message, positiveBtnLabel, { handlePositiveAction(data) }, negativeBtnLabel, { handleNegativeAction(data) })
    }
    private fun handlePositiveAction(data: DialogData) {
        onPositiveAction(data.positiveAction, data.positiveObject)
    }
    private fun handleNegativeAction(data: DialogData) {
        onNegativeAction(data.negativeAction, data.negativeObject)
    }

    private fun handleRedirect(redirect: Redirect) {
            onRedirect(redirect.redirect, redirect.redirectObject)

    }

    /**
     * A new dialog is created for each network error; tapping retry calls retryLoad, which calls
     * the view model's start2.
     */
    private fun showRetryDialog(message: String?) {
        val retryDialog = RetryDialogFragment.newInstance(message)
        retryDialog.setRetryListener { retryLoad() }

        retryDialog.show(supportFragmentManager, "RetryDialogFragment")
    }

    private fun retryLoad() {
        viewModel.start2()
    }

    /**
     * Only a true value reaches DialogHelper; false is ignored here.
     */
    private fun handleFlag(isFlagged: Boolean) {
        if (isFlagged) {
            DialogHelper.noop(this)
        }
    }

    private fun showToast(msg: String?) {
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * Delivered only while registered, from onStart to onStop; MAIN mode runs it on the UI thread
     * even when the event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceLimitEvent(event: MessageEvent) {
        DialogHelper.showSessionExpired(this, event.message, false)
    }

    /**
     * This is the timeout path, and it dismisses only when the dialog is currently showing.
     */
    private fun dismissLoadingIfVisible() {
        if (loadingDialog?.isVisible == true) {
            dismissLoadingDialog()
        }
    }

    /**
     * Runs before onCreate. The LocaleManager is created once and stored on App for later
     * activities. Its wrapped context is wrapped again by ViewPump so that layout inflation passes
     * through ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        val overriddenConfiguration = Configuration(newBase.resources.configuration).apply {
            uiMode = if (AppPrefs.getInstance().isNightMode) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
            fontScale = 1f
        }

        if (App.localeHelper == null)
            App.localeHelper = LocaleManager(newBase)

        App.localeHelper.initLanguage()

        val wrapContext = App.localeHelper.wrapContext(newBase)

        super.attachBaseContext(
            ViewPumpContextWrapper.wrap(wrapContext)
        )
    }

    /**
     * Hide soft keyboard when clicked outside the input fields
     */

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the press that starts a gesture is checked: if a focused EditText's visible screen
        // rectangle does not contain it, focus is cleared and the keyboard hidden. The event
        // always goes on to super, so the touched view still handles it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard(v)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @AfterPermissionGranted(2)
    fun permissionAccepted() {

    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    /**
     * Returns early if a dialog is visible or a fragment with this tag is already in the manager.
     * Otherwise it shows a new dialog and restarts the 10-second timeout; removing the callback
     * first keeps at most one timeout pending.
     */
    fun showLoadingDialog() {
        if (loadingDialog?.isVisible == true || supportFragmentManager.findFragmentByTag("LoadingDialogFragment") != null) {
            return
        }

        loadingDialog = LessonDialogFragment.create()
        loadingDialog?.show(supportFragmentManager, "LoadingDialogFragment")

        handler.removeCallbacks(loadingTimeoutRunnable)
        handler.postDelayed(loadingTimeoutRunnable, loadingTimeoutMillis)
    }

    /**
     * Works with no dialog showing: the timeout is cancelled and the null dialog is skipped.
     * dismissAllowingStateLoss lets this run after state has been saved.
     */
    fun dismissLoadingDialog() {
        handler.removeCallbacks(loadingTimeoutRunnable)
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }
    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Cancels the last toast so it does not linger once the activity is no longer visible.
        toast?.cancel()
        snackbar?.dismiss()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, using the transition type read in onCreate.
        ScreenTransitions.applyClose(this, transitionType)
    }

    /**
     * The default does nothing; action and data come from the DialogData whose button was tapped.
     */
    open fun onPositiveAction(action: Int?, data: Any?) {

    }

    open fun onNegativeAction(action: Int?, data: Any?) {

    }

    /**
     * The default does nothing; it receives the code and object from each Redirect emitted by
     * status.
     */
    open fun onRedirect(action: Int?, data: Any?) {

    }


    override fun onBackPressed() {
        super.onBackPressed()
    }
    companion object {

    }
}
