/*
 * A matcher that rejects every char; NONE is a shared instance described as CharMatcher.none().
 */
package unnamed;

public final class NoneCharMatcher extends NamedToken {
  public static final NoneCharMatcher NONE = new NoneCharMatcher("CharMatcher.none()");

  public NoneCharMatcher(String description) {
    super(description);
  }

  @Override
  public final boolean matches(char c) {
    return false;
  }

}
