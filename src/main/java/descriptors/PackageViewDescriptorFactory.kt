/*
 * Supplies a pluggable way to build package view descriptors: callers find the factory through the
 * shared service key, and the default object builds one from module, qualified name and storage
 * manager.
 */
package descriptors

import storage.StorageManager
import core.PackageViewDescriptor
import core.ServiceKey
import names.FqName

interface PackageViewDescriptorFactory {
    fun createPackageViewDescriptor(
        module: ModuleDescriptor,
        fqName: FqName,
        storageManager: StorageManager
    ): PackageViewDescriptor

    companion object FactoryKeyHolder {
        val key = ServiceKey<PackageViewDescriptorFactory>("PackageViewDescriptorFactory")
    }

    object DefaultPackageViewDescriptorFactory : PackageViewDescriptorFactory {
        override fun createPackageViewDescriptor(
            module: ModuleDescriptor,
            fqName: FqName,
            storageManager: StorageManager
        ): PackageViewDescriptor {
            // Passes all three arguments through unchanged, and nothing is cached, so each call
            // creates a new instance.
            return BaseDialogFragment(module, fqName, storageManager)
        }
    }
}
