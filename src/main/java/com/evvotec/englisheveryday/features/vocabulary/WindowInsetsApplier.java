/*
 * Window-insets listener that handles every insets pass by delegating to the static
 * QuizVocabWritingFragment.onApplyWindowInsets and returning whatever insets that method produces.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsApplier implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return QuizVocabWritingFragment.onApplyWindowInsets(view, insets);
    }
}
