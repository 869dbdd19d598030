/*
 * Shared lambda instances let callers reuse one object rather than allocate a new no-op or
 * predicate on each call; of these, only the three-argument no-op and alwaysTrue are public.
 */
package app.util2

private val noOpUnitFunction: (Any?) -> Any? = { null }
private val identityFunction: (Any?) -> Any? = { it }
private val alwaysTrueFunction: (Any?) -> Boolean = { true }
private val noOpConsumer: (Any?) -> Unit = {}
private val noOpBiConsumer: (Any?, Any?) -> Unit = { _, _ -> }
private val noOpTriConsumer: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }

fun noOpTripleArgs(): (Any?, Any?, Any?) -> Unit =
    noOpTriConsumer

/**
 * The cast cannot fail when the result is called, because the lambda never reads its argument.
 */
@Suppress("UNCHECKED_CAST")
fun <T> alwaysTrue(): (T) -> Boolean {
    return alwaysTrueFunction as (T) -> Boolean
}
