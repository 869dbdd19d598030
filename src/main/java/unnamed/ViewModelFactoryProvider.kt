package unnamed

import android.app.Activity
import android.os.Build
import android.view.View
import com.belmevex.beacon.internal.core.targeting.TValue

abstract class ViewModelFactoryProvider {

    companion object {
        const val FLAG_C: Int = 0
        const val FLAG_D: Int = 0
        const val FLAG_E: Int = 0
        const val FLAG_F: Int = 0
        const val FLAG_G: Int = 0
        const val FLAG_H: Int = 0
        const val FLAG_I: Int = 0
        const val FLAG_J: Int = 0

        @JvmStatic
        fun wrapClassName(o: Any): WorkRequestBuilder = WorkRequestBuilder(o.javaClass.simpleName)

        @JvmStatic
        fun toBoxedClass(c: Class<*>): Class<*> = when {
            c == Int::class.javaPrimitiveType -> Int::class.javaObjectType
            c == Float::class.javaPrimitiveType -> Float::class.javaObjectType
            c == Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
            c == Double::class.javaPrimitiveType -> Double::class.javaObjectType
            c == Long::class.javaPrimitiveType -> Long::class.javaObjectType
            c == Char::class.javaPrimitiveType -> Char::class.javaObjectType
            c == Boolean::class.javaPrimitiveType -> java.lang.Boolean::class.javaObjectType
            c == Short::class.javaPrimitiveType -> java.lang.Short::class.javaObjectType
            // A primitive void maps to Void. Any non-primitive class is returned unchanged.
            c == Void::class.javaPrimitiveType -> Void::class.java
            else -> c
        }

        @JvmStatic
        fun toHexString(bs: ByteArray): String {
            val sb = StringBuffer()
            for (b in bs) {
                // A Byte formatted with %x is treated as unsigned, so -1 becomes "ff". Every byte
                // gives exactly two lowercase digits and an empty array gives "".
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        }

        @JvmStatic
        fun toSet(descriptor: rub): Set<Any?> {
            val linkedHashSet: Set<Any?>
            // The set is sized to the element count. Duplicate elements collapse, and the HashSet
            // keeps no index order.
            if (descriptor !is o21) {
                val elements = HashSet<Any?>(descriptor.e())
                for (i2 in 0..<descriptor.e()) {
                    elements.add(descriptor.f(i2))
                }
                linkedHashSet = elements
            } else {
                linkedHashSet = descriptor.a()
            }
            return linkedHashSet
        }

        @JvmStatic
        fun checkSizeAndStep(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                // The shorter message is used when both values are equal, e.g. size 0 and step 0
                // gives "size 0 must be greater than zero."
                throw IllegalArgumentException(
                    if (size != step) {
                        "Both size $size and step $step must be greater than zero."
                    } else {
                        "size $size must be greater than zero."
                    }
                )
            }
        }

        @JvmStatic
        fun resolveOrNull(provider: ViewModelFactoryProvider, s: String?): Any? = s?.let(provider::findByKey)

        @JvmStatic
        fun isEmulator(): Boolean =
            (Build.FINGERPRINT.startsWith("generic")) || (Build.FINGERPRINT.startsWith("unknown")) || (Build.MODEL.contains("google_sdk")) || (Build.MODEL.contains(
                "Emulator"
            )) || (Build.MODEL.contains("Android SDK built for x86")) || (Build.MANUFACTURER.contains("Genymotion")) || ((Build.BRAND.startsWith("generic")) && (Build.DEVICE.startsWith(
                "generic"
            ))) || ("google_sdk".equals(Build.PRODUCT))

        @JvmStatic
        fun readLongAttribute(reader: AttributeReader, key: String): Long? {
            // An absent key gives null rather than a default, so callers can tell it apart from a
            // stored value.
            if (reader.data.map.containsKey(key)) {
                return reader.getLong(key, pz7(0L, Long.MAX_VALUE))
            }
            return null
        }

        // Nested conditions deeper than 16 levels are not parsed.
        @JvmStatic
        fun parseCondition(node: JsonNode?, depth: Int): Condition {
            val objectNode = node as? JsonObjectNode
            // Non-objects, skipped nodes and nodes that are too deep all become EmptyCondition
            // instead of failing.
            if (objectNode != null && !objectNode.skipped && depth <= 16) {
                val fields = objectNode.fields
                val all = fields["all"] as JsonNode?
                val any = fields["any"] as JsonNode?
                val field = fields["field"] as JsonNode?
                if (all is JsonArrayNode) {
                    return AllCondition(all.items.map { parseCondition(it as JsonNode?, depth + 1) })
                }
                if (any is JsonArrayNode) {
                    return AnyCondition(any.items.map { parseCondition(it as JsonNode?, depth + 1) })
                }
                // The key is tested by presence, so "not": null yields a NotCondition around
                // EmptyCondition.
                if (fields.containsKey("not")) {
                    return NotCondition(parseCondition(fields.getValue("not") as JsonNode?, depth + 1))
                }
                if (field is JsonStringNode) {
                    val fieldName = field.value
                    val opNode = fields["op"] as? JsonStringNode
                    // A missing or non-string op becomes "". A missing value stays null.
                    val op = if (opNode != null) opNode.value else ""
                    val valueNode = fields["value"] as JsonNode?
                    val value = if (valueNode != null) parseValue(valueNode) else null
                    val valuesNode = fields["values"] as? JsonArrayNode
                    val values = if (valuesNode != null) {
                        valuesNode.items.map { parseValue(it as JsonNode?) }
                    } else {
                        null
                    }
                    return FieldCondition(fieldName, op, value, values)
                }
            }
            return EmptyCondition.INSTANCE
        }

        @JvmStatic
        fun parseValue(node: JsonNode?): TargetValue {
            if (node is JsonStringNode) {
                return StringValue(node.value)
            }
            if (node is JsonBoolNode) {
                return BoolValue(node.value)
            }
            if (node is JsonNumberNode) {
                val text = node.value
                val number: Long? = if (AttributeReader.NUMBER_PATTERN.e(text)) text.toLongOrNull() else null
                // The range is -2147483647 to 2147483647, so -2147483648 is rejected. Non-integer
                // text and out-of-range numbers fall through to NoValue.
                if (number != null && -2147483647L <= number && number < 2147483648L) {
                    return TValue.I(number)
                }
            }
            return NoValue.INSTANCE
        }

    }

    abstract fun findByKey(key: String): Any?
    abstract fun toOutput(value: Any): Any?

    open fun logMessage(message: String) {}
    open fun logEvent(priority: Int, tag: String, throwable: Throwable?) {}

    /**
     * The default is used when value is null or when toOutput returns null.
     */
    open fun convertOrDefault(value: Any?, default: Any?): Any? {
        if (value != null) {
            val converted = toOutput(value)
            if (converted != null) return converted
        }
        return default
    }
}
