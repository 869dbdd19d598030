/*
 * Window-insets listener that delegates to ActivityViewImage.applyWindowInsets and returns that
 * call's result as the consumed or remaining insets.
 */
package home;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.evvotec.englisheveryday.features.home.ActivityViewImage;

public final class HomeInsetsListener implements OnApplyWindowInsetsListener {
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    return ActivityViewImage.applyWindowInsets(view, windowInsetsCompat);
  }
}
