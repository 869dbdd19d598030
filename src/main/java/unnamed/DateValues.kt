package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns a cached streak date into its "yyyyMMdd" key: a string is kept as it is, epoch millis and a
 * timestamp map ({"seconds": ...}) are formatted; anything else gives null.
 */
object DateValues {
    @JvmStatic
    fun toDateString(value: Any?): String? = when (value) {
        is String -> value
        is Number -> dateKey(value.toLong())
        is Map<*, *> -> (value["seconds"] as? Number)?.let { dateKey(it.toLong() * 1000) }
        else -> null
    }

    private fun dateKey(millis: Long): String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(millis))
}
