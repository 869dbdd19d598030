/*
 * Suspend lambda with two bodies chosen by r. The four-argument constructor sets r = 0, and its
 * body calls u.e with v and the captured t. The three-argument constructor sets r = 1: create
 * stores its argument in t as a scope, and the body collects u.d through a w91 collector. Both
 * bodies run as a label state machine: label 0 makes the call and returns COROUTINE_SUSPENDED if
 * it suspends, label 1 resumes after it, and any other label throws.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class u91 : kxc, Function2 {

    var label = 0
    // Selects which of the two lambda bodies this instance runs
    val r: Int
    val u: x91
    val v: k84
    var t: Any? = null

    constructor(source: x91, collector: k84, completion: Continuation<Any?>?) : super(2, completion) {
        r = 1
        u = source
        v = collector
    }

    constructor(source: x91, collector: k84, value: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        r = 0
        u = source
        v = collector
        t = value
    }

    /**
     * Each call builds a new instance. For r = 0 it copies the captured t and ignores value;
     * otherwise value becomes the new instance's t.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (r) {
            0 -> u91(this.u, this.v, this.t, completion)
            else -> {
                val lambda = u91(this.u, this.v, completion)
                lambda.t = value
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as l42
        val completion = p2 as Continuation<Any?>
        return when (r) {
            // Both branches do the same thing: a new instance runs from label 0 with Unit as the
            // result.
            0 -> (create(scope, completion) as u91).invokeSuspend(Unit)
            else -> (create(scope, completion) as u91).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (r == 0) {
            // Applies u.e to the collector and the captured value
            when (label) {
                0 -> {
                    // tb9.z is applied to the incoming result before any work, and again on
                    // resumption at label 1.
                    tb9.z(result)
                    val transform = this.u.e
                    val value = this.t
                    // label is set before the call, so a resumption enters branch 1 instead of
                    // repeating the call.
                    label = 1
                    if (transform.invoke(this.v, value, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                1 -> tb9.z(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
        else {
            // Collects u.d in the scope held by t
            when (label) {
                0 -> {
                    tb9.z(result)
                    val scope = this.t as l42
                    // A new m1b(0) goes to the w91 collector with the scope, the source and v.
                    val ref = m1b(0)
                    val source = this.u
                    val flow = source.d
                    val collector = w91(ref, scope, source, this.v)
                    label = 1
                    if (flow.collect(collector, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                1 -> tb9.z(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
    }
}
