/*
 * Defines a base contract for looking up values by key and converting them for output, plus static
 * helpers. Subclasses supply findByKey and toOutput; resolveOrNull and convertOrDefault build on
 * them, and the log hooks do nothing unless overridden. The companion maps primitive classes to
 * wrapper types, hex-encodes bytes, validates a size and step pair, and guesses from build
 * properties whether the device is an emulator.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.View
import com.belmevex.beacon.internal.core.targeting.TValue

abstract class ViewModelFactoryProvider {

    companion object {
        const val FLAG_C: Int = 0
        const val FLAG_D: Int = 0
        const val FLAG_E: Int = 0
        const val FLAG_F: Int = 0
        const val FLAG_G: Int = 0
        const val FLAG_H: Int = 0
        const val FLAG_I: Int = 0
        const val FLAG_J: Int = 0

        @JvmStatic
        fun toBoxedClass(c: Class<*>): Class<*> = when {
            c == Int::class.javaPrimitiveType -> Int::class.javaObjectType
            c == Float::class.javaPrimitiveType -> Float::class.javaObjectType
            c == Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
            c == Double::class.javaPrimitiveType -> Double::class.javaObjectType
            c == Long::class.javaPrimitiveType -> Long::class.javaObjectType
            c == Char::class.javaPrimitiveType -> Char::class.javaObjectType
            c == Boolean::class.javaPrimitiveType -> java.lang.Boolean::class.javaObjectType
            c == Short::class.javaPrimitiveType -> java.lang.Short::class.javaObjectType
            c == Void::class.javaPrimitiveType -> Void::class.java
            else -> c
        }

        @JvmStatic
        fun toHexString(bs: ByteArray): String {
            val sb = StringBuffer()
            for (b in bs) {
                // Each byte gives exactly two lowercase digits: 10 gives "0a" and -1 gives "ff",
                // since the formatter treats a negative byte as unsigned.
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        }

        @JvmStatic
        fun checkSizeAndStep(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                // The message depends on whether the two values are equal: size 0 with step 0
                // reports only the size, while size 0 with step 3 reports both.
                throw IllegalArgumentException(
                    if (size != step) {
                        "Both size $size and step $step must be greater than zero."
                    } else {
                        "size $size must be greater than zero."
                    }
                )
            }
        }

        /**
         * A null key skips the lookup and returns null.
         */
        @JvmStatic
        fun resolveOrNull(provider: ViewModelFactoryProvider, s: String?): Any? = s?.let(provider::findByKey)

        @JvmStatic
        fun isEmulator(): Boolean =
            (Build.FINGERPRINT.startsWith("generic")) || (Build.FINGERPRINT.startsWith("unknown")) || (Build.MODEL.contains("google_sdk")) || (Build.MODEL.contains(
                "Emulator"
            )) || (Build.MODEL.contains("Android SDK built for x86")) || (Build.MANUFACTURER.contains("Genymotion")) || ((Build.BRAND.startsWith("generic")) && (Build.DEVICE.startsWith(
                "generic"
            ))) || ("google_sdk".equals(Build.PRODUCT))

    }

    abstract fun findByKey(key: String): Any?
    abstract fun toOutput(value: Any): Any?

    open fun logMessage(message: String) {}
    open fun logEvent(priority: Int, tag: String, throwable: Throwable?) {}

    open fun convertOrDefault(value: Any?, default: Any?): Any? {
        // Returns the default when the value is null or when toOutput gives null.
        if (value != null) {
            val converted = toOutput(value)
            if (converted != null) return converted
        }
        return default
    }
}
