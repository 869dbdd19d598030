/*
 * Groups stateless @JvmStatic helpers and two shared @JvmField empty arrays on one object. Most
 * members stand alone: each converts or looks up one thing and returns or throws without touching
 * shared state. The exceptions are toDescriptorArray, which returns EMPTY_DESCRIPTOR_ARRAY instead
 * of allocating, and parseCondition. That one recurses through all, any and not with depth + 1,
 * and hands each value or values entry to parseValue.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import android.app.Activity
import android.os.Build
import android.view.View
import com.belmevex.beacon.internal.core.targeting.TValue

// Library internals the shrinker merged into ViewModelFactoryProvider: Kotlin's duration-unit and
// class-reference helpers, kotlinx.coroutines' blocking channel send and exception handling,
// kotlinx.serialization's descriptor arrays and serializer lookup, AndroidX Lifecycle's default
// factory and creation extras, SQLite's changes() count and the Facebook SDK's root-view lookup. They
// name those libraries' classes by shortened names no file of the tree declares (pb3, ie7, rub, ooe ...);
// the served libraries bring their own and nothing calls these.
object ViewModelFactoryProviderLibraryCopies {
        @JvmField
        val EMPTY_ARRAY: Array<Continuation<Any?>> = arrayOf()

        /**
         * The instance returned by toDescriptorArray for null or empty input, so those calls
         * allocate nothing.
         */
        @JvmField
        val EMPTY_DESCRIPTOR_ARRAY: Array<rub> = arrayOf()

        // Guava's toStringHelper, on the WorkRequestBuilder(String) constructor of WorkRequestBuilderSdkCases.
        @JvmStatic
        fun wrapClassName(o: Any): WorkRequestBuilder = WorkRequestBuilder(o.javaClass.simpleName)

        // Tries a non-blocking send first and only blocks when that attempt fails.
        @JvmStatic
        fun handleResult(channel: ttb, o: Any?) {
            val result = channel.a(o)
            if (result !is ia1) {
                // Any result other than ia1 must be Unit, or this cast throws ClassCastException.
                result as Unit
                return
            }
            val block = q10(channel, o, null, 2)
            val `val` = (n34.C(zf3.a, block) as ja1).a
        }

        /**
         * Null and empty lists both yield the shared empty array; otherwise a new array keeps the
         * list's order.
         */
        @JvmStatic
        fun toDescriptorArray(list: List<rub>?): Array<rub> =
            list
                ?.takeIf { it.isNotEmpty() }
                ?.toTypedArray()
                ?: EMPTY_DESCRIPTOR_ARRAY

        @JvmStatic
        fun convertTimeUnit(j: Long, sourceUnit: pb3, targetUnit: pb3): Long {
            // The target unit's converter is the receiver and the source unit is the argument;
            // swapping them inverts the conversion.
            return targetUnit.a.convert(j, sourceUnit.a)
        }

        @JvmStatic
        fun convertTimeUnitCopy(
            j: Long, jsonFieldReader: pb3, longRange: pb3
        ): Long {
            // Same conversion as convertTimeUnit, with longRange as the target and jsonFieldReader
            // as the source.
            return longRange.a.convert(j, jsonFieldReader.a)
        }

        // Saturates at 4611686018427387903 instead of overflowing.
        @JvmStatic
        fun toSaturatedMillis(j: Long, timeUnit: pb3): Long {
            // Any unit other than the five listed throws IllegalStateException through error().
            val j2: Long = when (timeUnit) {
                pb3.DAYS -> 86400000L
                pb3.HOURS -> 3600000L
                pb3.MINUTES -> 60000L
                pb3.SECONDS -> 1000L
                pb3.MILLISECONDS -> 1L
                else -> error("Wrong unit for millisMultiplier: $timeUnit")
            }
            if (j == 0L) {
                return 0
            }
            // When either factor is 1, the other is returned, capped at 4611686018427387903. A
            // negative j with a multiplier of 1 is returned unchanged.
            return if (j == 1L) {
                if (j2 <= 4611686018427387903L) {
                    j2
                } else {
                    4611686018427387903L
                }
            } else if (j2 == 1L) {
                if (j <= 4611686018427387903L) {
                    j
                } else {
                    4611686018427387903L
                }
            } else {
                // These are the bit lengths of the two factors. If they sum below 63, the product
                // is under 2^62 and cannot pass the cap. For example, 1000 (10 bits) minutes
                // (60000, 16 bits) sums to 26, giving 60,000,000.
                val m850m = 64 - j.countLeadingZeroBits()
                val numberOfTrailingZeros = 64 - j2.countLeadingZeroBits()
                val i = m850m + numberOfTrailingZeros
                if (i < 63) {
                    j * j2
                } else if (i <= 63 && j * j2 <= 4611686018427387903L) {
                    j * j2
                } else {
                    4611686018427387903L
                }
            }
        }

        @JvmStatic
        fun getJavaClass(type: ie7): Class<*> = (type as kg1).a()

        @JvmStatic
        fun getBoxedJavaClass(type: ie7): Class<*> {
            var javaClass = (type as kg1).a()
            // Primitive classes are swapped for their wrappers by name, for example int becomes
            // Integer and void becomes Void; other classes pass through.
            if (javaClass.isPrimitive) {
                javaClass = when (javaClass.name) {
                    "byte" -> java.lang.Byte::class.java
                    "short" -> java.lang.Short::class.java
                    "int" -> Integer::class.java
                    "float" -> java.lang.Float::class.java
                    "long" -> java.lang.Long::class.java
                    "double" -> java.lang.Double::class.java
                    "char" -> Character::class.java
                    "boolean" -> java.lang.Boolean::class.java
                    "void" -> Void::class.java
                    else -> javaClass
                }
            }
            return javaClass
        }

        @JvmStatic
        fun getRootView2(activity: Activity?): View? =
            if (f52.b(ViewModelFactoryProvider::class.java)) {
                null
            } else if (activity == null) {
                null
            } else {
                // A null activity, window or decor view gives null. An Exception also gives null
                // quietly, while any other Throwable is first passed to f52.a with this class.
                try {
                    activity.window?.decorView?.rootView
                } catch (e: Exception) {
                    null
                } catch (th: Throwable) {
                    f52.a(ViewModelFactoryProvider::class.java, th)
                    null
                }
            }

        @JvmStatic
        fun getChangesCount(connection: igb): Int {
            // use closes the statement after column 0 is read as a Long and narrowed to Int.
            // SQLite's changes() reports rows altered by the most recent statement.
            return connection.D("SELECT changes()").use { statement ->
                statement.C()
                statement.getLong(0).toInt()
            }
        }

        /**
         * Owners of type wc5 supply their own extras; every other owner gets the fixed fallback
         * r72.b.
         */
        @JvmStatic
        fun getDefaultCreationExtras(owner: ooe): t72 = if (owner is wc5) {
            (owner as wc5).defaultViewModelCreationExtras
        } else {
            r72.b
        }

        /**
         * The same wc5 check as getDefaultCreationExtras, with ps2.a as the fallback factory.
         */
        @JvmStatic
        fun getDefaultFactory(owner: ooe): koe = if (owner is wc5) {
            (owner as wc5).defaultViewModelProviderFactory
        } else {
            ps2.a
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var th: Throwable = exception
            // An h43 is unwrapped first, so the handler and z9c.v receive the inner throwable.
            if (th is h43) {
                th = th.a
            }
            try {
                val handler = context.get(e42.a) as f42?
                if (handler != null) {
                    handler.handleException(context, th)
                    return
                }
            } catch (th2: Throwable) {
                // If the handler itself throws a different throwable, that one is wrapped with the
                // original attached as suppressed. If it rethrows the same one, it goes on
                // unwrapped. Either way z9c.v receives it, as it does when there is no handler.
                if (th !== th2) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", th2)
                    wrapped.addSuppressed(th)
                    th = wrapped
                }
                z9c.v(context, th)
                return
            }
            z9c.v(context, th)
        }

        @JvmStatic
        fun requireClassClassifier(type: bf7): ie7 {
            // Any classifier that is not an ie7 throws IllegalArgumentException naming the
            // classifier.
            val classifier = type.f()
            if (classifier !is ie7) {
                throw IllegalArgumentException("Only KClass supported as classifier, got $classifier")
            }
            return classifier
        }

        @JvmStatic
        fun throwSerializerNotFound(type: ie7) {
            // A null class name is replaced by a placeholder so the message can still be built.
            throw dvb(
                "Serializer for class '${(type as qg1).c() ?: "<local class name not available>"}' is not found.\n" +
                    "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
            )
        }

        @JvmStatic
        fun toSet(descriptor: rub): Set<Any?> {
            val linkedHashSet: Set<Any?>
            // o21 descriptors return their own set. Others are walked by index from 0 to below
            // e(), adding each f(i) to a HashSet sized to that count, so duplicate entries
            // collapse.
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

        // The beacon SDK's targeting rules (condition trees and typed values read from its JSON model),
        // also merged into ViewModelFactoryProvider; the SDK parses them itself and no app code calls these.
        @JvmStatic
        fun readLongAttribute(reader: AttributeReader, key: String): Long? {
            // A missing key gives null, not 0. A present key is read with the bounds 0 and
            // Long.MAX_VALUE passed to getLong.
            if (reader.data.map.containsKey(key)) {
                return reader.getLong(key, pz7(0L, Long.MAX_VALUE))
            }
            return null
        }

        // Nested conditions deeper than 16 levels are not parsed.
        @JvmStatic
        fun parseCondition(node: JsonNode?, depth: Int): Condition {
            val objectNode = node as? JsonObjectNode
            // Non-object, skipped or too-deep nodes become EmptyCondition. Depth 16 is still
            // parsed and depth 17 is not.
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
                if (fields.containsKey("not")) {
                    // A present not key with a null value still yields NotCondition wrapping
                    // EmptyCondition.
                    return NotCondition(parseCondition(fields.getValue("not") as JsonNode?, depth + 1))
                }
                if (field is JsonStringNode) {
                    val fieldName = field.value
                    val opNode = fields["op"] as? JsonStringNode
                    // A missing or non-string op becomes an empty string instead of failing the
                    // condition.
                    val op = if (opNode != null) opNode.value else ""
                    val valueNode = fields["value"] as JsonNode?
                    val value = if (valueNode != null) parseValue(valueNode) else null
                    // A values key that is not an array gives null. Entries inside an array that
                    // parseValue cannot type become NoValue instead of being dropped.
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
                // The accepted range is -2147483647 to 2147483647, so -2147483648 and 3000000000
                // both fall through to NoValue. Text such as 1.5 fails toLongOrNull and does the
                // same.
                if (number != null && -2147483647L <= number && number < 2147483648L) {
                    return TValue.I(number)
                }
            }
            // Null, arrays, objects and numbers rejected above all map to this single instance.
            return NoValue.INSTANCE
        }
}
