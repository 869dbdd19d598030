/*
 * Each helper casts its receiver and argument to the types its case expects, then either forwards
 * them to a static SDK or library method or, in the session and database cases, does a small step
 * itself. The casts are unchecked, so a receiver or argument of the wrong type throws
 * ClassCastException before anything is forwarded. The helpers keep no state, and each one's value
 * is whatever its last expression yields.
 */
package unnamed

import com.google.android.gms.appset.AppSetIdInfo
import com.ironsource.Ae
import com.ironsource.Ne
import com.ironsource.Td
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.services.core.di.UnityAdsModule
import org.json.JSONObject
import android.util.Log
import coil3.disk.DiskLruCache
import java.io.IOException

/** Cases 0, 2, 4, 5, 10, 11, 14, 18, 21, 24 to 26, 28 and else of [ActionDispatcher]: Unity Ads, ironSource, InMobi and Firebase Sessions SDK code, and coil's and Room's internals (obfuscated, internal or protected members) the shrinker merged into it. */
internal object ActionDispatcherSdkCases {
    internal fun actionDispatcherSdkCase0(receiver: Any?, p1: Any?): Any? = run {
                AndroidAppSetIdDataSource.b(receiver as AndroidAppSetIdDataSource,p1 as AppSetIdInfo)
    }

    internal fun actionDispatcherSdkCase2(receiver: Any?, p1: Any?): Any? = run {
                CachedFIdDataSource.a(receiver as CachedFIdDataSource, p1 as Throwable)
    }

    internal fun actionDispatcherSdkCase10(receiver: Any?, p1: Any?): Any? = run {
                LifecycleEventObserver.a(receiver as LifecycleEventObserver,p1 as Throwable)
    }

    internal fun actionDispatcherSdkCase11(receiver: Any?, p1: Any?): Any? = run {
                Ne.j(receiver as Ne,p1 as Ae)
    }

    internal fun actionDispatcherSdkCase18(receiver: Any?, p1: Any?): Any? = run {
                // The order is reversed here: p1 goes first as a String and the receiver second as
                // a JSONObject.
                Td.a(p1 as String,receiver as JSONObject)
    }

    internal fun actionDispatcherSdkCase21(receiver: Any?, p1: Any?): Any? = run {
                UnityAdsModule.b(receiver as DiagnosticEventRepository,p1 as Throwable)
    }

    internal fun actionDispatcherSdkCase24(receiver: Any?, p1: Any?): Any? = run {
                com.inmobi.media.d70.a(receiver as com.inmobi.media.d70,p1 as Boolean)
    }

    internal fun actionDispatcherSdkCase25(receiver: Any?, p1: Any?): Any? = run {
                com.inmobi.media.lo.a(receiver as com.inmobi.media.lo,p1 as com.inmobi.media.ze)
    }

    internal fun actionDispatcherSdkCase26(receiver: Any?, p1: Any?): Any? = run {
                // The receiver is cast to an IntArray, not to an object of the called class.
                com.inmobi.media.lt.a(receiver as IntArray,p1 as com.inmobi.media.b8)
    }

    internal fun actionDispatcherSdkCase28(receiver: Any?, p1: Any?): Any? = run {
                com.inmobi.media.p3.a(receiver as com.inmobi.media.r3,p1 as com.inmobi.media.c1)
    }

    internal fun actionDispatcherSdkCaseElse(receiver: Any?, p1: Any?): Any? = run {
                 com.inmobi.media.re0.a(receiver as com.inmobi.media.re0,p1 as com.inmobi.media.b8)
    }

    internal fun actionDispatcherSdkCase4(receiver: Any?, p1: Any?): Any? = run {
                DiskLruCache.b(receiver as DiskLruCache,p1 as IOException)
    }

    internal fun actionDispatcherSdkCase5(receiver: Any?, p1: Any?): Any? = run {
                // The store is read only for its session generator.
                val store = receiver as SessionStoreFactory
        val ex = p1 as DataCorruptionException
        // The warning is logged first, and then the new record becomes the result, so the
        // exception is not rethrown.
        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
        // Corrupted session data is replaced with a freshly generated record instead of failing.
        SessionRecord(store.sessionGenerator.generate(null),null,null)
    }

    internal fun actionDispatcherSdkCase14(receiver: Any?, p1: Any?): Any? = run {
                val database = receiver as DatabaseBase
        val config = p1 as DatabaseConfig

        // The config must be the one the database is opened with, and the open helper that is
        // built is returned as this case's value.
        database.createOpenHelper(config)
    }
}
