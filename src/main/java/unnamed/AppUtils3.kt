package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookSignatureValidator
import com.evvotec.englisheveryday.App
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.util.Locale
import java.util.concurrent.Executor

/** Implements several small callbacks and helpers; [type] tells the instances apart. */
class AppUtils3(@JvmField val type: Int) : ResultMapper4, SourceInterface, ProfileCodec, ProfileFactory, Consumer2, MiniSessionListener, ValueConverter, ResultProvider, ProfileEvaluator, ProfileTypeProvider, ProfileLogger, ItemMatcher2 {
    companion object {
        @JvmField
        var cachedEnabled: Boolean? = null
        @JvmField
        val typeZero = AppUtils3(0)
        @JvmField
        val typeOne = AppUtils3(1)
        @JvmField
        val typeTwo = AppUtils3(2)
        @JvmField
        val typeThree = AppUtils3(3)

        @JvmStatic
        fun String?.normalizeLanguageTag(): String {
            // Null or blank input maps to "en". Other examples: "zh-TW" maps to "zh-Hant", and
            // "PT-BR" maps to "pt-BR".
            val trimmed = this?.trim() ?: ""
            if (trimmed.isEmpty()) {
                return "en"
            }
            val tag = trimmed.lowercase(Locale.ROOT)
            // This check must stay before the generic zh check, which would otherwise turn these
            // tags into zh-Hans.
            if (tag.startsWith("zh-hant") || tag == "zh-tw" || tag == "zh-hk") {
                return "zh-Hant"
            }
            if (tag.startsWith("zh")) {
                return "zh-Hans"
            }
            if (tag.startsWith("fil") || tag == "tl") {
                return "fil"
            }
            if (tag.startsWith("pt-br")) {
                return "pt-BR"
            }
            if (tag.startsWith("es-mx")) {
                return "es-MX"
            }
            // Keep only the language part of tags such as "en-us" or "en_us"
            val base = tag.substringBefore('-')
            return base.substringBefore('_')
        }

        /** Locks the whole file, retrying with doubling delays while the lock reports a deadlock. */
        @JvmStatic
        suspend fun lockFile(stream: FileOutputStream): FileLock {
            // Waits 10, 20, 40 ms and so on up to 40960 ms, which is 13 tries and about 82 s of
            // waiting. After that, a final lock call lets its exception propagate.
            var delayMs = 10L
            while (delayMs <= 60000L) {
                try {
                    return stream.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val errorMsg = e.message
                    val isRetryable = errorMsg != null && errorMsg.contains("Resource deadlock would occur")
                    // Any IOException other than the deadlock message is rethrown at once, without
                    // retrying.
                    if (!isRetryable) throw e
                    delay(delayMs)
                }
                delayMs *= 2
            }
            return stream.channel.lock(0L, Long.MAX_VALUE, false)
        }

        @JvmStatic
        fun getDeviceLanguage(): String =
            App.localeManager?.getLanguage().normalizeLanguageTag()

        @JvmStatic
        fun capitalizeLocaleName(code: String): String {
            val locale = Locale.forLanguageTag(code)
            val displayName = locale.getDisplayName(locale)
            // A blank display name falls back to the raw code.
            val raw = displayName.takeIf { it.isNotBlank() } ?: code
            return raw.replaceFirstChar { it.titlecase(locale) }
        }

        @JvmStatic
        fun getSupportedLanguage(): String = typeThree.resolveLanguage(emptyList())

        @JvmStatic
        fun defaultVoiceCache(cache: BoundedCache): CacheConfig {
            val sessionLimits = SessionLimits(8)
            val featureFlags = FeatureFlags(true, false, false)
            // The config expires one hour after it is created.
            val expiresAt = System.currentTimeMillis() + 3600000
            return CacheConfig(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }
    }

    /**
     * The argument is not read; this instance always gets type 18.
     */
    constructor(appSessionManager: AppSessionManager) : this(type = 18)

    override fun serialize(value: Any?): ByteArray {
        // A non-null value that is not an Int fails the cast with ClassCastException. Otherwise
        // the call always throws UnsupportedOperationException.
        value as Int?
        throw UnsupportedOperationException()
    }

    override fun accept(value: Any?) {
        val t = value as Throwable
        ErrorHandlers.onError(ThrowableWrapper(t))
    }

    override fun asInteger(value: Any?): Int? {
        val value = value as? Int
        return value
    }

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
        when (code) {
            // Only codes 6–8 log value as a Throwable. Codes outside the table log an empty
            // message.
            6, 7, 8 -> Log.e("ProfileInstaller", resultName, value as Throwable?)

            else -> Log.d("ProfileInstaller", resultName)
        }
    }

