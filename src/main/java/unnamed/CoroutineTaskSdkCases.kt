/*
 * Extension functions on CoroutineTask that read param1 and param2, cast them to the types each
 * case expects and return that case's result, so a wrong type makes a cast throw. Cases 27 and
 * else share one shape: a zzgdo is taken from a zzgdp, m() is called, one String key is removed
 * from I() or one zzgdm is put into it, and p() is returned as a zzgdp. Case 5 hands a raw
 * connection to a function, case 13 binds a scope to a lifecycle, and case 17 copies a ScreenState
 * with a newly read value.
 */
package unnamed

import com.google.android.gms.internal.ads.zzgdm
import com.google.android.gms.internal.ads.zzgdo
import com.google.android.gms.internal.ads.zzgdp
import java.util.Collections

/** Tasks 5, 13, 17, 27 and else of [CoroutineTask]: Google Mobile Ads and Firebase Sessions SDK code (obfuscated internals), and Room's raw-connection and AndroidX lifecycle-scope internals, the shrinker merged into it. */
internal object CoroutineTaskSdkCases {
    internal fun CoroutineTask.coroutineTaskSdkCase27(): Any? = run {
                val bc = param1 as zzgdp
                val info1 = bc.w() as zzgdo
                Collections.unmodifiableMap((info1.b as zzgdp).F())
                val key = param2 as String
                info1.m()
                (info1.b as zzgdp).I().remove(key)
                info1.p() as zzgdp
    }

    internal fun CoroutineTask.coroutineTaskSdkCaseElse(): Any? = run {
                val bc = param1 as zzgdp
                val info = bc.w() as zzgdo
                Collections.unmodifiableMap((info.b as zzgdp).F())
                val response = param2 as zzgdm
                val queryId = response.H()
                info.m()
                (info.b as zzgdp).I().put(queryId, response)
                info.p() as zzgdp
    }

    internal fun CoroutineTask.coroutineTaskSdkCase5(): Any? = run {
                val connection = param1 as ConnectionHandle
                val call = param2 as Function1<Any?, Any?>
                // Whatever call returns becomes the task's result.
                val raw = (connection as ConnectionAccessor).rawConnection()
                call.invoke(raw)
    }

    internal fun CoroutineTask.coroutineTaskSdkCase13(): Any? = run {
                val provider = param2 as LifecycleBoundScope
                val lifecycle = provider.lifecycle
                val scope = param1 as CoroutineHost
                // States ordered at or after INITIALIZED register the provider as an observer, and
                // any earlier state cancels the scope's job instead.
                if ((lifecycle as LifecycleStateHolder).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(provider)
                } else {
                    val job = scope.coroutineContext[JobKey] as CancellableJob?
                    job?.cancel(null)
                }
                Unit
    }

    internal fun CoroutineTask.coroutineTaskSdkCase17(): Any? = run {
                val source = param2 as StateSource
                (param1 as ScreenState).copy(value = (source.holder as ValueHolder).read())
    }
}
