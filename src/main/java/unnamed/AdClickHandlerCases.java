package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

/** Static members of {@link AdClickHandler} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class AdClickHandlerCases
{
    public static String makeKey(AssistPresenter baseProjectionNavigator, String string) {
        // Joins the string and the presenter id with a "|" separator.
        return KeyJoiner.join(string, "|", baseProjectionNavigator.id);
    }
}