    override fun call(): ProfileResult = EmptyProfileResult()

    override fun createFromJson(cache: BoundedCache, jsonObject: JSONObject): CacheConfig = defaultVoiceCache(cache)

    override fun evaluate(value: Any?): Boolean {
        return !(value as CacheEntry).expired
    }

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

    override fun matches(value: Any?, data: ImageViewTarget2): Boolean {
        // Fades the view in over 300 ms. The result is false whether or not a view is present.
        data.view?.run {
            clearAnimation()
            val anim: Animation = AlphaAnimation(0f, 1f)
            anim.duration = 300
            startAnimation(anim)
        }
        return false
    }

    override fun deserialize(value: ByteArray): Any {
        // Only the first three bytes are read. For example, "404" gives 4*100 + 0*10 + 4 = 404.
        if (value.size < 3) {
            throw NumberFormatException(
                "Malformed status code " + String(value, TokenFactory.usAscii)
            )
        }
        return (value[0] - '0'.code) * 100 + (value[1] - '0'.code) * 10 + value[2] - '0'.code
    }

    override fun logCompressedDiagnostic() {
        Log.d(
            "ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }

    override fun apply2(headers: HeaderBinding): Any {
        val executorKey = Key(BackgroundExecutor::class.java, Executor::class.java)
        val executor = headers.get(executorKey) as Executor
        return executor.asDispatcher()
    }

    fun resolveLanguage(supported: List<String>): String {
        val preferred = runCatching { AppPreferences.getInstance().nativeLanguage }.getOrNull()
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.normalizeLanguageTag()
        // A preferred language missing from a non-empty list becomes "en". With no preference, the
        // device language is used and is not checked against supported.
        val candidate = preferred?.let { if (supported.isEmpty() || it in supported) it else "en" }
        return candidate ?: getDeviceLanguage()
    }

    fun findFacebookIntent(context: Context): Intent? {
        if (ExceptionHandler.isCrashing(this)) {
            return null
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val intent = Intent("ReceiverService")
                intent.setPackage("com.facebook.katana")
                // An app counts only if its service resolves and its signature validates. The
                // com.facebook.katana app is tried before com.facebook.wakizashi.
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
            ExceptionHandler.handleError(this, e)
            return null
        }
        return null
    }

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
            // Returns SERVICE_NOT_AVAILABLE when neither app qualifies. A failed bind returns
            // SERVICE_ERROR instead.
            val remoteServiceIntent: Intent = findFacebookIntent(applicationContext) ?: return status
            val blockingRemoteService = BlockingServiceConnection()
            if (!applicationContext.bindService(remoteServiceIntent, blockingRemoteService, Context.BIND_AUTO_CREATE)) {
                return OperationStatus.SERVICE_ERROR
            }
            try {
                val binder = blockingRemoteService.awaitBinder()
                // With a null binder the status stays SERVICE_NOT_AVAILABLE. Success is reported
                // even when params is null and nothing is sent.
                if (binder != null) {
                    val remoteService = ReceiverServiceStub.asReceiverService(binder)
                    val params = EventBundleBuilder.buildBundle(eventName, currency, values)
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
                // Unbinds on every path once the bind has succeeded, including after interruption
                // or a remote failure.
                applicationContext.unbindService(blockingRemoteService)
            }
            return status
        } catch (e: Throwable) {
            // Any other Throwable yields null, which is distinct from every OperationStatus value.
            ExceptionHandler.handleError(this, e)
            return null
        }
    }

    override fun toString(): String {
        return when (type) {
            // Type 15 formats like a CreationExtras.Key, with a hexadecimal hash code.
            15 -> "CreationExtras.Key@${hashCode().toString(16)}<${Bundle::class.simpleName}>"
            else -> super.toString()
        }
    }

    fun asDouble(value: Any?): Double? {
        val value = value as? Double
        return value
    }

    fun asFloat(value: Any?): Float? {
        val value = value as? Float
        return value
    }

    fun asString(value: Any?): String? {
        val value = value as? String
        return value
    }
}
