package app.spin.wheel

import android.graphics.Bitmap
import android.graphics.Typeface
import java.io.Serializable

/**
 * Holds all the configurable data for a single wheel item.
 */
data class WheelData(
    val text: String,                   // Text to display
    val textColor: IntArray,            // Text color
    val backgroundColor: IntArray,      // Background color
    val textFontTypeface: Typeface? = null, // Custom font
    val icon: Bitmap? = null,             // Icon to display

    /**
     * Optional remote icon URL.
     */
    val iconURL: String? = null
) : Serializable
