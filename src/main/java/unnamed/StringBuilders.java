/*
 * Static one-line helpers with no state. Builder helpers either start a new StringBuilder from one
 * text part or append to the builder passed in and return that same builder; the String helpers
 * end with toString, which leaves the builder holding the text. Parameter order is not the append
 * order: in many int-taking helpers the int comes first in the signature but is appended after one
 * or two text parts, so each body is the only guide. In the hash steps, a null value adds 0.
 */
package unnamed;

/**
 * toString and hashCode steps of the data classes: builders are started with or append the given parts in order; hash steps add a field's hash to the running hash and multiply.
 */
public final class StringBuilders {
    /**
     * The private constructor stops instances; every member is static.
     */
    private StringBuilders() {
    }

    /**
     * Appends the four texts to part0 in order and returns part0 itself, so the caller's builder
     * is changed; a null text appends "null".
     */
    public static StringBuilder B(StringBuilder part0, String part1, String part2, String part3, String part4) {
        return part0.append(part1).append(part2).append(part3).append(part4);
    }

    /**
     * Objects.hashCode makes a null value add 0: hash 1, multiplier 31 and a null value give (1 +
     * 0) * 31 = 31, and large results wrap on int overflow.
     */
    public static int addHash(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int addString(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /**
     * The text comes first and the number after it, the reverse of the parameter order: append(5,
     * "id=") gives "id=5".
     */
    public static String append(int part0, String part1) {
        return part1 + part0;
    }

    public static StringBuilder appendAll(StringBuilder part0, String part1, String part2, String part3, String part4) {
        return part0.append(part1).append(part2).append(part3).append(part4);
    }

    /**
     * Appends the int, then part1, to part2 and returns the finished text; part2 keeps that text
     * as well.
     */
    public static String appendAndBuild(int part0, String part1, StringBuilder part2) {
        return part2.append(part0).append(part1).toString();
    }

    public static String appendAndFinish(int part0, String part1, StringBuilder part2) {
        return part2.append(part0).append(part1).toString();
    }

    public static String appendAndToString(StringBuilder part0, String part1) {
        return part0.append(part1).toString();
    }

    /**
     * The int is appended third, after part1 and part2: appendFields(7, "Item(", "count=", ")",
     * sb) appends "Item(count=7)" to sb and returns sb.
     */
    public static StringBuilder appendFields(int part0, String part1, String part2, String part3, StringBuilder part4) {
        return part4.append(part1).append(part2).append(part0).append(part3);
    }

    /**
     * Booleans append as "true" or "false", and here the append order follows the parameter order,
     * unlike the int overload.
     */
    public static StringBuilder appendFields(StringBuilder part0, boolean part1, String part2, boolean part3, String part4) {
        return part0.append(part1).append(part2).append(part3).append(part4);
    }

    public static StringBuilder appendFields(StringBuilder part0, String part1, String part2, String part3, String part4) {
        return part0.append(part1).append(part2).append(part3).append(part4);
    }

    public static String appendIntAndClose(int part0, String part1, StringBuilder part2) {
        return part2.append(part0).append(part1).toString();
    }

    public static String appendIntAndFinish(int part0, String part1, StringBuilder part2) {
        return part2.append(part0).append(part1).toString();
    }

    /**
     * A new builder gets part2, part0, part3, part1, part4 in that order: appendIntPair(3, 5,
     * "(x=", ", y=", ")") gives "(x=3, y=5)".
     */
    public static StringBuilder appendIntPair(int part0, int part1, String part2, String part3, String part4) {
        return new StringBuilder(part2).append(part0).append(part3).append(part1).append(part4);
    }

    /**
     * Appends part0, part2, part1, part3 to part4 and returns part4, so the two ints alternate
     * with the two texts.
     */
    public static StringBuilder appendInts(int part0, int part1, String part2, String part3, StringBuilder part4) {
        return part4.append(part0).append(part2).append(part1).append(part3);
    }

    public static StringBuilder appendLabeled(int part0, int part1, String part2, String part3, String part4) {
        return new StringBuilder(part2).append(part0).append(part3).append(part1).append(part4);
    }

    public static StringBuilder appendPair(StringBuilder part0, String part1, String part2, String part3, String part4) {
        return part0.append(part1).append(part2).append(part3).append(part4);
    }

    public static StringBuilder appendParts(StringBuilder part0, String part1, String part2, String part3, String part4) {
        return part0.append(part1).append(part2).append(part3).append(part4);
    }

    /**
     * Same append order as the int appendFields: part1, part2, then the int, then part3, all onto
     * part4.
     */
    public static StringBuilder appendProgress(int part0, String part1, String part2, String part3, StringBuilder part4) {
        return part4.append(part1).append(part2).append(part0).append(part3);
    }

    public static StringBuilder appendStringThenInt(int part0, String part1, String part2, String part3, StringBuilder part4) {
        return part4.append(part1).append(part2).append(part0).append(part3);
    }

    public static String appendToString(StringBuilder part0, String part1) {
        return part0.append(part1).toString();
    }

    public static StringBuilder appendTwo(int part0, int part1, String part2, String part3, StringBuilder part4) {
        return part4.append(part0).append(part2).append(part1).append(part3);
    }

    /**
     * Starts a fresh builder with part2, so a null part2 makes the StringBuilder constructor throw
     * NullPointerException, while later null texts append "null".
     */
    public static StringBuilder begin(int part0, int part1, String part2, String part3, String part4) {
        return new StringBuilder(part2).append(part0).append(part3).append(part1).append(part4);
    }

    /**
     * All five texts go in parameter order; only part0 may not be null, because it seeds the
     * constructor.
     */
    public static StringBuilder buildFields(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    public static StringBuilder buildLabeled(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    public static StringBuilder buildPrefix(int part0, int part1, String part2, String part3, String part4) {
        return new StringBuilder(part2).append(part0).append(part3).append(part1).append(part4);
    }

    public static StringBuilder buildPrefix(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    public static StringBuilder builderOf(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    /**
     * Same steps as finish(int, String, StringBuilder) and the other int closers: append the int,
     * then part1, and return the text.
     */
    public static String closeWithInt(int part0, String part1, StringBuilder part2) {
        return part2.append(part0).append(part1).toString();
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combineString(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combineStringHash(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /**
     * Unlike concat(long, String), the int comes first here: concat(5, "s") gives "5s".
     */
    public static String concat(int part0, String part1) {
        return part0 + part1;
    }

    public static String concat(String part0, String part1) {
        return part0 + part1;
    }

    /**
     * The long comes last: concat(5L, "t=") gives "t=5"; a call with an int argument picks the int
     * overload instead, which reverses the order.
     */
    public static String concat(long part0, String part1) {
        return part1 + part0;
    }

    public static String concatTwo(String part0, String part1) {
        return part0 + part1;
    }

    public static String concatWithTimestamp(long part0, String part1) {
        return part1 + part0;
    }

    public static StringBuilder create(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    public static String finish(int part0, String part1, StringBuilder part2) {
        return part2.append(part0).append(part1).toString();
    }

    /**
     * Appends part1 then part2 and returns the text; part0 keeps the appended content.
     */
    public static String finish(StringBuilder part0, String part1, String part2) {
        return part0.append(part1).append(part2).toString();
    }

    public static String finishWith(int part0, String part1, StringBuilder part2) {
        return part2.append(part0).append(part1).toString();
    }

    public static String finishWithInt(int part0, String part1, StringBuilder part2) {
        return part2.append(part0).append(part1).toString();
    }

    /**
     * Same order as begin and withTwoInts, but the text is built with +, so a null part2 yields
     * "null" instead of throwing.
     */
    public static String format(int part0, int part1, String part2, String part3, String part4) {
        return part2 + part0 + part3 + part1 + part4;
    }

    /**
     * Same formula as addHash: hash 0, multiplier 31 and value "a" give (0 + 97) * 31 = 3007.
     */
    public static int g(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int hash(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static String intWithSuffix(int part0, String part1) {
        return part0 + part1;
    }

    public static int mixStringHash(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /**
     * A new builder holding part0; a null part0 throws NullPointerException from the constructor.
     */
    public static StringBuilder newBuilder(String part0) {
        return new StringBuilder(part0);
    }

    public static StringBuilder newBuilder(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    public static StringBuilder newWithTwoInts(int part0, int part1, String part2, String part3, String part4) {
        return new StringBuilder(part2).append(part0).append(part3).append(part1).append(part4);
    }

    /**
     * Returns the exception without throwing it; message part1 becomes getMessage() and part2
     * becomes getCause().
     */
    public static NullPointerException nullPointerWithCause(Throwable part0, String part1, Throwable part2) {
        NullPointerException e = new NullPointerException(part1);
        e.initCause(part2);
        return e;
    }

    /**
     * Two-part form: part0 seeds the builder and part1 is appended.
     */
    public static StringBuilder of(String part0, String part1) {
        return new StringBuilder(part0).append(part1);
    }

    public static StringBuilder of(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    /**
     * Text first, then the long: prefixLong(42L, "n=") gives "n=42".
     */
    public static String prefixLong(long part0, String part1) {
        return part1 + part0;
    }

    public static String prefixed(long part0, String part1) {
        return part1 + part0;
    }

    public static StringBuilder start(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    public static StringBuilder startBuilder(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    public static StringBuilder startBuilderWithInts(int part0, int part1, String part2, String part3, String part4) {
        return new StringBuilder(part2).append(part0).append(part3).append(part1).append(part4);
    }

    public static StringBuilder startWithTwoInts(int part0, int part1, String part2, String part3, String part4) {
        return new StringBuilder(part2).append(part0).append(part3).append(part1).append(part4);
    }

    public static NullPointerException toNullPointerException(Throwable part0, String part1, Throwable part2) {
        NullPointerException e = new NullPointerException(part1);
        e.initCause(part2);
        return e;
    }

    /**
     * Same steps as create and start: the five texts in order in a new builder.
     */
    public static StringBuilder w(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    /**
     * Text first, then the int, as in append(int, String).
     */
    public static String withPrefix(int part0, String part1) {
        return part1 + part0;
    }

    public static StringBuilder withTwoInts(int part0, int part1, String part2, String part3, String part4) {
        return new StringBuilder(part2).append(part0).append(part3).append(part1).append(part4);
    }

    /**
     * Same construction as nullPointerWithCause and toNullPointerException.
     */
    public static NullPointerException wrapError(Throwable part0, String part1, Throwable part2) {
        NullPointerException e = new NullPointerException(part1);
        e.initCause(part2);
        return e;
    }

    /**
     * Chained over two fields from a start of 1 with multiplier 31, this gives ((1 + h1) * 31 +
     * h2) * 31.
     */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /**
     * A null value adds 0, so a null field and a field whose hash is 0 give the same result.
     */
    public static int hashWithString(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }
}
