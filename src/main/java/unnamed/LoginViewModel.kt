/*
 * Logs a user in either by email through a Firebase-backed repository or by a social token through
 * the repository's API, and onLoggedIn stores a returned user and copies its session, purchase
 * expiry, flags and language into app-wide singletons. Both login methods build an RxJava chain
 * that runs the request on the io scheduler and delivers results on the main thread. Each then
 * subscribes a LambdaObserver with success and error callbacks and registers it with this view
 * model. buildLoginRequest fills its extra fields from the stored user's settings.
 */
package unnamed

import android.content.SharedPreferences
import app.repository.AuthRepositoryImpl
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.auth.FirebaseAuth
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.entities.PurchaseConfig
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class LoginViewModel(
    val loginEmailUseCase: AuthViewModel4,
    val loginSocialUseCase: AuthViewModel,
    val loginFirebaseUseCase: LoginFirebaseUseCase,
    val setupPasswordUseCase: AuthViewModel2,
    val prefs: UserStore
) : BaseViewModel() {

    var loginInProgress = false
    /**
     * Starts false, so observers read a defined value before any login has run.
     */
    val loading = MutableLiveData<Boolean>().apply { setValue(false) }
    /**
     * Also starts false.
     */
    val loginFailed = MutableLiveData<Boolean>().apply { setValue(false) }
    val resources: Resources = App.instance.resources


    override fun refresh() {
    }

    /**
     * Reads prefs.getUser() separately for each setting, so with no stored user both level and
     * goal are sent as null. The native language comes from languageOrDefault, given the stored
     * user's language and AppSettings' native language.
     */
    fun buildLoginRequest(token: String, username: String?, msisdn: String?, displayName: String?, email: String?, avatarUrl: String?, password: String?): LoginRequest {
        val deviceId = DeviceUtils.getDeviceId(App.instance)
        // On a device with SDK level 33 this gives "Android,33".
        val platform = "Android," + Build.VERSION.SDK_INT
        val nativeLanguage = languageOrDefault(prefs.getUser()?.setting?.nativeLanguage, AppSettings.getInstance().getNativeLanguage())
        // LoginRequest takes email before displayName, the reverse of this method's parameters.
        // topics is sent as toString(), or an empty text when there is no stored user or topics.
        return LoginRequest(token, username, msisdn, email, displayName, deviceId.toString(), nativeLanguage,
                platform, prefs.getUser()?.setting?.level, prefs.getUser()?.setting?.goal,
                prefs.getUser()?.setting?.topics?.toString() ?: "", avatarUrl, password )
    }

    fun loginWithEmail(email: String?, password: String?) {
        // The cast throws ClassCastException if the use case holds any other repository type.
        val repository = loginFirebaseUseCase.repository as AuthRepositoryImpl
        val request = ru0(FirebaseLoginCall(0, repository, email, password), 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Progress is shown from subscription until the request ends.
        val withProgress = xd9(request, SubscribeConsumer(ProgressOnSubscribe(1, loading), 2), 1)
        val source = xd9(withProgress, ProgressOnFinish(3, loading), 0)
        val mapper = LoginResponseMapper(this, 1)
        val observer = LambdaObserver(
            ResultConsumer(EmailLoginCallback(email, this, password), 5),
            ResultConsumer(LoginErrorCallback(this, 0), 6),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        try {
            // A NullPointerException from subscribing is rethrown unchanged. Any other Throwable
            // is passed to qfc.f, and what that returns is thrown.
            source.c(wd9(observer, mapper))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw qfc.f(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        // Registration happens only after subscribing succeeds, so a throw above leaves the
        // observer unregistered.
        observer.disposeWith(this)
    }

    fun loginSocial(token: String, username: String?, msisdn: String?, displayName: String?, avatarUrl: String?, password: String?) {
        // Social login always sends an empty string as the email, not null.
        val loginRequest = buildLoginRequest(token, username, msisdn, displayName, "", avatarUrl, password)
        val repository = loginSocialUseCase.authRepository as AuthRepositoryImpl
        val response = repository.api.loginSocial(loginRequest)
        // The raw API response is mapped through RepositoryMapper before the scheduler switch, so
        // the mapping also runs on the io thread.
        val request = vd9(response, MapFunction(RepositoryMapper(repository, 3), 23), 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val withProgress = xd9(request, SubscribeConsumer(ProgressOnSubscribe(1, loading), 2), 1)
        val source = xd9(withProgress, ProgressOnFinish(3, loading), 0)
        val mapper = LoginResponseMapper(this, 3)
        val observer = LambdaObserver(
            ResultConsumer(SocialLoginCallback(18, this, username), 12),
            ResultConsumer(LoginErrorCallback(this, 4), 4),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        try {
            source.c(wd9(observer, mapper))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw qfc.f(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        observer.disposeWith(this)
    }

    fun onLoggedIn(user: UserResponseEntity) {
        // A user without an id takes the current Firebase uid, and keeps a null id when nobody is
        // signed in to Firebase.
        if (user.userId == null) {
            val currentUser = FirebaseAuth.getInstance().currentUser
            user.userId = if (currentUser != null) currentUser.uid else null
        }
        // The user is saved first, so code run by the steps below can read it from prefs.
        prefs.saveUser(user)
        TaskRunner.execute(LoginTask(13))
        App.instance.onUserLoggedIn()
        SyncManager.getInstance().reset()
        UserDataManager.getInstance().reload()
        val si = UserSession.Info()
        // An empty or null short id is skipped, but setUserId below runs even when the id is null.
        if (!TextUtils.isEmpty(user.shortUserId)) {
            si.setShortUserId(user.shortUserId)
        }
        si.setUserId(user.userId)
        AppSettings.getInstance().setSessionInfo(si)
        AppSettings.getInstance().setDisplayName(user.displayName)
        val config = PurchaseConfig()
        config.setPackageExpiredTime(user.expiredTime)
        val packageExpiredTime = config.packageExpiredTime
        // The purchase config is stored only when an expiry time is present, so a user without one
        // leaves the earlier config in place.
        if (packageExpiredTime != null) {
            val expiredTime = packageExpiredTime.toLong().toString()
            val bundle = Bundle()
            bundle.putString("expired", expiredTime)
            AppSettings.getInstance().setPurchaseConfig(config)
        }
        // A missing showOxford flag is stored as false.
        AppSettings.getInstance().setShowOxford(user.showOxford ?: false)
        // useFireStoreDb is rewritten on every login, but setUseFirestore is called only when it
        // is true, never to switch it off.
        val useFirestore = user.migratedFirestore ?: false
        (AppSettings.getInstance().editor as SharedPreferences.Editor).putBoolean("useFireStoreDb", useFirestore).apply()
        if (useFirestore) {
            AppSettings.getInstance().setUseFirestore(true)
        }
        LoginState.getInstance().isLoggedIn = true
        // enableWebOx changes only when the response carries the flag, otherwise the previous
        // value stays.
        user.showOxfordWeb?.also {
            (AppSettings.getInstance().editor as SharedPreferences.Editor).putBoolean("enableWebOx", it).apply()
        }
        if (user.setting != null) {
            AppSettings.getInstance().setUserSetting(user.setting)
            val accountProxy = App.accountProxy
            val context = App.instance
            val nativeLanguage = user.setting?.nativeLanguage
            (accountProxy.preferences as SharedPreferences).edit().putString("language_key", nativeLanguage).commit()
            val setting = accountProxy.setting as UserSetting
            setting.nativeLanguage = nativeLanguage
            AppSettings.getInstance().setUserSetting(setting)
            AccountProxy.applyLanguage(context, nativeLanguage)
        }
        // Sync starts only when the service exists.
        App.instance.syncService?.start()
        // Posted last, after all state is stored. As a sticky event it also reaches subscribers
        // that register later.
        EventBus.getDefault().postSticky(UserLoggedInEvent())
    }
}
