package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.view.Window;

/** Wraps an API 30 {@link Window} call. */
public final class WindowApi30Helper {
    /**
     * Calls Window.setDecorFitsSystemWindows, available from API 30, so callers must gate on SDK
     * level.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean enabled) {
        window.setDecorFitsSystemWindows(enabled);
    }
}
