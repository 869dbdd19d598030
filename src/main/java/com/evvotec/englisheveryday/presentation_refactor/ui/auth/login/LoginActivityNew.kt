/*
 * Shows the email/password sign-in screen with Google and Facebook options, driven by a
 * LoginViewModel injected through Hilt. onCreate styles the sign-up prompt, configures the two
 * input fields, and binds six views to LoginActionHandler instances that differ only by an integer
 * selector. It also observes the view model's loading and success LiveData. A Google result
 * arrives through googleSignInLauncher and is passed to viewModel.loginWithGoogle, while Facebook
 * results arrive through the older onActivityResult callback and are forwarded to callbackManager.
 * The back arrow is shown unless the launching intent asks otherwise.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.common.CommonInputView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityLoginNewBinding
import unnamed.Analytics4
import unnamed.InputMode as InputType
import unnamed.LoginActionHandler
import unnamed.LoginResultHandler
import unnamed.ViewClickBinder2

@AndroidEntryPoint
class LoginActivityNew : Hilt_LoginActivityNew<ActivityLoginNewBinding, LoginViewModel>() {

    override val viewModel: LoginViewModel by viewModels()

    override val layoutId: Int = R.layout.activity_login_new

    override val variableId: Int = 6

    /**
     * Alias for the inherited viewDataBinding; it reads that property on every access rather than
     * caching it.
     */
    val binding: ActivityLoginNewBinding
        get() = viewDataBinding

    /**
     * Declared lateinit, so any read before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient: GoogleSignInClient


    /**
     * Facebook SDK callback manager; it receives results only because onActivityResult forwards
     * each one to it.
     */
    val callbackManager = CallbackManagerImpl()
    /**
     * Registered in a field initializer so that registration happens before the activity is
     * started, which the Activity Result API requires; registering later, for example inside a
     * click handler, throws IllegalStateException.
     */
    val googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // A failed or cancelled Google sign-in ends here and signs nobody in.
            try {
                // getResult throws ApiException when the flow fails or is cancelled; an account
                // that is returned is passed on only when its id is non-null.
                GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
                    ?.let { if (it.id != null) viewModel.loginWithGoogle(it) }
            } catch (e: ApiException) {
                android.util.Log.e("LoginActivityNew", "Google sign-in failed: " + e.statusCode)
            }
        }

    companion object {
        const val REQUEST_CODE = 0
    }


    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both entries are the same colour, so whatever the two slots style in the sign-up prompt
        // looks identical.
        val colorHighLight = intArrayOf(
            this@LoginActivityNew.getColor(R.color.blue073),
            this@LoginActivityNew.getColor(R.color.blue073)
        )
        ViewClickBinder2.setHighlightedHtml(
            binding.tvAccount,
            R.string.dont_have_account_bottom,
            getString(R.string.signup),
            colorHighLight
        )

        CommonInputView.configure(binding.inputEmail, getString(R.string.email), InputType.EMAIL)
        CommonInputView.configure(
            binding.inputPassword,
            getString(R.string.password),
            InputType.PASSWORD
        )

        // Each clickable view gets its own handler, and the second argument, 0 to 5, is the only
        // thing that tells them apart, so renumbering changes which action a view triggers.
        ViewClickBinder2.setClickAction(binding.tvAccount, LoginActionHandler(this, 0))
        ViewClickBinder2.setClickAction(binding.tvForgotPasss, LoginActionHandler(this, 1))
        ViewClickBinder2.setClickAction(binding.ivBack, LoginActionHandler(this, 2))
        ViewClickBinder2.setClickAction(binding.btnCheckout, LoginActionHandler(this, 3))
        ViewClickBinder2.setClickAction(binding.btnFacebook, LoginActionHandler(this, 4))
        ViewClickBinder2.setClickAction(binding.btnGoogle, LoginActionHandler(this, 5))
        // A missing extra, or one that is not a Boolean, falls back to true, so only an explicit
        // false hides the arrow; INVISIBLE keeps the arrow's layout space, so the header does not
        // shift.
        val isShowBackButton =
            intent.extras?.get("is_show_back_button") as? Boolean ?: true
        binding.ivBack.visibility = if (isShowBackButton) View.VISIBLE else View.INVISIBLE
        // These observers are bound to this activity's lifecycle and stop receiving updates once
        // it is destroyed; selector 0 serves socialLoginLoading and selector 1 serves success.
        viewModel.socialLoginLoading.observe(this@LoginActivityNew, Observer(LoginResultHandler(this@LoginActivityNew, 0)))
        viewModel.success.observe(this@LoginActivityNew, Observer(LoginResultHandler(this@LoginActivityNew, 1)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding every result, whatever its requestCode, is how Facebook login results reach
        // callbackManager; Google results bypass this method and arrive through
        // googleSignInLauncher.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the Google or Facebook screens logs another
        // login screen view.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "login")
    }

}
