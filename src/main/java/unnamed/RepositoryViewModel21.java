package unnamed;

import com.evvotec.englisheveryday.AppEntryPoint;
import android.content.Context;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel21 extends WidgetTextHelper {
    public final Repository repository;

    public RepositoryViewModel21(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repo");
        this.repository = repository;
    }

    // create (the use case from the app component; nothing calls it, and its AppComponent is declared nowhere): moved to
    // RepositoryViewModel21Cases.
}
