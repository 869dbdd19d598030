/*
 * Hides the system bar types given as a bitmask; callers must already be on API 30 or newer.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.WindowInsetsController;

/** Wraps an API 30 {@link WindowInsetsController} call. */
public final class WindowInsetsControllerHelper {
    public static void hideSystemBars(WindowInsetsController controller, int types) {
        controller.hide(types);
    }
}
