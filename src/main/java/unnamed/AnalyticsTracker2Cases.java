package unnamed;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link AnalyticsTracker2} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class AnalyticsTracker2Cases
{
   public static final void trackTestClick(IeltsTestInfo test, String source) {
      Intrinsics.checkNotNullParameter(test, "test");
      // Repeat clicks on the same test within 1500 ms are not logged. has_history is true when a
      // last attempt exists.
      if (!isDuplicateClick(test.getId())) {
         logEvent("ielts_test_click", "skill", test.getSkill().getApiValue(), "test_id", test.getId(), "test_number", test.getNumber(), "has_history", test.getLastAttempt() != null, "source", source);
      }
   }
}
