/*
 * Supplies an object derived from the stored context, chosen by kind. Kind 0 returns the context
 * itself; kind 1 returns a localized context; kinds 2, 3 and any other value pass the context to
 * factory methods in the Unity Ads and InMobi libraries.
 */
package unnamed;

import android.content.Context;

import com.unity3d.services.core.di.UnityAdsModule;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SdkInstanceProvider implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final int kind;

    public SdkInstanceProvider(final Context context, final int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return context;
            case 1: {
                Context ctx = context;
                HashMap cache = LocaleContextHelper.contextCache;
                // Kind 1 needs a non-null context and throws NullPointerException otherwise.
                Intrinsics.checkNotNull(ctx);
                String lang = LearnEnglishHelpers.cachedTag;
                // The cached language tag is preferred; the supported-language lookup runs only
                // when no tag is cached.
                if (lang == null) {
                    lang = AppUtils3.getSupportedLanguage();
                }
                return LocaleContextHelper.localizedContext(ctx, lang);
            }
            case 2:
                return UnityAdsModule.d(context);
            case 3:
                return com.inmobi.media.r.a(context);
            default:
                return com.inmobi.media.x.a(context);
        }
    }
}
