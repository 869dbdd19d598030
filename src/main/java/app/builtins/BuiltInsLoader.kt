/*
 * Declares a pluggable factory whose implementation is found through java.util.ServiceLoader on
 * first access to Instance, after which callers use createProvider to build an M_2.
 */
package app.builtins

import Fd.n_2
import Pc.H_2
import Pc.M_2
import Rc.a_2
import Rc.b_2
import Rc.c_2
import java.util.ServiceLoader

interface BuiltInsLoader {
    companion object {
        /**
         * PUBLICATION mode lets concurrent first callers each run the lookup, but only one result
         * is kept.
         */
        val Instance: BuiltInsLoader by lazy(LazyThreadSafetyMode.PUBLICATION) {
            val bundles = ServiceLoader.load(
                BuiltInsLoader::class.java,
                BuiltInsLoader::class.java.classLoader
            )

            // Only the first implementation found is used; if none is found, IllegalStateException
            // is thrown, and because lazy keeps no failure, the next access searches again.
            bundles.firstOrNull() ?: throw IllegalStateException(
                "No BuiltInsLoader implementation was found. " +
                        "Please ensure that the META-INF/services/ is not stripped from your application and " +
                        "that the Java virtual machine is not running under a security manager"
            )
        }
    }

    fun createProvider(
        storageManager: n_2,
        module: H_2,
        classDescriptorFactories: Iterable<b_2>,
        platformDependentDeclarationFilter: c_2,
        additionalClassPartsProvider: a_2,
        isFallback: Boolean
    ): M_2
}
