/*
 * Builds a new InjectedViewModel on each get or newInstance call, while create returns the static
 * factory field held by GameViewModelFactoryHolder rather than constructing one.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.game;

import unnamed.GameViewModelFactoryHolder;
import unnamed.InjectedViewModel;
import javax.inject.Provider;

public final class GameViewModel_Factory implements Provider<InjectedViewModel> {
    @Override // Provider
    public InjectedViewModel get() {
        return newInstance();
    }

    public static GameViewModel_Factory create() {
        return GameViewModelFactoryHolder.factory;
    }

    public static InjectedViewModel newInstance() {
        return new InjectedViewModel();
    }
}
