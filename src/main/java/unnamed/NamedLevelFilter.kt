package unnamed

import android.util.Log

/** The global level (android.util.Log levels) below which the ad SDK's named loggers stay silent. */
object LogSettings {
    @JvmField
    var logLevel: Int = Log.WARN
}

/**
 * A named logger (the ad SDK's "MraidLog"): writes a message to logcat under its name when
 * [isSupported] lets the level through.
 */
abstract class NamedLevelFilter(val name: String) {
    abstract fun isSupported(level: Int): Boolean

    fun log(tag: String?, message: Function0<Any?>?) = logWithLevel(Log.DEBUG, tag, message)

    fun logWithLevel(level: Int, domain: String?, message: Function0<Any?>? = null, throwable: Throwable? = null) {
        if (!isSupported(level)) return
        val text = listOfNotNull(domain, message?.invoke()?.toString()).joinToString(": ")
        Log.println(level, name, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }
}
