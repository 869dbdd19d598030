/*
 * Registers a user either by email and password or through a social provider, and builds the same
 * LoginRequest for both paths from the given fields plus onboarding settings already held in
 * UserPrefs. Each path runs its use case stream through a loading transformer bound to isLoading,
 * subscribes, and hands the subscription to DisposableUtils. On success the returned user is
 * written to UserPrefs and AppPrefs, app data sources, purchase and database state are reset,
 * folder sync starts and an AuthEvent is posted. Facebook sign-up chains login, a Graph profile
 * request, its parsing and then registerSocial, while Google sign-up passes an already obtained
 * account straight to registerSocial.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import api.response.BaseResponse
import auth.LinkAccountUseCase
import auth.ReauthenticateUseCase
import app.pager.BaseViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.UserIdentity
import app.analytics.AppPrefs
import app.analytics.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.request.DatabaseManager
import ui.dialog.DisposableUtils
import events.AuthEvent
import logging.Logger
import network.request.LoginRequest
import app.error.ApiException2
import org.json.JSONObject
import app.user2.UserResponseEntity
import unnamed.PurchaseManager
import app.bind.LoadingTransformers
import storage.UserPrefs
import app.feed.FolderSyncManager
import util.CommonUtils
import app.resources2.ToastUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The UI observes three LiveData flags; the two use cases carry the email and social requests, and
 * prefs both feeds the request and receives the saved user.
 */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val registerEmailUseCase: LinkAccountUseCase,
    private val registerSocialUseCase: ReauthenticateUseCase,

    private val prefs: UserPrefs
) : BaseViewModel() {

    /**
     * The loading transformer drives this while a request runs; doFinally uses postValue so
     * resetting it works even if the stream finishes off the main thread.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Both registration flags turn true only when a response carries non-null data and go back to
     * false on error; a response with null data leaves them as they were.
     */
    val emailRegistered = MutableLiveData<Boolean>().apply { value = false }
    val socialRegistered = MutableLiveData<Boolean>().apply { value = false }

    private val resources: Resources = App.getInstance().resources

     override fun start() {
    }

    /**
     * Email sign-up sends empty token, provider, sub and thumb, and passes null name, email or
     * password through unchanged.
     */
    fun registerEmail(userName: String?, email: String?, password: String?) {
        val user = buildRegisterRequest(
            token = "",
            provider = "",
            email = email,
            fullName = userName,
            password = password,
            deviceType = "android",
            sub = "",
            thumb = ""
        )

        // doFinally forces isLoading to false after success, error or disposal, whatever the
        // transformer left it at.
        val single = registerEmailUseCase
            .execute(LinkAccountUseCase.Params(user))
            .compose(LoadingTransformers.loadingFlowableTransformer(isLoading))
            .doFinally { hideEmailLoading() }

        val d = single.subscribe(
            { response -> handleEmailResult(response) },
            { error -> handleEmailError(error) }
        )
         DisposableUtils.add(d,this)
    }

    fun registerSocial(
        token: String,
        provider: String?,
        email: String?,
        fullName: String?,
        password: String?,
        deviceType: String?,
        sub: String?,
        thumb: String?
    ) {
        val user = buildRegisterRequest(token, provider, email, fullName, password, deviceType, sub, thumb)

        // Same stream shape as the email path, but with the social use case and its own result and
        // error handlers.
        val single = registerSocialUseCase
            .execute(ReauthenticateUseCase.Params(user))
            .compose(LoadingTransformers.loadingFlowableTransformer(isLoading))
            .doFinally { hideSocialLoading() }

        val d = single.subscribe(
            { response -> handleSocialResult(provider, response) },
            { error -> handleSocialError(error) }
        )
        DisposableUtils.add(d,this)
    }

    /**
     * LoginRequest takes its arguments by position, so their order decides which field gets which
     * value. A null provider becomes the text "null" through toString(). Without saved user info,
     * language, level and goal are null and topics is an empty string.
     */
    fun buildRegisterRequest(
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
        // On an API 34 device this gives "Android,34".
        val metaRequest = "Android,${Build.VERSION.SDK_INT}"

        return LoginRequest(
            token,
            provider.toString(),
            deviceType,
            email,
            password,
            fullName,
            androidId.toString(),
            prefs.userInfo?.setting?.nativeLanguage,
            metaRequest,
            "",
            prefs.userInfo?.setting?.level,
            prefs.userInfo?.setting?.goal,
            prefs.userInfo?.setting?.topics?.toString() ?: "",
            sub,
            thumb
        )
    }

    /**
     * A missing idToken is sent as an empty string, account.id goes in as sub, and a missing photo
     * gives a null thumb.
     */
    fun registerWithGoogle(account: GoogleSignInAccount) {
        registerSocial(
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
     * Only a non-null data payload counts as success: it sets the flag, saves the user, shows a
     * toast and logs the "email" sign-up event.
     */
    private fun handleEmailResult(response: BaseResponse<UserResponseEntity>) {
        setLoading(response.code)
        val data = response.data
        if (data != null) {
            emailRegistered.setValue(true)
            saveUserInfo(data)

            ToastUtils.showToast(App.getInstance(),resources.getString(R.string.login_success), Toast.LENGTH_LONG, true).show()
            AppUtils.logSignUpEvent("email")
        }
    }

    private fun handleEmailError(error: Throwable) {
        emailRegistered.setValue(false)
        Logger.log("Get repo error: $error")
        // Errors that are not ApiException2 only reset emailRegistered. Nothing is shown to the
        // user.
        if (error is ApiException2) {
            val errorMessage = error.message
            try {
                // The ApiException2 message must be a JSON body. If it does not parse, the error
                // goes to handleError.
                val errorJson = JSONObject(errorMessage)
                // optInt returns 0 when "code" is absent. For example {"code":50} shows the
                // account-not-existed toast, while {"code":12} or a body with no code goes to
                // handleError.
                val code = errorJson.optInt("code")
                if (code == 50) {
                    ToastUtils.showErrorToast(App.getInstance(),resources.getString(R.string.login_error_account_not_existed), Toast.LENGTH_LONG, true).show()
                } else {
                    handleError(error)
                }
            } catch (e: Exception) {
                Logger.log("Không thể parse JSON lỗi: ${e.message}")
                handleError(error)
            }
        }
    }

    private fun hideEmailLoading() {
        isLoading.postValue(false)
    }

    /**
     * Mirrors handleEmailResult but shows no toast and derives the analytics type from the
     * provider prefix.
     */
    private fun handleSocialResult(provider: String?, response: BaseResponse<UserResponseEntity>) {
        setLoading(response.code)
        val data = response.data
        if (data != null) {
            socialRegistered.setValue(true)
            saveUserInfo(data)

            // Unknown or missing providers are logged as "facebook"
            val input = provider
            // For example "google.com" gives "google", "apple.com" gives "apple" and
            // "FACEBOOK.com" gives "facebook", since the match ignores case.
            val type = when {
                input == null -> "facebook"
                input.startsWith("facebook", ignoreCase = true) -> "facebook"
                input.startsWith("google", ignoreCase = true) -> "google"
                input.startsWith("apple", ignoreCase = true) -> "apple"
                else -> "facebook"
            }
            AppUtils.logSignUpEvent(type)
        }
    }

    /**
     * Unlike the email path, every error type goes to handleError, with no check of the JSON body.
     */
    private fun handleSocialError(error: Throwable) {
        socialRegistered.setValue(false)
        Logger.log("Get repo error: $error")
        handleError(error)
    }

    private fun hideSocialLoading() {
        isLoading.postValue(false)
    }

    /**
     * Stores the user first, so the data-source refresh and the later pref writes see the new
     * account. It then resets the purchase manager only if an instance exists and closes the
     * database. shortUserId is copied only when it is non-empty, while userId is always copied.
     */
    fun saveUserInfo(userInfo: UserResponseEntity) {
        prefs.userInfo = userInfo
        App.getInstance().refreshDataSources()
        PurchaseManager.getInstance()?.reset()
        DatabaseManager.getInstance().close()

        val identity = UserIdentity()
        if (!TextUtils.isEmpty(userInfo.shortUserId)) {
            identity.shortUserId = userInfo.shortUserId
        }
        identity.userId = userInfo.userId
        AppPrefs.getInstance().setUserIdResponse(identity)
        AppPrefs.getInstance().setCurrentDisplayName(userInfo.displayName);
        // A null showOxford counts as false.
        if(userInfo.showOxford==true){
            AppPrefs.getInstance().setEnableDownloadOx(true)
        } else AppPrefs.getInstance().setEnableDownloadOx(false)
        // migratedFirestore must be non-null here, because the !! throws a NullPointerException
        // otherwise. The migrated flag is only ever set to true here and is never cleared.
        AppPrefs.getInstance().setUseFireStoreDb(userInfo.migratedFirestore!!)
        if(userInfo.migratedFirestore!!){
            AppPrefs.getInstance().setMigrated(true)
        }
        FolderSyncManager.getInstance().startSync()
        // showOxfordWeb and setting overwrite stored prefs only when they are non-null, so earlier
        // values survive otherwise.
        userInfo.showOxfordWeb?.let {
            AppPrefs.getInstance().enableWebOx = it
        }
        if(userInfo.setting!=null){
            AppPrefs.getInstance().userSetting = userInfo.setting;
        }
        // Posted last, so subscribers see every pref already written.
        EventBus.getDefault().post(AuthEvent("", ""))
     }

    /**
     * With no current token or an expired one, the completion runs at once with four nulls.
     * Otherwise it runs later from the asynchronous Graph request.
     */
    fun fetchFacebookProfile(completion: (String?, String?, String?, String?) -> Unit) {
        val token = AccessToken.getCurrentAccessToken()
        if (token == null || token.isExpired) {
            completion(null, null, null, null)
            return
        }

        val request = GraphRequest.newMeRequest(token) { obj, graphResponse ->
            parseFacebookProfile(completion, obj, graphResponse)
        }

        val params = Bundle()
        // The picture URL comes back nested under picture.data.url, which parseFacebookProfile
        // unwraps.
        params.putString("fields", "id,name,email,picture.type(large)")
        request.parameters = params
        request.executeAsync()
    }

    /**
     * Gives four nulls on a Graph error or a null body. Otherwise optString yields empty strings
     * rather than null for a missing name, email or id, while pictureUrl stays null if picture or
     * data is absent.
     */
    private fun parseFacebookProfile(
        completion: (String?, String?, String?, String?) -> Unit,
        jsonObject: JSONObject?,
        graphResponse: GraphResponse?
    ) {
        if (graphResponse?.error != null) {
            Log.e("FacebookGraph", "Graph error: ${graphResponse.error}")
            completion(null, null, null, null)
            return
        }
        if (jsonObject == null) {
            completion(null, null, null, null)
            return
        }
        val name = jsonObject.optString("name")
        val email = jsonObject.optString("email")
        val id = jsonObject.optString("id")

        val pictureUrl = jsonObject.optJSONObject("picture")
            ?.optJSONObject("data")
            ?.optString("url")

        completion(name, email, id, pictureUrl)
    }

    /**
     * Login starts before the callback is registered, and results come through the given
     * callbackManager.
     */
    fun loginWithFacebook(activity: Activity, callbackManager: CallbackManager) {
        val loginManager = LoginManager.getInstance()
        loginManager.logInWithReadPermissions(
            activity,
            listOf("public_profile", "email")
        )

        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // The registration uses the token from this result, while the profile lookup reads the
            // SDK's current token. registerSocial runs even when the profile lookup returns all
            // nulls.
            override fun onSuccess(result: LoginResult) {
                val token = result.accessToken
                // An expired token ends the flow silently, and no loading state or flag changes.
                if (token.isExpired) return

                // bây giờ token đã có, gọi GraphRequest để lấy email, tên, avatar
                fetchFacebookProfile { name, email, id, picture ->
                    registerSocial(
                        token = token.token,
                        provider = "facebook.com", // PROVIDER_ID
                        email = email,
                        fullName = name,
                        password = "",
                        deviceType = "android",
                        sub = id,
                        thumb = picture
                    )
                }

            }

            // Cancelling leaves isLoading and both registration flags untouched, because no
            // request has started.
            override fun onCancel() {
                // user bấm huỷ đăng nhập
            }

            override fun onError(error: FacebookException) {
                // Login errors are only logged. Nothing is shown to the user and no flag changes.
                Log.e("FacebookLogin", "Facebook login error: $error")
            }
        })
    }


}
