/*
 * Gathers stateless helpers in the companion of an abstract class: theme attribute lookups, color
 * math, small parsers for text, hex, bytes and XML, dialog and lifecycle helpers, and paywall
 * funnel analytics. Each theme lookup obtains a one-entry styled attribute array and recycles it
 * in finally. resolveColorStateList sends plain color values to createTextColorStateList, which
 * falls back to textColorPrimary through resolveColorAttr and derives a disabled shade with
 * withAlpha. Funnel events start from defaultEventParams, gain event-specific keys, and go to
 * logFunnelEvent, which flattens them for Analytics4 and Timber. The paywall flags are shared
 * mutable state; trackPaywallClose reads and sets them while holding the companion's monitor.
 */
package unnamed

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.util.Property
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.new4english.learnenglish.R
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.random.Random
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import util.NetworkUtils

/**
 * Shared UI setup and lightweight utilities.
 */
abstract class UiHelpers {

    /**
     * Subclasses supply the binding; the star projection lets callers pass a list of any element
     * type.
     */
    abstract fun bindItems(items: ArrayList<*>)

    companion object {
        @JvmField
        var debugEnabled: Boolean = false

        // Read and set by trackPaywallClose; if either flag is already true, no paywall_close
        // event is logged.
        @JvmField
        var paywallShown: Boolean = false

        @JvmField
        var paywallClosed: Boolean = false

        @JvmField
        var label: String? = null

        @JvmField
        var cachedState: DispatchHolder? = null

        // Seconds are converted to milliseconds and truncated to Long, so 1.0 becomes 1000 and
        // 3600.0 becomes 3600000.
        @JvmField
        val retryDelaysMs = doubleArrayOf(1.0, 5.0, 30.0, 120.0, 600.0, 3600.0)
            .map { (it * 1000).toLong() }.toLongArray()

        @JvmField
        val defaultState = DispatchHolder(1, null, null, null)

        @JvmField
        val lock = Any()

        private const val PAYLOAD_TYPE_ITU_T_T35 = 4
        private const val COUNTRY_CODE = 181
        private const val PROVIDER_CODE_ATSC_1 = 49
        private const val PROVIDER_CODE_SCTE_35 = 47
        private const val USER_DATA_TYPE_CODE_MPEG_CC = 3
        private const val PROVIDER_CODE_DATA_ATSC_1 = 1195456820

        @JvmStatic
        fun toItemParams(plan: Plan): List<Map<String, String>> {
            // The name falls back to the sku when it is null. The linked map keeps item_id ahead
            // of item_name, and the result is always a one-item list.
            val sku = plan.sku
            return listOf(
                linkedMapOf(
                    "item_id" to sku,
                    "item_name" to (plan.name ?: sku)
                )
            )
        }

        @JvmStatic
        fun throwMissingSavedState(key: String) {
            // Always throws, even though the declared return type is Unit.
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        @JvmStatic
        fun newVideoFragment(
            provider: VideoProvider,
            src: String,
            ratio: Float,
            openUrl: String
        ): CampaignVideoDialog = CampaignVideoDialog().apply {
            // These four keys are the contract with the code that reads the arguments. The
            // provider is stored by its name, not as the object.
            arguments = Bundle().apply {
                putString("arg_provider", provider.name)
                putString("arg_src", src)
                putFloat("arg_ratio", ratio)
                putString("arg_open_url", openUrl)
            }
        }

        // Draws from Kotlin's default unseeded Random, so the value can fall anywhere in the Long
        // range, including negative numbers.
        @JvmStatic
        fun randomLong(): Long = Random.nextLong()

        /** Joins the translated segments of a "gtx" translation response. */
        @JvmStatic
        @Throws(IOException::class)
        fun parseGtxTranslation(response: String): String {
            // JsonParser throws Gson's syntax exception on malformed text. A root that is not an
            // array, or whose first element is not an array, ends in the IOException below.
            val root = JsonParser.parseString(response) as? JsonArray
            val segments = root?.asJsonArray?.firstOrNull() as? JsonArray
            if (segments != null) {
                val builder = StringBuilder()
                // Example: [[["Hola","Hello"],["mundo","world"]]] yields "Holamundo". Segments
                // that are not arrays, or whose first element is missing or not a primitive, are
                // skipped. An empty segment list returns "".
                for (segment in segments.asJsonArray) {
                    val parts = segment as? JsonArray ?: continue
                    val text = parts.asJsonArray.firstOrNull()
                    if (text == null || text !is JsonPrimitive) continue
                    builder.append(text.asString)
                }
                return builder.toString()
            }
            throw IOException("gtx: no segments")
        }

        @JvmStatic
        @Synchronized
        fun trackPaywallClose() {
            // Because this check and the assignment run under @Synchronized, concurrent callers
            // log at most one close event until paywallClosed is reset elsewhere.
            if (paywallShown || paywallClosed) return
            paywallClosed = true
            logFunnelEvent("paywall_close", defaultEventParams())
        }

        /**
         * Resolves a color state list from a theme attribute, or [fallback] when it is unset.
         */
        @JvmStatic
        fun resolveColorStateList(
            context: Context,
            @AttrRes attr: Int,
            fallback: ColorStateList?
        ): ColorStateList? {
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                // An unset attribute gives a null peek, which returns the fallback. The finally
                // block still recycles the array.
                val value = a.peekValue(0) ?: return fallback
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                    value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ) {
                    // A direct color value has no disabled state of its own, so a two-state list
                    // is built from it. Other values, such as a reference to a selector, go
                    // through getColorStateList.
                    return createTextColorStateList(value.data, context)
                }
                return a.getColorStateList(0) ?: fallback
            } finally {
                a.recycle()
            }
        }

