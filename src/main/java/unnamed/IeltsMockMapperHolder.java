/*
 * Keeps a single shared IeltsMockMapper_Factory, created once when the class loads.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.mapper.ielts.IeltsMockMapper_Factory;

public abstract class IeltsMockMapperHolder {
    public static final IeltsMockMapper_Factory factory = new IeltsMockMapper_Factory();
}
