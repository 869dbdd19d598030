/*
 * Click listener bound to one ReadingFragment; each tap forwards that fragment and the tapped view
 * to ReadingFragment.onHideContinueTapped.
 */
package app.dashboard;

import android.view.View;

public final class ThirdClickListener implements View.OnClickListener {
    public final ReadingFragment fragment;

    public ThirdClickListener(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReadingFragment.onHideContinueTapped(this.fragment, view);
    }
}
