package unnamed;

import com.evvotec.englisheveryday.entities.PurchaseConfig;

/**
 * Binds the type argument of z2e to PurchaseConfig.
 */
final class PurchaseConfigHolder extends z2e<PurchaseConfig> {
    public PurchaseConfigHolder() {}
}
