/*
 * Holds b_2 ids built from six B_2 fields plus one more id, and tests a s_2 by handing a visitor
 * to its c method and noting whether any reported id matches.
 */
package app.annotations

import Pc.b0_2
import Yc.A_2
import Yc.B_2
import hd.s_2
import od.b_2

object RepeatableAnnotations {
    val annotationClassIds = buildSet {
        for (classFqName in listOf(
            B_2.a,
            B_2.k,
            B_2.l,
            B_2.d,
            B_2.f,
            B_2.i
        )) {
            add(b_2.m(classFqName))
        }
    }
    val repeatableAnnotationId: b_2 = b_2.m(B_2.j)

    fun hasRepeatableAnnotation(klass: s_2): Boolean {
        var result = false
        klass.c(
            object : s_2.c_2 {
                override fun b(
                    classId: b_2,
                    source: b0_2
                ): s_2.a_2? {
                    // Only a classId equal to A_2.a.a() sets the flag, and null is returned for
                    // every id.
                    if (classId == A_2.a.a()) result = true
                    return null
                }

                override fun a() {}
            },
            null
        )
        return result
    }
}
