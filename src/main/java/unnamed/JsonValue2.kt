package unnamed

/**
 * A value of the Beacon SDK's own JSON model: an object or array ([JsonMap]), a string ([JsonString]),
 * an array's items ([JsonArrayNode]), a boolean ([JsonBoolNode]), a number kept as its text
 * (StringHolder) or null ([JsonNullMarker]). Fields are read directly by the SDK's Java parsers.
 */
abstract class JsonValue2

/** A JSON object: its members by name. [isArray] marks one built from an array, which readers reject. */
class JsonMap(@JvmField val content: Map<String, JsonValue2>, @JvmField val isArray: Boolean) : JsonValue2()

class JsonString(@JvmField val value: String) : JsonValue2()

class JsonArrayNode(@JvmField val items: List<JsonValue2>) : JsonValue2()

class JsonBoolNode(@JvmField val value: Boolean) : JsonValue2()

class JsonNullMarker private constructor() : JsonValue2() {
    companion object {
        @JvmField
        val INSTANCE = JsonNullMarker()
    }
}
