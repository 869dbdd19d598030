/*
 * Click listener bound to one ReadingFragment; each tap forwards that fragment and the tapped view
 * to ReadingFragment.onSeeAllBooksTapped.
 */
package app.dashboard;

import android.view.View;

public final class FirstClickListener implements View.OnClickListener {
    public final ReadingFragment fragment;

    public FirstClickListener(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReadingFragment.onSeeAllBooksTapped(this.fragment, view);
    }
}
