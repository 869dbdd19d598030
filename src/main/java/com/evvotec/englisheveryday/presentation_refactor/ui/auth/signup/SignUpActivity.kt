/*
 * Runs the sign-up screen. It builds a consent line with two link spans, sets up the name, email
 * and password fields, and checks the input when the submit button is tapped. Input that passes
 * every check goes to the view model's register call. The view model's loading, error and success
 * LiveData then drive a loading indicator, a failure toast, and on success a toast and closing the
 * screen. The isAgree flag changes only when the consent line is tapped outside its links, and it
 * must be true before registration is allowed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivitySignUpBinding
import unnamed.BaseViewModel
import unnamed.LinkSpan
import unnamed.RegisterViewModel
import app.analytics.AppUtils
import com.evvotec.englisheveryday.common.CommonInputView
import unnamed.InputMode
import unnamed.ViewClickBinder2
import unnamed.setClickAction

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity<ActivitySignUpBinding, RegisterViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_sign_up
    override val variableId: Int
        get() = 6

    lateinit var googleSignInClient: GoogleSignInClient

    override val viewModel: RegisterViewModel by viewModels()

    private val callbackManager = CallbackManager.Factory.create()
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updateLoadingStatus(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both link ranges come from searching this same sentence. If the wording changes, the
        // sentence and both phrase literals must change together. A phrase that is not found gives
        // indexOf -1, and setSpan rejects a negative start.
        val spannable = SpannableString("I agree to Terms of Service and Privacy Policy")
        val termsStart = "I agree to Terms of Service and Privacy Policy".indexOf("Terms of Service")
        // The span covers from the phrase start up to its start plus its length. For example,
        // "Terms of Service" begins at index 11, so it spans 11 to 27.
        spannable.setSpan(
            LinkSpan(this, 0),
            termsStart,
            termsStart + "Terms of Service".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacyStart = "I agree to Terms of Service and Privacy Policy".indexOf("Privacy Policy")
        spannable.setSpan(
            LinkSpan(this, 1),
            privacyStart,
            privacyStart + "Privacy Policy".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.run {
            textPrivacy.text = spannable
            textPrivacy.movementMethod = LinkMovementMethod.getInstance()
            CommonInputView.configure(inputUser, this@SignUpActivity.getString(R.string.full_name), InputMode.EMAIL)
            CommonInputView.configure(inputEmail, this@SignUpActivity.getString(R.string.email), InputMode.EMAIL)
            CommonInputView.configure(inputPassword, this@SignUpActivity.getString(R.string.password), InputMode.PASSWORD)
            // Tapping the consent line (outside its two links) ticks or unticks the agreement.
            textPrivacy.setOnClickListener {
                // LinkMovementMethod leaves a selection on a link that was touched. A start or end
                // other than -1 therefore means the tap was on a link, so the flag is left alone.
                if (textPrivacy.selectionStart != -1 || textPrivacy.selectionEnd != -1) return@setOnClickListener
                isAgree = !isAgree
                // This keeps the view's selected state in step with the flag, so the view can show
                // the ticked look.
                textPrivacy.isSelected = isAgree
            }
            ivBack.setClickAction {
                finish()
            }
            tvAccount.setClickAction {
                finish()
            }
            btnCheckout.setClickAction {
                val fullName = inputUser.getText()
                val email = inputEmail.getText()
                val password = inputPassword.getText()

                // The checks run in this order, and the first failure shows its toast and stops.
                // Register is called only when all six pass, so an empty email reports "inform
                // email" rather than "invalid email".
                if (isAgree.not()) {
                    showMessage(R.string.must_agree_with_policy)
                    return@setClickAction
                }

                if (fullName.isBlank()) {
                    showMessage(R.string.inform_your_full_name)
                    return@setClickAction
                }

                if (email.isBlank()) {
                    showMessage(R.string.inform_email)
                    return@setClickAction
                }

                if (email.isValidEmail().not()) {
                    showMessage(R.string.invalid_email)
                    return@setClickAction
                }

                if (password.isBlank()) {
                    showMessage(R.string.inform_password)
                    return@setClickAction
                }

                if (password.isValidPassword().not()) {
                    // The minimum length and the symbol list are the same values that
                    // isValidPassword checks. If one changes, the message must change with it.
                    resources.getString(R.string.incorrect_password_format, "8", "/._![]@#\$%\\*=,?").let {
                        showMessage(it)
                    }
                    return@setClickAction
                }

                viewModel.register(fullName, email, password)
            }
            btnFacebook.setClickAction {
            }
            btnGoogle.setClickAction {
            }

            viewModel.apply {
                ViewClickBinder2.setHighlightedHtml(
                    this@run.tvAccount,
                    R.string.already_have_account_bottom,
                    this@SignUpActivity.getString(R.string.btn_login),
                    intArrayOf(getColor(R.color.blue073), getColor(R.color.blue073))
                )
                loadingLiveData.observe(this@SignUpActivity) {
                    updateLoadingStatus(it)
                }
                errorLiveData.observe(this@SignUpActivity) {
                    updateErrorStatus(it)
                }
                // Sign-up success is the only result that closes the screen. Errors leave the user
                // on the form to try again.
                successLiveData.observe(this@SignUpActivity) {
                    // The flag starts at false; only a successful registration shows the message and
                    // closes the screen, returning to the previous one.
                    if (it) {
                        showMessage(R.string.register_success)
                        finish()
                    }
                }
            }


        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not just on first creation, so each return
        // logs another screen view.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "sign_up")
    }


    /** Whether the user ticked the terms and privacy consent. */
    var isAgree = false

    /**
     * Resolves the resource id to text and passes it to the String overload, so every message is a
     * short toast.
     */
    fun showMessage(resId: Int) = showMessage(getString(resId))

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun updateLoadingStatus(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    /**
     * A false value shows nothing, so clearing the error flag is silent.
     */
    fun updateErrorStatus(isError: Boolean) {
        if (isError) showMessage(R.string.msg_login_failed)
    }

    /**
     * The pattern must match the whole string, so text before or after an address makes it fail.
     */
    fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

    /** At least 8 characters, each a letter, a digit or one of the symbols the format message names. */
    fun String.isValidPassword(): Boolean = length >= 8 && all { it.isLetterOrDigit() || it in "/._![]@#\$%\\*=,?" }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

}
