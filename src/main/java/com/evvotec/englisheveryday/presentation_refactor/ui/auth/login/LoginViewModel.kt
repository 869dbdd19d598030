/*
 * Signs a user in by Facebook, Google, email and password, or a Firebase email fallback. Every
 * path builds a LoginRequest with buildLoginRequest and runs a use case Single whose loading state
 * goes into socialLoginLoading. A response that carries data sets success to true and goes through
 * saveUserInfo, which stores the user, refreshes app singletons and finally posts
 * SignInSuccessEvent. For Facebook, loginWithFacebook registers FacebookLoginCallback, which
 * fetches the Graph profile and then calls loginWithSocial. A failed email login whose server code
 * is 51 moves on to loginWithFirebase, which stores a minimal user and then calls setupPassword.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.login

import timber.log.Timber
import org.greenrobot.eventbus.EventBus

import logging.Logger
import unnamed.SignInSuccessEvent
import unnamed.PurchaseManager
import app.request.DatabaseManager
import app.analytics.AppPrefs
import app.analytics.AppUtils
import app.bind.LoadingTransformers
import app.feed.FolderSyncManager
import app.pager.BaseViewModel
import app.resources2.ToastUtils
import app.error.ApiException2
import app.user2.UserResponseEntity
import auth.EmailSignInUseCase
import auth.LoginUseCase
import auth.RegisterUseCase
import auth.SignInWithTokenUseCase
import network.request.LoginRequest
import util.CommonUtils
import unnamed.AppPreferenceStore
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.LocaleManager
import com.evvotec.englisheveryday.entities.PurchaseConfig
import com.evvotec.englisheveryday.entities.UserIdentity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth

import dagger.hilt.android.lifecycle.HiltViewModel

import org.json.JSONObject

import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginEmailUseCase: LoginUseCase,
    private val loginSocialUseCase: RegisterUseCase,
    private val loginFirebaseUseCase: EmailSignInUseCase,
    private val setupPasswordUseCase: SignInWithTokenUseCase,
    private val prefs: AppPreferenceStore
) : BaseViewModel() {

    /**
     * One loading flag is shared by all four request chains, not only the social ones. The loading
     * transformer drives it, and each chain's doFinally posts false after success or error.
     */
    val socialLoginLoading = MutableLiveData(false)
    /**
     * This flag is set to true only when a response carries data, and to false on any error. A
     * response without data leaves it unchanged.
     */
    val success = MutableLiveData(false)
    /**
     * These resources are taken from the application instance at construction. The toasts below
     * look up their strings here by numeric id.
     */
    private val resources = App.getInstance().resources

    /**
     * Fetches the user's name, email, uid, and avatar from the Facebook Graph /me request.
     */
    fun fetchFacebookProfile(
            completion: (name: String?, email: String?, uid: String?, photoUrl: String?) -> Unit) {
        // A current, unexpired token is required. Otherwise completion runs at once with all four
        // values null, and no Graph request is made.
        val token = AccessToken.getCurrentAccessToken()
        if (token == null || token.isExpired) {
            completion(null, null, null, null)
            return
        }

        val request =
                GraphRequest.newMeRequest(
                        token
                ) { jsonObject, response ->
                    if (response?.error != null) {
                        // A Graph error and a null body both end in four nulls, so callers get
                        // nulls and not an exception.
                        Log.e("FacebookGraph", "Graph error: ${response?.error}")
                        completion(null, null, null, null)
                    } else if (jsonObject == null) {
                        completion(null, null, null, null)
                    } else {
                        // optString returns "" for a missing key, so a profile without an email
                        // gives "" and not null.
                        val name = jsonObject.optString("name")
                        val email = jsonObject.optString("email")
                        val uid = jsonObject.optString("id")
                        // The URL sits at picture.data.url. If any level is missing, the safe
                        // calls yield null.
                        val photoUrl =
                                jsonObject.optJSONObject("picture")?.optJSONObject("data")?.optString("url")
                        completion(name, email, uid, photoUrl)
                    }
                }
        // The fields are requested explicitly, and picture.type(large) is what returns the nested
        // picture object that is read above.
        val params = Bundle().apply { putString("fields", "id,name,email,picture.type(large)") }
        request.parameters = params
        // The request is asynchronous, so completion runs later from the Graph callback, after
        // this method has returned.
        request.executeAsync()
    }

    /**
     * This callback passes Facebook LoginManager results into the view model and holds a strong
     * reference to it.
     */
    class FacebookLoginCallback(
            private val loginViewModel: LoginViewModel
    ) : com.facebook.FacebookCallback<com.facebook.login.LoginResult> {
        override fun onSuccess(result: com.facebook.login.LoginResult) {
            val token = result.accessToken
            // An expired result token ends the flow quietly, and neither the loading flag nor the
            // success flag is touched.
            if (token.isExpired) return

            // fetchFacebookProfile reads AccessToken.getCurrentAccessToken() and not this result's
            // token. If that token is null or expired, the profile values arrive null, but the
            // token is still submitted.
            loginViewModel.fetchFacebookProfile { name, email, uid, photoUrl ->
                submitFacebookToken(loginViewModel, token, name, email, uid, photoUrl)
            }
        }

        private fun submitFacebookToken(
                viewModel: LoginViewModel,
                accessToken: AccessToken,
                displayName: String?,
                email: String?,
                facebookUid: String?,
                photoUrl: String?
        ) {
            // The raw Facebook token string is sent with provider "facebook.com", an empty
            // password and device type "android". The profile values may be null or "".
            viewModel.loginWithSocial(
                    accessToken.token,
                    "facebook.com",
                    email,
                    displayName,
                    "",
                    "android",
                    facebookUid,
                    photoUrl
            )
        }

        override fun onCancel() {
        }

        /**
         * Errors are only logged here, and the view model's flags stay as they were.
         */
        override fun onError(error: com.facebook.FacebookException) {
            android.util.Log.e("FacebookLogin", "Facebook login error: $error")
        }
    }

    /**
     * Each call registers a new FacebookLoginCallback on the LoginManager singleton, through the
     * given CallbackManager.
     */
    fun loginWithFacebook(activity: Activity, callbackManager: CallbackManager) {
        val loginManager = LoginManager.getInstance()
        loginManager.logInWithReadPermissions(activity, listOf("public_profile", "email"))
        loginManager.registerCallback(callbackManager, FacebookLoginCallback(this))
    }

    /**
     * A missing ID token becomes "", so the request is still sent with an empty token.
     */
    fun loginWithGoogle(account: GoogleSignInAccount) {
        loginWithSocial(
            token = account.idToken ?: "",
            provider = "google.com",
            email = account.email,
            fullName = account.displayName,
            password = "",
            deviceType = "android",
            sub = account.id,
            thumb = account.photoUrl?.toString()
        )
    }

    /**
     * This is the shared path for social providers. The provider goes into the request and also
     * picks the analytics label.
     */
    fun loginWithSocial(
            token: String,
            provider: String?,
            email: String?,
            fullName: String?,
            password: String?,
            deviceType: String?,
            sub: String?,
            thumb: String?
    ) {
        val params =
                buildLoginRequest(
                        token,
                        provider,
                        email,
                        fullName,
                        password,
                        deviceType,
                        sub,
                        thumb
                )

        val disposable =
                loginSocialUseCase
                        .execute(RegisterUseCase.Params(params))
                        .compose(
                                LoadingTransformers.loadingSingleTransformer(socialLoginLoading)
                        )
                        .doFinally { socialLoginLoading.postValue(false) }
                        .subscribe({ response ->
                            handleMessage(response.message)
                            if (response.data != null) {
                                success.value = true
                                saveUserInfo(response.data!!)
                                // The label is chosen as follows: "google.com" contains google and
                                // not facebook, so it gives "google". "facebook.com", a null
                                // provider or, say, "apple.com" all give "facebook".
                                AppUtils.logLoginEvent(
                                        if (provider != null && !provider.contains("facebook", true) &&
                                                provider.contains("google", true)) "google" else "facebook"
                                )
                            }
                        }, { error ->
                            success.value = false
                            Timber.e("Get repo error: $error")
                            handleError(error)
                        })
        addDisposable(disposable)
    }

    /**
     * This path is reached from loginWithEmail on server code 51. It signs in through the email
     * sign-in use case and, on success, registers the password with the server through
     * setupPassword.
     */
    fun loginWithFirebase(email: String, password: String) {
        val disposable =
                loginFirebaseUseCase
                        .execute(EmailSignInUseCase.Params(email, password))
                        .compose(
                                LoadingTransformers.loadingSingleTransformer(socialLoginLoading)
                        )
                        .doFinally { socialLoginLoading.postValue(false) }
                        .subscribe({ authResult ->
                            val userId = authResult.user?.uid
                            // This builds a placeholder user holding only the uid, which may be
                            // null, and the email. It sits in prefs until setupPassword gets data
                            // back and saveUserInfo overwrites it.
                            val userInfo = UserResponseEntity(userId, null, email, null, null, null, "",
                                    null, null, null, null, null, null, null, null, null,
                                    null, null, null, null)
                            prefs.saveUser(userInfo)
                            // This runs only after the first sign-in has succeeded, and it reuses
                            // the same loading flag.
                            setupPassword(email, password)
                        }, { error ->
                            success.value = false
                            Timber.e("Get repo error: $error")
                            handleError(error)
                        })
        addDisposable(disposable)
    }

    /**
     * The request has the same shape as in loginWithEmail: an empty token, provider, name, sub and
     * thumb. It goes through setupPasswordUseCase, and success shows no toast and logs no
     * analytics event.
     */
    fun setupPassword(email: String?, password: String?) {
        val params =
                buildLoginRequest("", "", email, "", password, "android", "", "")
        val disposable =
                setupPasswordUseCase
                        .execute(SignInWithTokenUseCase.Params(params))
                        .compose(LoadingTransformers.loadingSingleTransformer(socialLoginLoading))
                        .doFinally { socialLoginLoading.postValue(false) }
                        .subscribe({ response ->
                            handleMessage(response.message)
                            if (response.data != null) {
                                success.value = true
                                saveUserInfo(response.data!!)
                            }
                        }, { error ->
                            success.value = false
                            Timber.e("Get repo error: $error")
                            handleError(error)
                        })
        addDisposable(disposable)
    }

    fun loginWithEmail(email: String?, password: String?) {
        val params =
                buildLoginRequest("", "", email, "", password, "android", "", "")
        val disposable =
                loginEmailUseCase
                        .execute(LoginUseCase.Params(params))
                        .compose(LoadingTransformers.loadingSingleTransformer(socialLoginLoading))
                        .doFinally { socialLoginLoading.postValue(false) }
                        .subscribe({ response ->
                            handleMessage(response.message)
                            if (response.data != null) {
                                success.value = true
                                saveUserInfo(response.data!!)
                                // The toast text is looked up by numeric resource id.
                                ToastUtils.success(App.getInstance(), resources.getString(2131953176), Toast.LENGTH_LONG, true).show()
                                AppUtils.logLoginEvent("email")
                            }
                        }, { error ->
                            success.value = false
                            Timber.e("Get repo error: $error")
                            // Error codes are read only from an ApiException2. Any other error
                            // goes straight to handleError.
                            if (error is ApiException2) {
                                val message = error.message
                                // A message that is not JSON throws and lands in the catch below,
                                // where it is logged and goes to handleError.
                                try {
                                    // The server puts a JSON body with an error code into the message
                                    val code = JSONObject(message).optInt("code")
                                    // Code 51 retries through loginWithFirebase, with a null email
                                    // or password turned into "". Codes 52 and 2 show error
                                    // toasts. Any other code, including a missing one (optInt
                                    // gives 0), shows nothing and does not call handleError.
                                    if (code == 51) {
                                        loginWithFirebase(email ?: "", password ?: "")
                                    }
                                    if (code == 52) {
                                        ToastUtils.error(App.getInstance(), resources.getString(2131951650), Toast.LENGTH_LONG, true).show()
                                    }
                                    if (code == 2) {
                                        ToastUtils.error(App.getInstance(), resources.getString(2131951977), Toast.LENGTH_LONG, true).show()
                                    }
                                } catch (e: Exception) {
                                    Timber.e("Không thể parse JSON lỗi: " + e.message)
                                    handleError(error)
                                }
                            } else {
                                handleError(error)
                            }
                        })
        addDisposable(disposable)
    }

    /**
     * Every login path uses this builder. Kotlin's toString on a null provider gives the text
     * "null", so a null provider is sent as that string.
     */
    fun buildLoginRequest(
            token: String,
            provider: String?,
            email: String?,
            fullName: String?,
            password: String?,
            deviceType: String?,
            sub: String?,
            thumb: String?
    ): LoginRequest {
        val androidId = CommonUtils.getAndroidId(App.getInstance())
        // For example, a device on API 33 gives "Android,33".
        val osInfo = "Android," + Build.VERSION.SDK_INT
        // Language, level, goal and topics come from whichever user is stored at call time, read
        // through four separate getUser calls. Topics use the collection's toString, or "" when
        // absent.
        return LoginRequest(
                token,
                provider.toString(),
                deviceType,
                email,
                password,
                fullName,
                androidId.toString(),
                prefs.getUser()?.setting?.nativeLanguage,
                osInfo,
                "",
                prefs.getUser()?.setting?.level,
                prefs.getUser()?.setting?.goal,
                prefs.getUser()?.setting?.topics?.toString() ?: "",
                sub,
                thumb
        )
    }

    /**
     * Every successful response passes through here in a fixed order: a userId fallback, saving
     * the user, refresh calls, identity, purchase config, feature flags, folder sync, settings and
     * locale, and last the event.
     */
    fun saveUserInfo(userInfoResponse: UserResponseEntity) {
        // When the server sends no userId, the Firebase current user's uid is used. It stays null
        // if no one is signed in to Firebase.
        if (userInfoResponse.userId == null) {
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            userInfoResponse.userId = if (firebaseUser != null) firebaseUser.uid else null
        }

        // The user is saved first, and the data source refresh, purchase recovery and database
        // refresh below all run after it is in prefs.
        prefs.saveUser(userInfoResponse)
        App.getInstance().refreshDataSources()
        // If PurchaseManager.getInstance() returns null, recovery is skipped.
        PurchaseManager.getInstance()?.recover()
        DatabaseManager.getInstance().refresh()
        val messageThread = UserIdentity()

        // shortUserId is copied only when it is non-empty, while userId is always copied, even
        // when null.
        if (!TextUtils.isEmpty(userInfoResponse.shortUserId)) {
            messageThread.shortUserId = userInfoResponse.shortUserId
        }
        messageThread.userId = userInfoResponse.userId
        AppPrefs.getInstance().setUserIdResponse(messageThread)
        AppPrefs.getInstance().setCurrentDisplayName(userInfoResponse.displayName)

        val purchaseConfig = PurchaseConfig()

        purchaseConfig.setPackageExpiredTime(
                userInfoResponse.expiredTime)
        // The config is saved only when packageExpiredTime comes out non-null after the setter.
        // Otherwise the purchase config already in AppPrefs stays as it is.
        if (purchaseConfig.packageExpiredTime != null) {
            purchaseConfig.packageExpiredTime?.toLong()?.let { AppUtils.logExpiredEvent(it.toString() + "") }
            AppPrefs.getInstance().setPurchaseConfig(purchaseConfig)
        }

        // A null showOxford disables the download the same way false does.
        if (userInfoResponse.showOxford == true) {
            AppPrefs.getInstance().setEnableDownloadOx(true)
        } else {
            AppPrefs.getInstance().setEnableDownloadOx(false)
        }

        // Migration counts only on an explicit true. setUseFireStoreDb is only ever set to true
        // here and is never reset to false.
        val migratedFirestore = userInfoResponse.migratedFirestore == true
        AppPrefs.getInstance().setMigrated(userInfoResponse.migratedFirestore == true)

        if (migratedFirestore) {
            AppPrefs.getInstance().setUseFireStoreDb(true)
        }

        FolderSyncManager.getInstance().sync()

        // The web flag changes only when the server sends a value, so a null keeps the stored
        // preference.
        if (userInfoResponse.showOxfordWeb != null)
                AppPrefs.getInstance()
                        .setEnableWebOx(userInfoResponse.showOxfordWeb == true)

        // Store user settings
        if (userInfoResponse.setting != null) {
            // The locale follows the setting's nativeLanguage, which may itself be null.
            AppPrefs.getInstance().setUserSetting(userInfoResponse.setting)
            val localeHelper: LocaleManager = App.localeHelper
            localeHelper.setLanguage(
                    App.getInstance(),
                    userInfoResponse.setting?.nativeLanguage
            )
        }
        // This is posted last, after every preference write and after sync() has been called.
        EventBus.getDefault().post(SignInSuccessEvent())
    }

    override fun start2() {}
}
