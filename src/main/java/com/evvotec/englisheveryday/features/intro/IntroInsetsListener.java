/*
 * Forwards every window-insets callback to IntroActivity.applyWindowInsets and returns whatever
 * insets that static method gives back, unchanged.
 */
package com.evvotec.englisheveryday.features.intro;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class IntroInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return IntroActivity.applyWindowInsets(view, insets);
    }
}
