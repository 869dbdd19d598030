package com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import com.facebook.internal.i
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivitySignUpBinding
import unnamed.BaseViewModel
import unnamed.LinkSpan
import unnamed.RegisterViewModel
import unnamed.ResultContract
import unnamed.ValidationType
import unnamed.logAnalyticsEvent
import unnamed.setClickAction
import unnamed.setHighlightedHtml

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity<ActivitySignUpBinding, RegisterViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_sign_up
    override val variableId: Int
        get() = 6

    lateinit var googleSignInClient: GoogleSignInClient

    override val viewModel: RegisterViewModel by viewModels()

    private val callbackManager = i()
    private val signInLauncher = registerForActivityResult(ResultContract(1)) {
        updateLoadingStatus(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Span ranges come from indexOf on the same literal, so they follow the text. If a phrase
        // is removed from the sentence, indexOf returns -1 and setSpan throws.
        val spannable = SpannableString("I agree to Terms of Service and Privacy Policy")
        val termsStart = "I agree to Terms of Service and Privacy Policy".indexOf("Terms of Service")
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
            // Without a link movement method, clickable spans in a TextView do not receive taps.
            textPrivacy.movementMethod = LinkMovementMethod.getInstance()
            inputUser.configure(this@SignUpActivity.getString(R.string.full_name), ValidationType.EMAIL)
            inputEmail.configure(this@SignUpActivity.getString(R.string.email), ValidationType.EMAIL)
            inputPassword.configure(this@SignUpActivity.getString(R.string.password), ValidationType.PASSWORD)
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

                // Checks run in this order and stop at the first failure, so only one message
                // shows: consent, name, email present, email format, password present, password
                // format. Only input that passes all of them reaches register.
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
                    // The two extra arguments fill the placeholders of the format message.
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
                setHighlightedHtml(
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
                successLiveData.observe(this@SignUpActivity) {
                    showMessage(R.string.register_success)
                    // Closes the screen after a successful registration, returning to the previous
                    // one.
                    finish()
                }
            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen logs the view again.
        logAnalyticsEvent("screen_view", "screen_name", "sign_up")
    }


    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

}
