/*
 * Holds the log tag for InputMerger, built once by Logger2.tagWithPrefix when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

abstract public class InputMergerTags {
  public static final String TAG;

  static {
    String tag = Logger2.tagWithPrefix("InputMerger");
    Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(...)");
    TAG = tag;
  }
}
