package unnamed

import coil3.network.NetworkFetcher
import coil3.network.okhttp.OkHttpNetworkFetcher
import com.inmobi.ads.InMobiBanner
import com.ironsource.J9

/** Kinds 4, 5, 7 to 11 and 17 to 20 of [DefaultValueSupplier]: InMobi and ironSource SDK code, kotlinx.serialization's JSON element descriptors and coil's network-fetcher internals (obfuscated members) the shrinker merged into it. */
internal object DefaultValueSupplierSdkCases {
    internal fun defaultValueSupplierSdkCase4(): Any? = InMobiBanner.e()
    internal fun defaultValueSupplierSdkCase5(): Any? = J9.c()
    internal fun defaultValueSupplierSdkCase7(): Any? = SharedRegistry.instance
    internal fun defaultValueSupplierSdkCase8(): Any? = SharedCache.instance
    internal fun defaultValueSupplierSdkCase9(): Any? = SharedConfig.instance
    internal fun defaultValueSupplierSdkCase10(): Any? = SharedTracker.instance
    internal fun defaultValueSupplierSdkCase11(): Any? = SharedStore.instance
    internal fun defaultValueSupplierSdkCase17(): Any? = NetworkFetcher.Factory.a()
    internal fun defaultValueSupplierSdkCase18(): Any? = OkHttpNetworkFetcher.d()
    internal fun defaultValueSupplierSdkCase19(): Any? = OkHttpNetworkFetcher.a()
    internal fun defaultValueSupplierSdkCase20(): Any? = OkHttpNetworkFetcher.g()
}
