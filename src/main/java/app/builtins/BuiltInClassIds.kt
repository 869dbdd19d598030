/*
 * Builds once, at object init, an insertion-ordered set of b_2 ids from every i_2.v entry plus
 * three k_2.a_2 names; both getters return it.
 */
package app.builtins

import Mc.i_2
import Mc.k_2
import od.b_2

object BuiltInClassIds {
    val builtInClassIds: Set<b_2>
        get() = BUILT_IN_CLASS_IDS

    private val BUILT_IN_CLASS_IDS: Set<b_2> =
        (i_2.v.map { k_2.c(it) } + listOf(
            k_2.a_2.string.toSafe(),
            k_2.a_2._boolean.toSafe(),
            k_2.a_2._enum.toSafe()
        )).mapTo(LinkedHashSet()) { b_2.m(it) }

    val classIds: Set<b_2>
        get() = builtInClassIds
}
