/*
 * Static building blocks for generated hashCode and toString code. The hash steps come in two
 * parameter orders. Object steps take (hash, multiplier, value) and hash a null value as 0. Int
 * steps take (value, hash, multiplier) for a value that is already hashed. Both return (hash +
 * value) * multiplier, and int overflow wraps. The text steps concatenate in a fixed order that
 * does not always follow the parameter order. The variants that take a StringBuilder append to
 * that same builder.
 */
package unnamed;

/**
 * Hash and text helpers of the data classes' hashCode and toString: each step adds a field's hash to the running hash and multiplies, or joins the parts in the order given.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /**
     * The int value comes first in the parameters but is simply added: addIntHash(7, 1, 31) is (1
     * + 7) * 31 = 248.
     */
    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int addObject(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /**
     * The number is appended after the text, so appendIndex(3, "item") gives "item3".
     */
    public static String appendIndex(int part0, String part1) {
        return part1 + part0;
    }

    public static String appendNumber(int part0, String part1) {
        return part1 + part0;
    }

    public static String bucketKey(int part0, String part1) {
        return part1 + part0;
    }

    /**
     * part1 opens the builder and part0 follows it, then parts 2 to 4 in order. The builder is
     * returned unfinished, so callers can keep appending.
     */
    public static StringBuilder buildTopicPrefix(int part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part0).append(part2).append(part3).append(part4);
    }

    public static StringBuilder builder(String part0) {
        return new StringBuilder(part0);
    }

    public static StringBuilder builderOf(String part0, String part1) {
        return new StringBuilder(part0).append(part1);
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /**
     * Java picks this overload only when the third argument is an Object. With three ints the int
     * combine above runs, and there the first int is the value, not the hash. An Integer passed as
     * an Object hashes to its own value, so both overloads then agree.
     */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String concat(int part0, String part1) {
        return part1 + part0;
    }

    public static String concat(String part0, String part1, String part2) {
        return part0 + part1 + part2;
    }

    public static String concat(String part0, String part1, String part2, String part3, String part4) {
        return part0 + part1 + part2 + part3 + part4;
    }

    /**
     * Appends to and returns the caller's builder rather than a copy, so its earlier contents stay
     * in front.
     */
    public static StringBuilder concat(StringBuilder part0, String part1, String part2, String part3, String part4) {
        return part0.append(part1).append(part2).append(part3).append(part4);
    }

    public static String concatInt(int part0, String part1) {
        return part1 + part0;
    }

    /**
     * Makes the same appends as the builder concat, then converts. The caller's builder is left
     * holding the full text.
     */
    public static String finishToString(StringBuilder part0, String part1, String part2, String part3, String part4) {
        return part0.append(part1).append(part2).append(part3).append(part4).toString();
    }

    public static String format(int part0, String part1) {
        return part1 + part0;
    }

    public static String format(String part0, String part1, String part2) {
        return part0 + part1 + part2;
    }

    public static String formatCount(int part0, String part1) {
        return part1 + part0;
    }

    public static String formatIndex(int part0, String part1) {
        return part1 + part0;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static StringBuilder indexedBuilder(int part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part0).append(part2).append(part3).append(part4);
    }

    /**
     * Subtracts, scales, then offsets: interpolate(5f, 1f, 0.5f, 10f) is (5 - 1) * 0.5 + 10 = 12.
     */
    public static float interpolate(float part0, float part1, float part2, float part3) {
        return (part0 - part1) * part2 + part3;
    }

    public static String join(int part0, String part1) {
        return part1 + part0;
    }

    public static String keyFor(int part0, String part1) {
        return part1 + part0;
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mix(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so mixBoolean(0, 31, true) is
     * 38161.
     */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String newBuilder(String part0, String part1) {
        return part0 + part1;
    }

    public static String prefixInt(int part0, String part1) {
        return part1 + part0;
    }

    /**
     * Same arithmetic as interpolate, in the same parameter order.
     */
    public static float scaleDifference(float part0, float part1, float part2, float part3) {
        return (part0 - part1) * part2 + part3;
    }

    public static StringBuilder startKey(int part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part0).append(part2).append(part3).append(part4);
    }

    public static String withPrefix(int part0, String part1) {
        return part1 + part0;
    }

    public static String wrapWith(String part0, String part1, String part2) {
        return part0 + part1 + part2;
    }

    /**
     * Only the null check touches source. A null source throws NullPointerException with name as
     * the parameter name in its message; otherwise a new empty ArrayList is returned, with nothing
     * taken from source.
     */
    public static java.util.ArrayList checkedArrayList(String name, java.util.List source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, name);
        return new java.util.ArrayList();
    }

    /**
     * Same as checkedArrayList: source is checked for null, but its items are not added to the
     * result.
     */
    public static java.util.ArrayList copyWithPrefix(String name, java.util.List source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, name);
        return new java.util.ArrayList();
    }

    public static java.util.ArrayList copyWithTag(String name, java.util.List source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, name);
        return new java.util.ArrayList();
    }

    public static java.util.ArrayList createList(String name, java.util.List source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, name);
        return new java.util.ArrayList();
    }

    /**
     * Same check-then-empty-list behaviour as the list helpers above.
     */
    public static java.util.ArrayList newCheckedList(String name, java.util.List source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, name);
        return new java.util.ArrayList();
    }

    public static java.util.ArrayList newRowList(String name, java.util.List source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, name);
        return new java.util.ArrayList();
    }

    public static String formatCode(int part0, String part1) {
        return part1 + part0;
    }

    /**
     * The header and per-item sizes are added to size: checkedSize(3, 4, 2, 10) is 10 + 2 + 3 * 4
     * = 24, and int overflow wraps.
     */
    public static int checkedSize(int count, int itemSize, int headerSize, int size) {
        return size + headerSize + count * itemSize;
    }

    public static int multiplyAdd(int count, int itemSize, int headerSize, int size) {
        return size + headerSize + count * itemSize;
    }

    /**
     * Multiplies before dividing, and integer division truncates: growCapacity(10, 3, 2, 1) is 30
     * / 2 + 1 = 16. A zero denominator throws ArithmeticException.
     */
    public static int growCapacity(int size, int numerator, int denominator, int extra) {
        return size * numerator / denominator + extra;
    }

    public static int combineHash(int size, Integer value) {
        // computeInt32SizeNoTag gives the varint byte count of the value, so combineHash(5, 300)
        // is 5 + 2 = 7. Negative values count as ten bytes, and a null Integer throws on unboxing.
        return size + com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(value);
    }
}
