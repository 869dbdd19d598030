/*
 * Window-insets listener that hands each view and its insets to InsetsHelper.applyBottomInset and
 * returns whatever that call returns.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class VocabularyInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return InsetsHelper.applyBottomInset(view, insets);
    }
}
