package unnamed

import com.ironsource.Sa

/** Kinds 1 and 12 of [MultiFunction]: ironSource SDK code (obfuscated internals) and a query-pipeline sort label (built only by SortFunction, which nothing uses) the shrinker merged into it. */
internal object MultiFunctionSdkCases {
    internal fun multiFunctionSdkCase1(p1: Any?): Any? {
                p1 as Sa
                return Sa.b(p1)
    }

    internal fun multiFunctionSdkCase12(p1: Any?): Any? {
                p1 as SortSpec
                // The direction is appended with no separator; every direction other than
                // ASCENDING yields "desc".
                return p1.expr.asString() + if (p1.dir == SortDirection.ASCENDING) "asc" else "desc"
    }
}
