package unnamed;

import com.evvotec.englisheveryday.features.video.subtitle.GtxTranslator_Factory;

/** Holds the one GtxTranslator_Factory that GtxTranslator_Factory.create hands out (Dagger's instance holder). */
public final class GtxTranslatorFactoryHolder {
    public static final GtxTranslator_Factory INSTANCE = new GtxTranslator_Factory();
}
