/*
 * Holds the scan state for a path template: a token list, the input length and a position starting
 * at zero, plus shared matchers for ':' and '*'.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwo;

import java.util.ArrayList;

public final class PathTemplateParser {
  public final ArrayList tokens = new ArrayList();
  public static final zzgwo COLON_MATCHER = zzgwo.a(new IsCharMatcher(':'));
  public static final zzgwo STAR_MATCHER = zzgwo.a(new IsCharMatcher('*'));
  public int length;
  public int position = 0;
}
