/*
 * Static helpers for Android UI, analytics and audio: opening the host screen from card
 * parameters, logging invite events, tinting and clickability of text-field icons, sRGB-aware
 * color blending, label placement around obstacles, PCM-to-WAV wrapping and keyboard-aware bottom
 * padding. Every analytics helper ends in eventLogger, through logSessionEvent or logStageEvent,
 * and these pass keys and values as one alternating array. blendColors depends on toLinear and
 * toSrgb as an inverse pair. Instances add alpha and view-flag helpers whose fallbacks are stored
 * in companion fields shared by all instances, so the first failed lookup moves every later call
 * to the fallback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.EnumMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

abstract class MediaUtils {
    companion object
    {
        /**
         * Opens the app screen a tutor content card names through the host's notification route
         * ("push_data" JSON, its type under "noti_type", else the deep-link key "open"); false when
         * the params name no screen.
         */
        @JvmStatic
        fun openScreen(activity: Activity, screenParams: Map<String, String>, onOpened: () -> Unit): Boolean
        {
            // Copying the map into JSON keeps every card parameter in the extra, not just the
            // screen type.
            val data = JSONObject(screenParams)
            val type = screenParams["noti_type"] ?: screenParams["open"]
            // A null or blank type returns before any activity starts, and onOpened is not called.
            if (type.isNullOrBlank()) return false
            // Writing the key back means a card that only had "open" still reaches the host under
            // "noti_type".
            data.put("noti_type", type)
            // CLEAR_TOP with SINGLE_TOP reuses an existing HostActivity in the task, which
            // receives the intent through onNewIntent instead of being recreated.
            activity.startActivity(
                Intent(activity, HostActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("push_data", data.toString())
            )
            onOpened()
            return true
        }

        // Starts true and is switched off for good by the first NoSuchMethodError in getViewAlpha
        // or setViewAlpha.
        @JvmField
        var transformAlphaSupported: Boolean = true

        // Cached reflective handle for View's mViewFlags; stays null if the lookup failed.
        @JvmField
        var mViewFlagsField: Field? = null

        // Set after the first lookup attempt, even a failed one, so the reflection runs at most
        // once.
        @JvmField
        var mViewFlagsFieldFetched: Boolean = false

        @JvmStatic
        fun logSessionEvent(sessionIndex: Int, event: String, character: String, tutorChar: String) {
            // Parameters alternate key then value; the index stays an Int here, while
            // logStageEvent sends it as a string under "stage". Kotlin's lowercase() uses the root
            // locale, so the character code does not vary with device language.
            eventLogger.invoke(event, arrayOf<Any?>("mode", character, "session_index", sessionIndex, "tutor_char", tutorChar.lowercase()))
        }

        @JvmField
        val eventLogger: (String, Array<Any?>) -> Unit = { event, params -> Analytics4.logAnalyticsEvent(event, *params) }

        @JvmStatic

        fun logStageEvent(sessionIndex: Int, event: String, character: String, tutorChar: String) {
            // Same key/value layout as logSessionEvent, but the index goes under "stage" as text,
            // e.g. 3 becomes "3".
            eventLogger.invoke(event, arrayOf<Any?>("mode", character, "stage", sessionIndex.toString(), "tutor_char", tutorChar.lowercase()))
        }

        @JvmStatic
        fun logHomeInviteView(trainingSessionIndex: Int, mode: String, action: String) {
            logStageEvent(trainingSessionIndex, "home_invite_view", mode, action)
        }

        // Returns an all-null array of the given length with the same component type.
        @JvmStatic
        fun copyArrayPrefix(length: Int, original: Array<Any?>): Array<Any?> {
            // Copying to length 0 first drops all elements but keeps the array's runtime component
            // type; padding that to length then yields nulls only.
            return Arrays.copyOf(if (original.isNotEmpty()) Arrays.copyOf(original, 0) else original, length)
        }

        @JvmStatic
        fun newMessageDialog(message: String): RetryDialogFragment {
            // The message goes into the fragment arguments, which Android restores when it
            // recreates the fragment.
            val dialog = RetryDialogFragment()
            dialog.arguments = Bundle().apply { putString("arg_message", message) }
            return dialog
        }

        @JvmStatic
        fun rethrow(t: Throwable): Nothing {
            // Declared as Nothing, so callers can use it where an expression is expected; whatever
            // wrapOrThrow returns is thrown.
            throw ErrorHelper.wrapOrThrow(t)
        }

        @JvmStatic
        fun applyStatefulTint(textInputLayout: TextInputLayout, weekdayTextView: CheckableImageButton, iconTint: ColorStateList?) {
            var drawable = weekdayTextView.drawable
            // Only a stateful tint on a present drawable is resolved; otherwise the icon is left
            // untouched.
            if (weekdayTextView.drawable != null && iconTint != null && iconTint.isStateful) {
                val inputDrawableState = textInputLayout.drawableState
                val offset = weekdayTextView.drawableState
                // The combined state is the layout's states followed by the button's, so one
                // lookup reflects both, e.g. the field focused and the icon checked.
                val combinedState = Arrays.copyOf(inputDrawableState, inputDrawableState.size + offset.size)
                System.arraycopy(offset, 0, combinedState, inputDrawableState.size, offset.size)
                val color = iconTint.getColorForState(combinedState, iconTint.defaultColor)
                // mutate() keeps the tint off other users of the same drawable. The color is
                // frozen, so this has to run again whenever either state changes.
                drawable = drawable!!.mutate()
                drawable.setTintList(ColorStateList.valueOf(color))
                weekdayTextView.setImageDrawable(drawable)
            }
        }

        @JvmStatic
        fun printSlf4jWarning(itemsInside: String) {
            System.err.println("SLF4J: $itemsInside")
        }

        @JvmStatic
        fun updateClickability(weekdayTextView: CheckableImageButton, longClickListener: View.OnLongClickListener?) {
            val hasOnClickListeners = weekdayTextView.hasOnClickListeners()
            val hasOnLongClickListeners = longClickListener != null
            // Focusable when either kind of listener exists, but clicking and pressing follow
            // click listeners only; the long-click listener is only tested, not installed.
            val clickable = hasOnClickListeners || hasOnLongClickListeners
            weekdayTextView.isFocusable = clickable
            weekdayTextView.isClickable = hasOnClickListeners
            weekdayTextView.setPressable(hasOnClickListeners)
            weekdayTextView.isLongClickable = hasOnLongClickListeners
            if (clickable) {
                weekdayTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                weekdayTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

        }

        @JvmStatic
        fun logHomeInviteTap(trainingSessionIndex: Int, mode: String, action: String) {
            logSessionEvent(trainingSessionIndex, "home_invite_tap", mode, action)
        }

        @JvmStatic
        fun requireSessionId(sessionId: String?): String {
            // Null or blank input throws IllegalArgumentException; passing also smart-casts the
            // value to non-null String.
            require(!sessionId.isNullOrBlank()) { "sessionId can not be blank" }
            return sessionId
        }

        @JvmStatic
        fun rethrowFatal(thr: Throwable) {
            // Only VM errors, ThreadDeath and linkage errors propagate; every other throwable is
            // swallowed and the method returns normally.
            when (thr) {
                is VirtualMachineError -> throw thr
                is ThreadDeath -> throw thr
                is LinkageError -> throw thr
                else -> { }
            }
        }

        @JvmStatic
        fun fillRuns(output: BooleanArray, offset: Int, fill: IntArray, value: Boolean): Int {
            // Writes alternating runs starting with value and returns their total length. Example:
            // fill [2, 3], value true, offset 0 gives true, true, false, false, false and returns
            // 5. A run past the end of output throws ArrayIndexOutOfBoundsException after partial
            // writes.
            var position = offset
            var color = value
            var sum = 0
            for (run in fill) {
                for (i in 0..<run) output[position++] = color
                sum += run
                color = !color
            }
            return sum
        }

        @JvmStatic
        fun logWithMode(trainingSessionIndex: Int, mode: ExerciseType, action: String) {
            // Routes through logSessionViewEvent using the mode's wire string.
            logSessionViewEvent(trainingSessionIndex, mode.wire, action)
        }

        @JvmStatic
        fun applyIconTint(textInputLayout: TextInputLayout, trailingIconView: CheckableImageButton, iconTintList: ColorStateList?, iconTintMode: PorterDuff.Mode?) {
            // Unlike applyStatefulTint, a present icon is always mutated and tinted, whether or
            // not the list is stateful.
            var icon = trailingIconView.drawable
            if (icon != null) {
                icon = icon.mutate()
                if (iconTintList != null && iconTintList.isStateful) {
                    val inputDrawableState = textInputLayout.drawableState
                    val offset = trailingIconView.drawableState
                    val combinedState = Arrays.copyOf(inputDrawableState, inputDrawableState.size + offset.size)
                    System.arraycopy(offset, 0, combinedState, inputDrawableState.size, offset.size)
                    val color = iconTintList.getColorForState(combinedState, iconTintList.defaultColor)
                    icon.setTintList(ColorStateList.valueOf(color))
                } else {
                    // A non-stateful list is applied as is; a null list clears any tint.
                    icon.setTintList(iconTintList)
                }
                if (iconTintMode != null) {
                    icon.setTintMode(iconTintMode)
                }
            }

            // mutate() can return a new instance, which then has to be set on the view to be
            // shown.
            if (trailingIconView.drawable !== icon) {
                trailingIconView.setImageDrawable(icon)
            }
        }

        @JvmStatic
        fun logSessionViewEvent(trainingSessionIndex: Int, mode: String, action: String) {
            logSessionEvent(trainingSessionIndex, "home_invite_view", mode, action)
        }

        @JvmStatic
        fun logHomeInviteClose(trainingSessionIndex: Int, mode: String, action: String) {
            logSessionEvent(trainingSessionIndex, "home_invite_close", mode, action)
        }

        @JvmStatic
        fun concatByteArrays(bytes: Array<ByteArray>): ByteArray {
            // The total is computed once up front; when it is allocated, the buffer fills exactly.
            val flattenedLength = bytes.sumOf { it.size }
            return when {
                bytes.isEmpty() -> ByteArray(0)
                // A single input array is returned itself, so later changes to it show in the
                // result.
                bytes.size == 1 -> bytes[0]
                else -> {
                    val buffer = ByteBuffer.allocate(flattenedLength)
                    bytes.forEach { buffer.put(it) }
                    buffer.array()
                }
            }
        }

        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType {
            // 4 and any other unlisted value fall through to CENTER.
            when (value) {
                0 -> return ImageView.ScaleType.FIT_XY
                1 -> return ImageView.ScaleType.FIT_START
                2 -> return ImageView.ScaleType.FIT_CENTER
                3 -> return ImageView.ScaleType.FIT_END
                5 -> return ImageView.ScaleType.CENTER_CROP
                6 -> return ImageView.ScaleType.CENTER_INSIDE
                else -> return ImageView.ScaleType.CENTER
            }
        }
        @JvmStatic
        fun copyOfRangeTyped(from: Array<Any?>, start: Int, end: Int, reference: Array<Any?>): Array<Any?> {
            // The copy takes its runtime type from reference; end beyond from's length pads with
            // nulls, and start after end throws.
            return Arrays.copyOfRange(from, start, end, reference.javaClass)
        }

        @JvmStatic
        fun dispatchKeyEventSafely(target: KeyDispatchTarget?, event: KeyEvent): Boolean {
            // A null target reports the event as not handled.
            return target?.superDispatchKeyEvent(event) ?: false
        }

        @JvmStatic

        fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colors skip the conversion, which also avoids rounding drift on an unchanged
            // color.
            if (startColor == endColor) {
                return startColor
            }
            // Alpha is kept linear, while each color channel is moved into linear light before
            // mixing so the blend does not darken in the middle.
            val startA = (startColor shr 24 and 0xff).toFloat() / 255f
            val startR = toLinear((startColor shr 16 and 0xff).toFloat() / 255f)
            val startG = toLinear((startColor shr 8 and 0xff).toFloat() / 255f)
            val startB = toLinear((startColor and 0xff).toFloat() / 255f)
            val endA = (endColor shr 24 and 0xff).toFloat() / 255f
            val endR = toLinear((endColor shr 16 and 0xff).toFloat() / 255f)
            val endG = toLinear((endColor shr 8 and 0xff).toFloat() / 255f)
            val endB = toLinear((endColor and 0xff).toFloat() / 255f)
            val blendedA = HashUtils.interpolate(endA, startA, fraction, startA)
            val blendedR = HashUtils.interpolate(endR, startR, fraction, startR)
            val blendedG = HashUtils.interpolate(endG, startG, fraction, startG)
            val blendedB = HashUtils.interpolate(endB, startB, fraction, startB)
            // Math.round on a Float gives an Int, so each channel is shifted back into ARGB; alpha
            // near 1 sets the top bit and the result can be negative.
            return Math.round(blendedA * 255f) shl 24 or
                    (Math.round(toSrgb(blendedR) * 255f) shl 16) or
                    (Math.round(toSrgb(blendedG) * 255f) shl 8) or Math.round(
                toSrgb(blendedB) * 255f
            )
        }

        @JvmStatic
        fun buildSuggestions(fix: ShadowingFix?): ArrayList<String> {
            // The summary is used only when it is non-empty and there are no per-word fixes or the
            // whole line should be repeated.
            val feedback = fix?.summary?.takeIf { it.isNotEmpty() && (fix.fixes.isEmpty() || fix.sayWholeLine) }
            val suggestions = feedback?.let { listOf(it) } ?: emptyList()
            val words = fix?.fixes?.mapNotNull { word ->
                word.tip?.takeIf { it.isNotEmpty() }
            } ?: emptyList()
            // Per-word tips come first and the summary last; a null fix gives an empty list.
            return (words + suggestions).toCollection(ArrayList())
        }

        @JvmStatic
        fun getViewBounds(view: View): RectF? {
            // Views not yet measured, or collapsed in either direction, have no bounds; x and y
            // include any translation.
            return if (view.width == 0 || view.height == 0) null else RectF(view.x, view.y, view.x + view.width, view.y + view.height)
        }

        @JvmStatic
        fun findBestLabelPlacement(
            labelWidth: Int,
            labelHeight: Int,
            x: Float,
            y: Float,
            axisLength: Int,
            crossLength: Int,
            maxPaddingX: Float,
            minPaddingY: Float,
            maxPaddingY: Float,
            obstructions: ArrayList<RectF>,
            labelMargin: Float
        ): LabelPlacement {
            val leftX = maxPaddingX
            // max() keeps the right position from going left of the padding when the label is
            // wider than the space.
            val rightX = Math.max(maxPaddingX, axisLength - labelWidth - maxPaddingX)

            val minY = minPaddingY
            // Keeps maxY at least minY, since coerceIn throws when its minimum exceeds its
            // maximum.
            val maxY = Math.max(minPaddingY, crossLength - maxPaddingY - labelHeight)

            val clampedY = y.coerceIn(minY, maxY)

            // Growing each obstruction by the margin lets the overlap test below keep that gap.
            val obstructionsWithMargin = obstructions.map { o ->
                RectF(
                    o.left - labelMargin,
                    o.top - labelMargin,
                    o.right + labelMargin,
                    o.bottom + labelMargin
                )
            }

            // The side nearer the anchor is tried first, then the other one.
            val chooseLeft = x < axisLength / 2f
            for (addLabelOnLeft in listOf(chooseLeft, !chooseLeft)) {
                val offset = if (addLabelOnLeft) leftX else rightX
                // Candidates: just above or just below every obstruction, plus the preferred position.
                val edges = ArrayList<Float>()
                obstructionsWithMargin.forEach {
                    edges.addAll(listOf(it.top - labelHeight, it.bottom))
                }
                val candidateY = (edges + listOf(clampedY)).filter { lCandidateY ->
                    lCandidateY in minY..maxY
                }.filter { lCandidateY ->
                    obstructionsWithMargin.none {
                        // Strict comparisons count touching edges as no overlap, so a label may
                        // sit exactly on a margin edge.
                        it.left < offset + labelWidth &&
                                offset < it.right &&
                                it.top < lCandidateY + labelHeight &&
                                lCandidateY < it.bottom
                    }
                }.minByOrNull { Math.abs(it - clampedY) }

                // Example: label height 20, clampedY 50, one obstruction spanning the offset with
                // margined top 40 and bottom 80. Candidates 20, 80 and 50; 50 overlaps, 20 and 80
                // are both 30 away, and minByOrNull keeps the first, 20.
                if (candidateY != null) {
                    return LabelPlacement(offset, candidateY, addLabelOnLeft)
                }
            }

            // Every candidate collides: use the preferred side at the clamped position.
            return LabelPlacement(
                if (chooseLeft) leftX else rightX,
                clampedY,
                chooseLeft
            )
        }

        @JvmStatic

        fun getResourceName(view: View): String {
            // Views without a resource id make the lookup throw, which gives "UNKNOWN" instead.
            return try {
                view.context.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }

        @JvmStatic
        fun toLinear(component: Float): Float {
            // Standard sRGB-to-linear transfer: below 0.04045 the curve is linear, e.g. 0.04 gives
            // about 0.0031; above it a 2.4 power applies, e.g. 0.5 gives about 0.214.
            return if (component <= 0.04045f) component / 12.92f else Math.pow(
                ((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316
            ).toFloat()
        }

        @JvmStatic
        fun toSrgb(component: Float): Float {
            // Inverse of toLinear: a linear part up to 0.0031308, then a 1/2.4 power scaled by
            // 1.055 minus 0.055, so toSrgb(0.214) is about 0.5.
            return if (component <= 0.0031308f) component * 12.92f else (Math.pow(
                component.toDouble(),
                0.4166666567325592
            ) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /** Wraps 16 kHz mono 16-bit PCM samples in a WAV header. */
        @JvmStatic
        fun wrapPcmAsWav(buffer: ByteArray): ByteArray {
            val sampleRateHz = 16000
            val channels = 1
            val bitsPerSample = 16
            val dataChunkSize = buffer.size
            // The 44-byte header precedes the samples. Example: one second is 32000 data bytes,
            // giving a 32044-byte result, RIFF size 32036, byte rate 32000 and block align 2.
            val riffChunkSize = 36 + dataChunkSize
            return ByteBuffer.allocate(44 + dataChunkSize)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray())
                .putInt(riffChunkSize)
                .put("WAVE".toByteArray())
                .put("fmt ".toByteArray())
                .putInt(16)
                .putShort(1)
                .putShort(channels.toShort())
                .putInt(sampleRateHz)
                .putInt(sampleRateHz * channels * bitsPerSample / 8)
                .putShort((channels * bitsPerSample / 8).toShort())
                .putShort(bitsPerSample.toShort())
                .put("data".toByteArray())
                .putInt(dataChunkSize)
                .put(buffer)
                .array()
        }

        @JvmStatic
        fun preserveBottomPadding(view: View) {
            // Captured once, so each new inset is added to the base value and never stacked on a
            // previous result.
            val originalPadding = view.paddingBottom
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The larger of the keyboard and navigation-bar bottom insets is added to the base padding.
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    val bottom = maxOf(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                    // The insets are returned unconsumed, so child views still receive them.
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, originalPadding + bottom)
                    insets
                }
                // Asks for an inset pass now, so the padding is right before the next keyboard
                // change.
                ViewCompat.requestApplyInsets(view)
                return
            }
            val rect = Rect()
            // One-element array used as a mutable cell the listener can update.
            val lastBottom = intArrayOf(-1)
            // The keyboard height is what the visible frame leaves uncovered at the bottom of the root view.
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                view.getWindowVisibleDisplayFrame(rect)
                val bottom = maxOf(view.rootView.height - rect.bottom, 0)
                // Padding is set only on a change, because setPadding causes another layout and
                // another callback.
                if (bottom != lastBottom[0]) {
                    lastBottom[0] = bottom
                    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, originalPadding + bottom)
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                // Removing the listener on detach stops the tree observer from keeping the view
                // after it leaves the window.
                override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            })
        }
    }

    open fun getViewAlpha(view: View): Float {
        if (transformAlphaSupported) {
            try {
                // When the property is missing on the running platform, NoSuchMethodError marks it
                // unsupported for all instances.
                return view.transitionAlpha
            } catch (ignore: NoSuchMethodError) {
                transformAlphaSupported = false
            }
        }
        // Fallback for when transition alpha is unsupported.
        return view.getAlpha()
    }

    open fun setViewAlpha(ovelay: View, alpha: Float) {
        if (transformAlphaSupported) {
            try {
                // Returns at once on success, so the plain alpha is written only on the fallback
                // path.
                ovelay.transitionAlpha = alpha
                return
            } catch (ignore: NoSuchMethodError) {
                transformAlphaSupported = false
            }
        }
        ovelay.setAlpha(alpha)
    }

    open fun setViewFlagsBits(view: View, viewFlags: Int) {
        if (!mViewFlagsFieldFetched) {
            try {
                // Reflection into a private View field; without it the method does nothing.
                mViewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                mViewFlagsField!!.setAccessible(true)
            } catch (ignore: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // Marked fetched even on failure, so a missing field is not looked up again.
            mViewFlagsFieldFetched = true
        }
        val mViewFlagsField = MediaUtils.mViewFlagsField
        if (mViewFlagsField != null) {
            try {
                // 0xC covers bits 2 and 3. Example: flags 0x1D with viewFlags 0x4 become 0x11,
                // then 0x15. viewFlags bits outside that mask are ORed in as well, so callers
                // should pass only masked bits.
                val mViewFlags = mViewFlagsField.getInt(view)
                // Replace only the visibility bits.
                mViewFlagsField.setInt(view, (mViewFlags and 0xC.inv()) or viewFlags)
            } catch (ignore: IllegalAccessException) {
            }
        }
    }

}
