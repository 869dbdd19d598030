/*
 * Holds a repository together with an application context, rejecting null arguments.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder4 {

    public final Repository repository;
    public final Context appContext;

    public RepositoryHolder4(Context context, Repository repository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Keeping only the application context avoids holding on to a short-lived context such as
        // an Activity.
        this.appContext = context.getApplicationContext();
    }
}
