package unnamed;

import android.content.Context;

public final class FullScreenAdHolder {

    public final AdLoader adLoader;
    public final AdStateHolder logger;

    public TypedHolder2 listener;

    public FullScreenAdHolder(Context context, AdParams adParams) {
        Intrinsics.m(adParams, "adParams");
        logger = new AdStateHolder("FullScreenAd");
        // The loader is given the application context, not the caller's context, so it never holds
        // the one passed in.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.l(applicationContext, "context.applicationContext");
        adLoader = new AdLoader(applicationContext, adParams);
    }
}
