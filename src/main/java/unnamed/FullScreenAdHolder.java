/*
 * Sets up a full-screen ad's loader and a logger tagged "FullScreenAd"; the listener starts null
 * until assigned.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdHolder {

    public final AdLoader adLoader;
    public final AdStateHolder logger;

    public TypedHolder2 listener;

    public FullScreenAdHolder(Context context, AdParams adParams) {
        Intrinsics.checkNotNullParameter(adParams, "adParams");
        logger = new AdStateHolder("FullScreenAd");
        // The loader gets the application context rather than the passed one, so it holds no
        // reference to the caller's context.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        adLoader = new AdLoader(applicationContext, adParams);
    }
}
