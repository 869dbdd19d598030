/*
 * Holds a listener and a pack name; invoke passes both to CreateClickListener.addPackStatic, which
 * runs that listener's upgrade-gated add step for the name.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

public final class AddPackRunnable implements VoidAction {
    public final CreateClickListener handler;
    public final String packName;

    public AddPackRunnable(CreateClickListener handler, String packName) {
        this.handler = handler;
        this.packName = packName;
    }

    @Override
    public final void invoke() {
        CreateClickListener.addPackStatic(handler, packName);
    }
}
