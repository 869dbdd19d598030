package domain

import app.transaction.TransactionPackageItem

/**
 * Holds the paywall's package list and the package the user picked, shared by the screens that use
 * the purchase view model (AppComponent provides one instance).
 */
class PurchaseRepository2 {
    private var packages: List<TransactionPackageItem>? = null
    private var selectedPackage: TransactionPackageItem? = null

    fun getPackages(): List<TransactionPackageItem>? = packages

    fun setPackages(list: List<TransactionPackageItem>?) {
        packages = list
    }

    fun getSelectedPackage(): TransactionPackageItem? = selectedPackage

    fun setSelectedPackage(item: TransactionPackageItem?) {
        selectedPackage = item
    }
}
