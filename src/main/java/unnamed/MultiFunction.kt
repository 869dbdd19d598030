package unnamed

import androidx.sqlite.SQLiteConnection
import api.response.BaseResponse
import timber.log.Timber

// Several small lambdas merged into one class; [kind] picks which one runs.
class MultiFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 first, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Signal
                return Unit
            }

            // These kinds name classes or members that the tree does not declare, and no caller builds
            // them: moved to MultiFunctionCases (with the view-model constructor of kind 20). Kind 12 (a
            // sort label of a pipeline library copy, built only by the pipeline's sort function, which nothing uses):
            // moved to MultiFunctionSdkCases.
            2, 4, 12, 16, 20, 23, 24, 25, 26, 27, 28 -> return null

            3 -> {
                // Removes every row; the statement is closed in finally even when step throws.
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM cache_search_history")
                try {
                    _stmt.step()
                    return null
                } finally {
                    _stmt.close()
                }
            }

            5 -> {
                p1 as Sequence<*>
                return p1.iterator()
            }

            6 -> {
                return p1
            }

            7 -> {
                p1 as BaseResponse<*>
                return BaseResponse(
                    code = p1.code,
                    message = p1.message,
                    data = p1.data,
                )
            }

            8 -> {
                p1 as String
                return null
            }

            9 -> {
                p1 as Pair<*, *>
                val (label, count) = p1
                // ("Words", 3) gives "Words 3"; a null count gives "Words –" and a null label
                // prints as "null".
                return "${label as String?} ${(count as Int?)?.toString() ?: "\u2013"}"
            }

            10 -> {
                p1 as ShadowingTopic
                return p1.key
            }

            11 -> {
                p1 as ShadowingTopic
                return p1.name
            }

            13 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM cache_streak")
                try {
                    _stmt.step()
                    return null
                } finally {
                    _stmt.close()
                }
            }

            14 -> {
                p1 as String
                return p1
            }

            15 -> {
                p1 as Throwable
                // A failed table clear on logout is only logged, not rethrown.
                Timber.tag("SYNC_DEBUG").d("onLoggedOut clearAllTables failed: ${p1.message}")
                return Unit
            }


            17 -> {
                p1 as Throwable
                Timber.e("vocab mastery: store failed", p1)
                return Unit
            }

            18 -> {
                p1 as Int?
                return Unit
            }

            19 -> {
                p1 as Boolean
                return p1
            }

            21 -> {
                p1 as String
                return Unit
            }

            22 -> {
                p1 as Boolean
                return Unit
            }

            // SDK code, moved to MultiFunctionSdkCases.
            1 -> return null
            else -> {
                // Any kind not listed above lands here; each element must be a Pair, but its
                // String type arguments are not checked at runtime.
                p1 as Array<*>
                return p1.map { it as Pair<String, String> }
            }
        }
    }
}
