/*
 * Parses SVG-style path data strings into arrays of PathSegment, where each segment is a command
 * letter with its float parameters, builds android Path objects from them, and compares or
 * deep-copies such arrays. parsePathData cuts the string at command letters and scans each chunk's
 * numbers into a scratch buffer that copyFloatArray trims. createPath hands the result to
 * PathSegment.nodesToPath. pathsHaveSameCommands checks that two arrays line up command by
 * command, and copyPathNodes copies each segment. copyViewImage is separate: it maps a view's
 * bounds into the scene root's coordinates, records the view into a Picture and turns it into a
 * bitmap for a laid-out ImageView.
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

// AndroidX's path-data parser (androidx.core.graphics.PathParser: createNodesFromPathData, canMorph,
// deepCopyNodes, createPathFromPathData, copyOfRange), which the shrinker merged into UiHelpers, on its
// node class under a name no file of the tree declares (PathSegment). The served androidx.core brings its
// own; only the left-out vector-drawable copies (PathDataHolder, VectorPathInflater) call these.
object UiHelpersAndroidXCopies {
        /**
         * Returns true only when both arrays are non-null, have the same length, and at every
         * index match in command letter and in parameter count. Parameter values are never
         * compared, so M(1,2) and M(5,9) count as the same. A null on either side gives false.
         */
        @JvmStatic
        fun pathsHaveSameCommands(
            a: Array<PathSegment>?,
            b: Array<PathSegment>?
        ): Boolean {
            if (a == null || b == null) {
                return false
            }

            // Different number of path commands
            if (a.size != b.size) {
                return false
            }

            for (i in a.indices) {
                // Different command types at index i
                if (a[i].type != b[i].type) {
                    return false
                }
                // Different param count for same command type
                val aParams = a[i].params
                val bParams = b[i].params
                // The empty branch lets equal counts fall through to the next index.
                if (aParams.size == bParams.size) {
                } else {
                    return false
                }
            }
            return true
        }

        /** Copies [a] into a new array of [length], padded with zeros. */
        @JvmStatic
        fun copyFloatArray(a: FloatArray, length: Int): FloatArray {
            // A negative length throws IllegalArgumentException. Otherwise the copy is truncated
            // or zero-padded: [1,2,3] with length 2 gives [1,2], and with length 5 gives
            // [1,2,3,0,0].
            return when {
                a.size < 0 -> throw ArrayIndexOutOfBoundsException()
                length < 0 -> throw IllegalArgumentException()
                else -> {
                    val result = FloatArray(length)
                    System.arraycopy(a, 0, result, 0, minOf(length, a.size))
                    result
                }
            }
        }

        /**
         * Parse an SVG path string, such as "M 25 25" into an array of PathOperation
         */
        @JvmStatic
        fun parsePathData(svgPath: String): Array<PathSegment> {
            // Each chunk runs from one command letter up to the next. Index 0 is taken as the
            // first command letter, so the search for the next letter starts at 1. For "M1 2L3 4"
            // the chunks are "M1 2" and "L3 4".
            val segments = ArrayList<PathSegment>()

            var partStartIndex = 0
            var nextCommandStart = 1

            while (nextCommandStart < svgPath.length) {
                // Advance to the next command letter; 'e' and 'E' belong to exponents
                while (nextCommandStart < svgPath.length) {
                    val c = svgPath[nextCommandStart]
                    // Any ASCII letter except e and E ends the chunk, so the exponent in "1e5"
                    // stays inside the number.
                    if ((c in 'A'..'Z' || c in 'a'..'z') && c != 'e' && c != 'E') {
                        break
                    }
                    nextCommandStart++
                }

                // Trimming drops the spaces between the numbers and the next letter.
                val partStr = svgPath.substring(partStartIndex, nextCommandStart).trim()

                // A chunk that is blank after trimming adds no segment.
                if (partStr.isNotEmpty()) {
                    val op = partStr[0]
                    val rawParams: FloatArray
                    when (op) {
                        'z', 'Z' -> rawParams = FloatArray(0)
                        else -> {
                            try {
                                // The scratch buffer is as long as the chunk, which is more than
                                // the count of numbers the chunk can hold. It is trimmed at the
                                // end.
                                val unsafeParams = FloatArray(partStr.length)
                                var count = 0
                                // Position 0 holds the command letter, so number scanning starts
                                // at 1.
                                var startPosition = 1

                                val len = partStr.length

                                while (startPosition < len) {
                                    var isExponential = false
                                    var secondDot = false
                                    var foundSeparator = false
                                    var endWithNegOrDot = false
                                    var end = startPosition
                                    while (end < partStr.length) {
                                        val charAt = partStr[end]
                                        // A minus right after e or E is part of the exponent, so
                                        // "1e-5" stays one number.
                                        val wasExponential = isExponential
                                        isExponential = false
                                        when (charAt) {
                                            ' ', ',' -> foundSeparator = true

                                            // A minus starts a new number unless it follows an exponent
                                            '-' -> if (end != startPosition && !wasExponential) {
                                                foundSeparator = true
                                                endWithNegOrDot = true
                                            }

                                            // A second dot starts a new number
                                            '.' -> if (!secondDot) {
                                                secondDot = true
                                            } else {
                                                foundSeparator = true
                                                endWithNegOrDot = true
                                            }

                                            'e', 'E' -> isExponential = true
                                        }
                                        if (foundSeparator) {
                                            break
                                        }
                                        end++
                                    }

                                    // An empty token, as between the comma and the space in "1,
                                    // 2", adds no value.
                                    if (startPosition < end) {
                                        unsafeParams[count++] =
                                            partStr.substring(startPosition, end).toFloat()
                                    }
                                    // When a minus or dot ended the token, the next number starts
                                    // on that character so its sign or dot is kept. A space or
                                    // comma is skipped instead.
                                    startPosition = if (endWithNegOrDot) end else end + 1
                                }

                                rawParams = copyFloatArray(unsafeParams, count)
                            } catch (e: NumberFormatException) {
                                // A bad number is rethrown with the chunk text, for example "L3
                                // x".
                                throw RuntimeException("error in parsing \"$partStr\"", e)
                            }
                        }
                    }
                    segments.add(PathSegment(op, rawParams))
                }
                // The next chunk starts at the letter just found. Stepping past that letter keeps
                // the inner search from stopping on it again.
                partStartIndex = nextCommandStart

                nextCommandStart++
            }

            // Adds a lone command letter that sits at the very end and that the loop ended before
            // reading. In "M1Z" the loop stops with the chunk start at 2 and the search index at
            // 3, so Z is added with no parameters. For "M1 2" the chunk start equals the length,
            // so nothing is added.
            if (nextCommandStart - partStartIndex == 1 && partStartIndex < svgPath.length) {
                segments.add(PathSegment(svgPath[partStartIndex], FloatArray(0)))
            }

            return segments.toTypedArray()
        }

        /**
         * Build a Path from a PathOperation array
         */
        @JvmStatic
        fun createPath(pathDataString: String): Path {
            // parsePathData runs outside the try, so its errors carry only the chunk text. Only
            // failures in nodesToPath are wrapped with the whole string.
            val path = Path()
            val nodes = parsePathData(pathDataString)
            try {
                PathSegment.nodesToPath(nodes, path)
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathDataString", e)
            }

            return path
        }

        /**
         * Builds a new array of the same size, with each element made by PathSegment's copy
         * constructor.
         */
        @JvmStatic
        fun copyPathNodes(source: Array<PathSegment>): Array<PathSegment> {
            return Array(source.size) { PathSegment(source[it]) }
        }

        // AndroidX Transition's TransitionUtils.copyViewImage, also merged into UiHelpers, over its view-transform
        // and picture-bitmap helpers under names no file declares (ViewTransforms, PictureBitmaps); nothing calls it.
        /** Renders [view] into an ImageView placed at the view's bounds in [sceneRoot]. */
        @JvmStatic
        fun copyViewImage(view: View, sceneRoot: ViewGroup?, parent: View): ImageView {
            // Undoing the parent's scroll first lets the view's local space be mapped to global
            // coordinates and then into sceneRoot's space.
            val matrix = Matrix()
            matrix.setTranslate(-parent.scrollX.toFloat(), -parent.scrollY.toFloat())
            val transforms = ViewTransforms.impl
            transforms.transformMatrixToGlobal(view, matrix)
            transforms.transformMatrixToLocal(sceneRoot, matrix)
            // The view's own rectangle is mapped into scene-root coordinates and then rounded to
            // the ints that layout needs.
            val bounds = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
            matrix.mapRect(bounds)
            val left = Math.round(bounds.left)
            val top = Math.round(bounds.top)
            val right = Math.round(bounds.right)
            val bottom = Math.round(bounds.bottom)
            val copy = ImageView(view.context)
            copy.scaleType = ImageView.ScaleType.CENTER_CROP
            val isAttached = view.isAttachedToWindow
            val sceneRootAttached = sceneRoot != null && sceneRoot.isAttachedToWindow
            var bitmap: Bitmap? = null
            // A snapshot is taken only when the view or the scene root is attached. Otherwise the
            // copy gets no bitmap but is still measured and laid out.
            if (isAttached || sceneRootAttached) {
                var viewParent: ViewGroup? = null
                var indexInParent = 0
                if (!isAttached) {
                    // A detached view is drawn through the scene root's overlay
                    viewParent = view.parent as ViewGroup
                    indexInParent = viewParent.indexOfChild(view)
                    sceneRoot!!.overlay.add(view)
                }
                val width = Math.round(bounds.width())
                val height = Math.round(bounds.height())
                // A view whose mapped width or height rounds to 0 gets no bitmap.
                if (width > 0 && height > 0) {
                    // Cap the snapshot at 1048576 pixels
                    val scale = Math.min(1.0f, 1048576f / (width * height))
                    val bitmapWidth = Math.round(width * scale)
                    val bitmapHeight = Math.round(height * scale)
                    // Moves the bounds' top-left corner to the origin and then applies the scale,
                    // so the recording covers exactly the scaled bounds.
                    matrix.postTranslate(-bounds.left, -bounds.top)
                    matrix.postScale(scale, scale)
                    val picture = Picture()
                    val canvas = picture.beginRecording(bitmapWidth, bitmapHeight)
                    canvas.concat(matrix)
                    view.draw(canvas)
                    picture.endRecording()
                    bitmap = PictureBitmaps.create(picture)
                }
                if (!isAttached) {
                    sceneRoot!!.overlay.remove(view)
                    viewParent!!.addView(view, indexInParent)
                }
            }
            if (bitmap != null) {
                copy.setImageBitmap(bitmap)
            }
            // Measuring and laying out at the rounded bounds places the copy where the view
            // appears inside sceneRoot.
            copy.measure(
                View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY)
            )
            copy.layout(left, top, right, bottom)
            return copy
        }
}
