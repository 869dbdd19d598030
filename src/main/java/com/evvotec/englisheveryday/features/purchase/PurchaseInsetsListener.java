/*
 * Forwards window-inset dispatches to PurchaseActivity.applyWindowInsets, passing both the view
 * captured at construction and the view receiving the insets, and returns that method's result.
 */
package com.evvotec.englisheveryday.features.purchase;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PurchaseInsetsListener implements OnApplyWindowInsetsListener {
  public final View view;

  public PurchaseInsetsListener(View view) {
    this.view = view;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    return PurchaseActivity.applyWindowInsets(this.view, view, insets);
  }
}
