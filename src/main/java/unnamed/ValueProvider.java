package unnamed;


import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Each instance yields one value chosen by kind. Any kind outside 0 to 28 takes the default
 * branch.
 */
public final class ValueProvider implements Function0 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
        // Kinds 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 26, 27, 28: no caller builds them; no construction in the build or the group passes them; moved to ValueProviderCases.
            // Kinds 25: no caller builds them and they name classes that no file of the tree declares; moved to ValueProviderCases.
            // The default branch (an InMobi SDK value): only kinds 0 and 1 are built in the build or the group; moved to ValueProviderCases.
            case 1: {
                try {
                    result = AppPreferences.getInstance().getNativeLanguage();
                }
                catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }
                // A ResultFailure2 from the catch counts as no language, so an error thrown while
                // reading the profile yields null instead of propagating.
                String language = (String)(result instanceof ResultFailure2 ? null : result);
                if (language == null) return null;
                String trimmed = StringUtils.trimText(language).toString();
                if (trimmed == null) return null;
                // Whitespace-only input trims to empty and returns null, so normalizeLanguageTag
                // only ever sees non-blank text.
                if (trimmed.length() <= 0) return null;
                return AppUtils3.normalizeLanguageTag(trimmed);
            }
            // Kind 0 has no body, so it leaves the switch and runs the id lookup below. A failed
            // or empty id becomes "guest": "" gives "guest", while "u1" is returned unchanged.
            case 0: 
        }
        try {
            result = UserSession.getUserId();
        }
        catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        String userId = (String)(result instanceof ResultFailure2 ? null : result);
        if (userId == null) {
            userId = "";
        }
        return userId.length() == 0 ? "guest" : userId;
    }
}
