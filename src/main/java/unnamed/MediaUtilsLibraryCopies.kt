/*
 * Saves and loads a FolioReader Config as JSON under the default shared preferences key "config",
 * and hides the soft keyboard of the search screen. It also measures a view with given spec modes
 * while logging its desired and actual sizes, and encodes a one-dimensional barcode from a boolean
 * pattern that subclasses supply. saveConfig and loadConfig share the key. encode relies on
 * getBitPattern and getQuietZone.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.folioreader.Config
import com.folioreader.ui.activity.SearchActivity

import java.util.EnumMap

import org.json.JSONException
import org.json.JSONObject

// Library internals the shrinker merged into MediaUtils, moved here with their lines kept: FolioReader's
// config saving and loading (only FolioReader's own screens read it) and search-screen keyboard hiding (FolioReader is not served), a layout debugger's measure
// helpers, AndroidX ViewCompat's tag-map touch, and ZXing's one-dimensional barcode writer together with
// Guava AbstractFuture's atomic-helper members (the abstract members MediaUtils' library subclasses
// implement). They name classes no file of the tree declares (LayoutDebug, ViewCompatState, ht0, ng3,
// BaseEvent2 ...); no app code calls them.
abstract class MediaUtilsLibraryCopies : BitMatrixEncoder {
    companion object {
        @JvmStatic

        fun loadConfig(context: Context): Config?
        {
            // Null when nothing has been saved under "config", the key saveConfig writes.
            val json = PreferenceManager.getDefaultSharedPreferences(context).getString("config", null)
            try
            {
                return if (json == null) null else Config(JSONObject(json))
            }
            catch (e: JSONException)
            {
                // A stored string that is not valid JSON also yields null instead of throwing.
                return null
            }

        }

        @JvmStatic
        fun hideKeyboard(activity: SearchActivity)
        {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            var view = activity.getCurrentFocus()

            // When no view has focus, a new View stands in so that getWindowToken and clearFocus
            // have a receiver.
            if (view == null)
            {
                view = View(activity)
            }

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
            view.clearFocus()
        }

        @JvmStatic
        fun measureView(view: View, widthSpecSize: Int, heightSpecSize: Int, widthSpecMode: Int, heightSpecMode: Int) {
            LayoutDebug.logSize("\tdesired (w,h)", view.measuredWidth, view.measuredHeight)
            // A GONE view is measured at size 0 in both dimensions, still with the given modes. A
            // view that is not GONE gets the spec sizes as passed.
            val adjustedWidth = if (view.visibility != View.GONE) widthSpecSize else 0
            val adjustedHeight = if (view.visibility != View.GONE) heightSpecSize else 0
            view.measure(View.MeasureSpec.makeMeasureSpec(adjustedWidth, widthSpecMode), View.MeasureSpec.makeMeasureSpec(adjustedHeight, heightSpecMode))
            LayoutDebug.logSize("\tactual (w,h)", view.measuredWidth, view.measuredHeight)
        }

        @JvmStatic
        fun measureUnspecified(view: View, widthSpec: Int, heightSpec: Int) {
            // Both dimensions are measured with UNSPECIFIED.
            measureView(view, widthSpec, heightSpec, View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }

        @JvmStatic
        fun saveConfig(context: Context, config: Config) {
            val json = JSONObject()
            try {
                json.put("font", config.a)
                json.put("font_size", config.b)
                json.put("is_night_mode", config.c)
                json.put("theme_color_int", config.d)
                json.put("is_tts", config.e)
                // The allowed directions go through ViewFactory.serialize, while direction is
                // stored as its toString.
                json.put("allowed_direction", ViewFactory.serialize(config.f))
                json.put("direction", config.g.toString())

                val savedConfig = json.toString()
                // Preferences are written only after every put has succeeded, so a JSONException
                // leaves the earlier saved config as it was. commit writes synchronously, and its
                // result is ignored.
                val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                editor.putString("config", savedConfig)
                editor.commit()
            } catch (ignored: JSONException) {
            }
        }

        @JvmStatic
        fun ensureViewTagMap() {
            // Only touches the shared map so that its owner is initialised.
            ViewCompatState.tagMap
        }
    }

    override fun encode(contents: String, width: Int, hints: EnumMap<ng3, *>): ht0 {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val quietZone = getQuietZone()

        // A MARGIN hint is read through toString and toInt, so a value that is not an integer
        // string throws NumberFormatException. Without the hint, the quiet zone (10 unless
        // overridden) is used.
        val margin = if (hints.containsKey(ng3.MARGIN)) {
            hints[ng3.MARGIN].toString().toInt()
        } else {
            quietZone
        }

        val code = getBitPattern(contents)
        val inputWidth = code.size
        val codeWidth = inputWidth + margin
        // Width is at least 200 and height is always 200. Example: 240 pattern bits with margin 10
        // give codeWidth 250, outputWidth 250, multiple 1 and leftPadding (250 - 240) / 2 = 5.
        // With 67 bits, codeWidth is 77, outputWidth 200, multiple 2 and leftPadding 33.
        val outputWidth = Math.max(200, codeWidth)
        val outputHeight = Math.max(1, 200)

        val multiple = outputWidth / codeWidth
        var leftPadding = (outputWidth - inputWidth * multiple) / 2

        val output = ht0(outputWidth, outputHeight)
        var outputX = leftPadding
        // Each true bit passes a column that is multiple wide and outputHeight tall, at outputX,
        // to output.c. False bits only advance outputX.
        for (i in code.indices) {
            if (code[i]) {
                output.c(outputX, 0, multiple, outputHeight)
            }
            outputX += multiple
        }
        return output
    }

    open fun getQuietZone(): Int {
        return 10
    }

    /**
     * Nothing in this class calls these abstract members apart from getBitPattern, which together
     * with getQuietZone feeds encode.
     */
    abstract fun createSymbol(matrix: BaseEvent2): Bits2
    abstract fun applyMask(matrix: BaseEvent2, mask: Bits2, other: Bits2): Boolean
    abstract fun matchValues(matrix: BaseEvent2, first: Any?, second: Any?): Boolean
    abstract fun createSegment(matrix: BaseEvent2): Point2

    /**
     * The length of the returned array becomes inputWidth in encode.
     */
    abstract fun getBitPattern(contents: String): BooleanArray
    abstract fun isCompatible(matrix: BaseEvent2, first: Point2, second: Point2): Boolean

    abstract fun onSegmentStart(frame: Point2, line: Point2)


    abstract fun onThreadEnd(startTime: Point2, thread: Thread)
}
