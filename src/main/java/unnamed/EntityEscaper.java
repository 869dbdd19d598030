/*
 * Decodes character references while copying a string to a StringWriter: named ones through the
 * default EntityLookup table, numeric ones in decimal or hex. Any reference that cannot be decoded
 * is copied unchanged, so the writer gets the input with only recognised references replaced.
 * Exceptions leave through rethrowUnchecked without being wrapped.
 */
package unnamed;

import java.io.StringWriter;
import java.util.HashMap;

public abstract class EntityEscaper {

    public static final int DEFAULT_FLAGS;

    static {
        String.valueOf('"');
        DEFAULT_FLAGS = 0;
    }

    public static void writeUnescaped(StringWriter writer, String s) {
        try {
            EntityLookup lookup = EntityLookup.DEFAULT;
            lookup.getClass();
            // 38 and 59 are the char codes of '&' and ';'; with no '&' at all the whole string is
            // written in one call.
            int index = s.indexOf(38);
            if (index < 0) {
                writer.write(s);
                return;
            }
            // Copies everything before the first '&' at once, so the loop starts at that
            // ampersand.
            writer.write(s, 0, index);
            int length = s.length();
            while (index < length) {
                char ch = s.charAt(index);
                if (ch == '&') {
                    int start = index + 1;
                    int semicolon = s.indexOf(59, start);
                    // An '&' with no later ';' can start no reference, so it is written as plain
                    // text.
                    if (semicolon == -1) {
                        writer.write(ch);
                    } else {
                        int ampersand = s.indexOf(38, start);
                        // Another '&' before the semicolon means this one starts no reference, so
                        // in "a&b&lt;" the first '&' stays as text.
                        if (ampersand != -1 && ampersand < semicolon) {
                            writer.write(ch);
                        } else {
                            String name = s.substring(start, semicolon);
                            int length2 = name.length();
                            int parseInt = -1;
                            if (length2 > 0) {
                                // For "#x41" the hex branch parses "41" into 65; for "#65" the
                                // decimal branch gives the same. An empty number such as "&#x;"
                                // throws NumberFormatException, which is caught and leaves -1.
                                if (name.charAt(0) == '#') {
                                    if (length2 > 1) {
                                        char secondChar = name.charAt(1);
                                        try {
                                            if (secondChar == 'X' || secondChar == 'x') {
                                                parseInt = Integer.parseInt(name.substring(2), 16);
                                            } else {
                                                parseInt = Integer.parseInt(name.substring(1), 10);
                                            }
                                            // writer.write(int) writes one 16-bit char, so larger
                                            // code points are refused and the reference is copied
                                            // back as text.
                                            if (parseInt > 65535) {
                                                parseInt = -1;
                                            }
                                        } catch (NumberFormatException e) {
                                        }
                                    }
                                } else {
                                    Object mapped = ((HashMap) lookup.table.entries).get(name);
                                    if (mapped != null) {
                                        parseInt = (Integer) mapped;
                                    }
                                }
                            }
                            // Unknown names and empty names echo back whole, so "&foo;" and "&;"
                            // come out as written.
                            if (parseInt == -1) {
                                writer.write(38);
                                writer.write(name);
                                writer.write(59);
                            } else {
                                writer.write(parseInt);
                            }
                            // Moving to the semicolon lets the index++ below step past it.
                            index = semicolon;
                        }
                    }
                } else {
                    writer.write(ch);
                }
                index++;
            }
        } catch (Throwable p) {
            throw rethrowUnchecked(p);
        }
    }

    /**
     * Because T is erased, the cast throws the original Throwable unchanged; the RuntimeException
     * return type lets callers write "throw" and keep the compiler satisfied.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable p) throws T {
        throw (T) p;
    }
}