        @JvmStatic
        fun resolveBooleanAttr(context: Context, @AttrRes attr: Int, defaultValue: Boolean): Boolean {
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            return try { a.getBoolean(0, defaultValue) } finally { a.recycle() }
        }

        @JvmStatic
        fun resolveColorAttr(context: Context, @AttrRes attr: Int, @ColorInt defaultColor: Int): Int {
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            return try { a.getColor(0, defaultColor) } finally { a.recycle() }
        }

        @JvmStatic
        fun resolveDrawableAttr(@AttrRes attr: Int, context: Context): Drawable? {
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            return try { a.getDrawable(0) } finally { a.recycle() }
        }

        @JvmStatic
        fun logFunnelEvent(name: String, params: LinkedHashMap<String, Any>) {
            try {
                // The map is flattened into alternating key and value varargs, so {"a"=1, "b"=2}
                // is passed as "a", 1, "b", 2. Any exception is caught below, so callers never see
                // a logging failure.
                Analytics4.logAnalyticsEvent(name, *params.flatMap { listOf(it.key, it.value) }.toTypedArray())
                val log = Timber.Forest
                // Timber's tag applies only to the next logging call, so it is set again before
                // each call.
                log.tag("PaywallFunnel")
                log.d("%s %s", name, params)
            } catch (e: Exception) {
                val log = Timber.Forest
                log.tag("PaywallFunnel")
                log.e(e, "log %s failed", name)
            }
        }

