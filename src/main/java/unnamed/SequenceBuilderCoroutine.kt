package unnamed

import kotlin.collections.CollectionsKt

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SequenceBuilderCoroutine(
    private val items: List<Any?>,
    private val random: RandomSource,
    private val keyMapper: Function1<List<Any?>, Map<Any?, Any?>>,
    completion: Continuation?,
) : SuspendLambda3(2, completion), BinaryInvoker {
    /**
     * 0 means not started and 1 means resumed after the items were handed over; any other value is
     * invalid.
     */
    private var label: Int = 0
    private var scope: Any? = null

    override fun create(p1: Any, completion: Continuation): Continuation {
        val coroutine =
            SequenceBuilderCoroutine(items, random, keyMapper, completion)
        coroutine.scope = p1
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh coroutine, so every iteration of the sequence starts again at
        // label 0.
        return (create(p1 as SequenceScope<Any?>, p2 as Continuation) as SequenceBuilderCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any): Any? {
        val s = scope as SequenceScope<Any?>?
        when (label) {
            0 -> {
                AppUtils5.throwIfFailed(result)
                val ordered: List<Any?> =
                    if (items.isEmpty()) emptyList<Any?>()
                    else {
                        val map: Map<Any?, Any?> = keyMapper(items)
                        // Each item is paired with a Double from random, then sorted with
                        // comparators built over keyMapper's map.
                        val list: List<Pair<Any?, Double>> = ListsKt.zipWith(items, random)
                        val keyComparator = KeyedComparator(map, 10)
                        CollectionsKt.sorted(list, KeyedComparator(keyComparator, 11)
                        )
                    }
                // The label is set before suspending so that the resume takes the label 1 branch.
                scope = null
                label = 1
                if (ordered.isNotEmpty()) {
                    // Hands the iterator to the sequence builder and suspends until it is drained.
                    val iterator = ordered.iterator()
                    val builder = s as SequenceIteratorState
                    // With no items the coroutine completes at once, and the sequence yields
                    // nothing.
                    if (iterator.hasNext()) {
                        builder.nextIterator = iterator
                        builder.state = 2
                        builder.nextStep = this
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> AppUtils5.throwIfFailed(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
