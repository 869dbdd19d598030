/*
 * Runs one of four cases picked by kind, casting target and the argument to the types that case
 * expects. Any other kind returns null. Cases 19 and 28 change the builder passed as the argument
 * and return Unit.
 */
package unnamed

import android.os.Bundle
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener

/**
 * Kinds 14, 19, 27 and 28 of [IeltsResultHandler]: ad SDK and kotlinx.serialization code (obfuscated
 * internals) the shrinker merged into it.
 */
internal class IeltsResultHandlerSdkCases(val kind: Int, val target: Any?) {
    fun invoke(p1: Any?): Any? {
        // A target or argument of the wrong type for its kind fails here with a
        // ClassCastException, not a null result.
        return when (kind) {

        14 -> MaxAdRevenueListener.a(target as Bundle, p1 as String)

        19 -> {
            target as qc9
            val obj = p1 as rg1
            obj.b = emptyList()
            Unit
        }

        27 -> {
            val composite = target as e7a
            val idx = p1 as Int
            // For idx 2, the result is the third entry of e, then ": ", then what h() returns on
            // d(2).
            composite.e[idx] + ": " + composite.d(idx).h()
        }

        28 -> {
            val bsv = target as g8a
            val builder = p1 as rg1
            rg1.a(builder, "type", kqc.b)
            // The value entry's name is the fixed prefix and suffix around what c() returns on
            // bsv.a.
            rg1.a(builder, "value", dd5.f("kotlinx.serialization.Polymorphic<" + (bsv.a as qg1).c() + ">", xub.n, arrayOf<rub>()))
            builder.b = emptyList()
            Unit
        }

        else -> null
        }
    }
}
