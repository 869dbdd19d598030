/*
 * Turns a layout constraint's anchor into a fixed integer code through a single when expression,
 * with no state kept between calls. Null and any anchor other than the six listed both give 0, but
 * only the unlisted case writes a log entry.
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
import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.random.Random
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// BidMachine's rendering-anchor mapping (on its protobuf layout constraint), which the shrinker merged
// into UiHelpers. BidMachine is not served and nothing calls this; left out with the ad network SDK copies.
object UiHelpersBidMachineCopies {
        @JvmStatic
        fun mapAnchorToCode(anchor: Anchor?): Int {
            // The when is used as an expression, so each branch must yield an Int, and else
            // catches every other Anchor constant.
            val code = when (anchor) {
                null -> 0
                Anchor.ANCHOR_LEFT -> 1
                // The codes do not follow branch order: ANCHOR_TOP gives 2 and ANCHOR_RIGHT gives
                // 3. Each value must stay paired with its anchor.
                Anchor.ANCHOR_RIGHT -> 3
                Anchor.ANCHOR_TOP -> 2
                Anchor.ANCHOR_BOTTOM -> 4
                Anchor.ANCHOR_CENTER_X -> 5
                Anchor.ANCHOR_CENTER_Y -> 6
                else -> {
                    // Unknown anchors are logged and share code 0 with null.
                    Logs.logEntry { "Unsupported anchor: $anchor" }
                    0
                }
            }
            // The result is always in 0..6, since each branch yields one of those values.
            return code
        }
}
