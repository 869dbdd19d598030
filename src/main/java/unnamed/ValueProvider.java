package unnamed;

import com.ironsource.Ub;
import com.ironsource.Y7;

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

    public ValueProvider(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            // Kinds 25: no caller builds them and they name classes that no file of the tree declares; moved to ValueProviderCases.
            default: {
                return com.inmobi.media.a90.c();
            }
            case 28: {
                return Y7.i();
            }
            case 27: {
                return Y7.h();
            }
            case 26: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // The call timeout spans the whole call, so a request that connects in 9 s and
                // then reads slowly still ends at 30 s. Every invoke builds a new client.
                return builder.connectTimeout(10L, timeUnit).readTimeout(15L, timeUnit).callTimeout(30L, timeUnit).build();
            }
            case 24: {
                return CurrentUser.getId();
            }
            case 23: {
                return Ub.O0();
            }
            case 22: {
                return Ub.S0();
            }
            case 21: {
                return Ub.N0();
            }
            case 20: {
                return Ub.P0();
            }
            case 19: {
                return Ub.c1();
            }
            case 18: {
                return Ub.X0();
            }
            case 17: {
                return Ub.R0();
            }
            case 16: {
                return Ub.T0();
            }
            case 15: {
                return Ub.H0();
            }
            case 14: {
                return Ub.b1();
            }
            case 13: {
                return Ub.Q0();
            }
            case 12: {
                return Ub.V0();
            }
            case 11: {
                return Ub.Z0();
            }
            case 10: {
                return Ub.K0();
            }
            case 9: {
                return Ub.G0();
            }
            case 8: {
                return Ub.L0();
            }
            case 7: {
                return Ub.I0();
            }
            case 6: {
                return Ub.Y0();
            }
            case 5: {
                return Ub.W0();
            }
            case 4: {
                return Ub.U0();
            }
            case 3: {
                return Ub.J0();
            }
            case 2: {
                return Ub.M0();
            }
            case 1: {
                try {
                    result = UserProfile.getInstance().getNativeLanguage();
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
                return BodyStream.normalizeLanguageTag(trimmed);
            }
            // Kind 0 has no body, so it leaves the switch and runs the id lookup below. A failed
            // or empty id becomes "guest": "" gives "guest", while "u1" is returned unchanged.
            case 0: 
        }
        try {
            result = CurrentUser.getId();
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
