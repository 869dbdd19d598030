/*
 * Helpers that are independent of each other and share no state. Two of them show or hide the soft
 * keyboard for a dialog's input view. extractSection narrows an IELTS test to one section.
 * decodeImageFile sniffs an image file's header bytes before decoding it within a byte limit.
 * getNonBlankString reads a non-blank string from an ad payload. Each one returns early, or
 * returns null, when an input it needs is missing.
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

// UiHelpers functions that nothing in the tree calls and that use types no file declares (InputDialog,
// DialogHost, AdPayload, SizedDecodeListener, and the IELTS vocab mapping extractSection needs); moved here
// unchanged and left out of the build.
object UiHelpersCases {
        /**
         * Does nothing when the dialog has no input view. Otherwise the keyboard request is posted
         * to the view's queue rather than made at once, and is skipped if no InputMethodManager is
         * available.
         */
        @JvmStatic
        fun showKeyboardWhenReady(dialog: InputDialog, host: DialogHost) {
            val view = dialog.inputView ?: return
            view.post {
                val imm = host.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        /**
         * Narrows a test to one section, renumbered as section 0, keeping only the questions in
         * [rangeStart]..[rangeEnd].
         */
        @JvmStatic
        fun extractSection(
            test: IeltsTestEntity,
            sectionNumber: Int,             // 1..3
            rangeStart: Int?,
            rangeEnd: Int?,
            scopedDurationSec: Int
        ): IeltsTestEntity? {
            // The section is chosen in three steps. First it looks for one whose index equals
            // sectionNumber-1. Then it looks for one whose question range contains rangeStart.
            // Last it clamps sectionNumber-1 into the list bounds, so with three sections and
            // sectionNumber 5 the third section is used. An empty list gives null.
            val sections = test.sections
            if (sections.isEmpty()) return null
            val parsed = sections.indexOfFirst { it.index == sectionNumber - 1 }.takeIf { it >= 0 }
                ?: rangeStart?.let { qn ->
                    sections.indexOfFirst { qn in it.questionFrom..it.questionTo }
                        .takeIf { it >= 0 }
                }
                ?: (sectionNumber - 1).coerceIn(0, sections.size - 1)
            val sec = sections[parsed]
            val sectionIndex = sec.index

            // A null bound leaves that side open, so two nulls keep every question of the section.
            val range = (rangeStart ?: Int.MIN_VALUE)..(rangeEnd ?: Int.MAX_VALUE)

            // Use caller duration when the server already scoped the section
            val durationSec = scopedDurationSec.takeIf { it > 0 } ?: test.durationSec
            // Listening tests get at least the section's audio length plus 120 seconds. With a
            // duration of 600 and audio of 540, the result is max(600, 660) = 660.
            val extendedDurationSec = if (test.isListening) {
                maxOf(durationSec, sec.audioDurationSec + 120)
            } else durationSec

            // The section is renumbered to 0, and questions, groups and vocab are renumbered to
            // match. Filtering still uses the original sectionIndex.
            val sectionList = listOf(sec.copy(index = 0))

            val questions = test.questions
                .filter { it.section == sectionIndex && it.number in range }
                .map { it.copy(section = 0) }

            // Only questions are limited to the number range. Groups and vocab keep every entry of
            // the section.
            val groups = test.groups
                .filter { it.section == sectionIndex }
                .map { it.copy(section = 0) }

            val vocab = test.vocab
                .filter { it.section == sectionIndex }
                .map { it.copy(section = 0) }

            // transferSec is set to 0 for the narrowed test.
            return test.copy(
                durationSec = extendedDurationSec, transferSec = 0,
                sections = sectionList, groups = groups,
                questions = questions, vocab = vocab
            )
        }

        /**
         * Decodes a WebP, PNG or JPEG file, or returns null when the type differs from
         * [expectedMime] or the bitmap exceeds [maxBytes].
         */
        @JvmStatic
        fun decodeImageFile(file: File, expectedMime: String, maxBytes: Long, width: Int, height: Int): Bitmap? {
            // Reads the first 12 bytes. A shorter file, or a read error, leaves the type null. The
            // signatures checked are RIFF....WEBP, byte 137 followed by PNG, and FF D8 FF for
            // JPEG.
            val header = ByteArray(12)
            val mime: String? = try {
                val read = FileInputStream(file).use { it.read(header) }
                when {
                    read < 12 -> null
                    matchesAt(0, "RIFF", header) && matchesAt(8, "WEBP", header) -> "image/webp"
                    (header[0].toInt() and 0xff) == 137 && matchesAt(1, "PNG", header) -> "image/png"
                    (header[0].toInt() and 0xff) == 255 && (header[1].toInt() and 0xff) == 216 &&
                        (header[2].toInt() and 0xff) == 255 -> "image/jpeg"
                    else -> null
                }
            } catch (e: IOException) {
                null
            }
            // && binds tighter than ||. The call fails when no type was detected, or when
            // expectedMime is non-empty and differs from the detected type. An empty expectedMime
            // accepts any of the three.
            if (mime == null || expectedMime.length > 0 && expectedMime != mime) {
                return null
            }
            // JPEG is given 2 bytes per pixel and the other types 4. SizedDecodeListener receives
            // this along with the size limit.
            val bytesPerPixel = if (mime != "image/jpeg") 4 else 2
            val bitmap = try {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(file),
                    SizedDecodeListener(width, height, bytesPerPixel, maxBytes, mime)
                )
            } catch (e: IOException) {
                return null
            }
            // Even after decoding, a bitmap with a zero dimension or more than maxBytes allocated
            // is recycled, and null is returned.
            if (bitmap.width > 0 && bitmap.height > 0 && bitmap.allocationByteCount <= maxBytes) {
                return bitmap
            }
            bitmap.recycle()
            return null
        }

        /** Returns the value for [key], or null when it is missing or blank. */
        @JvmStatic
        fun getNonBlankString(payload: AdPayload, key: String) =
            (payload.values[key] as String?).takeUnless { it.isNullOrBlank() }

        /**
         * Returns early when the dialog has no input view or no InputMethodManager is available.
         * It prefers the focused view's window token, falls back to the content view's token, and
         * does nothing if neither has one.
         */
        @JvmStatic
        fun hideKeyboard(dialog: InputDialog, host: DialogHost) {
            if (dialog.inputView == null) return
            val imm = host.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
            val focus = dialog.currentFocus
            val windowToken: IBinder? = if (focus != null) {
                focus.windowToken
            } else {
                dialog.contentView?.windowToken
            }
            if (windowToken != null) {
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }

}
