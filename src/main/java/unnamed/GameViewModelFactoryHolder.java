/*
 * Keeps one GameViewModel_Factory, created when this class is initialized, for shared use.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.game.GameViewModel_Factory;

public abstract class GameViewModelFactoryHolder {
    public static final GameViewModel_Factory factory = new GameViewModel_Factory();
}