        /**
         * Shows a non-cancelable alert dialog; a null text leaves out the title, message or button.
         */
        @JvmStatic
        fun showAlertDialog(
            context: Context,
            title: String?, message: String?,
            positiveText: String?,
            onPositive: (() -> Unit)? = null,
            negativeText: String? = null,
            onNegative: (() -> Unit)? = null
        ) {
            val builder = AlertDialog.Builder(context)
            if (title != null) {
                builder.setTitle(title)
            }
            // Back presses and outside taps do not dismiss the dialog, so only the buttons added
            // below can close it.
            builder.setCancelable(false)
            if (message != null) {
                builder.setMessage(message)
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText) { _, _ -> onPositive?.invoke() }
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText) { _, _ -> onNegative?.invoke() }
            }
            builder.create().show()
        }

        @JvmStatic
        fun splitLines(text: String): ArrayList<String> {
            // Trimming the whole text first drops leading and trailing blank lines; trimming each
            // line also strips a trailing \r. Example: " a \n b\n" gives ["a", "b"], and "" gives
            // [""].
            val lines = text.trim().split("\n")
            return lines.mapTo(ArrayList(lines.size)) { it.trim() }
        }

        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            val length = hex.length
            val bytes = ByteArray(length / 2)
            var i = 0
            while (i < length) {
                // Each character pair becomes one byte, high digit shifted left by four: "1f" is
                // 16 + 15 = 31, and "ff" is 255, stored as -1.
                val high = Character.digit(hex[i], 16) shl 4
                bytes[i / 2] = (Character.digit(hex[i + 1], 16) + high).toByte()
                i += 2
            }
            return bytes
        }

        /** Narrows a test to the task with [taskIndex]. */
        @JvmStatic
        fun extractTask(test: IeltsWritingTestEntity, taskIndex: Int, scopedDurationSec: Int): IeltsWritingTestEntity? {
            val task = test.tasks.firstOrNull { it.index == taskIndex } ?: return null
            // Precedence: a positive scoped duration, then the task's positive suggestedSec, then
            // the test's own durationSec. Example: scoped 0 and suggested 1200 gives 1200.
            val durationSec = scopedDurationSec.takeIf { it > 0 }
                ?: task.suggestedSec.takeIf { it > 0 }
                ?: test.durationSec
            // A missing task index returns null above. Otherwise every other field of the test is
            // kept by copy.
            return test.copy(durationSec = durationSec, tasks = listOf(task))
        }

        @JvmStatic
        fun trackAddPaymentInfo(paymentMethod: String, plan: Plan?) {
            // A null plan or a blank sku logs nothing.
            val sku = plan?.sku ?: return
            if (sku.isBlank()) return
            logFunnelEvent(
                "add_payment_info",
                defaultEventParams().apply {
                    put("payment_type", paymentMethod)
                    put("subscription", sku)
                    put("items", toItemParams(plan))
                })
        }

        /** Scales the alpha channel of [color] by [alpha]. */
        @JvmStatic
        @ColorInt
        fun withAlpha(alpha: Float, @ColorInt color: Int): Int {
            // Example: alpha 0.4 on an opaque color gives round(255 × 0.4) = 102. The red, green
            // and blue channels are unchanged.
            @Suppress("MAGIC_NUMBER") return Color.argb(
                Math.round(Color.alpha(color) * alpha),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }

        /** Checks whether [bytes] holds the characters of [text] starting at [offset]. */
        @JvmStatic
        fun matchesAt(offset: Int, text: String, bytes: ByteArray): Boolean {
            // The caller must keep offset + text.length within bytes. Bytes are signed, so values
            // above 127 are negative and match no character code. An empty text always matches.
            for (k in 0 until text.length) {
                if (bytes[offset + k].toInt() != text[k].code) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun defaultEventParams(): LinkedHashMap<String, Any> {
            val source = NotificationTracker.getCurrentKey() ?: "unknown"
            // A new mutable map is returned on each call, so callers such as trackAddPaymentInfo
            // can add keys without affecting other events.
            return linkedMapOf<String, Any>("entry_source" to source)
        }

        @JvmStatic
        fun checkNetworkAndWarn(context: Context): Boolean {
            // Returns true only after showing the warning toast, so callers can stop their action.
            // A null context or a disabled network check counts as online.
            if (!isOffline(context)) return false
            app.resources2.ToastUtils.showWarningToast(context, context.getString(R.string.msg_need_network_vocab), 0, true).show()
            return true
        }

        @JvmStatic
        fun runWhenStarted(fragment: BaseBindingFragment3<*, *>, action: () -> Unit) {
            val owner = fragment.viewLifecycleOwner
            // If the view lifecycle has already reached STARTED, the action runs at once on this
            // thread. Otherwise it is handed to an observer on that lifecycle.
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                action()
            } else {
                owner.lifecycle.addObserver(LifecycleStartObserver(action))
            }
        }

        /**
         * Throws a [ConfigException] with [message].
         */
        @JvmStatic
        fun failWith(message: String): Nothing {
            // The Nothing return type lets callers use this in expressions, for example value ?:
            // failWith("...").
            throw ConfigException(message)
        }

        /** Builds a two-state color list whose disabled state uses 40% of the color's alpha. */
        @JvmStatic
        fun createTextColorStateList(
            @ColorInt primary: Int,
            context: Context
        ): ColorStateList {
            // When primary is 0, the theme's textColorPrimary is used. If that is also unset, the
            // base stays 0.
            val textColorPrimary = resolveColorAttr(context, android.R.attr.textColorPrimary, 0)
            val base = if (primary != 0) {
                primary
            } else {
                textColorPrimary
            }

            val disabled = withAlpha(0.4f, base)

            // ColorStateList picks the first spec that matches. The disabled spec must come before
            // the empty spec, which matches every state; reversing them would leave disabled views
            // at full color.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled), // Disabled
                intArrayOf()                               // Default (Enabled)
            )

            val colors = intArrayOf(disabled, base)

            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun getAttributeValueByName(parser: XmlPullParser, name: String): String? {
            // Linear scan by name as the parser reports it. The first match wins, and null means
            // no such attribute.
            for (i in 0 until parser.attributeCount) {
                if (parser.getAttributeName(i) == name) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope {
            val lifecycle = owner.lifecycle
            // This scope is tied to the owner's lifecycle, so its coroutines are cancelled when
            // that lifecycle is destroyed.
            return lifecycle.coroutineScope
        }

        @JvmStatic
        fun isOffline(context: Context?): Boolean {
            if (context == null) return false
            // Returns false when the network check is turned off in AppSettings, so callers then
            // proceed as if connected.
            if (!AppSettings.getInstance().isNetworkCheckEnabled()) return false
            return !NetworkUtils.isConnected(context)
        }

        /**
         * Uses perceived brightness before choosing contrasting text or icons.
         *
         * @return true if the darkness is at least half of the maximum.
         */
        @JvmStatic
        fun isDarkColor(@ColorInt color: Int): Boolean =
            1.0 - (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114) / 255.0 >= 0.5

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTag(parser: XmlPullParser, name: String): Boolean {
            // Only inspects the current event; the parser is not advanced.
            return parser.eventType == XmlPullParser.END_TAG && parser.name == name
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(parser: XmlPullParser, name: String): Boolean {
            // Mirrors isEndTag for START_TAG and likewise leaves the parser position unchanged.
            return parser.eventType == XmlPullParser.START_TAG && parser.name == name
        }
    }
}
