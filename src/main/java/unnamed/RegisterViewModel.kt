package unnamed

import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus

import android.content.SharedPreferences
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
     * Each flag starts at false so observers receive a defined value before any request runs.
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

        // The request runs on the IO scheduler and its callbacks run on the main thread.
        registerSocialUseCase.execute(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingLiveData.postValue(true)
            }
            .doAfterTerminate {
                loadingLiveData.postValue(false)
            }
            .doFinally {
                // doFinally also runs when the subscription is disposed, so the flag is cleared on
                // every exit.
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
            .scopeUntilDestroy(this)
    }

    fun saveLoggedInUser(userResponse: UserResponseEntity) {
        prefs.saveUser(userResponse)
        App.instance.refreshDownloadState()
        AppSessionManager.getInstance().checkSessionState()
        WorkRequestBuilder.getSharedInstance().observeUseFirestoreDb()
        val userIdResponse = UserResponses.Builder()
        // An empty shortUserId is left unset rather than stored as blank.
        if (!TextUtils.isEmpty(userResponse.shortUserId)) {
            userIdResponse.setShortUserId(userResponse.shortUserId)
        }
        userIdResponse.setUserId(userResponse.userId)
        AppPreferences.getInstance().saveUserIdResponse(userIdResponse)
        AppPreferences.getInstance().currentDisplayName = userResponse.displayName
        // A null showOxford counts as false.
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
        ReadyState.instance().ready = true
        val showOxfordWeb = userResponse.showOxfordWeb
        // enableWebOx is written only when the response carries it; otherwise the stored value is
        // kept.
        if (showOxfordWeb != null) {
            (AppPreferences.getInstance().editor as SharedPreferences.Editor)
                .putBoolean("enableWebOx", showOxfordWeb)
                .apply()
        }
        if (userResponse.setting != null) {
            AppPreferences.getInstance().saveUserSetting(userResponse.setting)
        }

        // The login event is posted last, so listeners see the user, settings and flags already
        // saved.
        App.instance.syncManager?.stopSync()
        EventBus.getDefault().post(UserLoggedInEvent())
    }

    fun buildRegisterRequest(
        token: String,
        userId: String?,
        authType: String?,
        password: String?,
        email: String?,
        firstName: String?,
        lastName: String?
    ): RegisterRequest {
        val deviceId = AppUtils.getAndroidId(App.instance)
        // With SDK level 33 this gives "Android,33".
        val osInfo = "Android,${Build.VERSION.SDK_INT}"
        val androidId = deviceId.toString()
        val nativeLanguage = TextHelper.orDefault(
            prefs.user?.setting?.nativeLanguage,
            AppPreferences.getInstance().nativeLanguage
        )

        val level = prefs.user?.setting?.level
        val goal = prefs.user?.setting?.goal
        // When the user or setting is null, this yields the text "null", not a null value.
        val topicList = prefs.user?.setting?.topics.toString()
        return RegisterRequest(
            token = token,
            userId = userId,
            authType = authType,
            email = email,
            userPassword = password,
            deviceId = androidId,
            appLang = nativeLanguage,
            deviceInfo = osInfo,
            level = level,
            goal = goal,
            topic = topicList,
            firstName = firstName,
            lastName = lastName
        )
    }

    override fun refresh() {}
}
