package unnamed;

import com.evvotec.englisheveryday.entities.PurchaseConfig;

/**
 * Binds the type argument of TypeToken to PurchaseConfig.
 */
final class PurchaseConfigHolder extends com.google.gson.reflect.TypeToken<PurchaseConfig> {
    public PurchaseConfigHolder() {}
}
