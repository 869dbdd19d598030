/*
 * Exposes one shared TransactionQrEntityMapper_Factory, created when the class initializes. The
 * class is abstract, so it is never instantiated itself.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evvotec.englisheveryday.data_refactor.mapper.purchase.TransactionQrEntityMapper_Factory;

public abstract class TransactionQrMapperHolder {
    @NonNull public static final TransactionQrEntityMapper_Factory factory =
            new TransactionQrEntityMapper_Factory();
}
