package unnamed;

import com.evvotec.englisheveryday.AppEntryPoint;
import android.content.Context;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel21 extends BaseViewModel {
    public final Repository repository;

    public RepositoryViewModel21(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repo");
        this.repository = repository;
    }

    public static final RepositoryViewModel21 create(XActivity activity) {
        Context appContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        // Gets the repository from the Hilt application entry point, using the application context
        // rather than the activity.
        AppComponent component = (AppComponent) (AppEntryPoint) EntryPointAccessors.fromApplication(appContext, AppEntryPoint.class);
        return new RepositoryViewModel21((Repository) component.repositoryProvider.get());
    }
}
