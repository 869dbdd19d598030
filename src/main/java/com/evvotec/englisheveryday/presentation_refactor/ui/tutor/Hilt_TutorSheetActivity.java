/*
 * Sheet variant of TutorActivity: its constructor registers one more HiltInjectionRunner, and its
 * final inject, guarded by its own sheetInjected flag, gets the component through this instance's
 * component manager holder.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor;

import unnamed.HiltComponentBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.HiltInjectionRunner;

public abstract class Hilt_TutorSheetActivity extends TutorActivity {

    public boolean sheetInjected = false;

    public Hilt_TutorSheetActivity() {
        addOnContextAvailableListener(new HiltInjectionRunner(this, 20));
    }

    @Override
    public final void inject() {
        if (!sheetInjected) {
            sheetInjected = true;

            HiltComponentBase component = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            TutorSheetActivity activity = UnsafeCasts.unsafeCast(this);
        }
    }
}
