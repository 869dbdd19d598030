/*
 * Holds one shared pattern matching a run of one or more ASCII letters or digits.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class RegexPatterns {
   public static final Regex PATTERN_ALNUM = new Regex("[a-zA-Z0-9]+");
}
