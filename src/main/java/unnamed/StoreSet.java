/*
 * Creates three Store instances, each on the application context with the shared executor and with
 * index 0, 1 and 2 in turn. It keeps them together with the context passed in. Each Kotlin check
 * throws if getApplicationContext returns null.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class StoreSet
{
    public final Store primaryStore;
    public final Context context;
    public final Store secondaryStore;
    public final Store tertiaryStore;
    
    public StoreSet(final Context context, final Executor2 executor2) {
        final Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        final Store primaryStore = new Store(applicationContext, executor2, 0);
        final Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        final Store secondaryStore = new Store(applicationContext2, executor2, 1);
        final Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
        final Store tertiaryStore = new Store(applicationContext3, executor2, 2);
        // The field keeps the caller's context, not the application context the stores are built
        // on.
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.tertiaryStore = tertiaryStore;
    }
}
