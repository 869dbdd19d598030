/*
 * Matches exactly one character, compared by equality with expected.
 */
package unnamed;

public final class IsCharMatcher extends FastCharMatcher {
  public final char expected;

  public IsCharMatcher(char expected) {
    this.expected = expected;
  }

  @Override public boolean matches(char c) {
    return c == expected;
  }

  @Override public String toString() {
    // Renders the character as a \\uXXXX escape
    char[] chars = new char[6];
    chars[0] = '\\';
    chars[1] = 'u';
    for (int i = 0, n = expected; i < 4; ++i) {
      chars[5 - i] = "0123456789ABCDEF".charAt(n & 0xF);
      n >>= 4;
    }
    String st = String.copyValueOf(chars);
    return Helpers.appendThree("CharMatcher.is('", st, new StringBuilder(String.valueOf(st).length() + 18), "')");
  }
}
