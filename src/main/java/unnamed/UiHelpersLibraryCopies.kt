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

// Library internals the shrinker merged into UiHelpers: the Facebook SDK's staging-resource upload
// request (GraphRequest under its shortened names), AndroidX Transition's path animator, Material's
// alignment attribute lookup and AndroidX Browser's prefetch-options read. They name those libraries' internals by names no file of the tree
// declares (com.facebook.d0, PathAnimators, ActionClickListener3 ...); the served libraries bring their
// own and nothing calls these.
object UiHelpersLibraryCopies {
        /** Builds a POST request that uploads a file:// or content:// image to the staging resources. */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun newStagingResourceRequest(
            token: AccessToken?,
            uri: Uri,
            callback: com.facebook.internal.s0?
        ): com.facebook.d0 {
            // The path is read before the scheme is checked. A file Uri whose path is null
            // therefore skips the first branch and reaches the content check, which throws.
            val path = uri.path
            val isFile = "file".equals(uri.scheme, ignoreCase = true)
            val method = com.facebook.h0.POST
            if (isFile && path != null) {
                val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                val resource = GraphRequest.ParcelableResourceWithMimeType(descriptor)
                val bundle = Bundle(1)
                // Both branches send a one-entry bundle under the same "file" key to the same
                // endpoint. Only the wrapped resource differs.
                bundle.putParcelable("file", resource)
                return com.facebook.d0(token, "me/staging_resources", bundle, method, callback)
            }
            // The scheme is compared without regard to case, so "CONTENT" passes. A null scheme
            // fails the check and throws.
            if (!"content".equals(uri.scheme, ignoreCase = true)) {
                throw com.facebook.q("The image Uri must be either a file:// or content:// Uri")
            }
            // A content Uri is wrapped as it is, so no descriptor is opened here.
            val resource = GraphRequest.ParcelableResourceWithMimeType(uri)
            val bundle = Bundle(1)
            bundle.putParcelable("file", resource)
            return com.facebook.d0(token, "me/staging_resources", bundle, method, callback)
        }

        @JvmStatic
        fun ofPath(target: Any?, property: Property<*, *>?, path: Path): ObjectAnimator =
            PathAnimators.ofPath(target, property, path)

        @JvmStatic
        fun resolveAlignment(context: Context, @AttrRes attr: Int, default: ActionClickListener3): ActionClickListener3 {
            // The array holds the single attribute, so index 0 reads it. The finally block
            // recycles the array even when getInt throws.
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            return try {
                @Suppress("MAGIC_NUMBER")
                when (a.getInt(0, when (default.ordinal) {
                    1 -> 1
                    2 -> 2
                    else -> 0
                })) {
                    1 -> ActionClickListener3.CENTER
                    2 -> ActionClickListener3.END
                    else -> ActionClickListener3.START
                }
            } finally { a.recycle() }
        }

    fun readPrefetchOptions(bundle: Bundle) {
        // On API 33 and above the read goes through Api33Bundle. Older versions use the deprecated
        // untyped getParcelable.
        if (Build.VERSION.SDK_INT >= 33) {
            val sourceOrigin = Api33Bundle.getParcelable(
                bundle,
                "androidx.browser.customtabs.PrefetchOptions.KEY_SOURCE_ORIGIN"
            ) as Uri?
        } else {
            @Suppress("DEPRECATION")
            val sourceOrigin =
                bundle.getParcelable<Uri>("androidx.browser.customtabs.PrefetchOptions.KEY_SOURCE_ORIGIN")
        }
        // getBoolean gives false when the key is absent.
        bundle.getBoolean("androidx.browser.customtabs.PrefetchOptions.KEY_REQUIRES_ANONYMOUS_IP_WHEN_CROSS_ORIGIN")
    }
}
