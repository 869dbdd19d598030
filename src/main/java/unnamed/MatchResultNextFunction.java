/*
 * A Kotlin function-reference object for MatchResult.next that can be passed wherever a
 * one-argument function is expected. invoke casts its argument, rejects null through the Kotlin
 * parameter check named "p0", and returns the next match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchResultNextFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1 and receiver class MatchResult.
     */
    public static final MatchResultNextFunction NEXT = new MatchResultNextFunction(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object obj) {
        MatchResult matchResult = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(matchResult, "p0");
        return matchResult.next();
    }

    public MatchResultNextFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
