package unnamed;

import com.ironsource.Ld;
import com.ironsource.T0;

/** Cases 23 of {@link ResultMapper2}: SDK code (obfuscated internals) the shrinker merged into it. */
final class ResultMapper2SdkCases {
    private ResultMapper2SdkCases() {
    }

    static Object case23(ResultMapper2 self, Object input) {
                    return Ld.b((T0) input);
    }
}
