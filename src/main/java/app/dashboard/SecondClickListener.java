/*
 * Click listener bound to one ReadingFragment; each tap forwards that fragment and the tapped view
 * to ReadingFragment.onSeeAllChemStoriesTapped.
 */
package app.dashboard;

import android.view.View;

public final class SecondClickListener implements View.OnClickListener {
    public final ReadingFragment fragment;

    public SecondClickListener(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReadingFragment.onSeeAllChemStoriesTapped(this.fragment, view);
    }
}
