package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.HashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link LocaleContextHelper} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class LocaleContextHelperCases
{
   public static ViewModelHelper createViewModelHelper(Context activity, kotlin.jvm.functions.Function0 function) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      return new ViewModelHelper(activity, function);
   }
}
