package unnamed

import util.DateHelper
import java.util.Date

/**
 * Turns a cached streak date into its "yyyyMMdd" key: a string is kept as it is, epoch millis and a
 * timestamp map ({"seconds": ...}) are formatted; anything else gives null.
 */
object DateValues {
    @JvmStatic
    fun toDateString(value: Any?): String? = when (value) {
        is String -> value
        is Number -> DateHelper.formatDateKey(Date(value.toLong()))
        is Map<*, *> -> (value["seconds"] as? Number)?.let { DateHelper.formatDateKey(Date(it.toLong() * 1000)) }
        else -> null
    }
}
