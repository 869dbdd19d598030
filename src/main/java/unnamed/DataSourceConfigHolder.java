/*
 * Holds one shared DataSourceConfig_Factory, created when this class is initialized.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.config.DataSourceConfig_Factory;

public abstract class DataSourceConfigHolder {
    public static final DataSourceConfig_Factory factory = new DataSourceConfig_Factory();
}
