/*
 * Gathers small static helpers used across the program: mapping log level codes to names, index
 * arithmetic, splitting a string around regex matches, and many string and StringBuilder
 * concatenations. Each method stands alone with no shared state. The builder helpers append to the
 * builder they are given and so change it for the caller too.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;

public abstract class Helpers {
	// Static members that nothing in the tree references and that name classes no file declares: moved to HelpersCases.

	public static void throwNpeIfZero(int i, String message) {
		// Throws NullPointerException with the given message only when i is 0; any other value
		// returns quietly.
		if (i == 0) {
			throw new NullPointerException(message);
		}
	}

	/**
	 * Maps codes 1 to 5 to "debug", "info", "warning", "error" and "none"; any other code returns
	 * the four-letter text "null", not a null reference.
	 */
	public static String levelName(int level) {
		if (level != 1) {
			if (level != 2) {
				if (level != 3) {
					if (level != 4) {
						if (level != 5) {
							return "null";
						}
						return "none";
					}
					return "error";
				}
				return "warning";
			}
			return "info";
		}
		return "debug";
	}

	/**
	 * Returns the level unchanged when it is 1 to 5, such as 3 giving 3; any other value runs
	 * throw null, which throws NullPointerException.
	 */
	public static int requireLevel(int level) {
		int result = 1;
		if (level != 1) {
			result = 2;
			if (level != 2) {
				result = 3;
				if (level != 3) {
					result = 4;
					if (level != 4) {
						if (level != 5) {
							throw null;
						}
						return 5;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Integer division truncates first, so computeIndex(7, 2, 3, 1) is (7 / 2) * 3 + 1 = 3 * 3 + 1
	 * = 10; i2 of 0 throws ArithmeticException.
	 */
	public static int computeIndex(int i, int i2, int i3, int i4) {
		return (i / i2) * i3 + i4;
	}

	/**
	 * Adds the text from start up to the match's start and returns the match's end as the next
	 * start; addRemainder then adds the tail after the last match.
	 */
	public static int addSegmentBeforeMatch(Matcher matcher, String str, int start, ArrayList list) {
		list.add(str.subSequence(start, matcher.start()).toString());
		return matcher.end();
	}

	/**
	 * Advances the iterator by one element and calls getClass on it, so a null element throws
	 * NullPointerException; the ClassCastException is returned for the caller to throw, not thrown
	 * here.
	 */
	public static ClassCastException castErrorForNext(Iterator iterator) {
		iterator.next().getClass();
		return new ClassCastException();
	}

	/**
	 * Both ints are joined as text, not added: 1, "-", 2 gives "1-2".
	 */
	public static String concatWithInts(int i, String str, int i2) {
		return i + str + i2;
	}

	/**
	 * The int goes last despite being the first parameter: 5, "a", "b" gives "ab5".
	 */
	public static String concatThenInt(int i, String str, String str2) {
		return str + str2 + i;
	}

	public static String appendLongAndString(long value, String str, StringBuilder builder) {
		builder.append(value);
		builder.append(str);
		return builder.toString();
	}

	public static String concatFile(File file, String str) {
		return new StringBuilder(str).append(file).toString();
	}

	public static String concatObject(Object obj, String str) {
		return new StringBuilder(str).append(obj).toString();
	}

	/**
	 * The expression text is only the label used if the null check fails.
	 */
	public static String randomUuidString(String expression) {
		String uuid = UUID.randomUUID().toString();
		Intrinsics.checkNotNullExpressionValue(uuid, expression);
		return uuid;
	}

	/**
	 * The end count comes before the start count: dropEnds("abcdef", 1, 2) is substring(2, 5),
	 * giving "cde"; counts summing past the length throw StringIndexOutOfBoundsException.
	 */
	public static String dropEnds(String str, int endCount, int startCount) {
		return str.substring(startCount, str.length() - endCount);
	}

	public static String concatFragment(String str, Fragment fragment, String str2) {
		return new StringBuilder(str).append(fragment).append(str2).toString();
	}

	public static String concatFour(String str, String str2, String str3, String str4) {
		return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
	}

	public static String appendThree(String str, String str2, StringBuilder builder, String str3) {
		builder.append(str);
		builder.append(str2);
		builder.append(str3);
		return builder.toString();
	}

	public static String appendListAndChar(StringBuilder builder, List list, char c) {
		builder.append(list);
		builder.append(c);
		return builder.toString();
	}

	public static String appendListAndString(StringBuilder builder, List list, String str) {
		builder.append(list);
		builder.append(str);
		return builder.toString();
	}

	public static String appendBooleanAndChar(StringBuilder builder, boolean value, char c) {
		builder.append(value);
		builder.append(c);
		return builder.toString();
	}

	public static String appendMessage(Throwable e, StringBuilder builder) {
		builder.append(e.getMessage());
		return builder.toString();
	}

	public static StringBuilder builderOf(String str, String str2) {
		return new StringBuilder(str).append(str2);
	}

	public static Map newSynchronizedMap() {
		return Collections.synchronizedMap(new HashMap<>());
	}

	public static Map singleEntryMap(String key, String value) {
		return MapsKt.mapOf(new Pair(key, value));
	}

	/**
	 * Writes str, i, str2, i2 in that order into the given builder and returns nothing; the caller
	 * reads the builder.
	 */
	public static void appendPairs(int i, int i2, String str, String str2, StringBuilder builder) {
		builder.append(str);
		builder.append(i);
		builder.append(str2);
		builder.append(i2);
	}

	public static void addRemainder(int start, String str, ArrayList list) {
		list.add(str.subSequence(start, str.length()).toString());
	}
}
