package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Holds the logger tag for the broadcast receiver constraint tracker. */
public abstract class BroadcastTags {
  public static final String TAG;

  static {
    // The result is "WM-" plus at most 20 characters of the given name.
    String tagWithPrefix = Logger2.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(...)");
    TAG = tagWithPrefix;
  }

  public static final String getTag() {
    return TAG;
  }
}
