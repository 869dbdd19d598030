/*
 * Holds one shared TransactionEntityMapper_Factory, created once when the class is first
 * initialized.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.mapper.purchase.TransactionEntityMapper_Factory;

public abstract class MapperFactoryHolder {
    public static final TransactionEntityMapper_Factory mapperFactory;

    static {
        mapperFactory = new TransactionEntityMapper_Factory();
    }
}
