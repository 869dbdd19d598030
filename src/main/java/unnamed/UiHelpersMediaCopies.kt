/*
 * Walks the SEI messages in a buffer and forwards the closed-caption data carried as ITU-T T.35
 * user data to every output Format. parseSeiMessages reads each message's type and size, each
 * coded as a run of 0xFF bytes plus a final byte. It checks the country, provider and user-data
 * codes and calls handleCeaPayload for a match. After every message it seeks to the computed next
 * position, however much the handler read. handleCeaPayload rewinds to the same start for each
 * output, so all outputs receive identical bytes.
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

// Media3's CEA-608/708 SEI message parsing (CeaUtil's consume and its user-data payload check),
// which the shrinker merged into UiHelpers. It reads the library's internal sample buffer under a name
// no file of the tree declares (ByteReader); nothing in the app calls it, so it stands here, left out
// with the other media library copies.
object UiHelpersMediaCopies {
        @JvmStatic
        fun parseSeiMessages(presentationTimeUs: Long, seiBuffer: ByteReader, outputs: Array<Format>) {
            // Another message needs at least a type byte and a size byte.
            while (seiBuffer.bytesLeft() > 1) {
                // Parse payload type
                var payloadType = 0
                var b: Int
                // Each 0xFF byte adds 255 and continues the value. The bytes FF 04 give 259.
                // Running out of bytes mid-value sets -1.
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        payloadType = -1
                        break
                    }
                    b = seiBuffer.readUnsignedByte()
                    payloadType += b
                } while (b == 0xFF)

                // Parse payload size
                var payloadSize = 0
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        payloadSize = -1
                        break
                    }
                    b = seiBuffer.readUnsignedByte()
                    payloadSize += b
                } while (b == 0xFF)

                // The target is computed before validation. A size of -1 or a size larger than the
                // remaining bytes moves to the limit, which ends the loop.
                val nextPayloadPosition = seiBuffer.position + payloadSize
                if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                    MediaLog.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    seiBuffer.setPosition(seiBuffer.limit)
                    continue
                }

                // Process the payload
                if (payloadType == PAYLOAD_TYPE_ITU_T_T35 && payloadSize >= 8) {
                    val countryCode = seiBuffer.readUnsignedByte()
                    val providerCode = seiBuffer.readUnsignedShort()
                    // Only the ATSC provider code carries a 4-byte user identifier. For the others
                    // it is taken as 0 and must not be read.
                    val userIdentifier = (if (providerCode == PROVIDER_CODE_ATSC_1) seiBuffer.readInt() else 0)
                    val userDataType = seiBuffer.readUnsignedByte()
                    if (providerCode == PROVIDER_CODE_SCTE_35) {
                        seiBuffer.skipBytes(1)
                    }

                    // For ATSC the identifier must also match PROVIDER_CODE_DATA_ATSC_1. For
                    // SCTE-35 the codes alone decide.
                    var messageIsSupportedType = countryCode == COUNTRY_CODE && (providerCode == PROVIDER_CODE_ATSC_1 || providerCode == PROVIDER_CODE_SCTE_35) && userDataType == USER_DATA_TYPE_CODE_MPEG_CC
                    if (providerCode == PROVIDER_CODE_ATSC_1) {
                        messageIsSupportedType =
                            messageIsSupportedType and (userIdentifier == PROVIDER_CODE_DATA_ATSC_1)
                    }

                    if (messageIsSupportedType) {
                        handleCeaPayload(presentationTimeUs, seiBuffer, outputs)
                    }
                }
                seiBuffer.setPosition(nextPayloadPosition)
            }
        }

        @JvmStatic
        fun handleCeaPayload(presentationTimeUs: Long, seiBuffer: ByteReader, outputs: Array<Format>) {
            // Bit 0x40 set means caption data follows. The low five bits give the entry count,
            // with 3 bytes per entry. A ccData of 0x43 gives 9 bytes.
            val ccData = seiBuffer.readUnsignedByte()
            if ((ccData and 0x40) != 0) {
                seiBuffer.skipBytes(1)
                val cc_count = (ccData and 0x1F) * 3
                // Every output reads from this saved position, so each one receives the same
                // bytes.
                val currentPayloadIndex = seiBuffer.position
                for (format in outputs) {
                    seiBuffer.setPosition(currentPayloadIndex)
                    format.sampleData(cc_count, seiBuffer)
                    // When presentationTimeUs equals -9223372036854775807, the sample data is
                    // still written but no sample metadata is.
                    if (presentationTimeUs != -9223372036854775807L) {
                        format.sampleMetadata(presentationTimeUs, 1, cc_count, 0, null)
                    }
                }
            }
        }
}
