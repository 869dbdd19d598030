/*
 * Adapts the OnApplyWindowInsetsListener callback to WordPracticeFragment.applyWindowInsets,
 * returning whatever that method returns, so it can serve as a view's insets listener.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListenerImpl implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WordPracticeFragment.applyWindowInsets(view, insets);
    }

}
