/*
 * Converts a transaction entity into a TransactionItem by mapping each entry of its two package
 * lists through mapPackage, keeping their order. Both methods are static and neither constructor
 * does anything.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public final class PackageMapper2 {
    public PackageMapper2() {
    }

    public static TransactionItem mapPackageGroup(TransactionEntity transactionEntity) {
        Iterable transactionPackages = transactionEntity.getTransactionPackages();
        // The list is presized to the iterable's size when it is a collection, otherwise to 10.
        ArrayList transactionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(transactionPackages, 10));
        for(Object packageEntity: transactionPackages) {
            transactionItems.add(PackageMapper2.mapPackage(((TransactionPackageEntity)packageEntity)));
        }
        Iterable comboAiPackages = transactionEntity.getComboAiPackages();
        ArrayList comboAiItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(comboAiPackages, 10));
        for(Object packageEntity: comboAiPackages) {
            comboAiItems.add(PackageMapper2.mapPackage(((TransactionPackageEntity)packageEntity)));
        }
        return new TransactionItem(transactionItems, comboAiItems);
    }

    public static TransactionPackageItem mapPackage(TransactionPackageEntity packageEntity) {
        String sku = packageEntity.getSku();
        boolean bestChoice = packageEntity.isBestChoice();
        FlashSalePackageEntity flashSalePackage = packageEntity.getFlashSalePackage();
        ComboDetail comboDetail = null;
        // Only a package with a flash sale gets a ComboDetail, built from the flash sale's sku,
        // percent and event with null as its last field; otherwise it stays null.
        if(flashSalePackage != null) {
            String flashSaleSku = flashSalePackage.getSku();
            Integer percent = flashSalePackage.getPercent();
            String event = flashSalePackage.getEvent();
            comboDetail = new ComboDetail(flashSaleSku, percent, event, null);
        }
        // The third, fourth and sixth arguments are fixed at false, an empty string and null; the
        // rest come from the entity.
        return new TransactionPackageItem(sku, bestChoice, false, "", comboDetail, null, packageEntity.getPackageType(), packageEntity.getAiTime(), packageEntity.getPricing());
    }

    public PackageMapper2(int i) {
    }
}
