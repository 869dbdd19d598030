/*
 * Window-inset listener that passes each inset dispatch for a view to ChatFragment.applySideInsets
 * and returns the insets it yields.
 */
package app.items;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SideInsetsListener implements OnApplyWindowInsetsListener {
	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		return ChatFragment.applySideInsets(view, insets);
	}
}
