/*
 * An abstract base that gathers several unrelated interface implementations. It turns
 * profile-install result codes into log lines and builds a fixed cache configuration that expires
 * one hour after it is made. It sends conversion events to a Facebook app's receiver service over
 * a service binding, turns an executor taken from a component container into a coroutine
 * dispatcher, and fades in an image target's view. On the event path, sendEvents calls
 * findFacebookIntent to pick the first installed package whose signature validates, binds to it,
 * sends one bundle and unbinds. Both Facebook methods return null once ExceptionHandler reports
 * this instance as crashing, or after a caught Throwable.
 */
package unnamed

import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookSignatureValidator
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.util.concurrent.Executor

// Library internals the shrinker merged into AppUtils3, moved here with their lines kept: the members of
// interfaces no file of the tree declares (SourceInterface, ProfileCodec, ProfileFactory, ValueConverter,
// ResultProvider's missing ResultValue, ProfileEvaluator, ProfileTypeProvider, ProfileLogger) — AndroidX
// ProfileInstaller's diagnostics, Crashlytics' default settings (defaultVoiceCache/createFromJson) — and
// the Facebook SDK's remote-service event sender, and firebase-common's coroutine-dispatcher component factory
// (ResultMapper4, a copy of Firebase's ComponentFactory; the served FirebaseCommonKtxRegistrar registers its own),
// and Glide's fade-in transition (ItemMatcher2, on Glide's ImageViewTarget copy ImageViewTarget2; nothing passes AppUtils3 as one).
// AppUtils3 no longer implements those interfaces; no app code calls these.
abstract class AppUtils3LibraryCopies : SourceInterface, ProfileCodec, ProfileFactory, ValueConverter, ResultProvider, ProfileEvaluator, ProfileTypeProvider, ProfileLogger, ResultMapper4, ItemMatcher2 {
    companion object {

        /**
         * Ignores cache. Each call computes a fresh expiry of the current time plus 3600000 ms,
         * one hour ahead, together with a session limit of 8 and fixed flags and tuning numbers.
         */
        @JvmStatic
        fun defaultVoiceCache(cache: BoundedCache): CacheConfig {
            val sessionLimits = SessionLimits(8)
            val featureFlags = FeatureFlags(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000
            return CacheConfig(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }
    }

    /**
     * A plain safe cast with no conversion: a Long 5L or a String "5" yields null, and only a
     * boxed Int comes back.
     */
    override fun asInteger(value: Any?): Int? {
        val value = value as? Int
        return value
    }

    /**
     * Codes 9, 12 and any other unlisted code map to an empty name, which is still logged.
     */
    override fun reportResult(code: Int, value: Any?) {
        val resultName = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 log at error level with value as the attached Throwable, so for
        // those codes value must be a Throwable or null, or the cast throws.
        when (code) {
            6, 7, 8 -> Log.e("ProfileInstaller", resultName, value as Throwable?)

            else -> Log.d("ProfileInstaller", resultName)
        }
    }

    override fun call(): ProfileResult = EmptyProfileResult()

    /**
     * The JSON is not read: the result is the same fixed configuration that defaultVoiceCache
     * builds.
     */
    override fun createFromJson(cache: BoundedCache, jsonObject: JSONObject): CacheConfig = defaultVoiceCache(cache)

    /**
     * True while the entry has not expired. The value must be a CacheEntry, and null fails the
     * cast.
     */
    override fun evaluate(value: Any?): Boolean {
        return !(value as CacheEntry).expired
    }

    /**
     * Writes nothing and reports failure for every input.
     */
    override fun writeProfile(bytes: Any?, stream: BufferedOutputStream): Boolean {
        return false
    }

    override fun isCompressed(bytes: ProfileData): Boolean {
        return true
    }

    override fun getId(): String = ""

    override fun getTypeId(data: ProfileData): Int {
        return 5
    }

    override fun logCompressedDiagnostic() {
        Log.d(
            "ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }

    /**
     * Tries com.facebook.katana first and falls back to com.facebook.wakizashi. A package counts
     * only when a service answers the "ReceiverService" action in it and its signature validates.
     * Null means neither package qualified.
     */
    fun findFacebookIntent(context: Context): Intent? {
        if (ExceptionHandler.isCrashing(this)) {
            return null
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val intent = Intent("ReceiverService")
                intent.setPackage("com.facebook.katana")
                if (packageManager.resolveService(intent, 0) != null &&
                    FacebookSignatureValidator.validateSignature(context, "com.facebook.katana")
                ) {
                    return intent
                }
                val wakizashiIntent = Intent("ReceiverService")
                wakizashiIntent.setPackage("com.facebook.wakizashi")
                if (packageManager.resolveService(wakizashiIntent, 0) != null &&
                    FacebookSignatureValidator.validateSignature(context, "com.facebook.wakizashi")
                ) {
                    return wakizashiIntent
                }
            }
        } catch (e: Throwable) {
            // Any Throwable is handed to ExceptionHandler and ends in the same null as finding no
            // package, so callers cannot tell the two apart.
            ExceptionHandler.handleError(this, e)
            return null
        }
        return null
    }

    /**
     * Returns SERVICE_NOT_AVAILABLE when no package qualifies or no binder arrives, SERVICE_ERROR
     * when binding fails or the call is interrupted or remote, OPERATION_SUCCESS after the send,
     * and null on any other Throwable.
     */
    fun sendEvents(
        eventName: ConversionEventType,
        currency: String,
        values: List<Double?>
    ): OperationStatus? {
        if (ExceptionHandler.isCrashing(this)) {
            return null
        }
        try {
            var status = OperationStatus.SERVICE_NOT_AVAILABLE
            val applicationContext: Context = FacebookSdk.getApplicationContext()
            val remoteServiceIntent: Intent = findFacebookIntent(applicationContext) ?: return status
            val blockingRemoteService = BlockingServiceConnection()
            // A refused bind returns before the try, so no unbind is attempted for a connection
            // that never formed.
            if (!applicationContext.bindService(remoteServiceIntent, blockingRemoteService, Context.BIND_AUTO_CREATE)) {
                return OperationStatus.SERVICE_ERROR
            }
            try {
                val binder = blockingRemoteService.awaitBinder()
                // A null binder leaves the status at SERVICE_NOT_AVAILABLE, but the connection is
                // still unbound in finally.
                if (binder != null) {
                    val remoteService = ReceiverServiceStub.asReceiverService(binder)
                    val params = EventBundleBuilder.buildBundle(eventName, currency, values)
                    // When no bundle can be built, nothing is sent and the status is still
                    // OPERATION_SUCCESS.
                    if (params != null) {
                        (remoteService as ReceiverServiceProxy).sendBundle(params)
                    }
                    status = OperationStatus.OPERATION_SUCCESS
                }
            } catch (e: InterruptedException) {
                status = OperationStatus.SERVICE_ERROR
            } catch (e: RemoteException) {
                status = OperationStatus.SERVICE_ERROR
            } finally {
                // Runs on success and on both caught exceptions, so the binding is released
                // whatever the outcome.
                applicationContext.unbindService(blockingRemoteService)
            }
            return status
        } catch (e: Throwable) {
            ExceptionHandler.handleError(this, e)
            return null
        }
    }

    /**
     * Looks up the Executor registered under the BackgroundExecutor qualifier and wraps it as a
     * coroutine dispatcher.
     */
    override fun apply2(headers: HeaderBinding): Any {
        val executorKey = Key(BackgroundExecutor::class.java, Executor::class.java)
        val executor = headers.get(executorKey) as Executor
        return executor.asDispatcher()
    }

    /**
     * Clears any running animation, then plays a 300 ms alpha fade from 0 to 1. Nothing happens
     * when the target has no view. It returns false in every case.
     */
    override fun matches(value: Any?, data: ImageViewTarget2): Boolean {
        data.view?.run {
            clearAnimation()
            val anim: Animation = AlphaAnimation(0f, 1f)
            anim.duration = 300
            startAnimation(anim)
        }
        return false
    }
}
