package unnamed

import com.ironsource.Sa

/** Kind 1 of [MultiFunction]: ironSource SDK code (obfuscated internals) the shrinker merged into it. */
internal object MultiFunctionSdkCases {
    internal fun multiFunctionSdkCase1(p1: Any?): Any? {
                p1 as Sa
                return Sa.b(p1)
    }
}
