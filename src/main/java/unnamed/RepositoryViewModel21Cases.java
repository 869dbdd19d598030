package unnamed;

import com.evvotec.englisheveryday.AppEntryPoint;
import android.content.Context;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link RepositoryViewModel21} that nothing in the tree references and whose bodies name classes no file of
 * the tree declares (AppComponent). Kept as they stood; left out of the build. */
final class RepositoryViewModel21Cases {
    public static final RepositoryViewModel21 create(XActivity activity) {
        Context appContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        // Gets the repository from the Hilt application entry point, using the application context
        // rather than the activity.
        AppComponent component = (AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(appContext, AppEntryPoint.class);
        return new RepositoryViewModel21((Repository) component.repositoryProvider.get());
    }
}
