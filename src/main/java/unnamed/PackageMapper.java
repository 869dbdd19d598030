/*
 * Maps a TransactionDataModel into a TransactionEntity. Every transaction package goes through
 * toPackageOption with PRO as the fallback type, and every combo AI package with COMBO_AI.
 * toPackageOption copies the plain fields and rebuilds any flash sale as an entity. It builds a
 * PackagePricing only when the product id is not blank, cleaning up the discount, months and event
 * along the way.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Turns TransactionDataModel into a TransactionEntity with two lists, one for regular packages and one
 * for combo AI packages.
 */
public final class PackageMapper {
    public static TransactionEntity toPackageLists(TransactionDataModel $this$toPackageLists) {
        Iterable $this$map$iv = $this$toPackageLists.getTransactionPackages();
        // This pre-sizes the list to the source size when the source is a Collection, or to 10
        // otherwise.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (TransactionPackageModel it : (Iterable<TransactionPackageModel>) $this$map$iv) {
            destination$iv$iv.add(toPackageOption(it, PackageType.PRO));
        }
        ArrayList proPackages = (ArrayList) destination$iv$iv;
        Iterable $this$map$iv2 = $this$toPackageLists.getComboAiPackages();
        Collection destination$iv$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv2, 10));
        for (TransactionPackageModel it2 : (Iterable<TransactionPackageModel>) $this$map$iv2) {
            destination$iv$iv$iv2.add(toPackageOption(it2, PackageType.COMBO_AI));
        }
        ArrayList comboAiPackages = (ArrayList) destination$iv$iv$iv2;
        return new TransactionEntity(proPackages, comboAiPackages);
    }

    public static TransactionPackageEntity toPackageOption(TransactionPackageModel $this$toPackageOption, PackageType fallbackType) {
        PackageType packageType;
        PackagePricing packagePricing;
        String it = $this$toPackageOption.getPackageType();
        if (it == null) {
            packageType = null;
        } else {
            PackageType packageType2 = PackageType.Companion.fromRaw(it);
            packageType = packageType2;
        }
        // The raw type wins when it is present and fromRaw recognizes it. A missing type, or a
        // result of null from fromRaw, falls back to the list's default type.
        PackageType type = packageType != null ? packageType : fallbackType;
        String sku = $this$toPackageOption.getSku();
        boolean isBestChoice = $this$toPackageOption.isBestChoice();
        FlashSalePackageModel flashSalePackage = $this$toPackageOption.getFlashSalePackage();
        FlashSalePackageEntity flashSalePackage2 = flashSalePackage == null ? null : new FlashSalePackageEntity(flashSalePackage.getSku(), flashSalePackage.getPercent(), flashSalePackage.getEvent());
        Integer aiTime = $this$toPackageOption.getAiTime();
        String it2 = $this$toPackageOption.getProductId();
        if (it2 != null) {
            String it3 = StringsKt.trim(it2).toString();
            // A product id that is empty after trimming counts as missing, so such a package has
            // no pricing at all.
            String str = !(it3.length() <= 0) ? it3 : null;
            if (str != null) {
                String price = $this$toPackageOption.getPrice();
                String currency = $this$toPackageOption.getCurrency();
                int discount = 0;
                String it4 = $this$toPackageOption.getDiscount();
                if (it4 != null) {
                    String it5 = StringsKt.trim(it4).toString();
                    Double parseDouble = null;
                    if (it5 != null) {
                        Double parseDouble2 = StringsKt.toDoubleOrNull(it5);
                        parseDouble = parseDouble2;
                    }
                    if (parseDouble != null) {
                        Double it6 = parseDouble;
                        // A discount is parsed as a double, truncated toward zero, then clamped to
                        // 0..99. For example, " 12.7 " gives 12, "150" gives 99, "-5" gives 0, and
                        // an unparseable or missing string leaves 0.
                        discount = RangesKt.coerceIn((int) it6.doubleValue(), 0, 99);
                    }
                }
                String strikePrice = $this$toPackageOption.getStrikePrice();
                String monthlyPrice = $this$toPackageOption.getMonthlyPrice();
                String it7 = $this$toPackageOption.getMonths();
                Integer num = null;
                String str2;
                if (it7 == null) {
                    str2 = null;
                } else {
                    str2 = StringsKt.trim(it7).toString();
                }
                if (str2 != null) {
                    String it8 = str2;
                    Double parseDouble3 = StringsKt.toDoubleOrNull(it8);
                    if (parseDouble3 != null) {
                        Double it9 = parseDouble3;
                        int anInt = (int) it9.doubleValue();
                        // Months are parsed and truncated the same way, but only positive results
                        // are kept. For example, "3.9" gives 3, while "0", "0.5" and non-numbers
                        // give null.
                        num = anInt > 0 ? Integer.valueOf(anInt) : null;
                    }
                }
                String event = $this$toPackageOption.getEvent();
                // A blank event string is stored as null rather than as text.
                String str3 = event != null && !StringsKt.isBlank(event) ? event : null;
                String slot = $this$toPackageOption.getSlot();
                String applied = $this$toPackageOption.getApplied();
                packagePricing = new PackagePricing(str, price, currency, discount, strikePrice, monthlyPrice, num, str3, slot, applied);
            } else {
                packagePricing = null;
            }
        } else {
            packagePricing = null;
        }
        return new TransactionPackageEntity(sku, isBestChoice, flashSalePackage2, type, aiTime, packagePricing);
    }
}
