/*
 * Drives account creation for a sign-up screen and stores the resulting user. Both registerAccount
 * and register build a LoginRequest through buildRegisterRequest, send it on an io thread through
 * a use case's repository, and observe the result on the main thread, reporting progress through
 * three Boolean LiveData fields. The isProcessing flag is shared: register refuses to start while
 * it is set, and both streams clear it in doFinally. A successful e-mail sign-up hands the
 * returned account to saveLoggedInUser, which fills the preference stores and starts syncing
 * before posting SignInSuccessEvent.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus

import android.content.SharedPreferences
import app.analytics.AppPrefs
import app.feed.FolderSyncManager
import app.request.DatabaseManager
import com.evvotec.englisheveryday.entities.UserIdentity
import network.request.LoginRequest
import util.CommonUtils
import app.error.ApiException2
import app.resources2.ToastUtils
import android.widget.Toast
import com.new4english.learnenglish.R
import org.json.JSONObject
import android.os.Build
import android.text.TextUtils
import com.evvotec.englisheveryday.App
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class RegisterViewModel(
    private val registerEmailUseCase: RegisterEmailUseCase,
    private val registerSocialUseCase: RegisterSocialUseCase,
    private val prefs: AppPreferenceStore
) : BaseViewModel() {
    /**
     * Each flag starts by posting false, which reaches observers only once the main thread runs
     * the post, so an immediate read of value still sees null.
     */
    val loadingLiveData = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    val errorLiveData = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    val successLiveData = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    /**
     * Set only by register while its request is in flight; cleared by either stream once it
     * completes, errors or is disposed.
     */
    private var isProcessing = false

    private val resources = App.instance.resources

    fun registerAccount(
        token: String,
        userId: String?,
        authType: String?,
        password: String?,
        firstName: String?,
        lastName: String?
    ) {
        // Social sign-up carries no e-mail of its own
        val request = buildRegisterRequest(
            token = token,
            userId = userId,
            authType = authType,
            password = password,
            email = "",
            firstName = firstName,
            lastName = lastName
        )

        // Success sets successLiveData directly, which is allowed because results arrive on the
        // main thread after observeOn; the response body itself is ignored.
        registerSocialUseCase.authRepository.reauthenticate(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingLiveData.postValue(true)
            }
            .doAfterTerminate {
                loadingLiveData.postValue(false)
            }
            .doFinally {
                isProcessing = false
            }
            .subscribe(
                {
                    successLiveData.value = true
                },
                {
                    errorLiveData.postValue(true)
                }
            )
            .let { disposables.add(it) }
    }

    /** E-mail sign-up (the sign-up screen's button): v1/auth/register; an account in the answer is saved as the signed-in user. */
    fun register(fullName: String, email: String, password: String) {
        // A second tap while a sign-up is pending is dropped rather than queued.
        if (isProcessing) return
        isProcessing = true
        val request = buildRegisterRequest("", "", "", password, email, fullName, null)
        registerEmailUseCase.authRepository.linkAccount(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingLiveData.postValue(true) }
            .doAfterTerminate { loadingLiveData.postValue(false) }
            .doFinally { isProcessing = false }
            .subscribe(
                { response ->
                    val user = response.data
                    // A reply without account data counts as failure: the error flag is raised and
                    // the reply's code and message go to handleError as an ApiException2.
                    if (user != null) {
                        saveLoggedInUser(user)
                        successLiveData.value = true
                    } else {
                        errorLiveData.value = true
                        handleError(ApiException2(response.code, response.message))
                    }
                },
                {
                    // An e-mail already taken (the server's code 50, as the readable SignUpViewModel reads it) shows its
                    // own message; any other failure the screen's.
                    if (it is ApiException2 && runCatching { JSONObject(it.message).optInt("code") }.getOrNull() == 50) {
                        // runCatching turns a message that is not JSON into null, so it falls to
                        // the else branch; a message of {"code":50} shows the toast and leaves
                        // errorLiveData untouched, while {"code":40} raises the flag.
                        ToastUtils.showErrorToast(App.instance, resources.getString(R.string.account_already_exists_with_this_email), Toast.LENGTH_LONG, true).show()
                    } else {
                        errorLiveData.postValue(true)
                    }
                    handleError(it)
                }
            )
            .let { disposables.add(it) }
    }

    /**
     * Stores the user first so that the download, purchase and database refreshes that follow read
     * the new account; migratedFirestore must be non-null, as both !! uses throw otherwise.
     */
    fun saveLoggedInUser(userResponse: app.user2.UserResponseEntity) {
        prefs.saveUser(userResponse)
        App.instance.refreshDownloadState()
        PurchaseManager.getInstance()?.recover()
        DatabaseManager.getInstance().refresh()
        val userIdResponse = UserIdentity()
        // An empty or null shortUserId is not copied, leaving the new UserIdentity's default.
        if (!TextUtils.isEmpty(userResponse.shortUserId)) {
            userIdResponse.shortUserId = userResponse.shortUserId
        }
        userIdResponse.userId = userResponse.userId
        AppPrefs.getInstance().setUserIdResponse(userIdResponse)
        AppPreferences.getInstance().currentDisplayName = userResponse.displayName
        // A null showOxford disables the download just as false does.
        if (userResponse.showOxford == true) {
            AppPreferences.getInstance().setDownloadOxEnabled(true);
        } else {
            AppPreferences.getInstance().setDownloadOxEnabled(false);
        }
        (AppPreferences.getInstance().editor as SharedPreferences.Editor)
            .putBoolean("useFireStoreDb", userResponse.migratedFirestore!!)
            .apply()
        if (userResponse.migratedFirestore!!) {
            AppPreferences.getInstance().setMigrated(true)
        }
        FolderSyncManager.getInstance().startSync()
        val showOxfordWeb = userResponse.showOxfordWeb
        // A null showOxfordWeb, like a null setting below, leaves the stored value as it was.
        if (showOxfordWeb != null) {
            (AppPreferences.getInstance().editor as SharedPreferences.Editor)
                .putBoolean("enableWebOx", showOxfordWeb)
                .apply()
        }
        if (userResponse.setting != null) {
            AppPrefs.getInstance().setUserSetting(userResponse.setting)
        }

        App.instance.syncManager?.stopSync()
        // Posted last, after every store above is written and folder sync has started.
        EventBus.getDefault().post(SignInSuccessEvent())
    }

    /**
     * register passes fullName as firstName and null as lastName, so "Ann Lee" stays "Ann Lee";
     * firstName "Ann" with lastName "" joins to "Ann " and trims to "Ann"; two nulls give an empty
     * name.
     */
    fun buildRegisterRequest(
        token: String,
        userId: String?,
        authType: String?,
        password: String?,
        email: String?,
        firstName: String?,
        lastName: String?
    ): LoginRequest {
        val deviceId = CommonUtils.getAndroidId(App.instance)
        // On a device with SDK level 33 this is "Android,33".
        val osInfo = "Android,${Build.VERSION.SDK_INT}"
        val androidId = deviceId.toString()
        // The stored user's setting wins; the global preference is used only when the user, its
        // setting or its nativeLanguage is null.
        val nativeLanguage = prefs.user?.setting?.nativeLanguage ?: AppPreferences.getInstance().nativeLanguage

        val level = prefs.user?.setting?.level
        val goal = prefs.user?.setting?.goal
        // When the user or setting is null, this yields an empty text.
        val topicList = prefs.user?.setting?.topics?.toString() ?: ""
        // The register body is LoginRequest (v1/auth/register and v1/auth/social take it): the user id goes as sub, the
        // auth type as the provider, the first and last name as the full name.
        return LoginRequest(
            token,
            authType,
            "android",
            email,
            password,
            listOfNotNull(firstName, lastName).joinToString(" ").trim(),
            androidId,
            nativeLanguage,
            osInfo,
            "",
            level,
            goal,
            topicList,
            userId,
            ""
        )
    }

    /**
     * Has no body, so a refresh request leaves this model's state unchanged.
     */
    override fun refresh() {}
}
