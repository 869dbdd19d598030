/*
 * Callers must be on API 30 or newer, where WindowInsetsController exists; the behavior value
 * passes unchanged to setSystemBarsBehavior.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.WindowInsetsController;

/** Wraps an API 30 {@link WindowInsetsController} call. */
public final class WindowInsetsBehaviorHelper {
    public static void setSystemBarsBehavior(WindowInsetsController controller, int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }
}
