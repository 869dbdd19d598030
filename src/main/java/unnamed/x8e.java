/*
 * Reads any JSON value into plain Java values. Objects become LinkedHashMap. Arrays become
 * ArrayList, or an Object[] built through the context's u19 buffer when
 * USE_JAVA_ARRAY_FOR_JSON_ARRAY is on. Scalars come straight from the parser. deserialize
 * dispatches on the token id from F() and recurses for nested values. The three-argument overload
 * merges into an existing map or collection unless a is true, and deserializeWithType hands
 * containers to typeDeserializer. Any throwable is rethrown unchanged through rethrow.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

// Reads untyped content into maps, lists, arrays and scalar values.
public final class x8e extends BaseDeserializer {
    private static final long serialVersionUID = 1L;
    /**
     * Shared instance with a set to false, so merging into existing values stays enabled.
     */
    public static final x8e b = new x8e(false);
    /**
     * When true, the merging overload ignores intoValue and supportsUpdate answers FALSE.
     */
    public final boolean a;

    @Override
    public final Object deserialize(db7 parser, sv2 context) {
        try {
            int tokenId = parser.F();
            // Counts elements on the buffered list path so the final ArrayList is sized exactly.
            // It starts at 2 for the two elements read before that loop.
            int size = 2;
            switch (tokenId) {
                case 1:
                    // Id 1 followed at once by END_OBJECT gives an empty map. Otherwise control
                    // leaves the switch to read entries, as id 5 does.
                    if (parser.u0() == JsonToken2.END_OBJECT) {
                        return new LinkedHashMap<>(2);
                    }
                    break;
                case 2:
                    return new LinkedHashMap<>(2);
                case 3:
                    {
                        JsonToken2 token = parser.u0();
                        JsonToken2 endArray = JsonToken2.END_ARRAY;
                        if (token == endArray) {
                            // An empty array gives the shared y8e.h value when Object[] output is
                            // enabled, and a fresh empty list otherwise.
                            if (context.Y0(tv2.USE_JAVA_ARRAY_FOR_JSON_ARRAY)) {
                                return y8e.h;
                            }
                            return new ArrayList<>(2);
                        }
                        if (context.Y0(tv2.USE_JAVA_ARRAY_FOR_JSON_ARRAY)) {
                            u19 buffer = context.a1();
                            Object[] items = buffer.l();
                            int index = 0;
                            while (true) {
                                Object element = deserialize(parser, context);
                                // When items is full, the array returned by buffer.d takes its
                                // place and writing restarts at index 0. So next counts only the
                                // entries in the current array.
                                if (index >= items.length) {
                                    items = buffer.d(items);
                                    index = 0;
                                }
                                int next = index + 1;
                                items[index] = element;
                                if (parser.u0() == JsonToken2.END_ARRAY) {
                                    return buffer.g(next, items);
                                }
                                index = next;
                            }
                        }
                        // Lists of one or two elements are built directly, without the shared
                        // buffer.
                        Object first = deserialize(parser, context);
                        if (parser.u0() == endArray) {
                            ArrayList list = new ArrayList<>(2);
                            list.add(first);
                            return list;
                        }
                        Object second = deserialize(parser, context);
                        if (parser.u0() == endArray) {
                            ArrayList list = new ArrayList<>(2);
                            list.add(first);
                            list.add(second);
                            return list;
                        }
                        u19 buffer = context.a1();
                        Object[] items = buffer.l();
                        items[0] = first;
                        items[1] = second;
                        int index = 2;
                        while (true) {
                            Object element = deserialize(parser, context);
                            // Example: for [1, 2, 3] the loop reads one more element, size becomes
                            // 3, and the list is created with capacity 3.
                            size++;
                            if (index >= items.length) {
                                items = buffer.d(items);
                                index = 0;
                            }
                            int next = index + 1;
                            items[index] = element;
                            if (parser.u0() == JsonToken2.END_ARRAY) {
                                ArrayList list = new ArrayList<>(size);
                                buffer.f(items, next, list);
                                return list;
                            }
                            index = next;
                        }
                    }
                case 5:
                    break;
                case 6:
                    return parser.T();
                case 7:
                    // With any integer coercion feature enabled, the value goes through
                    // _coerceIntegral; otherwise P() supplies it.
                    if (context.W0(BaseDeserializer.F_MASK_INT_COERCIONS)) {
                        return _coerceIntegral(parser, context);
                    }
                    return parser.P();
                case 8:
                    if (context.Y0(tv2.USE_BIG_DECIMAL_FOR_FLOATS)) {
                        return parser.G();
                    }
                    return parser.P();
                case 9:
                    return Boolean.TRUE;
                case 10:
                    return Boolean.FALSE;
                case 11:
                    return null;
                case 12:
                    return parser.K();
                default:
                    // If R0 returns, throw null raises a NullPointerException, so these ids never
                    // yield a value.
                    context.R0(Object.class, parser);
                    throw null;
            }
            // Entry reading starts from the first key, taken from T(). One- and two-entry maps get
            // exact small capacities of 2 and 4, and larger ones use the default capacity and loop
            // until s0() returns null. Example: {"a":1} gives a one-entry map of capacity 2.
            String key = parser.T();
            parser.u0();
            Object value = deserialize(parser, context);
            String secondKey = parser.s0();
            if (secondKey == null) {
                AbstractMap map = new LinkedHashMap<>(2);
                map.put(key, value);
                return map;
            }
            parser.u0();
            Object secondValue = deserialize(parser, context);
            String nextKey = parser.s0();
            if (nextKey == null) {
                AbstractMap map = new LinkedHashMap<>(4);
                map.put(key, value);
                map.put(secondKey, secondValue);
                return map;
            }
            AbstractMap map = new LinkedHashMap<>();
            map.put(key, value);
            map.put(secondKey, secondValue);
            do {
                parser.u0();
                map.put(nextKey, deserialize(parser, context));
                nextKey = parser.s0();
            } while (nextKey != null);
            return map;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow check.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object deserialize(db7 parser, sv2 context, Object intoValue) {
        if (a) {
            return deserialize(parser, context);
        }
        int tokenId = parser.F();
        if (tokenId != 1) {
            if (tokenId == 2) {
                return intoValue;
            }
            if (tokenId == 3) {
                if (parser.u0() != JsonToken2.END_ARRAY) {
                    if (intoValue instanceof Collection) {
                        Collection collection = (Collection) intoValue;
                        do {
                            collection.add(deserialize(parser, context));
                        } while (parser.u0() != JsonToken2.END_ARRAY);
                        return intoValue;
                    }
                    return deserialize(parser, context);
                }
                return intoValue;
            }
            if (tokenId == 4) {
                return intoValue;
            }
            if (tokenId != 5) {
                return deserialize(parser, context);
            }
        } else if (parser.u0() == JsonToken2.END_OBJECT) {
            return intoValue;
        }
        if (intoValue instanceof Map) {
            Map map = (Map) intoValue;
            String key = parser.z();
            do {
                parser.u0();
                Object existing = map.get(key);
                Object updated;
                // An existing non-null value is merged recursively; a null or absent value is read
                // fresh.
                if (existing != null) {
                    updated = deserialize(parser, context, existing);
                } else {
                    updated = deserialize(parser, context);
                }
                // put runs only when the result is a different object. A nested container filled
                // in place is left as it is, while a replaced scalar is stored.
                if (updated != existing) {
                    map.put(key, updated);
                }
                key = parser.s0();
            } while (key != null);
            return intoValue;
        }
        return deserialize(parser, context);
    }

    public x8e(boolean a) {
        super(Object.class);
        this.a = a;
    }

    @Override
    public final Object deserializeWithType(db7 parser, sv2 context, l2e typeDeserializer) {
        // Ids 1, 3 and 5 are handed to typeDeserializer.b. Scalar ids are read as in deserialize,
        // except that id 7 checks USE_BIG_INTEGER_FOR_INTS instead of the coercion mask.
        int tokenId = parser.F();
        if (tokenId != 1 && tokenId != 3) {
            switch (tokenId) {
                case 5:
                    break;
                case 6:
                    return parser.T();
                case 7:
                    if (context.Y0(tv2.USE_BIG_INTEGER_FOR_INTS)) {
                        return parser.o();
                    }
                    return parser.P();
                case 8:
                    if (context.Y0(tv2.USE_BIG_DECIMAL_FOR_FLOATS)) {
                        return parser.G();
                    }
                    return parser.P();
                case 9:
                    return Boolean.TRUE;
                case 10:
                    return Boolean.FALSE;
                case 11:
                    return null;
                case 12:
                    return parser.K();
                default:
                    context.R0(Object.class, parser);
                    throw null;
            }
        }
        return typeDeserializer.b(parser, context);
    }

    @Override
    public final Boolean supportsUpdate(rv2 config) {
        // null leaves the update decision open here rather than forcing TRUE or FALSE.
        if (a) {
            return Boolean.FALSE;
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // no wrapper is created.
        throw (T) thrown;
    }
}
