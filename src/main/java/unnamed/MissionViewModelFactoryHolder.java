/*
 * Holds one shared MissionUiViewModel_Factory instance, created once when this class initializes.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionUiViewModel_Factory;

public abstract class MissionViewModelFactoryHolder {
    public static final MissionUiViewModel_Factory factory = new MissionUiViewModel_Factory();
}
