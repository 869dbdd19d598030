/*
 * Serves as the common activity base: before onCreate it applies App.localeManager's locale,
 * builds a configuration with night mode from preferences and font scale 1.0, and wraps the
 * context with ViewPump. In onCreate it inflates layoutId, sets viewModel under variableId and
 * observes the model. The model's loading LiveData drives one loading dialog, which hides itself
 * after ten seconds if nothing else does. loadingDialog and loadingShown share that dialog's
 * state, and loadingShown is saved so a dialog restored after recreation is found again and gets a
 * fresh timeout. Between onStart and onStop the activity is registered with EventBus, and
 * permission results are forwarded to EasyPermissions.
 */
package com.evvotec.englisheveryday.presentation_refactor.base

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.evvotec.englisheveryday.App
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityUtils
import pub.devrel.easypermissions.AfterPermissionGranted
import unnamed.AppPreferences
import pub.devrel.easypermissions.EasyPermissions
import unnamed.BaseViewModel
import androidx.databinding.DataBindingUtil
import events.MessageEvent
import unnamed.LoadingDialogFragment
import unnamed.AppLocale
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import unnamed.SettingEntity
import unnamed.ScreenTransitions
import unnamed.TransitionEnter
import androidx.databinding.ViewDataBinding
import unnamed.AppUtils8
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel> : AppCompatActivity(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in onCreate; as a lateinit it throws if read before that.
     */
    lateinit var binding: T

    abstract val layoutId: Int

    abstract val viewModel: V

    /**
     * Binding variable id for viewModel; setVariable ignores an id the layout does not declare,
     * leaving the model unbound.
     */
    abstract val variableId: Int

    /**
     * Cancelled in onStop, so a toast kept here disappears when the screen stops.
     */
    var toast: Toast? = null
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * Each show, and each recreation with a restored dialog, reposts loadingTimeoutRunnable with
     * this delay, which then calls hideLoading.
     */
    private val loadingTimeoutMillis = 10_000L
    private val handler = Handler(Looper.getMainLooper())
    private val loadingTimeoutRunnable = Runnable {
        hideLoading()
    }
    /**
     * True from showLoading until hideLoading; getLoadingDialog searches the fragment manager only
     * while it is set.
     */
    private var loadingShown = false
    private var transitionType: TransitionEnter = TransitionEnter.NONE

    /**
     * onCreate passes the negation to AppUtils8.setLightStatusBar, so true here gives false there.
     */
    open fun isFullScreen(): Boolean {
        return false
    }

    /**
     * Runs on the main thread for any MessageEvent posted while registered, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onDeviceLimitEvent(event: MessageEvent) {
        ActivityUtils.showDeviceLimitDialog(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    final override fun attachBaseContext(newBase: Context) {
        val mConfiguration = Configuration(newBase.resources.configuration).apply {
            uiMode = if (AppPreferences.getInstance().isNightMode) {
                Configuration.UI_MODE_NIGHT_YES
            } else {
                Configuration.UI_MODE_NIGHT_NO
            }
            fontScale = 1.0f
        }
        // Created by whichever activity attaches first and reused by all later ones.
        if (App.localeManager == null) {
            App.localeManager = AppLocale(newBase)
        }
        val localeManager = App.localeManager!!
        val prefs = localeManager.prefs as SharedPreferences
        if (!prefs.contains("language_key")) {
            // first start: the system language becomes the native language
            val language = Resources.getSystem().configuration.locale.language
            // commit writes synchronously, unlike apply, so the key is stored before setLocale
            // runs below.
            prefs.edit().putString("language_key", language).commit()
            val setting = localeManager.setting as SettingEntity
            setting.nativeLanguage = language
            AppPreferences.getInstance().saveUserSetting(setting)
        }
        val context = App.localeManager!!.setLocale(newBase)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // hide keyboard on touch outside
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // Only a down press outside the focused field's visible rectangle clears focus and
                // hides the keyboard.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is dispatched either way, so the tap still reaches whatever view was under it.
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        // The close animation follows the transition the launching intent named, NONE if it named
        // none.
        ScreenTransitions.applyClose(this, transitionType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils8.setLightStatusBar(window, !isFullScreen())
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        loadingShown = savedInstanceState?.getBoolean("base_activity_loading_shown") ?: false
        // onDestroy removed the old timeout, so a dialog that survived recreation gets a new one
        // here.
        if (getLoadingDialog() != null) {
            handler.removeCallbacks(loadingTimeoutRunnable)
            handler.postDelayed(loadingTimeoutRunnable, loadingTimeoutMillis)
        }
        // The layout is inflated and bound in one step. Subclasses can use binding only after
        // super.onCreate.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setVariable(variableId, viewModel)
        binding.setLifecycleOwner(this@BaseActivity)
        binding.executePendingBindings()
        viewModel.apply {
            // Empty observers keep these LiveData active for this lifecycle; only loading has an
            // effect here.
            this.errorMessage.observe(this@BaseActivity) { }
            // A null value hides the dialog, the same as an explicit false.
            this.loading.observe(this@BaseActivity) { show ->
                if (show == true) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            this.data.observe(this@BaseActivity) { }
            this.status.observe(this@BaseActivity) { }
            this.errorState.observe(this@BaseActivity) { }
            this.event.observe(this@BaseActivity) { }
            this.message.observe(this@BaseActivity) { }
        }
        // A missing or unrecognised extra gives NONE.
        transitionType = when (intent.getStringExtra("__activity_transition__")) {
            "slideLeft" -> TransitionEnter.SLIDE_LEFT
            "slideRight" -> TransitionEnter.SLIDE_RIGHT
            "slideBottom" -> TransitionEnter.SLIDE_BOTTOM
            "fade" -> TransitionEnter.FADE
            else -> TransitionEnter.NONE
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(loadingTimeoutRunnable)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("base_activity_loading_shown", loadingShown)
    }

    /**
     * Returns the cached dialog, or else, only while loadingShown is set and the activity is not
     * finishing, the fragment held under the tag, caching it; otherwise null.
     */
    fun getLoadingDialog(): LoadingDialogFragment? {
        val existing = loadingDialog
        if (existing != null) {
            return existing
        }
        if (!loadingShown || isFinishing) {
            return null
        }
        val dialog = supportFragmentManager.findFragmentByTag("LoadingDialogFragment") as? LoadingDialogFragment
        if (dialog != null) {
            loadingDialog = dialog
        }
        return dialog
    }

    fun showLoading() {
        val dialog = loadingDialog
        if (dialog != null && dialog.isVisible) {
            return
        }
        // This also catches a restored dialog that loadingDialog does not yet reference, so calls
        // from several observers do not stack dialogs.
        if (supportFragmentManager.findFragmentByTag("LoadingDialogFragment") != null) {
            return
        }
        val newDialog = LoadingDialogFragment()
        loadingDialog = newDialog
        loadingShown = true
        newDialog.show(supportFragmentManager, "LoadingDialogFragment")
        handler.removeCallbacks(loadingTimeoutRunnable)
        handler.postDelayed(loadingTimeoutRunnable, loadingTimeoutMillis)
    }

    fun hideLoading() {
        handler.removeCallbacks(loadingTimeoutRunnable)
        // dismissAllowingStateLoss does not throw when called after the state was saved, as the
        // timeout may be.
        getLoadingDialog()?.dismissAllowingStateLoss()
        loadingDialog = null
        // Cleared so a later recreation does not look for a dialog.
        loadingShown = false
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        toast?.cancel()
    }

    /**
     * Final and empty, so subclasses cannot react to grants or denials through these callbacks.
     */
    final override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions then calls methods annotated with AfterPermissionGranted for the request
        // code, such as permissionAccepted for code 2, once all its permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @AfterPermissionGranted(2)
    open fun permissionAccepted() {}

}
