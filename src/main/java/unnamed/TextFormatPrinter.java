/*
 * Renders a message as indented text. printToString writes a "# prefix" header and calls
 * printMessage at indent 0. printMessage uses reflection to collect setters, has-methods and
 * public no-argument getters, then walks the getters in sorted name order and passes each chosen
 * value to appendField. appendField flattens lists and maps, writes snake-case names, quotes and
 * escapes strings and byte strings, and recurses into nested messages (through printMessage) and
 * map entries at indent plus 2. Unknown fields are printed last, each under its field number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Prints a message in a human-readable text form, one field per line, using reflection over its
 * getter, setter and has-methods.
 */
public abstract class TextFormatPrinter {
    public static void appendField(StringBuilder sb, int indent, String key, Object value) {
        // Each element of a list becomes its own line under the same key, so repeated fields print
        // as repeated entries.
        if (value instanceof List) {
            for (Object listObj : (List<?>) value) {
                appendField(sb, indent, key, listObj);
            }
            return;
        }
        // Each map entry is printed as a nested block with "key" and "value" children.
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                appendField(sb, indent, key, entry);
            }
            return;
        }

        sb.append('\n');
        appendIndent(indent, sb);
        // An empty key, such as a numbered unknown field, keeps its text unchanged.
        if (!key.isEmpty()) {
            // Convert the camel-case name to snake case.
            StringBuilder sb1 = new StringBuilder();
            sb1.append(Character.toLowerCase(key.charAt(0)));
            // Each uppercase letter after the first becomes an underscore and its lowercase form,
            // so "fooBarId" becomes "foo_bar_id".
            for (int i = 1; i < key.length(); i++) {
                char c = key.charAt(i);
                if (Character.isUpperCase(c)) {
                    sb1.append("_");
                }
                sb1.append(Character.toLowerCase(c));
            }
            key = sb1.toString();
        }

        sb.append(key);
        if (value instanceof String) {
            sb.append(": \"");
            String str = (String) value;
            ByteStringWrapper wrapper = ByteString2.EMPTY;
            // Strings are converted to UTF-8 bytes first, so they are escaped by the same routine
            // as byte strings.
            ByteStringWrapper value1 = new ByteStringWrapper(str.getBytes(ProtoCharsets.UTF_8));
            sb.append(ByteStringEscaper.escape(value1));
            sb.append('"');
            return;
        }

        if (value instanceof ByteString2) {
            sb.append(": \"");
            sb.append(ByteStringEscaper.escape((ByteString2) value));
            sb.append('"');
            return;
        }

        // Nested messages open a brace block whose fields sit two spaces deeper, and the closing
        // brace is aligned with the field name.
        if (value instanceof Wrapped) {
            sb.append(" {");
            printMessage((Wrapped) value, sb, indent + 2);
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
            return;
        }

        if (value instanceof Map.Entry) {
            sb.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?,?>) value;
            int indent1 = indent + 2;
            appendField(sb, indent1, "key", entry.getKey());
            appendField(sb, indent1, "value", entry.getValue());
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
            return;
        }

        // Any other value, such as numbers, booleans or enums, is written through its toString, so
        // an Integer 5 under "count" prints as "count: 5".
        sb.append(": ");
        sb.append(value);
    }

    public static void printMessage(
            Wrapped protoBuf, StringBuilder sb, int indent) {
        HashSet<String> setNames = new HashSet();
        HashMap<String, Method> hasNameMethods = new HashMap<>();
        // A TreeMap keeps output order stable: fields appear alphabetically by getter name, not by
        // declaration order.
        TreeMap<String, Method> getNameMethods = new TreeMap<>();
        for (Method method : protoBuf.getClass().getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            if (method.getName().length() < 3) {
                continue;
            }
            // Setters are recorded even when they are not public. Only their names matter, because
            // a getter is printed only if a matching setter exists.
            if (method.getName().startsWith("set")) {
                setNames.add(method.getName());
                continue;
            }
            if (!Modifier.isPublic(method.getModifiers())) {
                continue;
            }
            if (method.getParameterTypes().length != 0) {
                continue;
            }
            if (method.getName().startsWith("has")) {
                hasNameMethods.put(method.getName(), method);
            } else if (method.getName().startsWith("get")) {
                getNameMethods.put(method.getName(), method);
            }
        }
        for (Map.Entry<?, ?> entry : getNameMethods.entrySet()) {
            String name = ((String) entry.getKey()).substring(3);
            // This matches list getters such as getItemsList, while the OrBuilder variants are
            // skipped so each list prints once.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    appendField(sb, indent, Helpers.substringFromTo(name, 4, 0), Wrapped.invoke(method2, protoBuf));
                    continue;
                }
            }
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(Map.class)
                        && !method2.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(method2.getModifiers())) {
                    appendField(sb, indent, Helpers.substringFromTo(name, 3, 0), Wrapped.invoke(method2, protoBuf));
                    continue;
                }
            }
            // For a pair like getName and getNameBytes, only getName is printed, so the same field
            // does not appear twice.
            if (setNames.contains("set" + name)
                    && !(name.endsWith("Bytes") && getNameMethods.containsKey("get" + name.substring(0, name.length() - 5)))) {

                Method method2 = (Method) entry.getValue();
                Method method3 = (Method) hasNameMethods.get("has" + name);
                if (method2 != null) {
                    Object value = Wrapped.invoke(method2, protoBuf);
                    boolean shouldPrint;
                    // For fields without a has-method: false, 0, 0L, an empty string, an empty
                    // byte string and ordinal-0 enums are skipped. Floats and doubles are compared
                    // by raw bits, so -0.0 differs from 0.0 and is printed.
                    if (method3 == null) {
                        // Without a has-method, a field is printed only when it differs from its default.
                        boolean isDefault;
                        if (value instanceof Boolean) {
                            isDefault = !(Boolean) value;

                        } else if (value instanceof Integer) {
                            isDefault = 0 == ((Integer) value).intValue();

                        } else if (value instanceof Long) {
                            isDefault = 0L == ((Long) value).longValue();

                        } else if (value instanceof Float) {
                            isDefault = 0 == Float.floatToRawIntBits(((Float) value).floatValue());

                        } else if (value instanceof Double) {
                            isDefault = 0 == Double.doubleToRawLongBits(((Double) value).doubleValue());

                        } else if (value instanceof String) {
                            isDefault = value.equals("");
                        } else if (value instanceof ByteString2) {
                            isDefault = value.equals(ByteString2.EMPTY);
                        } else if (value instanceof MessageBase) {
                            // A nested message counts as default only when it is the very instance
                            // returned by dynamicMethod(6), not merely an equal one.
                            isDefault = value == (Wrapped) ((Wrapped) value).dynamicMethod(6);

                        } else {
                            // An enum counts as default at ordinal 0; any other type is always printed.
                            isDefault = (value instanceof Enum) && ((Enum<?>) value).ordinal() == 0;

                        }
                        shouldPrint = !isDefault;

                    } else {
                        // When a has-method exists, its result alone decides, so a set field
                        // holding a default value is still printed.
                        shouldPrint = (Boolean) Wrapped.invoke(method3, protoBuf);
                    }

                    if (shouldPrint)
                        appendField(sb, indent, name, value);

                }
            }

        }

        UnknownFields unknownFieldSet = protoBuf.unknownFields;
        if (unknownFieldSet != null) {
            // A wire tag packs the field number above three wire-type bits, so shifting right by 3
            // leaves the field number to use as the key.
            for (int i = 0; i < unknownFieldSet.count; i++) {
                appendField(
                        sb,
                        indent,
                        String.valueOf(unknownFieldSet.tags[i] >>> 3),
                        unknownFieldSet.values[i]);
            }
        }
    }

    public static String printToString(final Wrapped protoBuf, final String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(prefix);
        printMessage(protoBuf, sb, 0);
        return sb.toString();
    }

    // Spaces used for indentation, appended in chunks of at most this many characters.
    private static final int LAST_INDENT_CHARACTER = 80;
    public static final char[] SPACES = new char[LAST_INDENT_CHARACTER];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Indentation is added in chunks of at most 80 spaces. For indent 170 this appends 80, 80 and
     * then 10. An indent of 0 or less appends nothing.
     */
    public static void appendIndent(int indent, StringBuilder sb) {
        int numSpaces = LAST_INDENT_CHARACTER;
        for (int i = indent; i > 0; i -= numSpaces) {
            if (i < LAST_INDENT_CHARACTER) {
                numSpaces = i;
            }
            sb.append(SPACES, 0, numSpaces);
        }
    }

}
