package unnamed;

/** The Hilt entry point that injects PurchaseFragment (the interface Hilt generates for it). */
public interface PurchaseFragmentInjector {
    void injectPurchaseFragment(PurchaseFragment purchaseFragment);
}
