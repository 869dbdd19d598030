/*
 * Implements SamResolverSource and keeps a private memoized function from ClassDescriptor to
 * SamResolverDescriptor, created by the StorageManager passed to the constructor.
 */
package app.resolver

import descriptors.ClassDescriptor
import storage.MemoizedFunction
import storage.StorageManager
import types.SamResolverDescriptor

class SamResolverCache(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<Any>
) : SamResolverSource {

    private val cache: MemoizedFunction<ClassDescriptor, SamResolverDescriptor> =
        storageManager.createMemoizedFunction()
}
